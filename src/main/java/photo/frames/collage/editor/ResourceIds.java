/*
 * Holds the integer resource IDs that the Android app passes to platform lookup calls. They are
 * grouped into static nested classes by resource type: animations, arrays, attributes, booleans,
 * colors, dimensions, drawables, fonts, view IDs, integers, layouts, mipmaps, strings, styles,
 * styleable attribute sets and XML files. No class here has behavior: every member is a static
 * field and every constructor is private, so callers read a field such as
 * ResourceIds.layout.home_fragment and hand the int to a Resources, Context, LayoutInflater or
 * View method. Only the styleable group has internal structure: each int[] lists attribute IDs
 * taken from the attr group, and matching index fields give positions in that array for reading a
 * TypedArray. No value is computed from another, so each number stands on its own and none can be
 * derived from its neighbours.
 */
package photo.frames.collage.editor;

/**
 * Outer holder whose only job is to namespace the per-type groups, so code names a resource as
 * ResourceIds.<group>.<name>. The same name in two groups gives two unrelated values:
 * activity_main is 2131361865 under id and 2131558429 under layout. Choosing the right group is
 * therefore part of choosing the right resource.
 */
public final class ResourceIds {

    /**
     * The private constructor stops any instance of the holder being created from outside, and
     * none is needed because every field below is static and is reached through the class name.
     * Each nested group repeats this pattern with its own private constructor.
     */
    private ResourceIds() {
    }

    /**
     * Animation resource IDs. On the platform such an ID is resolved with
     * AnimationUtils.loadAnimation(context, id) or passed as the enter or exit argument of
     * overridePendingTransition; the int alone carries no animation data.
     */
    public static final class anim {
        /**
         * Fields are declared static int without final, so they are not compile-time constants.
         * javac does not inline them into callers, and they cannot be case labels in a switch
         * statement, which requires constant expressions, so branch on them with if/else
         * comparisons instead. The same holds for every int field in every group below.
         */
        public static int home_shake_category_animation = 2130771999;
        /**
         * slide_left and slide_right hold the consecutive values 2130772023 and 2130772024. A
         * caller that wants the pair for a directional transition must still name each field,
         * because nothing in this class ties the two together.
         */
        public static int slide_left = 2130772023;
        public static int slide_right = 2130772024;

        private anim() {
        }
    }

    /**
     * IDs of array resources. The int is only a handle: Resources.getStringArray(id),
     * getIntArray(id) or obtainTypedArray(id) returns the contents. A TypedArray obtained that way
     * should be recycled after use so that its storage can be reused.
     */
    public static final class array {
        /**
         * The three certs entries differ only in their suffix (none, _dev, _prod) and hold the
         * consecutive values 2130903042, 2130903043 and 2130903044. Each is a separate resource,
         * so code that picks one has to reference that specific field.
         */
        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int preloaded_fonts = 2130903045;

        private array() {
        }
    }

    /**
     * IDs of custom XML attributes. An attr ID is seldom read on its own; it mostly serves as an
     * entry inside the styleable arrays further down, through which a view reads its XML settings
     * with obtainStyledAttributes. Which view set an attr belongs to is decided by which styleable
     * array lists its number, not by its name prefix.
     */
    public static final class attr {
        /**
         * animation_duration (2130968680) and scv_animation_duration (2130969814) are different
         * attributes. Only the second is listed in styleable.scv_CropImageView, where it sits at
         * index 0.
         */
        public static int animation_duration = 2130968680;
        public static int aspectRatioHeight = 2130968689;
        public static int aspectRatioWidth = 2130968690;
        public static int barHeight = 2130968731;
        /**
         * borderAlpha (2130968749) and borderColor (2130968750) are indexes 0 and 1 of
         * styleable.StickerView. The set continues with bringToFrontCurrentSticker further down,
         * at 2130968774.
         */
        public static int borderAlpha = 2130968749;
        public static int borderColor = 2130968750;
        public static int borderWidth = 2130968753;
        public static int borderlessButtonStyle = 2130968754;
        /**
         * The plain names bottom, left, right and top, together with degrees, dx, dy, kx, ky, px,
         * py, sx, sy, layers, heightValue and widthValue, are the sixteen entries of
         * styleable.PatchworkDrawable. bottom, at 2130968755, is the smallest of them and so is
         * index 0.
         */
        public static int bottom = 2130968755;
        public static int bringToFrontCurrentSticker = 2130968774;
        /**
         * The ci_ prefix is shared by two unrelated attribute sets. ci_animator,
         * ci_animator_reverse, ci_drawable, ci_drawable_unselected, ci_gravity, ci_height,
         * ci_margin, ci_orientation and ci_width go to styleable.CircleIndicator, and the other
         * nineteen ci_ entries go to styleable.CropIwaView. For example, ci_height (2130968866)
         * and ci_min_crop_height (2130968870) belong to different sets despite the shared prefix.
         */
        public static int ci_animator = 2130968849;
        public static int ci_animator_reverse = 2130968850;
        /**
         * ci_aspect_ratio_h is listed before ci_aspect_ratio_w and has the lower value, 2130968851
         * against 2130968852. In CropIwaView the height entry is therefore index 0 and the width
         * entry index 1, so code reading the pair must not assume that width comes first.
         */
        public static int ci_aspect_ratio_h = 2130968851;
        public static int ci_aspect_ratio_w = 2130968852;
        public static int ci_border_color = 2130968853;
        public static int ci_border_width = 2130968854;
        public static int ci_corner_color = 2130968855;
        public static int ci_corner_width = 2130968856;
        public static int ci_crop_scale = 2130968857;
        public static int ci_crop_shape = 2130968858;
        public static int ci_draw_grid = 2130968859;
        public static int ci_drawable = 2130968860;
        public static int ci_drawable_unselected = 2130968861;
        public static int ci_dynamic_aspect_ratio = 2130968862;
        public static int ci_gravity = 2130968863;
        public static int ci_grid_color = 2130968864;
        public static int ci_grid_width = 2130968865;
        public static int ci_height = 2130968866;
        public static int ci_initial_position = 2130968867;
        public static int ci_margin = 2130968868;
        public static int ci_max_scale = 2130968869;
        public static int ci_min_crop_height = 2130968870;
        public static int ci_min_crop_width = 2130968871;
        public static int ci_orientation = 2130968872;
        public static int ci_overlay_color = 2130968873;
        public static int ci_scale_enabled = 2130968874;
        public static int ci_translation_enabled = 2130968875;
        public static int ci_width = 2130968876;
        /**
         * colorSeeds, together with barHeight, cornerRadius, thumbBorder and thumbBorderColor,
         * forms styleable.ColorSeekBar. Their values are far apart, from 2130968731 up to
         * 2130970070, and their array positions follow value order: barHeight 0, colorSeeds 1,
         * cornerRadius 2, thumbBorder 3, thumbBorderColor 4.
         */
        public static int colorSeeds = 2130968959;
        public static int cornerRadius = 2130969010;
        public static int cs_colors = 2130969023;
        public static int cs_from_color = 2130969024;
        public static int cs_hex_colors = 2130969025;
        public static int cs_steps = 2130969026;
        public static int cs_to_color = 2130969027;
        public static int degrees = 2130969064;
        public static int dragView = 2130969094;
        public static int dx = 2130969113;
        public static int dy = 2130969114;
        /**
         * The eight eiv_ attributes hold the unbroken run 2130969120 to 2130969127 and fill
         * styleable.IconView in that same order. eiv_padding, the sixth, is 2130969125 and is read
         * through IconView_eiv_padding = 5.
         */
        public static int eiv_animationDuration = 2130969120;
        public static int eiv_color = 2130969121;
        public static int eiv_colorIntermediate = 2130969122;
        public static int eiv_colorLess = 2130969123;
        public static int eiv_colorMore = 2130969124;
        public static int eiv_padding = 2130969125;
        public static int eiv_roundedCorners = 2130969126;
        public static int eiv_switchColor = 2130969127;
        public static int enablePreview = 2130969137;
        public static int fadeColor = 2130969192;
        public static int flingVelocity = 2130969201;
        public static int frame = 2130969252;
        public static int handle_bar_color = 2130969291;
        public static int heightValue = 2130969294;
        public static int image = 2130969325;
        public static int item_width = 2130969380;
        public static int kx = 2130969385;
        public static int ky = 2130969386;
        public static int layers = 2130969395;
        public static int left = 2130969469;
        public static int line_color = 2130969476;
        public static int line_size = 2130969477;
        public static int loading_renderer = 2130969494;
        /**
         * mHeight and mWidth are the two entries of styleable.PreviewImageView. Their values,
         * 2130969499 and 2130969514, bracket the fourteen entries from mScrollEnabled to
         * mTabTextAppearance, which belong to neither slot, so mHeight is index 0 and mWidth is
         * index 1.
         */
        public static int mHeight = 2130969499;
        /**
         * The fourteen values from mScrollEnabled (2130969500) to mTabTextAppearance (2130969513)
         * are consecutive. Each is its own attribute, and none of them appears in any styleable
         * array in this class.
         */
        public static int mScrollEnabled = 2130969500;
        public static int mTabBackground = 2130969501;
        public static int mTabIndicatorColor = 2130969502;
        public static int mTabIndicatorHeight = 2130969503;
        public static int mTabMaxWidth = 2130969504;
        public static int mTabMinWidth = 2130969505;
        public static int mTabOnScreenLimit = 2130969506;
        public static int mTabPadding = 2130969507;
        public static int mTabPaddingBottom = 2130969508;
        public static int mTabPaddingEnd = 2130969509;
        public static int mTabPaddingStart = 2130969510;
        public static int mTabPaddingTop = 2130969511;
        public static int mTabSelectedTextColor = 2130969512;
        public static int mTabTextAppearance = 2130969513;
        public static int mWidth = 2130969514;
        public static int mask = 2130969519;
        public static int menuType = 2130969589;
        public static int need_draw_line = 2130969673;
        public static int need_draw_outer_line = 2130969674;
        public static int overlay = 2130969693;
        public static int panelHeight = 2130969704;
        public static int parallaxOffset = 2130969707;
        /**
         * photo_src is the only entry of styleable.PhotoEditorView, so PhotoEditorView_photo_src
         * is 0 and that array holds just 2130969721.
         */
        public static int photo_src = 2130969721;
        public static int piece_padding = 2130969722;
        public static int px = 2130969758;
        public static int py = 2130969759;
        public static int radian = 2130969766;
        public static int rectSelector = 2130969776;
        public static int right = 2130969785;
        /**
         * The fourteen rsv_ attributes run without a gap from 2130969791 to 2130969804 and make up
         * styleable.RatingStarView in this order. Because the run is contiguous, an index equals
         * the value minus 2130969791: rsv_starNum at 2130969801 is index 10. That arithmetic does
         * not carry over to sets with scattered values such as ColorSeekBar.
         */
        public static int rsv_cornerRadius = 2130969791;
        public static int rsv_drawStrokeForEmptyStar = 2130969792;
        public static int rsv_drawStrokeForFullStar = 2130969793;
        public static int rsv_drawStrokeForHalfStar = 2130969794;
        public static int rsv_enableSelectRating = 2130969795;
        public static int rsv_onlyHalfStar = 2130969796;
        public static int rsv_rating = 2130969797;
        public static int rsv_starBackgroundColor = 2130969798;
        public static int rsv_starForegroundColor = 2130969799;
        public static int rsv_starMargin = 2130969800;
        public static int rsv_starNum = 2130969801;
        public static int rsv_starThickness = 2130969802;
        public static int rsv_strokeColor = 2130969803;
        public static int rsv_strokeWidth = 2130969804;
        /**
         * scalableType (2130969806) is the single entry of styleable.scaleStyle, at index 0.
         */
        public static int scalableType = 2130969806;
        /**
         * scaleProportionalHeight and scaleProportionalWidth are consecutive at 2130969808 and
         * 2130969809 and are indexes 0 and 1 of styleable.ProportionalRelativeLayout. As with the
         * other height and width pairs here, height comes first.
         */
        public static int scaleProportionalHeight = 2130969808;
        public static int scaleProportionalWidth = 2130969809;
        /**
         * The nineteen scv_ attributes, from 2130969814 to 2130969832 without a gap, form
         * styleable.scv_CropImageView. They are a separate set from the ci_ crop attributes even
         * where the meanings look alike: scv_overlay_color is 2130969831 and ci_overlay_color is
         * 2130968873, and each view's array lists only its own.
         */
        public static int scv_animation_duration = 2130969814;
        public static int scv_animation_enabled = 2130969815;
        public static int scv_background_color = 2130969816;
        public static int scv_crop_enabled = 2130969817;
        public static int scv_crop_mode = 2130969818;
        public static int scv_frame_color = 2130969819;
        public static int scv_frame_stroke_weight = 2130969820;
        public static int scv_guide_color = 2130969821;
        public static int scv_guide_show_mode = 2130969822;
        public static int scv_guide_stroke_weight = 2130969823;
        public static int scv_handle_color = 2130969824;
        public static int scv_handle_shadow_enabled = 2130969825;
        public static int scv_handle_show_mode = 2130969826;
        public static int scv_handle_size = 2130969827;
        public static int scv_img_src = 2130969828;
        public static int scv_initial_frame_scale = 2130969829;
        public static int scv_min_frame_size = 2130969830;
        public static int scv_overlay_color = 2130969831;
        public static int scv_touch_padding = 2130969832;
        public static int selected_line_color = 2130969845;
        public static int shadowHeight = 2130969849;
        public static int showBorder = 2130969866;
        public static int showIcons = 2130969869;
        public static int snapThumbToCentre = 2130969892;
        public static int sx = 2130969959;
        public static int sy = 2130969960;
        public static int thumbBorder = 2130970069;
        public static int thumbBorderColor = 2130970070;
        public static int toolbarPopupTheme = 2130970116;
        public static int top = 2130970123;
        /**
         * widthValue (2130970177) is the last and largest entry of styleable.PatchworkDrawable,
         * index 15, right after top at index 14.
         */
        public static int widthValue = 2130970177;

