package com.talnelin.steward;

import androidx.annotation.DrawableRes;

/**
 * Holds int constants for drawables, grouped in the nested class drawable. Each field is static
 * final with a constant initializer, so it is a compile-time constant. The Java compiler copies
 * the number into every class that reads it instead of reading the field at run time. A changed
 * value here has no effect on already compiled callers until they are rebuilt too.
 */
public final class R2
{
    /**
     * Values start at 2788 and rise by exactly one per field up to 3114, which gives 3114 - 2788 +
     * 1 = 327 fields. They follow the field names sorted by character code. No two fields share a
     * value, so any of them can appear together as case labels in one switch; a repeated value
     * would be a compile error there. Because they are constants, they can also be used as
     * annotation arguments, which a non-final static int cannot.
     */
    public static final class drawable
    {
        /**
         * DrawableRes is read by Android lint, not by the Java compiler. It marks the int as a
         * drawable reference, so passing one of these where a parameter carries a different
         * resource annotation, such as StringRes, is flagged. It does not change the stored value
         * or any behaviour at run time.
         */
        @DrawableRes
        public final static int dark_header = 2788;

        @DrawableRes
        public final static int dark_header_dithered = 2789;

        @DrawableRes
        public final static int del = 2790;

        @DrawableRes
        public final static int delete = 2791;

        @DrawableRes
        public final static int delete_nim = 2792;

        @DrawableRes
        public final static int delivery_point = 2793;

        @DrawableRes
        public final static int design_bottom_navigation_item_background = 2794;

        @DrawableRes
        public final static int design_fab_background = 2795;

        @DrawableRes
        public final static int design_ic_visibility = 2796;

        @DrawableRes
        public final static int design_ic_visibility_off = 2797;

        @DrawableRes
        public final static int design_password_eye = 2798;

        @DrawableRes
        public final static int design_snackbar_background = 2799;

        /**
         * Each dial key has three consecutive entries: plain, _blk and _wht, for example
         * dial_num_0 at 2800, dial_num_0_blk at 2801 and dial_num_0_wht at 2802. The sort order
         * breaks any arithmetic across keys. Key 1 has an extra no_vm set and spans 2803 to 2808,
         * so dial_num_2 starts at 2809. An offset such as dial_num_0 + 3 * 2 gives 2806, which is
         * dial_num_1_no_vm_blk, not dial_num_2. Refer to each key by its field name.
         */
        @DrawableRes
        public final static int dial_num_0 = 2800;

        @DrawableRes
        public final static int dial_num_0_blk = 2801;

        @DrawableRes
        public final static int dial_num_0_wht = 2802;

        @DrawableRes
        public final static int dial_num_1 = 2803;

        @DrawableRes
        public final static int dial_num_1_blk = 2804;

        @DrawableRes
        public final static int dial_num_1_no_vm = 2805;

        @DrawableRes
        public final static int dial_num_1_no_vm_blk = 2806;

        @DrawableRes
        public final static int dial_num_1_no_vm_wht = 2807;

        @DrawableRes
        public final static int dial_num_1_wht = 2808;

        @DrawableRes
        public final static int dial_num_2 = 2809;

        @DrawableRes
        public final static int dial_num_2_blk = 2810;

        @DrawableRes
        public final static int dial_num_2_wht = 2811;

        @DrawableRes
        public final static int dial_num_3 = 2812;

        @DrawableRes
        public final static int dial_num_3_blk = 2813;

        @DrawableRes
        public final static int dial_num_3_wht = 2814;

        @DrawableRes
        public final static int dial_num_4 = 2815;

        @DrawableRes
        public final static int dial_num_4_blk = 2816;

        @DrawableRes
        public final static int dial_num_4_wht = 2817;

        @DrawableRes
        public final static int dial_num_5 = 2818;

        @DrawableRes
        public final static int dial_num_5_blk = 2819;

