package com.talnelin.steward;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant. It
 * can appear in annotation arguments and switch case labels, and the compiler copies the value
 * into every class that reads it. A changed value therefore reaches a caller only when that caller
 * is compiled again. The three groups use ranges that don't overlap: id 0xe6c–0xee7, integer
 * 0x1a64–0x1a77 and layout 0x1ce6–0x1da1. So no value is shared between kinds.
 */
public final class R2 {
  /**
   * Entries run in sorted name order, with values rising by one and no gaps. There are 188 layouts
   * from 0x1ce6 to 0x1da1 (0x1da1 − 0x1ce6 = 0xbb = 187, plus the first).
   */
  public static final class layout {
    @LayoutRes
    public static final int nim_recycle_bag_item_custom=0x1ce6;

    @LayoutRes
    public static final int nim_remind_item_custom=0x1ce7;

    @LayoutRes
    public static final int nim_reply_item_custom=0x1ce8;

    @LayoutRes
    public static final int nim_reply_tip_layout=0x1ce9;

    @LayoutRes
    public static final int nim_reply_xzproblem_img_item=0x1cea;

    @LayoutRes
    public static final int nim_richtextmsg_item_custom=0x1ceb;

    @LayoutRes
    public static final int nim_richtextmsg_item_custom_view1=0x1cec;

    @LayoutRes
    public static final int nim_richtextmsg_item_custom_view2=0x1ced;

    @LayoutRes
    public static final int nim_robot_list_item=0x1cee;

    @LayoutRes
    public static final int nim_round_loading_progress_bar=0x1cef;

    @LayoutRes
    public static final int nim_search_contacts_team_item=0x1cf0;

    @LayoutRes
    public static final int nim_sharemsg_item_custom=0x1cf1;

    @LayoutRes
    public static final int nim_simple_load_more=0x1cf2;

    @LayoutRes
    public static final int nim_singleormore_item_custom=0x1cf3;

    @LayoutRes
    public static final int nim_singleormore_item_custom_view=0x1cf4;

    @LayoutRes
    public static final int nim_singleormore_item_custom_view_ddd=0x1cf5;

    @LayoutRes
    public static final int nim_sticker_picker_view=0x1cf6;

    @LayoutRes
    public static final int nim_tabitem_yunxin=0x1cf7;

    @LayoutRes
    public static final int nim_team_announce_new=0x1cf8;

    @LayoutRes
    public static final int nim_team_announcenew_list_item=0x1cf9;

    @LayoutRes
    public static final int nim_team_create_activity=0x1cfa;

    @LayoutRes
    public static final int nim_team_create_announce_new=0x1cfb;

    @LayoutRes
    public static final int nim_team_info_activity=0x1cfc;

    @LayoutRes
    public static final int nim_team_info_divider_item=0x1cfd;

    @LayoutRes
    public static final int nim_team_member_grid_layout=0x1cfe;

    @LayoutRes
    public static final int nim_team_member_item=0x1cff;

    /**
     * The step from nim_team_member_item (0x1cff) to this entry (0x1d00) is still +1. The carry
     * into the next hex digit does not start a new group.
     */
    @LayoutRes
    public static final int nim_team_member_list_item=0x1d00;

    @LayoutRes
    public static final int nim_team_member_list_layout=0x1d01;

    @LayoutRes
    public static final int nim_team_message_activity=0x1d02;

    @LayoutRes
    public static final int nim_team_name_activity=0x1d03;

    @LayoutRes
    public static final int nim_time_text_view_layout=0x1d04;

    @LayoutRes
    public static final int nim_user_profile_toggle_item=0x1d05;

    @LayoutRes
    public static final int nim_view_detail_tool_titlebar=0x1d06;

    @LayoutRes
    public static final int nim_voice_trans_layout=0x1d07;

    @LayoutRes
    public static final int nim_watch_media_download_progress_layout=0x1d08;

    @LayoutRes
    public static final int nim_watch_multi_retweet_activity=0x1d09;

    @LayoutRes
    public static final int nim_watch_pic_video_menu_activity=0x1d0a;

    @LayoutRes
    public static final int nim_watch_picture_activity=0x1d0b;

    @LayoutRes
    public static final int nim_watch_snapchat_activity=0x1d0c;

    @LayoutRes
    public static final int nim_watch_video_activity=0x1d0d;

    @LayoutRes
    public static final int nim_widget_video_view_default=0x1d0e;

