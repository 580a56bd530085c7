package com.talnelin.nim;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Resource-ID class. It declares nested classes that hold layout, integer and view ID constants.
 */
public final class R2 {
    /**
     * Values run one by one from 2314 to 2596 with no gaps, in the order the names sort. Because
     * these are static final ints, the compiler copies each value into every class that uses it.
     * If a value changes, every user must be recompiled, or it keeps the old number.
     */
    public static final class id {
        /**
         * The annotation only lets lint flag an ID passed where another resource kind is expected.
         * It does not affect the value, and a plain int with the same number passes unchecked.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2314;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2315;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2316;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2317;
        @IdRes
        public static final int FixedBehind = 2318;
        @IdRes
        public static final int FixedFront = 2319;
        @IdRes
        public static final int MatchLayout = 2320;
        @IdRes
        public static final int P2P = 2321;
        @IdRes
        public static final int Scale = 2322;
        @IdRes
        public static final int Translate = 2323;
        @IdRes
        public static final int accessibility_action_clickable_span = 2324;
        @IdRes
        public static final int accessibility_custom_action_0 = 2325;
        @IdRes
        public static final int accessibility_custom_action_1 = 2326;
        /**
         * Names sort character by character, not by numeric suffix, so _10 through _19 come
         * between _1 and _2. If the list were renumbered in sorted order, a new _32 would land
         * between _31 and _4 and shift every value after it.
         */
        @IdRes
        public static final int accessibility_custom_action_10 = 2327;
        @IdRes
        public static final int accessibility_custom_action_11 = 2328;
        @IdRes
        public static final int accessibility_custom_action_12 = 2329;
        @IdRes
        public static final int accessibility_custom_action_13 = 2330;
        @IdRes
        public static final int accessibility_custom_action_14 = 2331;
        @IdRes
        public static final int accessibility_custom_action_15 = 2332;
        @IdRes
        public static final int accessibility_custom_action_16 = 2333;
        @IdRes
        public static final int accessibility_custom_action_17 = 2334;
        @IdRes
        public static final int accessibility_custom_action_18 = 2335;
        @IdRes
        public static final int accessibility_custom_action_19 = 2336;
        @IdRes
        public static final int accessibility_custom_action_2 = 2337;
        @IdRes
        public static final int accessibility_custom_action_20 = 2338;
        @IdRes
        public static final int accessibility_custom_action_21 = 2339;
        @IdRes
        public static final int accessibility_custom_action_22 = 2340;
        @IdRes
        public static final int accessibility_custom_action_23 = 2341;
        @IdRes
        public static final int accessibility_custom_action_24 = 2342;
        @IdRes
        public static final int accessibility_custom_action_25 = 2343;
        @IdRes
        public static final int accessibility_custom_action_26 = 2344;
        @IdRes
        public static final int accessibility_custom_action_27 = 2345;
        @IdRes
        public static final int accessibility_custom_action_28 = 2346;
        @IdRes
        public static final int accessibility_custom_action_29 = 2347;
        @IdRes
        public static final int accessibility_custom_action_3 = 2348;
        @IdRes
        public static final int accessibility_custom_action_30 = 2349;
        @IdRes
        public static final int accessibility_custom_action_31 = 2350;
        @IdRes
        public static final int accessibility_custom_action_4 = 2351;
        @IdRes
        public static final int accessibility_custom_action_5 = 2352;
        @IdRes
        public static final int accessibility_custom_action_6 = 2353;
        @IdRes
        public static final int accessibility_custom_action_7 = 2354;
        @IdRes
        public static final int accessibility_custom_action_8 = 2355;
        @IdRes
        public static final int accessibility_custom_action_9 = 2356;
        /**
         * The id class has no code of its own. Each name maps to one number, and no two names
         * share a value within the class. That lets these constants serve as separate case labels
         * in one switch without a duplicate-label error.
         */
        @IdRes
        public static final int account_log = 2357;
        @IdRes
        public static final int ack_msg_edit_text = 2358;
        @IdRes
        public static final int action = 2359;
        /**
         * action0 (2360) sits between action (2359) and action_bar (2361) because the digit '0'
         * sorts before '_'.
         */
        @IdRes
        public static final int action0 = 2360;
        @IdRes
        public static final int action_bar = 2361;
        @IdRes
        public static final int action_bar_activity_content = 2362;
        @IdRes
        public static final int action_bar_container = 2363;
        @IdRes
        public static final int action_bar_right_clickable_textview = 2364;
        @IdRes
        public static final int action_bar_root = 2365;
        @IdRes
        public static final int action_bar_spinner = 2366;
        @IdRes
        public static final int action_bar_subtitle = 2367;
        @IdRes
        public static final int action_bar_title = 2368;
        @IdRes
        public static final int action_container = 2369;
        @IdRes
        public static final int action_context_bar = 2370;
        @IdRes
        public static final int action_divider = 2371;
        @IdRes
        public static final int action_image = 2372;
        @IdRes
        public static final int action_menu_divider = 2373;
        @IdRes
        public static final int action_menu_presenter = 2374;
        @IdRes
        public static final int action_mode_bar = 2375;
        @IdRes
        public static final int action_mode_bar_stub = 2376;
        @IdRes
        public static final int action_mode_close_button = 2377;
        @IdRes
        public static final int action_search = 2378;
        @IdRes
        public static final int action_text = 2379;
        @IdRes
        public static final int actionbar_download = 2380;
        @IdRes
        public static final int actionbar_go_album = 2381;
        @IdRes
        public static final int actionbar_menu = 2382;
        @IdRes
        public static final int actions = 2383;
        /**
         * actionsLayout sorts before actions_page_indicator because an uppercase letter sorts
         * before '_'. The same rule places allCount, bottomLine, btnAlSelected and
         * contactCountText ahead of their underscore siblings.
         */
        @IdRes
        public static final int actionsLayout = 2384;
        @IdRes
        public static final int actions_page_indicator = 2385;
        @IdRes
        public static final int activity_chooser_view_content = 2386;
        @IdRes
        public static final int add = 2387;
        @IdRes
        public static final int add_btn = 2388;
        @IdRes
        public static final int add_buddy = 2389;
        @IdRes
        public static final int agree = 2390;
        @IdRes
        public static final int alertTitle = 2391;
        @IdRes
        public static final int alias = 2392;
        /**
         * allCount (2393) sorts before all_type (2394) because 'C' sorts before '_'.
         */
        @IdRes
        public static final int allCount = 2393;
        @IdRes
        public static final int all_type = 2394;
        @IdRes
        public static final int announce_content = 2395;
        @IdRes
        public static final int announce_create_time = 2396;
        @IdRes
        public static final int announce_title = 2397;
        @IdRes
        public static final int apartment_name = 2398;
        @IdRes
        public static final int apartment_ser = 2399;
        @IdRes
        public static final int appJoin_layout = 2400;
        @IdRes
        public static final int app_bar_layout = 2401;
        @IdRes
        public static final int apply_team = 2402;
        @IdRes
        public static final int appoint_calendarview_item_rv = 2403;
        @IdRes
        public static final int appsize_textview = 2404;
        @IdRes
        public static final int arrow_right = 2405;
        @IdRes
        public static final int async = 2406;
        @IdRes
        public static final int attribute = 2407;
        @IdRes
        public static final int audioRecord = 2408;
        @IdRes
        public static final int audioTextSwitchLayout = 2409;
        @IdRes
        public static final int auto = 2410;
        @IdRes
        public static final int avatar_image = 2411;
        @IdRes
        public static final int avchat_audio_layout = 2412;
        @IdRes
        public static final int avchat_audio_mute = 2413;
        @IdRes
        public static final int avchat_audio_mute_speaker_huangup = 2414;
        @IdRes
        public static final int avchat_audio_netunstable = 2415;
        @IdRes
        public static final int avchat_audio_nickname = 2416;
        @IdRes
        public static final int avchat_audio_notify = 2417;
        @IdRes
        public static final int avchat_audio_record = 2418;
        @IdRes
        public static final int avchat_audio_record_button = 2419;
        @IdRes
        public static final int avchat_audio_refuse_receive = 2420;
        @IdRes
        public static final int avchat_audio_speaker = 2421;
        @IdRes
        public static final int avchat_audio_stationName = 2422;
        @IdRes
        public static final int avchat_audio_switch_video = 2423;
        @IdRes
        public static final int avchat_audio_time = 2424;
        @IdRes
        public static final int avchat_audio_wifi_unavailable = 2425;
        @IdRes
        public static final int avchat_close_camera = 2426;
        @IdRes
        public static final int avchat_enable_audio = 2427;
        @IdRes
        public static final int avchat_enable_video = 2428;
        @IdRes
        public static final int avchat_hang_up = 2429;
        @IdRes
        public static final int avchat_incoming_control = 2430;
        @IdRes
        public static final int avchat_permission_tip_1 = 2431;
        @IdRes
        public static final int avchat_permission_tip_2 = 2432;
        @IdRes
        public static final int avchat_permission_tip_3 = 2433;
        @IdRes
        public static final int avchat_record_layout = 2434;
        @IdRes
        public static final int avchat_record_tip = 2435;
        @IdRes
        public static final int avchat_record_warning = 2436;
        @IdRes
        public static final int avchat_setting_layout = 2437;
        @IdRes
        public static final int avchat_shield_user = 2438;
        @IdRes
        public static final int avchat_state_text = 2439;
        @IdRes
        public static final int avchat_surface_layout = 2440;
        @IdRes
        public static final int avchat_switch_camera = 2441;
        @IdRes
        public static final int avchat_video_bottom_control = 2442;
        @IdRes
        public static final int avchat_video_head = 2443;
        @IdRes
        public static final int avchat_video_layout = 2444;
        @IdRes
        public static final int avchat_video_logout = 2445;
        @IdRes
        public static final int avchat_video_middle_control = 2446;
        @IdRes
        public static final int avchat_video_mute = 2447;
        @IdRes
        public static final int avchat_video_netunstable = 2448;
        @IdRes
        public static final int avchat_video_nickname = 2449;
        @IdRes
        public static final int avchat_video_notify = 2450;
        @IdRes
        public static final int avchat_video_permission_control = 2451;
        @IdRes
        public static final int avchat_video_record = 2452;
        @IdRes
        public static final int avchat_video_refuse_receive = 2453;
        @IdRes
        public static final int avchat_video_switch_audio = 2454;
        @IdRes
        public static final int avchat_video_time = 2455;
        @IdRes
        public static final int avchat_video_top_control = 2456;
        @IdRes
        public static final int avchat_volume = 2457;
        @IdRes
        public static final int background = 2458;
        @IdRes
        public static final int begin_chat = 2459;
        @IdRes
        public static final int big_pic = 2460;
        @IdRes
        public static final int birth_layout = 2461;
        @IdRes
        public static final int birth_picker_layout = 2462;
        @IdRes
        public static final int birth_value = 2463;
        @IdRes
        public static final int birthday = 2464;
        @IdRes
        public static final int blocking = 2465;
        @IdRes
        public static final int bottom = 2466;
        /**
         * bottomLine (2467) sorts between bottom (2466) and bottom_bar (2468) because 'L' sorts
         * before '_', while bottom itself, being a prefix of both, sorts first.
         */
        @IdRes
        public static final int bottomLine = 2467;
        @IdRes
        public static final int bottom_bar = 2468;
        @IdRes
        public static final int bottom_line = 2469;
        @IdRes
        public static final int bt_chat = 2470;
        @IdRes
        public static final int bt_choose_contacts_confirm = 2471;
        @IdRes
        public static final int bt_openFile = 2472;
        /**
         * btnAlSelected (2473) and btnSelect (2474) both sort before btn_back (2475) because 'A'
         * and 'S' sort before '_'.
         */
        @IdRes
        public static final int btnAlSelected = 2473;
        @IdRes
        public static final int btnSelect = 2474;
        @IdRes
        public static final int btn_back = 2475;
        @IdRes
        public static final int btn_cancel = 2476;
        @IdRes
        public static final int btn_contacts_submit = 2477;
        @IdRes
        public static final int btn_ding_cancel = 2478;
        @IdRes
        public static final int btn_ding_confirm = 2479;
        @IdRes
        public static final int btn_ok = 2480;
        @IdRes
        public static final int btn_release = 2481;
        @IdRes
        public static final int btn_reload = 2482;
        @IdRes
        public static final int btn_select_commit = 2483;
        @IdRes
        public static final int buttonAudioMessage = 2484;
        @IdRes
        public static final int buttonMoreFuntionInText = 2485;
        @IdRes
        public static final int buttonPanel = 2486;
        @IdRes
        public static final int buttonSendMessage = 2487;
        @IdRes
        public static final int buttonTextMessage = 2488;
        @IdRes
        public static final int button_capture = 2489;
        @IdRes
        public static final int button_capture_bg = 2490;
        @IdRes
        public static final int button_capture_wrapper = 2491;
        @IdRes
        public static final int calendar_day_rl = 2492;
        @IdRes
        public static final int calendar_day_tv = 2493;
        @IdRes
        public static final int calendar_end_time = 2494;
        @IdRes
        public static final int calendar_rv = 2495;
        @IdRes
        public static final int calendar_start_time = 2496;
        @IdRes
        public static final int calendar_title = 2497;
        @IdRes
        public static final int calendar_week_header = 2498;
        @IdRes
        public static final int camera = 2499;
        @IdRes
        public static final int camera_preview = 2500;
        @IdRes
        public static final int camera_tip = 2501;
        @IdRes
        public static final int cancel_action = 2502;
        @IdRes
        public static final int cancel_btn = 2503;
        @IdRes
        public static final int cancel_imageview = 2504;
        @IdRes
        public static final int cb = 2505;
        @IdRes
        public static final int cb_check = 2506;
        @IdRes
        public static final int cb_origin = 2507;
        @IdRes
        public static final int center = 2508;
        @IdRes
        public static final int chat_room_tab_fragment = 2509;
        @IdRes
        public static final int chat_rooms_fragment = 2510;
        @IdRes
        public static final int checkbox = 2511;
        @IdRes
        public static final int checked = 2512;
        @IdRes
        public static final int chinese = 2513;
        @IdRes
        public static final int choose_all = 2514;
        @IdRes
        public static final int choose_item = 2515;
        @IdRes
        public static final int choose_list = 2516;
        @IdRes
        public static final int chrome_floating_circles = 2517;
        @IdRes
        public static final int chronometer = 2518;
        @IdRes
        public static final int circle = 2519;
        @IdRes
        public static final int cl_date = 2520;
        @IdRes
        public static final int cl_multiple_msg = 2521;
        @IdRes
        public static final int clear_btn = 2522;
        @IdRes
        public static final int client_logout = 2523;
        @IdRes
        public static final int client_name = 2524;
        @IdRes
        public static final int confirm = 2525;
        /**
         * contactCountText (2526) precedes contact_fragment (2527) because uppercase 'C' sorts
         * before '_'.
         */
        @IdRes
        public static final int contactCountText = 2526;
        @IdRes
        public static final int contact_fragment = 2527;
        @IdRes
        public static final int contact_list_frame_layout = 2528;
        @IdRes
        public static final int contact_list_view = 2529;
        @IdRes
        public static final int contact_loading_frame = 2530;
        @IdRes
        public static final int contact_select_area = 2531;
        @IdRes
        public static final int contact_select_area_grid = 2532;
        @IdRes
        public static final int contact_select_area_head = 2533;
        @IdRes
        public static final int contact_select_area_image = 2534;
        @IdRes
        public static final int contact_select_back = 2535;
        /**
         * contactsLayout (2536) comes after every contact_* name because a lowercase 's' sorts
         * after '_'. The names run in this order even though contacts_item_* follows it.
         */
        @IdRes
        public static final int contactsLayout = 2536;
        @IdRes
        public static final int contacts_item_desc = 2537;
        @IdRes
        public static final int contacts_item_head = 2538;
        @IdRes
        public static final int contacts_item_name = 2539;
        @IdRes
        public static final int contacts_item_name_layout = 2540;
        @IdRes
        public static final int contacts_item_time = 2541;
        @IdRes
        public static final int container = 2542;
        @IdRes
        public static final int content = 2543;
        @IdRes
        public static final int contentPanel = 2544;
        @IdRes
        public static final int content_first_layout = 2545;
        @IdRes
        public static final int content_layout = 2546;
        @IdRes
        public static final int content_text = 2547;
        @IdRes
        public static final int content_textview = 2548;
        @IdRes
        public static final int control_download_btn = 2549;
        @IdRes
        public static final int coordinator = 2550;
        @IdRes
        public static final int count = 2551;
        @IdRes
        public static final int create_team_layout = 2552;
        @IdRes
        public static final int custom = 2553;
        @IdRes
        public static final int customPanel = 2554;
        @IdRes
        public static final int custom_dialog_text_view = 2555;
        @IdRes
        public static final int custom_loading = 2556;
        @IdRes
        public static final int cv_calendar_view = 2557;
        @IdRes
        public static final int cv_crop_image = 2558;
        @IdRes
        public static final int cv_dialog_root = 2559;
        @IdRes
        public static final int dataBinding = 2560;
        @IdRes
        public static final int data_list = 2561;
        @IdRes
        public static final int date_tip = 2562;
        @IdRes
        public static final int decor_content_parent = 2563;
        @IdRes
        public static final int default_activity_button = 2564;
        @IdRes
        public static final int delete_btn = 2565;
        @IdRes
        public static final int department_list_frame_layout = 2566;
        @IdRes
        public static final int design_bottom_sheet = 2567;
        @IdRes
        public static final int design_menu_item_action_area = 2568;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2569;
        @IdRes
        public static final int design_menu_item_text = 2570;
        @IdRes
        public static final int design_navigation_view = 2571;
        @IdRes
        public static final int detail_label = 2572;
        @IdRes
        public static final int dialog_button = 2573;
        @IdRes
        public static final int dialog_loading_view = 2574;
        @IdRes
        public static final int discussion_name = 2575;
        @IdRes
        public static final int divider = 2576;
        @IdRes
        public static final int divider_line = 2577;
        /**
         * dl (2578) comes before the download* names because 'l' sorts before 'o'. Changing it
         * would shift the numbering of everything from downloadProgressBackground on, if
         * renumbered.
         */
        @IdRes
        public static final int dl = 2578;
        @IdRes
        public static final int downloadProgressBackground = 2579;
        @IdRes
        public static final int downloadProgressForeground = 2580;
        @IdRes
        public static final int downloadProgressText = 2581;
        @IdRes
        public static final int download_btn = 2582;
        @IdRes
        public static final int download_info_progress = 2583;
        @IdRes
        public static final int easy_alert_dialog_edit_text = 2584;
        @IdRes
        public static final int easy_alert_dialog_layout = 2585;
        @IdRes
        public static final int easy_dialog_btn_divide_view = 2586;
        @IdRes
        public static final int easy_dialog_list_view = 2587;
        @IdRes
        public static final int easy_dialog_message_2 = 2588;
        @IdRes
        public static final int easy_dialog_message_text_view = 2589;
        @IdRes
        public static final int easy_dialog_negative_btn = 2590;
        @IdRes
        public static final int easy_dialog_positive_btn = 2591;
        @IdRes
        public static final int easy_dialog_title_button = 2592;
        @IdRes
        public static final int easy_dialog_title_text_view = 2593;
        @IdRes
        public static final int easy_dialog_title_view = 2594;
        @IdRes
        public static final int easy_edit_dialog_root = 2595;
        /**
         * This is the last ID at 2596. An ID added after it would take 2597, which is still well
         * below 3730, where the integer range starts, so it collides with nothing here.
         */
        @IdRes
        public static final int easy_progress_bar = 2596;
    }