        @DrawableRes
        public final static int dial_num_5_wht = 2820;

        @DrawableRes
        public final static int dial_num_6 = 2821;

        @DrawableRes
        public final static int dial_num_6_blk = 2822;

        @DrawableRes
        public final static int dial_num_6_wht = 2823;

        @DrawableRes
        public final static int dial_num_7 = 2824;

        @DrawableRes
        public final static int dial_num_7_blk = 2825;

        @DrawableRes
        public final static int dial_num_7_wht = 2826;

        @DrawableRes
        public final static int dial_num_8 = 2827;

        @DrawableRes
        public final static int dial_num_8_blk = 2828;

        @DrawableRes
        public final static int dial_num_8_wht = 2829;

        @DrawableRes
        public final static int dial_num_9 = 2830;

        @DrawableRes
        public final static int dial_num_9_blk = 2831;

        @DrawableRes
        public final static int dial_num_9_wht = 2832;

        /**
         * Pound and star sort after the digits, so they follow dial_num_9_wht at 2832. This makes
         * 2833 to 2838 the last dial_num values; nothing numeric links them to a digit.
         */
        @DrawableRes
        public final static int dial_num_pound = 2833;

        @DrawableRes
        public final static int dial_num_pound_blk = 2834;

        @DrawableRes
        public final static int dial_num_pound_wht = 2835;

        @DrawableRes
        public final static int dial_num_star = 2836;

        @DrawableRes
        public final static int dial_num_star_blk = 2837;

        @DrawableRes
        public final static int dial_num_star_wht = 2838;

        @DrawableRes
        public final static int dialog_ding_btn_ok_bg = 2839;

        @DrawableRes
        public final static int dialog_ding_btn_ok_bg1 = 2840;

        @DrawableRes
        public final static int dialog_ding_btn_ok_bg2 = 2841;

        @DrawableRes
        public final static int dialog_ding_btn_ok_bg3 = 2842;

        @DrawableRes
        public final static int dialog_loading_img = 2843;

        @DrawableRes
        public final static int dianming = 2844;

        @DrawableRes
        public final static int ding = 2845;

        @DrawableRes
        public final static int ding_btn_bg = 2846;

        @DrawableRes
        public final static int directory = 2847;

        @DrawableRes
        public final static int divide_gray_one = 2848;

        @DrawableRes
        public final static int divide_gray_ten = 2849;

        @DrawableRes
        public final static int divider_line = 2850;

        @DrawableRes
        public final static int divider_line_dw = 2851;

        @DrawableRes
        public final static int divider_line_dw_inset = 2852;

        @DrawableRes
        public final static int divider_line_login_inset = 2853;

        @DrawableRes
        public final static int divider_lines = 2854;

        @DrawableRes
        public final static int down_icon = 2855;

        @DrawableRes
        public final static int dtf_alert_round_shape = 2856;

        @DrawableRes
        public final static int dtf_but_radius = 2857;

        @DrawableRes
        public final static int dtf_text_cursor_shape = 2858;

        @DrawableRes
        public final static int duan = 2859;

        @DrawableRes
        public final static int enclosed = 2860;

        @DrawableRes
        public final static int exit = 2861;

        @DrawableRes
        public final static int experience_btn_bg = 2862;

        @DrawableRes
        public final static int experience_btn_bg1 = 2863;

        @DrawableRes
        public final static int experience_btn_bg2 = 2864;

        @DrawableRes
        public final static int feedback_selector = 2865;

        @DrawableRes
        public final static int file = 2866;

        /**
         * The detail and session icon lists carry the same fourteen suffixes in the same order.
         * Each session value is therefore the matching detail value plus 14, for example excel at
         * 2867 and 2881, zip at 2880 and 2894. That relation holds only while both lists keep
         * identical suffixes; adding a type to one list alone shifts everything after it.
         */
        @DrawableRes
        public final static int file_ic_detail_excel = 2867;

