/*
 * Binds the home screen's header row: a two-row horizontal category grid backed by the shared
 * HomeCategoryAdapter, localized titles and logo, an optional custom ad banner and a "new" label.
 * bind receives a HomeSectionData whose data is the category list. It hands that list and this
 * holder's activity to the adapter, reapplies the layout manager and spacing decoration, and reads
 * remote config for the ad JSON and visibility flags. The three action buttons get
 * HomeClickListener instances that call back through adapter.listener, so the adapter must carry a
 * listener before taps arrive.
 */
package app.home;

import app.collage.ui.ClickRouter;

import app.json.JsonParser;

import app.ads.RemoteConfig;

import app.collage.state.ItemViewHolder;
import app.collage.state.TypedItem;

import app.images.ImageLoader;

import app.locale.LanguageManager;

import app.items.HomeSectionData;

import app.picker.GridSpacingDecoration;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsara.group.wpic_ads.BannerAdListModel;
import com.melsara.group.wpic_ads.BannerAdModel;
import com.melsara.group.wpic_ads.CustomAdModel;

import java.util.List;

import photo.frames.collage.editor.R;

public final class HomeHeaderViewHolder extends ItemViewHolder  {

    public final HomeCategoryAdapter adapter;
    public final RemoteConfig remoteConfig;
    public final ImageLoader imageLoader;
    public final TextView collageTitle;
    public final TextView photoTitle;
    public final TextView addTextTitle;
    public final ImageView logoImage;
    public final View moreAppsCard;
    public final View settingsIcon;
    public final RecyclerView categoriesRecycler;
    public final CardView customAdBanner;
    public final ImageView customAdImage;
    public final LinearLayout collageContainer;
    public final LinearLayout photoContainer;
    public final LinearLayout addTextContainer;
    public final TextView popularLabel;
    public final TextView categoryLabel;
    public final ImageView newLabel;

    /**
     * Kept so the next bind can remove the decoration it added before attaching a new one.
     */
    public GridSpacingDecoration decoration;
    /**
     * bind copies this to the shared adapter's activity field, null if never assigned.
     */
    public Activity activity;

    /**
     * Looks up the child views once at construction; a layout missing one of these ids leaves that
     * final field null.
     */
    public HomeHeaderViewHolder(View itemView, HomeCategoryAdapter adapter, RemoteConfig remoteConfig, ImageLoader imageLoader) {
        super(itemView);
        this.adapter = adapter;
        this.remoteConfig = remoteConfig;
        this.imageLoader = imageLoader;
        newLabel = itemView.findViewById(R.id.new_collages_label);
        addTextTitle = itemView.findViewById(R.id.add_text_text_title);
        photoTitle = itemView.findViewById(R.id.photo_text_title);
        collageTitle = itemView.findViewById(R.id.collage_text_title);
        addTextContainer = itemView.findViewById(R.id.add_text_ll);
        photoContainer = itemView.findViewById(R.id.photo_ll);
        collageContainer = itemView.findViewById(R.id.collage_ll);
        customAdBanner = itemView.findViewById(R.id.custom_ad_banner_container);
        customAdImage = itemView.findViewById(R.id.custom_ad_banner);
        logoImage = itemView.findViewById(R.id.logo_header);
        categoryLabel = itemView.findViewById(R.id.category_label);
        popularLabel = itemView.findViewById(R.id.popular_label);
        categoriesRecycler = itemView.findViewById(R.id.categories_recyclerview);
        moreAppsCard = itemView.findViewById(R.id.more_app_card_view);
        settingsIcon = itemView.findViewById(R.id.settings_icon);
    }

    @Override
    public void bind(TypedItem item) {
        // The item must be a HomeSectionData whose data is the List of category, frames or ad
        // entries; any other type fails the cast.
        HomeSectionData sectionItem = (HomeSectionData) item;
        List categories = (List) sectionItem.data;

        Context ctx = itemView.getContext();

        ctx.getResources().getDimensionPixelSize(R.dimen.home_category_spacing);
        ctx.getResources().getDimensionPixelSize(R.dimen.home_category_padding);
        int spanCount = 2;

        // Horizontal orientation with span count 2 gives two rows that scroll sideways, filled
        // column by column: items 0 and 1 form the first column.
        GridLayoutManager layoutManager = new GridLayoutManager(ctx, spanCount);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);

        RecyclerView catRecyclerView = categoriesRecycler;
        catRecyclerView.setLayoutManager(layoutManager);
        // Removing the previous decoration first keeps rebinding from stacking spacing offsets on
        // the same recycler.
        GridSpacingDecoration decor = decoration;
        if (decor != null) {
            catRecyclerView.removeItemDecoration(decor);
        }
        decoration = new GridSpacingDecoration();
        catRecyclerView.addItemDecoration(decoration);

