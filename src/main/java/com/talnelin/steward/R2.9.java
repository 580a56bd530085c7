package com.talnelin.steward;
import androidx.annotation.IdRes;

/**
 * Holds view id constants as static final ints. Because each field is a compile-time constant, it
 * can be used where Java requires one, such as annotation arguments and switch case labels. The
 * compiler copies each value into every class that reads it, so changing a value here only takes
 * effect in classes that are recompiled.
 */
public final class R2 {

  /**
   * The 383 entries run from 0x14db (5339) to 0x1659 (5721) with no gaps or repeats, since 5721 -
   * 5339 + 1 = 383. Two fields with the same value would put duplicate case labels in any switch
   * over these ids, and that fails to compile. A new entry needs a value not already used in this
   * run.
   */
  public static final class id {
    @IdRes
    public static final int phone = 0x14db;
    /**
     * phoneNO comes before phoneNumber because 'O' sorts before 'u'. Each therefore takes the next
     * value after phone.
     */
    @IdRes
    public static final int phoneNO = 0x14dc;
    @IdRes
    public static final int phoneNumber = 0x14dd;
    @IdRes
    public static final int phone_layout = 0x14de;
    @IdRes
    public static final int photo = 0x14df;
    @IdRes
    public static final int photo_idcard_bg = 0x14e0;
    @IdRes
    public static final int picker_image_folder_listView = 0x14e1;
    @IdRes
    public static final int picker_image_folder_loading = 0x14e2;
    @IdRes
    public static final int picker_image_folder_loading_empty = 0x14e3;
    @IdRes
    public static final int picker_image_folder_loading_tips = 0x14e4;
    @IdRes
    public static final int picker_image_preview_photos_select = 0x14e5;
    @IdRes
    public static final int picker_images_gridview = 0x14e6;
    @IdRes
    public static final int picker_photo_grid_item_img = 0x14e7;
    @IdRes
    public static final int picker_photo_grid_item_select = 0x14e8;
    @IdRes
    public static final int picker_photo_grid_item_select_hotpot = 0x14e9;
    @IdRes
    public static final int picker_photofolder_cover = 0x14ea;
    @IdRes
    public static final int picker_photofolder_info = 0x14eb;
    @IdRes
    public static final int picker_photofolder_num = 0x14ec;
    @IdRes
    public static final int pin = 0x14ed;
    @IdRes
    public static final int placeholder = 0x14ee;
    @IdRes
    public static final int plate_wheel_close = 0x14ef;
    @IdRes
    public static final int play_image = 0x14f0;
    @IdRes
    public static final int popmenu_listview = 0x14f1;
    @IdRes
    public static final int popup_menu_icon = 0x14f2;
    @IdRes
    public static final int popup_menu_title = 0x14f3;
    @IdRes
    public static final int portrait_panel = 0x14f4;
    @IdRes
    public static final int position = 0x14f5;
    @IdRes
    public static final int positiveButton = 0x14f6;
    @IdRes
    public static final int postLayout = 0x14f7;
    @IdRes
    public static final int pound = 0x14f8;
    @IdRes
    public static final int price_tl_tabs = 0x14f9;
    @IdRes
    public static final int price_vp_fragment = 0x14fa;
    @IdRes
    public static final int prl = 0x14fb;
    @IdRes
    public static final int profile = 0x14fc;
    @IdRes
    public static final int progressBar1 = 0x14fd;
    @IdRes
    public static final int progressView = 0x14fe;
    @IdRes
    public static final int progress_bar = 0x14ff;
    /**
     * The count carries straight across the byte boundary from 0x14ff (5375) to 0x1500 (5376).
     * Nothing in the list skips or resets there.
     */
    @IdRes
    public static final int progress_circular = 0x1500;
    @IdRes
    public static final int progress_horizontal = 0x1501;
    @IdRes
    public static final int push_big_bigtext_defaultView = 0x1502;
    @IdRes
    public static final int push_big_bigview_defaultView = 0x1503;
    @IdRes
    public static final int push_big_defaultView = 0x1504;
    @IdRes
    public static final int push_big_notification = 0x1505;
    @IdRes
    public static final int push_big_notification_content = 0x1506;
    @IdRes
    public static final int push_big_notification_date = 0x1507;
    @IdRes
    public static final int push_big_notification_icon = 0x1508;
    @IdRes
    public static final int push_big_notification_icon2 = 0x1509;
    @IdRes
    public static final int push_big_notification_title = 0x150a;
    @IdRes
    public static final int push_big_pic_default_Content = 0x150b;
    @IdRes
    public static final int push_big_text_notification_area = 0x150c;
    @IdRes
    public static final int push_pure_bigview_banner = 0x150d;
    @IdRes
    public static final int push_pure_bigview_expanded = 0x150e;
    @IdRes
    public static final int pv_preview = 0x150f;
    @IdRes
    public static final int qsv_view = 0x1510;
    @IdRes
    public static final int query_tl = 0x1511;
    @IdRes
    public static final int query_vp_fragment = 0x1512;
    @IdRes
    public static final int quit_dismiss_team = 0x1513;
    @IdRes
    public static final int r1 = 0x1514;
    @IdRes
    public static final int r2 = 0x1515;
    @IdRes
    public static final int r3 = 0x1516;
    @IdRes
    public static final int r4 = 0x1517;
    @IdRes
    public static final int r5 = 0x1518;
    @IdRes
    public static final int r6 = 0x1519;
    @IdRes
    public static final int radio = 0x151a;
    @IdRes
    public static final int ratio = 0x151b;
    /**
     * rbToday and rbYestday come before every rb_ entry because 'T' and 'Y' sort before '_'. They
     * take 0x151c and 0x151d, and rb_10 follows at 0x151e.
     */
    @IdRes
    public static final int rbToday = 0x151c;
    @IdRes
    public static final int rbYestday = 0x151d;
    /**
     * These suffixes sort as text, not as numbers. rb_10, rb_100, rb_1000 and rb_10000 (0x151e to
     * 0x1521) come before rb_2 (0x1522). Likewise rb_5, rb_50, rb_500 and rb_5000 run from 0x1523
     * to 0x1526. The numeric suffix has no relation to the id value.
     */
    @IdRes
    public static final int rb_10 = 0x151e;
    @IdRes
    public static final int rb_100 = 0x151f;
    @IdRes
    public static final int rb_1000 = 0x1520;
    @IdRes
    public static final int rb_10000 = 0x1521;
    @IdRes
    public static final int rb_2 = 0x1522;
    @IdRes
    public static final int rb_5 = 0x1523;
    @IdRes
    public static final int rb_50 = 0x1524;
    @IdRes
    public static final int rb_500 = 0x1525;
    @IdRes
    public static final int rb_5000 = 0x1526;
    @IdRes
    public static final int rb_branch = 0x1527;
    @IdRes
    public static final int rb_branch_client = 0x1528;
    @IdRes
    public static final int rb_branch_common_yt = 0x1529;
    @IdRes
    public static final int rb_branch_inter_yt = 0x152a;
    @IdRes
    public static final int rb_branch_platform_cn = 0x152b;
    @IdRes
    public static final int rb_branch_platform_jd = 0x152c;
    @IdRes
    public static final int rb_branch_platform_pdd = 0x152d;
    @IdRes
    public static final int rb_branch_platform_yt = 0x152e;
    @IdRes
    public static final int rb_branch_salesman = 0x152f;
    @IdRes
    public static final int rb_branch_serve_cn_cod = 0x1530;
    @IdRes
    public static final int rb_branch_serve_cn_international = 0x1531;
    @IdRes
    public static final int rb_branch_serve_common = 0x1532;
    @IdRes
    public static final int rb_channel_type = 0x1533;
    @IdRes
    public static final int rb_client = 0x1534;
    @IdRes
    public static final int rb_cloth = 0x1535;
    @IdRes
    public static final int rb_cn = 0x1536;
    @IdRes
    public static final int rb_cn_cod = 0x1537;
    @IdRes
    public static final int rb_cn_inter = 0x1538;
    @IdRes
    public static final int rb_cn_inter_yt = 0x1539;
    @IdRes
    public static final int rb_common = 0x153a;
    @IdRes
    public static final int rb_common_yt = 0x153b;
    @IdRes
    public static final int rb_debit = 0x153c;
    @IdRes
    public static final int rb_electronics = 0x153d;
    @IdRes
    public static final int rb_female = 0x153e;
    @IdRes
    public static final int rb_file = 0x153f;
    @IdRes
    public static final int rb_food = 0x1540;
    @IdRes
    public static final int rb_gallery_preview_check = 0x1541;
    @IdRes
    public static final int rb_hurry = 0x1542;
    @IdRes
    public static final int rb_jd = 0x1543;
    @IdRes
    public static final int rb_male = 0x1544;
    @IdRes
    public static final int rb_name = 0x1545;
    @IdRes
    public static final int rb_normal = 0x1546;
    @IdRes
    public static final int rb_order_time = 0x1547;
    @IdRes
    public static final int rb_order_type = 0x1548;
    @IdRes
    public static final int rb_others = 0x1549;
    @IdRes
    public static final int rb_pdd = 0x154a;
    @IdRes
    public static final int rb_purchase = 0x154b;
    @IdRes
    public static final int rb_recharge = 0x154c;
    @IdRes
    public static final int rb_rescind = 0x154d;
    @IdRes
    public static final int rb_salesman = 0x154e;
    @IdRes
    public static final int rb_sender = 0x154f;
    @IdRes
    public static final int rb_show_sub_station = 0x1550;
    @IdRes
    public static final int rb_station = 0x1551;
    @IdRes
    public static final int rb_transfer = 0x1552;
    /**
     * The same text ordering puts rb_transfer_1000 and rb_transfer_10000 before rb_transfer_5000.
     * That gives 0x1553, 0x1554 and then 0x1555.
     */
    @IdRes
    public static final int rb_transfer_1000 = 0x1553;
    @IdRes
    public static final int rb_transfer_10000 = 0x1554;
    @IdRes
    public static final int rb_transfer_5000 = 0x1555;
    @IdRes
    public static final int rb_type_receiver = 0x1556;
    @IdRes
    public static final int rb_type_sender = 0x1557;
    @IdRes
    public static final int rb_yt = 0x1558;
    @IdRes
    public static final int rcv_head = 0x1559;
    @IdRes
    public static final int read_ack_msg_fragment = 0x155a;
    @IdRes
    public static final int read_code = 0x155b;
    @IdRes
    public static final int read_text = 0x155c;
    @IdRes
    public static final int readed_fragment = 0x155d;
    @IdRes
    public static final int receive = 0x155e;
    @IdRes
    public static final int received_call_tip = 0x155f;
    @IdRes
    public static final int recent_contacts_fragment = 0x1560;
    @IdRes
    public static final int record_btn = 0x1561;
    @IdRes
    public static final int record_times = 0x1562;
    @IdRes
    public static final int recording_btn = 0x1563;
    @IdRes
    public static final int recording_id = 0x1564;
    @IdRes
    public static final int recording_progress = 0x1565;
    @IdRes
    public static final int recording_time = 0x1566;
    @IdRes
    public static final int rect = 0x1567;
    @IdRes
    public static final int rectangle = 0x1568;
    @IdRes
    public static final int rectangles = 0x1569;
    @IdRes
    public static final int recyclerView_bond = 0x156a;
    @IdRes
    public static final int recycler_view = 0x156b;
    @IdRes
    public static final int refresh_loading_indicator = 0x156c;
    @IdRes
    public static final int refreshing_indicator = 0x156d;
    @IdRes
    public static final int refuse = 0x156e;
    @IdRes
    public static final int regular_team_nickname = 0x156f;
    @IdRes
    public static final int reject = 0x1570;
    @IdRes
    public static final int remove_buddy = 0x1571;
    @IdRes
    public static final int remove_team_member_recycler_view = 0x1572;
    @IdRes
    public static final int result_hint_text = 0x1573;
    @IdRes
    public static final int retake = 0x1574;
    @IdRes
    public static final int reverseSawtooth = 0x1575;
    @IdRes
    public static final int rg_branch_obj = 0x1576;
    @IdRes
    public static final int rg_branch_platform = 0x1577;
    @IdRes
    public static final int rg_branch_serve = 0x1578;
    @IdRes
    public static final int rg_branch_yt = 0x1579;
    @IdRes
    public static final int rg_custom = 0x157a;
    @IdRes
    public static final int rg_item_name = 0x157b;
    @IdRes
    public static final int rg_item_type = 0x157c;
    @IdRes
    public static final int rg_man = 0x157d;
    @IdRes
    public static final int rg_num = 0x157e;
    @IdRes
    public static final int rg_priority = 0x157f;
    @IdRes
    public static final int rg_recharge_obj = 0x1580;
    @IdRes
    public static final int rg_recharge_platform = 0x1581;
    @IdRes
    public static final int rg_recharge_serve = 0x1582;
    @IdRes
    public static final int rg_recharge_yuantong = 0x1583;
    @IdRes
    public static final int rg_search_type = 0x1584;
    @IdRes
    public static final int rg_sex = 0x1585;
    @IdRes
    public static final int rg_transfer_num = 0x1586;
    @IdRes
    public static final int rg_type = 0x1587;
    @IdRes
    public static final int richTextTag = 0x1588;
    @IdRes
    public static final int right = 0x1589;
    @IdRes
    public static final int right_btn = 0x158a;
    @IdRes
    public static final int right_icon = 0x158b;
    @IdRes
    public static final int right_side = 0x158c;
    /**
     * The rl entries with capital letters (rlCtrl through rlTwo, 0x158d to 0x1592) come before
     * rl_alipay (0x1593) because uppercase sorts before '_'.
     */
    @IdRes
    public static final int rlCtrl = 0x158d;
    @IdRes
    public static final int rlOne = 0x158e;
    @IdRes
    public static final int rlRoot = 0x158f;
    @IdRes
    public static final int rlSur = 0x1590;
    @IdRes
    public static final int rlTop = 0x1591;
    @IdRes
    public static final int rlTwo = 0x1592;
    @IdRes
    public static final int rl_alipay = 0x1593;
    @IdRes
    public static final int rl_alipay_account = 0x1594;
    @IdRes
    public static final int rl_all = 0x1595;
    @IdRes
    public static final int rl_all_check = 0x1596;
    @IdRes
    public static final int rl_all_type_recent_search = 0x1597;
    @IdRes
    public static final int rl_announce = 0x1598;
    @IdRes
    public static final int rl_audio_hangup = 0x1599;
    @IdRes
    public static final int rl_audio_receive = 0x159a;
    @IdRes
    public static final int rl_avatar_user_info = 0x159b;
    @IdRes
    public static final int rl_avatar_user_info2 = 0x159c;
    @IdRes
    public static final int rl_bar = 0x159d;
    @IdRes
    public static final int rl_bg = 0x159e;
    @IdRes
    public static final int rl_body = 0x159f;
    @IdRes
    public static final int rl_bottom = 0x15a0;
    @IdRes
    public static final int rl_chat = 0x15a1;
    @IdRes
    public static final int rl_chat_content = 0x15a2;
    @IdRes
    public static final int rl_chat_search = 0x15a3;
    @IdRes
    public static final int rl_check_more_contacts = 0x15a4;
    @IdRes
    public static final int rl_clean_cache = 0x15a5;
    @IdRes
    public static final int rl_container = 0x15a6;
    @IdRes
    public static final int rl_content = 0x15a7;
    @IdRes
    public static final int rl_custom = 0x15a8;
    @IdRes
    public static final int rl_duty = 0x15a9;
    @IdRes
    public static final int rl_empty_record = 0x15aa;
    @IdRes
    public static final int rl_extend = 0x15ab;
    @IdRes
    public static final int rl_file = 0x15ac;
    @IdRes
    public static final int rl_finger_ma = 0x15ad;
    @IdRes
    public static final int rl_fingetset = 0x15ae;
    @IdRes
    public static final int rl_handle_record = 0x15af;
    @IdRes
    public static final int rl_home_top = 0x15b0;
    @IdRes
    public static final int rl_item = 0x15b1;
    @IdRes
    public static final int rl_item_01 = 0x15b2;
    @IdRes
    public static final int rl_item_end = 0x15b3;
    @IdRes
    public static final int rl_item_head = 0x15b4;
    @IdRes
    public static final int rl_kpi = 0x15b5;
    @IdRes
    public static final int rl_login = 0x15b6;
    @IdRes
    public static final int rl_material_msg = 0x15b7;
    @IdRes
    public static final int rl_message_number = 0x15b8;
    @IdRes
    public static final int rl_node_org_code = 0x15b9;
    @IdRes
    public static final int rl_node_org_name = 0x15ba;
    @IdRes
    public static final int rl_notice = 0x15bb;
    @IdRes
    public static final int rl_on = 0x15bc;
    @IdRes
    public static final int rl_order = 0x15bd;
    @IdRes
    public static final int rl_owner_id = 0x15be;
    @IdRes
    public static final int rl_pair = 0x15bf;
    @IdRes
    public static final int rl_pic = 0x15c0;
    @IdRes
    public static final int rl_problem_msg = 0x15c1;
    @IdRes
    public static final int rl_read_noreply = 0x15c2;
    @IdRes
    public static final int rl_read_reply = 0x15c3;
    @IdRes
    public static final int rl_recent_contact = 0x15c4;
    @IdRes
    public static final int rl_records = 0x15c5;
    @IdRes
    public static final int rl_refresh = 0x15c6;
    @IdRes
    public static final int rl_reply_tip = 0x15c7;
    @IdRes
    public static final int rl_rev = 0x15c8;
    @IdRes
    public static final int rl_root = 0x15c9;
    @IdRes
    public static final int rl_scan_area = 0x15ca;
    @IdRes
    public static final int rl_search = 0x15cb;
    @IdRes
    public static final int rl_search_result = 0x15cc;
    @IdRes
    public static final int rl_search_show_bottom = 0x15cd;
    @IdRes
    public static final int rl_socket_state = 0x15ce;
    @IdRes
    public static final int rl_station_show_bottom = 0x15cf;
    @IdRes
    public static final int rl_submit = 0x15d0;
    @IdRes
    public static final int rl_takePhoto = 0x15d1;
    @IdRes
    public static final int rl_text = 0x15d2;
    @IdRes
    public static final int rl_time = 0x15d3;
    @IdRes
    public static final int rl_title_bar = 0x15d4;
    @IdRes
    public static final int rl_toolbar = 0x15d5;
    @IdRes
    public static final int rl_track_msg = 0x15d6;
    @IdRes
    public static final int rl_unread = 0x15d7;
    @IdRes
    public static final int rl_update = 0x15d8;
    @IdRes
    public static final int rl_voice = 0x15d9;
    @IdRes
    public static final int rl_yunxin_search_layout = 0x15da;
    @IdRes
    public static final int robot_avatar = 0x15db;
    @IdRes
    public static final int robot_content_view = 0x15dc;
    @IdRes
    public static final int robot_in = 0x15dd;
    @IdRes
    public static final int robot_name = 0x15de;
    @IdRes
    public static final int robot_online_state = 0x15df;
    @IdRes
    public static final int robot_out = 0x15e0;
    @IdRes
    public static final int rock_paper_scissors_text = 0x15e1;
    @IdRes
    public static final int root_fl = 0x15e2;
    @IdRes
    public static final int root_ll = 0x15e3;
    @IdRes
    public static final int root_rl = 0x15e4;
    @IdRes
    public static final int rv_account = 0x15e5;
    @IdRes
    public static final int rv_account_delete_list = 0x15e6;
    @IdRes
    public static final int rv_call_recent = 0x15e7;
    @IdRes
    public static final int rv_channel_pay = 0x15e8;
    @IdRes
    public static final int rv_chat = 0x15e9;
    @IdRes
    public static final int rv_check_trading = 0x15ea;
    @IdRes
    public static final int rv_contact = 0x15eb;
    @IdRes
    public static final int rv_content_list = 0x15ec;
    @IdRes
    public static final int rv_custom_service_contact_list = 0x15ed;
    @IdRes
    public static final int rv_customer_code = 0x15ee;
    @IdRes
    public static final int rv_files = 0x15ef;
    @IdRes
    public static final int rv_group = 0x15f0;
    @IdRes
    public static final int rv_group_list = 0x15f1;
    @IdRes
    public static final int rv_item = 0x15f2;
    @IdRes
    public static final int rv_item_class = 0x15f3;
    @IdRes
    public static final int rv_list = 0x15f4;
    @IdRes
    public static final int rv_msg_history = 0x15f5;
    @IdRes
    public static final int rv_msg_list = 0x15f6;
    @IdRes
    public static final int rv_notice_list = 0x15f7;
    @IdRes
    public static final int rv_order_pick_man = 0x15f8;
    @IdRes
    public static final int rv_payment_mode = 0x15f9;
    @IdRes
    public static final int rv_pic_list = 0x15fa;
    @IdRes
    public static final int rv_price_list = 0x15fb;
    @IdRes
    public static final int rv_recent_search = 0x15fc;
    @IdRes
    public static final int rv_record_list = 0x15fd;
    @IdRes
    public static final int rv_serach_result = 0x15fe;
    @IdRes
    public static final int rv_single_list = 0x15ff;
    @IdRes
    public static final int rv_switch_account_list = 0x1600;
    @IdRes
    public static final int rv_topbar = 0x1601;
    @IdRes
    public static final int rv_transfer_other = 0x1602;
    @IdRes
    public static final int rv_transfer_points = 0x1603;
    @IdRes
    public static final int rv_transfer_this = 0x1604;
    @IdRes
    public static final int s_parent_settings = 0x1605;
    @IdRes
    public static final int s_son_settings = 0x1606;
    @IdRes
    public static final int save_image_matrix = 0x1607;
    @IdRes
    public static final int save_non_transition_alpha = 0x1608;
    @IdRes
    public static final int save_scale_type = 0x1609;
    @IdRes
    public static final int save_to_local_btn = 0x160a;
    @IdRes
    public static final int sawtooth = 0x160b;
    @IdRes
    public static final int scan_progress = 0x160c;
    @IdRes
    public static final int scanner_view = 0x160d;
    @IdRes
    public static final int scb_all_check_box = 0x160e;
    @IdRes
    public static final int scb_check_box = 0x160f;
    /**
     * scrPlugin sits between scb_check_box and screen because 'P' sorts before 'e'.
     */
    @IdRes
    public static final int scrPlugin = 0x1610;
    @IdRes
    public static final int screen = 0x1611;
    @IdRes
    public static final int screen_main_frame = 0x1612;
    @IdRes
    public static final int scroll = 0x1613;
    @IdRes
    public static final int scrollIndicatorDown = 0x1614;
    @IdRes
    public static final int scrollIndicatorUp = 0x1615;
    @IdRes
    public static final int scrollView = 0x1616;
    @IdRes
    public static final int scroll_down_layout = 0x1617;
    @IdRes
    public static final int scrollable = 0x1618;
    /**
     * searchResultList (0x1619) comes before every search_ entry because 'R' sorts before '_'.
     */
    @IdRes
    public static final int searchResultList = 0x1619;
    @IdRes
    public static final int search_all_recycler_view = 0x161a;
    @IdRes
    public static final int search_badge = 0x161b;
    @IdRes
    public static final int search_bar = 0x161c;
    @IdRes
    public static final int search_button = 0x161d;
    @IdRes
    public static final int search_close_btn = 0x161e;
    @IdRes
    public static final int search_contacts_recycler_view = 0x161f;
    @IdRes
    public static final int search_department_recycler_view = 0x1620;
    @IdRes
    public static final int search_edit_frame = 0x1621;
    @IdRes
    public static final int search_go_btn = 0x1622;
    @IdRes
    public static final int search_mag_icon = 0x1623;
    @IdRes
    public static final int search_plate = 0x1624;
    @IdRes
    public static final int search_result_list = 0x1625;
    @IdRes
    public static final int search_result_tip = 0x1626;
    @IdRes
    public static final int search_src_text = 0x1627;
    @IdRes
    public static final int search_voice_btn = 0x1628;
    @IdRes
    public static final int second = 0x1629;
    @IdRes
    public static final int section_title = 0x162a;
    @IdRes
    public static final int select_dialog_image_view = 0x162b;
    @IdRes
    public static final int select_dialog_item_view = 0x162c;
    @IdRes
    public static final int select_dialog_listview = 0x162d;
    @IdRes
    public static final int select_dialog_text_view = 0x162e;
    @IdRes
    public static final int selected = 0x162f;
    @IdRes
    public static final int sendLayout = 0x1630;
    @IdRes
    public static final int send_btn = 0x1631;
    @IdRes
    public static final int send_to_others_btn = 0x1632;
    @IdRes
    public static final int session_id = 0x1633;
    @IdRes
    public static final int setting = 0x1634;
    @IdRes
    public static final int setting_item_indicator = 0x1635;
    @IdRes
    public static final int setting_item_toggle = 0x1636;
    @IdRes
    public static final int settings_button = 0x1637;
    @IdRes
    public static final int settings_item_icon = 0x1638;
    @IdRes
    public static final int seven = 0x1639;
    @IdRes
    public static final int sharedValueSet = 0x163a;
    @IdRes
    public static final int sharedValueUnset = 0x163b;
    @IdRes
    public static final int sharesdk_agreement_dialog_accept_tv = 0x163c;
    @IdRes
    public static final int sharesdk_agreement_dialog_reject_tv = 0x163d;
    @IdRes
    public static final int shortcut = 0x163e;
    @IdRes
    public static final int showCustom = 0x163f;
    @IdRes
    public static final int showHome = 0x1640;
    @IdRes
    public static final int showTitle = 0x1641;
    @IdRes
    public static final int side_bar = 0x1642;
    @IdRes
    public static final int signature = 0x1643;
    @IdRes
    public static final int signature_layout = 0x1644;
    @IdRes
    public static final int simple_image_view = 0x1645;
    @IdRes
    public static final int simple_process_text = 0x1646;
    @IdRes
    public static final int sin = 0x1647;
    @IdRes
    public static final int six = 0x1648;
    @IdRes
    public static final int size = 0x1649;
    @IdRes
    public static final int size_layout = 0x164a;
    @IdRes
    public static final int sj = 0x164b;
    @IdRes
    public static final int skipped = 0x164c;
    @IdRes
    public static final int slideDown = 0x164d;
    @IdRes
    public static final int slideDownHint = 0x164e;
    @IdRes
    public static final int slideUp = 0x164f;
    @IdRes
    public static final int slideUpHint = 0x1650;
    @IdRes
    public static final int sliding_tab = 0x1651;
    /**
     * The smContentView and smMenuView entries (0x1652 to 0x1656) come before smallLabel (0x1657)
     * because uppercase 'C' and 'M' sort before lowercase 'a'.
     */
    @IdRes
    public static final int smContentView = 0x1652;
    @IdRes
    public static final int smMenuViewBottom = 0x1653;
    @IdRes
    public static final int smMenuViewLeft = 0x1654;
    @IdRes
    public static final int smMenuViewRight = 0x1655;
    @IdRes
    public static final int smMenuViewTop = 0x1656;
    @IdRes
    public static final int smallLabel = 0x1657;
    @IdRes
    public static final int smallSizePreviewCoverImg = 0x1658;
    /**
     * Last entry. Its value 0x1659 (5721) is the highest in the run.
     */
    @IdRes
    public static final int small_btn = 0x1659;
  }
}
