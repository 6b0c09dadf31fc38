/*
 * Shows a star-rating dialog and acts on the chosen rating. At or above a threshold it dismisses
 * and notifies a listener or opens the store page; below it, from the rate button, it records a
 * low-rating flag and opens an email chooser. onCreateView binds the views, and onViewCreated
 * fills texts and icons, bumps the open counter and installs RateDialogClickListener on the bar,
 * button and close icon. A static field tracks the newest instance made by create until that
 * instance is destroyed. Lifecycle and close paths log analytics events whose names depend on
 * whether this is the repeat prompt.
 */
package app.rate;

import app.prefs.AppPreferences;

import app.ads.RemoteConfig;
import app.analytics.MultiAdapter;
import app.locale.LanguageManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.melsara.group.wpic_ads.AdsUtil;

import com.bumptech.glide.GlideUtils;
import com.ixvetec.collageeditor.utils.AndroidRatingStar.RatingStarView;

import java.util.Date;
import java.util.HashMap;

import photo.frames.collage.editor.R;

public class RateDialogFragment extends DialogFragment {
   public ImageView closeImage;
   /**
    * Preference store for the open counter and rating flags. It is null with the no-argument
    * constructor, and then every preference write is skipped.
    */
   public final AppPreferences feedbackStore;
   /**
    * Only selects the collage-specific store-redirect event name.
    */
   public final boolean isCollage;
   public final boolean isRepeat;
   public ImageView rateIcon;
   /**
    * Set to true after the first view setup; nothing in this class clears it.
    */
   public static boolean isShown;
   public ImageView arrowImage;
   public final RatingListener callback;
   /**
    * onDestroy clears this only if it still points at the destroyed dialog, so a newer dialog's
    * reference survives.
    */
   public static RateDialogFragment instance;
   /**
    * Source of the feedback threshold and the forced five-star flag. When null, the threshold is 5
    * and forcing is off.
    */
   public final RemoteConfig ratingConfig;
   /**
    * When true, opening the dialog neither increments OPEN_COUNT nor stores the open time.
    */
   public final boolean skipOpenCount;
   public TextView rateButton;
   public View repeatRateView;
   public TextView subtitleText;
   public TextView titleText;
   public TextView arrowText;
   public RatingStarView ratingBar;
   /**
    * Maps whole-star ratings 0 to 5, as boxed Floats, to icons.
    */
   public final HashMap drawablesByRating = new HashMap();

   public RateDialogFragment(boolean skipOpenCount, boolean isRepeat, boolean isCollage, AppPreferences feedbackStore, RemoteConfig ratingConfig, RatingListener callback) {
      this.skipOpenCount = skipOpenCount;
      this.feedbackStore = feedbackStore;
      this.ratingConfig = ratingConfig;
      this.callback = callback;
      this.isRepeat = isRepeat;
      this.isCollage = isCollage;
   }

   @Override
   public final int getTheme() {
      return R.style.AlertDialogTheme;
   }

   /**
    * The newest dialog replaces any earlier one in the static field until it is destroyed, and
    * onViewCreated reads the preference store from the dialog itself.
    */
   public static synchronized RateDialogFragment create(boolean skipOpenCount, boolean isRepeat, boolean isCollage, AppPreferences feedbackStore, RemoteConfig ratingConfig, RatingListener callback) {
      instance = new RateDialogFragment(skipOpenCount, isRepeat, isCollage, feedbackStore, ratingConfig, callback);
      return instance;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // getDialog() is null when the fragment is not shown as a dialog, so the window background
      // is set only when a dialog exists.
      if (this.getDialog() != null) {
         this.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_corner_background_24);
      }

      View view = inflater.inflate(R.layout.rate_dialog_new, container, false);
      this.closeImage = (ImageView)view.findViewById(R.id.close_imageview);
      this.titleText = (TextView)view.findViewById(R.id.title_textview);
      this.subtitleText = (TextView)view.findViewById(R.id.subtitle_textview);
      this.rateButton = (TextView)view.findViewById(R.id.rate_button);
      this.arrowText = (TextView)view.findViewById(R.id.arrow_text_view);
      this.ratingBar = (RatingStarView)view.findViewById(R.id.rating_bar);
      this.rateIcon = (ImageView)view.findViewById(R.id.rate_icon_star);
      this.arrowImage = (ImageView)view.findViewById(R.id.arrow_image_view);
      this.repeatRateView = view.findViewById(R.id.repeat_rate_view);
      // Rotating the bar 180 degrees around the Y axis mirrors it for right-to-left languages. The
      // bar is null-checked, but the arrow image below is not, so the layout must contain the
      // arrow image.
      if (this.ratingBar != null) {
         this.ratingBar.setRotationY(LanguageManager.isRtlLanguage() ? 180.0F : 0.0F);
      }

