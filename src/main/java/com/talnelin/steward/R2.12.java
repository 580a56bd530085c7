package com.talnelin.steward;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies its value into each class that reads it, so changing a number here has no effect
 * on those classes until they are recompiled too.
 */
public final class R2 {

    /**
     * The nested class is named after its resource type, so callers write R2.dimen.sp_12. Renaming
     * or moving a field breaks every caller at compile time rather than at runtime.
     */
    public static final class dimen {
        /**
         * Within this class the values follow the string order of the names, not their numeric
         * suffix or the order of declaration. For example, preview_height is 2298, print_font_14
         * is 2299, print_font_16 is 2300, this field is 2301 and resend_button_margin_bottom is
         * 2302.
         */
        @DimenRes
        public static final int px_size_1 = 2301;
        @DimenRes
        public static final int sp_0 = 2307;
        /**
         * String ordering is why the next value jumps. sp_1 is 2308, then sp_10 to sp_19 take 2309
         * to 2318, sp_2 is 2319, and sp_3 is 2330 only after all of sp_20 to sp_29. Do not expect
         * a value to rise in step with the number in the name.
         */
        @DimenRes
        public static final int sp_1 = 2308;
        @DimenRes
        public static final int sp_2 = 2319;
        @DimenRes
        public static final int sp_3 = 2330;
        @DimenRes
        public static final int sp_4 = 2341;
        @DimenRes
        public static final int sp_5 = 2352;
        @DimenRes
        public static final int sp_6 = 2363;
        @DimenRes
        public static final int sp_7 = 2365;
        @DimenRes
        public static final int sp_8 = 2366;
        @DimenRes
        public static final int sp_9 = 2367;
        /**
         * sp_10 sits right after sp_1 (2308) and before sp_2 (2319), because "sp_10" sorts between
         * "sp_1" and "sp_2".
         */
        @DimenRes
        public static final int sp_10 = 2309;
        @DimenRes
        public static final int sp_11 = 2310;
        @DimenRes
        public static final int sp_12 = 2311;
        @DimenRes
        public static final int sp_13 = 2312;
        @DimenRes
        public static final int sp_14 = 2313;
        @DimenRes
        public static final int sp_15 = 2314;
        @DimenRes
        public static final int sp_16 = 2315;
        @DimenRes
        public static final int sp_17 = 2316;
        @DimenRes
        public static final int sp_18 = 2317;
        @DimenRes
        public static final int sp_19 = 2318;
        @DimenRes
        public static final int sp_20 = 2320;
        @DimenRes
        public static final int sp_21 = 2321;
        @DimenRes
        public static final int sp_22 = 2322;
        @DimenRes
        public static final int sp_23 = 2323;
        @DimenRes
        public static final int sp_24 = 2324;
        @DimenRes
        public static final int sp_25 = 2325;
        @DimenRes
        public static final int sp_26 = 2326;
        @DimenRes
        public static final int sp_27 = 2327;
        @DimenRes
        public static final int sp_28 = 2328;
        @DimenRes
        public static final int sp_29 = 2329;
        @DimenRes
        public static final int sp_30 = 2331;
        @DimenRes
        public static final int sp_31 = 2332;
        @DimenRes
        public static final int sp_32 = 2333;
        @DimenRes
        public static final int sp_33 = 2334;
        @DimenRes
        public static final int sp_34 = 2335;
        @DimenRes
        public static final int sp_35 = 2336;
        @DimenRes
        public static final int sp_36 = 2337;
        @DimenRes
        public static final int sp_37 = 2338;
        @DimenRes
        public static final int sp_38 = 2339;
        @DimenRes
        public static final int sp_39 = 2340;
        @DimenRes
        public static final int sp_40 = 2342;
        @DimenRes
        public static final int sp_41 = 2343;
        @DimenRes
        public static final int sp_42 = 2344;
        @DimenRes
        public static final int sp_43 = 2345;
        @DimenRes
        public static final int sp_44 = 2346;
        @DimenRes
        public static final int sp_45 = 2347;
        @DimenRes
        public static final int sp_46 = 2348;
        @DimenRes
        public static final int sp_47 = 2349;
        @DimenRes
        public static final int sp_48 = 2350;
        @DimenRes
        public static final int sp_49 = 2351;
        @DimenRes
        public static final int sp_50 = 2353;
        @DimenRes
        public static final int sp_51 = 2354;
        @DimenRes
        public static final int sp_52 = 2355;
        @DimenRes
        public static final int sp_53 = 2356;
        @DimenRes
        public static final int sp_54 = 2357;
        @DimenRes
        public static final int sp_55 = 2358;
        @DimenRes
        public static final int sp_56 = 2359;
        @DimenRes
        public static final int sp_57 = 2360;
        @DimenRes
        public static final int sp_58 = 2361;
        @DimenRes
        public static final int sp_59 = 2362;
        @DimenRes
        public static final int sp_60 = 2364;
        /**
         * The dp_size_ values follow the same rule. dp_size_52 to dp_size_59 are 2092 to 2099,
         * this one is 2100, and dp_size_60 follows at 2101, because "dp_size_6" sorts after
         * "dp_size_59" and before "dp_size_60".
         */
        @DimenRes
        public static final int dp_size_6 = 2100;
        @DimenRes
        public static final int dp_size_7 = 2111;
        @DimenRes
        public static final int dp_size_8 = 2121;
        /**
         * dp_size_9 is 2124, which places it after dp_size_84 (2123) and before dp_size_90 (2125).
         * It is not placed near dp_size_8.
         */
        @DimenRes
        public static final int dp_size_9 = 2124;
        @DimenRes
        public static final int dp_size_52 = 2092;
        @DimenRes
        public static final int dp_size_53 = 2093;
        @DimenRes
        public static final int dp_size_54 = 2094;
        @DimenRes
        public static final int dp_size_55 = 2095;
        @DimenRes
        public static final int dp_size_56 = 2096;
        @DimenRes
        public static final int dp_size_57 = 2097;
        @DimenRes
        public static final int dp_size_58 = 2098;
        @DimenRes
        public static final int dp_size_59 = 2099;
        @DimenRes
        public static final int dp_size_60 = 2101;
        @DimenRes
        public static final int dp_size_61 = 2102;
        @DimenRes
        public static final int dp_size_62 = 2103;
        @DimenRes
        public static final int dp_size_63 = 2104;
        @DimenRes
        public static final int dp_size_64 = 2105;
        @DimenRes
        public static final int dp_size_65 = 2106;
        @DimenRes
        public static final int dp_size_66 = 2107;
        @DimenRes
        public static final int dp_size_67 = 2108;
        @DimenRes
        public static final int dp_size_68 = 2109;
        @DimenRes
        public static final int dp_size_69 = 2110;
        @DimenRes
        public static final int dp_size_70 = 2112;
        @DimenRes
        public static final int dp_size_71 = 2113;
        @DimenRes
        public static final int dp_size_72 = 2114;
        @DimenRes
        public static final int dp_size_73 = 2115;
        @DimenRes
        public static final int dp_size_74 = 2116;
        @DimenRes
        public static final int dp_size_75 = 2117;
        @DimenRes
        public static final int dp_size_76 = 2118;
        /**
         * The values run on without a break from dp_size_76 (2118) to this field (2119). The
         * numbering covers only the names that exist, so it leaves no slot between them.
         */
        @DimenRes
        public static final int dp_size_78 = 2119;
        @DimenRes
        public static final int dp_size_79 = 2120;
        @DimenRes
        public static final int dp_size_80 = 2122;
        @DimenRes
        public static final int dp_size_84 = 2123;
        @DimenRes
        public static final int dp_size_90 = 2125;
        @DimenRes
        public static final int dp_size_94 = 2126;