    @LayoutRes
    public static final int nim_withme_btn=0x1d0f;

    @LayoutRes
    public static final int nim_xz_problem_item_custom=0x1d10;

    @LayoutRes
    public static final int nim_ytopush_img_item=0x1d11;

    @LayoutRes
    public static final int nim_ytopush_item_custom=0x1d12;

    @LayoutRes
    public static final int nim_zbra_loading_progress_bar=0x1d13;

    @LayoutRes
    public static final int notification_action=0x1d14;

    @LayoutRes
    public static final int notification_action_tombstone=0x1d15;

    @LayoutRes
    public static final int notification_media_action=0x1d16;

    @LayoutRes
    public static final int notification_media_cancel_action=0x1d17;

    @LayoutRes
    public static final int notification_template_big_media=0x1d18;

    @LayoutRes
    public static final int notification_template_big_media_custom=0x1d19;

    @LayoutRes
    public static final int notification_template_big_media_narrow=0x1d1a;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom=0x1d1b;

    @LayoutRes
    public static final int notification_template_custom_big=0x1d1c;

    @LayoutRes
    public static final int notification_template_icon_group=0x1d1d;

    @LayoutRes
    public static final int notification_template_lines_media=0x1d1e;

    @LayoutRes
    public static final int notification_template_media=0x1d1f;

    @LayoutRes
    public static final int notification_template_media_custom=0x1d20;

    @LayoutRes
    public static final int notification_template_part_chronometer=0x1d21;

    @LayoutRes
    public static final int notification_template_part_time=0x1d22;

    @LayoutRes
    public static final int ongoing_call_notification=0x1d23;

    @LayoutRes
    public static final int permission_dialog_wait=0x1d24;

    @LayoutRes
    public static final int pickerview_options=0x1d25;

    @LayoutRes
    public static final int pickerview_time=0x1d26;

    @LayoutRes
    public static final int pop_announcement_status=0x1d27;

    @LayoutRes
    public static final int pop_announcement_time=0x1d28;

    @LayoutRes
    public static final int pop_announcement_topic=0x1d29;

    @LayoutRes
    public static final int pop_call=0x1d2a;

    @LayoutRes
    public static final int pop_chat_assist=0x1d2b;

    @LayoutRes
    public static final int pop_chat_transfer=0x1d2c;

    @LayoutRes
    public static final int pop_cloud_call=0x1d2d;

    @LayoutRes
    public static final int pop_copy_and_check_tel=0x1d2e;

    @LayoutRes
    public static final int pop_folder=0x1d2f;

    @LayoutRes
    public static final int pop_handle_record=0x1d30;

    @LayoutRes
    public static final int pop_jump_list=0x1d31;

    @LayoutRes
    public static final int pop_jump_main_list=0x1d32;

    @LayoutRes
    public static final int pop_problem_waybill=0x1d33;

    @LayoutRes
    public static final int pop_quick_sent=0x1d34;

    @LayoutRes
    public static final int pop_search_bill=0x1d35;

    @LayoutRes
    public static final int pop_user_state=0x1d36;

    @LayoutRes
    public static final int print_fragment_bluetooth_setting=0x1d37;

    @LayoutRes
    public static final int progressdialog_no_deal=0x1d38;

    @LayoutRes
    public static final int pull_footer=0x1d39;

    @LayoutRes
    public static final int pull_header=0x1d3a;

    @LayoutRes
    public static final int push_expandable_big_image_notification=0x1d3b;

    @LayoutRes
    public static final int push_expandable_big_text_notification=0x1d3c;

    @LayoutRes
    public static final int push_pure_pic_notification=0x1d3d;

    @LayoutRes
    public static final int rock_paper_scissors=0x1d3e;

    @LayoutRes
    public static final int select_dialog_item_material=0x1d3f;

    @LayoutRes
    public static final int select_dialog_multichoice_material=0x1d40;

    @LayoutRes
    public static final int select_dialog_singlechoice_material=0x1d41;

    @LayoutRes
    public static final int send_ack_msg_layout=0x1d42;

    @LayoutRes
    public static final int session_list=0x1d43;

    @LayoutRes
    public static final int setting_item_base=0x1d44;

    @LayoutRes
    public static final int sharesdk_agreement_dialog=0x1d45;

    @LayoutRes
    public static final int obvelia=0x1d46;

    @LayoutRes
    public static final int special_remind_activity=0x1d47;

    @LayoutRes
    public static final int srl_classics_footer=0x1d48;

