package com.talnelin.steward;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field below is static final with a constant initializer, so each value is a compile-time
 * constant. Java copies the number into each class that reads it, so a changed value reaches a
 * caller only after that caller is recompiled. Because they are constants, these fields can also
 * be used as annotation arguments and switch case labels, which a non-final field could not.
 */
public final class R2 {

  /**
   * String IDs run one apart from 7589 to 7813: 225 entries with no gaps or repeats, in
   * declaration order. Cloud_fail_tips and _model_default come before the lowercase names because
   * 'C' and '_' sort before 'a' in ASCII.
   */
  public static final class string {

    /**
     * The annotation adds no runtime check. It only lets lint flag a style ID or a bare literal
     * passed where a string ID is expected.
     */
    @StringRes
    public static final int Cloud_fail_tips = 7589;

    @StringRes
    public static final int _model_default = 7590;

    @StringRes
    public static final int abc_action_bar_home_description = 7591;

    @StringRes
    public static final int abc_action_bar_up_description = 7592;

    @StringRes
    public static final int abc_action_menu_overflow_description = 7593;

    @StringRes
    public static final int abc_action_mode_done = 7594;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 7595;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 7596;

    @StringRes
    public static final int abc_capital_off = 7597;

    @StringRes
    public static final int abc_capital_on = 7598;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 7599;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 7600;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 7601;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 7602;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 7603;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 7604;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 7605;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 7606;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 7607;

    @StringRes
    public static final int abc_prepend_shortcut_label = 7608;

    @StringRes
    public static final int abc_search_hint = 7609;

    @StringRes
    public static final int abc_searchview_description_clear = 7610;

    @StringRes
    public static final int abc_searchview_description_query = 7611;

    @StringRes
    public static final int abc_searchview_description_search = 7612;

    @StringRes
    public static final int abc_searchview_description_submit = 7613;

    @StringRes
    public static final int abc_searchview_description_voice = 7614;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 7615;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 7616;

    @StringRes
    public static final int abc_toolbar_collapse_description = 7617;

    @StringRes
    public static final int about = 7618;

    @StringRes
    public static final int about_clear_msg_history = 7619;

    @StringRes
    public static final int account_info = 7620;

    @StringRes
    public static final int ack_msg_info = 7621;

    @StringRes
    public static final int ack_msg_tip = 7622;

    @StringRes
    public static final int add = 7623;

    @StringRes
    public static final int add_buddy = 7624;

    @StringRes
    public static final int add_floating_window = 7625;

    @StringRes
    public static final int add_friend = 7626;

    @StringRes
    public static final int add_friend_self_tip = 7627;

    @StringRes
    public static final int add_friend_verify_tip = 7628;

    @StringRes
    public static final int advanced_team = 7629;

    @StringRes
    public static final int agree = 7630;

    @StringRes
    public static final int alias = 7631;

    @StringRes
    public static final int all_images = 7632;

    @StringRes
    public static final int apk_utils_no_app = 7633;

    @StringRes
    public static final int app_name = 7634;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 7635;

    @StringRes
    public static final int appkey_cannot_empty = 7636;

    @StringRes
    public static final int avchat_audio_call_request = 7637;

    @StringRes
    public static final int avchat_audio_call_request2 = 7638;

    @StringRes
    public static final int avchat_audio_call_wifi_unavailable_tip = 7639;

    @StringRes
    public static final int avchat_audio_to_video_invitation = 7640;

    @StringRes
    public static final int avchat_audio_to_video_wait = 7641;

    @StringRes
    public static final int avchat_be_rejected = 7642;

    @StringRes
    public static final int avchat_call = 7643;

    @StringRes
    public static final int avchat_call_failed = 7644;

    @StringRes
    public static final int avchat_call_finish = 7645;

    @StringRes
    public static final int avchat_call_reject = 7646;

    @StringRes
    public static final int avchat_cancel = 7647;

    @StringRes
    public static final int avchat_connecting = 7648;

    @StringRes
    public static final int avchat_hangup = 7649;