        /**
         * These nim_ fields are declared out of order, yet their values still follow name order.
         * nim_size_dp10 is 2242, nim_size_dp11 is 2243, and so on up to nim_size_dp9 at 2253,
         * followed by the sp group from 2254.
         */
        @DimenRes
        public static final int nim_size_dp11 = 2243;
        @DimenRes
        public static final int nim_size_dp5 = 2252;
        @DimenRes
        public static final int nim_size_dp10 = 2242;
        @DimenRes
        public static final int nim_size_dp9 = 2253;
        @DimenRes
        public static final int nim_size_dp12 = 2244;
        @DimenRes
        public static final int nim_size_dp13 = 2245;
        @DimenRes
        public static final int nim_size_dp15 = 2246;
        @DimenRes
        public static final int nim_size_sp10 = 2254;
        @DimenRes
        public static final int nim_size_sp11 = 2255;
        @DimenRes
        public static final int nim_size_sp12 = 2256;
        @DimenRes
        public static final int nim_size_sp13 = 2257;
        @DimenRes
        public static final int nim_size_sp14 = 2258;
        @DimenRes
        public static final int nim_size_sp15 = 2259;
        @DimenRes
        public static final int nim_size_sp16 = 2260;
        @DimenRes
        public static final int nim_size_sp17 = 2261;
        @DimenRes
        public static final int nim_size_dp20 = 2247;
        @DimenRes
        public static final int nim_size_dp40 = 2251;
        @DimenRes
        public static final int nim_size_dp35 = 2250;
        @DimenRes
        public static final int nim_size_dp27 = 2249;
        /**
         * Despite its larger suffix, nim_size_dp260 is 2248. That places it between nim_size_dp20
         * (2247) and nim_size_dp27 (2249), since "dp260" sorts after "dp20" and before "dp27".
         */
        @DimenRes
        public static final int nim_size_dp260 = 2248;
        /**
         * In the permission_ group, every dp name sorts before every sp name. So permission_dp_10
         * to permission_dp_40 take 2279 to 2287, and the sp fields start at 2288, whatever order
         * they are declared in.
         */
        @DimenRes
        public static final int permission_sp_12 = 2288;
        @DimenRes
        public static final int permission_sp_14 = 2289;
        @DimenRes
        public static final int permission_dp_3 = 2283;
        @DimenRes
        public static final int permission_dp_5 = 2287;
        @DimenRes
        public static final int permission_dp_10 = 2279;
        @DimenRes
        public static final int permission_dp_15 = 2280;
        @DimenRes
        public static final int permission_dp_20 = 2281;
        @DimenRes
        public static final int permission_dp_25 = 2282;
        @DimenRes
        public static final int permission_dp_30 = 2284;
        @DimenRes
        public static final int permission_dp_35 = 2285;
        @DimenRes
        public static final int permission_dp_40 = 2286;
        @DimenRes
        public static final int permission_sp_16 = 2290;
        @DimenRes
        public static final int permission_sp_18 = 2291;
        @DimenRes
        public static final int permission_sp_20 = 2292;
        @DimenRes
        public static final int upsdk_dialog_content_size = 2409;
        @DimenRes
        public static final int upsdk_dialog_subtitle_size = 2410;
        @DimenRes
        public static final int print_font_16 = 2300;
        @DimenRes
        public static final int print_font_14 = 2299;
        @DimenRes
        public static final int line_size = 2178;
        @DimenRes
        public static final int text_small_size_ten_sp = 2398;
        @DimenRes
        public static final int thick_line_size = 2399;
        @DimenRes
        public static final int smallSpace = 2306;