        @DrawableRes
        public final static int file_ic_detail_gif = 2868;

        @DrawableRes
        public final static int file_ic_detail_html = 2869;

        @DrawableRes
        public final static int file_ic_detail_jpg = 2870;

        @DrawableRes
        public final static int file_ic_detail_mp3 = 2871;

        @DrawableRes
        public final static int file_ic_detail_mp4 = 2872;

        @DrawableRes
        public final static int file_ic_detail_pdf = 2873;

        @DrawableRes
        public final static int file_ic_detail_png = 2874;

        @DrawableRes
        public final static int file_ic_detail_ppt = 2875;

        @DrawableRes
        public final static int file_ic_detail_rar = 2876;

        @DrawableRes
        public final static int file_ic_detail_txt = 2877;

        @DrawableRes
        public final static int file_ic_detail_unknow = 2878;

        @DrawableRes
        public final static int file_ic_detail_word = 2879;

        @DrawableRes
        public final static int file_ic_detail_zip = 2880;

        /**
         * Session icons run from 2881 to 2894. Keep the suffix spelling identical to the detail
         * list, including unknow, so a type name picks the same suffix in both.
         */
        @DrawableRes
        public final static int file_ic_session_excel = 2881;

        @DrawableRes
        public final static int file_ic_session_gif = 2882;

        @DrawableRes
        public final static int file_ic_session_html = 2883;

        @DrawableRes
        public final static int file_ic_session_jpg = 2884;

        @DrawableRes
        public final static int file_ic_session_mp3 = 2885;

        @DrawableRes
        public final static int file_ic_session_mp4 = 2886;

        @DrawableRes
        public final static int file_ic_session_pdf = 2887;

        @DrawableRes
        public final static int file_ic_session_png = 2888;

        @DrawableRes
        public final static int file_ic_session_ppt = 2889;

        @DrawableRes
        public final static int file_ic_session_rar = 2890;

        @DrawableRes
        public final static int file_ic_session_txt = 2891;

        @DrawableRes
        public final static int file_ic_session_unknow = 2892;

        @DrawableRes
        public final static int file_ic_session_word = 2893;

        @DrawableRes
        public final static int file_ic_session_zip = 2894;

        @DrawableRes
        public final static int g_white_btn_normal = 2895;

        @DrawableRes
        public final static int g_white_btn_pressed = 2896;

        @DrawableRes
        public final static int g_white_btn_selector = 2897;

        @DrawableRes
        public final static int global_blue_round_box_4 = 2898;

        @DrawableRes
        public final static int goback = 2899;

        @DrawableRes
        public final static int gpt_steward = 2900;

        @DrawableRes
        public final static int gpt_title_steward = 2901;

        @DrawableRes
        public final static int gray_radius = 2902;

        @DrawableRes
        public final static int home = 2903;

        @DrawableRes
        public final static int ic_back_ic = 2904;

        @DrawableRes
        public final static int ic_bg_sip = 2905;

        @DrawableRes
        public final static int ic_camera_icon = 2906;

        @DrawableRes
        public final static int ic_capture_bg = 2907;

        @DrawableRes
        public final static int ic_capture_btn_1 = 2908;

        @DrawableRes
        public final static int ic_capture_delete = 2909;

        @DrawableRes
        public final static int ic_capture_light_off = 2910;

        @DrawableRes
        public final static int ic_capture_light_on = 2911;

        @DrawableRes
        public final static int ic_capture_switch = 2912;

        @DrawableRes
        public final static int ic_circle_back = 2913;

        @DrawableRes
        public final static int ic_contacts_edit_contacts = 2914;

        @DrawableRes
        public final static int ic_delete = 2915;

        @DrawableRes
        public final static int ic_delete_img = 2916;

        @DrawableRes
        public final static int ic_delete_phone_number = 2917;

        @DrawableRes
        public final static int ic_delete_phone_number_blk = 2918;