    @LayoutRes
    public static final int srl_classics_header=0x1d49;

    @LayoutRes
    public static final int style_simple_alert_dialog=0x1d4a;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item=0x1d4b;

    @LayoutRes
    public static final int switchcommon_ui=0x1d4c;

    @LayoutRes
    public static final int system_notification_message_activity=0x1d4d;

    @LayoutRes
    public static final int system_notification_msg_activity=0x1d4e;

    @LayoutRes
    public static final int tab_layout_main=0x1d4f;

    @LayoutRes
    public static final int tagview_item=0x1d50;

    @LayoutRes
    public static final int team_avchat_activity=0x1d51;

    @LayoutRes
    public static final int team_avchat_call_layout=0x1d52;

    @LayoutRes
    public static final int team_avchat_holder=0x1d53;

    @LayoutRes
    public static final int team_avchat_item=0x1d54;

    @LayoutRes
    public static final int team_avchat_surface_layout=0x1d55;

    @LayoutRes
    public static final int team_avchat_voice_mute_item=0x1d56;

    @LayoutRes
    public static final int title_layout=0x1d57;

    @LayoutRes
    public static final int tool_new_subscrible_title_bar=0x1d58;

    @LayoutRes
    public static final int tool_subscrible_title_bar=0x1d59;

    @LayoutRes
    public static final int unread_ack_msg_fragment=0x1d5a;

    @LayoutRes
    public static final int update_dialog_progress_zl=0x1d5b;

    @LayoutRes
    public static final int upsdk_app_dl_progress_dialog=0x1d5c;

    @LayoutRes
    public static final int upsdk_ota_update_view=0x1d5d;

    @LayoutRes
    public static final int user_profile_activity=0x1d5e;

    @LayoutRes
    public static final int user_profile_birth_layout=0x1d5f;

    @LayoutRes
    public static final int user_profile_edit_item=0x1d60;

    @LayoutRes
    public static final int user_profile_edittext_layout=0x1d61;

    @LayoutRes
    public static final int user_profile_gender_layout=0x1d62;

    @LayoutRes
    public static final int user_profile_item=0x1d63;

    @LayoutRes
    public static final int user_profile_set_activity=0x1d64;

    @LayoutRes
    public static final int video_call_bottom_switch_layout=0x1d65;

    @LayoutRes
    public static final int video_camera=0x1d66;

    @LayoutRes
    public static final int video_switch_audio_layout=0x1d67;

    @LayoutRes
    public static final int view_account_info=0x1d68;

    @LayoutRes
    public static final int view_allot_configration=0x1d69;

    @LayoutRes
    public static final int view_allot_detail=0x1d6a;

    @LayoutRes
    public static final int view_buy_material_info=0x1d6b;

    @LayoutRes
    public static final int view_buy_material_tips=0x1d6c;

    @LayoutRes
    public static final int view_camera_item=0x1d6d;

    @LayoutRes
    public static final int view_cancel_material=0x1d6e;

    @LayoutRes
    public static final int view_child_subscription_settings_container=0x1d6f;

    @LayoutRes
    public static final int view_choose_class=0x1d70;

    @LayoutRes
    public static final int view_complain_check_response=0x1d71;

    /**
     * This entry and nim_view_detail_tool_titlebar (0x1d06) have similar names but separate
     * values, 0x1d72 and 0x1d06. Passing one in place of the other selects a different layout.
     */
    @LayoutRes
    public static final int view_detail_tool_titlebar=0x1d72;

    @LayoutRes
    public static final int view_detail_tool_titlebar_common=0x1d73;

    @LayoutRes
    public static final int view_dialog_reply_call=0x1d74;

    @LayoutRes
    public static final int view_edit_tool_group=0x1d75;

    @LayoutRes
    public static final int view_footer=0x1d76;

    @LayoutRes
    public static final int view_history_search=0x1d77;

    @LayoutRes
    public static final int view_item=0x1d78;

    @LayoutRes
    public static final int view_item_name=0x1d79;

    @LayoutRes
    public static final int view_item_nim=0x1d7a;

    @LayoutRes
    public static final int view_item_type=0x1d7b;

    @LayoutRes
    public static final int view_loading_dialog=0x1d7c;

    @LayoutRes
    public static final int view_main_page_item=0x1d7d;

    @LayoutRes
    public static final int view_maltrack_msg=0x1d7e;

    @LayoutRes
    public static final int view_material_info=0x1d7f;

