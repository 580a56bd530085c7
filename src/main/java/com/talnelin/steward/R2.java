package com.talnelin.steward;

import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants for several views.
 */
public final class R2 {
  /**
   * Every constant here is a static final int with a literal initializer, so it is a compile-time
   * constant. The compiler copies the number into each class that reads it. Changing a value here
   * therefore has no effect on already-compiled callers until they are rebuilt too.
   */
  public static final class styleable {
    /**
     * ConstraintSet and Constraint reuse the same suffixes but never the same numbers. For
     * example, constrainedWidth is 10362 here and 10005 under Constraint. Look a constant up by
     * its full name, never by matching the suffix across the two groups.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 10362;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 10363;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10364;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 10365;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 10366;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 10367;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10368;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10369;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 10370;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 10371;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 10372;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 10373;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10374;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10375;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 10376;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 10377;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 10378;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 10379;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 10380;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 10381;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 10382;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 10383;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10384;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 10385;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 10386;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10387;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10388;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 10389;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10390;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 10391;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 10392;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 10393;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTag = 10394;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 10395;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10396;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 10397;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 10398;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10399;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 10400;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 10401;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 10402;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 10403;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 10404;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 10405;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 10406;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBaseline = 10407;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 10408;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 10409;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 10410;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 10411;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 10412;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 10413;

    @StyleableRes
    public static final int ConstraintSet_layout_marginBaseline = 10414;

    @StyleableRes
    public static final int ConstraintSet_layout_wrapBehaviorInParent = 10415;

    @StyleableRes
    public static final int ConstraintSet_motionProgress = 10416;

    @StyleableRes
    public static final int ConstraintSet_motionStagger = 10417;

    @StyleableRes
    public static final int ConstraintSet_pathMotionArc = 10418;

    @StyleableRes
    public static final int ConstraintSet_pivotAnchor = 10419;

    @StyleableRes
    public static final int ConstraintSet_polarRelativeTo = 10420;

    @StyleableRes
    public static final int ConstraintSet_quantizeMotionSteps = 10421;

    @StyleableRes
    public static final int ConstraintSet_transitionEasing = 10422;

    @StyleableRes
    public static final int ConstraintSet_transitionPathRotate = 10423;

    /**
     * The Constraint_android_ names are not numbered alphabetically. Orientation is lowest at
     * 9949, followed by id 9950, visibility 9951 and layout_width 9952, while alpha sits at 9962
     * and elevation at 9975. Alphabetical position says nothing about the value.
     */
    @StyleableRes
    public static final int Constraint_android_alpha = 9962;

    @StyleableRes
    public static final int Constraint_android_elevation = 9975;

    @StyleableRes
    public static final int Constraint_android_id = 9950;

    @StyleableRes
    public static final int Constraint_android_layout_height = 9953;

    @StyleableRes
    public static final int Constraint_android_layout_marginBottom = 9957;

    @StyleableRes
    public static final int Constraint_android_layout_marginEnd = 9973;

    @StyleableRes
    public static final int Constraint_android_layout_marginLeft = 9954;

    @StyleableRes
    public static final int Constraint_android_layout_marginRight = 9956;

    @StyleableRes
    public static final int Constraint_android_layout_marginStart = 9972;

    @StyleableRes
    public static final int Constraint_android_layout_marginTop = 9955;

    @StyleableRes
    public static final int Constraint_android_layout_width = 9952;

    @StyleableRes
    public static final int Constraint_android_maxHeight = 9959;

    @StyleableRes
    public static final int Constraint_android_maxWidth = 9958;

    @StyleableRes
    public static final int Constraint_android_minHeight = 9961;

    @StyleableRes
    public static final int Constraint_android_minWidth = 9960;

    /**
     * This is the lowest value in the Constraint group, even though it is listed well down the
     * block.
     */
    @StyleableRes
    public static final int Constraint_android_orientation = 9949;

    @StyleableRes
    public static final int Constraint_android_rotation = 9969;

    @StyleableRes
    public static final int Constraint_android_rotationX = 9970;