        @DrawableRes
        public final static int ic_delete_phone_number_wht = 2919;

        @DrawableRes
        public final static int ic_dial_number = 2920;

        @DrawableRes
        public final static int ic_dial_number_blk = 2921;

        @DrawableRes
        public final static int ic_dial_number_wht = 2922;

        @DrawableRes
        public final static int ic_dialer_voicemail = 2923;

        @DrawableRes
        public final static int ic_dialer_voicemail_black = 2924;

        @DrawableRes
        public final static int ic_dialer_voicemail_white = 2925;

        @DrawableRes
        public final static int ic_dialog_close = 2926;

        @DrawableRes
        public final static int ic_dialog_default = 2927;

        @DrawableRes
        public final static int ic_dialpad_tray = 2928;

        @DrawableRes
        public final static int ic_flash = 2929;

        @DrawableRes
        public final static int ic_headphone = 2930;

        @DrawableRes
        public final static int ic_headphone_deactive = 2931;

        @DrawableRes
        public final static int ic_icon_hungup = 2932;

        @DrawableRes
        public final static int ic_icon_mute_close = 2933;

        @DrawableRes
        public final static int ic_icon_mute_open = 2934;

        @DrawableRes
        public final static int ic_icon_printer = 2935;

        @DrawableRes
        public final static int ic_icon_speaker_close = 2936;

        @DrawableRes
        public final static int ic_icon_speaker_open = 2937;

        @DrawableRes
        public final static int ic_icon_touxiang = 2938;

        @DrawableRes
        public final static int ic_incall_add = 2939;

        @DrawableRes
        public final static int ic_incall_answer = 2940;

        @DrawableRes
        public final static int ic_incall_end = 2941;

        @DrawableRes
        public final static int ic_incall_hangup = 2942;

        @DrawableRes
        public final static int ic_incall_ongoing = 2943;

        @DrawableRes
        public final static int ic_incall_onhold = 2944;

        @DrawableRes
        public final static int ic_keyboard = 2945;

        @DrawableRes
        public final static int ic_launcher_contacts = 2946;

        @DrawableRes
        public final static int ic_launcher_phone = 2947;

        @DrawableRes
        public final static int ic_map_emp = 2948;

        @DrawableRes
        public final static int ic_map_end = 2949;

        @DrawableRes
        public final static int ic_map_info_window_bg = 2950;

        @DrawableRes
        public final static int ic_map_marker_green = 2951;

        @DrawableRes
        public final static int ic_map_org_marker = 2952;

        @DrawableRes
        public final static int ic_map_start = 2953;

        @DrawableRes
        public final static int ic_map_station = 2954;

        @DrawableRes
        public final static int ic_map_station_marker = 2955;

        @DrawableRes
        public final static int ic_map_wenli2 = 2956;

        @DrawableRes
        public final static int ic_menu_contact = 2957;

        @DrawableRes
        public final static int ic_menu_dial_pad = 2958;

        @DrawableRes
        public final static int ic_menu_end_call = 2959;

        @DrawableRes
        public final static int ic_menu_preferences = 2960;

        @DrawableRes
        public final static int ic_mtrl_chip_checked_black = 2961;

        @DrawableRes
        public final static int ic_mtrl_chip_checked_circle = 2962;

        @DrawableRes
        public final static int ic_mtrl_chip_close_circle = 2963;

        @DrawableRes
        public final static int ic_multiport = 2964;

        @DrawableRes
        public final static int ic_multiport_detail = 2965;

        @DrawableRes
        public final static int ic_my_computer = 2966;

        @DrawableRes
        public final static int ic_robot = 2967;

        @DrawableRes
        public final static int ic_search_contacts = 2968;

        @DrawableRes
        public final static int ic_secretary = 2969;

        @DrawableRes
        public final static int ic_sip_call = 2970;

        @DrawableRes
        public final static int ic_sort_down = 2971;