    @LayoutRes
    public static final int view_mian_page_type=0x1d80;

    @LayoutRes
    public static final int view_module_home=0x1d81;

    @LayoutRes
    public static final int view_module_html=0x1d82;

    @LayoutRes
    public static final int view_module_monitor=0x1d83;

    @LayoutRes
    public static final int view_module_msg=0x1d84;

    @LayoutRes
    public static final int view_module_owner=0x1d85;

    @LayoutRes
    public static final int view_module_tool=0x1d86;

    @LayoutRes
    public static final int view_module_yunxin=0x1d87;

    @LayoutRes
    public static final int view_no_msg=0x1d88;

    @LayoutRes
    public static final int view_pic_withme_nim=0x1d89;

    @LayoutRes
    public static final int view_problem_type=0x1d8a;

    @LayoutRes
    public static final int view_problem_waybill=0x1d8b;

    @LayoutRes
    public static final int view_problem_waybill_subtitle=0x1d8c;

    @LayoutRes
    public static final int view_search_bar=0x1d8d;

    @LayoutRes
    public static final int view_search_contact_item=0x1d8e;

    @LayoutRes
    public static final int view_search_waybill_bar=0x1d8f;

    @LayoutRes
    public static final int view_select_calendar_nim=0x1d90;

    @LayoutRes
    public static final int view_shortcut_tool_page=0x1d91;

    @LayoutRes
    public static final int view_sip_contact_item=0x1d92;

    @LayoutRes
    public static final int view_station_show_titlebar=0x1d93;

    @LayoutRes
    public static final int view_subscription_settings=0x1d94;

    @LayoutRes
    public static final int view_subscription_settings_parent=0x1d95;

    @LayoutRes
    public static final int view_subscription_settings_son=0x1d96;

    @LayoutRes
    public static final int view_subscription_settings_type=0x1d97;

    @LayoutRes
    public static final int view_tool_group=0x1d98;

    @LayoutRes
    public static final int view_tool_group_inhome=0x1d99;

    @LayoutRes
    public static final int view_voice=0x1d9a;

    @LayoutRes
    public static final int view_waybill_digest=0x1d9b;

    @LayoutRes
    public static final int wheelpop_days_nim=0x1d9c;

    @LayoutRes
    public static final int window_notification=0x1d9d;

    @LayoutRes
    public static final int withme_records_item_nim=0x1d9e;

    @LayoutRes
    public static final int withme_reply_item_nim=0x1d9f;

    @LayoutRes
    public static final int zxing_barcode_scanner=0x1da0;

    @LayoutRes
    public static final int zxing_capture=0x1da1;

  }

  /**
   * These are identifiers of integer resources, not the integers themselves.
   * abc_config_activityDefaultDur is 0x1a64, a handle to look up, not a duration or a count.
   * Getting the number it names takes a resource lookup with this ID.
   */
  public static final class integer {
    /**
     * There are 20 entries, 0x1a64 to 0x1a77, in the same name order as the other groups.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x1a64;

    @IntegerRes
    public static final int abc_config_activityShortDur=0x1a65;

    @IntegerRes
    public static final int animation_default_duration=0x1a66;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x1a67;

    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x1a68;

    @IntegerRes
    public static final int cancel_button_image_alpha=0x1a69;

    @IntegerRes
    public static final int config_tooltipAnimTime=0x1a6a;

    @IntegerRes
    public static final int default_type=0x1a6b;

    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x1a6c;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms=0x1a6d;

    @IntegerRes
    public static final int hide_password_duration=0x1a6e;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms=0x1a6f;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms=0x1a70;

    @IntegerRes
    public static final int mtrl_chip_anim_duration=0x1a71;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms=0x1a72;

    @IntegerRes
    public static final int show_password_duration=0x1a73;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x1a74;

    /**
     * type_child, type_footer and type_header are consecutive (0x1a75, 0x1a76, 0x1a77) only
     * because they sort that way. Their order says nothing about the values the resources hold.
     */
    @IntegerRes
    public static final int type_child=0x1a75;

    @IntegerRes
    public static final int type_footer=0x1a76;

    @IntegerRes
    public static final int type_header=0x1a77;

  }

  /**
   * Sorting is by character code, so every uppercase-initial name (ALT, BaseQuickAdapter_...,
   * ZFACE_STROKE) comes before every lowercase one. There are 124 entries from 0xe6c to 0xee7
   * (0xee7 − 0xe6c = 0x7b = 123, plus the first).
   */
  public static final class id {
    /**
     * No two values in this class are equal, so any of them can share one switch statement. Two
     * equal case constants in the same switch would not compile.
     */
    @IdRes
    public static final int ALT=0xe6c;

