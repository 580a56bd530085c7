package com.talnelin.nim;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * All fields here are static final ints set from literals, so each is a compile-time constant.
 * That lets them appear in annotation arguments and switch case labels, where a value assigned at
 * runtime would not compile. Java inlines such constants into the classes that use them, so
 * callers keep old values until they are recompiled.
 */
public final class R2 {

    /**
     * Numbered 59 to 73, carrying on from anim's last value of 58, even though this class comes
     * first in the file.
     */
    public static final class array {
        /**
         * The resource-type annotation only lets lint catch a value passed where a different
         * resource type is expected. It has no effect at runtime.
         */
        @ArrayRes
        public static final int google_colors = 59;
        @ArrayRes
        public static final int letter_list = 60;
        @ArrayRes
        public static final int letter_list2 = 61;
        @ArrayRes
        public static final int nrtc_setting_other_device_rotation_entries = 62;
        @ArrayRes
        public static final int nrtc_setting_other_device_rotation_values = 63;
        @ArrayRes
        public static final int nrtc_setting_vie_crop_ratio_entries = 64;
        @ArrayRes
        public static final int nrtc_setting_vie_crop_ratio_values = 65;
        @ArrayRes
        public static final int nrtc_setting_vie_hw_decoder_entries = 66;
        @ArrayRes
        public static final int nrtc_setting_vie_hw_decoder_values = 67;
        @ArrayRes
        public static final int nrtc_setting_vie_hw_encoder_entries = 68;
        @ArrayRes
        public static final int nrtc_setting_vie_hw_encoder_values = 69;
        @ArrayRes
        public static final int nrtc_setting_vie_quality_entries = 70;
        @ArrayRes
        public static final int nrtc_setting_vie_quality_values = 71;
        @ArrayRes
        public static final int nrtc_setting_voe_audio_effect_entries = 72;
        @ArrayRes
        public static final int nrtc_setting_voe_audio_effect_values = 73;
    }