      this.arrowImage.setRotationY(LanguageManager.isRtlLanguage() ? 180.0F : 0.0F);
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Repeat prompts use their own title and subtitle keys; the button and arrow texts are
      // shared by both variants.
      String key = this.isRepeat ? "rate_repeat_title" : "your_opinion_matters";
      AdsUtil.setText(LanguageManager.getLocalizedString(this.getContext(), key), this.titleText);
      key = this.isRepeat ? "rate_repeat_subtitle" : "rate_subtitle";
      AdsUtil.setText(LanguageManager.getLocalizedString(this.getContext(), key), this.subtitleText);
      LanguageManager.getLocalizedString(this.getContext(), "rate_later");
      key = "rate_us";
      AdsUtil.setText(LanguageManager.getLocalizedString(this.getContext(), key), this.rateButton);
      AdsUtil.setText(LanguageManager.getLocalizedString(this.getContext(), "arrow_rate_title"), this.arrowText);
      if (this.getActivity() != null) {
         // Keys are Floats so they match the boxed value of RatingStarView.getRating in the click
         // listener. Without an attached activity the map stays empty.
         this.drawablesByRating.put(0.0F, ContextCompat.getDrawable(this.getActivity(), R.drawable.rate_heart));
         this.drawablesByRating.put(1.0F, ContextCompat.getDrawable(this.getActivity(), R.drawable.rate_1));
         this.drawablesByRating.put(2.0F, ContextCompat.getDrawable(this.getActivity(), R.drawable.rate_2));
         this.drawablesByRating.put(3.0F, ContextCompat.getDrawable(this.getActivity(), R.drawable.rate_3));
         this.drawablesByRating.put(4.0F, ContextCompat.getDrawable(this.getActivity(), R.drawable.rate_4));
         this.drawablesByRating.put(5.0F, ContextCompat.getDrawable(this.getActivity(), R.drawable.rate_5));
      }

      // Skipped when skipOpenCount is set or no store exists. For example, a stored OPEN_COUNT of
      // 2 becomes 3.
      if (!this.skipOpenCount && this.feedbackStore != null) {
         AppPreferences prefs = this.feedbackStore;
         prefs.putInt("OPEN_COUNT", this.feedbackStore.getInt("OPEN_COUNT") + 1);
         // remember when the dialog was last opened
         long time = new Date().getTime();
         Context context = this.feedbackStore.context;
         if (context != null) {
            // The open time goes into the "frameKey" preferences through a separate editor, and
            // commit writes it synchronously.
            SharedPreferences.Editor editor = context.getSharedPreferences("frameKey", 0).edit();
            editor.putLong("LAST_RATE_OPEN_KEY", time);
            editor.commit();
         }
      }

      // Starting at zero with the button disabled forces a choice first; listener 0 re-enables the
      // button once a rating exists.
      if (this.ratingBar != null) {
         this.ratingBar.setRating(0.0F);
         this.rateButton.setEnabled(false);
         this.ratingBar.setOnClickListener(new RateDialogClickListener(this, 0));
      }

      this.rateButton.setOnClickListener(new RateDialogClickListener(this, 1));
      this.closeImage.setOnClickListener(new RateDialogClickListener(this, 2));
      // Repeat prompts show the repeat view instead of the star icon. The icon is null-checked,
      // but the repeat view must exist.
      if (this.isRepeat) {
         this.repeatRateView.setVisibility(View.VISIBLE);
         if (this.rateIcon != null) {
            this.rateIcon.setVisibility(View.GONE);
         }
      } else {
         this.repeatRateView.setVisibility(View.GONE);
         if (this.rateIcon != null) {
            this.rateIcon.setVisibility(View.VISIBLE);
         }
      }