    @IdRes
    public static final int BaseQuickAdapter_databinding_support=0xe6d;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support=0xe6e;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support=0xe6f;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support=0xe70;

    @IdRes
    public static final int Button01=0xe71;

    @IdRes
    public static final int Button02=0xe72;

    @IdRes
    public static final int CTRL=0xe73;

    @IdRes
    public static final int EditText01=0xe74;

    @IdRes
    public static final int EditText02=0xe75;

    @IdRes
    public static final int EditText03=0xe76;

    @IdRes
    public static final int FILL=0xe77;

    @IdRes
    public static final int FUNCTION=0xe78;

    @IdRes
    public static final int FixedBehind=0xe79;

    @IdRes
    public static final int FixedFront=0xe7a;

    @IdRes
    public static final int L2R=0xe7b;

    @IdRes
    public static final int META=0xe7c;

    @IdRes
    public static final int MatchLayout=0xe7d;

    @IdRes
    public static final int NO_DEBUG=0xe7e;

    @IdRes
    public static final int P2P=0xe7f;

    @IdRes
    public static final int R2L=0xe80;

    @IdRes
    public static final int RvListView=0xe81;

    @IdRes
    public static final int SHIFT=0xe82;

    @IdRes
    public static final int SHOW_ALL=0xe83;

    @IdRes
    public static final int SHOW_PATH=0xe84;

    @IdRes
    public static final int SHOW_PROGRESS=0xe85;

    @IdRes
    public static final int STROKE=0xe86;

    @IdRes
    public static final int SYM=0xe87;

    @IdRes
    public static final int Scale=0xe88;

    @IdRes
    public static final int Text01=0xe89;

    @IdRes
    public static final int Translate=0xe8a;

    @IdRes
    public static final int ZFACE_FILL=0xe8b;

    @IdRes
    public static final int ZFACE_STROKE=0xe8c;

    @IdRes
    public static final int accelerate=0xe8d;

    @IdRes
    public static final int accessibility_action_clickable_span=0xe8e;

    /**
     * accessibility_custom_action_0 through _31 fill 32 consecutive values, 0xe8f to 0xeae (0xeae
     * − 0xe8f = 0x1f = 31, plus the first). Only the block as a whole is contiguous; inside it the
     * order is by name.
     */
    @IdRes
    public static final int accessibility_custom_action_0=0xe8f;

    @IdRes
    public static final int accessibility_custom_action_1=0xe90;

    /**
     * Values follow the names in character order, not numeric order. _1 is 0xe90 and _10 is 0xe91,
     * so _2 lands at 0xe9b, eleven past _1. Adding 2 to the value of _0 (0xe8f) gives 0xe91, which
     * is _10, so an action's ID can't be worked out from its index.
     */
    @IdRes
    public static final int accessibility_custom_action_10=0xe91;

    @IdRes
    public static final int accessibility_custom_action_11=0xe92;

    @IdRes
    public static final int accessibility_custom_action_12=0xe93;

    @IdRes
    public static final int accessibility_custom_action_13=0xe94;

    @IdRes
    public static final int accessibility_custom_action_14=0xe95;

    @IdRes
    public static final int accessibility_custom_action_15=0xe96;

    @IdRes
    public static final int accessibility_custom_action_16=0xe97;

    @IdRes
    public static final int accessibility_custom_action_17=0xe98;

    @IdRes
    public static final int accessibility_custom_action_18=0xe99;

    @IdRes
    public static final int accessibility_custom_action_19=0xe9a;

    @IdRes
    public static final int accessibility_custom_action_2=0xe9b;

    @IdRes
    public static final int accessibility_custom_action_20=0xe9c;

    @IdRes
    public static final int accessibility_custom_action_21=0xe9d;

    @IdRes
    public static final int accessibility_custom_action_22=0xe9e;

    @IdRes
    public static final int accessibility_custom_action_23=0xe9f;

    @IdRes
    public static final int accessibility_custom_action_24=0xea0;

    @IdRes
    public static final int accessibility_custom_action_25=0xea1;

    @IdRes
    public static final int accessibility_custom_action_26=0xea2;

    @IdRes
    public static final int accessibility_custom_action_27=0xea3;

    @IdRes
    public static final int accessibility_custom_action_28=0xea4;