    /**
     * Numbering starts at 1, so no constant equals 0, which Android uses to mean no resource.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int anim_finish = 13;
        @AnimRes
        public static final int bottom_enter = 14;
        @AnimRes
        public static final int bottom_exit = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 28;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 29;
        @AnimRes
        public static final int design_snackbar_in = 30;
        @AnimRes
        public static final int design_snackbar_out = 31;
        @AnimRes
        public static final int dialog_bottom_in = 32;
        @AnimRes
        public static final int dialog_bottom_out = 33;
        @AnimRes
        public static final int dialog_in_anim = 34;
        @AnimRes
        public static final int dialog_ios_in = 35;
        @AnimRes
        public static final int dialog_ios_out = 36;
        @AnimRes
        public static final int dialog_left_in = 37;
        @AnimRes
        public static final int dialog_left_out = 38;
        @AnimRes
        public static final int dialog_out_anim = 39;
        @AnimRes
        public static final int dialog_right_in = 40;
        @AnimRes
        public static final int dialog_right_out = 41;
        @AnimRes
        public static final int dialog_scale_in = 42;
        @AnimRes
        public static final int dialog_scale_out = 43;
        @AnimRes
        public static final int dialog_top_in = 44;
        @AnimRes
        public static final int dialog_top_out = 45;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 46;
        @AnimRes
        public static final int menu_appear = 47;
        /**
         * menu_appear_uikit and menu_appearuikit differ only by an underscore, but they are
         * separate fields with distinct values 48 and 49. Merging them in a rename would change
         * what some call sites refer to.
         */
        @AnimRes
        public static final int menu_appear_uikit = 48;
        @AnimRes
        public static final int menu_appearuikit = 49;
        @AnimRes
        public static final int menu_disappear = 50;
        /**
         * As with the appear pair, these two disappear names are distinct fields with values 51
         * and 52.
         */
        @AnimRes
        public static final int menu_disappear_uikit = 51;
        @AnimRes
        public static final int menu_disappearuikit = 52;
        @AnimRes
        public static final int nim_user_state_push_in = 53;
        @AnimRes
        public static final int nim_user_state_push_out = 54;
        @AnimRes
        public static final int right_enter = 55;
        @AnimRes
        public static final int right_exit = 56;
        @AnimRes
        public static final int translate_dialog_in = 57;
        @AnimRes
        public static final int translate_dialog_out = 58;
    }

    /**
     * Attribute values run contiguously from 746 to 819 in ASCII name order. Uppercase sorts
     * before lowercase, which is why thPrimaryColor precedes theme and ttRightTextSize precedes
     * ttcIndex.
     */
    public static final class attr {
        @AttrRes
        public static final int textColorSearchUrl = 746;
        @AttrRes
        public static final int textEndPadding = 747;
        @AttrRes
        public static final int textInputStyle = 748;
        @AttrRes
        public static final int textLocale = 749;
        @AttrRes
        public static final int textPaddingBottom = 750;
        @AttrRes
        public static final int textPaddingLeft = 751;
        @AttrRes
        public static final int textPaddingRight = 752;
        @AttrRes
        public static final int textPaddingTop = 753;
        @AttrRes
        public static final int textStartPadding = 754;
        @AttrRes
        public static final int thPrimaryColor = 755;
        @AttrRes
        public static final int theme = 756;
        @AttrRes
        public static final int thickness = 757;
        @AttrRes
        public static final int thumbTextPadding = 758;
        @AttrRes
        public static final int thumbTint = 759;
        @AttrRes
        public static final int thumbTintMode = 760;
        @AttrRes
        public static final int tickMark = 761;
        @AttrRes
        public static final int tickMarkTint = 762;
        @AttrRes
        public static final int tickMarkTintMode = 763;
        @AttrRes
        public static final int tint = 764;
        @AttrRes
        public static final int tintMode = 765;
        @AttrRes
        public static final int title = 766;
        @AttrRes
        public static final int titleColor = 767;
        @AttrRes
        public static final int titleEnabled = 768;
        @AttrRes
        public static final int titleMargin = 769;
        @AttrRes
        public static final int titleMarginBottom = 770;
        @AttrRes
        public static final int titleMarginEnd = 771;
        @AttrRes
        public static final int titleMarginStart = 772;
        @AttrRes
        public static final int titleMarginTop = 773;
        @AttrRes
        public static final int titleMargins = 774;
        @AttrRes
        public static final int titleSize = 775;
        @AttrRes
        public static final int titleTextAppearance = 776;
        @AttrRes
        public static final int titleTextColor = 777;
        @AttrRes
        public static final int titleTextStyle = 778;
        @AttrRes
        public static final int todayColor = 779;
        @AttrRes
        public static final int todayEmptycircleColor = 780;
        @AttrRes
        public static final int todayFillcircleColor = 781;
        @AttrRes
        public static final int toolbarId = 782;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 783;
        @AttrRes
        public static final int toolbarStyle = 784;
        @AttrRes
        public static final int tooltipForegroundColor = 785;
        @AttrRes
        public static final int tooltipFrameBackground = 786;
        @AttrRes
        public static final int tooltipText = 787;
        @AttrRes
        public static final int track = 788;
        @AttrRes
        public static final int trackTint = 789;
        @AttrRes
        public static final int trackTintMode = 790;
        @AttrRes
        public static final int ttLeftText = 791;
        @AttrRes
        public static final int ttLeftTextColor = 792;
        @AttrRes
        public static final int ttLeftTextSize = 793;
        @AttrRes
        public static final int ttRightText = 794;
        @AttrRes
        public static final int ttRightTextColor = 795;
        @AttrRes
        public static final int ttRightTextSize = 796;
        @AttrRes
        public static final int ttcIndex = 797;
        @AttrRes
        public static final int type = 798;
        @AttrRes
        public static final int useCompatPadding = 799;
        @AttrRes
        public static final int viewInflaterClass = 800;
        @AttrRes
        public static final int voiceIcon = 801;
        @AttrRes
        public static final int vp_layout = 802;
        @AttrRes
        public static final int vp_ratio_height = 803;
        @AttrRes
        public static final int vp_ratio_width = 804;
        @AttrRes
        public static final int vp_standard = 805;
        @AttrRes
        public static final int windowActionBar = 806;
        @AttrRes
        public static final int windowActionBarOverlay = 807;
        @AttrRes
        public static final int windowActionModeOverlay = 808;
        @AttrRes
        public static final int windowFixedHeightMajor = 809;
        @AttrRes
        public static final int windowFixedHeightMinor = 810;
        @AttrRes
        public static final int windowFixedWidthMajor = 811;
        @AttrRes
        public static final int windowFixedWidthMinor = 812;
        @AttrRes
        public static final int windowMinWidthMajor = 813;
        @AttrRes
        public static final int windowMinWidthMinor = 814;
        @AttrRes
        public static final int windowNoTitle = 815;
        @AttrRes
        public static final int wshAccentColor = 816;
        @AttrRes
        public static final int wshPrimaryColor = 817;
        @AttrRes
        public static final int wshShadowColor = 818;
        @AttrRes
        public static final int wshShadowRadius = 819;
    }
}