    @StyleableRes
    public static final int Constraint_android_rotationY = 9971;

    @StyleableRes
    public static final int Constraint_android_scaleX = 9967;

    @StyleableRes
    public static final int Constraint_android_scaleY = 9968;

    @StyleableRes
    public static final int Constraint_android_transformPivotX = 9963;

    @StyleableRes
    public static final int Constraint_android_transformPivotY = 9964;

    @StyleableRes
    public static final int Constraint_android_translationX = 9965;

    @StyleableRes
    public static final int Constraint_android_translationY = 9966;

    @StyleableRes
    public static final int Constraint_android_translationZ = 9974;

    @StyleableRes
    public static final int Constraint_android_visibility = 9951;

    /**
     * Numbering resumes in name order here, directly after the last android-prefixed value,
     * translationZ at 9974 and elevation at 9975.
     */
    @StyleableRes
    public static final int Constraint_animateCircleAngleTo = 9976;

    @StyleableRes
    public static final int Constraint_animateRelativeTo = 9977;

    @StyleableRes
    public static final int Constraint_barrierAllowsGoneWidgets = 9978;

    @StyleableRes
    public static final int Constraint_barrierDirection = 9979;

    @StyleableRes
    public static final int Constraint_barrierMargin = 9980;

    @StyleableRes
    public static final int Constraint_chainUseRtl = 9981;

    @StyleableRes
    public static final int Constraint_constraint_referenced_ids = 9982;

    @StyleableRes
    public static final int Constraint_constraint_referenced_tags = 9983;

    @StyleableRes
    public static final int Constraint_drawPath = 9984;

    @StyleableRes
    public static final int Constraint_flow_firstHorizontalBias = 9985;

    @StyleableRes
    public static final int Constraint_flow_firstHorizontalStyle = 9986;

    @StyleableRes
    public static final int Constraint_flow_firstVerticalBias = 9987;

    @StyleableRes
    public static final int Constraint_flow_firstVerticalStyle = 9988;

    @StyleableRes
    public static final int Constraint_flow_horizontalAlign = 9989;

    @StyleableRes
    public static final int Constraint_flow_horizontalBias = 9990;

    @StyleableRes
    public static final int Constraint_flow_horizontalGap = 9991;

    @StyleableRes
    public static final int Constraint_flow_horizontalStyle = 9992;

    @StyleableRes
    public static final int Constraint_flow_lastHorizontalBias = 9993;

    @StyleableRes
    public static final int Constraint_flow_lastHorizontalStyle = 9994;

    @StyleableRes
    public static final int Constraint_flow_lastVerticalBias = 9995;

    @StyleableRes
    public static final int Constraint_flow_lastVerticalStyle = 9996;

    @StyleableRes
    public static final int Constraint_flow_maxElementsWrap = 9997;

    @StyleableRes
    public static final int Constraint_flow_verticalAlign = 9998;

    @StyleableRes
    public static final int Constraint_flow_verticalBias = 9999;

    @StyleableRes
    public static final int Constraint_flow_verticalGap = 10000;

    @StyleableRes
    public static final int Constraint_flow_verticalStyle = 10001;

    @StyleableRes
    public static final int Constraint_flow_wrapMode = 10002;

    @StyleableRes
    public static final int Constraint_guidelineUseRtl = 10003;

    @StyleableRes
    public static final int Constraint_layout_constrainedHeight = 10004;

    @StyleableRes
    public static final int Constraint_layout_constrainedWidth = 10005;

    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_creator = 10006;

    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 10007;

    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_toBottomOf = 10008;

    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_toTopOf = 10009;

    @StyleableRes
    public static final int Constraint_layout_constraintBottom_creator = 10010;

    @StyleableRes
    public static final int Constraint_layout_constraintBottom_toBottomOf = 10011;

    @StyleableRes
    public static final int Constraint_layout_constraintBottom_toTopOf = 10012;

    @StyleableRes
    public static final int Constraint_layout_constraintCircle = 10013;

    @StyleableRes
    public static final int Constraint_layout_constraintCircleAngle = 10014;