        @DrawableRes
        public final static int ic_sort_no = 2972;

        @DrawableRes
        public final static int ic_sort_up = 2973;

        /**
         * The tab icons exist in plain, selected and unselected forms. The name spelling differs
         * between forms: ic_tab_starred at 2981, but ic_tab_selected_stared at 2980 and
         * ic_tab_unselected_stared at 2985. Look these up by exact name; a pattern built from one
         * form will not find the others.
         */
        @DrawableRes
        public final static int ic_tab_contacts = 2974;

        @DrawableRes
        public final static int ic_tab_dialer = 2975;

        @DrawableRes
        public final static int ic_tab_recent = 2976;

        @DrawableRes
        public final static int ic_tab_selected_contacts = 2977;

        @DrawableRes
        public final static int ic_tab_selected_dialer = 2978;

        @DrawableRes
        public final static int ic_tab_selected_recent = 2979;

        @DrawableRes
        public final static int ic_tab_selected_stared = 2980;

        @DrawableRes
        public final static int ic_tab_starred = 2981;

        @DrawableRes
        public final static int ic_tab_unselected_contacts = 2982;

        @DrawableRes
        public final static int ic_tab_unselected_dialer = 2983;

        @DrawableRes
        public final static int ic_tab_unselected_recent = 2984;

        @DrawableRes
        public final static int ic_tab_unselected_stared = 2985;

        @DrawableRes
        public final static int icon22 = 2986;

        @DrawableRes
        public final static int icon32 = 2987;

        @DrawableRes
        public final static int icon64 = 2988;

        /**
         * icon_camera at 2989 and icon_camera_ at 2990 differ only by the trailing underscore.
         * They are separate constants with separate values, so a one-character slip in a reference
         * silently picks the other drawable.
         */
        @DrawableRes
        public final static int icon_camera = 2989;

        @DrawableRes
        public final static int icon_camera_ = 2990;

        @DrawableRes
        public final static int icon_clear_text = 2991;

        @DrawableRes
        public final static int icon_clear_text2 = 2992;

        @DrawableRes
        public final static int icon_close_grey = 2993;

        @DrawableRes
        public final static int icon_contact = 2994;

        @DrawableRes
        public final static int icon_customer = 2995;

        @DrawableRes
        public final static int icon_customer2 = 2996;

        @DrawableRes
        public final static int icon_customer_khgj = 2997;

        /**
         * The normal, pressed and selected delete icons take 2998 to 3000 because of name order
         * only. Nothing ties the three values together beyond that order.
         */
        @DrawableRes
        public final static int icon_delete_normal = 2998;

        @DrawableRes
        public final static int icon_delete_pressed = 2999;

        @DrawableRes
        public final static int icon_delete_selected = 3000;

        @DrawableRes
        public final static int icon_emp_track = 3001;

        @DrawableRes
        public final static int icon_find = 3002;

        @DrawableRes
        public final static int icon_full = 3003;

        @DrawableRes
        public final static int icon_hk_pause = 3004;

        @DrawableRes
        public final static int icon_hk_play = 3005;

        @DrawableRes
        public final static int icon_hk_resumeplay = 3006;

        @DrawableRes
        public final static int icon_loading = 3007;

        @DrawableRes
        public final static int icon_main_returnnomal = 3008;

        @DrawableRes
        public final static int icon_main_returnpress = 3009;

        @DrawableRes
        public final static int icon_map_choose_off = 3010;

        @DrawableRes
        public final static int icon_map_choose_on = 3011;

        @DrawableRes
        public final static int icon_map_play = 3012;

        @DrawableRes
        public final static int icon_map_stop = 3013;

        @DrawableRes
        public final static int icon_no_select = 3014;

        @DrawableRes
        public final static int icon_organization = 3015;

        @DrawableRes
        public final static int icon_photo2 = 3016;

        @DrawableRes
        public final static int icon_photo_normal = 3017;

