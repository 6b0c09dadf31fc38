/*
 * Full-screen dialog that shows bitmap in a CropImageView and lets the user pick a crop ratio from
 * a horizontal list. RatioAdapter calls back into applyCrop with a ratio's CropResult and
 * position. The close icon calls applyCrop with null, which shows the loading state and runs a
 * BitmapLoadTask on a one-off background thread. Loading state is shown through MainActivity's
 * state layout only when the host is a MainActivity.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.screens.simplecropview.CropImageView;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.collage.state.LoadingState;
import app.collage.adapters2.CropCallback;
import app.collage.adapters2.RatioAdapter;
import crop.CropResult;
import cropview.CropMode;
import photo.frames.collage.editor.R;
import ratios.RatioItem;
import tasks.BitmapLoadTask;

public class CropDialogFragment extends androidx.fragment.app.DialogFragment implements CropCallback {
    public CropImageView cropView;
    /**
     * Source image, read once in onViewCreated, so later assignments do not reach the crop view.
     */
    public Bitmap bitmap;
    public EditorCallback adapter;


    /**
     * A detached fragment also skips the update, because a null activity fails the instanceof
     * test.
     */
    public final void updateState(LoadingState state) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getStateLayout().setState(state);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Animation apply karein
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations =  R.style.DialogAnimation;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the cropView and bitmap fields survive
        // activity recreation.
        setRetainInstance(true);
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {        // UI Setup for Fullscreen
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A window feature must be requested before the window's content is set, which is why
            // this runs in onCreateView rather than in onStart.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setStatusBarColor(getResources().getColor(R.color.purple_200));
        }

        View view = inflater.inflate(R.layout.collage_fragment_crop, container, false);

        // Hide next button
        view.findViewById(R.id.next_button).setVisibility(View.GONE);
        ((android.widget.TextView) view.findViewById(R.id.titleTextView)).setText(app.locale.LanguageManager.getLocalizedString(getContext(), "crop_title"));

        view.findViewById(R.id.back_icon).setOnClickListener(new CropButtonListener(CropDialogFragment.this, 0));

        cropView = view.findViewById(R.id.crop_image_view);
        cropView.setCropMode(CropMode.FREE);
        // Clears any loading indicator on the host as soon as the view is built.
        updateState(LoadingState.SUCCESS);


        // Initialize views and set up the UI
        FragmentActivity context = getActivity();
        // Without an activity, the ratio list is not set up, but the view is still returned.
        if (context != null) {
            RecyclerView recyclerView = view.findViewById(R.id.collages_crop_recycler_view);
            TextView tabTitle = view.findViewById(R.id.tab_title);
            ImageView closeBtn = view.findViewById(R.id.collages_crop_close_icon);

            closeBtn.setOnClickListener(new CropButtonListener(CropDialogFragment.this, 1));

            // A grid with span count 1 and horizontal orientation lays the ratios out as a single
            // scrolling row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            ArrayList<RatioItem> ratioList = ratioItems();

            // This fragment is the CropCallback the adapter calls with each chosen ratio.
            RatioAdapter ratioAdapter = new RatioAdapter(0, ratioList, CropDialogFragment.this);
            recyclerView.setAdapter(ratioAdapter);
            recyclerView.scrollToPosition(0);

            tabTitle.setText(app.locale.LanguageManager.getLocalizedString(context, "ratio_title"));
        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Yahan hum set karenge ki ye dialog pure screen ko cover kare
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width aur Height ko MATCH_PARENT set karein (Fullscreen)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Background black karein
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.BLACK));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // CropImageView reference dobara fetch karein
        cropView = view.findViewById(R.id.crop_image_view);
        cropView.setImageBitmap(bitmap);
    }

    @Override
    public void applyCrop(CropResult cropResult, int position) {
       // A null result comes from the close icon. It shows LOADING and runs BitmapLoadTask(1, ...)
       // on a new single-thread executor, with a main-looper Handler so the task can post back to
       // the UI thread. shutdown lets that thread end once the one task finishes.
       if(cropResult == null)
       {
           updateState(LoadingState.LOADING);
           ExecutorService executor = Executors.newSingleThreadExecutor();
           Handler handler = new Handler(Looper.getMainLooper());
           executor.execute(new BitmapLoadTask(1, this, handler));
           executor.shutdown();
           return;
       }
       // Position 0 selects free cropping, whatever width and height the result holds.
       if(position == 0)
       {
           cropView.setCropMode(CropMode.FREE);
           return;
       }
       int h = cropResult.height;
       int w = cropResult.width;
       // A 10 by 10 result also selects free mode.
       if(w == 10 && h == 10)
       {
           cropView.setCropMode(CropMode.FREE);
       }
       else
       {
           int duration = cropView.animationDurationMillis;
           // A zero side leaves the frame unchanged. For example, 4 by 5 sets CUSTOM with ratio
           // (4, 5) and animates the frame over the view's own animation duration.
           if (w != 0 && h != 0) {
               cropView.cropMode = CropMode.CUSTOM;
               cropView.customRatio = new android.graphics.PointF(w, h);
               cropView.updateFrame(duration);
           }

       }

    }

    /**
     * The crop ratios, also the collage's ratio tab: free first, then the fixed ones.
     */
    public static ArrayList<RatioItem> ratioItems() {
        ArrayList<RatioItem> ratioList = new ArrayList<>();
        // "Free" carries 1:1 values, but applyCrop treats position 0 as free regardless of them.
        ratioList.add(new RatioItem("Free", 1, 1, R.drawable.ratio_1_1, null));
        ratioList.add(new RatioItem("1:1", 1, 1, R.drawable.ratio_1_1, R.drawable.instagram_icon));
        ratioList.add(new RatioItem("4:5", 4, 5, R.drawable.ratio_4_5, R.drawable.instagram_icon));
        ratioList.add(new RatioItem("5:4", 5, 4, R.drawable.ratio_5_4, null));
        ratioList.add(new RatioItem("9:16", 9, 16, R.drawable.ratio_9_16, R.drawable.tiktok_icon));
        // Cover uses a width of 2.62 against a height of 1, and A4 uses 1 against 1.41, so ratios
        // are passed as floats rather than whole numbers.
        ratioList.add(new RatioItem("cover_r", (float)2.62, 1, R.drawable.ratio_cover, R.drawable.facebook_icon));
        ratioList.add(new RatioItem("3:4", 3, 4, R.drawable.ratio_3_4, null));
        ratioList.add(new RatioItem("4:3", 4, 3, R.drawable.ratio_4_3, null));
        ratioList.add(new RatioItem("2:3", 2, 3, R.drawable.ratio_2_3, null));
        ratioList.add(new RatioItem("3:2", 3, 2, R.drawable.ratio_3_2, null));
        ratioList.add(new RatioItem("16:9", 16, 9, R.drawable.ratio_16_9, null));
        ratioList.add(new RatioItem("A4", 1, (float)1.41, R.drawable.ratio_a_4, null));
        ratioList.add(new RatioItem("wallpaper_r", 9, 16, R.drawable.ratio_wall, R.drawable.wall_icon));
        return ratioList;
    }
}
