package com.talnelin.steward;

import androidx.annotation.StringRes;

/**
 * Holds compile-time int constants, one per string resource, that code refers to as
 * R2.string.name. Every field is static final with a literal initializer, so javac copies the
 * value into each class that reads it. Changing a value here does nothing for already-compiled
 * callers until they are rebuilt too. Because they are constant expressions, these fields can also
 * appear in annotation arguments and switch case labels, where a plain non-final int cannot.
 */
public final class R2 {

    /**
     * Groups the constants by resource kind, so a reference reads R2.string.name. The lowercase
     * class name is needed for that form and must stay as it is for existing references to
     * resolve. Fields are listed in strict character-code order of their names, and each value is
     * one more than the one above it. The first is 0x1e86 and the last is 0x1fd0, which gives
     * 0x1fd0 - 0x1e86 + 1 = 331 entries, one per field. Adding a name in the middle therefore
     * shifts every value below it by one. No two values may be equal: used as case labels in the
     * same switch, equal values fail to compile, and anywhere else the two strings can no longer
     * be told apart.
     */
    public static final class string {
        @StringRes public static final int dtf_message_box_message_not_support = 0x1e86;
        @StringRes public static final int dtf_message_box_message_operation_fail = 0x1e87;
        @StringRes public static final int dtf_message_box_message_operation_time_out = 0x1e88;
        @StringRes public static final int dtf_message_box_message_retry_face_scan = 0x1e89;
        @StringRes public static final int dtf_message_box_message_retry_face_scan_time_out = 0x1e8a;
        @StringRes public static final int dtf_message_box_message_sys_error = 0x1e8b;
        @StringRes public static final int dtf_message_box_message_verify = 0x1e8c;
        @StringRes public static final int dtf_message_box_title_exit_tip = 0x1e8d;
        @StringRes public static final int dtf_message_box_title_network = 0x1e8e;
        @StringRes public static final int dtf_message_box_title_not_support = 0x1e8f;
        @StringRes public static final int dtf_message_box_title_operation_fail = 0x1e90;
        @StringRes public static final int dtf_message_box_title_operation_time_out = 0x1e91;
        @StringRes public static final int dtf_message_box_title_retry_face_scan = 0x1e92;
        @StringRes public static final int dtf_message_box_title_retry_face_scan_time_out = 0x1e93;
        @StringRes public static final int dtf_message_box_title_sys_error = 0x1e94;
        @StringRes public static final int dtf_message_box_title_verify = 0x1e95;
        @StringRes public static final int dtf_no_face = 0x1e96;
        @StringRes public static final int dtf_ocr_bottom_tips_back = 0x1e97;
        @StringRes public static final int dtf_ocr_bottom_tips_back_simple = 0x1e98;
        @StringRes public static final int dtf_ocr_bottom_tips_front = 0x1e99;
        @StringRes public static final int dtf_ocr_bottom_tips_front_simple = 0x1e9a;
        @StringRes public static final int dtf_ocr_camera_permission_not_granted = 0x1e9b;
        @StringRes public static final int dtf_ocr_camera_permission_warm_tip = 0x1e9c;
        @StringRes public static final int dtf_ocr_exit_and_retry = 0x1e9d;
        @StringRes public static final int dtf_ocr_exit_tip_message = 0x1e9e;
        @StringRes public static final int dtf_ocr_face_guid_loading = 0x1e9f;
        @StringRes public static final int dtf_ocr_idcard_identity_error = 0x1ea0;
        @StringRes public static final int dtf_ocr_idcard_identity_loading = 0x1ea1;
        @StringRes public static final int dtf_ocr_idcard_identity_timeout = 0x1ea2;
        @StringRes public static final int dtf_ocr_idcard_identity_timeout_tips = 0x1ea3;
        @StringRes public static final int dtf_ocr_idcard_info_certname = 0x1ea4;
        @StringRes public static final int dtf_ocr_idcard_info_certno = 0x1ea5;
        @StringRes public static final int dtf_ocr_idcard_info_confirm = 0x1ea6;
        @StringRes public static final int dtf_ocr_idcard_photo_tips = 0x1ea7;
        @StringRes public static final int dtf_ocr_idcard_photo_unsatisfied = 0x1ea8;
        @StringRes public static final int dtf_ocr_idcard_photo_unsatisfied_tips = 0x1ea9;
        @StringRes public static final int dtf_ocr_idcard_re_identity = 0x1eaa;
        @StringRes public static final int dtf_ocr_idcard_re_take_photo = 0x1eab;
        @StringRes public static final int dtf_ocr_identity_too_many_try = 0x1eac;
        @StringRes public static final int dtf_ocr_take_photo_back_tips = 0x1ead;
        @StringRes public static final int dtf_ocr_take_photo_front_tips = 0x1eae;
        @StringRes public static final int dtf_ocr_take_photo_tips = 0x1eaf;
        @StringRes public static final int dtf_ocr_take_requirements = 0x1eb0;
        @StringRes public static final int dtf_ocr_top_tips_back = 0x1eb1;
        @StringRes public static final int dtf_ocr_top_tips_front = 0x1eb2;
        @StringRes public static final int dtf_right_yaw_guide = 0x1eb3;
        @StringRes public static final int dtf_stack_time = 0x1eb4;
        @StringRes public static final int dtf_static_message_left_yaw_liveness = 0x1eb5;
        @StringRes public static final int dtf_static_message_right_yaw_liveness = 0x1eb6;
        @StringRes public static final int dtf_tantan_top_tip_text = 0x1eb7;
        /**
         * The sort is by character code, not by reading order. "topText" comes after "tantan"
         * because 'o' follows 'a', so 0x1eb7 precedes 0x1eb8.
         */
        @StringRes public static final int dtf_topText_do_photinus = 0x1eb8;
        @StringRes public static final int dtf_wish_code_mode_tips = 0x1eb9;
        @StringRes public static final int dtf_wish_dlg_cancel = 0x1eba;
        @StringRes public static final int dtf_wish_dlg_default_error = 0x1ebb;
        @StringRes public static final int dtf_wish_dlg_exit = 0x1ebc;
        @StringRes public static final int dtf_wish_dlg_exit_cancel = 0x1ebd;
        @StringRes public static final int dtf_wish_dlg_exit_msg = 0x1ebe;
        @StringRes public static final int dtf_wish_dlg_exit_title = 0x1ebf;
        @StringRes public static final int dtf_wish_dlg_long_time = 0x1ec0;
        @StringRes public static final int dtf_wish_dlg_low_volume = 0x1ec1;
        @StringRes public static final int dtf_wish_dlg_no_face = 0x1ec2;
        @StringRes public static final int dtf_wish_dlg_no_lip_movement = 0x1ec3;
        @StringRes public static final int dtf_wish_dlg_resource_occupy = 0x1ec4;
        @StringRes public static final int dtf_wish_dlg_retry = 0x1ec5;
        @StringRes public static final int dtf_wish_dlg_short_time = 0x1ec6;
        @StringRes public static final int dtf_wish_dlg_timeout = 0x1ec7;
        @StringRes public static final int dtf_wish_follow_mode_tips = 0x1ec8;
        @StringRes public static final int dtf_wish_hold_record = 0x1ec9;
        @StringRes public static final int dtf_wish_message_box_message_permission_not_granted = 0x1eca;
        @StringRes public static final int dtf_wish_message_box_message_screen_not_support = 0x1ecb;
        @StringRes public static final int dtf_wish_message_box_message_space_not_enough = 0x1ecc;
        @StringRes public static final int dtf_wish_message_box_message_system_not_support = 0x1ecd;
        @StringRes public static final int dtf_wish_message_box_title_failed = 0x1ece;
        @StringRes public static final int dtf_wish_message_box_title_sys_not_support = 0x1ecf;
        @StringRes public static final int dtf_wish_message_box_title_time_out = 0x1ed0;
        @StringRes public static final int dtf_wish_qa_mode_tips = 0x1ed1;
        @StringRes public static final int dtf_wish_record_tips = 0x1ed2;
        @StringRes public static final int dtf_wish_recording = 0x1ed3;
        /**
         * The suffixes one, three, two are in character order, not numeric order. The values
         * 0x1ed4, 0x1ed5, 0x1ed6 follow that order, so nothing about step sequence may be inferred
         * from them.
         */
        @StringRes public static final int dtf_wish_step_num_one_text = 0x1ed4;
        @StringRes public static final int dtf_wish_step_num_three_text = 0x1ed5;
        @StringRes public static final int dtf_wish_step_num_two_text = 0x1ed6;
        @StringRes public static final int dtf_wish_voice_quiet_tips = 0x1ed7;
        @StringRes public static final int dtf_wish_voice_record_tips = 0x1ed8;
        /**
         * Names without the dtf_ prefix continue the same single sequence. 0x1ed8 is followed
         * directly by 0x1ed9, so both groups share one number range and must not overlap.
         */
        @StringRes public static final int edit = 0x1ed9;
        @StringRes public static final int email = 0x1eda;
        @StringRes public static final int empty = 0x1edb;
        @StringRes public static final int fab_transformation_scrim_behavior = 0x1edc;
        @StringRes public static final int fab_transformation_sheet_behavior = 0x1edd;
        @StringRes public static final int face_guide_url = 0x1ede;
        @StringRes public static final int female = 0x1edf;
        @StringRes public static final int fgh_mask_bottom = 0x1ee0;
        @StringRes public static final int fgh_mask_top_pull = 0x1ee1;
        @StringRes public static final int fgh_mask_top_release = 0x1ee2;
        @StringRes public static final int fgh_text_game_over = 0x1ee3;
        @StringRes public static final int fgh_text_loading = 0x1ee4;
        @StringRes public static final int fgh_text_loading_failed = 0x1ee5;
        @StringRes public static final int fgh_text_loading_finish = 0x1ee6;
        @StringRes public static final int file_browser = 0x1ee7;
        @StringRes public static final int file_transfer_state_downloaded = 0x1ee8;
        @StringRes public static final int file_transfer_state_undownload = 0x1ee9;
        @StringRes public static final int folder_image_count = 0x1eea;
        @StringRes public static final int format_mylocation = 0x1eeb;
        @StringRes public static final int forward_to_person = 0x1eec;
        @StringRes public static final int forward_to_team = 0x1eed;
        @StringRes public static final int friends_map_navigation_web = 0x1eee;
        @StringRes public static final int fts_enable = 0x1eef;
        @StringRes public static final int fts_prefix_hit = 0x1ef0;
        @StringRes public static final int gallery_invalid = 0x1ef1;
        @StringRes public static final int gender = 0x1ef2;
        @StringRes public static final int getting_message_fail_prompt_toast = 0x1ef3;
        @StringRes public static final int group_str = 0x1ef4;
        @StringRes public static final int has_exist_in_team = 0x1ef5;
        @StringRes public static final int head = 0x1ef6;
        @StringRes public static final int head_update_failed = 0x1ef7;
        @StringRes public static final int head_update_success = 0x1ef8;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 0x1ef9;
        @StringRes public static final int hms_abort = 0x1efa;
        @StringRes public static final int hms_abort_message = 0x1efb;
        @StringRes public static final int hms_bindfaildlg_message = 0x1efc;
        @StringRes public static final int hms_bindfaildlg_title = 0x1efd;
        @StringRes public static final int hms_cancel = 0x1efe;
        @StringRes public static final int hms_check_failure = 0x1eff;
        /**
         * The step from 0x1eff to 0x1f00 is an ordinary hex carry and still a difference of one.
         * The sequence has no gap here.
         */
        @StringRes public static final int hms_check_no_update = 0x1f00;
        @StringRes public static final int hms_checking = 0x1f01;
        @StringRes public static final int hms_confirm = 0x1f02;
        @StringRes public static final int hms_download_failure = 0x1f03;
        @StringRes public static final int hms_download_no_space = 0x1f04;
        @StringRes public static final int hms_download_retry = 0x1f05;
        @StringRes public static final int hms_downloading = 0x1f06;
        @StringRes public static final int hms_downloading_loading = 0x1f07;
        @StringRes public static final int hms_downloading_new = 0x1f08;
        @StringRes public static final int hms_gamebox_name = 0x1f09;
        @StringRes public static final int hms_install = 0x1f0a;
        @StringRes public static final int hms_install_message = 0x1f0b;
        @StringRes public static final int hms_push_channel = 0x1f0c;
        @StringRes public static final int hms_retry = 0x1f0d;
        @StringRes public static final int hms_update = 0x1f0e;
        @StringRes public static final int hms_update_message = 0x1f0f;
        @StringRes public static final int hms_update_message_new = 0x1f10;
        @StringRes public static final int hms_update_title = 0x1f11;
        @StringRes public static final int iknow = 0x1f12;
        @StringRes public static final int im_choose_pic = 0x1f13;
        @StringRes public static final int im_choose_video = 0x1f14;
        @StringRes public static final int im_choose_video_file_size_too_large = 0x1f15;
        @StringRes public static final int image_compressed_size = 0x1f16;
        @StringRes public static final int image_show_error = 0x1f17;
        @StringRes public static final int independent_mode_error = 0x1f18;
        @StringRes public static final int infile_default = 0x1f19;
        @StringRes public static final int input_account = 0x1f1a;
        @StringRes public static final int input_nick_name_no_num = 0x1f1b;
        @StringRes public static final int input_nickname = 0x1f1c;
        /**
         * Upper-case letters sort before lower-case ones, so "RTS" lands ahead of "ack_msg":
         * 0x1f1d then 0x1f1e. Renaming this field to lower case would move it and renumber its
         * neighbours.
         */
        @StringRes public static final int input_panel_RTS = 0x1f1d;
        @StringRes public static final int input_panel_ack_msg = 0x1f1e;
        @StringRes public static final int input_panel_audio_call = 0x1f1f;
        @StringRes public static final int input_panel_camera = 0x1f20;
        @StringRes public static final int input_panel_file = 0x1f21;
        @StringRes public static final int input_panel_guess = 0x1f22;
        @StringRes public static final int input_panel_location = 0x1f23;
        @StringRes public static final int input_panel_photo = 0x1f24;
        @StringRes public static final int input_panel_photo2 = 0x1f25;
        @StringRes public static final int input_panel_snapchat = 0x1f26;
        @StringRes public static final int input_panel_take = 0x1f27;
        @StringRes public static final int input_panel_tip = 0x1f28;
        @StringRes public static final int input_panel_video = 0x1f29;
        @StringRes public static final int input_panel_video_call = 0x1f2a;
        @StringRes public static final int input_password = 0x1f2b;
        @StringRes public static final int install_later = 0x1f2c;
        @StringRes public static final int internet_broken = 0x1f2d;
        @StringRes public static final int invite_member = 0x1f2e;
        @StringRes public static final int invite_member_failed = 0x1f2f;
        @StringRes public static final int invite_member_success = 0x1f30;
        @StringRes public static final int is_send_image = 0x1f31;
        @StringRes public static final int is_send_multi_image = 0x1f32;
        @StringRes public static final int is_send_video = 0x1f33;
        @StringRes public static final int js_bridge = 0x1f34;
        @StringRes public static final int js_bridge_demonstration = 0x1f35;
        @StringRes public static final int kickout_content = 0x1f36;
        @StringRes public static final int kickout_notify = 0x1f37;
        @StringRes public static final int known_staff = 0x1f38;
        @StringRes public static final int latest_version = 0x1f39;
        @StringRes public static final int led = 0x1f3a;
        @StringRes public static final int load_end = 0x1f3b;
        @StringRes public static final int load_failed = 0x1f3c;
        @StringRes public static final int loading = 0x1f3d;
        @StringRes public static final int local_db_migration = 0x1f3e;
        @StringRes public static final int location_address_fail = 0x1f3f;
        @StringRes public static final int location_address_unkown = 0x1f40;
        @StringRes public static final int location_loading = 0x1f41;
        @StringRes public static final int location_map = 0x1f42;
        @StringRes public static final int location_navigate = 0x1f43;
        @StringRes public static final int location_open_map_error = 0x1f44;
        @StringRes public static final int location_tip_gps1 = 0x1f45;
        @StringRes public static final int location_tip_gps2 = 0x1f46;
        @StringRes public static final int location_tip_permission1 = 0x1f47;
        @StringRes public static final int location_tip_permission2 = 0x1f48;
        @StringRes public static final int login = 0x1f49;
        @StringRes public static final int login_exception = 0x1f4a;
        @StringRes public static final int login_failed = 0x1f4b;
        @StringRes public static final int login_has_account = 0x1f4c;
        @StringRes public static final int login_hint_account = 0x1f4d;
        @StringRes public static final int login_hint_password = 0x1f4e;
        @StringRes public static final int logining = 0x1f4f;
        @StringRes public static final int logout = 0x1f50;
        @StringRes public static final int look_up_original_photo_format = 0x1f51;
        @StringRes public static final int look_video_fail = 0x1f52;
        @StringRes public static final int look_video_fail_try_again = 0x1f53;
        @StringRes public static final int main_msg_list_apply_join = 0x1f54;
        @StringRes public static final int main_msg_list_clear_sticky_on_top = 0x1f55;
        @StringRes public static final int main_msg_list_delete_chatting = 0x1f56;
        @StringRes public static final int main_msg_list_sticky_on_top = 0x1f57;
        @StringRes public static final int main_tab_contact = 0x1f58;
        @StringRes public static final int main_tab_session = 0x1f59;
        @StringRes public static final int main_tips = 0x1f5a;
        @StringRes public static final int male = 0x1f5b;
        @StringRes public static final int max_select_chat = 0x1f5c;
        @StringRes public static final int member_invitor = 0x1f5d;
        @StringRes public static final int memory_out = 0x1f5e;
        @StringRes public static final int menu = 0x1f5f;
        @StringRes public static final int message_clear = 0x1f60;
        @StringRes public static final int message_history_query = 0x1f61;
        @StringRes public static final int message_info = 0x1f62;
        @StringRes public static final int message_p2p_clear = 0x1f63;
        @StringRes public static final int message_p2p_clear_tips = 0x1f64;
        @StringRes public static final int message_search_no_result = 0x1f65;
        @StringRes public static final int message_search_title = 0x1f66;
        @StringRes public static final int mobcommon_authorize_dialog_accept = 0x1f67;
        @StringRes public static final int mobcommon_authorize_dialog_content = 0x1f68;
        @StringRes public static final int mobcommon_authorize_dialog_reject = 0x1f69;
        @StringRes public static final int mobcommon_authorize_dialog_title = 0x1f6a;
        @StringRes public static final int mobdemo_authorize_dialog_content = 0x1f6b;
        @StringRes public static final int mobdemo_authorize_dialog_title = 0x1f6c;
        @StringRes public static final int mobile_version = 0x1f6d;
        @StringRes public static final int move_out_blacklist = 0x1f6e;
        @StringRes public static final int msg_add = 0x1f6f;
        @StringRes public static final int msg_notice = 0x1f70;
        @StringRes public static final int msg_search = 0x1f71;
        @StringRes public static final int msg_search_limit = 0x1f72;
        @StringRes public static final int msg_setting = 0x1f73;
        @StringRes public static final int msg_speaker = 0x1f74;
        @StringRes public static final int msg_type_audio = 0x1f75;
        @StringRes public static final int msg_type_image = 0x1f76;
        @StringRes public static final int msg_type_multi_retweet = 0x1f77;
        @StringRes public static final int mtrl_chip_close_icon_content_description = 0x1f78;
        @StringRes public static final int multi_image_compressed_size = 0x1f79;
        @StringRes public static final int multiple_selection = 0x1f7a;
        @StringRes public static final int multiport_logging = 0x1f7b;
        @StringRes public static final int multiport_logout = 0x1f7c;
        @StringRes public static final int multiport_manager = 0x1f7d;
        @StringRes public static final int multiport_push = 0x1f7e;
        @StringRes public static final int mute_duration = 0x1f7f;
        @StringRes public static final int mute_msg = 0x1f80;
        @StringRes public static final int my_location = 0x1f81;
        @StringRes public static final int my_team_card = 0x1f82;
        @StringRes public static final int net_broken = 0x1f83;
        @StringRes public static final int net_station = 0x1f84;
        @StringRes public static final int network_is_not_available = 0x1f85;
        @StringRes public static final int network_unavailable = 0x1f86;
        @StringRes public static final int nickname = 0x1f87;
        @StringRes public static final int nickname_empty = 0x1f88;
        @StringRes public static final int nim_login_fail = 0x1f89;
        @StringRes public static final int nim_robot_title = 0x1f8a;
        @StringRes public static final int nim_status_bar_audio_message = 0x1f8b;
        @StringRes public static final int nim_status_bar_custom_message = 0x1f8c;
        @StringRes public static final int nim_status_bar_file_message = 0x1f8d;
        @StringRes public static final int nim_status_bar_hidden_msg_content = 0x1f8e;
        @StringRes public static final int nim_status_bar_image_message = 0x1f8f;
        @StringRes public static final int nim_status_bar_location_message = 0x1f90;
        @StringRes public static final int nim_status_bar_multi_messages_incoming = 0x1f91;
        @StringRes public static final int nim_status_bar_notification_message = 0x1f92;
        @StringRes public static final int nim_status_bar_ticker_text = 0x1f93;
        @StringRes public static final int nim_status_bar_unsupported_message = 0x1f94;
        @StringRes public static final int nim_status_bar_video_message = 0x1f95;
        @StringRes public static final int nim_status_connecting = 0x1f96;
        @StringRes public static final int nim_status_logining = 0x1f97;
        @StringRes public static final int nim_status_unlogin = 0x1f98;
        @StringRes public static final int nlu_default = 0x1f99;
        @StringRes public static final int no_announcement = 0x1f9a;
        @StringRes public static final int no_available_network_prompt_toast = 0x1f9b;
        @StringRes public static final int no_chat = 0x1f9c;
        @StringRes public static final int no_data_tip = 0x1f9d;
        @StringRes public static final int no_disturb = 0x1f9e;
        @StringRes public static final int no_disturb_tips = 0x1f9f;
        @StringRes public static final int no_invitor = 0x1fa0;
        @StringRes public static final int no_normal_team = 0x1fa1;
        @StringRes public static final int no_permission = 0x1fa2;
        @StringRes public static final int no_team = 0x1fa3;
        @StringRes public static final int no_update_info = 0x1fa4;
        @StringRes public static final int no_yuangong_tip = 0x1fa5;
        @StringRes public static final int normal_team = 0x1fa6;
        @StringRes public static final int normal_team_invalid_tip = 0x1fa7;
        @StringRes public static final int normal_team_name = 0x1fa8;
        @StringRes public static final int normal_team_not_exist = 0x1fa9;
        @StringRes public static final int normal_teams_name = 0x1faa;
        @StringRes public static final int not_allow_empty = 0x1fab;
        @StringRes public static final int notice_content = 0x1fac;
        @StringRes public static final int now_allow_space = 0x1fad;
        @StringRes public static final int nrtc_setting_other = 0x1fae;
        /**
         * Each setting name here is followed by the same name with a "_key" suffix, because the
         * suffix sorts directly after the shorter name. The pair therefore differs by exactly one,
         * for example 0x1faf and 0x1fb0. Code that pairs a label with its key must still look each
         * one up by name, not by adding one, since any insertion between them would break that
         * arithmetic.
         */
        @StringRes public static final int nrtc_setting_other_device_default_rotation = 0x1faf;
        @StringRes public static final int nrtc_setting_other_device_default_rotation_key = 0x1fb0;
        @StringRes public static final int nrtc_setting_other_device_rotation_fixed_offset = 0x1fb1;
        @StringRes public static final int nrtc_setting_other_device_rotation_fixed_offset_key = 0x1fb2;
        @StringRes public static final int nrtc_setting_other_server_record_audio = 0x1fb3;
        @StringRes public static final int nrtc_setting_other_server_record_audio_key = 0x1fb4;
        @StringRes public static final int nrtc_setting_other_server_record_video = 0x1fb5;
        @StringRes public static final int nrtc_setting_other_server_record_video_key = 0x1fb6;
        @StringRes public static final int nrtc_setting_vie = 0x1fb7;
        @StringRes public static final int nrtc_setting_vie_crop_ratio = 0x1fb8;
        @StringRes public static final int nrtc_setting_vie_crop_ratio_key = 0x1fb9;
        @StringRes public static final int nrtc_setting_vie_default_front_camera = 0x1fba;
        @StringRes public static final int nrtc_setting_vie_default_front_camera_key = 0x1fbb;
        @StringRes public static final int nrtc_setting_vie_fps_reported = 0x1fbc;
        @StringRes public static final int nrtc_setting_vie_fps_reported_key = 0x1fbd;
        @StringRes public static final int nrtc_setting_vie_hw_decoder = 0x1fbe;
        @StringRes public static final int nrtc_setting_vie_hw_decoder_key = 0x1fbf;
        @StringRes public static final int nrtc_setting_vie_hw_encoder = 0x1fc0;
        @StringRes public static final int nrtc_setting_vie_hw_encoder_key = 0x1fc1;
        @StringRes public static final int nrtc_setting_vie_max_bitrate = 0x1fc2;
        @StringRes public static final int nrtc_setting_vie_max_bitrate_key = 0x1fc3;
        @StringRes public static final int nrtc_setting_vie_quality = 0x1fc4;
        @StringRes public static final int nrtc_setting_vie_quality_key = 0x1fc5;
        @StringRes public static final int nrtc_setting_vie_rotation = 0x1fc6;
        @StringRes public static final int nrtc_setting_vie_rotation_key = 0x1fc7;
        @StringRes public static final int nrtc_setting_voe = 0x1fc8;
        @StringRes public static final int nrtc_setting_voe_audio_aec = 0x1fc9;
        @StringRes public static final int nrtc_setting_voe_audio_aec_key = 0x1fca;
        @StringRes public static final int nrtc_setting_voe_audio_ns = 0x1fcb;
        @StringRes public static final int nrtc_setting_voe_audio_ns_key = 0x1fcc;
        @StringRes public static final int nrtc_setting_voe_call_proximity = 0x1fcd;
        @StringRes public static final int nrtc_setting_voe_call_proximity_key = 0x1fce;
        @StringRes public static final int nrtc_setting_voe_high_quality = 0x1fcf;
        /**
         * This is the last entry, at 0x1fd0. A name that sorts after it goes below and takes
         * 0x1fd1. Any name that sorts earlier goes in its place and pushes every later value, this
         * one included, up by one.
         */
        @StringRes public static final int nrtc_setting_voe_high_quality_key = 0x1fd0;
    }
}