        @DimenRes
        public static final int t_avchat_setting_margin = 2374;


        /**
         * text_size_9 is the largest value of its group (2397), after text_size_55 (2396). As a
         * string, "text_size_9" sorts after every two-digit suffix.
         */
        @DimenRes
        public static final int text_size_9 = 2397;
        @DimenRes
        public static final int text_size_10 = 2375;
        @DimenRes
        public static final int text_size_11 = 2376;
        @DimenRes
        public static final int text_size_12 = 2377;
        @DimenRes
        public static final int text_size_13 = 2378;
        @DimenRes
        public static final int text_size_14 = 2379;
        @DimenRes
        public static final int text_size_15 = 2380;
        @DimenRes
        public static final int text_size_16 = 2381;
        @DimenRes
        public static final int text_size_17 = 2382;
        @DimenRes
        public static final int text_size_18 = 2383;
        @DimenRes
        public static final int text_size_19 = 2384;
        @DimenRes
        public static final int text_size_20 = 2385;
        @DimenRes
        public static final int text_size_21 = 2386;
        @DimenRes
        public static final int text_size_24 = 2387;
        @DimenRes
        public static final int text_size_25 = 2388;
        @DimenRes
        public static final int text_size_30 = 2389;
        @DimenRes
        public static final int text_size_32 = 2390;
        @DimenRes
        public static final int text_size_35 = 2391;
        @DimenRes
        public static final int text_size_37 = 2392;
        @DimenRes
        public static final int text_size_40 = 2393;
        @DimenRes
        public static final int text_size_45 = 2394;
        @DimenRes
        public static final int text_size_46 = 2395;
        @DimenRes
        public static final int text_size_55 = 2396;

        @DimenRes
        public static final int very_samll_text_size = 2411;
        @DimenRes
        public static final int normal_text_size = 2262;