    /**
     * Each constant here is the ID of an integer resource, not the integer itself. For example,
     * abc_config_activityDefaultDur is 3730 whatever duration it names, so the actual number has
     * to be read through the resources. Values run from 3730 to 3748.
     */
    public static final class integer {
        /**
         * The integer IDs start at 3730. Like the view IDs, they are inlined wherever they are
         * used, so callers hold the literal number.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3730;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3731;
        /**
         * The duration comes from the resource this key names, not from 3732. Passing the constant
         * straight into an animator as milliseconds would use the key as the time.
         */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3732;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3733;
        /**
         * cancel_button_image_alpha names a resource key. The alpha value it holds must be read
         * through the resources before being applied to a view.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 3734;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3735;
        @IntegerRes
        public static final int default_type = 3736;
        /**
         * design_snackbar_text_max_lines is a key (3737), not a line count. Reading it directly as
         * a maximum would allow thousands of lines.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3737;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3738;
        @IntegerRes
        public static final int hide_password_duration = 3739;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3740;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3741;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3742;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3743;
        @IntegerRes
        public static final int show_password_duration = 3744;
        /**
         * The notification count limit is the integer stored under this key, not 3745 itself.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3745;
        /**
         * type_child, type_footer and type_header are three distinct resource keys (3746–3748).
         * Comparing them with each other tells nothing about the integers they name, which may be
         * equal.
         */
        @IntegerRes
        public static final int type_child = 3746;
        @IntegerRes
        public static final int type_footer = 3747;
        @IntegerRes
        public static final int type_header = 3748;
    }