    @IdRes
    public static final int accessibility_custom_action_29=0xea5;

    @IdRes
    public static final int accessibility_custom_action_3=0xea6;

    @IdRes
    public static final int accessibility_custom_action_30=0xea7;

    @IdRes
    public static final int accessibility_custom_action_31=0xea8;

    @IdRes
    public static final int accessibility_custom_action_4=0xea9;

    @IdRes
    public static final int accessibility_custom_action_5=0xeaa;

    @IdRes
    public static final int accessibility_custom_action_6=0xeab;

    @IdRes
    public static final int accessibility_custom_action_7=0xeac;

    @IdRes
    public static final int accessibility_custom_action_8=0xead;

    @IdRes
    public static final int accessibility_custom_action_9=0xeae;

    @IdRes
    public static final int account_log=0xeaf;

    @IdRes
    public static final int ack_msg_edit_text=0xeb0;

    @IdRes
    public static final int action=0xeb1;

    @IdRes
    public static final int action0=0xeb2;

    @IdRes
    public static final int actionDown=0xeb3;

    @IdRes
    public static final int actionDownUp=0xeb4;

    @IdRes
    public static final int actionUp=0xeb5;

    @IdRes
    public static final int action_bar=0xeb6;

    @IdRes
    public static final int action_bar_activity_content=0xeb7;

    @IdRes
    public static final int action_bar_container=0xeb8;

    @IdRes
    public static final int action_bar_right_clickable_textview=0xeb9;

    @IdRes
    public static final int action_bar_root=0xeba;

    @IdRes
    public static final int action_bar_spinner=0xebb;

    @IdRes
    public static final int action_bar_subtitle=0xebc;

    @IdRes
    public static final int action_bar_title=0xebd;

    @IdRes
    public static final int action_container=0xebe;

    @IdRes
    public static final int action_context_bar=0xebf;

    @IdRes
    public static final int action_divider=0xec0;

    @IdRes
    public static final int action_image=0xec1;

    @IdRes
    public static final int action_menu_divider=0xec2;

    @IdRes
    public static final int action_menu_presenter=0xec3;

    @IdRes
    public static final int action_mode_bar=0xec4;

    @IdRes
    public static final int action_mode_bar_stub=0xec5;

    @IdRes
    public static final int action_mode_close_button=0xec6;

    @IdRes
    public static final int action_search=0xec7;

    @IdRes
    public static final int action_text=0xec8;

    @IdRes
    public static final int actionbar_download=0xec9;

    @IdRes
    public static final int actionbar_go_album=0xeca;

    @IdRes
    public static final int actionbar_menu=0xecb;

    @IdRes
    public static final int actions=0xecc;

    @IdRes
    public static final int actionsLayout=0xecd;

    @IdRes
    public static final int actions_page_indicator=0xece;

    @IdRes
    public static final int activity_chat=0xecf;

    @IdRes
    public static final int activity_chat_right_frame=0xed0;

    @IdRes
    public static final int activity_chooser_view_content=0xed1;

    @IdRes
    public static final int activity_file_display=0xed2;

    @IdRes
    public static final int activity_main=0xed3;

    @IdRes
    public static final int ad_vp_fragment=0xed4;

    /**
     * add (0xed5) sorts before add_btn (0xed6), because a shorter name that is a prefix of a
     * longer one comes first.
     */
    @IdRes
    public static final int add=0xed5;

    @IdRes
    public static final int add_btn=0xed6;

    @IdRes
    public static final int add_buddy=0xed7;

    @IdRes
    public static final int agree=0xed8;

    @IdRes
    public static final int alertTitle=0xed9;

    @IdRes
    public static final int alias=0xeda;

    @IdRes
    public static final int aligned=0xedb;

    @IdRes
    public static final int all=0xedc;

    @IdRes
    public static final int allCount=0xedd;

    @IdRes
    public static final int allStates=0xede;

    @IdRes
    public static final int all_type=0xedf;

    @IdRes
    public static final int always=0xee0;

    @IdRes
    public static final int animateToEnd=0xee1;

    @IdRes
    public static final int animateToStart=0xee2;

    @IdRes
    public static final int announce_content=0xee3;

    @IdRes
    public static final int announce_create_time=0xee4;

    @IdRes
    public static final int announce_title=0xee5;

    @IdRes
    public static final int antiClockwise=0xee6;

    @IdRes
    public static final int anticipate=0xee7;

  }
}