    @StyleableRes
    public static final int Constraint_layout_constraintCircleRadius = 10015;

    @StyleableRes
    public static final int Constraint_layout_constraintDimensionRatio = 10016;

    @StyleableRes
    public static final int Constraint_layout_constraintEnd_toEndOf = 10017;

    @StyleableRes
    public static final int Constraint_layout_constraintEnd_toStartOf = 10018;

    @StyleableRes
    public static final int Constraint_layout_constraintGuide_begin = 10019;

    @StyleableRes
    public static final int Constraint_layout_constraintGuide_end = 10020;

    @StyleableRes
    public static final int Constraint_layout_constraintGuide_percent = 10021;

    /**
     * This name has no underscore suffix, and it is distinct from the
     * Constraint_layout_constraintHeight_default, _max, _min and _percent entries that follow it,
     * at 10023 to 10026. The same applies to Constraint_layout_constraintWidth at 10045.
     */
    @StyleableRes
    public static final int Constraint_layout_constraintHeight = 10022;

    @StyleableRes
    public static final int Constraint_layout_constraintHeight_default = 10023;

    @StyleableRes
    public static final int Constraint_layout_constraintHeight_max = 10024;

    @StyleableRes
    public static final int Constraint_layout_constraintHeight_min = 10025;

    @StyleableRes
    public static final int Constraint_layout_constraintHeight_percent = 10026;

    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_bias = 10027;

    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 10028;

    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_weight = 10029;

    @StyleableRes
    public static final int Constraint_layout_constraintLeft_creator = 10030;

    @StyleableRes
    public static final int Constraint_layout_constraintLeft_toLeftOf = 10031;

    @StyleableRes
    public static final int Constraint_layout_constraintLeft_toRightOf = 10032;

    @StyleableRes
    public static final int Constraint_layout_constraintRight_creator = 10033;

    @StyleableRes
    public static final int Constraint_layout_constraintRight_toLeftOf = 10034;

    @StyleableRes
    public static final int Constraint_layout_constraintRight_toRightOf = 10035;

    @StyleableRes
    public static final int Constraint_layout_constraintStart_toEndOf = 10036;

    @StyleableRes
    public static final int Constraint_layout_constraintStart_toStartOf = 10037;

    @StyleableRes
    public static final int Constraint_layout_constraintTag = 10038;

    @StyleableRes
    public static final int Constraint_layout_constraintTop_creator = 10039;

    @StyleableRes
    public static final int Constraint_layout_constraintTop_toBottomOf = 10040;

    @StyleableRes
    public static final int Constraint_layout_constraintTop_toTopOf = 10041;

    @StyleableRes
    public static final int Constraint_layout_constraintVertical_bias = 10042;

    @StyleableRes
    public static final int Constraint_layout_constraintVertical_chainStyle = 10043;

    @StyleableRes
    public static final int Constraint_layout_constraintVertical_weight = 10044;

    @StyleableRes
    public static final int Constraint_layout_constraintWidth = 10045;

    @StyleableRes
    public static final int Constraint_layout_constraintWidth_default = 10046;

    @StyleableRes
    public static final int Constraint_layout_constraintWidth_max = 10047;

    @StyleableRes
    public static final int Constraint_layout_constraintWidth_min = 10048;

    @StyleableRes
    public static final int Constraint_layout_constraintWidth_percent = 10049;

    @StyleableRes
    public static final int Constraint_layout_editor_absoluteX = 10050;

    @StyleableRes
    public static final int Constraint_layout_editor_absoluteY = 10051;

    @StyleableRes
    public static final int Constraint_layout_goneMarginBaseline = 10052;

    @StyleableRes
    public static final int Constraint_layout_goneMarginBottom = 10053;

    @StyleableRes
    public static final int Constraint_layout_goneMarginEnd = 10054;

    @StyleableRes
    public static final int Constraint_layout_goneMarginLeft = 10055;

    @StyleableRes
    public static final int Constraint_layout_goneMarginRight = 10056;

    @StyleableRes
    public static final int Constraint_layout_goneMarginStart = 10057;