    /**
     * Layout IDs run one by one from 4153 to 4194 in name order. The three ranges (2314–2596,
     * 3730–3748, 4153–4194) do not overlap, so a value from one nested class never equals a value
     * from another.
     */
    public static final class layout {
        /**
         * This is the first layout shown at 4153. The layout names follow the same character-order
         * sorting as the IDs, so select_dialog_* comes right after rock_paper_scissors.
         */
        @LayoutRes
        public static final int rock_paper_scissors = 4153;
        @LayoutRes
        public static final int select_dialog_item_material = 4154;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 4155;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 4156;
        @LayoutRes
        public static final int send_ack_msg_layout = 4157;
        @LayoutRes
        public static final int session_list = 4158;
        @LayoutRes
        public static final int setting_item_base = 4159;
        @LayoutRes
        public static final int special_remind_activity = 4160;
        @LayoutRes
        public static final int srl_classics_footer = 4161;
        @LayoutRes
        public static final int srl_classics_header = 4162;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 4163;
        @LayoutRes
        public static final int system_notification_message_activity = 4164;
        @LayoutRes
        public static final int system_notification_msg_activity = 4165;
        @LayoutRes
        public static final int tab_layout_main = 4166;
        @LayoutRes
        public static final int tagview_item = 4167;
        @LayoutRes
        public static final int team_avchat_activity = 4168;
        @LayoutRes
        public static final int team_avchat_call_layout = 4169;
        @LayoutRes
        public static final int team_avchat_holder = 4170;
        @LayoutRes
        public static final int team_avchat_item = 4171;
        @LayoutRes
        public static final int team_avchat_surface_layout = 4172;
        @LayoutRes
        public static final int team_avchat_voice_mute_item = 4173;
        @LayoutRes
        public static final int unread_ack_msg_fragment = 4174;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 4175;
        @LayoutRes
        public static final int upsdk_ota_update_view = 4176;
        @LayoutRes
        public static final int user_profile_activity = 4177;
        @LayoutRes
        public static final int user_profile_birth_layout = 4178;
        @LayoutRes
        public static final int user_profile_edit_item = 4179;
        @LayoutRes
        public static final int user_profile_edittext_layout = 4180;
        @LayoutRes
        public static final int user_profile_gender_layout = 4181;
        @LayoutRes
        public static final int user_profile_item = 4182;
        @LayoutRes
        public static final int user_profile_set_activity = 4183;
        @LayoutRes
        public static final int video_call_bottom_switch_layout = 4184;
        @LayoutRes
        public static final int video_switch_audio_layout = 4185;
        @LayoutRes
        public static final int view_detail_tool_titlebar = 4186;
        @LayoutRes
        public static final int view_item_nim = 4187;
        @LayoutRes
        public static final int view_pic_withme_nim = 4188;
        @LayoutRes
        public static final int view_search_contact_item = 4189;
        @LayoutRes
        public static final int view_select_calendar_nim = 4190;
        @LayoutRes
        public static final int view_station_show_titlebar = 4191;
        @LayoutRes
        public static final int wheelpop_days_nim = 4192;
        @LayoutRes
        public static final int withme_records_item_nim = 4193;
        /**
         * This is the last layout at 4194. A name sorting after it would take 4195, which stays
         * clear of both other ranges.
         */
        @LayoutRes
        public static final int withme_reply_item_nim = 4194;
    }

}