        private attr() {
        }
    }

    /**
     * Boolean resource IDs, read with Resources.getBoolean(id). The four fields form two pairs
     * with the same is_offline and ndk_enable suffixes under two name prefixes. Each field is its
     * own resource with its own value, so reading one of a pair says nothing about the other.
     */
    public static final class bool {
        public static int com_yandex_android_appmetrica_is_offline = 2131034114;
        public static int com_yandex_android_appmetrica_ndk_enable = 2131034115;
        public static int io_appmetrica_analytics_is_offline = 2131034120;
        public static int io_appmetrica_analytics_ndk_enable = 2131034121;

        private bool() {
        }
    }

    /**
     * Color resource IDs. The int is not an ARGB color: passing it where a color is expected, such
     * as Paint.setColor or View.setBackgroundColor, paints with the ID number itself. Resolve it
     * first with ContextCompat.getColor(context, id) or Resources.getColor(id, theme), or with
     * ContextCompat.getColorStateList when a state list is wanted.
     */
    public static final class color {
        /**
         * Names are case-sensitive Java fields. BackgroundColor (2131099649) and backgroundColor
         * (2131099713) are unrelated resources, and so are BackgroundCardColor and backgroundCard,
         * so a name that differs only in case selects a different color.
         */
        public static int BackgroundCardColor = 2131099648;
        public static int BackgroundColor = 2131099649;
        public static int BottomColor = 2131099650;
        public static int TabColor = 2131099651;
        public static int TextSlelect = 2131099652;
        public static int backgroundCard = 2131099712;
        public static int backgroundColor = 2131099713;
        public static int backgroundContentColor = 2131099714;
        public static int backgroundTool = 2131099715;
        public static int bannerPlaceholderColor = 2131099720;
        /**
         * The black family (black, black54_disable, black87_disable, black_20, black_23, black_30,
         * black_54, black_87) holds eight separate colors. black_54 and black54_disable have
         * nearby names but different IDs, 2131099727 and 2131099722.
         */
        public static int black = 2131099721;
        public static int black54_disable = 2131099722;
        public static int black87_disable = 2131099723;
        public static int black_20 = 2131099724;
        public static int black_23 = 2131099725;
        public static int black_30 = 2131099726;
        public static int black_54 = 2131099727;
        public static int black_87 = 2131099728;
        /**
         * The ten fields ending in _color_picker are spread through the list by name rather than
         * grouped, from blue_color_picker at 2131099729 to yellow_green_color_picker at
         * 2131100697. A palette built from them has to name each field, since no range of values
         * covers just these ten.
         */
        public static int blue_color_picker = 2131099729;
        public static int brown_color_picker = 2131099736;
        public static int cardBackground = 2131099745;
        public static int cardColor = 2131099746;
        public static int cardColorDark = 2131099747;
        public static int cardColorDarkContent = 2131099748;
        public static int collage_bottom_menu_color = 2131099753;
        public static int collage_margin_slider_inactive = 2131099754;
        public static int collage_page_primary = 2131099755;
        public static int colorAccent = 2131099756;
        public static int colorControlActivated = 2131099757;
        public static int colorPrimary = 2131099758;
        public static int colorPrimaryDark = 2131099759;
        public static int colorPrimaryn = 2131099760;
        public static int colorPrimaryr = 2131099761;
        public static int colorTransparent = 2131099762;
        /**
         * The cropiwa_default_ colors are color resources, while ci_border_color and the like in
         * attr are attribute IDs. A fallback read such as
         * typedArray.getColor(CropIwaView_ci_border_color, defaultValue) needs the default as a
         * resolved color, so a cropiwa_default ID must go through getColor first.
         */
        public static int cropiwa_default_border_color = 2131099774;
        public static int cropiwa_default_corner_color = 2131099775;
        public static int cropiwa_default_grid_color = 2131099776;
        public static int cropiwa_default_overlay_color = 2131099777;
        public static int dark_grey = 2131099778;
        public static int default_pink = 2131099787;
        public static int filters_unselected = 2131099842;
        public static int frame_placeholder_color = 2131099845;
        public static int frame_stroke_color = 2131099846;
        public static int gradientCenter = 2131099847;
        public static int gradientEnd = 2131099848;
        public static int gradientStart = 2131099849;
        public static int gray = 2131099850;
        public static int grayText = 2131099851;
        public static int gray_6f = 2131099852;
        public static int gray_d7 = 2131099853;
        public static int green_color_picker = 2131099854;
        public static int grid_line = 2131099855;
        public static int ic_launcher_background = 2131099858;
        public static int itemColor = 2131099859;
        public static int itemColorBlack = 2131099860;
        public static int itemColorGray = 2131099861;
        public static int itemColorWhite = 2131099862;
        public static int light_pink = 2131099863;
        public static int m_barely_transparent_black = 2131100299;
        public static int m_very_transparent_black = 2131100300;
        public static int mainColor = 2131100301;
        public static int no_internet_button_colors = 2131100608;
        public static int orange_color_picker = 2131100612;
        public static int page_background_color = 2131100613;
        public static int page_collage_background_color = 2131100614;
        public static int playback_indicator = 2131100615;
        public static int purple_200 = 2131100626;
        public static int purple_500 = 2131100627;
        public static int purple_700 = 2131100628;
        public static int rate_title_button_background = 2131100629;
        public static int rate_title_button_color = 2131100630;
        public static int ratio_unselected_color = 2131100631;
        public static int ratio_unselected_social_color = 2131100632;
        public static int red_color_picker = 2131100633;
        public static int red_orange_color_picker = 2131100634;
        public static int select_similar_color = 2131100641;
        public static int selection_border = 2131100642;
        public static int semi_black_transparent = 2131100643;
        public static int sky_blue_color_picker = 2131100644;
        public static int strokeColor = 2131100645;
        public static int teal_200 = 2131100653;
        public static int teal_700 = 2131100654;
        /**
         * Ten colors share the ted_image_picker_ prefix and hold the run 2131100655 to 2131100664.
         * The same prefix appears in the dimen group, where ten sizes run from 2131167189 to
         * 2131167198; the two runs are unrelated numbers, so a color field cannot stand in for a
         * dimen field or the reverse.
         */
        public static int ted_image_picker_camera_background = 2131100655;
        public static int ted_image_picker_empty_selected_background = 2131100656;
        public static int ted_image_picker_primary = 2131100657;
        public static int ted_image_picker_primary_pressed = 2131100658;
        public static int ted_image_picker_scroller = 2131100659;
        public static int ted_image_picker_scroller_background = 2131100660;
        public static int ted_image_picker_selected_foreground = 2131100661;
        public static int ted_image_picker_selected_media_clear_background = 2131100662;
        public static int ted_image_picker_toolbar_background = 2131100663;
        public static int ted_image_picker_zoom_background = 2131100664;
        /**
         * tintCol (2131100665) and tintColor (2131100666) are two separate colors, not two names
         * for one.
         */
        public static int tintCol = 2131100665;
        public static int tintColor = 2131100666;
        public static int tool_background = 2131100667;
        public static int tool_bg = 2131100668;
        public static int toolbarColor = 2131100669;
        public static int transparent = 2131100672;
        public static int txt_dark_gray = 2131100688;
        public static int txt_medium_gray = 2131100689;
        public static int txt_white_gray = 2131100690;
        public static int videotimeduration = 2131100691;
        public static int viewColor = 2131100692;
        public static int violet = 2131100693;
        public static int violet_color_picker = 2131100694;
        public static int white = 2131100695;
        public static int yellow_color_picker = 2131100696;
        public static int yellow_green_color_picker = 2131100697;

        private color() {
        }
    }