      String event = this.isRepeat ? "rateRepetat_open" : "openRateDialog";
      MultiAdapter.getInstance().logToYandex(event);
      isShown = true;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      // Runs for back-press or outside-tap cancels, which are then followed by onDismiss, so such
      // closes log both events.
      String event = this.isRepeat ? "rateRepetat_close_background" : "rate_close_background";
      MultiAdapter.getInstance().logToYandex(event, "" + this.getRatingValue(), "");
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      String event = this.isRepeat ? "rateRepetat_close" : "rate_close";
      // Every dismissal path, including submitRating and the close icon, reaches here and logs the
      // current rating.
      MultiAdapter.getInstance().logToYandex(event, "" + this.getRatingValue(), "");
      super.onDismiss(dialogInterface);
   }

   /**
    * Compares the whole-star rating with threshold. At or above it, the dialog dismisses and hands
    * off to the listener or the store. Below it, and only when openFeedback is set, it flags the
    * low rating, dismisses and opens an email chooser. Any store present then gets WAS_OPEN. With
    * no star bar the method does nothing. Example: threshold 4, rating 3 and openFeedback false
    * records only WAS_OPEN.
    */
   public final void submitRating(int threshold, boolean openFeedback) {
      if (this.ratingBar == null) {
         return;
      }

      // The float rating is truncated, so 4.5 stars counts as 4.
      int rating = this.getRatingValue();
      AppPreferences prefs = this.feedbackStore;
      boolean repeat = this.isRepeat;
      String empty = "";
      if (rating >= threshold) {
         if (this.isCollage) {
            MultiAdapter.getInstance().logToYandex("rate_redirect_play_store_collage", "" + this.getRatingValue(), "");
         } else {
            String event = repeat ? "rateRepetat_redirect_PlayStore" : "rate_redirect_play_store";
            MultiAdapter.getInstance().logToYandex(event, "" + this.getRatingValue(), "");
         }

         this.dismissAllowingStateLoss();
         RatingListener listener = this.callback;
         // A supplied listener takes over the high-rating case entirely; the store is opened only
         // when no listener was given.
         if (listener != null) {
            listener.onHighRating();
         } else {
            try {
               this.startActivity(new Intent("android.intent.action.VIEW",
                       Uri.parse("market://details?id=photo.frames.collage.editor")));
            } catch (ActivityNotFoundException e) {
               // no store app installed, fall back to the web page
               this.startActivity(new Intent("android.intent.action.VIEW",
                       Uri.parse("https://play.google.com/store/apps/details?id=photo.frames.collage.editor")));
            }
         }
      } else if (openFeedback) {
         if (prefs != null) {
            prefs.putString("inAppWasRatedBellow4", "inAppWasRatedBellow4");
         }

         String event = repeat ? "rateRepetat_redirect_email" : "rate_redirect_email";
         MultiAdapter.getInstance().logToYandex(event, "" + this.getRatingValue(), "");
         this.dismissAllowingStateLoss();
         // The profile id goes into the mail subject in brackets and is empty when there is no
         // store.
         String profileId = prefs != null ? prefs.getString("YANDEX_PROFILE_ID_KEY") : empty;

         // Exceptions from building or starting the chooser are swallowed, leaving the dialog
         // dismissed with nothing opened.
         try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:" + Uri.encode("support@mail.example") + "?subject="
                    + Uri.encode("App feedback: 1.6.0 [" + profileId + "]")));
            this.startActivity(Intent.createChooser(intent, "Send Email"));
         } catch (Exception e) {
            // no mail app available
         }
      }

      // Reached on every path past the null-bar check, including low ratings without feedback.
      if (prefs != null) {
         prefs.putString("WAS_OPEN", "WAS_OPEN");
      }
   }

   public final int getRatingValue() {
      // Returns 0 before onCreateView binds the bar, so early analytics events report 0.
      return this.ratingBar == null ? 0 : (int) this.ratingBar.getRating();
   }

   @Override
   public final void onResume() {
      super.onResume();
      GlideUtils.setDialogBackground(this.getContext(), this.getDialog(), R.dimen.dialog_horizontal_inset);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Locks the class, as the synchronized create does, so clearing cannot interleave with a new
      // assignment.
      synchronized (RateDialogFragment.class) {
         if (instance == this) {
            instance = null;
         }
      }
   }

   /**
    * Used when the framework recreates the fragment. A restored dialog has no store, config or
    * listener, writes no preferences, uses threshold 5 and redirects high ratings straight to the
    * store.
    */
   public RateDialogFragment() {
      this.skipOpenCount = true;
      this.feedbackStore = null;
      this.ratingConfig = null;
      this.callback = null;
      this.isRepeat = false;
      this.isCollage = false;
   }
}
