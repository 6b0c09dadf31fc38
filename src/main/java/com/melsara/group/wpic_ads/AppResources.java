/*
 * Holds int identifiers for resources in nested holder classes, one per resource kind, so other
 * code can refer to each resource by name. The fields are public static but not final, so they are
 * not compile-time constants and cannot be used as switch case labels. ScalableImageView reads the
 * styleable pair to find its custom attribute. TranslatesUtil finds string entries by reflecting
 * on field names in the string holder, so renaming a field there changes which text a key resolves
 * to.
 */
package com.melsara.group.wpic_ads;

public final class AppResources {
    private AppResources() {
        //not called
    }

    /**
     * Attribute identifiers. scalableType carries the same value as the single entry of
     * styleable.scaleStyle, and the two must stay equal for the styled-attribute lookup to find
     * the attribute.
     */
    public static final class attr {
        private attr() {
            //not called
        }

        public static int scalableType = 0x7F0404CE;
    }

    public static final class color {
        private color() {
            //not called
        }

        public static int black = 0x7F060049;
        public static int colorTransparent = 0x7F060072;
        public static int gray = 0x7F0600CA;
        public static int primary = 0x7F0603C9;
        public static int white = 0x7F060417;
    }

    public static final class drawable {
        private drawable() {
            //not called
        }

        public static int ad_choices = 0x7F0801FC;
        public static int custom_ad_close = 0x7F0802B9;
        public static int custom_ad_interstitial_bottom_shadow = 0x7F0802BA;
        public static int horizontal_native_banner_ad_corner_radius = 0x7F08032D;
        public static int horizontal_native_skeleton = 0x7F08032E;
        public static int load_more_gradient_background = 0x7F0803B0;
        public static int native_custom_background_with_stroke = 0x7F0804E8;
        public static int save_native_skeleton = 0x7F0805DA;

    }

    public static final class font {
        private font() {
            //not called
        }

        public static int roboto_bold = 0x7F09000A;
        public static int roboto_regular = 0x7F09000D;

    }

    /**
     * View identifiers. The names such as center, fitXY and leftTopCrop are plain int fields here.
     * The value ScalableImageView reads from its attribute is used as an index into
     * ScalableType.values(), so that ordinal, not one of these identifiers, picks the scaling.
     */
    public static final class id {
        private id() {
            //not called
        }