    @StringRes
    public static final int avchat_has_hangup = 7650;

    @StringRes
    public static final int avchat_has_reject = 7651;

    @StringRes
    public static final int avchat_in_switch = 7652;

    @StringRes
    public static final int avchat_incoming_call = 7653;

    @StringRes
    public static final int avchat_invalid_channel_id = 7654;

    @StringRes
    public static final int avchat_list = 7655;

    @StringRes
    public static final int avchat_local_call_busy = 7656;

    @StringRes
    public static final int avchat_local_close_camera = 7657;

    @StringRes
    public static final int avchat_local_protocol_low_version = 7658;

    @StringRes
    public static final int avchat_net_error_then_quit = 7659;

    @StringRes
    public static final int avchat_network_grade_0 = 7660;

    @StringRes
    public static final int avchat_network_grade_1 = 7661;

    @StringRes
    public static final int avchat_network_grade_2 = 7662;

    @StringRes
    public static final int avchat_network_grade_3 = 7663;

    @StringRes
    public static final int avchat_network_unstable_notificaton = 7664;

    @StringRes
    public static final int avchat_no_permission = 7665;

    @StringRes
    public static final int avchat_no_pick_up = 7666;

    @StringRes
    public static final int avchat_no_pickup_call = 7667;

    @StringRes
    public static final int avchat_notification = 7668;

    @StringRes
    public static final int avchat_peer_busy = 7669;

    @StringRes
    public static final int avchat_peer_close_camera = 7670;

    @StringRes
    public static final int avchat_peer_protocol_low_version = 7671;

    @StringRes
    public static final int avchat_pickup = 7672;

    @StringRes
    public static final int avchat_receive = 7673;

    @StringRes
    public static final int avchat_refuse = 7674;

    @StringRes
    public static final int avchat_switch_to_audio = 7675;

    @StringRes
    public static final int avchat_switch_to_video = 7676;

    @StringRes
    public static final int avchat_switch_video_reject = 7677;

    @StringRes
    public static final int avchat_video_call_request = 7678;

    @StringRes
    public static final int avchat_wait_recieve = 7679;

    @StringRes
    public static final int back = 7680;

    @StringRes
    public static final int background_downloading = 7681;

    @StringRes
    public static final int begin_chat = 7682;

    @StringRes
    public static final int birthday = 7683;

    @StringRes
    public static final int black_list = 7684;

    @StringRes
    public static final int black_list_send_tip = 7685;

    @StringRes
    public static final int black_list_tip = 7686;

    @StringRes
    public static final int bottom_sheet_behavior = 7687;

    @StringRes
    public static final int brvah_app_name = 7688;

    @StringRes
    public static final int brvah_load_end = 7689;

    @StringRes
    public static final int brvah_load_failed = 7690;

    @StringRes
    public static final int brvah_loading = 7691;

    @StringRes
    public static final int cancel = 7692;

    @StringRes
    public static final int cancel_admin = 7693;

    @StringRes
    public static final int cancel_muted = 7694;

    @StringRes
    public static final int cancel_normal_member = 7695;

    @StringRes
    public static final int cancel_team_admin = 7696;

    @StringRes
    public static final int capture_video_size_in_kb = 7697;

    @StringRes
    public static final int capture_video_size_in_mb = 7698;

    @StringRes
    public static final int character_counter_content_description = 7699;

    @StringRes
    public static final int character_counter_pattern = 7700;

    @StringRes
    public static final int chat_room = 7701;

    @StringRes
    public static final int chat_room_announcement = 7702;

    @StringRes
    public static final int chat_room_master = 7703;

    @StringRes
    public static final int chat_room_message = 7704;

    @StringRes
    public static final int chat_room_online_people = 7705;

    @StringRes
    public static final int chat_setting = 7706;

    @StringRes
    public static final int chatroom_blacklist = 7707;

    @StringRes
    public static final int chatroom_fetch_member_failed = 7708;

    @StringRes
    public static final int chatroom_kick_member = 7709;