    /**
     * Dimension resource IDs. Resources.getDimensionPixelSize(id) returns a rounded whole-pixel
     * size, getDimensionPixelOffset(id) a truncated offset and getDimension(id) the exact float.
     * All three scale dp and sp values by the screen density, so one ID yields different pixel
     * counts on different devices. Using the raw int as a size would give roughly two billion
     * pixels.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131166025;
        public static int activity_vertical_margin = 2131166026;
        public static int back_arrow_start_padding = 2131166071;
        public static int back_icon_size = 2131166072;
        public static int banner_ad_size = 2131166075;
        public static int border_width_profile = 2131166076;
        public static int bottom_bar_height = 2131166077;
        public static int bottom_bar_icon_size = 2131166078;
        public static int bottom_bar_text_font_size = 2131166079;
        public static int bottom_navigation_icon_size = 2131166080;
        /**
         * The thirteen bottom_sheet_ sizes occupy the consecutive values 2131166081 to 2131166093.
         * They are still separate resources, so a change to one margin leaves the others as they
         * are.
         */
        public static int bottom_sheet_back_icon_margin_start = 2131166081;
        public static int bottom_sheet_circle_margin_top = 2131166082;
        public static int bottom_sheet_close_btn_margin_end = 2131166083;
        public static int bottom_sheet_corner_radius = 2131166084;
        public static int bottom_sheet_end_padding = 2131166085;
        public static int bottom_sheet_margin = 2131166086;
        public static int bottom_sheet_start_padding = 2131166087;
        public static int bottom_sheet_tab_horrizontal_padding = 2131166088;
        public static int bottom_sheet_tab_size = 2131166089;
        public static int bottom_sheet_tab_start_margine = 2131166090;
        public static int bottom_sheet_tabbar_height = 2131166091;
        public static int bottom_sheet_top_padding = 2131166092;
        public static int bottom_sheet_view_pager_margin_top = 2131166093;
        public static int btn_height = 2131166096;
        public static int btn_size = 2131166097;
        public static int collage_layout_border_thickness = 2131166102;
        public static int color_picker_library_margin_and_padding_default = 2131166103;
        public static int color_picker_library_thumb_circle_inner_radius = 2131166104;
        public static int color_picker_library_thumb_outer_circle_size = 2131166105;
        /**
         * The twelve confirm_exit_ sizes run from 2131166113 to 2131166124, and the thirteen
         * constructor_ sizes that follow run from 2131166125 to 2131166137. Two prefix blocks
         * therefore sit back to back, and only the name tells which block a value belongs to.
         */
        public static int confirm_exit_button_bottom_padding = 2131166113;
        public static int confirm_exit_button_corner_radius = 2131166114;
        public static int confirm_exit_button_height = 2131166115;
        public static int confirm_exit_button_top_padding = 2131166116;
        public static int confirm_exit_button_width = 2131166117;
        public static int confirm_exit_content_padding = 2131166118;
        public static int confirm_exit_content_padding_top = 2131166119;
        public static int confirm_exit_padding_between_buttons = 2131166120;
        public static int confirm_exit_padding_between_texts = 2131166121;
        public static int confirm_exit_popup_corner_radius = 2131166122;
        public static int confirm_exit_popup_padding = 2131166123;
        public static int confirm_exit_popup_text_size = 2131166124;
        public static int constructor_bottom_sheet_close_icon_size = 2131166125;
        public static int constructor_bottom_sheet_height = 2131166126;
        public static int constructor_bottom_sheet_title_size = 2131166127;
        public static int constructor_color_picker_circle_background_size = 2131166128;
        public static int constructor_color_picker_circle_size = 2131166129;
        public static int constructor_color_picker_circle_size_active = 2131166130;
        public static int constructor_sticker_close_btn_padding = 2131166131;
        public static int constructor_sticker_save_btn_padding = 2131166132;
        public static int constructor_sticker_text = 2131166133;
        public static int constructor_text_done_btn_end_padding = 2131166134;
        public static int constructor_text_font_btn_horizontal = 2131166135;
        public static int constructor_text_font_btn_vertical = 2131166136;
        public static int constructor_text_horizontal_padding = 2131166137;
        public static int container_banner_ad_size = 2131166138;
        public static int crop_back_button_size = 2131166139;
        public static int crop_back_scale = 2131166140;
        public static int crop_bottom_icon_size = 2131166141;
        public static int crop_close_button_size = 2131166142;
        public static int crop_info_title_size = 2131166143;
        public static int crop_size_title = 2131166144;
        public static int crop_title_left_padding = 2131166145;
        public static int crop_title_size = 2131166146;
        public static int crop_toolbar_height = 2131166147;
        /**
         * The eleven crop_tutorial_ sizes hold 2131166148 to 2131166158, directly ahead of the
         * cropiwa_default_ sizes starting at 2131166159.
         */
        public static int crop_tutorial_button_bottom_padding = 2131166148;
        public static int crop_tutorial_button_corer_radius = 2131166149;
        public static int crop_tutorial_button_height = 2131166150;
        public static int crop_tutorial_button_padding = 2131166151;
        public static int crop_tutorial_button_top_padding = 2131166152;
        public static int crop_tutorial_content_padding = 2131166153;
        public static int crop_tutorial_corner_radius = 2131166154;
        public static int crop_tutorial_description_top_padding = 2131166155;
        public static int crop_tutorial_image_height = 2131166156;
        public static int crop_tutorial_margin = 2131166157;
        public static int crop_tutorial_title_size = 2131166158;
        /**
         * The cropiwa_default_ sizes (border, corner and grid stroke widths, min_height,
         * min_width) are dimension resources. Before any of them can serve as the float default of
         * TypedArray.getDimension it has to be resolved to pixels with getDimension, just as the
         * cropiwa colors must be resolved with getColor.
         */
        public static int cropiwa_default_border_stroke_width = 2131166159;
        public static int cropiwa_default_corner_stroke_width = 2131166160;
        public static int cropiwa_default_grid_stroke_width = 2131166161;
        public static int cropiwa_default_min_height = 2131166162;
        public static int cropiwa_default_min_width = 2131166163;
        public static int default_elevation = 2131166183;
        public static int default_padding = 2131166185;
        public static int default_padding_large = 2131166186;
        public static int default_padding_small = 2131166187;
        public static int default_padding_xlarge = 2131166188;
        public static int default_padding_xsmall = 2131166189;
        public static int default_radius = 2131166190;
        public static int dilog = 2131166241;
        public static int drawable_padding = 2131166309;
        public static int editor_size = 2131166310;
        /**
         * The twenty eraser_ sizes run without a gap from 2131166311 to 2131166330.
         */
        public static int eraser_ads_footer_padding_bottom = 2131166311;
        public static int eraser_ads_footer_padding_top = 2131166312;
        public static int eraser_arrow_height = 2131166313;
        public static int eraser_arrow_spacer = 2131166314;
        public static int eraser_arrow_text_size = 2131166315;
        public static int eraser_arrow_text_top_padding = 2131166316;
        public static int eraser_container_bottom_padding = 2131166317;
        public static int eraser_container_textview_width = 2131166318;
        public static int eraser_paramas_left_padding = 2131166319;
        public static int eraser_params_text_size = 2131166320;
        public static int eraser_params_top_padding = 2131166321;
        public static int eraser_seekbar_height = 2131166322;
        public static int eraser_start_seekbar_padding = 2131166323;
        public static int eraser_toolbar_button_end_padding = 2131166324;
        public static int eraser_toolbar_button_height = 2131166325;
        public static int eraser_toolbar_button_text_size = 2131166326;
        public static int eraser_toolbar_button_width = 2131166327;
        public static int eraser_toolbar_title_size = 2131166328;
        public static int eraser_width_container_bottom_padding = 2131166329;
        public static int eraser_width_container_top_padding = 2131166330;
        public static int fab_margin = 2131166331;
        public static int font_large = 2131166335;
        public static int height_create = 2131166336;
        public static int height_header_l = 2131166337;
        public static int height_header_xl = 2131166338;
        public static int home_lottie_animation_height = 2131166346;
        public static int home_lottie_animation_padding = 2131166347;
        public static int home_lottie_animation_width = 2131166348;
        public static int image_editor_btn_round = 2131166349;
        public static int image_editor_height = 2131166350;
        public static int image_editor_top_padding = 2131166351;
        public static int image_init_margin = 2131166352;
        public static int image_left = 2131166353;
        public static int large_margin = 2131166357;
        public static int list_item_avatar_size = 2131166358;
        public static int list_item_avatar_size_large = 2131166359;
        public static int list_item_avatar_size_small = 2131166360;
        public static int list_item_avatar_size_xlarge = 2131166361;
        public static int list_item_container_padding = 2131166362;
        public static int list_item_container_padding_small = 2131166363;
        public static int list_item_text_margin = 2131166364;
        public static int main_item_list_sticker_cardview = 2131166753;
        /**
         * margin_20 and margin_40 are IDs only, 2131166754 and 2131166755. The numbers in the
         * names are part of the names and are not sizes this class stores, so reading the size
         * still needs getDimensionPixelSize.
         */
        public static int margin_20 = 2131166754;
        public static int margin_40 = 2131166755;
        public static int margin_btn_10 = 2131166756;
        public static int margin_create_5 = 2131166757;
        public static int margin_main_tv5 = 2131166758;
        public static int margin_start = 2131166759;
        public static int margin_tv = 2131166760;
        public static int navDrawer_header_height = 2131167134;
        public static int nav_header_height = 2131167135;
        public static int nav_header_vertical_spacing = 2131167136;
        public static int next_btn_height = 2131167137;
        public static int next_btn_padding_start_end = 2131167138;
        public static int next_button_corner_radius = 2131167139;
        public static int next_button_end_margin = 2131167140;
        public static int next_button_height = 2131167141;
        public static int next_button_start_padding = 2131167142;
        public static int next_button_top_padding = 2131167143;
        public static int normal_margin = 2131167144;
        public static int padding_start_text = 2131167164;
        public static int recycler_and_picker_height = 2131167172;
        public static int reset_button_end_padding = 2131167173;
        public static int share_banner_height = 2131167174;
        public static int size_ic_spash = 2131167175;
        public static int size_title_spash = 2131167176;
        public static int status_bar_height = 2131167178;
        public static int status_bar_padding = 2131167179;
        public static int sticker_header_height = 2131167180;
        /**
         * tabMinWidth here is a dimension ID (2131167185), while attr.mTabMinWidth (2130969505) is
         * an attribute ID. In code the two are not interchangeable: only the dimen resolves
         * through getDimensionPixelSize.
         */
        public static int tabMinWidth = 2131167185;
        public static int ted_image_picker_album_text_max_width = 2131167189;
        public static int ted_image_picker_album_width = 2131167190;
        public static int ted_image_picker_done_button_horizontal_padding = 2131167191;
        public static int ted_image_picker_done_button_vertical_padding = 2131167192;
        public static int ted_image_picker_menu_width = 2131167193;
        public static int ted_image_picker_selected_image_clear_size = 2131167194;
        public static int ted_image_picker_selected_image_margin = 2131167195;
        public static int ted_image_picker_selected_image_size = 2131167196;
        public static int ted_image_picker_selected_view_height = 2131167197;
        public static int ted_image_picker_zoom_size = 2131167198;
        public static int text_size_bottom = 2131167200;
        public static int text_size_small = 2131167201;
        public static int text_size_title = 2131167202;
        public static int text_size_xl = 2131167203;
        public static int text_xxl = 2131167204;
        public static int thumb_size = 2131167205;
        public static int tool_bar_height = 2131167210;
        public static int toolbar_arrow_left_padding = 2131167211;
        public static int toolbar_arrow_right_padding = 2131167212;
        public static int toolbar_arrow_size = 2131167213;
        public static int toolbar_elevation = 2131167214;
        public static int toolbar_height = 2131167215;
        public static int top_tool_icon_width = 2131167224;
        public static int width_edite_menu = 2131167225;
        public static int width_logo_stckier = 2131167226;

