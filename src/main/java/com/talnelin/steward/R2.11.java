package com.talnelin.steward;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds int constants grouped by resource type, so code can refer to them as R2.dimen.name or
 * R2.drawable.name. Every field is static final with a literal value, which makes it a
 * compile-time constant. That is what lets these fields appear in annotation attributes and switch
 * case labels, where a non-final or computed field is rejected by the compiler. The cost is that
 * javac copies each value into every class that uses it. If a number here changes, callers
 * compiled earlier keep the old number until they are recompiled too.
 */
public final class R2 {

    /**
     * Dimension constants take the consecutive block 1730 to 1756, one value per name in
     * declaration order. Each value must stay unique within this class and must not overlap the
     * drawable block. If two names shared a number, a switch over both would not compile, because
     * case labels may not repeat.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1730;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1731;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1732;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1733;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1734;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1735;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1736;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1737;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1738;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1739;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1740;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1741;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1742;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1743;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1744;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1745;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1746;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1747;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1748;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1749;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1750;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1751;
        /**
         * The name marks this as a minimum smallest-width value, as opposed to the insets and
         * paddings around it. It is still declared and typed exactly like its neighbours, and
         * nothing in this class enforces the difference.
         */
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1752;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1753;
        @DimenRes
        public static final int abc_control_corner_material = 1754;
        @DimenRes
        public static final int abc_control_inset_material = 1755;
        @DimenRes
        public static final int abc_control_padding_material = 1756;
    }

    /**
     * Drawable constants take the consecutive block 3419 to 3691, again one value per name in
     * declaration order. They start well above the dimension block, so no drawable value here
     * equals a dimension value. A stray value from the wrong group therefore never matches by
     * accident in a shared switch or map.
     */
    public static final class drawable {
        @DrawableRes
        public static final int pop_jump_bg = 3419;
        @DrawableRes
        public static final int pop_jump_main_bg = 3420;
        @DrawableRes
        public static final int pop_sent_box = 3421;
        @DrawableRes
        public static final int popupwindow_bg = 3422;
        @DrawableRes
        public static final int pos = 3423;
        @DrawableRes
        public static final int progress_anim = 3424;
        @DrawableRes
        public static final int progress_anim2 = 3425;
        @DrawableRes
        public static final int progress_circle_shape = 3426;
        @DrawableRes
        public static final int progress_dialog_horizontal_progressbar = 3427;
        @DrawableRes
        public static final int qr_code = 3428;
        @DrawableRes
        public static final int reload_btn_bg = 3429;
        @DrawableRes
        public static final int richtext_min_bg = 3430;
        @DrawableRes
        public static final int richtextnim_bg = 3431;
        @DrawableRes
        public static final int right = 3432;
        @DrawableRes
        public static final int right_hui_nim = 3433;
        @DrawableRes
        public static final int sanjiao_nim_bg_blue = 3434;
        @DrawableRes
        public static final int sanjiao_nim_bg_zi = 3435;
        @DrawableRes
        public static final int saoyisao = 3436;
        @DrawableRes
        public static final int save = 3437;
        @DrawableRes
        public static final int sea = 3438;
        @DrawableRes
        public static final int seach_main = 3439;
        @DrawableRes
        public static final int search_bar_bg = 3440;
        @DrawableRes
        public static final int search_inhome_my = 3441;
        @DrawableRes
        public static final int searchinhome_layout_style = 3442;
        @DrawableRes
        public static final int sel = 3443;
        @DrawableRes
        public static final int selector_choose_map = 3444;
        @DrawableRes
        public static final int selector_mainretrun_button = 3445;
        @DrawableRes
        public static final int selector_pickerview_btn = 3446;
        @DrawableRes
        public static final int selector_toggle_radio_btn = 3447;
        @DrawableRes
        public static final int set = 3448;
        @DrawableRes
        public static final int shadow = 3449;
        @DrawableRes
        public static final int shadow_bottem = 3450;
        @DrawableRes
        public static final int shape_cancel_btn_dialog = 3451;
        @DrawableRes
        public static final int shape_confirm_btn_dialog = 3452;
        @DrawableRes
        public static final int shape_dialog = 3453;
        @DrawableRes
        public static final int shape_img_dialog = 3454;
        @DrawableRes
        public static final int shape_img_dialog2 = 3455;
        @DrawableRes
        public static final int shape_img_message_dialog = 3456;
        @DrawableRes
        public static final int shape_nodeal_progressdialog = 3457;
        @DrawableRes
        public static final int shape_recycler_view_decoration = 3458;
        @DrawableRes
        public static final int shape_view_bg = 3459;
        @DrawableRes
        public static final int simple_alert_dialog_bg = 3460;
        @DrawableRes
        public static final int simple_alert_dialog_bg2 = 3461;
        @DrawableRes
        public static final int simple_alert_dialog_bg22 = 3462;
        @DrawableRes
        public static final int simple_alert_dialog_bg_nim = 3463;
        @DrawableRes
        public static final int simple_alert_dialog_ding_bg = 3464;
        @DrawableRes
        public static final int simple_splitter = 3465;
        @DrawableRes
        public static final int simple_style_alert_dialog_bg = 3466;
        @DrawableRes
        public static final int skin_global_bg = 3467;
        @DrawableRes
        public static final int slide_toggle_common = 3468;
        @DrawableRes
        public static final int slide_toggle_off_common = 3469;
        @DrawableRes
        public static final int slide_toggle_on_common = 3470;
        /**
         * The ssdk_ names run unbroken from 3471 to 3557. Placing a new name inside this run
         * shifts the value of every later field by one. Any caller compiled against the old
         * values, or any stored copy of a number, would then point at a different name.
         */
        @DrawableRes
        public static final int ssdk_auth_title_back = 3471;
        @DrawableRes
        public static final int ssdk_back_arr = 3472;
        @DrawableRes
        public static final int ssdk_checkboxed = 3473;
        @DrawableRes
        public static final int ssdk_country_back_arrow = 3474;
        @DrawableRes
        public static final int ssdk_country_cl_divider = 3475;
        @DrawableRes
        public static final int ssdk_country_clear_search = 3476;
        @DrawableRes
        public static final int ssdk_country_search_icon = 3477;
        @DrawableRes
        public static final int ssdk_country_sharesdk_icon = 3478;
        @DrawableRes
        public static final int ssdk_exception_icon = 3479;
        @DrawableRes
        public static final int ssdk_identify_icon = 3480;
        @DrawableRes
        public static final int ssdk_input_bg_focus = 3481;
        @DrawableRes
        public static final int ssdk_left_back = 3482;
        @DrawableRes
        public static final int ssdk_load_dot_white = 3483;
        @DrawableRes
        public static final int ssdk_loading = 3484;
        @DrawableRes
        public static final int ssdk_logo = 3485;
        @DrawableRes
        public static final int ssdk_mobile_logo = 3486;
        @DrawableRes
        public static final int ssdk_oks_classic_accountkit = 3487;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 3488;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 3489;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 3490;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 3491;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 3492;
        @DrawableRes
        public static final int ssdk_oks_classic_cmcc = 3493;
        @DrawableRes
        public static final int ssdk_oks_classic_dingding = 3494;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 3495;
        @DrawableRes
        public static final int ssdk_oks_classic_douyin = 3496;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 3497;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 3498;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 3499;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 3500;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 3501;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 3502;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 3503;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 3504;
        @DrawableRes
        public static final int ssdk_oks_classic_honoraccount = 3505;
        @DrawableRes
        public static final int ssdk_oks_classic_hwaccount = 3506;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 3507;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 3508;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 3509;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 3510;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 3511;
        @DrawableRes
        public static final int ssdk_oks_classic_kuaishou = 3512;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 3513;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 3514;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 3515;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 3516;
        @DrawableRes
        public static final int ssdk_oks_classic_littleredbook = 3517;
        @DrawableRes
        public static final int ssdk_oks_classic_meipai = 3518;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 3519;
        @DrawableRes
        public static final int ssdk_oks_classic_oasis = 3520;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 3521;
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 3522;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 3523;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 3524;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 3525;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 3526;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 3527;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 3528;
        @DrawableRes
        public static final int ssdk_oks_classic_reddit = 3529;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 3530;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 3531;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 3532;
        @DrawableRes
        public static final int ssdk_oks_classic_snapchat = 3533;
        @DrawableRes
        public static final int ssdk_oks_classic_taptap = 3534;
        @DrawableRes
        public static final int ssdk_oks_classic_telecom = 3535;
        @DrawableRes
        public static final int ssdk_oks_classic_telegram = 3536;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 3537;
        @DrawableRes
        public static final int ssdk_oks_classic_tiktok = 3538;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 3539;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 3540;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 3541;
        @DrawableRes
        public static final int ssdk_oks_classic_watermelonvideo = 3542;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 3543;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 3544;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 3545;
        @DrawableRes
        public static final int ssdk_oks_classic_wework = 3546;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 3547;
        @DrawableRes
        public static final int ssdk_oks_classic_xmaccount = 3548;
        @DrawableRes
        public static final int ssdk_oks_classic_yinxiang = 3549;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 3550;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 3551;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 3552;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 3553;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 3554;
        @DrawableRes
        public static final int ssdk_title_div = 3555;
        @DrawableRes
        public static final int ssdk_weibo_common_shadow_top = 3556;
        @DrawableRes
        public static final int ssdk_weibo_empty_failed = 3557;
        @DrawableRes
        public static final int stat_sys_phone_call = 3558;
        @DrawableRes
        public static final int stat_sys_phone_call_bluetooth = 3559;
        @DrawableRes
        public static final int stat_sys_third_app_notify = 3560;
        @DrawableRes
        public static final int status_bar_item_app_background_normal = 3561;
        @DrawableRes
        public static final int switch_account_bg = 3562;
        @DrawableRes
        public static final int switch_account_btn_bg = 3563;
        @DrawableRes
        public static final int sym_call = 3564;
        @DrawableRes
        public static final int sym_call_add_call = 3565;
        @DrawableRes
        public static final int sym_call_done = 3566;
        @DrawableRes
        public static final int sym_call_end = 3567;
        @DrawableRes
        public static final int sym_call_hold_off = 3568;
        @DrawableRes
        public static final int sym_call_hold_on = 3569;
        @DrawableRes
        public static final int sym_call_lcd = 3570;
        @DrawableRes
        public static final int sym_call_merge = 3571;
        @DrawableRes
        public static final int sym_call_redial = 3572;
        @DrawableRes
        public static final int sym_call_speakerphone_off = 3573;
        @DrawableRes
        public static final int sym_call_speakerphone_on = 3574;
        @DrawableRes
        public static final int sym_fav_five = 3575;
        @DrawableRes
        public static final int sym_incoming_call_answer = 3576;
        @DrawableRes
        public static final int sym_incoming_call_answer_options = 3577;
        @DrawableRes
        public static final int sym_incoming_call_dont_answer = 3578;
        @DrawableRes
        public static final int sym_incoming_call_hold_answer = 3579;
        @DrawableRes
        public static final int sym_item_indicator = 3580;
        @DrawableRes
        public static final int sym_item_indicator_focus = 3581;
        @DrawableRes
        public static final int sym_presence_available = 3582;
        @DrawableRes
        public static final int sym_presence_away = 3583;
        @DrawableRes
        public static final int sym_presence_idle = 3584;
        @DrawableRes
        public static final int sym_presence_offline = 3585;
        /**
         * The t_avchat_ group includes base, _pressed and _selector variants of the same image
         * name. Each variant has its own constant, so code must pick the exact variant it needs.
         * The numbers do not encode any relationship between the variants.
         */
        @DrawableRes
        public static final int t_avchat_avatar_default = 3586;
        @DrawableRes
        public static final int t_avchat_camera = 3587;
        @DrawableRes
        public static final int t_avchat_camera_mute = 3588;
        @DrawableRes
        public static final int t_avchat_camera_mute_pressed = 3589;
        @DrawableRes
        public static final int t_avchat_camera_mute_selector = 3590;
        @DrawableRes
        public static final int t_avchat_camera_pressed = 3591;
        @DrawableRes
        public static final int t_avchat_camera_selector = 3592;
        @DrawableRes
        public static final int t_avchat_disable_user_audio = 3593;
        @DrawableRes
        public static final int t_avchat_disable_user_audio_disable = 3594;
        @DrawableRes
        public static final int t_avchat_disable_user_audio_pressed = 3595;
        @DrawableRes
        public static final int t_avchat_disable_user_audio_selector = 3596;
        @DrawableRes
        public static final int t_avchat_hangup = 3597;
        @DrawableRes
        public static final int t_avchat_hangup_pressed = 3598;
        @DrawableRes
        public static final int t_avchat_hangup_selector = 3599;
        @DrawableRes
        public static final int t_avchat_loading = 3600;
        @DrawableRes
        public static final int t_avchat_microphone = 3601;
        @DrawableRes
        public static final int t_avchat_microphone_mute = 3602;
        @DrawableRes
        public static final int t_avchat_microphone_mute_pressed = 3603;
        @DrawableRes
        public static final int t_avchat_microphone_mute_selector = 3604;
        @DrawableRes
        public static final int t_avchat_microphone_pressed = 3605;
        @DrawableRes
        public static final int t_avchat_microphone_selector = 3606;
        @DrawableRes
        public static final int t_avchat_speaker_mute_selector = 3607;
        @DrawableRes
        public static final int t_avchat_speaker_selector = 3608;
        @DrawableRes
        public static final int t_avchat_switch_camera = 3609;
        @DrawableRes
        public static final int t_avchat_switch_camera_pressed = 3610;
        @DrawableRes
        public static final int t_avchat_switch_camera_selector = 3611;
        @DrawableRes
        public static final int t_avchat_voice_mute = 3612;
        @DrawableRes
        public static final int t_avchat_voice_mute_pressed = 3613;
        @DrawableRes
        public static final int t_avchat_voice_normal = 3614;
        @DrawableRes
        public static final int t_avchat_voice_normal_pressed = 3615;
        @DrawableRes
        public static final int t_avchat_volume = 3616;
        @DrawableRes
        public static final int t_avchat_volume_mute = 3617;
        @DrawableRes
        public static final int t_avchat_volume_mute_pressed = 3618;
        @DrawableRes
        public static final int t_avchat_volume_pressed = 3619;
        @DrawableRes
        public static final int take_pic_solid_selector = 3620;
        @DrawableRes
        public static final int team_annouce_bg = 3621;
        @DrawableRes
        public static final int tel = 3622;
        @DrawableRes
        public static final int tel_nor = 3623;
        @DrawableRes
        public static final int text_cursor_color_xingzhe_nim = 3624;
        @DrawableRes
        public static final int text_withme_nim_bg = 3625;
        @DrawableRes
        public static final int time = 3626;
        @DrawableRes
        public static final int tips_bg = 3627;
        @DrawableRes
        public static final int tool_mandatory = 3628;
        @DrawableRes
        public static final int tool_mandatory_box = 3629;
        @DrawableRes
        public static final int tool_nor = 3630;
        @DrawableRes
        public static final int tool_order_msg_bg = 3631;
        @DrawableRes
        public static final int tool_search_bar_bg = 3632;
        @DrawableRes
        public static final int tool_tag_bg = 3633;
        @DrawableRes
        public static final int tool_tag_hover = 3634;
        @DrawableRes
        public static final int tool_tag_normal = 3635;
        @DrawableRes
        public static final int tooltip_frame_dark = 3636;
        @DrawableRes
        public static final int tooltip_frame_light = 3637;
        @DrawableRes
        public static final int top_white_round_14_bg = 3638;
        @DrawableRes
        public static final int tousu = 3639;
        @DrawableRes
        public static final int tousu_nor = 3640;
        @DrawableRes
        public static final int tousucha = 3641;
        @DrawableRes
        public static final int tousucha_nor = 3642;
        @DrawableRes
        public static final int transparent_clikbtn = 3643;
        @DrawableRes
        public static final int tray_handle = 3644;
        @DrawableRes
        public static final int tray_handle_normal = 3645;
        @DrawableRes
        public static final int tray_handle_pressed = 3646;
        @DrawableRes
        public static final int tray_handle_selected = 3647;
        @DrawableRes
        public static final int triangle = 3648;
        @DrawableRes
        public static final int triangle_blue = 3649;
        @DrawableRes
        public static final int triangle_dao = 3650;
        @DrawableRes
        public static final int tv_background_round = 3651;
        @DrawableRes
        public static final int tv_background_round2 = 3652;
        /**
         * Short names such as this one are ordinary constants like every other field. Their
         * numbers follow the same consecutive order, with no special range.
         */
        @DrawableRes
        public static final int u = 3653;
        @DrawableRes
        public static final int un = 3654;
        @DrawableRes
        public static final int up_icon = 3655;
        @DrawableRes
        public static final int update_bg = 3656;
        @DrawableRes
        public static final int update_line_bg = 3657;
        @DrawableRes
        public static final int update_yy_bg = 3658;
        @DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 3659;
        @DrawableRes
        public static final int upsdk_cancel_normal = 3660;
        @DrawableRes
        public static final int upsdk_cancel_pressed = 3661;
        @DrawableRes
        public static final int upsdk_third_download_bg = 3662;
        @DrawableRes
        public static final int upsdk_update_all_button = 3663;
        @DrawableRes
        public static final int video_audio_mode_switch_bg = 3664;
        @DrawableRes
        public static final int video_audio_mode_switch_bg_normal = 3665;
        @DrawableRes
        public static final int video_audio_mode_switch_bg_pressed = 3666;
        @DrawableRes
        public static final int video_icon = 3667;
        @DrawableRes
        public static final int voice = 3668;
        @DrawableRes
        public static final int walker_search_bg = 3669;
        @DrawableRes
        public static final int waybill_list_border = 3670;
        @DrawableRes
        public static final int welcome_one = 3671;
        @DrawableRes
        public static final int welcome_three = 3672;
        @DrawableRes
        public static final int welcome_two = 3673;
        @DrawableRes
        public static final int wentichu = 3674;
        @DrawableRes
        public static final int wheel_val_holo = 3675;
        @DrawableRes
        public static final int white_back_icon = 3676;
        @DrawableRes
        public static final int white_hui_clikbtn_steward = 3677;
        @DrawableRes
        public static final int white_radius = 3678;
        @DrawableRes
        public static final int white_ripple_bg = 3679;
        @DrawableRes
        public static final int wihtme_nim_bg = 3680;
        @DrawableRes
        public static final int withme_nim_bg_type1 = 3681;
        @DrawableRes
        public static final int withme_nim_bg_type2_blue = 3682;
        @DrawableRes
        public static final int withme_nim_bg_type2_zi = 3683;
        @DrawableRes
        public static final int withme_nim_bg_type_text2 = 3684;
        @DrawableRes
        public static final int xian = 3685;
        @DrawableRes
        public static final int yi_logo = 3686;
        @DrawableRes
        public static final int yi_qr = 3687;
        @DrawableRes
        public static final int yuandian_red_bg_nim = 3688;
        @DrawableRes
        public static final int yunfei = 3689;
        @DrawableRes
        public static final int yunfei_nor = 3690;
        /**
         * This is the last drawable value, 3691. Counting from 3419 gives 3691 - 3419 + 1 = 273
         * drawable constants, matching the 273 fields declared in this class. A gap or a repeated
         * number would break that count. Checking it after an edit is a quick way to catch either
         * mistake.
         */
        @DrawableRes
        public static final int yw_1222_1d41 = 3691;
    }
}