        @DrawableRes
        public final static int icon_selected = 3018;

        @DrawableRes
        public final static int icon_team_message_more = 3019;

        @DrawableRes
        public final static int icon_verify_remind = 3020;

        @DrawableRes
        public final static int icon_video = 3021;

        @DrawableRes
        public final static int icon_write = 3022;

        @DrawableRes
        public final static int im = 3023;

        @DrawableRes
        public final static int im_layer_progress = 3024;

        @DrawableRes
        public final static int image_choose_normal = 3025;

        @DrawableRes
        public final static int image_choose_selected = 3026;

        @DrawableRes
        public final static int image_choose_selector = 3027;

        @DrawableRes
        public final static int image_original_selected = 3028;

        @DrawableRes
        public final static int image_original_selector = 3029;

        @DrawableRes
        public final static int image_preview_choose_selected = 3030;

        @DrawableRes
        public final static int image_preview_choose_selector = 3031;

        @DrawableRes
        public final static int img_huihua = 3032;

        @DrawableRes
        public final static int img_kehu = 3033;

        @DrawableRes
        public final static int img_main_page = 3034;

        @DrawableRes
        public final static int img_user_yto = 3035;

        @DrawableRes
        public final static int img_weidu = 3036;

        @DrawableRes
        public final static int img_yidu = 3037;

        @DrawableRes
        public final static int incall_frame_connected_short = 3038;

        @DrawableRes
        public final static int incall_frame_connected_tall_land = 3039;

        @DrawableRes
        public final static int incall_frame_connected_tall_port = 3040;

        @DrawableRes
        public final static int incall_frame_ended_short = 3041;

        @DrawableRes
        public final static int incall_frame_ended_tall_land = 3042;

        @DrawableRes
        public final static int incall_frame_ended_tall_port = 3043;

        @DrawableRes
        public final static int incall_frame_hold_short = 3044;

        @DrawableRes
        public final static int incall_frame_hold_tall_land = 3045;

        @DrawableRes
        public final static int incall_frame_hold_tall_port = 3046;

        @DrawableRes
        public final static int incall_frame_normal_short = 3047;

        @DrawableRes
        public final static int incall_frame_normal_tall_land = 3048;

        @DrawableRes
        public final static int incall_frame_normal_tall_port = 3049;

        @DrawableRes
        public final static int incall_photo_border = 3050;

        @DrawableRes
        public final static int input_close = 3051;

        @DrawableRes
        public final static int item_check_trading_bg = 3052;

        @DrawableRes
        public final static int item_click_bg = 3053;

        @DrawableRes
        public final static int item_tab_divider_vertical_nim = 3054;

        @DrawableRes
        public final static int jump = 3055;

        @DrawableRes
        public final static int ka = 3056;

        @DrawableRes
        public final static int kuaijie = 3057;

        @DrawableRes
        public final static int kuaijie_nor = 3058;

        @DrawableRes
        public final static int layer_list = 3059;

        @DrawableRes
        public final static int license = 3060;

        @DrawableRes
        public final static int light = 3061;

        @DrawableRes
        public final static int linearlayout_divider = 3062;

        @DrawableRes
        public final static int list_item_click_bg_nim = 3063;

        @DrawableRes
        public final static int loading_bg = 3064;

        @DrawableRes
        public final static int log_in_icon = 3065;

        @DrawableRes
        public final static int login_btn_bg = 3066;

        @DrawableRes
        public final static int login_btn_bg1 = 3067;

        @DrawableRes
        public final static int login_btn_bg2 = 3068;

        /**
         * login_btn_bg222 is its own field and not a variant of login_btn_bg2. Sorting by
         * character places it at 3069, between login_btn_bg2 at 3068 and login_btn_bg3 at 3070.
         * login_get_code_btn222 at 3073 likewise sits directly after login_get_code_btn.
         */
        @DrawableRes
        public final static int login_btn_bg222 = 3069;

