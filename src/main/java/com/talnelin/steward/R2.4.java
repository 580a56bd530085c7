package com.talnelin.steward;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies the number into every class that reads it, and the field may be used in
 * annotation values and switch case labels. Changing a value takes effect elsewhere only after
 * every user is recompiled; until then the old number stays in their class files.
 */
public final class R2 {
    public static final class styleable {
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 11291;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 11292;
        /**
         * The two android_ attributes of TextInputLayout are numbered opposite to their
         * declaration order. android_hint is 11294 and android_textColorHint below is 11293, and
         * the remaining attributes continue from 11295.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 11294;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 11293;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 11295;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 11296;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11297;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11298;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11299;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11300;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11301;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 11302;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 11303;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 11304;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 11305;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 11306;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 11307;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 11308;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 11309;
        @StyleableRes
        public static final int TextInputLayout_helperText = 11310;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 11311;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 11312;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 11313;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 11314;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 11315;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 11316;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 11317;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 11318;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 11319;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 11320;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 11321;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 11322;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 11323;
        @StyleableRes
        public static final int Toolbar_android_gravity = 11324;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 11325;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 11326;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 11327;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 11328;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 11329;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 11330;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 11331;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 11332;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 11333;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 11334;
        @StyleableRes
        public static final int Toolbar_logo = 11335;
        @StyleableRes
        public static final int Toolbar_logoDescription = 11336;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 11337;
        @StyleableRes
        public static final int Toolbar_menu = 11338;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 11339;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 11340;
        @StyleableRes
        public static final int Toolbar_popupTheme = 11341;
        @StyleableRes
        public static final int Toolbar_subtitle = 11342;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 11343;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 11344;
        @StyleableRes
        public static final int Toolbar_title = 11345;
        /**
         * Toolbar_titleMargin (11346) and Toolbar_titleMargins (11351) are separate constants with
         * different values. A trailing s is enough to pick the other one.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 11346;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 11347;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 11348;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 11349;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 11350;
        @StyleableRes
        public static final int Toolbar_titleMargins = 11351;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 11352;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 11353;
        /**
         * The Transform group is declared alphabetically but numbered in another order.
         * transformPivotX and transformPivotY take the lowest values, 11354 and 11355. Then come
         * translationX and translationY, scaleX and scaleY, rotation, rotationX and rotationY, and
         * translationZ. elevation is 11364 and transformPivotTarget is last at 11365.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 11364;
        @StyleableRes
        public static final int Transform_android_rotation = 11360;
        @StyleableRes
        public static final int Transform_android_rotationX = 11361;
        @StyleableRes
        public static final int Transform_android_rotationY = 11362;
        @StyleableRes
        public static final int Transform_android_scaleX = 11358;
        @StyleableRes
        public static final int Transform_android_scaleY = 11359;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 11354;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 11355;
        @StyleableRes
        public static final int Transform_android_translationX = 11356;
        @StyleableRes
        public static final int Transform_android_translationY = 11357;
        @StyleableRes
        public static final int Transform_android_translationZ = 11363;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 11365;
        @StyleableRes
        public static final int Transition_android_id = 11366;
        @StyleableRes
        public static final int Transition_autoTransition = 11367;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 11368;
        @StyleableRes
        public static final int Transition_constraintSetStart = 11369;
        /**
         * Transition_duration (11370) and ViewTransition_duration (11416) share an attribute name
         * but belong to different groups, so they hold different values and cannot stand in for
         * each other. The same holds for motionInterpolator, pathMotionArc and transitionDisable.
         * It also holds for android_id, which has three separate values in Transition,
         * ViewStubCompat and ViewTransition.
         */
        @StyleableRes
        public static final int Transition_duration = 11370;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 11371;
        @StyleableRes
        public static final int Transition_motionInterpolator = 11372;
        @StyleableRes
        public static final int Transition_pathMotionArc = 11373;
        @StyleableRes
        public static final int Transition_staggered = 11374;
        @StyleableRes
        public static final int Transition_transitionDisable = 11375;
        @StyleableRes
        public static final int Transition_transitionFlags = 11376;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11377;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11378;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 11379;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 11380;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 11381;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 11382;
        @StyleableRes
        public static final int TwoTextView_ttLeftText = 11383;
        @StyleableRes
        public static final int TwoTextView_ttLeftTextColor = 11384;
        @StyleableRes
        public static final int TwoTextView_ttLeftTextSize = 11385;
        @StyleableRes
        public static final int TwoTextView_ttRightText = 11386;
        @StyleableRes
        public static final int TwoTextView_ttRightTextColor = 11387;
        @StyleableRes
        public static final int TwoTextView_ttRightTextSize = 11388;
        @StyleableRes
        public static final int Variant_constraints = 11389;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 11390;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 11391;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 11392;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 11393;
        @StyleableRes
        public static final int VideoPlaceholder_vp_layout = 11394;
        @StyleableRes
        public static final int VideoPlaceholder_vp_ratio_height = 11395;
        @StyleableRes
        public static final int VideoPlaceholder_vp_ratio_width = 11396;
        @StyleableRes
        public static final int VideoPlaceholder_vp_standard = 11397;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11403;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11404;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11405;
        @StyleableRes
        public static final int ViewPagerIndicator_item_color = 11406;
        @StyleableRes
        public static final int ViewPagerIndicator_item_count = 11407;
        @StyleableRes
        public static final int ViewPagerIndicator_item_height = 11408;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11409;
        /**
         * inflatedId is declared before layout but holds the higher value, 11411 against 11410.
         * android_id is the lowest of the three at 11409.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11411;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11410;
        /**
         * SharedValue and SharedValueId are declared first because uppercase letters sort before
         * lowercase. android_id, declared third, still holds the group's lowest value, 11412.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue = 11413;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 11414;
        @StyleableRes
        public static final int ViewTransition_android_id = 11412;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 11415;
        @StyleableRes
        public static final int ViewTransition_duration = 11416;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 11417;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 11418;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 11419;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 11420;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 11421;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 11422;
        @StyleableRes
        public static final int ViewTransition_setsTag = 11423;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 11424;
        @StyleableRes
        public static final int ViewTransition_upDuration = 11425;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 11426;
        /**
         * The View_ group is declared after ViewTransition because the underscore sorts after
         * uppercase letters by character code. Its values 11398 to 11402 still sit between
         * VideoPlaceholder, which ends at 11397, and ViewBackgroundHelper, which starts at 11403.
         * Within the group, android_theme (11398) comes before android_focusable (11399) in
         * numbering.
         */
        @StyleableRes
        public static final int View_android_focusable = 11399;
        @StyleableRes
        public static final int View_android_theme = 11398;
        @StyleableRes
        public static final int View_paddingEnd = 11400;
        @StyleableRes
        public static final int View_paddingStart = 11401;
        @StyleableRes
        public static final int View_theme = 11402;
        @StyleableRes
        public static final int WaveProgress_antiAlias = 11427;
        @StyleableRes
        public static final int WaveProgress_bgCircleColor = 11428;
        @StyleableRes
        public static final int WaveProgress_circleColor = 11429;
        @StyleableRes
        public static final int WaveProgress_circleWidth = 11430;
        @StyleableRes
        public static final int WaveProgress_darkWaveAnimTime = 11431;
        @StyleableRes
        public static final int WaveProgress_darkWaveColor = 11432;
        @StyleableRes
        public static final int WaveProgress_hint = 11433;
        @StyleableRes
        public static final int WaveProgress_hintColor = 11434;
        @StyleableRes
        public static final int WaveProgress_hintSize = 11435;
        @StyleableRes
        public static final int WaveProgress_lightWaveAnimTime = 11436;
        @StyleableRes
        public static final int WaveProgress_lightWaveColor = 11437;
        @StyleableRes
        public static final int WaveProgress_lightWaveDirect = 11438;
        @StyleableRes
        public static final int WaveProgress_lockWave = 11439;
        @StyleableRes
        public static final int WaveProgress_maxValue = 11440;
        @StyleableRes
        public static final int WaveProgress_showLightWave = 11441;
        @StyleableRes
        public static final int WaveProgress_value = 11442;
        @StyleableRes
        public static final int WaveProgress_valueColor = 11443;
        @StyleableRes
        public static final int WaveProgress_valueSize = 11444;
        @StyleableRes
        public static final int WaveProgress_waveHeight = 11445;
        @StyleableRes
        public static final int WaveProgress_waveNum = 11446;
        @StyleableRes
        public static final int WaveSideBar_sidebar_lazy_respond = 11447;
        @StyleableRes
        public static final int WaveSideBar_sidebar_max_offset = 11448;
        @StyleableRes
        public static final int WaveSideBar_sidebar_position = 11449;
        @StyleableRes
        public static final int WaveSideBar_sidebar_text_alignment = 11450;
        @StyleableRes
        public static final int WaveSideBar_sidebar_text_color = 11451;
        @StyleableRes
        public static final int WaveSideBar_sidebar_text_size = 11452;
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 11453;
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 11454;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 11455;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 11456;
        /**
         * Names that start with a lowercase letter are declared after every uppercase one. Their
         * values continue the same run from 11457 up to the last styleable value, 11490.
         */
        @StyleableRes
        public static final int appProgress_progress = 11457;
        @StyleableRes
        public static final int appProgress_progressColor = 11458;
        @StyleableRes
        public static final int appProgress_progressHeight = 11459;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 11460;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 11461;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 11462;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 11463;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 11464;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_max = 11465;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 11466;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 11467;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 11468;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 11469;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 11470;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_style = 11471;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 11472;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 11473;
        @StyleableRes
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 11474;
        @StyleableRes
        public static final int include_constraintSet = 11475;
        @StyleableRes
        public static final int pickerview_pickerview_dividerColor = 11476;
        @StyleableRes
        public static final int pickerview_pickerview_gravity = 11477;
        @StyleableRes
        public static final int pickerview_pickerview_lineSpacingMultiplier = 11478;
        @StyleableRes
        public static final int pickerview_pickerview_textColorCenter = 11479;
        @StyleableRes
        public static final int pickerview_pickerview_textColorOut = 11480;
        @StyleableRes
        public static final int pickerview_pickerview_textSize = 11481;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_framing_rect_height = 11482;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_framing_rect_width = 11483;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11484;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_use_texture_view = 11485;
        @StyleableRes
        public static final int zxing_finder_zxing_possible_result_points = 11486;
        @StyleableRes
        public static final int zxing_finder_zxing_result_view = 11487;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_laser = 11488;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_mask = 11489;
        @StyleableRes
        public static final int zxing_view_zxing_scanner_layout = 11490;
    }