        @DimenRes
        public static final int pickerview_textsize = 2293;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2294;
        @DimenRes
        public static final int pickerview_topbar_height = 2295;
        @DimenRes
        public static final int pickerview_topbar_padding = 2296;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2297;
        @DimenRes
        public static final int info_height = 2168;
        @DimenRes
        public static final int tool_info_margin = 2400;
        @DimenRes
        public static final int preview_height = 2298;
        @DimenRes
        public static final int first_load_button_bottom = 2159;
        @DimenRes
        public static final int margin_size_60 = 2179;
        @DimenRes
        public static final int fab_margin = 2155;
        @DimenRes
        public static final int isetting_item_height = 2171;
        @DimenRes
        public static final int isetting_item_padding_left = 2172;
        @DimenRes
        public static final int isetting_item_padding_right = 2173;

        @DimenRes
        public static final int notification_large_icon_width = 2268;
        @DimenRes
        public static final int notification_big_circle_margin = 2265;
        @DimenRes
        public static final int notification_right_icon_size = 2271;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2273;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2274;
        @DimenRes
        public static final int notification_subtext_size = 2275;
        @DimenRes
        public static final int notification_top_pad = 2276;
        @DimenRes
        public static final int notification_top_pad_large_text = 2277;
        @DimenRes
        public static final int notification_large_icon_height = 2267;
        @DimenRes
        public static final int mtrl_btn_text_size = 2219;
        @DimenRes
        public static final int mtrl_btn_inset = 2208;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 2209;
        @DimenRes
        public static final int mtrl_btn_padding_left = 2211;
        @DimenRes
        public static final int mtrl_btn_padding_top = 2213;
        @DimenRes
        public static final int mtrl_btn_padding_right = 2212;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 2210;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 2206;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 2207;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 2215;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 2200;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 2216;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 2217;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 2218;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 2199;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 2205;
        @DimenRes
        public static final int mtrl_btn_focused_z = 2204;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 2214;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 2202;
        @DimenRes
        public static final int mtrl_btn_elevation = 2203;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 2201;
        @DimenRes
        public static final int mtrl_btn_z = 2220;
        @DimenRes
        public static final int mtrl_navigation_elevation = 2228;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2229;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2230;
        @DimenRes
        public static final int mtrl_fab_elevation = 2225;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 2226;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 2227;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 2223;
        @DimenRes
        public static final int mtrl_chip_text_size = 2224;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2233;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2236;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2235;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2234;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 2237;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2238;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2239;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2240;
        @DimenRes
        public static final int mtrl_snackbar_margin = 2232;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2231;
        @DimenRes
        public static final int mtrl_card_elevation = 2221;
        @DimenRes
        public static final int mtrl_card_spacing = 2222;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2195;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2196;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2197;
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2194;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 2198;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 2241;
        @DimenRes
        public static final int notification_media_narrow_margin = 2270;
        @DimenRes
        public static final int notification_action_icon_size = 2263;
        @DimenRes
        public static final int notification_action_text_size = 2264;
        @DimenRes
        public static final int notification_content_margin_start = 2266;
        @DimenRes
        public static final int notification_main_column_padding_top = 2269;
        @DimenRes
        public static final int notification_right_side_padding_top = 2272;
        @DimenRes
        public static final int light_line_size = 2177;
        @DimenRes
        public static final int tooltip_corner_radius = 2401;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2402;
        @DimenRes
        public static final int tooltip_vertical_padding = 2406;
        @DimenRes
        public static final int tooltip_margin = 2403;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2404;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2405;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2408;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2407;