        @DrawableRes
        public final static int login_btn_bg3 = 3070;

        @DrawableRes
        public final static int login_edit_text_bg = 3071;

        @DrawableRes
        public final static int login_get_code_btn = 3072;

        @DrawableRes
        public final static int login_get_code_btn222 = 3073;

        @DrawableRes
        public final static int m = 3074;

        @DrawableRes
        public final static int main_bitmap_splash_bg = 3075;

        @DrawableRes
        public final static int main_more = 3076;

        @DrawableRes
        public final static int main_shearch_bg = 3077;

        @DrawableRes
        public final static int marker_yz_blue = 3078;

        /**
         * Each message_plus entry that has a _selector sits right after its state drawables, for
         * example ack normal 3079, pressed 3080 and selector 3081. Audio chat and file have no
         * normal or pressed pair, so their selectors follow the single base drawable: 3082 and
         * 3083, then 3084 and 3085.
         */
        @DrawableRes
        public final static int message_plus_ack_normal = 3079;

        @DrawableRes
        public final static int message_plus_ack_pressed = 3080;

        @DrawableRes
        public final static int message_plus_ack_selector = 3081;

        @DrawableRes
        public final static int message_plus_audio_chat = 3082;

        @DrawableRes
        public final static int message_plus_audio_chat_selector = 3083;

        @DrawableRes
        public final static int message_plus_file = 3084;

        @DrawableRes
        public final static int message_plus_file_selector = 3085;

        @DrawableRes
        public final static int message_plus_guess_normal = 3086;

        @DrawableRes
        public final static int message_plus_guess_pressed = 3087;

        @DrawableRes
        public final static int message_plus_guess_selector = 3088;

        @DrawableRes
        public final static int message_plus_snapchat_normal = 3089;

        @DrawableRes
        public final static int message_plus_snapchat_pressed = 3090;

        @DrawableRes
        public final static int message_plus_snapchat_selector = 3091;

        @DrawableRes
        public final static int message_plus_tip_normal = 3092;

        @DrawableRes
        public final static int message_plus_tip_pressed = 3093;

        @DrawableRes
        public final static int message_plus_tip_selector = 3094;

        @DrawableRes
        public final static int message_plus_video_chat_normal = 3095;

        @DrawableRes
        public final static int message_plus_video_chat_pressed = 3096;

        @DrawableRes
        public final static int message_plus_video_chat_selector = 3097;

        @DrawableRes
        public final static int message_view_holder_left_snapchat = 3098;

        @DrawableRes
        public final static int message_view_holder_right_snapchat = 3099;

        @DrawableRes
        public final static int mobcommon_authorize_bottom_left_round_btn = 3100;

        @DrawableRes
        public final static int mobcommon_authorize_bottom_right_round_btn = 3101;

        @DrawableRes
        public final static int mobcommon_authorize_dialog_bg = 3102;

        @DrawableRes
        public final static int module_yiapp_progress_custom_bg = 3103;

        @DrawableRes
        public final static int module_yiapp_spinner = 3104;

        @DrawableRes
        public final static int more = 3105;

        @DrawableRes
        public final static int msg_center = 3106;

        @DrawableRes
        public final static int msg_item_new_message = 3107;

        @DrawableRes
        public final static int msg_item_new_message2 = 3108;

        @DrawableRes
        public final static int msg_item_tag = 3109;

        @DrawableRes
        public final static int msg_item_timeout = 3110;

        @DrawableRes
        public final static int msg_my_normal = 3111;

        @DrawableRes
        public final static int msg_normal = 3112;

        /**
         * These last two fields close the block at 3114. A field appended here without keeping the
         * one-step sequence breaks the count of 327 given on the class, though no code shown here
         * depends on that count.
         */
        @DrawableRes
        public final static int mtrl_snackbar_background = 3113;

        @DrawableRes
        public final static int mtrl_tabs_default_indicator = 3114;
    }
}