        private dimen() {
        }
    }

    /**
     * Drawable resource IDs, resolved with ContextCompat.getDrawable(context, id) or passed
     * straight to ImageView.setImageResource(id) or View.setBackgroundResource(id). Drawables
     * loaded from the same ID can share constant state, so calling mutate() before changing alpha
     * or tint keeps the change away from other users of the same image.
     */
    public static final class drawable {
        public static int ad_icon = 2131231229;
        public static int add_imageview = 2131231230;
        public static int add_photo_background = 2131231231;
        /**
         * Fourteen *_ic_logo_menu drawables carry two-letter prefixes, and the same fourteen
         * prefixes also appear on the new_label_* drawables and the *_lang_key strings. The three
         * sets hold unrelated values: en_ic_logo_menu is 2131231446, new_label_en is 2131231982
         * and en_lang_key is 2131951825. Code that maps a prefix to its resources therefore needs
         * an explicit entry for each set.
         */
        public static int ar_ic_logo_menu = 2131231364;
        public static int ballons = 2131231367;
        public static int bg_multi_image_selected = 2131231368;
        public static int bg_multi_image_unselected = 2131231369;
        public static int bg_scroller_bubble = 2131231370;
        public static int bg_scroller_handler = 2131231371;
        public static int bg_selected_media_clear = 2131231372;
        public static int bn_ic_logo_menu = 2131231373;
        public static int btn_done_button = 2131231379;
        public static int cake = 2131231385;
        public static int change_image = 2131231386;
        public static int close_rate = 2131231387;
        public static int collage_navigation_icon = 2131231388;
        public static int collages_border_icon = 2131231389;
        public static int collages_filters_icon = 2131231390;
        public static int collages_layout_icon = 2131231391;
        public static int collages_stickers_icon = 2131231392;
        public static int collages_text_icon = 2131231393;
        public static int color_reset = 2131231395;
        public static int conffeti = 2131231415;
        public static int crop_image = 2131231416;
        public static int custom_ad_close = 2131231417;
        public static int custom_ad_interstitial_bottom_shadow = 2131231418;
        public static int de_ic_logo_menu = 2131231419;
        public static int done = 2131231438;
        public static int edit_navigation_icon = 2131231439;
        public static int edit_stickers_close = 2131231440;
        public static int edit_text_close = 2131231441;
        public static int edit_text_done = 2131231442;
        public static int edit_text_done_mark = 2131231443;
        /**
         * emohi1 (2131231444) and emoji1 (2131231445) are two separate drawables whose names
         * differ by one letter.
         */
        public static int emohi1 = 2131231444;
        public static int emoji1 = 2131231445;
        public static int en_ic_logo_menu = 2131231446;
        public static int error_frame_refresh = 2131231448;
        public static int es_ic_logo_menu = 2131231449;
        public static int facebook_icon = 2131231450;
        public static int filter_category_background = 2131231451;
        public static int filter_category_background_unselected = 2131231452;
        public static int filter_reset = 2131231453;
        public static int fire = 2131231454;
        public static int font_item_background = 2131231455;
        public static int fr_ic_logo_menu = 2131231456;
        public static int frame_border_background = 2131231457;
        public static int frame_corner_background = 2131231458;
        public static int frame_placeholder = 2131231459;
        public static int gallery_top_1 = 2131231460;
        public static int gallery_top_2 = 2131231461;
        public static int gallery_top_3 = 2131231462;
        public static int gifts = 2131231463;
        /**
         * The gradient_ drawables are ordered by their names as text, not as numbers. gradient_1
         * is 2131231466, then gradient_10 through gradient_19 take 2131231467 to 2131231476, and
         * gradient_2 is 2131231477. An ID therefore cannot be computed as a base plus the number
         * in the name; to walk the 65 gradients in numeric order, list the fields explicitly.
         */
        public static int gradient_1 = 2131231466;
        public static int gradient_10 = 2131231467;
        public static int gradient_11 = 2131231468;
        public static int gradient_12 = 2131231469;
        public static int gradient_13 = 2131231470;
        public static int gradient_14 = 2131231471;
        public static int gradient_15 = 2131231472;
        public static int gradient_16 = 2131231473;
        public static int gradient_17 = 2131231474;
        public static int gradient_18 = 2131231475;
        public static int gradient_19 = 2131231476;
        /**
         * Worked case: gradient_2 is 2131231477, eleven above gradient_1, because the ten names
         * gradient_10 to gradient_19 sort between them.
         */
        public static int gradient_2 = 2131231477;
        public static int gradient_20 = 2131231478;
        public static int gradient_21 = 2131231479;
        public static int gradient_22 = 2131231480;
        public static int gradient_23 = 2131231481;
        public static int gradient_24 = 2131231482;
        public static int gradient_25 = 2131231483;
        public static int gradient_26 = 2131231484;
        public static int gradient_27 = 2131231485;
        public static int gradient_28 = 2131231486;
        public static int gradient_29 = 2131231487;
        public static int gradient_3 = 2131231488;
        public static int gradient_30 = 2131231489;
        public static int gradient_31 = 2131231490;
        public static int gradient_32 = 2131231491;
        public static int gradient_33 = 2131231492;
        public static int gradient_34 = 2131231493;
        public static int gradient_35 = 2131231494;
        public static int gradient_36 = 2131231495;
        public static int gradient_37 = 2131231496;
        public static int gradient_38 = 2131231497;
        public static int gradient_39 = 2131231498;
        public static int gradient_4 = 2131231499;
        public static int gradient_40 = 2131231500;
        public static int gradient_41 = 2131231501;
        public static int gradient_42 = 2131231502;
        public static int gradient_43 = 2131231503;
        public static int gradient_44 = 2131231504;
        public static int gradient_45 = 2131231505;
        public static int gradient_46 = 2131231506;
        public static int gradient_47 = 2131231507;
        public static int gradient_48 = 2131231508;
        public static int gradient_49 = 2131231509;
        public static int gradient_5 = 2131231510;
        public static int gradient_50 = 2131231511;
        public static int gradient_51 = 2131231512;
        public static int gradient_52 = 2131231513;
        public static int gradient_53 = 2131231514;
        public static int gradient_54 = 2131231515;
        public static int gradient_55 = 2131231516;
        public static int gradient_56 = 2131231517;
        public static int gradient_57 = 2131231518;
        public static int gradient_58 = 2131231519;
        public static int gradient_59 = 2131231520;
        public static int gradient_6 = 2131231521;
        public static int gradient_60 = 2131231522;
        public static int gradient_61 = 2131231523;
        public static int gradient_62 = 2131231524;
        public static int gradient_63 = 2131231525;
        public static int gradient_64 = 2131231526;
        public static int gradient_65 = 2131231527;
        public static int gradient_7 = 2131231528;
        public static int gradient_8 = 2131231529;
        /**
         * gradient_9 comes last in text order and holds the highest gradient value, 2131231530,
         * above gradient_65 at 2131231527.
         */
        public static int gradient_9 = 2131231530;
        public static int hat = 2131231531;
        public static int hi_ic_logo_menu = 2131231532;
        public static int ic_add_photo = 2131231535;
        public static int ic_add_text = 2131231536;
        public static int ic_ads_settings = 2131231537;
        public static int ic_arab = 2131231538;
        public static int ic_arrow_back_black_24dp = 2131231540;
        public static int ic_back_arrow = 2131231542;
        public static int ic_bengal = 2131231543;
        public static int ic_book_frames_icon = 2131231544;
        public static int ic_camera_48dp = 2131231551;
        /**
         * Each ic_category_ drawable except ic_category_placehold has an _ar twin holding the next
         * value: ic_category_collage is 2131231554 and ic_category_collage_ar is 2131231555.
         * Choosing between the twin and the base is up to the caller, since the fields carry no
         * rule for it.
         */
        public static int ic_category_add_text = 2131231552;
        public static int ic_category_add_text_ar = 2131231553;
        public static int ic_category_collage = 2131231554;
        public static int ic_category_collage_ar = 2131231555;
        public static int ic_category_double_frames = 2131231556;
        public static int ic_category_double_frames_ar = 2131231557;
        public static int ic_category_photo_cake = 2131231558;
        public static int ic_category_photo_cake_ar = 2131231559;
        public static int ic_category_photo_edit = 2131231560;
        public static int ic_category_photo_edit_ar = 2131231561;
        public static int ic_category_placehold = 2131231562;
        public static int ic_category_single_frames = 2131231563;
        public static int ic_category_single_frames_ar = 2131231564;
        public static int ic_check = 2131231565;
        public static int ic_clear_24dp = 2131231566;
        public static int ic_collage_maker_icon = 2131231569;
        public static int ic_crop = 2131231570;
        public static int ic_de_lang = 2131231571;
        public static int ic_edit_sticker_text = 2131231572;
        public static int ic_edit_text_gray = 2131231573;
        public static int ic_emoji = 2131231574;
        public static int ic_en_lang = 2131231575;
        public static int ic_es_lang = 2131231576;
        public static int ic_facebook = 2131231577;
        public static int ic_feedback_settings = 2131231578;
        public static int ic_filter = 2131231579;
        public static int ic_flip_horizontal = 2131231580;
        public static int ic_flip_vertical = 2131231581;
        public static int ic_fr_lang = 2131231582;
        public static int ic_glazur = 2131231583;
        public static int ic_hi_lang = 2131231584;
        public static int ic_indonesia = 2131231585;
        public static int ic_instagram = 2131231586;
        public static int ic_it_lang = 2131231587;
        public static int ic_language_checked = 2131231589;
        public static int ic_language_settings = 2131231590;
        public static int ic_love_frames_icon = 2131231591;
        public static int ic_menu = 2131231595;
        public static int ic_messenger = 2131231596;
        public static int ic_natures_frames_icon = 2131231602;
        public static int ic_our_apps_settings = 2131231603;
        public static int ic_outline_close = 2131231604;
        public static int ic_outline_edit = 2131231605;
        public static int ic_outline_flip = 2131231606;
        public static int ic_outline_scale = 2131231607;
        public static int ic_paint_green = 2131231608;
        public static int ic_photo_cake_icon = 2131231609;
        public static int ic_photo_camera = 2131231610;
        public static int ic_play = 2131231611;
        public static int ic_play_icon = 2131231612;
        public static int ic_pt_lang = 2131231613;
        public static int ic_rate_us_settings = 2131231614;
        public static int ic_remove_ads_settings = 2131231615;
        public static int ic_replce = 2131231616;
        public static int ic_resize_sticker = 2131231617;
        public static int ic_right_arrow = 2131231618;
        public static int ic_ro_lang = 2131231619;
        public static int ic_rotate = 2131231620;
        public static int ic_ru_lang = 2131231621;
        public static int ic_save_success = 2131231622;
        public static int ic_scroller = 2131231623;
        public static int ic_settings_icon = 2131231625;
        public static int ic_share_home = 2131231626;
        public static int ic_share_ok = 2131231627;
        public static int ic_share_other = 2131231628;
        public static int ic_share_settings = 2131231629;
        public static int ic_share_skype = 2131231630;
        public static int ic_share_telegram = 2131231631;
        public static int ic_share_viber = 2131231632;
        public static int ic_share_vk = 2131231633;
        public static int ic_share_whatsapp = 2131231634;
        public static int ic_sticker_delete = 2131231635;
        public static int ic_sticker_menu = 2131231636;
        public static int ic_sticker_placeholder = 2131231637;
        public static int ic_tr_lang = 2131231638;
        public static int ic_update_heart = 2131231639;
        public static int ic_update_top = 2131231640;
        public static int ic_uzbekistan = 2131231641;
        public static int ic_wallpaper_icon = 2131231642;
        public static int ic_zoom_out_24dp = 2131231643;
        public static int id_ic_logo_menu = 2131231644;
        public static int in_app_heart = 2131231657;
        public static int instagram_icon = 2131231659;
        public static int it_ic_logo_menu = 2131231660;
        public static int language_selected_background = 2131231661;
        public static int language_unselected_background = 2131231662;
        public static int launch_screen = 2131231663;
        public static int load_more_gradient_background = 2131231664;
        public static int margin_all_icon = 2131231676;
        public static int margin_corner_icon = 2131231677;
        public static int margin_reset_icon = 2131231678;
        public static int more_apps_header = 2131231936;
        public static int native_ad_skeleton = 2131231974;
        public static int neon = 2131231978;
        public static int new_label_ar = 2131231979;
        public static int new_label_bn = 2131231980;
        public static int new_label_de = 2131231981;
        public static int new_label_en = 2131231982;
        public static int new_label_es = 2131231983;
        public static int new_label_fr = 2131231984;
        public static int new_label_hi = 2131231985;
        public static int new_label_id = 2131231986;
        public static int new_label_it = 2131231987;
        public static int new_label_pt = 2131231988;
        public static int new_label_ro = 2131231989;
        public static int new_label_ru = 2131231990;
        public static int new_label_tr = 2131231991;
        public static int new_label_uz = 2131231992;
        /**
         * new_year_category_v1 and its _ar twin follow the same pairing as the ic_category_
         * drawables, at 2131231993 and 2131231994.
         */
        public static int new_year_category_v1 = 2131231993;
        public static int new_year_category_v1_ar = 2131231994;
        public static int no_internet_connection_logo = 2131231995;
        public static int no_internet_sad_icon = 2131231996;
        public static int notification_icon = 2131232004;
        public static int notification_top = 2131232010;
        public static int notification_x = 2131232011;
        public static int notifications_settings_top = 2131232012;
        public static int numbers = 2131232014;
        public static int opacity_sticker_icon = 2131232017;
        /**
         * The overlay_ drawables use two-digit suffixes, and their values are consecutive from
         * overlay_01 at 2131232019. The suffix goes from 24 straight to 26, though, so overlay_26
         * is 2131232043, directly after overlay_24 at 2131232042, and the number in a name is not
         * an offset from overlay_01.
         */
        public static int overlay_01 = 2131232019;
        public static int overlay_02 = 2131232020;
        public static int overlay_03 = 2131232021;
        public static int overlay_04 = 2131232022;
        public static int overlay_05 = 2131232023;
        public static int overlay_06 = 2131232024;
        public static int overlay_07 = 2131232025;
        public static int overlay_08 = 2131232026;
        public static int overlay_09 = 2131232027;
        public static int overlay_10 = 2131232028;
        public static int overlay_11 = 2131232029;
        public static int overlay_12 = 2131232030;
        public static int overlay_13 = 2131232031;
        public static int overlay_14 = 2131232032;
        public static int overlay_15 = 2131232033;
        public static int overlay_16 = 2131232034;
        public static int overlay_17 = 2131232035;
        public static int overlay_18 = 2131232036;
        public static int overlay_19 = 2131232037;
        public static int overlay_20 = 2131232038;
        public static int overlay_21 = 2131232039;
        public static int overlay_22 = 2131232040;
        public static int overlay_23 = 2131232041;
        public static int overlay_24 = 2131232042;
        public static int overlay_26 = 2131232043;
        public static int overlay_27 = 2131232044;
        public static int overlay_28 = 2131232045;
        /**
         * pattern_ mixes two-digit and three-digit suffixes, and text order interleaves them.
         * pattern_05 (2131232050) is followed by pattern_058 and pattern_059, and then by
         * pattern_06 at 2131232053. Numbers from 58 upward exist only in the three-digit form, so
         * the field for 58 is pattern_058.
         */
        public static int pattern_01 = 2131232046;
        public static int pattern_02 = 2131232047;
        public static int pattern_03 = 2131232048;
        public static int pattern_04 = 2131232049;
        public static int pattern_05 = 2131232050;
        /**
         * Worked case: pattern_058 is 2131232051, one above pattern_05, while pattern_06 is three
         * above pattern_05 at 2131232053.
         */
        public static int pattern_058 = 2131232051;
        public static int pattern_059 = 2131232052;
        public static int pattern_06 = 2131232053;
        public static int pattern_060 = 2131232054;
        public static int pattern_061 = 2131232055;
        public static int pattern_062 = 2131232056;
        public static int pattern_063 = 2131232057;
        public static int pattern_064 = 2131232058;
        public static int pattern_065 = 2131232059;
        public static int pattern_066 = 2131232060;
        public static int pattern_067 = 2131232061;
        public static int pattern_068 = 2131232062;
        public static int pattern_069 = 2131232063;
        public static int pattern_07 = 2131232064;
        public static int pattern_070 = 2131232065;
        public static int pattern_071 = 2131232066;
        public static int pattern_072 = 2131232067;
        public static int pattern_073 = 2131232068;
        public static int pattern_074 = 2131232069;
        public static int pattern_075 = 2131232070;
        public static int pattern_076 = 2131232071;
        public static int pattern_077 = 2131232072;
        public static int pattern_078 = 2131232073;
        public static int pattern_079 = 2131232074;
        public static int pattern_08 = 2131232075;
        public static int pattern_080 = 2131232076;
        public static int pattern_081 = 2131232077;
        public static int pattern_082 = 2131232078;
        public static int pattern_083 = 2131232079;
        public static int pattern_084 = 2131232080;
        public static int pattern_085 = 2131232081;
        public static int pattern_086 = 2131232082;
        public static int pattern_087 = 2131232083;
        public static int pattern_088 = 2131232084;
        public static int pattern_089 = 2131232085;
        public static int pattern_09 = 2131232086;
        public static int pattern_090 = 2131232087;
        public static int pattern_091 = 2131232088;
        public static int pattern_092 = 2131232089;
        public static int pattern_093 = 2131232090;
        public static int pattern_094 = 2131232091;
        public static int pattern_095 = 2131232092;
        public static int pattern_096 = 2131232093;
        public static int pattern_097 = 2131232094;
        public static int pattern_098 = 2131232095;
        public static int pattern_099 = 2131232096;
        public static int pattern_10 = 2131232097;
        public static int pattern_100 = 2131232098;
        public static int pattern_101 = 2131232099;
        public static int pattern_102 = 2131232100;
        public static int pattern_103 = 2131232101;
        public static int pattern_104 = 2131232102;
        public static int pattern_105 = 2131232103;
        public static int pattern_106 = 2131232104;
        public static int pattern_107 = 2131232105;
        public static int pattern_108 = 2131232106;
        public static int pattern_109 = 2131232107;
        public static int pattern_11 = 2131232108;
        public static int pattern_110 = 2131232109;
        public static int pattern_111 = 2131232110;
        public static int pattern_112 = 2131232111;
        public static int pattern_113 = 2131232112;
        public static int pattern_114 = 2131232113;
        public static int pattern_115 = 2131232114;
        public static int pattern_116 = 2131232115;
        public static int pattern_117 = 2131232116;
        public static int pattern_118 = 2131232117;
        public static int pattern_119 = 2131232118;
        public static int pattern_12 = 2131232119;
        public static int pattern_120 = 2131232120;
        public static int pattern_121 = 2131232121;
        public static int pattern_122 = 2131232122;
        public static int pattern_123 = 2131232123;
        public static int pattern_124 = 2131232124;
        public static int pattern_125 = 2131232125;
        public static int pattern_126 = 2131232126;
        public static int pattern_127 = 2131232127;
        public static int pattern_128 = 2131232128;
        public static int pattern_129 = 2131232129;
        public static int pattern_13 = 2131232130;
        public static int pattern_130 = 2131232131;
        public static int pattern_131 = 2131232132;
        public static int pattern_132 = 2131232133;
        public static int pattern_133 = 2131232134;
        public static int pattern_134 = 2131232135;
        public static int pattern_135 = 2131232136;
        public static int pattern_136 = 2131232137;
        public static int pattern_137 = 2131232138;
        public static int pattern_138 = 2131232139;
        public static int pattern_139 = 2131232140;
        public static int pattern_14 = 2131232141;
        public static int pattern_140 = 2131232142;
        public static int pattern_141 = 2131232143;
        public static int pattern_142 = 2131232144;
        /**
         * From pattern_15 to pattern_57 no three-digit name sorts in between, so these 43 values
         * run without interruption from 2131232145 to 2131232187.
         */
        public static int pattern_15 = 2131232145;
        public static int pattern_16 = 2131232146;
        public static int pattern_17 = 2131232147;
        public static int pattern_18 = 2131232148;
        public static int pattern_19 = 2131232149;
        public static int pattern_20 = 2131232150;
        public static int pattern_21 = 2131232151;
        public static int pattern_22 = 2131232152;
        public static int pattern_23 = 2131232153;
        public static int pattern_24 = 2131232154;
        public static int pattern_25 = 2131232155;
        public static int pattern_26 = 2131232156;
        public static int pattern_27 = 2131232157;
        public static int pattern_28 = 2131232158;
        public static int pattern_29 = 2131232159;
        public static int pattern_30 = 2131232160;
        public static int pattern_31 = 2131232161;
        public static int pattern_32 = 2131232162;
        public static int pattern_33 = 2131232163;
        public static int pattern_34 = 2131232164;
        public static int pattern_35 = 2131232165;
        public static int pattern_36 = 2131232166;
        public static int pattern_37 = 2131232167;
        public static int pattern_38 = 2131232168;
        public static int pattern_39 = 2131232169;
        public static int pattern_40 = 2131232170;
        public static int pattern_41 = 2131232171;
        public static int pattern_42 = 2131232172;
        public static int pattern_43 = 2131232173;
        public static int pattern_44 = 2131232174;
        public static int pattern_45 = 2131232175;
        public static int pattern_46 = 2131232176;
        public static int pattern_47 = 2131232177;
        public static int pattern_48 = 2131232178;
        public static int pattern_49 = 2131232179;
        public static int pattern_50 = 2131232180;
        public static int pattern_51 = 2131232181;
        public static int pattern_52 = 2131232182;
        public static int pattern_53 = 2131232183;
        public static int pattern_54 = 2131232184;
        public static int pattern_55 = 2131232185;
        public static int pattern_56 = 2131232186;
        public static int pattern_57 = 2131232187;
        public static int permission_settings_top = 2131232188;
        public static int piece_close_icon = 2131232189;
        public static int premium_similar = 2131232191;
        public static int pt_ic_logo_menu = 2131232192;
        /**
         * rate_1 to rate_5 hold five consecutive values, 2131232193 to 2131232197. They are still
         * five separate fields, so a lookup by rating needs its own array that lists them.
         */
        public static int rate_1 = 2131232193;
        public static int rate_2 = 2131232194;
        public static int rate_3 = 2131232195;
        public static int rate_4 = 2131232196;
        public static int rate_5 = 2131232197;
        public static int rate_arrow = 2131232198;
        public static int rate_heart = 2131232199;
        public static int rate_us_positive_background = 2131232200;
        /**
         * The twelve ratio_ drawables include ratio_16_9, ratio_3_4, ratio_4_3 and ratio_9_16,
         * which also exist as view IDs in the id group with other values. Drawable ratio_16_9 is
         * 2131232201 and id ratio_16_9 is 2131362790, so the two must not be swapped.
         */
        public static int ratio_16_9 = 2131232201;
        public static int ratio_1_1 = 2131232202;
        public static int ratio_2_3 = 2131232203;
        public static int ratio_3_2 = 2131232204;
        public static int ratio_3_4 = 2131232205;
        public static int ratio_4_3 = 2131232206;
        public static int ratio_4_5 = 2131232207;
        public static int ratio_5_4 = 2131232208;
        public static int ratio_9_16 = 2131232209;
        public static int ratio_a_4 = 2131232210;
        public static int ratio_cover = 2131232211;
        public static int ratio_wall = 2131232212;
        public static int reflect_photo = 2131232213;
        public static int ro_ic_logo_menu = 2131232214;
        public static int rotate_photo = 2131232215;
        public static int ru_ic_logo_menu = 2131232217;
        public static int save_native_skeleton = 2131232218;
        public static int share_social_icon = 2131232219;
        public static int splash_icon = 2131232220;
        /**
         * sticker_2024 sorts between sticker_2 and sticker_3, so sticker_1 to sticker_5 are not
         * consecutive: sticker_2 is 2131232222 and sticker_3 is 2131232224.
         */
        public static int sticker_1 = 2131232221;
        public static int sticker_2 = 2131232222;
        public static int sticker_2024 = 2131232223;
        public static int sticker_3 = 2131232224;
        public static int sticker_4 = 2131232225;
        public static int sticker_5 = 2131232226;
        public static int sticker_border_background = 2131232227;
        public static int sticker_transparent_background = 2131232228;
        public static int sweets = 2131232229;
        public static int tab_indicator = 2131232230;
        public static int text_navigation_icon = 2131232233;
        /**
         * The texture_ names use two digits. The suffix jumps from 16 to 18, from 19 to 21 and
         * from 24 to 26 while the values stay consecutive: texture_16 is 2131232249 and texture_18
         * is 2131232250.
         */
        public static int texture_01 = 2131232234;
        public static int texture_02 = 2131232235;
        public static int texture_03 = 2131232236;
        public static int texture_04 = 2131232237;
        public static int texture_05 = 2131232238;
        public static int texture_06 = 2131232239;
        public static int texture_07 = 2131232240;
        public static int texture_08 = 2131232241;
        public static int texture_09 = 2131232242;
        public static int texture_10 = 2131232243;
        public static int texture_11 = 2131232244;
        public static int texture_12 = 2131232245;
        public static int texture_13 = 2131232246;
        public static int texture_14 = 2131232247;
        public static int texture_15 = 2131232248;
        public static int texture_16 = 2131232249;
        public static int texture_18 = 2131232250;
        public static int texture_19 = 2131232251;
        public static int texture_21 = 2131232252;
        public static int texture_22 = 2131232253;
        public static int texture_23 = 2131232254;
        public static int texture_24 = 2131232255;
        public static int texture_26 = 2131232256;
        public static int tiktok_icon = 2131232257;
        public static int tr_ic_logo_menu = 2131232260;
        public static int unlock_close_icon = 2131232349;
        public static int unlock_dialog_background = 2131232350;
        public static int unlock_dialog_button_background = 2131232351;
        public static int uz_ic_logo_menu = 2131232352;
        public static int wall_icon = 2131232353;
        public static int watch_video_icon = 2131232356;
        public static int watermark_close = 2131232357;
        public static int watermark_gradient_background = 2131232358;
        public static int white_corner_background_14 = 2131232359;
        public static int white_corner_background_24 = 2131232360;
        public static int white_top_corner_background = 2131232361;

        private drawable() {
        }
    }

    /**
     * Font resource IDs for lobster and three roboto weights. ResourcesCompat.getFont(context, id)
     * returns the Typeface, and it throws Resources.NotFoundException when the font cannot be
     * retrieved.
     */
    public static final class font {
        public static int lobster = 2131296256;
        public static int roboto_bold = 2131296266;
        public static int roboto_medium = 2131296267;
        public static int roboto_regular = 2131296269;

        private font() {
        }
    }

    /**
     * View ID resources. findViewById(id) searches the current view hierarchy and returns null
     * when no view in it carries the ID. A lookup with a valid field can therefore still yield
     * null if the inflated layout lacks that view.
     */
    public static final class id {
        public static int DanceLoading = 2131361796;
        /**
         * activity_main here is a view ID (2131361865), while layout.activity_main (2131558429)
         * names the layout. setContentView takes the layout one and findViewById takes this one.
         * Other names repeated across groups include change_photo_layout,
         * collages_bottom_crop_sheet, collages_bottom_layout_sheet and
         * no_internet_connection_layout (id and layout), and ad_label, back_title and share_in (id
         * and string).
         */
        public static int activity_main = 2131361865;
        public static int ad_label = 2131361873;
        public static int ad_layout = 2131361874;
        public static int ad_skeleton = 2131361878;
        public static int add_photo_container = 2131361883;
        public static int add_photo_image_view = 2131361884;
        public static int add_photo_text_view = 2131361885;
        public static int add_text_label = 2131361886;
        public static int add_text_ll = 2131361887;
        public static int add_text_text_title = 2131361888;
        public static int all_photo_frames = 2131361944;
        public static int arrow_image_view = 2131361972;
        public static int arrow_text_view = 2131361973;
        public static int back_icon = 2131361980;
        public static int back_layout = 2131361981;
        public static int back_title = 2131361982;
        public static int background_image = 2131361983;
        public static int background_view = 2131361984;
        public static int banner_delim_view = 2131361990;
        public static int banner_frame = 2131361991;
        public static int banner_frame_emoji = 2131361992;
        public static int banner_frame_stickers = 2131361993;
        public static int banner_frame_text = 2131361994;
        public static int base_layout = 2131362000;
        public static int bottom_navigation_view = 2131362013;
        public static int bottom_sheet = 2131362014;
        public static int bottom_sheet_layout = 2131362015;
        public static int bottom_sheet_layout_expanded = 2131362016;
        public static int bottom_sheet_stickers_layout = 2131362017;
        public static int btnCircle = 2131362028;
        public static int btn_back = 2131362029;
        public static int btn_close = 2131362030;
        public static int btn_reset = 2131362031;
        public static int btn_save = 2131362032;
        public static int button_text = 2131362040;
        public static int card_view = 2131362048;
        public static int card_view_background = 2131362049;
        public static int card_view_image = 2131362050;
        public static int categories_recyclerview = 2131362052;
        public static int category_imageview = 2131362053;
        public static int category_label = 2131362054;
        public static int category_recyclerview = 2131362055;
        public static int category_textview = 2131362056;
        public static int center = 2131362057;
        public static int centerBottom = 2131362058;
        public static int centerBottomCrop = 2131362059;
        public static int centerCrop = 2131362060;
        public static int centerInside = 2131362061;
        public static int centerTop = 2131362062;
        public static int centerTopCrop = 2131362063;
        public static int change_photo_layout = 2131362069;
        public static int change_photo_title = 2131362070;
        public static int circle = 2131362074;
        public static int circle_square = 2131362076;
        public static int close_btn_stickers = 2131362082;
        /**
         * close_image_view (2131362083) and close_imageview (2131362084) are distinct IDs, and so
         * are watermark_close_image_view and watermark_close_imageview further down. A lookup must
         * use the exact spelling that the view was given.
         */
        public static int close_image_view = 2131362083;
        public static int close_imageview = 2131362084;
        public static int close_sheet_btn = 2131362085;
        public static int close_sheet_btn_stickers = 2131362086;
        public static int collage_bottom_menu_image_view = 2131362088;
        public static int collage_bottom_menu_text_view = 2131362089;
        public static int collage_edit_text_view = 2131362090;
        public static int collage_ll = 2131362091;
        public static int collage_text_title = 2131362092;
        public static int collage_view = 2131362093;
        public static int collage_view_card_view = 2131362094;
        public static int collage_view_container = 2131362095;
        public static int collages_bottom_crop_sheet = 2131362096;
        public static int collages_bottom_layout_sheet = 2131362097;
        public static int collages_container = 2131362098;
        public static int collages_crop_close_icon = 2131362099;
        public static int collages_crop_header_constraint = 2131362100;
        public static int collages_crop_recycler_view = 2131362101;
        public static int collages_image = 2131362102;
        public static int collages_layout_close_icon = 2131362103;
        public static int collages_layout_header_constraint = 2131362104;
        public static int collages_layout_tab_layout = 2131362105;
        public static int collages_layout_view_pager = 2131362106;
        public static int color_card = 2131362109;
        public static int container = 2131362113;
        public static int container_top_constraint = 2131362114;
        public static int crop_image_view = 2131362123;
        public static int custom = 2131362126;
        public static int custom_ad_banner = 2131362128;
        public static int custom_ad_banner_container = 2131362129;
        public static int delim = 2131362139;
        public static int delimiter = 2131362140;
        public static int detail_frame_view = 2131362149;
        public static int dialog_close = 2131362151;
        public static int dialog_subtitle = 2131362152;
        public static int dialog_title = 2131362153;
        public static int done_imageview = 2131362179;
        public static int done_layout = 2131362180;
        public static int double_photo_frames = 2131362182;
        public static int drawer_layout = 2131362191;
        public static int edit_text_view = 2131362200;
        public static int emoji_label = 2131362204;
        public static int emoji_ll = 2131362205;
        public static int endInside = 2131362207;
        public static int error_frame_refresh_button = 2131362212;
        public static int error_frame_view = 2131362213;
        public static int fast_scroller = 2131362226;
        public static int feedback_view = 2131362230;
        public static int filter_card_view = 2131362235;
        public static int filter_image_view_preview = 2131362236;
        public static int filter_view_image = 2131362237;
        public static int fitCenter = 2131362239;
        public static int fitEnd = 2131362240;
        public static int fitStart = 2131362241;
        public static int fitXY = 2131362243;
        public static int fit_image = 2131362244;
        public static int fragment_container = 2131362251;
        public static int fragment_layout = 2131362253;
        public static int frame_card_view = 2131362254;
        public static int frame_imageview = 2131362255;
        public static int frame_imageview_container = 2131362256;
        public static int frame_item = 2131362257;
        public static int frame_relative = 2131362258;
        public static int frame_relative_container = 2131362259;
        public static int frames_recycler_view = 2131362260;
        public static int free = 2131362261;
        public static int frmBorder = 2131362262;
        public static int glazur = 2131362271;
        public static int header = 2131362279;
        public static int header_ll = 2131362280;
        public static int hint_text_view = 2131362284;
        public static int home_category = 2131362287;
        public static int home_icon = 2131362288;
        public static int home_ll = 2131362289;
        public static int home_recycler_view = 2131362290;
        public static int home_text_view = 2131362291;
        public static int horizontal = 2131362293;
        public static int icon = 2131362295;
        /**
         * id.image (2131362306) and attr.image (2130969325) share a name, but the first tags a
         * view and the second names an XML attribute.
         */
        public static int image = 2131362306;
        public static int image_card_view = 2131362308;
        public static int image_view = 2131362312;
        public static int image_view_tool_icon = 2131362313;
        public static int imgPhotoEditorClose = 2131362314;
        public static int in_app_update_subtitle = 2131362316;
        public static int in_app_update_title = 2131362317;
        public static int ivPreview = 2131362350;
        public static int iv_clear = 2131362351;
        public static int iv_image = 2131362352;
        public static int iv_media = 2131362353;
        public static int iv_scroller_bg = 2131362354;
        public static int iv_scroller_indicator = 2131362355;
        public static int language_check = 2131362359;
        public static int language_image = 2131362360;
        public static int language_image_container = 2131362361;
        public static int language_ll = 2131362362;
        public static int language_title = 2131362363;
        public static int language_view = 2131362364;
        public static int language_view_holder = 2131362365;
        public static int languages_recyclerview = 2131362366;
        public static int layout_content = 2131362368;
        public static int leftBottom = 2131362370;
        public static int leftBottomCrop = 2131362371;
        public static int leftCenter = 2131362372;
        public static int leftCenterCrop = 2131362373;
        public static int leftTop = 2131362375;
        public static int leftTopCrop = 2131362376;
        public static int linear_layout = 2131362383;
        public static int llControl = 2131362387;
        public static int loading_animation_card_view = 2131362389;
        public static int loading_parent = 2131362390;
        public static int loading_progress = 2131362391;
        public static int loading_text_view = 2131362392;
        public static int loading_text_view_percent = 2131362393;
        public static int logo_header = 2131362396;
        public static int logo_header_container = 2131362397;
        public static int margin_text_all = 2131362400;
        public static int margin_text_corner = 2131362401;
        public static int mediation_view = 2131362616;
        public static int menu_recycler_view = 2131362617;
        public static int more_app_card_view = 2131362631;
        public static int more_text_view = 2131362632;
        public static int native_banner_frame = 2131362664;
        public static int navigation_bar = 2131362671;
        public static int new_collages_label = 2131362683;
        public static int next_button = 2131362684;
        public static int no_connection_refresh_button = 2131362688;
        public static int no_connection_subtitle = 2131362689;
        public static int no_connection_title = 2131362690;
        public static int no_internet_connection_layout = 2131362691;
        public static int none = 2131362692;
        public static int not_show = 2131362695;
        public static int notification_dialog_action_button = 2131362697;
        public static int notification_dialog_close = 2131362698;
        public static int notification_dialog_logo = 2131362699;
        public static int notification_dialog_subtitle = 2131362700;
        public static int notification_dialog_title = 2131362701;
        public static int ok_button_title = 2131362708;
        public static int opacity_text_view = 2131362714;
        public static int oval = 2131362733;
        public static int pager_emoji = 2131362737;
        public static int pager_emoji_expanded = 2131362738;
        public static int pager_emoji_stickers = 2131362739;
        public static int photo_ll = 2131362750;
        public static int photo_text_title = 2131362751;
        public static int piece_close_delim = 2131362752;
        public static int piece_close_image_view = 2131362753;
        public static int piece_tools_container = 2131362754;
        public static int piece_tools_recycler_view = 2131362755;
        public static int popular_label = 2131362759;
        public static int premium_container = 2131362765;
        public static int premium_delim = 2131362766;
        public static int premium_image_view = 2131362767;
        public static int premium_title = 2131362768;
        public static int prevent_exit_button = 2131362770;
        public static int prevent_stay_button = 2131362771;
        public static int progress_bar = 2131362774;
        public static int progress_bar_container = 2131362775;
        public static int rate_arrow_container = 2131362779;
        public static int rate_button = 2131362780;
        public static int rate_content = 2131362781;
        public static int rate_icon_star = 2131362782;
        public static int rate_later_button = 2131362783;
        public static int rate_us_view = 2131362784;
        public static int rating_bar = 2131362786;
        /**
         * These four ratio_ view IDs (2131362790 to 2131362793) are unrelated to the drawable IDs
         * of the same names.
         */
        public static int ratio_16_9 = 2131362790;
        public static int ratio_3_4 = 2131362791;
        public static int ratio_4_3 = 2131362792;
        public static int ratio_9_16 = 2131362793;
        public static int ratio_image_view = 2131362794;
        public static int ratio_text_view = 2131362795;
        public static int rectangle = 2131362796;
        public static int reflect_photo_title = 2131362799;
        public static int refresh_button = 2131362800;
        public static int refresh_view = 2131362801;
        public static int relative_layout_wrapper_tool = 2131362802;
        public static int remove_ads_view = 2131362803;
        public static int repeat_rate_view = 2131362804;
        public static int reset_margin_icon = 2131362807;
        public static int reset_opacity_icon = 2131362808;
        public static int rightBottom = 2131362816;
        public static int rightBottomCrop = 2131362817;
        public static int rightCenter = 2131362818;
        public static int rightCenterCrop = 2131362819;
        public static int rightTop = 2131362821;
        public static int rightTopCrop = 2131362822;
        public static int rotate_photo_title = 2131362827;
        public static int rv_album = 2131362831;
        public static int rv_album_drop_down = 2131362832;
        public static int rv_media = 2131362833;
        public static int rv_selected_media = 2131362834;
        public static int save_title_textview = 2131362837;
        public static int seek_bar_all = 2131362857;
        public static int seek_bar_corner = 2131362858;
        public static int seek_bar_opacity = 2131362859;
        public static int settings_icon = 2131362865;
        public static int settings_linear = 2131362866;
        public static int share_dialog_background = 2131362867;
        public static int share_imageview = 2131362868;
        public static int share_imageview_container = 2131362869;
        public static int share_in = 2131362870;
        public static int share_our_apps_view = 2131362871;
        public static int share_recyclerview = 2131362872;
        public static int share_recyclerview_container = 2131362873;
        public static int share_social_image_view = 2131362874;
        public static int share_textview = 2131362875;
        public static int share_view = 2131362876;
        public static int show_always = 2131362883;
        public static int show_on_touch = 2131362886;
        public static int single_photo_frames = 2131362888;
        public static int social_icon = 2131362898;
        public static int square = 2131362913;
        public static int square_collage_view = 2131362914;
        public static int square_collage_view_parent = 2131362915;
        public static int startInside = 2131362923;
        public static int state_layout = 2131362926;
        public static int sticker_edit_title = 2131362931;
        public static int sticker_image = 2131362932;
        public static int sticker_label = 2131362933;
        public static int sticker_ll = 2131362934;
        public static int sticker_view = 2131362935;
        public static int sticker_view_container = 2131362936;
        public static int subtitle_textview = 2131362941;
        public static int tab = 2131362945;
        public static int tab_emoji = 2131362947;
        public static int tab_emoji_expanded = 2131362948;
        public static int tab_emoji_stickers = 2131362949;
        public static int tab_title = 2131362952;
        public static int text = 2131362966;
        public static int text_add_photo = 2131362975;
        public static int text_editor_root = 2131362976;
        public static int text_view_tool_name = 2131362981;
        /**
         * title, titleTextView and title_textview are three separate view IDs: 2131362992,
         * 2131362994 and 2131362997.
         */
        public static int title = 2131362992;
        public static int titleTextView = 2131362994;
        public static int title_textview = 2131362997;
        public static int triple_photo_frames = 2131363018;
        public static int tv_bubble = 2131363019;
        public static int tv_count = 2131363020;
        public static int tv_name = 2131363021;
        public static int unlock_button_title = 2131363025;
        public static int unlock_close_imageview = 2131363026;
        public static int unlock_frame_imageview = 2131363027;
        public static int unlock_image = 2131363028;
        public static int unlock_progress = 2131363029;
        public static int unlock_subtitle_textview = 2131363030;
        public static int unlock_title_textview = 2131363031;
        public static int update_button = 2131363033;
        public static int vertical = 2131363039;
        public static int view_add_photo = 2131363046;
        public static int view_bottom = 2131363047;
        public static int view_bubble = 2131363048;
        public static int view_image = 2131363049;
        public static int view_indicator = 2131363050;
        public static int view_scroller = 2131363052;
        public static int view_selected_album = 2131363053;
        public static int view_selected_media = 2131363054;
        public static int view_zoom_out = 2131363060;
        public static int watermark_button_title = 2131363064;
        public static int watermark_close_image_view = 2131363065;
        public static int watermark_close_imageview = 2131363066;
        public static int watermark_layout = 2131363067;
        public static int watermark_material_card = 2131363068;
        public static int watermark_no_thank_button = 2131363069;
        public static int watermark_subtitle_textview = 2131363070;
        public static int watermark_title = 2131363071;
        public static int watermark_title_textview = 2131363072;

        private id() {
        }
    }

    /**
     * Integer resource IDs, read with Resources.getInteger(id). The counts that colors_row_max and
     * fonts_row_max stand for are not held here; the class holds only the IDs 2131427336 and
     * 2131427341.
     */
    public static final class integer {
        public static int color_picker_library_spectrum_color_count = 2131427335;
        public static int colors_row_max = 2131427336;
        public static int fonts_row_max = 2131427341;

        private integer() {
        }
    }

    /**
     * Layout resource IDs, passed to setContentView(id) or LayoutInflater.inflate(id, parent,
     * attachToRoot). With attachToRoot false the parent is still used to build the root view's
     * layout params, so passing null as the parent drops the root element's layout_width and
     * layout_height settings.
     */
    public static final class layout {
        public static int activity_main = 2131558429;
        public static int activity_sticker = 2131558430;
        public static int activity_ted_image_picker = 2131558431;
        public static int activity_zoom_out = 2131558432;
        public static int add_photo_custom_view = 2131558433;
        public static int banner_placeholder = 2131558451;
        public static int banner_view_holder = 2131558452;
        public static int bottom_sheet_expanded = 2131558453;
        public static int category_fragment = 2131558459;
        public static int change_photo_layout = 2131558460;
        public static int collage_background_blur_view_holder = 2131558461;
        public static int collage_background_view_holder = 2131558462;
        public static int collage_bottom_menu_vh = 2131558463;
        public static int collage_filter_fragment = 2131558464;
        public static int collage_filter_view_holder = 2131558465;
        public static int collage_fragment = 2131558466;
        public static int collage_fragment_add_text = 2131558467;
        public static int collage_fragment_crop = 2131558468;
        /**
         * collage_layout_view_holder_horizontal (2131558469) and _vertical (2131558470) are two
         * separate layouts; nothing in this class relates them beyond the name.
         */
        public static int collage_layout_view_holder_horizontal = 2131558469;
        public static int collage_layout_view_holder_vertical = 2131558470;
        public static int collage_margin_view_holder = 2131558471;
        public static int collage_opacity_view_holder = 2131558472;
        public static int collage_ratio_view_holder = 2131558473;
        public static int collages_bottom_crop_sheet = 2131558474;
        public static int collages_bottom_layout_sheet = 2131558475;
        public static int collages_layout_bottom_tab_view = 2131558476;
        public static int custom_ad_banner = 2131558478;
        public static int custom_ad_interstitial = 2131558479;
        public static int customtab = 2131558484;
        public static int details_fragment = 2131558507;
        public static int error_loading_frame = 2131558511;
        public static int fake_frame_viewholder = 2131558513;
        public static int filters_view_holder = 2131558514;
        public static int frame_viewholder = 2131558515;
        public static int home_category_vh = 2131558516;
        public static int home_fragment = 2131558517;
        public static int home_header_vh = 2131558518;
        public static int in_app_update_snack_bar = 2131558523;
        public static int item_add_media = 2131558524;
        public static int item_album = 2131558525;
        public static int item_color_radio = 2131558526;
        public static int item_font_text = 2131558527;
        public static int item_gallery_camera = 2131558528;
        public static int item_gallery_media = 2131558529;
        public static int item_grid_item_tool = 2131558530;
        public static int item_selected_media = 2131558531;
        public static int item_sticker = 2131558532;
        public static int language_viewholder = 2131558533;
        public static int languages_fragment = 2131558534;
        public static int layout_bottom_sheet = 2131558535;
        public static int layout_bottom_sheet_stickers = 2131558536;
        public static int layout_scroller = 2131558537;
        public static int layout_ted_image_picker_content = 2131558538;
        public static int layout_text_editor = 2131558539;
        public static int loading_frame_viewholder = 2131558541;
        public static int no_internet_connection_layout = 2131558683;
        public static int permissions_dialog = 2131558700;
        public static int prevent_exit_dialog = 2131558717;
        public static int progress_state_layout = 2131558718;
        public static int rate_dialog_new = 2131558719;
        public static int save_dialog = 2131558720;
        public static int separator_black_005 = 2131558725;
        public static int settings_fragment = 2131558726;
        public static int settings_list_item = 2131558727;
        public static int share_dialog = 2131558728;
        public static int share_fragment = 2131558729;
        public static int share_item_viewholder = 2131558730;
        public static int share_item_viewholder_padding = 2131558731;
        public static int share_our_apps_item_viewholder = 2131558732;
        public static int similar_frame_viewholder = 2131558733;
        public static int top_navigation_bar = 2131558738;
        public static int unlock_dialog = 2131558739;
        public static int update_dialog = 2131558740;
        public static int view_state_layout = 2131558741;
        public static int watermark_dialog = 2131558742;

        private layout() {
        }
    }

    /**
     * Mipmap resource IDs: the launcher icon set plus ic_remove. They are loaded like drawables,
     * for example with ContextCompat.getDrawable(context, id), but live in their own group with
     * their own values.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;
        public static int ic_remove = 2131755012;

        private mipmap() {
        }
    }

    /**
     * String resource IDs. getString(id) returns the text for the current locale configuration,
     * and getString(id, args...) applies String.format-style arguments, throwing a format
     * exception if the text has more specifiers than arguments supplied. TextView.setText(int)
     * resolves the ID, but concatenating the int into text produces its digits instead of the
     * string.
     */
    public static final class string {
        public static int ad_label = 2131951643;
        public static int ad_loading_dialog_title = 2131951644;
        public static int add_more_photos = 2131951647;
        public static int add_photo = 2131951648;
        public static int add_text_tab_title = 2131951649;
        public static int add_text_title = 2131951650;
        /**
         * The filter names share the _filter_title suffix rather than a prefix, so
         * all_filter_title, bw_filter_title, cold_filter_title and the rest are spread across the
         * alphabetical list, from 2131951708 up to warm_filter_title at 2131952316.
         */
        public static int all_filter_title = 2131951708;
        public static int app_intent_name = 2131951711;
        /**
         * app_name_debug (2131951713) and app_name_release (2131951714) are two separate strings,
         * and this class does not choose between them.
         */
        public static int app_name_debug = 2131951713;
        public static int app_name_release = 2131951714;
        /**
         * The fourteen *_lang_key strings use the same two-letter prefixes as the *_ic_logo_menu
         * and new_label_* drawables but hold their own values, from ar_lang_key at 2131951730 to
         * uz_lang_key at 2131952308.
         */
        public static int ar_lang_key = 2131951730;
        public static int arrow_rate_title = 2131951731;
        public static int back_title = 2131951732;
        public static int background_color_title = 2131951733;
        public static int background_title = 2131951734;
        public static int blur_title = 2131951735;
        public static int bn_lang_key = 2131951736;
        public static int book_frames_app_title = 2131951737;
        public static int bw_filter_title = 2131951744;
        public static int cancel_edit_title = 2131951755;
        public static int category_title = 2131951757;
        public static int change_photo = 2131951758;
        public static int change_title = 2131951759;
        public static int cold_filter_title = 2131951764;
        public static int collage_app_title = 2131951765;
        public static int collage_title = 2131951766;
        public static int color_picker_library_done = 2131951767;
        public static int com_yandex_android_appmetrica_build_id = 2131951768;
        public static int cover_r = 2131951790;
        public static int crop_title = 2131951791;
        public static int de_lang_key = 2131951792;
        public static int discard_edit_title = 2131951797;
        public static int double_frames_title = 2131951801;
        public static int edit_frame_color_title = 2131951819;
        public static int edit_frame_font_title = 2131951820;
        public static int edit_frame_title = 2131951821;
        public static int edit_text_hint = 2131951822;
        public static int effect_filter_title = 2131951823;
        public static int emoji_title = 2131951824;
        public static int en_lang_key = 2131951825;
        public static int erase_title = 2131951827;
        public static int es_lang_key = 2131951830;
        public static int feedback_share_app = 2131951840;
        public static int filter_title = 2131951841;
        public static int filters_tab_title = 2131951842;
        public static int for_free_title = 2131951843;
        public static int fr_lang_key = 2131951844;
        public static int frame_loading_text = 2131951845;
        public static int frame_title = 2131951846;
        public static int frames_tab_title = 2131951847;
        public static int gallery_settings_action = 2131951848;
        public static int gallery_settings_subtitle = 2131951849;
        public static int gallery_settings_title = 2131951850;
        public static int gcm_defaultSenderId = 2131951851;
        public static int google_api_key = 2131951852;
        public static int google_app_id = 2131951853;
        public static int google_crash_reporting_api_key = 2131951854;
        public static int google_storage_bucket = 2131951855;
        public static int gradient_title = 2131951856;
        public static int hi_lang_key = 2131951859;
        public static int home_title = 2131951861;
        public static int horizontal_title = 2131951862;
        public static int id_lang_key = 2131951864;
        public static int instagram_title = 2131951865;
        public static int invite_text = 2131951870;
        public static int io_appmetrica_analytics_build_id = 2131951871;
        public static int it_lang_key = 2131951872;
        public static int label_adjust = 2131951874;
        public static int label_brush = 2131951875;
        public static int label_emoji = 2131951876;
        public static int label_eraser = 2131951877;
        public static int label_eraser_mode = 2131951878;
        public static int label_line = 2131951879;
        public static int label_oval = 2131951880;
        public static int label_rectangle = 2131951881;
        public static int label_shape = 2131951882;
        public static int label_sticker = 2131951883;
        public static int label_text = 2131951884;
        public static int languages_title = 2131951885;
        public static int layout = 2131951886;
        public static int love_frames_app_title = 2131951889;
        public static int margin_title = 2131951912;
        public static int message_press_again_to_close_app = 2131951961;
        public static int messenger_title = 2131951962;
        public static int more_apps_title = 2131951994;
        public static int more_our_apps = 2131951995;
        public static int msg_save_image = 2131951996;
        public static int msg_save_image_to_share = 2131951997;
        public static int msg_share_image = 2131951998;
        public static int nature_frames_app_title = 2131952064;
        public static int new_year_category_title = 2131952067;
        public static int next_title = 2131952068;
        public static int no_connection_refresh = 2131952070;
        public static int no_connection_subtitle = 2131952071;
        public static int no_connection_title = 2131952072;
        public static int no_download_frame_button = 2131952073;
        public static int no_thanks_title = 2131952074;
        public static int noad_preview = 2131952076;
        public static int notification_popup_action = 2131952079;
        public static int notification_popup_settings_action = 2131952080;
        public static int notification_popup_settings_subtitle = 2131952081;
        public static int notification_popup_settings_title = 2131952082;
        public static int notification_popup_subtitle = 2131952083;
        public static int notification_popup_title = 2131952084;
        public static int ok_save_dialog_title = 2131952097;
        public static int opacity_title = 2131952098;
        public static int out_of_memory_message = 2131952099;
        public static int overlay_filter_title = 2131952100;
        public static int pattern_title = 2131952106;
        public static int photo_cake_app_title = 2131952107;
        public static int photo_cake_title = 2131952108;
        public static int photo_edit_title = 2131952109;
        public static int picker_message = 2131952110;
        public static int please_wait_title = 2131952111;
        public static int popular_frames = 2131952112;
        public static int prevent_dialog_subtitle = 2131952114;
        public static int prevent_dialog_title = 2131952115;
        public static int project_id = 2131952116;
        public static int pt_lang_key = 2131952118;
        public static int rate_later = 2131952119;
        public static int rate_repeat_subtitle = 2131952120;
        public static int rate_repeat_title = 2131952121;
        public static int rate_subtitle = 2131952122;
        public static int rate_us = 2131952123;
        public static int ratio_title = 2131952124;
        public static int reflect = 2131952125;
        public static int remove_watermark_subtitle = 2131952126;
        public static int remove_watermark_title = 2131952127;
        public static int ro_lang_key = 2131952128;
        public static int rotate = 2131952129;
        public static int ru_lang_key = 2131952130;
        public static int save_dialog_collage_title = 2131952138;
        public static int save_dialog_photo_title = 2131952139;
        public static int save_dialog_title = 2131952140;
        public static int save_title = 2131952141;
        public static int saved_success = 2131952142;
        public static int select_image_title = 2131952150;
        public static int select_images_title = 2131952151;
        public static int settings_rate_us = 2131952152;
        public static int settings_remove_ads = 2131952153;
        public static int settings_select_language = 2131952154;
        public static int settings_share_app = 2131952155;
        public static int settings_title = 2131952156;
        public static int shape_title = 2131952157;
        public static int share_facebook = 2131952158;
        public static int share_in = 2131952159;
        public static int share_ok = 2131952160;
        public static int share_other = 2131952161;
        public static int share_skype = 2131952162;
        public static int share_sms = 2131952163;
        public static int share_telegram = 2131952164;
        public static int share_viber = 2131952165;
        public static int share_vk = 2131952166;
        public static int share_whatsapp = 2131952167;
        public static int single_frames = 2131952170;
        public static int single_frames_title = 2131952171;
        public static int smooth_filter_title = 2131952172;
        public static int sticker_title = 2131952174;
        public static int stickers_tab_title = 2131952175;
        public static int tedpermission_close = 2131952179;
        public static int tedpermission_confirm = 2131952180;
        public static int text_title = 2131952181;
        public static int textures_filter_title = 2131952182;
        public static int tr_lang_key = 2131952183;
        public static int unlock_dialog_subtitle = 2131952297;
        public static int unlock_for_free = 2131952298;
        public static int unlock_rewarded_label = 2131952299;
        public static int update_fallback_message = 2131952300;
        public static int update_positive_title = 2131952301;
        public static int update_subtitle_text = 2131952302;
        public static int update_title_text = 2131952303;
        public static int updated_successfully_button = 2131952304;
        public static int updated_successfully_description = 2131952305;
        public static int updated_successfully_title = 2131952306;
        public static int uz_lang_key = 2131952308;
        public static int vertical_title = 2131952311;
        public static int video_starting_in_text = 2131952312;
        public static int vintage_filter_title = 2131952313;
        public static int wallpaper_r = 2131952314;
        public static int wallpapers_app_title = 2131952315;
        public static int warm_filter_title = 2131952316;
        public static int watch_more_frames = 2131952317;
        public static int watch_video_ad = 2131952318;
        public static int watermark_title = 2131952320;
        public static int your_opinion_matters = 2131952325;

        private string() {
        }
    }

    /**
     * Style resource IDs, used as theme arguments such as Activity.setTheme(id), new
     * ContextThemeWrapper(context, id) or the defStyleRes parameter of obtainStyledAttributes.
     * setTheme affects only views created after it, so it has to come before setContentView.
     */
    public static final class style {
        public static int AlertDialogTheme = 2132017154;
        public static int AppTheme_AppBarOverlay = 2132017198;
        public static int AppTheme_PopupOverlay = 2132017199;
        public static int BottomNavigationViewTextStyle = 2132017478;
        public static int BottomSheetStyle = 2132017479;
        public static int CollageSize = 2132017483;
        public static int DialogAnimation = 2132017490;
        public static int EditText = 2132017499;
        public static int NegativeButtonStyle = 2132017552;
        public static int PositiveButtonStyle = 2132017567;
        public static int SCBSwitch = 2132017616;
        public static int Theme_Lovephotoframes = 2132017835;
        public static int Theme_Lovephotoframes_Launcher = 2132017836;
        public static int Theme_Transparent_Permission = 2132017915;
        public static int ToolButtonCard = 2132018030;
        public static int ToolButtonCardChild = 2132018031;
        public static int VerticalRecyclerView = 2132018033;
        /**
         * mRecyclerTabLayout and mRecyclerTabLayout_Tab are style IDs (2132018446 and 2132018447).
         * They are different numbers from the mTab* attribute IDs in the attr group.
         */
        public static int mRecyclerTabLayout = 2132018446;
        public static int mRecyclerTabLayout_Tab = 2132018447;

        private style() {
        }
    }

    /**
     * Attribute sets for custom views. Each int[] lists attr IDs in ascending order, and the int
     * fields named <Set>_<attr> give the position of that attr inside its array. A view passes the
     * array to obtainStyledAttributes(set, array), reads the returned TypedArray at those
     * positions, then recycles it. The index fields are plain positions starting at 0, not
     * resource IDs, so adding an attribute at its sorted place shifts every index after it.
     */
    public static final class styleable {
        /**
         * Single-entry set: 2130969137 is attr.enablePreview, read at index 0.
         */
        public static int[] AbstractColorPickerView = new int[]{2130969137};
        public static int AbstractColorPickerView_enablePreview = 0;
        /**
         * Worked case: CircleIndicator_ci_gravity is 4, and slot 4 of this array is 2130968863,
         * equal to attr.ci_gravity, so reading index 4 of the TypedArray yields the ci_gravity
         * value from XML. Slots 0 and 1 hold the animator pair 2130968849 and 2130968850.
         */
        public static int[] CircleIndicator = new int[]{2130968849, 2130968850, 2130968860, 2130968861, 2130968863, 2130968866, 2130968868, 2130968872, 2130968876};
        public static int CircleIndicator_ci_animator = 0;
        public static int CircleIndicator_ci_animator_reverse = 1;
        public static int CircleIndicator_ci_drawable = 2;
        public static int CircleIndicator_ci_drawable_unselected = 3;
        public static int CircleIndicator_ci_gravity = 4;
        public static int CircleIndicator_ci_height = 5;
        public static int CircleIndicator_ci_margin = 6;
        public static int CircleIndicator_ci_orientation = 7;
        public static int CircleIndicator_ci_width = 8;
        /**
         * The five entries come from scattered attr values, so an index cannot be worked out from
         * an attr value: thumbBorder at 2130970069 is index 3, while cornerRadius at 2130969010 is
         * index 2.
         */
        public static int[] ColorSeekBar = new int[]{2130968731, 2130968959, 2130969010, 2130970069, 2130970070};
        public static int ColorSeekBar_barHeight = 0;
        public static int ColorSeekBar_colorSeeds = 1;
        public static int ColorSeekBar_cornerRadius = 2;
        public static int ColorSeekBar_thumbBorder = 3;
        public static int ColorSeekBar_thumbBorderColor = 4;
        /**
         * menuType (2130969589) is the only entry, at index 0.
         */
        public static int[] CompactColorPickerView = new int[]{2130969589};
        public static int CompactColorPickerView_menuType = 0;
        /**
         * Nineteen ci_ attributes. The ascending values skip those held by CircleIndicator
         * (2130968860, 2130968861, 2130968863, 2130968866, 2130968868, 2130968872, 2130968876), so
         * CropIwaView_ci_dynamic_aspect_ratio is 9 and maps to 2130968862, not to 2130968860.
         */
        public static int[] CropIwaView = new int[]{2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968862, 2130968864, 2130968865, 2130968867, 2130968869, 2130968870, 2130968871, 2130968873, 2130968874, 2130968875};
        public static int CropIwaView_ci_aspect_ratio_h = 0;
        public static int CropIwaView_ci_aspect_ratio_w = 1;
        public static int CropIwaView_ci_border_color = 2;
        public static int CropIwaView_ci_border_width = 3;
        public static int CropIwaView_ci_corner_color = 4;
        public static int CropIwaView_ci_corner_width = 5;
        public static int CropIwaView_ci_crop_scale = 6;
        public static int CropIwaView_ci_crop_shape = 7;
        public static int CropIwaView_ci_draw_grid = 8;
        public static int CropIwaView_ci_dynamic_aspect_ratio = 9;
        public static int CropIwaView_ci_grid_color = 10;
        public static int CropIwaView_ci_grid_width = 11;
        /**
         * Worked case: index 12 holds 2130968867, attr.ci_initial_position, which comes after
         * 2130968865 for ci_grid_width at index 11 because 2130968866 belongs to CircleIndicator.
         */
        public static int CropIwaView_ci_initial_position = 12;
        public static int CropIwaView_ci_max_scale = 13;
        public static int CropIwaView_ci_min_crop_height = 14;
        public static int CropIwaView_ci_min_crop_width = 15;
        public static int CropIwaView_ci_overlay_color = 16;
        public static int CropIwaView_ci_scale_enabled = 17;
        public static int CropIwaView_ci_translation_enabled = 18;
        public static int[] IconView = new int[]{2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127};
        public static int IconView_eiv_animationDuration = 0;
        public static int IconView_eiv_color = 1;
        public static int IconView_eiv_colorIntermediate = 2;
        public static int IconView_eiv_colorLess = 3;
        public static int IconView_eiv_colorMore = 4;
        public static int IconView_eiv_padding = 5;
        public static int IconView_eiv_roundedCorners = 6;
        public static int IconView_eiv_switchColor = 7;
        /**
         * Single-entry set for LoadingView: loading_renderer, 2130969494, at index 0.
         */
        public static int[] LoadingView = new int[]{2130969494};
        public static int LoadingView_loading_renderer = 0;
        /**
         * Sixteen attributes ordered by value, which for these names matches alphabetical order:
         * bottom 0, degrees 1, dx 2, dy 3, heightValue 4 and so on to widthValue 15. Worked case:
         * PatchworkDrawable_left is 8, and slot 8 is 2130969469, attr.left; right is at index 11
         * with 2130969785.
         */
        public static int[] PatchworkDrawable = new int[]{2130968755, 2130969064, 2130969113, 2130969114, 2130969294, 2130969385, 2130969386, 2130969395, 2130969469, 2130969758, 2130969759, 2130969785, 2130969959, 2130969960, 2130970123, 2130970177};
        public static int PatchworkDrawable_bottom = 0;
        public static int PatchworkDrawable_degrees = 1;
        public static int PatchworkDrawable_dx = 2;
        public static int PatchworkDrawable_dy = 3;
        public static int PatchworkDrawable_heightValue = 4;
        public static int PatchworkDrawable_kx = 5;
        public static int PatchworkDrawable_ky = 6;
        public static int PatchworkDrawable_layers = 7;
        public static int PatchworkDrawable_left = 8;
        public static int PatchworkDrawable_px = 9;
        public static int PatchworkDrawable_py = 10;
        public static int PatchworkDrawable_right = 11;
        public static int PatchworkDrawable_sx = 12;
        public static int PatchworkDrawable_sy = 13;
        public static int PatchworkDrawable_top = 14;
        public static int PatchworkDrawable_widthValue = 15;
        public static int[] PhotoEditorView = new int[]{2130969721};
        public static int PhotoEditorView_photo_src = 0;
        public static int[] PreviewImageView = new int[]{2130969499, 2130969514};
        public static int PreviewImageView_mHeight = 0;
        public static int PreviewImageView_mWidth = 1;
        public static int[] ProportionalRelativeLayout = new int[]{2130969808, 2130969809};
        public static int ProportionalRelativeLayout_scaleProportionalHeight = 0;
        public static int ProportionalRelativeLayout_scaleProportionalWidth = 1;
        /**
         * snapThumbToCentre (2130969892) is the only slot of this set.
         */
        public static int[] RadialColorPickerView = new int[]{2130969892};
        public static int RadialColorPickerView_snapThumbToCentre = 0;
        /**
         * Worked case: RatingStarView_rsv_rating is 6, and slot 6 holds 2130969797,
         * attr.rsv_rating; rsv_strokeWidth closes the set at index 13 with 2130969804.
         */
        public static int[] RatingStarView = new int[]{2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804};
        public static int RatingStarView_rsv_cornerRadius = 0;
        public static int RatingStarView_rsv_drawStrokeForEmptyStar = 1;
        public static int RatingStarView_rsv_drawStrokeForFullStar = 2;
        public static int RatingStarView_rsv_drawStrokeForHalfStar = 3;
        public static int RatingStarView_rsv_enableSelectRating = 4;
        public static int RatingStarView_rsv_onlyHalfStar = 5;
        public static int RatingStarView_rsv_rating = 6;
        public static int RatingStarView_rsv_starBackgroundColor = 7;
        public static int RatingStarView_rsv_starForegroundColor = 8;
        public static int RatingStarView_rsv_starMargin = 9;
        public static int RatingStarView_rsv_starNum = 10;
        public static int RatingStarView_rsv_starThickness = 11;
        public static int RatingStarView_rsv_strokeColor = 12;
        public static int RatingStarView_rsv_strokeWidth = 13;
        /**
         * aspectRatioHeight (2130968689) comes before aspectRatioWidth (2130968690), so height is
         * index 0 and width index 1, the reverse of the usual width-by-height wording.
         */
        public static int[] SquareCardLayout = new int[]{2130968689, 2130968690};
        public static int SquareCardLayout_aspectRatioHeight = 0;
        public static int SquareCardLayout_aspectRatioWidth = 1;
        /**
         * StickerView reads five attributes. bringToFrontCurrentSticker at index 2 is 2130968774,
         * and showBorder and showIcons at 3 and 4 are 2130969866 and 2130969869.
         */
        public static int[] StickerView = new int[]{2130968749, 2130968750, 2130968774, 2130969866, 2130969869};
        public static int StickerView_borderAlpha = 0;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;
        /**
         * Worked case: VerticalSlidingPanel_panelHeight is 4, and slot 4 is 2130969704,
         * attr.panelHeight; overlay sits at index 3 with 2130969693.
         */
        public static int[] VerticalSlidingPanel = new int[]{2130969094, 2130969192, 2130969201, 2130969693, 2130969704, 2130969707, 2130969849};
        public static int VerticalSlidingPanel_dragView = 0;
        public static int VerticalSlidingPanel_fadeColor = 1;
        public static int VerticalSlidingPanel_flingVelocity = 2;
        public static int VerticalSlidingPanel_overlay = 3;
        public static int VerticalSlidingPanel_panelHeight = 4;
        public static int VerticalSlidingPanel_parallaxOffset = 5;
        public static int VerticalSlidingPanel_shadowHeight = 6;
        public static int[] scaleStyle = new int[]{2130969806};
        public static int scaleStyle_scalableType = 0;
        /**
         * The index fields here repeat the scv_ prefix. For example,
         * scv_CropImageView_scv_crop_mode = 4 points at 2130969818, which is attr.scv_crop_mode.
         */
        public static int[] scv_CropImageView = new int[]{2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832};
        public static int scv_CropImageView_scv_animation_duration = 0;
        public static int scv_CropImageView_scv_animation_enabled = 1;
        public static int scv_CropImageView_scv_background_color = 2;
        public static int scv_CropImageView_scv_crop_enabled = 3;
        public static int scv_CropImageView_scv_crop_mode = 4;
        public static int scv_CropImageView_scv_frame_color = 5;
        public static int scv_CropImageView_scv_frame_stroke_weight = 6;
        public static int scv_CropImageView_scv_guide_color = 7;
        public static int scv_CropImageView_scv_guide_show_mode = 8;
        public static int scv_CropImageView_scv_guide_stroke_weight = 9;
        public static int scv_CropImageView_scv_handle_color = 10;
        public static int scv_CropImageView_scv_handle_shadow_enabled = 11;
        public static int scv_CropImageView_scv_handle_show_mode = 12;
        public static int scv_CropImageView_scv_handle_size = 13;
        /**
         * scv_img_src at index 14 maps to 2130969828, the fifteenth value of the contiguous scv_
         * run.
         */
        public static int scv_CropImageView_scv_img_src = 14;
        public static int scv_CropImageView_scv_initial_frame_scale = 15;
        public static int scv_CropImageView_scv_min_frame_size = 16;
        public static int scv_CropImageView_scv_overlay_color = 17;
        public static int scv_CropImageView_scv_touch_padding = 18;

        private styleable() {
        }
    }

    /**
     * IDs of XML resources. Resources.getXml(id) returns an XmlResourceParser positioned before
     * the first event; the caller steps through it with next() and closes it when done.
     */
    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int file_paths = 2132148227;
        public static int keep_appmetrica_resources = 2132148231;
        public static int network_security_config = 2132148232;

        private xml() {
        }
    }
}