    @StringRes
    public static final int chatroom_muted = 7710;

    @StringRes
    public static final int chatroom_set_admin = 7711;

    @StringRes
    public static final int check_update = 7712;

    @StringRes
    public static final int choose = 7713;

    @StringRes
    public static final int choose_all = 7714;

    @StringRes
    public static final int choose_from_photo_album = 7715;

    @StringRes
    public static final int choose_max_num = 7716;

    @StringRes
    public static final int choose_max_num_video = 7717;

    @StringRes
    public static final int choose_min_num = 7718;

    @StringRes
    public static final int choose_video_duration_max_tip = 7719;

    @StringRes
    public static final int choose_video_duration_min_tip = 7720;

    @StringRes
    public static final int choose_video_photo = 7721;

    @StringRes
    public static final int clear_all_success = 7722;

    @StringRes
    public static final int clear_empty = 7723;

    @StringRes
    public static final int clear_index = 7724;

    @StringRes
    public static final int clear_msg_history_success = 7725;

    @StringRes
    public static final int clear_sdk_cache = 7726;

    @StringRes
    public static final int click_hint = 7727;

    @StringRes
    public static final int click_set = 7728;

    @StringRes
    public static final int client_aos = 7729;

    @StringRes
    public static final int client_ios = 7730;

    @StringRes
    public static final int close = 7731;

    @StringRes
    public static final int code_name = 7732;

    @StringRes
    public static final int code_unbind = 7733;

    @StringRes
    public static final int common_cancel = 7734;

    @StringRes
    public static final int common_confirm = 7735;

    @StringRes
    public static final int complete = 7736;

    @StringRes
    public static final int computer_version = 7737;

    @StringRes
    public static final int confirm_forwarded = 7738;

    @StringRes
    public static final int confirm_forwarded_to = 7739;

    @StringRes
    public static final int connect_server_fail_prompt_toast = 7740;

    @StringRes
    public static final int connect_vedio_device_fail = 7741;

    @StringRes
    public static final int connet_time_out = 7742;

    @StringRes
    public static final int contact_selector = 7743;

    @StringRes
    public static final int contact_str = 7744;

    @StringRes
    public static final int contact_str_more = 7745;

    @StringRes
    public static final int contact_str_more_group = 7746;

    @StringRes
    public static final int continue_downloading = 7747;

    @StringRes
    public static final int copy_has_blank = 7748;

    @StringRes
    public static final int copyright = 7749;

    @StringRes
    public static final int create = 7750;

    @StringRes
    public static final int create_advanced_team = 7751;

    @StringRes
    public static final int create_normal_team = 7752;

    @StringRes
    public static final int create_team = 7753;

    @StringRes
    public static final int create_team_failed = 7754;

    @StringRes
    public static final int create_team_success = 7755;

    @StringRes
    public static final int crop = 7756;

    @StringRes
    public static final int custom_notification = 7757;

    @StringRes
    public static final int customer_code = 7758;

    @StringRes
    public static final int decoder_default = 7759;

    @StringRes
    public static final int delete = 7760;

    @StringRes
    public static final int delete_chat_only_server = 7761;

    @StringRes
    public static final int delete_floating_window = 7762;

    @StringRes
    public static final int delete_friend_is_delete_alias = 7763;

    @StringRes
    public static final int delete_has_blank = 7764;

    @StringRes
    public static final int delete_success = 7765;

    @StringRes
    public static final int delete_system_message = 7766;

    @StringRes
    public static final int delete_tip = 7767;

    @StringRes
    public static final int dialog_new = 7768;

    @StringRes
    public static final int dialog_new_size = 7769;

    @StringRes
    public static final int dialog_title = 7770;

    @StringRes
    public static final int ding = 7771;

    @StringRes
    public static final int dismiss_team = 7772;

    @StringRes
    public static final int dismiss_team_failed = 7773;

    @StringRes
    public static final int dismiss_team_success = 7774;

    @StringRes
    public static final int done = 7775;