        public static int ad_app_icon = 0x7F0A004A;
        public static int ad_app_icon_container = 0x7F0A004B;
        public static int ad_body = 0x7F0A004C;
        public static int ad_call_to_action = 0x7F0A004D;
        public static int ad_headline = 0x7F0A0050;
        public static int ad_label = 0x7F0A0051;
        public static int ad_media = 0x7F0A0053;
        public static int ad_skeleton = 0x7F0A0056;
        public static int ad_skeleton_image_view = 0x7F0A0057;
        public static int ad_stars = 0x7F0A0058;
        public static int ad_view_container = 0x7F0A0059;
        public static int advertiser_text_view = 0x7F0A0067;
        public static int age = 0x7F0A0068;
        public static int background_image = 0x7F0A00BF;
        public static int body = 0x7F0A00D8;
        public static int body_text_view = 0x7F0A00DB;
        public static int bottom_view = 0x7F0A00E2;
        public static int button_action_container = 0x7F0A00F7;
        public static int call_to_action = 0x7F0A00FB;
        public static int center = 0x7F0A0109;
        public static int centerBottom = 0x7F0A010A;
        public static int centerBottomCrop = 0x7F0A010B;
        public static int centerCrop = 0x7F0A010C;
        public static int centerInside = 0x7F0A010D;
        public static int centerTop = 0x7F0A010E;
        public static int centerTopCrop = 0x7F0A010F;
        public static int close_image_view = 0x7F0A0123;
        public static int cta_button = 0x7F0A014C;
        public static int domain = 0x7F0A0182;
        public static int endInside = 0x7F0A019F;
        public static int favicon = 0x7F0A01B3;
        public static int feedback = 0x7F0A01B5;
        public static int fitCenter = 0x7F0A01BF;
        public static int fitEnd = 0x7F0A01C0;
        public static int fitStart = 0x7F0A01C1;
        public static int fitXY = 0x7F0A01C3;
        public static int icon = 0x7F0A01F7;
        public static int icon_image_view = 0x7F0A01FA;
        public static int image_card_view = 0x7F0A0204;
        public static int leftBottom = 0x7F0A0242;
        public static int leftBottomCrop = 0x7F0A0243;
        public static int leftCenter = 0x7F0A0244;
        public static int leftCenterCrop = 0x7F0A0245;
        public static int leftTop = 0x7F0A0247;
        public static int leftTopCrop = 0x7F0A0248;
        public static int media = 0x7F0A0334;
        public static int media_view_container = 0x7F0A0337;
        public static int native_ad_container = 0x7F0A0365;
        public static int native_ad_view = 0x7F0A0366;
        public static int none = 0x7F0A0384;
        public static int options_view = 0x7F0A03A9;
        public static int price = 0x7F0A03D4;
        public static int rating = 0x7F0A03E1;
        public static int review_count = 0x7F0A03FA;
        public static int rightBottom = 0x7F0A0400;
        public static int rightBottomCrop = 0x7F0A0401;
        public static int rightCenter = 0x7F0A0402;
        public static int rightCenterCrop = 0x7F0A0403;
        public static int rightTop = 0x7F0A0405;
        public static int rightTopCrop = 0x7F0A0406;
        public static int sponsored = 0x7F0A045A;
        public static int star_rating_view = 0x7F0A0468;
        public static int startInside = 0x7F0A046B;
        public static int text_view = 0x7F0A04A4;
        public static int title = 0x7F0A04B0;
        public static int title_text_view = 0x7F0A04B4;
        public static int title_textview = 0x7F0A04B5;
        public static int warning = 0x7F0A04F7;
    }

    /**
     * Layout identifiers for the ad views, referenced by name when a layout is inflated.
     */
    public static final class layout {
        private layout() {
            //not called
        }

        public static int admob_native_ad_layout = 0x7F0D0023;
        public static int admob_native_ad_layout_vertical = 0x7F0D0024;
        public static int custom_ad_banner = 0x7F0D004E;
        public static int custom_ad_interstitial = 0x7F0D004F;
        public static int custom_ad_native = 0x7F0D0050;
        public static int custom_ad_native_save = 0x7F0D0051;
        public static int custom_ad_native_share = 0x7F0D0052;
        public static int max_native_ad_layout = 0x7F0D00A5;
        public static int max_native_ad_template = 0x7F0D00AC;
        public static int yandex_native_banner = 0x7F0D0157;

    }

    /**
     * String identifiers. TranslatesUtil looks these up by field name through reflection, so a key
     * resolves only when a field of exactly that name exists here; otherwise the key text itself
     * is returned.
     */
    public static final class string {
        private string() {
            //not called
        }

        public static int ad_title = 0x7F13001D;
        public static int noad_preview = 0x7F1301CC;
    }

    public static final class style {
        private style() {
            //not called
        }

        public static int BottomSheetStyle = 0x7F140147;

    }

    /**
     * Styleable data in the shape obtainStyledAttributes expects: an array of attribute ids plus
     * index constants into that array.
     */
    public static final class styleable {
        private styleable() {
            //not called
        }

        /**
         * A one-element array, so the TypedArray obtained with it has a single slot.
         */
        public static int[] scaleStyle = {0x7F0404CE};
        /**
         * Index of scalableType within scaleStyle and within the TypedArray built from it. It must
         * stay 0 as long as scalableType is the first entry of the array.
         */
        public static int scaleStyle_scalableType = 0;
    }
}