        @DimenRes
        public static final int highlight_alpha_material_light = 2163;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2162;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2161;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2167;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2166;
        @DimenRes
        public static final int hint_alpha_material_light = 2165;
        @DimenRes
        public static final int hint_alpha_material_dark = 2164;
        @DimenRes
        public static final int fastscroll_default_thickness = 2156;
        @DimenRes
        public static final int fastscroll_margin = 2157;
        @DimenRes
        public static final int fastscroll_minimum_range = 2158;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2174;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2175;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2176;
        @DimenRes
        public static final int pager_sliding_tab_strip_height = 2278;
        @DimenRes
        public static final int resend_button_margin_bottom = 2302;
        @DimenRes
        public static final int mask_bubble_width = 2181;
        @DimenRes
        public static final int min_bubble_width = 2193;
        @DimenRes
        public static final int mask_bubble_music_width = 2180;
        @DimenRes
        public static final int max_text_bubble_width = 2184;
        @DimenRes
        public static final int max_text_bubble_width_2 = 2186;
        @DimenRes
        public static final int max_text_bubble_width220 = 2185;
        @DimenRes
        public static final int mask_sticker_bubble_width = 2182;
        @DimenRes
        public static final int min_bubble_height = 2192;
        @DimenRes
        public static final int max_bubble_width = 2183;
        @DimenRes
        public static final int head_image_margin_top = 2160;
        @DimenRes
        public static final int input_panel_image_margin_bottom = 2169;
        @DimenRes
        public static final int input_panel_image_margin_top = 2170;
        @DimenRes
        public static final int message_thumb_size = 2191;
        @DimenRes
        public static final int message_music_size = 2190;
        @DimenRes
        public static final int message_bubble_basic_margin = 2188;
        @DimenRes
        public static final int message_list_panel_jump_offset_y = 2189;
        @DimenRes
        public static final int split_one_dip = 2368;
        @DimenRes
        public static final int split_one_pixels = 2369;
        @DimenRes
        public static final int message_bottom_function_viewpager_height = 2187;
        @DimenRes
        public static final int robot_message_text_max_width = 2305;
        @DimenRes
        public static final int robot_message_link_width = 2304;
        @DimenRes
        public static final int robot_message_image_width = 2303;
        @DimenRes
        public static final int subtitle_corner_radius = 2370;
        @DimenRes
        public static final int subtitle_outline_width = 2371;
        @DimenRes
        public static final int subtitle_shadow_offset = 2372;
        @DimenRes
        public static final int subtitle_shadow_radius = 2373;
        @DimenRes
        public static final int dtf_fab_height = 2147;
        @DimenRes
        public static final int dtf_fab_width = 2149;
        @DimenRes
        public static final int dtf_fab_margin = 2148;
        @DimenRes
        public static final int dtf_back_progress_height = 2127;
        @DimenRes
        public static final int dtf_back_progress_width = 2128;
        @DimenRes
        public static final int dtf_comm_margin_size_60 = 2134;
        @DimenRes
        public static final int dtf_comm_margin_size_80 = 2135;
        @DimenRes
        public static final int dtf_comm_margin_size_20 = 2131;
        @DimenRes
        public static final int dtf_comm_margin_size_30 = 2132;
        @DimenRes
        public static final int dtf_comm_margin_size_10 = 2130;
        @DimenRes
        public static final int dtf_comm_margin_size_40 = 2133;
        @DimenRes
        public static final int dtf_comm_title_font_size = 2143;
        @DimenRes
        public static final int dtf_comm_normal_small2_font_size = 2138;
        @DimenRes
        public static final int dtf_comm_normal_small_font_size = 2139;
        @DimenRes
        public static final int dtf_comm_normal_mid_font_size = 2137;
        @DimenRes
        public static final int dtf_comm_normal_font_size = 2136;
        @DimenRes
        public static final int dtf_comm_action_bar_height = 2129;
        @DimenRes
        public static final int dtf_comm_ocr_button_large_size = 2140;
        @DimenRes
        public static final int dtf_comm_ocr_button_size = 2141;
        @DimenRes
        public static final int dtf_comm_ocr_button_small_size = 2142;
        @DimenRes
        public static final int dtf_container_width = 2146;
        @DimenRes
        public static final int dtf_container_height = 2144;
        @DimenRes
        public static final int dtf_container_margin_top = 2145;
        @DimenRes
        public static final int dtf_toyger_circle_surfaceview_width = 2151;
        @DimenRes
        public static final int dtf_toyger_circle_surfaceview_height = 2150;
        @DimenRes
        public static final int dtf_toyger_circle_tips_margin_top = 2152;
        @DimenRes
        public static final int dtf_toyger_loading_padding_top = 2153;
        @DimenRes
        public static final int dtf_toyger_toger_main_scan_frame_margin_top = 2154;
    }

    public static final class color {
        /**
         * GreyWhite is 1290, the lowest value of this class. It sorts before every underscore name
         * because an uppercase letter comes before "_" in character order.
         */
        @ColorRes
        public static final int GreyWhite = 1290;
        /**
         * The leading underscore is required because a Java identifier cannot begin with a digit.
         * The rest of the name is kept exactly as it stands.
         */
        @ColorRes
        public static final int _30000000 = 1293;
        @ColorRes
        public static final int _1e000000 = 1291;
        @ColorRes
        public static final int _c0000000 = 1298;
        @ColorRes
        public static final int _4d000000 = 1294;
        @ColorRes
        public static final int _80000000 = 1295;
        @ColorRes
        public static final int _b2000000 = 1297;
        @ColorRes
        public static final int _99000000 = 1296;
        @ColorRes
        public static final int _26000000 = 1292;
    }
}
