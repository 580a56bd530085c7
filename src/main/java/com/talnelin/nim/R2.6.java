package com.talnelin.nim;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds integer resource ids grouped by resource type, one nested class per type. Every field is a
 * static final int with a literal initializer, so it is a compile-time constant. javac copies such
 * values into each class that reads them. After a value changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Color ids run from 824 to 1144 with no gaps, one id per name, so there are 321 entries.
     * Names are in ascending character-code order: uppercase first, then underscore, then
     * lowercase. The ids rise in that same order. Keep each id unique. Two names sharing a value
     * could not be told apart wherever the number is compared.
     */
    public static final class color {
        @ColorRes
        public static final int GreyWhite = 824;
        /**
         * The leading underscore is required here because a Java identifier cannot begin with a
         * digit. Keep it on every name of this form, or the field will not compile.
         */
        @ColorRes
        public static final int _1e000000 = 825;
        @ColorRes
        public static final int _26000000 = 826;
        @ColorRes
        public static final int _30000000 = 827;
        @ColorRes
        public static final int _4d000000 = 828;
        @ColorRes
        public static final int _80000000 = 829;
        @ColorRes
        public static final int _99000000 = 830;
        @ColorRes
        public static final int _b2000000 = 831;
        @ColorRes
        public static final int _c0000000 = 832;
        @ColorRes
        public static final int _cc000000 = 833;
        @ColorRes
        public static final int _ccffffff = 834;
        @ColorRes
        public static final int _ff00E8F8 = 835;
        @ColorRes
        public static final int _ff141623 = 836;
        /**
         * Names are used exactly as they stand. Renaming any public constant in this class breaks
         * every reference to it by name, even if the number stays the same.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 837;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 838;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 839;
        @ColorRes
        public static final int abc_btn_colored_text_material = 840;
        @ColorRes
        public static final int abc_color_highlight_material = 841;
        @ColorRes
        public static final int abc_decor_view_status_guard = 842;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 843;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 844;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 845;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 846;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 847;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 848;
        @ColorRes
        public static final int abc_primary_text_material_dark = 849;
        @ColorRes
        public static final int abc_primary_text_material_light = 850;
        @ColorRes
        public static final int abc_search_url_text = 851;
        @ColorRes
        public static final int abc_search_url_text_normal = 852;
        @ColorRes
        public static final int abc_search_url_text_pressed = 853;
        @ColorRes
        public static final int abc_search_url_text_selected = 854;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 855;
        @ColorRes
        public static final int abc_secondary_text_material_light = 856;
        @ColorRes
        public static final int abc_tint_btn_checkable = 857;
        @ColorRes
        public static final int abc_tint_default = 858;
        @ColorRes
        public static final int abc_tint_edittext = 859;
        @ColorRes
        public static final int abc_tint_seek_thumb = 860;
        @ColorRes
        public static final int abc_tint_spinner = 861;
        @ColorRes
        public static final int abc_tint_switch_track = 862;
        @ColorRes
        public static final int accent_material_dark = 863;
        @ColorRes
        public static final int accent_material_light = 864;
        @ColorRes
        public static final int action_bar_black_title_1f1f1f = 865;
        @ColorRes
        public static final int action_bar_black_title_color = 866;
        @ColorRes
        public static final int action_bar_tittle_color_555555 = 867;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 868;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 869;
        @ColorRes
        public static final int appBgColor = 870;
        @ColorRes
        public static final int background_floating_material_dark = 871;
        @ColorRes
        public static final int background_floating_material_light = 872;
        @ColorRes
        public static final int background_material_dark = 873;
        @ColorRes
        public static final int background_material_light = 874;
        @ColorRes
        public static final int bg_grey = 875;
        @ColorRes
        public static final int bg_light_blue = 876;
        @ColorRes
        public static final int bg_light_grey_search = 877;
        @ColorRes
        public static final int bg_shopping = 878;
        @ColorRes
        public static final int bg_yuanjie = 879;
        @ColorRes
        public static final int black = 880;
        @ColorRes
        public static final int black_alpha_60 = 881;
        @ColorRes
        public static final int black_hui = 882;
        @ColorRes
        public static final int black_opacity_15 = 883;
        @ColorRes
        public static final int black_opacity_20 = 884;
        @ColorRes
        public static final int black_opacity_30 = 885;
        @ColorRes
        public static final int black_opacity_50 = 886;
        @ColorRes
        public static final int black_opacity_60 = 887;
        @ColorRes
        public static final int black_opacity_70 = 888;
        @ColorRes
        public static final int black_opacity_75 = 889;
        @ColorRes
        public static final int black_opacity_80 = 890;
        @ColorRes
        public static final int blue = 891;
        @ColorRes
        public static final int blue_light = 892;
        @ColorRes
        public static final int blue_light_common = 893;
        @ColorRes
        public static final int bottom_menu_btn_bg_common_color = 894;
        @ColorRes
        public static final int bottom_menu_btn_bg_press_color = 895;
        @ColorRes
        public static final int bottom_menu_btn_text_commom_color = 896;
        @ColorRes
        public static final int bottom_menu_btn_text_stress_color = 897;
        @ColorRes
        public static final int bottom_menu_btn_text_stress_color_uikit = 898;
        @ColorRes
        public static final int bottom_menu_layout_color = 899;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 900;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 901;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 902;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 903;
        @ColorRes
        public static final int bright_foreground_material_dark = 904;
        @ColorRes
        public static final int bright_foreground_material_light = 905;
        @ColorRes
        public static final int button_material_dark = 906;
        @ColorRes
        public static final int button_material_light = 907;
        @ColorRes
        public static final int cardview_dark_background = 908;
        @ColorRes
        public static final int cardview_light_background = 909;
        @ColorRes
        public static final int cardview_shadow_end_color = 910;
        @ColorRes
        public static final int cardview_shadow_start_color = 911;
        @ColorRes
        public static final int colorAccent = 912;
        @ColorRes
        public static final int colorAccentLight = 913;
        @ColorRes
        public static final int colorCancel = 914;
        @ColorRes
        public static final int colorConfirm = 915;
        @ColorRes
        public static final int colorLine = 916;
        @ColorRes
        public static final int colorPrimary = 917;
        @ColorRes
        public static final int colorPrimaryUikit = 918;
        @ColorRes
        public static final int colorPrimary_uikit_nim = 919;
        @ColorRes
        public static final int colorTitle = 920;
        @ColorRes
        public static final int color_1a1a1a = 921;
        @ColorRes
        public static final int color_222222 = 922;
        @ColorRes
        public static final int color_333333 = 923;
        @ColorRes
        public static final int color_401368 = 924;
        /**
         * color_5F83F6 and color_5f83f6 differ only in letter case. Java treats them as two
         * distinct fields with different ids, 925 and 928. Changing the case at a use site
         * therefore compiles without error but selects the other entry.
         */
        @ColorRes
        public static final int color_5F83F6 = 925;
        @ColorRes
        public static final int color_5F83F6_alpha_80 = 926;
        @ColorRes
        public static final int color_5c88ef = 927;
        /**
         * This is the lowercase twin of color_5F83F6 above. The ordering rule puts it after
         * color_5c88ef because 'c' sorts before 'f'.
         */
        @ColorRes
        public static final int color_5f83f6 = 928;
        @ColorRes
        public static final int color_7ed321 = 929;
        @ColorRes
        public static final int color_7f111111 = 930;
        @ColorRes
        public static final int color_999999 = 931;
        @ColorRes
        public static final int color_aaaaaa_content_text = 932;
        @ColorRes
        public static final int color_activity_blue_bg = 933;
        @ColorRes
        public static final int color_b3b3b3 = 934;
        @ColorRes
        public static final int color_background = 935;
        @ColorRes
        public static final int color_black_000000_88_transparent = 936;
        @ColorRes
        public static final int color_black_151515 = 937;
        @ColorRes
        public static final int color_black_333333 = 938;
        @ColorRes
        public static final int color_black_333333_90_transparent = 939;
        @ColorRes
        public static final int color_black_b3000000 = 940;
        @ColorRes
        public static final int color_black_ff333333 = 941;
        @ColorRes
        public static final int color_black_ff666666 = 942;
        @ColorRes
        public static final int color_black_ff999999 = 943;
        @ColorRes
        public static final int color_blue_0888ff = 944;
        @ColorRes
        public static final int color_blue_3a9efb = 945;
        @ColorRes
        public static final int color_c2364b = 946;
        @ColorRes
        public static final int color_cccccc = 947;
        @ColorRes
        public static final int color_content_text222 = 948;
        @ColorRes
        public static final int color_d5d5d5 = 949;
        @ColorRes
        public static final int color_ding_btn_invalid = 950;
        @ColorRes
        public static final int color_ding_btn_valid = 951;
        @ColorRes
        public static final int color_eeeeee = 952;
        @ColorRes
        public static final int color_f1f1f2 = 953;
        @ColorRes
        public static final int color_f2f7fc = 954;
        @ColorRes
        public static final int color_f5455e = 955;
        @ColorRes
        public static final int color_gray_alpha40 = 956;
        @ColorRes
        public static final int color_gray_bfc2c5 = 957;
        @ColorRes
        public static final int color_gray_cbd0d8 = 958;
        @ColorRes
        public static final int color_gray_d9d9d9 = 959;
        @ColorRes
        public static final int color_green_00d3a9 = 960;
        @ColorRes
        public static final int color_green_01d9ae = 961;
        @ColorRes
        public static final int color_green_disable = 962;
        @ColorRes
        public static final int color_green_text_view_selector = 963;
        @ColorRes
        public static final int color_grey_555555 = 964;
        @ColorRes
        public static final int color_grey_999999 = 965;
        @ColorRes
        public static final int color_grey_ababab = 966;
        @ColorRes
        public static final int color_grey_d0d0d0 = 967;
        @ColorRes
        public static final int color_grey_eaeaea = 968;
        @ColorRes
        public static final int color_message_default_bg = 969;
        @ColorRes
        public static final int color_picker_preview_selector = 970;
        @ColorRes
        public static final int color_red2222 = 971;
        @ColorRes
        public static final int color_red_ccfa3c55 = 972;
        @ColorRes
        public static final int color_red_f04c62_nim_av = 973;
        @ColorRes
        public static final int color_split_line_cccccc = 974;
        @ColorRes
        public static final int color_split_line_d9d9d9 = 975;
        @ColorRes
        public static final int color_yellow_796413 = 976;
        @ColorRes
        public static final int color_yellow_b39729 = 977;
        @ColorRes
        public static final int contact_letter_idx_bg = 978;
        @ColorRes
        public static final int contact_list_hover = 979;
        @ColorRes
        public static final int contact_search_hit = 980;
        @ColorRes
        public static final int contacts_letters_color = 981;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 982;
        @ColorRes
        public static final int design_default_color_primary = 983;
        @ColorRes
        public static final int design_default_color_primary_dark = 984;
        @ColorRes
        public static final int design_error = 985;
        @ColorRes
        public static final int design_fab_shadow_end_color = 986;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 987;
        @ColorRes
        public static final int design_fab_shadow_start_color = 988;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 989;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 990;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 991;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 992;
        @ColorRes
        public static final int design_snackbar_background_color = 993;
        @ColorRes
        public static final int design_tint_password_toggle = 994;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 995;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 996;
        @ColorRes
        public static final int dim_foreground_material_dark = 997;
        @ColorRes
        public static final int dim_foreground_material_light = 998;
        @ColorRes
        public static final int dividerColor = 999;
        @ColorRes
        public static final int error_color_material_dark = 1000;
        @ColorRes
        public static final int error_color_material_light = 1001;
        @ColorRes
        public static final int foreground_material_dark = 1002;
        @ColorRes
        public static final int foreground_material_light = 1003;
        @ColorRes
        public static final int global_bg = 1004;
        @ColorRes
        public static final int gray7 = 1005;
        @ColorRes
        public static final int gray999 = 1006;
        @ColorRes
        public static final int gray_EE = 1007;
        @ColorRes
        public static final int gray_common = 1008;
        @ColorRes
        public static final int green = 1009;
        @ColorRes
        public static final int green_4DC0A4 = 1010;
        @ColorRes
        public static final int grey = 1011;
        @ColorRes
        public static final int grey_white_has_alpha = 1012;
        @ColorRes
        public static final int help_colorMy = 1013;
        @ColorRes
        public static final int highlighted_text_material_dark = 1014;
        @ColorRes
        public static final int highlighted_text_material_light = 1015;
        @ColorRes
        public static final int im_list_select_hover = 1016;
        @ColorRes
        public static final int image_checked_color_selector = 1017;
        @ColorRes
        public static final int input_panel_text_color_757572 = 1018;
        @ColorRes
        public static final int item_hover = 1019;
        @ColorRes
        public static final int left_ball_color = 1020;
        @ColorRes
        public static final int light = 1021;
        @ColorRes
        public static final int main_bg_color = 1022;
        @ColorRes
        public static final int material_blue_grey_800 = 1023;
        @ColorRes
        public static final int material_blue_grey_900 = 1024;
        @ColorRes
        public static final int material_blue_grey_950 = 1025;
        @ColorRes
        public static final int material_deep_teal_200 = 1026;
        @ColorRes
        public static final int material_deep_teal_500 = 1027;
        @ColorRes
        public static final int material_grey_100 = 1028;
        @ColorRes
        public static final int material_grey_300 = 1029;
        @ColorRes
        public static final int material_grey_50 = 1030;
        @ColorRes
        public static final int material_grey_600 = 1031;
        @ColorRes
        public static final int material_grey_800 = 1032;
        @ColorRes
        public static final int material_grey_850 = 1033;
        @ColorRes
        public static final int material_grey_900 = 1034;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1035;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1036;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1037;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1038;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1039;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1040;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1041;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1042;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1043;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1044;
        @ColorRes
        public static final int mtrl_chip_background_color = 1045;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1046;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1047;
        @ColorRes
        public static final int mtrl_chip_text_color = 1048;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1049;
        @ColorRes
        public static final int mtrl_scrim_color = 1050;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1051;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1052;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1053;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1054;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1055;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1056;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1057;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1058;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1059;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1060;
        @ColorRes
        public static final int nimColorPrimary = 1061;
        @ColorRes
        public static final int nimDividerColor = 1062;
        @ColorRes
        public static final int nim_bg_black_grey1 = 1063;
        @ColorRes
        public static final int nim_color_grey_888888 = 1064;
        @ColorRes
        public static final int nim_color_network_bar_bg_ee4b62 = 1065;
        @ColorRes
        public static final int nim_color_red_f04c62 = 1066;
        @ColorRes
        public static final int nim_graymiddled3d3d3 = 1067;
        @ColorRes
        public static final int nim_help_color = 1068;
        @ColorRes
        public static final int nim_tab_color_selector = 1069;
        @ColorRes
        public static final int nim_text_black = 1070;
        @ColorRes
        public static final int nim_text_black_grey = 1071;
        @ColorRes
        public static final int nim_white_hui = 1072;
        @ColorRes
        public static final int notification_action_color_filter = 1073;
        @ColorRes
        public static final int notification_icon_bg_color = 1074;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1075;
        @ColorRes
        public static final int phoneColor = 1076;
        @ColorRes
        public static final int press_mask = 1077;
        @ColorRes
        public static final int primary_dark_material_dark = 1078;
        @ColorRes
        public static final int primary_dark_material_light = 1079;
        @ColorRes
        public static final int primary_material_dark = 1080;
        @ColorRes
        public static final int primary_material_light = 1081;
        @ColorRes
        public static final int primary_text_default_material_dark = 1082;
        @ColorRes
        public static final int primary_text_default_material_light = 1083;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1084;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1085;
        @ColorRes
        public static final int red = 1086;
        @ColorRes
        public static final int red_light = 1087;
        @ColorRes
        public static final int right_ball_color = 1088;
        @ColorRes
        public static final int ripple_material_dark = 1089;
        @ColorRes
        public static final int ripple_material_light = 1090;
        @ColorRes
        public static final int robot_link_element_text_blue = 1091;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1092;
        @ColorRes
        public static final int secondary_text_default_material_light = 1093;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1094;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1095;
        @ColorRes
        public static final int skin_global_bg_color = 1096;
        @ColorRes
        public static final int skin_page_tab_underline_color = 1097;
        @ColorRes
        public static final int split_line_grey_color_d9d9d9 = 1098;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1099;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1100;
        @ColorRes
        public static final int switch_thumb_material_dark = 1101;
        @ColorRes
        public static final int switch_thumb_material_light = 1102;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1103;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1104;
        @ColorRes
        public static final int t_av_chat_setting_bar = 1105;
        @ColorRes
        public static final int text = 1106;
        @ColorRes
        public static final int textColorNormal = 1107;
        @ColorRes
        public static final int text_black = 1108;
        @ColorRes
        public static final int text_uikit_nim = 1109;
        @ColorRes
        public static final int textcolor_888888 = 1110;
        @ColorRes
        public static final int themColor = 1111;
        @ColorRes
        public static final int titleText = 1112;
        @ColorRes
        public static final int titleTextColor = 1113;
        @ColorRes
        public static final int title_color_01d9ae = 1114;
        @ColorRes
        public static final int title_color_link = 1115;
        @ColorRes
        public static final int title_hui = 1116;
        @ColorRes
        public static final int tooltip_background_dark = 1117;
        @ColorRes
        public static final int tooltip_background_light = 1118;
        @ColorRes
        public static final int transMY = 1119;
        /**
         * This name is an ordinary entry in the same sequence, id 1120. Nothing in this class
         * gives it any special meaning beyond its number.
         */
        @ColorRes
        public static final int transparent = 1120;
        @ColorRes
        public static final int upsdk_black = 1121;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 1122;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 1123;
        @ColorRes
        public static final int upsdk_category_button_select_stroke = 1124;
        @ColorRes
        public static final int upsdk_white = 1125;
        @ColorRes
        public static final int v_line_blue = 1126;
        @ColorRes
        public static final int v_line_grey = 1127;
        @ColorRes
        public static final int video_call_peer_close_cameral_text_color = 1128;
        @ColorRes
        public static final int video_call_peer_close_cameral_text_shadow = 1129;
        @ColorRes
        public static final int white = 1130;
        @ColorRes
        public static final int white_alpha_10 = 1131;
        @ColorRes
        public static final int white_alpha_15 = 1132;
        @ColorRes
        public static final int white_alpha_20 = 1133;
        @ColorRes
        public static final int white_alpha_23 = 1134;
        @ColorRes
        public static final int white_alpha_30 = 1135;
        @ColorRes
        public static final int white_alpha_45 = 1136;
        @ColorRes
        public static final int white_alpha_5 = 1137;
        @ColorRes
        public static final int white_alpha_50 = 1138;
        @ColorRes
        public static final int white_alpha_60 = 1139;
        @ColorRes
        public static final int white_hui = 1140;
        @ColorRes
        public static final int white_opacity_80 = 1141;
        @ColorRes
        public static final int xingzhe_zi_nim = 1142;
        @ColorRes
        public static final int yellow = 1143;
        /**
         * This is the highest color id. Any new color placed after it alphabetically would take
         * 1145 if the gap-free numbering is kept.
         */
        @ColorRes
        public static final int yz_yellow_nim = 1144;
    }
    /**
     * Dimension ids start at 1602, not right after the last color id of 1144. Numbering is
     * continuous only within each nested class, so a resource's type cannot be inferred from a
     * nearby number.
     */
    public static final class dimen {
        @DimenRes
        public static final int upsdk_dialog_content_size = 1602;
        @DimenRes
        public static final int upsdk_dialog_subtitle_size = 1603;
        @DimenRes
        public static final int very_samll_text_size = 1604;
    }
}