    public static final class style {
        /**
         * ActionGeneralDialog, ActionGeneralDialog2 and ActionGeneralDialog222 are three
         * independent constants with consecutive values 8848 to 8850. The digits in their names
         * have no effect on the values.
         */
        @StyleRes
        public static final int ActionGeneralDialog = 8848;
        @StyleRes
        public static final int ActionGeneralDialog2 = 8849;
        @StyleRes
        public static final int ActionGeneralDialog222 = 8850;
        @StyleRes
        public static final int ActionGeneralDialog_commonh5_nim = 8851;
        @StyleRes
        public static final int ActionGeneralDialog_richtext_nim = 8852;
        @StyleRes
        public static final int AlbumAppBarOverlay = 8853;
        @StyleRes
        public static final int AlbumCheckBox = 8854;
        @StyleRes
        public static final int AlbumDialogStyle = 8855;
        @StyleRes
        public static final int AlbumDialogStyle_Folder = 8856;
        @StyleRes
        public static final int AlbumDialogStyle_Preview = 8857;
        @StyleRes
        public static final int AlbumPopupOverlay = 8858;
        @StyleRes
        public static final int AlbumToolbar = 8859;
        @StyleRes
        public static final int AlbumToolbar_PopupTheme = 8860;
        @StyleRes
        public static final int AlbumWrapContent = 8861;
        @StyleRes
        public static final int AlbumWrapContent_WidthMatchParent = 8862;
        /**
         * AlertDialogAppUpdate and AlertDialogProgress come before AlertDialog_AppCompat in the
         * declarations, since 'A' and 'P' sort before the underscore. Their values, 8865 and 8866,
         * come after AlertDialog_AppCompat (8863) and its Light variant (8864).
         */
        @StyleRes
        public static final int AlertDialogAppUpdate = 8865;
        @StyleRes
        public static final int AlertDialogProgress = 8866;
        @StyleRes
        public static final int AlertDialog_AppCompat = 8863;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 8864;
        @StyleRes
        public static final int AnimTools = 8867;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 8868;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 8869;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 8870;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 8871;
        @StyleRes
        public static final int AppTheme = 8872;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 8873;
        @StyleRes
        public static final int AppTheme_NoActionBar = 8874;
        @StyleRes
        public static final int AppTheme_NoActionBar_whitebg_nim = 8875;
        /**
         * BaseDialogStyle and BaseValueStyle sort before the Base_ names because 'D' and 'V' come
         * before the underscore. They hold 9065 and 9066, far above 8876 where the Base_ run
         * starts, so style values are not assigned in declaration order either.
         */
        @StyleRes
        public static final int BaseDialogStyle = 9065;
        @StyleRes
        public static final int BaseValueStyle = 9066;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 8876;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 8877;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 8878;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 8879;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 8880;
        @StyleRes
        public static final int Base_CardView = 8881;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 8882;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8883;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 8884;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 8885;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 8886;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 8887;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 8888;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 8889;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 8890;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 8891;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 8892;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 8893;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 8894;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 8895;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8896;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8897;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8898;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 8899;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8900;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 8901;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8902;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8903;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8904;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 8905;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8906;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 8907;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8908;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 8909;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8910;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8911;
    }
}