    @StyleableRes
    public static final int Constraint_layout_goneMarginTop = 10058;

    @StyleableRes
    public static final int Constraint_layout_marginBaseline = 10059;

    @StyleableRes
    public static final int Constraint_layout_wrapBehaviorInParent = 10060;

    @StyleableRes
    public static final int Constraint_motionProgress = 10061;

    @StyleableRes
    public static final int Constraint_motionStagger = 10062;

    @StyleableRes
    public static final int Constraint_pathMotionArc = 10063;

    @StyleableRes
    public static final int Constraint_pivotAnchor = 10064;

    @StyleableRes
    public static final int Constraint_polarRelativeTo = 10065;

    @StyleableRes
    public static final int Constraint_quantizeMotionInterpolator = 10066;

    @StyleableRes
    public static final int Constraint_quantizeMotionPhase = 10067;

    @StyleableRes
    public static final int Constraint_quantizeMotionSteps = 10068;

    @StyleableRes
    public static final int Constraint_transformPivotTarget = 10069;

    @StyleableRes
    public static final int Constraint_transitionEasing = 10070;

    @StyleableRes
    public static final int Constraint_transitionPathRotate = 10071;

    @StyleableRes
    public static final int Constraint_visibilityMode = 10072;

    /**
     * CoordinatorLayout_Layout_ entries are listed before CoordinatorLayout_keylines and
     * statusBarBackground, yet they carry the higher numbers, 10426 to 10432. The two plain
     * CoordinatorLayout names take 10424 and 10425.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 10426;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 10427;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10428;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 10429;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10430;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 10431;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 10432;

    /**
     * This is 10424, one above ConstraintSet_transitionPathRotate at 10423. The sequence continues
     * across the change of prefix.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 10424;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 10425;

    @StyleableRes
    public static final int CropImageView_cropBorderColor = 10433;

    @StyleableRes
    public static final int CropImageView_cropBorderWidth = 10434;

    @StyleableRes
    public static final int CropImageView_cropFocusHeight = 10435;

    @StyleableRes
    public static final int CropImageView_cropFocusWidth = 10436;

    @StyleableRes
    public static final int CropImageView_cropMaskColor = 10437;

    @StyleableRes
    public static final int CropImageView_cropStyle = 10438;

    /**
     * The CustomAttribute entries occupy 10439 to 10449, which is 11 values. Code switching on
     * them should cover each name rather than assume a contiguous range stays fixed.
     */
    @StyleableRes
    public static final int CustomAttribute_attributeName = 10439;

    @StyleableRes
    public static final int CustomAttribute_customBoolean = 10440;

    @StyleableRes
    public static final int CustomAttribute_customColorDrawableValue = 10441;

    @StyleableRes
    public static final int CustomAttribute_customColorValue = 10442;

    @StyleableRes
    public static final int CustomAttribute_customDimension = 10443;

    @StyleableRes
    public static final int CustomAttribute_customFloatValue = 10444;

    @StyleableRes
    public static final int CustomAttribute_customIntegerValue = 10445;

    @StyleableRes
    public static final int CustomAttribute_customPixelDimension = 10446;

    @StyleableRes
    public static final int CustomAttribute_customReference = 10447;

    @StyleableRes
    public static final int CustomAttribute_customStringValue = 10448;

    @StyleableRes
    public static final int CustomAttribute_methodName = 10449;

    /**
     * DTFRectMaskView has both edge-style names, rectLeft and rectTop, and centre-style names,
     * rectHCenter and rectVCenter. Each is its own constant, from 10450 to 10455.
     */
    @StyleableRes
    public static final int DTFRectMaskView_rectHCenter = 10450;

    @StyleableRes
    public static final int DTFRectMaskView_rectHeight = 10451;

    @StyleableRes
    public static final int DTFRectMaskView_rectLeft = 10452;

    @StyleableRes
    public static final int DTFRectMaskView_rectTop = 10453;

    @StyleableRes
    public static final int DTFRectMaskView_rectVCenter = 10454;

