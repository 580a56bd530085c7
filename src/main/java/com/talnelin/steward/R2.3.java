package com.talnelin.steward;

import androidx.annotation.StyleableRes;

public final class R2 {

  public static final class styleable {

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias = 10764;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle = 10765;
    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight = 10766;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator = 10767;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf = 10768;
    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf = 10769;
    @StyleableRes
    public static final int Layout_layout_constraintRight_creator = 10770;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf = 10771;
    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf = 10772;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf = 10773;
    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf = 10774;
    @StyleableRes
    public static final int Layout_layout_constraintTop_creator = 10775;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf = 10776;
    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf = 10777;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias = 10778;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle = 10779;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight = 10780;
    @StyleableRes
    public static final int Layout_layout_constraintWidth = 10781;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_default = 10782;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_max = 10783;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_min = 10784;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent = 10785;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteX = 10786;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteY = 10787;
    @StyleableRes
    public static final int Layout_layout_goneMarginBaseline = 10788;
    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 10789;
    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 10790;
    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 10791;
    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 10792;
    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 10793;
    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 10794;
    @StyleableRes
    public static final int Layout_layout_marginBaseline = 10795;
    @StyleableRes
    public static final int Layout_layout_wrapBehaviorInParent = 10796;
    @StyleableRes
    public static final int Layout_maxHeight = 10797;
    @StyleableRes
    public static final int Layout_maxWidth = 10798;
    @StyleableRes
    public static final int Layout_minHeight = 10799;
    @StyleableRes
    public static final int Layout_minWidth = 10800;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 10801;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 10802;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 10803;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10804;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 10805;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 10806;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 10807;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 10808;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 10809;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10810;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 10811;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 10812;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 10813;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10814;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 10815;
    @StyleableRes
    public static final int LoadingView_animation_speed = 10816;
    @StyleableRes
    public static final int LoadingView_left_ball_color = 10817;
    @StyleableRes
    public static final int LoadingView_need_animation = 10818;
    @StyleableRes
    public static final int LoadingView_radius = 10819;
    @StyleableRes
    public static final int LoadingView_right_ball_color = 10820;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 10821;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 10822;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 10823;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 10824;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 10825;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 10826;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 10827;
    @StyleableRes
    public static final int MaterialButton_icon = 10828;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 10829;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 10830;
    @StyleableRes
    public static final int MaterialButton_iconSize = 10831;
    @StyleableRes
    public static final int MaterialButton_iconTint = 10832;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 10833;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 10834;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 10835;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 10836;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 10837;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 10838;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10839;
    @StyleableRes
    public static final int MaterialComponentsTheme_bottomSheetStyle = 10840;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipGroupStyle = 10841;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 10842;
    @StyleableRes
    public static final int MaterialComponentsTheme_chipStyle = 10843;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorAccent = 10844;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 10845;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimary = 10846;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorPrimaryDark = 10847;
    @StyleableRes
    public static final int MaterialComponentsTheme_colorSecondary = 10848;
    @StyleableRes
    public static final int MaterialComponentsTheme_editTextStyle = 10849;
    @StyleableRes
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10850;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialButtonStyle = 10851;
    @StyleableRes
    public static final int MaterialComponentsTheme_materialCardViewStyle = 10852;
    @StyleableRes
    public static final int MaterialComponentsTheme_navigationViewStyle = 10853;
    @StyleableRes
    public static final int MaterialComponentsTheme_scrimBackground = 10854;
    @StyleableRes
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 10855;
    @StyleableRes
    public static final int MaterialComponentsTheme_tabStyle = 10856;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 10857;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 10858;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceButton = 10859;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceCaption = 10860;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10861;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10862;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10863;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10864;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10865;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10866;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceOverline = 10867;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10868;
    @StyleableRes
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10869;
    @StyleableRes
    public static final int MaterialComponentsTheme_textInputStyle = 10870;
    @StyleableRes
    public static final int MaterialHeader_mhPrimaryColor = 10871;
    @StyleableRes
    public static final int MaterialHeader_mhShadowColor = 10872;
    @StyleableRes
    public static final int MaterialHeader_mhShadowRadius = 10873;
    @StyleableRes
    public static final int MaterialHeader_mhShowBezierWave = 10874;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 10875;
    @StyleableRes
    public static final int MenuGroup_android_id = 10876;
    @StyleableRes
    public static final int MenuGroup_android_visible = 10877;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 10878;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 10879;
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 10880;
    @StyleableRes
    public static final int MenuItem_android_icon = 10881;
    @StyleableRes
    public static final int MenuItem_android_enabled = 10882;
    @StyleableRes
    public static final int MenuItem_android_id = 10883;
    @StyleableRes
    public static final int MenuItem_android_checked = 10884;
    @StyleableRes
    public static final int MenuItem_android_visible = 10885;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 10886;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 10887;
    @StyleableRes
    public static final int MenuItem_android_title = 10888;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 10889;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 10890;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 10891;
    @StyleableRes
    public static final int MenuItem_android_checkable = 10892;
    @StyleableRes
    public static final int MenuItem_android_onClick = 10893;
    @StyleableRes
    public static final int MenuItem_actionLayout = 10894;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 10895;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 10896;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 10897;
    @StyleableRes
    public static final int MenuItem_contentDescription = 10898;
    @StyleableRes
    public static final int MenuItem_iconTint = 10899;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 10900;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 10901;
    @StyleableRes
    public static final int MenuItem_showAsAction = 10902;
    @StyleableRes
    public static final int MenuItem_tooltipText = 10903;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 10904;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 10905;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 10906;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 10907;
    @StyleableRes
    public static final int MenuView_android_headerBackground = 10908;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 10909;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 10910;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 10911;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 10912;
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 10913;
    @StyleableRes
    public static final int MockView_mock_label = 10914;
    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 10915;
    @StyleableRes
    public static final int MockView_mock_labelColor = 10916;
    @StyleableRes
    public static final int MockView_mock_showDiagonals = 10917;
    @StyleableRes
    public static final int MockView_mock_showLabel = 10918;
    @StyleableRes
    public static final int Motion_animateCircleAngleTo = 10919;
    @StyleableRes
    public static final int Motion_animateRelativeTo = 10920;
    @StyleableRes
    public static final int Motion_drawPath = 10921;
    @StyleableRes
    public static final int Motion_motionPathRotate = 10922;
    @StyleableRes
    public static final int Motion_motionStagger = 10923;
    @StyleableRes
    public static final int Motion_pathMotionArc = 10924;
    @StyleableRes
    public static final int Motion_quantizeMotionInterpolator = 10925;
    @StyleableRes
    public static final int Motion_quantizeMotionPhase = 10926;
    @StyleableRes
    public static final int Motion_quantizeMotionSteps = 10927;
    @StyleableRes
    public static final int Motion_transitionEasing = 10928;
    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha = 10929;
    @StyleableRes
    public static final int MotionEffect_motionEffect_end = 10930;
    @StyleableRes
    public static final int MotionEffect_motionEffect_move = 10931;
    @StyleableRes
    public static final int MotionEffect_motionEffect_start = 10932;
    @StyleableRes
    public static final int MotionEffect_motionEffect_strict = 10933;
    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX = 10934;
    @StyleableRes
    public static final int MotionEffect_motionEffect_translationY = 10935;
    @StyleableRes
    public static final int MotionEffect_motionEffect_viewTransition = 10936;
    @StyleableRes
    public static final int MotionHelper_onHide = 10937;
    @StyleableRes
    public static final int MotionHelper_onShow = 10938;
    @StyleableRes
    public static final int MotionLabel_android_textSize = 10939;
    @StyleableRes
    public static final int MotionLabel_android_typeface = 10940;
    @StyleableRes
    public static final int MotionLabel_android_textStyle = 10941;
    @StyleableRes
    public static final int MotionLabel_android_textColor = 10942;
    @StyleableRes
    public static final int MotionLabel_android_gravity = 10943;
    @StyleableRes
    public static final int MotionLabel_android_text = 10944;
    @StyleableRes
    public static final int MotionLabel_android_shadowRadius = 10945;
    @StyleableRes
    public static final int MotionLabel_android_fontFamily = 10946;
    @StyleableRes
    public static final int MotionLabel_android_autoSizeTextType = 10947;
    @StyleableRes
    public static final int MotionLabel_borderRound = 10948;
    @StyleableRes
    public static final int MotionLabel_borderRoundPercent = 10949;
    @StyleableRes
    public static final int MotionLabel_scaleFromTextSize = 10950;
    @StyleableRes
    public static final int MotionLabel_textBackground = 10951;
    @StyleableRes
    public static final int MotionLabel_textBackgroundPanX = 10952;
    @StyleableRes
    public static final int MotionLabel_textBackgroundPanY = 10953;
    @StyleableRes
    public static final int MotionLabel_textBackgroundRotate = 10954;
    @StyleableRes
    public static final int MotionLabel_textBackgroundZoom = 10955;
    @StyleableRes
    public static final int MotionLabel_textOutlineColor = 10956;
    @StyleableRes
    public static final int MotionLabel_textOutlineThickness = 10957;
    @StyleableRes
    public static final int MotionLabel_textPanX = 10958;
    @StyleableRes
    public static final int MotionLabel_textPanY = 10959;
    @StyleableRes
    public static final int MotionLabel_textureBlurFactor = 10960;
    @StyleableRes
    public static final int MotionLabel_textureEffect = 10961;
    @StyleableRes
    public static final int MotionLabel_textureHeight = 10962;
    @StyleableRes
    public static final int MotionLabel_textureWidth = 10963;
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 10964;
    @StyleableRes
    public static final int MotionLayout_currentState = 10965;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 10966;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 10967;
    @StyleableRes
    public static final int MotionLayout_motionProgress = 10968;
    @StyleableRes
    public static final int MotionLayout_showPaths = 10969;
    @StyleableRes
    public static final int MotionScene_defaultDuration = 10970;
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 10971;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 10972;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 10973;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 10974;
    @StyleableRes
    public static final int MountainSceneView_msvPrimaryColor = 10975;
    @StyleableRes
    public static final int MountainSceneView_msvViewportHeight = 10976;
    @StyleableRes
    public static final int MyCalendarNim_calendarbackground = 10977;
    @StyleableRes
    public static final int MyCalendarNim_dateformat = 10978;
    @StyleableRes
    public static final int MyCalendarNim_dayInMonthColor = 10979;
    @StyleableRes
    public static final int MyCalendarNim_dayOutMonthcolor = 10980;
    @StyleableRes
    public static final int MyCalendarNim_goIcon = 10981;
    @StyleableRes
    public static final int MyCalendarNim_preIcon = 10982;
    @StyleableRes
    public static final int MyCalendarNim_titleColor = 10983;
    @StyleableRes
    public static final int MyCalendarNim_titleSize = 10984;
    @StyleableRes
    public static final int MyCalendarNim_todayColor = 10985;
    @StyleableRes
    public static final int MyCalendarNim_todayEmptycircleColor = 10986;
    @StyleableRes
    public static final int MyCalendarNim_todayFillcircleColor = 10987;
    @StyleableRes
    public static final int NavigationView_android_background = 10988;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 10989;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 10990;
    @StyleableRes
    public static final int NavigationView_elevation = 10991;
    @StyleableRes
    public static final int NavigationView_headerLayout = 10992;
    @StyleableRes
    public static final int NavigationView_itemBackground = 10993;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 10994;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 10995;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 10996;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 10997;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 10998;
    @StyleableRes
    public static final int NavigationView_menu = 10999;
    @StyleableRes
    public static final int NumberProgressBar_progress_reached_color = 11000;
    @StyleableRes
    public static final int NumberProgressBar_progress_text_color = 11001;
    @StyleableRes
    public static final int NumberProgressBar_progress_text_size = 11002;
    @StyleableRes
    public static final int NumberProgressBar_progress_unreached_color = 11003;
    @StyleableRes
    public static final int OnClick_clickAction = 11004;
    @StyleableRes
    public static final int OnClick_targetId = 11005;
    @StyleableRes
    public static final int OnSwipe_autoCompleteMode = 11006;
    @StyleableRes
    public static final int OnSwipe_dragDirection = 11007;
    @StyleableRes
    public static final int OnSwipe_dragScale = 11008;
    @StyleableRes
    public static final int OnSwipe_dragThreshold = 11009;
    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 11010;
    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 11011;
    @StyleableRes
    public static final int OnSwipe_maxVelocity = 11012;
    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 11013;
    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 11014;
    @StyleableRes
    public static final int OnSwipe_onTouchUp = 11015;
    @StyleableRes
    public static final int OnSwipe_rotationCenterId = 11016;
    @StyleableRes
    public static final int OnSwipe_springBoundary = 11017;
    @StyleableRes
    public static final int OnSwipe_springDamping = 11018;
    @StyleableRes
    public static final int OnSwipe_springMass = 11019;
    @StyleableRes
    public static final int OnSwipe_springStiffness = 11020;
    @StyleableRes
    public static final int OnSwipe_springStopThreshold = 11021;
    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 11022;
    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 11023;
    @StyleableRes
    public static final int OnSwipe_touchRegionId = 11024;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsCheckedTextColor = 11025;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerColor = 11026;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 11027;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 11028;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 11029;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 11030;
  }
}