        // The adapter is shared across binds, so its items are swapped and refreshed before
        // setAdapter attaches it here.
        Activity activity1 = activity;
        adapter.activity = activity1;
        HomeCategoryAdapter  catAdapter = adapter;
        catAdapter.items = categories;
        catAdapter.notifyDataSetChanged();
        catRecyclerView.setAdapter(catAdapter);
        catRecyclerView.setNestedScrollingEnabled(false);
        TextView popularLabelText = popularLabel;
        // Labels come from LanguageManager by string key rather than from static resources.
        String  popularTitle = LanguageManager.getLocalizedString(ctx, "popular_frames");
        popularLabelText.setText(popularTitle);
        TextView catLabelText = categoryLabel;
        String  categoryTitle = LanguageManager.getLocalizedString(ctx, "category_title");
        catLabelText.setText(categoryTitle);
         ImageView logoImageView = logoImage;
            Context ctx1 = itemView.getContext();
            String currentLanguage = LanguageManager.currentLanguage;
        // Picks the logo for the current language code; the code "in" selects the id_ drawable and
        // any unlisted code gets the English logo. A switch on a String throws
        // NullPointerException if currentLanguage is null.
        switch (currentLanguage) {
            case "ar":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.ar_ic_logo_menu));
                break;
            case "bn":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.bn_ic_logo_menu));
                break;
            case "de":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.de_ic_logo_menu));
                break;
            case "es":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.es_ic_logo_menu));
                break;
            case "pt":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.pt_ic_logo_menu));
                break;
            case "fr":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.fr_ic_logo_menu));
                break;
            case "hi":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.hi_ic_logo_menu));
                break;
            case "it":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.it_ic_logo_menu));
                break;
            case "ru":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.ru_ic_logo_menu));
                break;
            case "tr":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.tr_ic_logo_menu));
                break;
            case "ro":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.ro_ic_logo_menu));
                break;
            case "in":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.id_ic_logo_menu));
                break;
            case "uz":
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.uz_ic_logo_menu));
                break;
            default:
                logoImageView.setImageDrawable(ctx1.getDrawable(R.drawable.en_ic_logo_menu));
        }
        RemoteConfig config = remoteConfig;
        // The home_custom_ad value is JSON for a BannerAdListModel; only the first banner's custom
        // ad is used.
        String bannerAdListModel = config.getStringValue("home_custom_ad");
        CustomAdModel ad = null;
        // Any exception while parsing or reading leaves ad null, which hides the banner: malformed
        // JSON, a null model, or an empty banner list where get(0) throws
        // IndexOutOfBoundsException.
        try {
            BannerAdListModel model = (BannerAdListModel) new JsonParser().fromJson(BannerAdListModel.class, bannerAdListModel);
            List adModels = ((BannerAdListModel) model).getBannerAdModels();
            BannerAdModel bannerAdModel = (BannerAdModel) adModels.get(0);
            ad = (CustomAdModel) ((BannerAdModel) bannerAdModel).getCustomAd();
        } catch (Exception e) {
        }


        boolean action = config.allowAction("show_home_custom_ad");
        CardView cardView = customAdBanner;
        // The banner needs both the show_home_custom_ad flag and a parsed ad; lacking either sets
        // it GONE so it takes no space.
        if (action && ad != null) {
            cardView.setVisibility(View.VISIBLE);
            String ad1 = ad.getImage();
            ImageLoader il = imageLoader;
            ImageView adImage = customAdImage;
            il.load(adImage, (String) ad1, "", false);
            // Ad taps go through ClickRouter with action code 9, carrying this holder and the
            // parsed ad.
            adImage.setOnClickListener((View.OnClickListener) (new ClickRouter(9, this, ad)));

        } else {
            cardView.setVisibility(View.GONE);
        }


        // Titles are fetched by key on every bind, so a language change shows the next time the
        // header is bound.
        String str = LanguageManager.getLocalizedString(itemView.getContext(), "collage_title");
                collageTitle.setText(str);
         str = LanguageManager.getLocalizedString(itemView.getContext(), "photo_edit_title");
                photoTitle.setText(str);
         str = LanguageManager.getLocalizedString(itemView.getContext(), "add_text_title");
                addTextTitle.setText(str);
        if (itemView.getContext() == null) {
            newLabel.setVisibility(View.GONE);
        } else {
            // Same language-to-drawable mapping as the logo, with "in" giving the id_ label and
            // English as the default.
            int drawable;
            Context ctx2 = itemView.getContext();
            String currentLanguage2 = LanguageManager.currentLanguage;
            switch (currentLanguage2) {
                case "ar":
                    drawable = R.drawable.new_label_ar;
                break;
                case "bn":
                    drawable = R.drawable.new_label_bn;
                break;
                case "hi":
                    drawable = R.drawable.new_label_hi;
                break;
                case "tr":
                    drawable = R.drawable.new_label_tr;
                break;
                case "ru":
                    drawable = R.drawable.new_label_ru;
                break;
                case "de":
                    drawable = R.drawable.new_label_de;
                break;
                case "it":
                    drawable = R.drawable.new_label_it;
                break;
                case "es":
                    drawable = R.drawable.new_label_es;
                break;
                case "pt":
                    drawable = R.drawable.new_label_pt;
                break;
                case "ro":
                    drawable = R.drawable.new_label_ro;
                break;
                case "in":
                    drawable = R.drawable.new_label_id;
                break;
                case "uz":
                    drawable = R.drawable.new_label_uz;
                break;
                case "fr":
                    drawable = R.drawable.new_label_fr;
                break;
                default:
                    drawable = R.drawable.new_label_en;
            }
            Drawable ImageDrawable = ctx2.getDrawable(drawable);
            newLabel.setImageDrawable(ImageDrawable);
            RemoteConfig labelToSet = remoteConfig;
            // The drawable is set even when hidden; the home_new_collage_label flag alone decides
            // visibility.
            newLabel.setVisibility(labelToSet.allowAction("home_new_collage_label")? View.VISIBLE : View.GONE);
        }

        // Codes 0, 1 and 2 route to onCollageClick, onPhotoEditClick and onAddTextClick; each bind
        // replaces the previous listeners with new ones.
        HomeClickListener clickListener = new HomeClickListener(this, 0);
        collageContainer.setOnClickListener(clickListener);
        HomeClickListener photoClickListener = new HomeClickListener(this,1);
        photoContainer.setOnClickListener(photoClickListener);
        HomeClickListener addTextClickListener = new HomeClickListener(this,2);
        addTextContainer.setOnClickListener(addTextClickListener);


    }
}