    @StyleableRes
    public static final int DTFRectMaskView_rectWidth = 10455;

    /**
     * DefaultCloseView occupies four consecutive values, 10456 to 10459, listed in name order.
     */
    @StyleableRes
    public static final int DefaultCloseView_closeShapeType = 10456;

    @StyleableRes
    public static final int DefaultCloseView_inRangeColor = 10457;

    @StyleableRes
    public static final int DefaultCloseView_normalColor = 10458;

    @StyleableRes
    public static final int DefaultCloseView_zoomSize = 10459;

    /**
     * These three names differ only in Edit, EditNim and Edit_nim, and map to 10460, 10461 and
     * 10462 respectively. They are separate constants, so using one in place of another reads a
     * different slot.
     */
    @StyleableRes
    public static final int DeleteContent_Edit_deleteImg = 10460;

    @StyleableRes
    public static final int DeleteContent_EditNim_deleteImg = 10461;

    @StyleableRes
    public static final int DeleteContent_Edit_nim_deleteImg = 10462;

    /**
     * DesignTheme has only two entries, 10463 and 10464, placed between the DeleteContent and
     * DialProgress blocks in the shared sequence.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 10463;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 10464;

    /**
     * DialProgress spans 10465 to 10486, which is 22 entries, the largest block after the
     * Constraint groups. Hint, unit and value each come with their own Color and Size constants.
     */
    @StyleableRes
    public static final int DialProgress_animTime = 10465;

    @StyleableRes
    public static final int DialProgress_antiAlias = 10466;

    @StyleableRes
    public static final int DialProgress_arcColors = 10467;

    @StyleableRes
    public static final int DialProgress_arcWidth = 10468;

    @StyleableRes
    public static final int DialProgress_bgArcColor = 10469;

    @StyleableRes
    public static final int DialProgress_dialColor = 10470;

    @StyleableRes
    public static final int DialProgress_dialIntervalDegree = 10471;

    @StyleableRes
    public static final int DialProgress_dialWidth = 10472;

    @StyleableRes
    public static final int DialProgress_hint = 10473;

    @StyleableRes
    public static final int DialProgress_hintColor = 10474;

    @StyleableRes
    public static final int DialProgress_hintSize = 10475;

    @StyleableRes
    public static final int DialProgress_maxValue = 10476;

    @StyleableRes
    public static final int DialProgress_precision = 10477;

    @StyleableRes
    public static final int DialProgress_startAngle = 10478;

    @StyleableRes
    public static final int DialProgress_sweepAngle = 10479;

    @StyleableRes
    public static final int DialProgress_textOffsetPercentInRadius = 10480;

    @StyleableRes
    public static final int DialProgress_unit = 10481;

    @StyleableRes
    public static final int DialProgress_unitColor = 10482;

    @StyleableRes
    public static final int DialProgress_unitSize = 10483;

    /**
     * DialProgress_value at 10484 is distinct from DialProgress_valueColor at 10485 and
     * DialProgress_valueSize at 10486. The short name refers only to the first.
     */
    @StyleableRes
    public static final int DialProgress_value = 10484;

    @StyleableRes
    public static final int DialProgress_valueColor = 10485;

    @StyleableRes
    public static final int DialProgress_valueSize = 10486;

    /**
     * DraggableFlagView has a single constant here, 10487, sitting between DialProgress and
     * DrawerArrowToggle in the shared sequence.
     */
    @StyleableRes
    public static final int DraggableFlagView_color1 = 10487;

    /**
     * DrawerArrowToggle takes 10488 to 10495, eight values. DrawerArrowToggle_color at 10491 is
     * the only one whose suffix is a bare word shared with no other prefix in this file.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 10488;

    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 10489;

    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 10490;

    @StyleableRes
    public static final int DrawerArrowToggle_color = 10491;

    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 10492;

    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 10493;

    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 10494;

    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 10495;

    /**
     * This is the highest value here, 10496. A new entry appended after it that continues the
     * sequence would take 10497, and no existing constant may be given that number.
     */
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable1 = 10496;
  }
}
