package com.alipay.sdk;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int alpha = 2130968623;
        public static int font = 2130969075;
        public static int fontProviderAuthority = 2130969077;
        public static int fontProviderCerts = 2130969078;
        public static int fontProviderFetchStrategy = 2130969080;
        public static int fontProviderFetchTimeout = 2130969081;
        public static int fontProviderPackage = 2130969082;
        public static int fontProviderQuery = 2130969083;
        public static int fontStyle = 2130969085;
        public static int fontVariationSettings = 2130969086;
        public static int fontWeight = 2130969087;
        public static int ttcIndex = 2130969757;
    }

    public static final class color {

        private color() {}

        public static int notification_action_color_filter = 2131100408;
        public static int notification_icon_bg_color = 2131100409;
        public static int ripple_material_light = 2131100420;
        public static int secondary_text_default_material_light = 2131100422;
    }

    public static final class dimen {

        private dimen() {}

        public static int compat_button_inset_horizontal_material = 2131165270;
        public static int compat_button_inset_vertical_material = 2131165271;
        public static int compat_button_padding_horizontal_material = 2131165272;
        public static int compat_button_padding_vertical_material = 2131165273;
        public static int compat_control_corner_material = 2131165274;
        public static int compat_notification_large_icon_max_height = 2131165275;
        public static int compat_notification_large_icon_max_width = 2131165276;
        public static int notification_action_icon_size = 2131165964;
        public static int notification_action_text_size = 2131165965;
        public static int notification_big_circle_margin = 2131165966;
        public static int notification_content_margin_start = 2131165967;
        public static int notification_large_icon_height = 2131165968;
        public static int notification_large_icon_width = 2131165969;
        public static int notification_main_column_padding_top = 2131165970;
        public static int notification_media_narrow_margin = 2131165971;
        public static int notification_right_icon_size = 2131165972;
        public static int notification_right_side_padding_top = 2131165973;
        public static int notification_small_icon_background_padding = 2131165974;
        public static int notification_small_icon_size_as_large = 2131165975;
        public static int notification_subtext_size = 2131165976;
        public static int notification_top_pad = 2131165977;
        public static int notification_top_pad_large_text = 2131165978;
    }

    public static final class drawable {

        private drawable() {}

        public static int notification_action_background = 2131230968;
        public static int notification_bg = 2131230969;
        public static int notification_bg_low = 2131230970;
        public static int notification_bg_low_normal = 2131230971;
        public static int notification_bg_low_pressed = 2131230972;
        public static int notification_bg_normal = 2131230973;
        public static int notification_bg_normal_pressed = 2131230974;
        public static int notification_icon_background = 2131230975;
        public static int notification_template_icon_bg = 2131230977;
        public static int notification_template_icon_low_bg = 2131230978;
        public static int notification_tile_bg = 2131230979;
        public static int notify_panel_notification_icon_bg = 2131230980;
    }

    public static final class id {

        private id() {}

        public static int action_container = 2131361847;
        public static int action_divider = 2131361849;
        public static int action_image = 2131361850;
        public static int action_text = 2131361856;
        public static int actions = 2131361857;
        public static int async = 2131361875;
        public static int blocking = 2131361902;
        public static int chronometer = 2131361917;
        public static int forever = 2131361995;
        public static int icon = 2131362013;
        public static int icon_group = 2131362014;
        public static int info = 2131362021;
        public static int italic = 2131362026;
        public static int line1 = 2131362036;
        public static int line3 = 2131362037;
        public static int normal = 2131362113;
        public static int notification_background = 2131362114;
        public static int notification_main_column = 2131362115;
        public static int notification_main_column_container = 2131362116;
        public static int right_icon = 2131362165;
        public static int right_side = 2131362166;
        public static int tag_transition_group = 2131362235;
        public static int tag_unhandled_key_event_manager = 2131362236;
        public static int tag_unhandled_key_listeners = 2131362237;
        public static int text = 2131362241;
        public static int text2 = 2131362242;
        public static int time = 2131362257;
        public static int title = 2131362258;
    }

    public static final class integer {

        private integer() {}

        public static int status_bar_notification_info_maxnum = 2131427397;
    }

    public static final class layout {

        private layout() {}

        public static int notification_action = 2131558500;
        public static int notification_action_tombstone = 2131558501;
        public static int notification_template_custom_big = 2131558502;
        public static int notification_template_icon_group = 2131558503;
        public static int notification_template_part_chronometer = 2131558504;
        public static int notification_template_part_time = 2131558505;
    }

    public static final class string {

        private string() {}

        public static int status_bar_notification_info_overflow = 2131886346;
    }

    public static final class style {

        private style() {}

        public static int TextAppearance_Compat_Notification = 2131952072;
        public static int TextAppearance_Compat_Notification_Info = 2131952073;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952074;
        public static int TextAppearance_Compat_Notification_Time = 2131952075;
        public static int TextAppearance_Compat_Notification_Title = 2131952076;
        public static int Widget_Compat_NotificationActionContainer = 2131952439;
        public static int Widget_Compat_NotificationActionText = 2131952440;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] ColorStateListItem = {
            16843173,
            16843551,
            16844359,
            2130968623,
            2130969177
        };
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {
            2130969077,
            2130969078,
            2130969079,
            2130969080,
            2130969081,
            2130969082,
            2130969083,
            2130969084
        };
        public static int FontFamilyFont_android_font = 0;
        public static int[] FontFamilyFont = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969075,
            2130969085,
            2130969086,
            2130969087,
            2130969757
        };
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };
        public static int GradientColorItem_android_color = 0;
        public static int[] GradientColorItem = {
            16843173,
            16844052
        };
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
    }
}