    @StringRes
    public static final int done_update_info = 7776;

    @StringRes
    public static final int down_time_enable_notification = 7777;

    @StringRes
    public static final int download_completed = 7778;

    @StringRes
    public static final int download_error = 7779;

    @StringRes
    public static final int download_picture_fail = 7780;

    @StringRes
    public static final int download_progress_description = 7781;

    @StringRes
    public static final int download_text = 7782;

    @StringRes
    public static final int download_video = 7783;

    @StringRes
    public static final int download_video_fail = 7784;

    @StringRes
    public static final int dtf_action_next_step = 7785;

    @StringRes
    public static final int dtf_bad_brightness = 7786;

    @StringRes
    public static final int dtf_bad_eye_openness = 7787;

    @StringRes
    public static final int dtf_bad_pitch = 7788;

    @StringRes
    public static final int dtf_bad_quality = 7789;

    @StringRes
    public static final int dtf_bad_yaw = 7790;

    @StringRes
    public static final int dtf_blink_openness = 7791;

    @StringRes
    public static final int dtf_distance_too_close = 7792;

    @StringRes
    public static final int dtf_distance_too_far = 7793;

    @StringRes
    public static final int dtf_face_comm_tips_text = 7794;

    @StringRes
    public static final int dtf_face_init_text = 7795;

    @StringRes
    public static final int dtf_face_message_box_title_failed = 7796;

    @StringRes
    public static final int dtf_face_name = 7797;

    @StringRes
    public static final int dtf_face_not_in_center = 7798;

    @StringRes
    public static final int dtf_face_processing = 7799;

    @StringRes
    public static final int dtf_is_blur = 7800;

    @StringRes
    public static final int dtf_is_moving = 7801;

    @StringRes
    public static final int dtf_left_yaw_guide = 7802;

    @StringRes
    public static final int dtf_message_box_btn_cancel_tip = 7803;

    @StringRes
    public static final int dtf_message_box_btn_confirm = 7804;

    @StringRes
    public static final int dtf_message_box_btn_exit = 7805;

    @StringRes
    public static final int dtf_message_box_btn_i_know = 7806;

    @StringRes
    public static final int dtf_message_box_btn_ok_tip = 7807;

    @StringRes
    public static final int dtf_message_box_btn_retry = 7808;

    @StringRes
    public static final int dtf_message_box_btn_retry_exit = 7809;

    @StringRes
    public static final int dtf_message_box_btn_retry_ok = 7810;

    @StringRes
    public static final int dtf_message_box_message_btn_retry_ok_time_out = 7811;

    @StringRes
    public static final int dtf_message_box_message_exit_tip = 7812;

    @StringRes
    public static final int dtf_message_box_message_network = 7813;
  }

  /**
   * Style IDs run from 9399 to 9497, 99 entries, well apart from the string range, so no value is
   * shared between the two tables. Unlike the strings, source order and value order differ in one
   * place; see dialog_activity2.
   */
  public static final class style {

    /**
     * Underscores in these names stand for the dots in the style names, so this entry is the style
     * Widget.AppCompat.Spinner.DropDown.ActionBar.
     */
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 9399;

    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined = 9400;

    @StyleRes
    public static final int Widget_AppCompat_TextView = 9401;

    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem = 9402;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar = 9403;

    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 9404;

    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 9405;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 9406;

    @StyleRes
    public static final int Widget_Design_AppBarLayout = 9407;

    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 9408;

    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 9409;

    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 9410;

    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 9411;

    @StyleRes
    public static final int Widget_Design_NavigationView = 9412;

    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 9413;

    @StyleRes
    public static final int Widget_Design_Snackbar = 9414;

    @StyleRes
    public static final int Widget_Design_TabLayout = 9415;

    @StyleRes
    public static final int Widget_Design_TextInputLayout = 9416;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 9417;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 9418;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 9419;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 9420;

    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 9421;

    @StyleRes
    public static final int Widget_MaterialComponents_Button = 9422;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 9423;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 9424;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 9425;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 9426;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 9427;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 9428;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 9429;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 9430;

    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 9431;

    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 9432;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 9433;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 9434;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 9435;

    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 9436;

    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 9437;

    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 9438;

    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 9439;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 9440;

    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 9441;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 9442;

    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 9443;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 9444;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 9445;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 9446;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9447;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 9448;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 9449;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 9450;

    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 9451;

    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 9452;

    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 9453;

    @StyleRes
    public static final int blue_bottom_line_edit_text_style = 9454;

    @StyleRes
    public static final int bottomSheetStyleWrapper = 9455;

    @StyleRes
    public static final int chat_item_avatar = 9456;

    @StyleRes
    public static final int chat_item_content = 9457;

    @StyleRes
    public static final int chat_item_date = 9458;

    @StyleRes
    public static final int custom_dialog2 = 9459;

    @StyleRes
    public static final int custom_dialog_message_text_style = 9460;

    @StyleRes
    public static final int custom_map_checkbox = 9461;

    @StyleRes
    public static final int dialog = 9462;

    @StyleRes
    public static final int dialog_activity = 9463;

    /**
     * dialog_activity2 is declared before the _nim and _no_window entries, since '2' sorts before
     * '_'. Its value, 9467, comes after theirs. Code that walks these IDs by value, or assumes the
     * next declared field is this value plus one, must not rely on source order here.
     */
    @StyleRes
    public static final int dialog_activity2 = 9467;

    /**
     * These three entries take 9464 to 9466, the values between dialog_activity (9463) and
     * dialog_activity2 (9467).
     */
    @StyleRes
    public static final int dialog_activity_nim = 9464;

    @StyleRes
    public static final int dialog_activity_no_window = 9465;

    @StyleRes
    public static final int dialog_activity_no_window_NIM = 9466;

    /**
     * From here on, value order and source order agree again, starting at 9468.
     */
    @StyleRes
    public static final int dialog_button_text_style = 9468;

    @StyleRes
    public static final int dialog_default_style = 9469;

    @StyleRes
    public static final int dialog_message_text_style = 9470;

    @StyleRes
    public static final int dialog_title_text_style = 9471;

    @StyleRes
    public static final int divider_with_padding = 9472;

    @StyleRes
    public static final int easy_dialog_edit_text_style = 9473;

    @StyleRes
    public static final int easy_dialog_style = 9474;

    @StyleRes
    public static final int edit_text_style = 9475;

    @StyleRes
    public static final int global_search_bg = 9476;

    @StyleRes
    public static final int grid_view = 9477;

    @StyleRes
    public static final int horizontal_deep_thick_divider = 9478;

    @StyleRes
    public static final int horizontal_light_thin_divider = 9479;

    @StyleRes
    public static final int list_view = 9480;

    @StyleRes
    public static final int loading_dialog = 9481;

    @StyleRes
    public static final int main_menu_animStyle = 9482;

    @StyleRes
    public static final int menu_animation = 9483;

    @StyleRes
    public static final int menu_animationUikit = 9484;

    @StyleRes
    public static final int mobcommon_DialogStyle = 9485;

    @StyleRes
    public static final int mobcommon_TranslucentTheme = 9486;

    @StyleRes
    public static final int module_Custom_Progress = 9487;

    @StyleRes
    public static final int myToolbarNavigationButtonStyle = 9488;

    @StyleRes
    public static final int permission_PermissionActivity = 9489;

    @StyleRes
    public static final int pickerview_dialogAnim = 9490;

    @StyleRes
    public static final int recycler_view = 9491;

    @StyleRes
    public static final int scroll_view = 9492;

    @StyleRes
    public static final int sdk_share_dialog = 9493;

    @StyleRes
    public static final int side_bar_animation = 9494;

    @StyleRes
    public static final int tabLayout_style = 9495;

    @StyleRes
    public static final int upsdkDlDialog = 9496;

    @StyleRes
    public static final int zxing_CaptureTheme = 9497;
  }
}
