/*
 * Holds Android resource identifiers as compile-time int constants, sorted into nested classes by
 * resource kind: styleable, style, string, layout, integer, id, drawable, dimen and color. There
 * are no methods, instances or mutable state. Callers read a field such as R2.string.cancel or
 * R2.styleable.Toolbar_title and pass the int wherever a resource reference of that kind is
 * expected. Each field carries the androidx annotation that matches its nested class, so Android
 * lint can flag an int of one kind passed where another kind is declared. Every field is static
 * final with a literal initializer, so javac copies the number into each class that reads it.
 */
package com.talnelin.steward;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Styleable attribute index constants for several views.
 */
public final class R2 {
  /**
   * Attribute constants named as group prefix, underscore, attribute, for example
   * DialProgress_value or Toolbar_title. Within a group the numbers rise by one per field, but
   * declaration order does not follow numeric order: in every group here that has android_ fields,
   * those fields take the group's lowest numbers in an order of their own, and the remaining
   * fields follow in name order. Every group whose prefix starts with a capital letter is numbered
   * below every group whose prefix starts with a lowercase letter (appProgress,
   * dtf_face_round_progressBar, include, pickerview, zxing).
   */
  public static final class styleable {
    /**
     * Opens the ConstraintSet_ group at 10362. Its 62 fields run without a repeat, one number
     * apart and in name order, up to ConstraintSet_transitionPathRotate at 10423 (10423 - 10362 +
     * 1 = 62). Although this group is written first, every one of its values lies above every
     * Constraint_ value, which ends at 10072.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 10362;

    /**
     * The creator, toBaselineOf, toBottomOf and toTopOf variants for baseline take 10363 to 10366
     * in name order; the same four-step pattern repeats for Bottom, Left, Right and Top further
     * down, so each anchor side occupies a block of consecutive numbers.
     */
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

    /**
     * constraintCircle (10370) precedes constraintCircleAngle (10371) and constraintCircleRadius
     * (10372) because a name that is a prefix of another is numbered first.
     */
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

    /**
     * The editor_absoluteX and editor_absoluteY pair (10405, 10406) sits between the constraint
     * attributes and the goneMargin ones, matching where "editor" falls in name order after
     * "constraint".
     */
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

    /**
     * From motionProgress at 10416 onward the group drops the layout_ prefix; these names sort
     * after every layout_ name, so they close the group and end at transitionPathRotate, 10423.
     */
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
     * Constraint_android_alpha is 9962, not the group's first value. The android_ fields of
     * Constraint_ run orientation 9949, id 9950, visibility 9951, layout_width 9952, layout_height
     * 9953, marginLeft 9954, marginTop 9955, marginRight 9956, marginBottom 9957, maxWidth 9958,
     * maxHeight 9959, minWidth 9960, minHeight 9961, alpha 9962, then the pivot, translation,
     * scale and rotation fields up to elevation 9975.
     */
    @StyleableRes
    public static final int Constraint_android_alpha = 9962;

    /**
     * elevation, at 9975, is the highest android_ value in the Constraint_ group; the next number,
     * 9976, goes to animateCircleAngleTo, the first non-android field.
     */
    @StyleableRes
    public static final int Constraint_android_elevation = 9975;

    /**
     * id (9950) is lower than alpha (9962) even though it is written after it, so looking up a
     * neighbour by position in the source gives the wrong number here.
     */
    @StyleableRes
    public static final int Constraint_android_id = 9950;

    @StyleableRes
    public static final int Constraint_android_layout_height = 9953;

    @StyleableRes
    public static final int Constraint_android_layout_marginBottom = 9957;

    /**
     * marginEnd (9973) and marginStart (9972) are far from the other margins (9954 to 9957); start
     * and end margins sit after the rotation fields in this numbering.
     */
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
     * Constraint_android_orientation, at 9949, is the smallest value in the Constraint_ group and
     * the smallest styleable value in the class.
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

    /**
     * The pivot, translation, scale and rotation fields run transformPivotX 9963, transformPivotY
     * 9964, translationX 9965, translationY 9966, scaleX 9967, scaleY 9968, rotation 9969,
     * rotationX 9970, rotationY 9971; translationZ jumps to 9974.
     */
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
     * First non-android field of the Constraint_ group. From here to Constraint_visibilityMode at
     * 10072 the 97 fields follow name order with each value one above the previous (10072 - 9976 +
     * 1 = 97).
     */
    @StyleableRes
    public static final int Constraint_animateCircleAngleTo = 9976;

    @StyleableRes
    public static final int Constraint_animateRelativeTo = 9977;

    /**
     * The barrier attributes (9978 to 9980) come before chainUseRtl (9981) and
     * constraint_referenced_ids (9982), straight name order.
     */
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

    /**
     * The flow_ attributes take 9985 to 10002: the first*, horizontal*, last*, maxElementsWrap,
     * vertical* and wrapMode names in name order.
     */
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

    /**
     * layout_constrainedHeight (10004) and layout_constrainedWidth (10005) come before every
     * layout_constraint* name, since "constrained" sorts before "constraint" at the letter after
     * "constrain".
     */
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
     * Bare layout_constraintHeight at 10022 comes before its suffixed forms _default 10023, _max
     * 10024, _min 10025 and _percent 10026, so a name precedes every longer name it prefixes.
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

    /**
     * layout_constraintWidth (10045) mirrors the height layout: the bare name at 10045, then
     * _default, _max, _min and _percent at 10046 to 10049.
     */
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

    /**
     * The motion and quantize fields (10061 to 10068) and transformPivotTarget (10069) follow the
     * layout_ names because "m", "p", "q" and "t" sort after "l".
     */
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

    /**
     * visibilityMode, at 10072, closes the Constraint_ group; the next styleable values in use
     * begin at 10362 with ConstraintSet_.
     */
    @StyleableRes
    public static final int Constraint_visibilityMode = 10072;

    /**
     * The CoordinatorLayout_Layout_ fields (10426 to 10432) are written first but numbered above
     * CoordinatorLayout_keylines (10424) and CoordinatorLayout_statusBarBackground (10425); the
     * Layout subgroup follows its outer group in numbering.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 10426;

    /**
     * layout_anchor (10427) precedes layout_anchorGravity (10428), again a prefix name before the
     * name it prefixes.
     */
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
     * CoordinatorLayout's own attributes, keylines at 10424 and statusBarBackground at 10425, sit
     * directly above ConstraintSet_quantizeMotionSteps... and the ConstraintSet_ block, whose last
     * value is 10423.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 10424;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 10425;

    /**
     * The CropImageView_ group takes six consecutive numbers, 10433 to 10438, in name order from
     * cropBorderColor to cropStyle.
     */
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
     * CustomAttribute_ fields span 10439 to 10449; attributeName comes first and methodName last,
     * with the custom* value kinds between them in name order.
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
     * DTFRectMaskView_ (10450 to 10455) is numbered before DefaultCloseView_ (10456) because the
     * capital T sorts before the lowercase e at the second letter.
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
     * DefaultCloseView_ holds four attributes, 10456 to 10459, closeShapeType through zoomSize.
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
     * Three similarly named DeleteContent_ fields get 10460 for Edit_deleteImg, 10461 for
     * EditNim_deleteImg and 10462 for Edit_nim_deleteImg; the numbers differ, so picking the wrong
     * spelling reads a different attribute.
     */
    @StyleableRes
    public static final int DeleteContent_Edit_deleteImg = 10460;

    @StyleableRes
    public static final int DeleteContent_EditNim_deleteImg = 10461;

    @StyleableRes
    public static final int DeleteContent_Edit_nim_deleteImg = 10462;

    /**
     * DesignTheme_bottomSheetDialogTheme (10463) and DesignTheme_bottomSheetStyle (10464) share
     * their attribute names with MaterialComponentsTheme_ fields at 10839 and 10840 but carry
     * different numbers.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 10463;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 10464;

    /**
     * DialProgress_ is the largest group in this stretch, 22 fields from animTime 10465 to
     * valueSize 10486, in name order.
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

    /**
     * DialProgress_hint (10473), hintColor (10474) and hintSize (10475) repeat in WaveProgress_ as
     * 11433 to 11435, so each widget reads its own numbers.
     */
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

    @StyleableRes
    public static final int DialProgress_value = 10484;

    @StyleableRes
    public static final int DialProgress_valueColor = 10485;

    @StyleableRes
    public static final int DialProgress_valueSize = 10486;

    /**
     * DraggableFlagView_color1, 10487, is the only field in its group.
     */
    @StyleableRes
    public static final int DraggableFlagView_color1 = 10487;

    /**
     * DrawerArrowToggle_ spans 10488 to 10495, from arrowHeadLength to thickness.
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
     * DropBoxHeader_dhDrawable1 is written in decimal as 10496; the following fields switch to
     * hexadecimal without a break, since 0x2900 equals 10496.
     */
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable1 = 10496;

    /**
     * 0x2901 is 10497, one above dhDrawable1, so the sequence continues unchanged across the
     * change of notation.
     */
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable2 = 0x2901;

    @StyleableRes
    public static final int DropBoxHeader_dhDrawable3 = 0x2902;

    /**
     * DtfCircleHoleView_ runs 0x2903 to 0x2908 (10499 to 10504), holeHCenter through holeWidth.
     */
    @StyleableRes
    public static final int DtfCircleHoleView_holeHCenter = 0x2903;

    @StyleableRes
    public static final int DtfCircleHoleView_holeHeight = 0x2904;

    @StyleableRes
    public static final int DtfCircleHoleView_holeLeft = 0x2905;

    @StyleableRes
    public static final int DtfCircleHoleView_holeTop = 0x2906;

    @StyleableRes
    public static final int DtfCircleHoleView_holeVCenter = 0x2907;

    @StyleableRes
    public static final int DtfCircleHoleView_holeWidth = 0x2908;

    /**
     * DtfVoiceView_android_gravity, 0x2909, is the lowest value in its group; duration through
     * voiceMode follow at 0x290a to 0x290f.
     */
    @StyleableRes
    public static final int DtfVoiceView_android_gravity = 0x2909;

    @StyleableRes
    public static final int DtfVoiceView_duration = 0x290a;

    @StyleableRes
    public static final int DtfVoiceView_lineColor = 0x290b;

    @StyleableRes
    public static final int DtfVoiceView_lineSpace = 0x290c;

    @StyleableRes
    public static final int DtfVoiceView_lineType = 0x290d;

    @StyleableRes
    public static final int DtfVoiceView_lineWidth = 0x290e;

    @StyleableRes
    public static final int DtfVoiceView_voiceMode = 0x290f;

    /**
     * EditStyle_ takes 0x2910 to 0x2913; EditStyle_textColor and EditStyle_textSize are distinct
     * from any other group's textColor or textSize fields.
     */
    @StyleableRes
    public static final int EditStyle_deleteImage = 0x2910;

    @StyleableRes
    public static final int EditStyle_isShowLine = 0x2911;

    @StyleableRes
    public static final int EditStyle_textColor = 0x2912;

    @StyleableRes
    public static final int EditStyle_textSize = 0x2913;

    /**
     * EditTextField_clearButtonDrawable (0x2914) and clearButtonMode (0x2915) form a two-field
     * group.
     */
    @StyleableRes
    public static final int EditTextField_clearButtonDrawable = 0x2914;

    @StyleableRes
    public static final int EditTextField_clearButtonMode = 0x2915;

    /**
     * Written first in the FloatingActionButton fields, but at 0x2923 it is numbered after
     * FloatingActionButton_useCompatPadding at 0x2922, because the Behavior_Layout subgroup
     * follows its outer group.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x2923;

    /**
     * FloatingActionButton_backgroundTint is 0x2916 while MaterialButton_backgroundTint is 10825
     * and ViewBackgroundHelper_backgroundTint is 11404; equal attribute names in different groups
     * never share a number here.
     */
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 0x2916;

    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 0x2917;

    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 0x2918;

    @StyleableRes
    public static final int FloatingActionButton_elevation = 0x2919;

    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 0x291a;

    @StyleableRes
    public static final int FloatingActionButton_fabSize = 0x291b;

    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 0x291c;

    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x291d;

    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 0x291e;

    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 0x291f;

    /**
     * FloatingActionButton_rippleColor, 0x2920, differs from MaterialButton_rippleColor, 10834.
     */
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 0x2920;

    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 0x2921;

    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 0x2922;

    /**
     * FlowLayout_itemSpacing (0x2924) and lineSpacing (0x2925) lie between the
     * FloatingActionButton and FontFamily groups.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 0x2924;

    @StyleableRes
    public static final int FlowLayout_lineSpacing = 0x2925;

    /**
     * FontFamilyFont_android_font is 0x292d, the lowest in its group. The android_ fields run font
     * 0x292d, fontWeight 0x292e, fontStyle 0x292f, ttcIndex 0x2930, fontVariationSettings 0x2931;
     * the plain font, fontStyle, fontVariationSettings, fontWeight and ttcIndex fields then follow
     * in name order at 0x2932 to 0x2936.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 0x292d;

    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 0x292f;

    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 0x2931;

    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 0x292e;

    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 0x2930;

    /**
     * FontFamilyFont_font (0x2932) and FontFamilyFont_android_font (0x292d) name the same
     * attribute under two prefixes with different numbers.
     */
    @StyleableRes
    public static final int FontFamilyFont_font = 0x2932;

    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 0x2933;

    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 0x2934;

    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 0x2935;

    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 0x2936;

    /**
     * FontFamily_ fields (0x2926 to 0x292c) are written after FontFamilyFont_ but numbered below
     * it, like the other outer groups that precede their longer-named relatives.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 0x2926;

    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 0x2927;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 0x2928;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 0x2929;

    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 0x292a;

    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 0x292b;

    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 0x292c;

    /**
     * ForegroundLinearLayout_ puts its android_ fields at 0x2937 and 0x2938, then
     * foregroundInsidePadding at 0x2939.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 0x2937;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x2938;

    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x2939;

    /**
     * Fragment_android_id is 0x293b, between android_name at 0x293a and android_tag at 0x293c;
     * name comes first here even though it sorts after id.
     */
    @StyleableRes
    public static final int Fragment_android_id = 0x293b;

    @StyleableRes
    public static final int Fragment_android_name = 0x293a;

    @StyleableRes
    public static final int Fragment_android_tag = 0x293c;

    /**
     * FragmentContainerView_ follows the Fragment_ group at 0x293d and 0x293e, name then tag.
     */
    @StyleableRes
    public static final int FragmentContainerView_android_name = 0x293d;

    @StyleableRes
    public static final int FragmentContainerView_android_tag = 0x293e;

    /**
     * FunGameHitBlockHeader_fghBallSpeed (0x293f) and fghBlockHorizontalNum (0x2940) precede
     * FunGameView_ because "H" sorts before "V".
     */
    @StyleableRes
    public static final int FunGameHitBlockHeader_fghBallSpeed = 0x293f;

    @StyleableRes
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x2940;

    /**
     * FunGameView_ covers 0x2941 to 0x294e, fourteen fields from fghBackColor to
     * fghTextLoadingFinished in name order.
     */
    @StyleableRes
    public static final int FunGameView_fghBackColor = 0x2941;

    @StyleableRes
    public static final int FunGameView_fghLeftColor = 0x2942;

    @StyleableRes
    public static final int FunGameView_fghMaskTextBottom = 0x2943;

    @StyleableRes
    public static final int FunGameView_fghMaskTextSizeBottom = 0x2944;

    @StyleableRes
    public static final int FunGameView_fghMaskTextSizeTop = 0x2945;

    @StyleableRes
    public static final int FunGameView_fghMaskTextTop = 0x2946;

    @StyleableRes
    public static final int FunGameView_fghMaskTextTopPull = 0x2947;

    @StyleableRes
    public static final int FunGameView_fghMaskTextTopRelease = 0x2948;

    @StyleableRes
    public static final int FunGameView_fghMiddleColor = 0x2949;

    @StyleableRes
    public static final int FunGameView_fghRightColor = 0x294a;

    @StyleableRes
    public static final int FunGameView_fghTextGameOver = 0x294b;

    @StyleableRes
    public static final int FunGameView_fghTextLoading = 0x294c;

    @StyleableRes
    public static final int FunGameView_fghTextLoadingFailed = 0x294d;

    @StyleableRes
    public static final int FunGameView_fghTextLoadingFinished = 0x294e;

    /**
     * GenericDraweeHierarchy_ holds 29 fields, 0x294f to 0x296b: 0x296b - 0x294f is 28, plus one
     * for the first field.
     */
    @StyleableRes
    public static final int GenericDraweeHierarchy_actualImageScaleType = 0x294f;

    @StyleableRes
    public static final int GenericDraweeHierarchy_backgroundImage = 0x2950;

    @StyleableRes
    public static final int GenericDraweeHierarchy_fadeDuration = 0x2951;

    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImage = 0x2952;

    @StyleableRes
    public static final int GenericDraweeHierarchy_failureImageScaleType = 0x2953;

    @StyleableRes
    public static final int GenericDraweeHierarchy_overlayImage = 0x2954;

    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImage = 0x2955;

    @StyleableRes
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x2956;

    @StyleableRes
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x2957;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x2958;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImage = 0x2959;

    @StyleableRes
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x295a;

    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImage = 0x295b;

    @StyleableRes
    public static final int GenericDraweeHierarchy_retryImageScaleType = 0x295c;

    /**
     * The round* fields run from roundAsCircle 0x295d through roundingBorderWidth 0x296a;
     * roundWithOverlayColor (0x2966) sorts before roundedCornerRadius (0x2967) since capital W
     * sorts before lowercase e.
     */
    @StyleableRes
    public static final int GenericDraweeHierarchy_roundAsCircle = 0x295d;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomEnd = 0x295e;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomLeft = 0x295f;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomRight = 0x2960;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundBottomStart = 0x2961;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopEnd = 0x2962;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopLeft = 0x2963;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopRight = 0x2964;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundTopStart = 0x2965;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x2966;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x2967;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderColor = 0x2968;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x2969;

    @StyleableRes
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x296a;

    @StyleableRes
    public static final int GenericDraweeHierarchy_viewAspectRatio = 0x296b;

    /**
     * GoogleProgressBar_colors (0x296c) and type (0x296d) sit right after
     * GenericDraweeHierarchy_viewAspectRatio.
     */
    @StyleableRes
    public static final int GoogleProgressBar_colors = 0x296c;

    @StyleableRes
    public static final int GoogleProgressBar_type = 0x296d;

    /**
     * GradientColor_ has only android_ fields and none in name order: startColor 0x296e, endColor
     * 0x296f, type 0x2970, centerX 0x2971, centerY 0x2972, gradientRadius 0x2973, tileMode 0x2974,
     * centerColor 0x2975, startX 0x2976, startY 0x2977, endX 0x2978, endY 0x2979.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 0x2975;

    @StyleableRes
    public static final int GradientColor_android_centerX = 0x2971;

    @StyleableRes
    public static final int GradientColor_android_centerY = 0x2972;

    @StyleableRes
    public static final int GradientColor_android_endColor = 0x296f;

    @StyleableRes
    public static final int GradientColor_android_endX = 0x2978;

    @StyleableRes
    public static final int GradientColor_android_endY = 0x2979;

    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 0x2973;

    @StyleableRes
    public static final int GradientColor_android_startColor = 0x296e;

    @StyleableRes
    public static final int GradientColor_android_startX = 0x2976;

    @StyleableRes
    public static final int GradientColor_android_startY = 0x2977;

    @StyleableRes
    public static final int GradientColor_android_tileMode = 0x2974;

    @StyleableRes
    public static final int GradientColor_android_type = 0x2970;

    /**
     * GradientColorItem_android_color (0x297a) and android_offset (0x297b) follow the whole
     * GradientColor_ group.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 0x297a;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 0x297b;

    /**
     * ImageFilterView_ spans 0x297c to 0x2989, altSrc to warmth in name order.
     */
    @StyleableRes
    public static final int ImageFilterView_altSrc = 0x297c;

    @StyleableRes
    public static final int ImageFilterView_blendSrc = 0x297d;

    @StyleableRes
    public static final int ImageFilterView_brightness = 0x297e;

    @StyleableRes
    public static final int ImageFilterView_contrast = 0x297f;

    @StyleableRes
    public static final int ImageFilterView_crossfade = 0x2980;

    @StyleableRes
    public static final int ImageFilterView_imagePanX = 0x2981;

    @StyleableRes
    public static final int ImageFilterView_imagePanY = 0x2982;

    @StyleableRes
    public static final int ImageFilterView_imageRotate = 0x2983;

    @StyleableRes
    public static final int ImageFilterView_imageZoom = 0x2984;

    @StyleableRes
    public static final int ImageFilterView_overlay = 0x2985;

    @StyleableRes
    public static final int ImageFilterView_round = 0x2986;

    @StyleableRes
    public static final int ImageFilterView_roundPercent = 0x2987;

    @StyleableRes
    public static final int ImageFilterView_saturation = 0x2988;

    @StyleableRes
    public static final int ImageFilterView_warmth = 0x2989;

    /**
     * IndicatorLineView_ takes 0x298a to 0x298e; its lineColor field is separate from
     * DtfVoiceView_lineColor at 0x290b.
     */
    @StyleableRes
    public static final int IndicatorLineView_defaultIndicate = 0x298a;

    @StyleableRes
    public static final int IndicatorLineView_indicatorNum = 0x298b;

    @StyleableRes
    public static final int IndicatorLineView_indicatorSize = 0x298c;

    @StyleableRes
    public static final int IndicatorLineView_lineColor = 0x298d;

    @StyleableRes
    public static final int IndicatorLineView_smoothScroll = 0x298e;

    /**
     * KeyAttribute_android_alpha, 0x298f, opens the group. The android_ order is alpha,
     * transformPivotX 0x2990, transformPivotY 0x2991, translationX 0x2992, translationY 0x2993,
     * scaleX 0x2994, scaleY 0x2995, rotation 0x2996, rotationX 0x2997, rotationY 0x2998,
     * translationZ 0x2999, elevation 0x299a.
     */
    @StyleableRes
    public static final int KeyAttribute_android_alpha = 0x298f;

    @StyleableRes
    public static final int KeyAttribute_android_elevation = 0x299a;

    @StyleableRes
    public static final int KeyAttribute_android_rotation = 0x2996;

    @StyleableRes
    public static final int KeyAttribute_android_rotationX = 0x2997;

    @StyleableRes
    public static final int KeyAttribute_android_rotationY = 0x2998;

    @StyleableRes
    public static final int KeyAttribute_android_scaleX = 0x2994;

    @StyleableRes
    public static final int KeyAttribute_android_scaleY = 0x2995;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotX = 0x2990;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotY = 0x2991;

    @StyleableRes
    public static final int KeyAttribute_android_translationX = 0x2992;

    @StyleableRes
    public static final int KeyAttribute_android_translationY = 0x2993;

    @StyleableRes
    public static final int KeyAttribute_android_translationZ = 0x2999;

    /**
     * KeyAttribute_curveFit, 0x299b, is the first non-android field; the rest follow in name order
     * up to transitionPathRotate at 0x29a1.
     */
    @StyleableRes
    public static final int KeyAttribute_curveFit = 0x299b;

    @StyleableRes
    public static final int KeyAttribute_framePosition = 0x299c;

    @StyleableRes
    public static final int KeyAttribute_motionProgress = 0x299d;

    @StyleableRes
    public static final int KeyAttribute_motionTarget = 0x299e;

    @StyleableRes
    public static final int KeyAttribute_transformPivotTarget = 0x299f;

    @StyleableRes
    public static final int KeyAttribute_transitionEasing = 0x29a0;

    @StyleableRes
    public static final int KeyAttribute_transitionPathRotate = 0x29a1;

    /**
     * KeyCycle_ has no pivot fields, so its android_ order is alpha 0x29a2, translationX 0x29a3,
     * translationY 0x29a4, scaleX 0x29a5, scaleY 0x29a6, rotation 0x29a7, rotationX 0x29a8,
     * rotationY 0x29a9, translationZ 0x29aa, elevation 0x29ab.
     */
    @StyleableRes
    public static final int KeyCycle_android_alpha = 0x29a2;

    @StyleableRes
    public static final int KeyCycle_android_elevation = 0x29ab;

    @StyleableRes
    public static final int KeyCycle_android_rotation = 0x29a7;

    @StyleableRes
    public static final int KeyCycle_android_rotationX = 0x29a8;

    @StyleableRes
    public static final int KeyCycle_android_rotationY = 0x29a9;

    @StyleableRes
    public static final int KeyCycle_android_scaleX = 0x29a5;

    @StyleableRes
    public static final int KeyCycle_android_scaleY = 0x29a6;

    @StyleableRes
    public static final int KeyCycle_android_translationX = 0x29a3;

    @StyleableRes
    public static final int KeyCycle_android_translationY = 0x29a4;

    @StyleableRes
    public static final int KeyCycle_android_translationZ = 0x29aa;

    /**
     * KeyCycle_curveFit (0x29ac) begins the name-ordered part, which ends with waveVariesBy at
     * 0x29b6.
     */
    @StyleableRes
    public static final int KeyCycle_curveFit = 0x29ac;

    @StyleableRes
    public static final int KeyCycle_framePosition = 0x29ad;

    @StyleableRes
    public static final int KeyCycle_motionProgress = 0x29ae;

    @StyleableRes
    public static final int KeyCycle_motionTarget = 0x29af;

    @StyleableRes
    public static final int KeyCycle_transitionEasing = 0x29b0;

    @StyleableRes
    public static final int KeyCycle_transitionPathRotate = 0x29b1;

    /**
     * The wave fields waveOffset 0x29b2, wavePeriod 0x29b3, wavePhase 0x29b4, waveShape 0x29b5 and
     * waveVariesBy 0x29b6 close the KeyCycle_ group.
     */
    @StyleableRes
    public static final int KeyCycle_waveOffset = 0x29b2;

    @StyleableRes
    public static final int KeyCycle_wavePeriod = 0x29b3;

    @StyleableRes
    public static final int KeyCycle_wavePhase = 0x29b4;

    @StyleableRes
    public static final int KeyCycle_waveShape = 0x29b5;

    @StyleableRes
    public static final int KeyCycle_waveVariesBy = 0x29b6;

    /**
     * KeyPosition_ has no android_ fields, so all twelve follow name order, curveFit 0x29b7 to
     * transitionEasing 0x29c2.
     */
    @StyleableRes
    public static final int KeyPosition_curveFit = 0x29b7;

    @StyleableRes
    public static final int KeyPosition_drawPath = 0x29b8;

    @StyleableRes
    public static final int KeyPosition_framePosition = 0x29b9;

    @StyleableRes
    public static final int KeyPosition_keyPositionType = 0x29ba;

    @StyleableRes
    public static final int KeyPosition_motionTarget = 0x29bb;

    @StyleableRes
    public static final int KeyPosition_pathMotionArc = 0x29bc;

    @StyleableRes
    public static final int KeyPosition_percentHeight = 0x29bd;

    @StyleableRes
    public static final int KeyPosition_percentWidth = 0x29be;

    @StyleableRes
    public static final int KeyPosition_percentX = 0x29bf;

    @StyleableRes
    public static final int KeyPosition_percentY = 0x29c0;

    @StyleableRes
    public static final int KeyPosition_sizePercent = 0x29c1;

    @StyleableRes
    public static final int KeyPosition_transitionEasing = 0x29c2;

    /**
     * KeyTimeCycle_ repeats the KeyCycle_ android_ order: alpha 0x29c3, translationX 0x29c4,
     * translationY 0x29c5, scaleX 0x29c6, scaleY 0x29c7, rotation 0x29c8, rotationX 0x29c9,
     * rotationY 0x29ca, translationZ 0x29cb, elevation 0x29cc.
     */
    @StyleableRes
    public static final int KeyTimeCycle_android_alpha = 0x29c3;

    @StyleableRes
    public static final int KeyTimeCycle_android_elevation = 0x29cc;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotation = 0x29c8;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationX = 0x29c9;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationY = 0x29ca;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleX = 0x29c6;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleY = 0x29c7;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationX = 0x29c4;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationY = 0x29c5;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationZ = 0x29cb;

    @StyleableRes
    public static final int KeyTimeCycle_curveFit = 0x29cd;

    @StyleableRes
    public static final int KeyTimeCycle_framePosition = 0x29ce;

    @StyleableRes
    public static final int KeyTimeCycle_motionProgress = 0x29cf;

    @StyleableRes
    public static final int KeyTimeCycle_motionTarget = 0x29d0;

    @StyleableRes
    public static final int KeyTimeCycle_transitionEasing = 0x29d1;

    @StyleableRes
    public static final int KeyTimeCycle_transitionPathRotate = 0x29d2;

    /**
     * KeyTimeCycle_waveDecay (0x29d3) starts the wave fields here, while KeyCycle_ ends with
     * waveVariesBy; the two groups hold different wave attributes.
     */
    @StyleableRes
    public static final int KeyTimeCycle_waveDecay = 0x29d3;

    @StyleableRes
    public static final int KeyTimeCycle_waveOffset = 0x29d4;

    @StyleableRes
    public static final int KeyTimeCycle_wavePeriod = 0x29d5;

    @StyleableRes
    public static final int KeyTimeCycle_wavePhase = 0x29d6;

    @StyleableRes
    public static final int KeyTimeCycle_waveShape = 0x29d7;

    /**
     * KeyTrigger_ takes 0x29d8 to 0x29e4. motionTarget (0x29d9) precedes
     * motion_postLayoutCollision (0x29da) because capital T sorts before the underscore.
     */
    @StyleableRes
    public static final int KeyTrigger_framePosition = 0x29d8;

    @StyleableRes
    public static final int KeyTrigger_motionTarget = 0x29d9;

    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision = 0x29da;

    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision = 0x29db;

    /**
     * onCross 0x29dc, onNegativeCross 0x29dd and onPositiveCross 0x29de have viewTransition
     * counterparts at 0x29e2 to 0x29e4.
     */
    @StyleableRes
    public static final int KeyTrigger_onCross = 0x29dc;

    @StyleableRes
    public static final int KeyTrigger_onNegativeCross = 0x29dd;

    @StyleableRes
    public static final int KeyTrigger_onPositiveCross = 0x29de;

    @StyleableRes
    public static final int KeyTrigger_triggerId = 0x29df;

    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 0x29e0;

    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 0x29e1;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnCross = 0x29e2;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x29e3;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x29e4;

    /**
     * Layout_android_layout_height is 0x29e7. The Layout_ android_ fields run orientation 0x29e5,
     * layout_width 0x29e6, layout_height 0x29e7, marginLeft 0x29e8, marginTop 0x29e9, marginRight
     * 0x29ea, marginBottom 0x29eb, marginStart 0x29ec, marginEnd 0x29ed.
     */
    @StyleableRes
    public static final int Layout_android_layout_height = 0x29e7;

    @StyleableRes
    public static final int Layout_android_layout_marginBottom = 0x29eb;

    @StyleableRes
    public static final int Layout_android_layout_marginEnd = 0x29ed;

    @StyleableRes
    public static final int Layout_android_layout_marginLeft = 0x29e8;

    @StyleableRes
    public static final int Layout_android_layout_marginRight = 0x29ea;

    @StyleableRes
    public static final int Layout_android_layout_marginStart = 0x29ec;

    @StyleableRes
    public static final int Layout_android_layout_marginTop = 0x29e9;

    @StyleableRes
    public static final int Layout_android_layout_width = 0x29e6;

    /**
     * Layout_android_orientation, 0x29e5 (10725), is the lowest value in the Layout_ group.
     */
    @StyleableRes
    public static final int Layout_android_orientation = 0x29e5;

    /**
     * Layout_barrierAllowsGoneWidgets, 0x29ee, starts the name-ordered part of the Layout_ group,
     * which continues through Layout_minWidth at 10800.
     */
    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 0x29ee;

    @StyleableRes
    public static final int Layout_barrierDirection = 0x29ef;

    @StyleableRes
    public static final int Layout_barrierMargin = 0x29f0;

    @StyleableRes
    public static final int Layout_chainUseRtl = 0x29f1;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 0x29f2;

    @StyleableRes
    public static final int Layout_constraint_referenced_tags = 0x29f3;

    @StyleableRes
    public static final int Layout_guidelineUseRtl = 0x29f4;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 0x29f5;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 0x29f6;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 0x29f7;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x29f8;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x29f9;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toTopOf = 0x29fa;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 0x29fb;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 0x29fc;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 0x29fd;

    @StyleableRes
    public static final int Layout_layout_constraintCircle = 0x29fe;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 0x29ff;

    /**
     * 0x2a00 is 10752; the hex run keeps rising past this point without any change in step.
     */
    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 0x2a00;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 0x2a01;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 0x2a02;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 0x2a03;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 0x2a04;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 0x2a05;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 0x2a06;

    @StyleableRes
    public static final int Layout_layout_constraintHeight = 0x2a07;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_default = 0x2a08;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_max = 0x2a09;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_min = 0x2a0a;

    /**
     * Layout_layout_constraintHeight_percent is 0x2a0b, which is 10763 (0x2a00 = 10752, plus 11).
     */
    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 0x2a0b;

    /**
     * Written in decimal again as 10764, exactly one above the hex 0x2a0b before it, so the
     * Layout_ sequence is unbroken across the change of notation.
     */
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
    /**
     * Layout_maxHeight (10797), maxWidth (10798), minHeight (10799) and minWidth (10800) come
     * after every layout_ name because "m" sorts after "l".
     */
    @StyleableRes
    public static final int Layout_maxHeight = 10797;
    @StyleableRes
    public static final int Layout_maxWidth = 10798;
    @StyleableRes
    public static final int Layout_minHeight = 10799;
    @StyleableRes
    public static final int Layout_minWidth = 10800;
    /**
     * LinearLayoutCompat_ android_ fields run gravity 10801, orientation 10802, baselineAligned
     * 10803, baselineAlignedChildIndex 10804, weightSum 10805; divider, dividerPadding,
     * measureWithLargestChild and showDividers then take 10806 to 10809.
     */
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
    /**
     * The LinearLayoutCompat_Layout_ subgroup (10810 to 10813) follows the outer group and holds
     * only android_ fields: layout_gravity, layout_width, layout_height, layout_weight.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10810;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 10811;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 10812;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 10813;
    /**
     * ListPopupWindow_ has two android_ fields, dropDownHorizontalOffset 10814 and
     * dropDownVerticalOffset 10815.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10814;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 10815;
    /**
     * LoadingView_ spans 10816 to 10820, animation_speed to right_ball_color.
     */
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
    /**
     * MaterialButton_ android_ insets run Left 10821, Right 10822, Top 10823, Bottom 10824, not in
     * name order; backgroundTint and the rest then follow from 10825.
     */
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 10821;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 10822;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 10823;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 10824;
    /**
     * MaterialButton_backgroundTint (10825) and backgroundTintMode (10826) are separate numbers
     * from the FloatingActionButton_ fields of the same names.
     */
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
    /**
     * MaterialButton_strokeColor (10835) and strokeWidth (10836) are followed by
     * MaterialCardView_strokeColor (10837) and strokeWidth (10838).
     */
    @StyleableRes
    public static final int MaterialButton_strokeColor = 10835;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 10836;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 10837;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 10838;
    /**
     * MaterialComponentsTheme_ spans 10839 to 10870, 32 theme attributes from
     * bottomSheetDialogTheme to textInputStyle.
     */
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
    /**
     * textAppearanceBody1 (10857) through textAppearanceSubtitle2 (10869) follow name order, with
     * Headline1 to Headline6 at 10861 to 10866.
     */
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
    /**
     * MaterialHeader_ holds mhPrimaryColor 10871 to mhShowBezierWave 10874.
     */
    @StyleableRes
    public static final int MaterialHeader_mhPrimaryColor = 10871;
    @StyleableRes
    public static final int MaterialHeader_mhShadowColor = 10872;
    @StyleableRes
    public static final int MaterialHeader_mhShadowRadius = 10873;
    @StyleableRes
    public static final int MaterialHeader_mhShowBezierWave = 10874;
    /**
     * MenuGroup_ has only android_ fields, in the order enabled 10875, id 10876, visible 10877,
     * menuCategory 10878, orderInCategory 10879, checkableBehavior 10880.
     */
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
    /**
     * MenuItem_ android_ fields run icon 10881, enabled, id, checked, visible, menuCategory,
     * orderInCategory, title, titleCondensed, alphabeticShortcut, numericShortcut, checkable,
     * onClick 10893; actionLayout at 10894 starts the name-ordered part, ending at tooltipText
     * 10903.
     */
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
    /**
     * MenuItem_iconTint (10899) and iconTintMode (10900) are separate from MaterialButton_iconTint
     * (10832) and iconTintMode (10833).
     */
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
    /**
     * MenuView_ android_ fields run windowAnimationStyle 10904, itemTextAppearance 10905,
     * horizontalDivider 10906, verticalDivider 10907, headerBackground 10908, itemBackground
     * 10909, itemIconDisabledAlpha 10910; preserveIconSpacing and subMenuArrow follow.
     */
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
    /**
     * MockView_ takes 10913 to 10918, mock_diagonalsColor to mock_showLabel.
     */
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
    /**
     * Motion_ spans 10919 to 10928; its drawPath and pathMotionArc fields differ from the
     * Constraint_, KeyPosition_ and Transition_ fields with the same attribute names.
     */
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
    /**
     * MotionEffect_ takes 10929 to 10936, motionEffect_alpha to motionEffect_viewTransition.
     */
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
    /**
     * MotionHelper_onHide (10937) and onShow (10938) form a two-field group.
     */
    @StyleableRes
    public static final int MotionHelper_onHide = 10937;
    @StyleableRes
    public static final int MotionHelper_onShow = 10938;
    /**
     * MotionLabel_ android_ fields run textSize 10939, typeface 10940, textStyle 10941, textColor
     * 10942, gravity 10943, text 10944, shadowRadius 10945, fontFamily 10946, autoSizeTextType
     * 10947.
     */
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
    /**
     * MotionLabel_borderRound (10948) starts the name-ordered part, which runs to textureWidth at
     * 10963.
     */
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
    /**
     * MotionLabel_textOutlineColor (10956) and textOutlineThickness (10957) have counterparts in
     * TextEffects_ at 11291 and 11292.
     */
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
    /**
     * MotionLayout_ takes 10964 to 10969; its motionProgress (10968) is separate from the
     * Constraint_, ConstraintSet_, KeyAttribute_ and KeyCycle_ fields of that name.
     */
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
    /**
     * MotionScene_defaultDuration (10970) and layoutDuringTransition (10971);
     * Transition_layoutDuringTransition reads from its own number, 11371.
     */
    @StyleableRes
    public static final int MotionScene_defaultDuration = 10970;
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 10971;
    /**
     * MotionTelltales_ spans 10972 to 10974.
     */
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 10972;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 10973;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 10974;
    /**
     * MountainSceneView_msvPrimaryColor (10975) and msvViewportHeight (10976).
     */
    @StyleableRes
    public static final int MountainSceneView_msvPrimaryColor = 10975;
    @StyleableRes
    public static final int MountainSceneView_msvViewportHeight = 10976;
    /**
     * MyCalendarNim_ spans 10977 to 10987, calendarbackground to todayFillcircleColor, in name
     * order where lowercase letters inside the names still sort after uppercase ones.
     */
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
    /**
     * NavigationView_ android_ fields run background 10988, fitsSystemWindows 10989, maxWidth
     * 10990; elevation at 10991 starts the name-ordered part.
     */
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
    /**
     * NavigationView_menu is 10999 while Toolbar_menu is 11338.
     */
    @StyleableRes
    public static final int NavigationView_menu = 10999;
    /**
     * NumberProgressBar_ holds four progress_ fields at 11000 to 11003.
     */
    @StyleableRes
    public static final int NumberProgressBar_progress_reached_color = 11000;
    @StyleableRes
    public static final int NumberProgressBar_progress_text_color = 11001;
    @StyleableRes
    public static final int NumberProgressBar_progress_text_size = 11002;
    @StyleableRes
    public static final int NumberProgressBar_progress_unreached_color = 11003;
    /**
     * OnClick_clickAction (11004) and OnClick_targetId (11005).
     */
    @StyleableRes
    public static final int OnClick_clickAction = 11004;
    @StyleableRes
    public static final int OnClick_targetId = 11005;
    /**
     * OnSwipe_ spans 11006 to 11024, nineteen attributes from autoCompleteMode to touchRegionId.
     */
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
    /**
     * PagerSlidingTabStrip_ takes 11025 to 11030; pstsScrollOffset at 11030 is the top value of
     * the run that began at 10424.
     */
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

    /**
     * TextEffects_ starts this part of the styleable numbering at 11291 with textOutlineColor;
     * textOutlineThickness is 11292.
     */
    @StyleableRes
    public static final int TextEffects_textOutlineColor = 11291;
    @StyleableRes
    public static final int TextEffects_textOutlineThickness = 11292;
    /**
     * TextInputLayout_android_hint is 11294, one above android_textColorHint at 11293, even though
     * it is written first.
     */
    @StyleableRes
    public static final int TextInputLayout_android_hint = 11294;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 11293;
    /**
     * TextInputLayout_boxBackgroundColor, 11295, starts the name-ordered part, which ends at
     * passwordToggleTintMode, 11320.
     */
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 11295;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 11296;
    /**
     * The box* fields run boxBackgroundColor 11295 to boxStrokeWidth 11303, with the four corner
     * radii at 11298 to 11301.
     */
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
    /**
     * The passwordToggle* fields take 11316 to 11320.
     */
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
    /**
     * ThemeEnforcement_android_textAppearance (11321) precedes enforceMaterialTheme (11322) and
     * enforceTextAppearance (11323).
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 11321;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 11322;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 11323;
    /**
     * Toolbar_android_gravity (11324) and android_minHeight (11325) lead the group; buttonGravity
     * at 11326 starts the name-ordered part.
     */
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
    /**
     * The contentInset* fields take 11329 to 11334, End, EndWithActions, Left, Right, Start and
     * StartWithNavigation.
     */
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
    /**
     * Toolbar_titleMargins (11351) comes after titleMarginTop (11350) because capital T sorts
     * before lowercase s.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 11351;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 11352;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 11353;
    /**
     * Transform_android_elevation is the highest android_ value in its group, 11364.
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
    /**
     * Transform_android_transformPivotX, 11354, is the lowest. The order runs transformPivotX,
     * transformPivotY 11355, translationX 11356, translationY 11357, scaleX 11358, scaleY 11359,
     * rotation 11360, rotationX 11361, rotationY 11362, translationZ 11363, elevation 11364.
     */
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
    /**
     * Transform_transformPivotTarget (11365) is the only non-android field in the Transform_
     * group.
     */
    @StyleableRes
    public static final int Transform_transformPivotTarget = 11365;
    /**
     * Transition_android_id, 11366, opens the Transition_ group, which continues in name order to
     * transitionFlags at 11376.
     */
    @StyleableRes
    public static final int Transition_android_id = 11366;
    @StyleableRes
    public static final int Transition_autoTransition = 11367;
    /**
     * constraintSetEnd (11368) precedes constraintSetStart (11369), plain name order.
     */
    @StyleableRes
    public static final int Transition_constraintSetEnd = 11368;
    @StyleableRes
    public static final int Transition_constraintSetStart = 11369;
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
    /**
     * TwoLevelHeader_ spans 11377 to 11382, srlEnablePullToCloseTwoLevel to srlRefreshRage.
     */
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
    /**
     * TwoTextView_ takes 11383 to 11388: left text, colour and size, then the right ones.
     */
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
    /**
     * Variant_ holds constraints (11389) and four region_ bounds (11390 to 11393).
     */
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
    /**
     * VideoPlaceholder_ spans 11394 to 11397.
     */
    @StyleableRes
    public static final int VideoPlaceholder_vp_layout = 11394;
    @StyleableRes
    public static final int VideoPlaceholder_vp_ratio_height = 11395;
    @StyleableRes
    public static final int VideoPlaceholder_vp_ratio_width = 11396;
    @StyleableRes
    public static final int VideoPlaceholder_vp_standard = 11397;
    /**
     * ViewBackgroundHelper_android_background is 11403, above every View_ field (11398 to 11402)
     * though written first; the outer View_ group is numbered ahead of its longer-named relatives.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 11403;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 11404;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 11405;
    /**
     * ViewPagerIndicator_ takes 11406 to 11408.
     */
    @StyleableRes
    public static final int ViewPagerIndicator_item_color = 11406;
    @StyleableRes
    public static final int ViewPagerIndicator_item_count = 11407;
    @StyleableRes
    public static final int ViewPagerIndicator_item_height = 11408;
    /**
     * ViewStubCompat_android_id (11409) is followed by android_layout (11410) and then
     * android_inflatedId (11411), not name order.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 11409;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 11411;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 11410;
    /**
     * ViewTransition_SharedValue (11413) and SharedValueId (11414) come straight after android_id
     * and before clearsTag (11415), as capital letters sort before lowercase ones.
     */
    @StyleableRes
    public static final int ViewTransition_SharedValue = 11413;
    @StyleableRes
    public static final int ViewTransition_SharedValueId = 11414;
    /**
     * ViewTransition_android_id, 11412, is the lowest value in its group.
     */
    @StyleableRes
    public static final int ViewTransition_android_id = 11412;
    @StyleableRes
    public static final int ViewTransition_clearsTag = 11415;
    /**
     * ViewTransition_duration (11416) is separate from Transition_duration (11370) and
     * DtfVoiceView_duration (0x290a).
     */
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
     * View_android_focusable is 11399, one above View_android_theme at 11398.
     */
    @StyleableRes
    public static final int View_android_focusable = 11399;
    @StyleableRes
    public static final int View_android_theme = 11398;
    /**
     * View_paddingEnd (11400), paddingStart (11401) and theme (11402) follow the two android_
     * fields in name order.
     */
    @StyleableRes
    public static final int View_paddingEnd = 11400;
    @StyleableRes
    public static final int View_paddingStart = 11401;
    @StyleableRes
    public static final int View_theme = 11402;
    /**
     * WaveProgress_ spans 11427 to 11446, twenty attributes from antiAlias to waveNum.
     */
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
    /**
     * WaveSideBar_ takes 11447 to 11452, sidebar_lazy_respond to sidebar_text_size.
     */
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
    /**
     * WaveSwipeHeader_ holds 11453 to 11456; wshShadowRadius at 11456 is the highest value among
     * the capitalised groups.
     */
    @StyleableRes
    public static final int WaveSwipeHeader_wshAccentColor = 11453;
    @StyleableRes
    public static final int WaveSwipeHeader_wshPrimaryColor = 11454;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowColor = 11455;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowRadius = 11456;
    /**
     * appProgress_ is the first lowercase group, 11457 to 11459, numbered above every capitalised
     * group.
     */
    @StyleableRes
    public static final int appProgress_progress = 11457;
    @StyleableRes
    public static final int appProgress_progressColor = 11458;
    @StyleableRes
    public static final int appProgress_progressHeight = 11459;
    /**
     * dtf_face_round_progressBar_ spans 11460 to 11474, fifteen fields in name order.
     */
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
    /**
     * include_constraintSet, 11475, is the only field of its group.
     */
    @StyleableRes
    public static final int include_constraintSet = 11475;
    /**
     * pickerview_ takes 11476 to 11481, dividerColor to textSize.
     */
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
    /**
     * zxing_camera_preview_ takes 11482 to 11485.
     */
    @StyleableRes
    public static final int zxing_camera_preview_zxing_framing_rect_height = 11482;
    @StyleableRes
    public static final int zxing_camera_preview_zxing_framing_rect_width = 11483;
    @StyleableRes
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 11484;
    @StyleableRes
    public static final int zxing_camera_preview_zxing_use_texture_view = 11485;
    /**
     * zxing_finder_ takes 11486 to 11489.
     */
    @StyleableRes
    public static final int zxing_finder_zxing_possible_result_points = 11486;
    @StyleableRes
    public static final int zxing_finder_zxing_result_view = 11487;
    @StyleableRes
    public static final int zxing_finder_zxing_viewfinder_laser = 11488;
    @StyleableRes
    public static final int zxing_finder_zxing_viewfinder_mask = 11489;
    /**
     * zxing_view_zxing_scanner_layout, 11490, is the highest styleable value in the class.
     */
    @StyleableRes
    public static final int zxing_view_zxing_scanner_layout = 11490;
  }

  /**
   * Style constants, from ActionGeneralDialog at 8848 up to zxing_CaptureTheme at 9497. The block
   * writes values in decimal, then in zero-padded hex, then decimal again; the leading zeros in
   * forms like 0x000023c3 do not change the value. As in the styleable block, numeric order does
   * not always match declaration order.
   */
  public static final class style {
    /**
     * ActionGeneralDialog (8848), ActionGeneralDialog2 (8849) and ActionGeneralDialog222 (8850)
     * are distinct styles with consecutive numbers, followed by the _commonh5_nim and
     * _richtext_nim variants.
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
    /**
     * The Album* styles occupy 8853 to 8862.
     */
    @StyleRes
    public static final int AlbumAppBarOverlay = 8853;
    @StyleRes
    public static final int AlbumCheckBox = 8854;
    @StyleRes
    public static final int AlbumDialogStyle = 8855;
    /**
     * AlbumDialogStyle_Folder (8856) and AlbumDialogStyle_Preview (8857) follow AlbumDialogStyle
     * (8855) directly.
     */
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
     * AlertDialogAppUpdate is 8865, above AlertDialog_AppCompat at 8863 and
     * AlertDialog_AppCompat_Light at 8864, so the underscore form is numbered first here.
     */
    @StyleRes
    public static final int AlertDialogAppUpdate = 8865;
    @StyleRes
    public static final int AlertDialogProgress = 8866;
    /**
     * AlertDialog_AppCompat, 8863, is written after AlertDialogAppUpdate and AlertDialogProgress
     * but has the lower value.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat = 8863;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 8864;
    @StyleRes
    public static final int AnimTools = 8867;
    /**
     * Animation_AppCompat_Dialog through Animation_Design_BottomSheetDialog take 8868 to 8871.
     */
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 8868;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 8869;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 8870;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 8871;
    /**
     * AppTheme (8872) and its AppBarOverlay, NoActionBar and NoActionBar_whitebg_nim variants take
     * 8872 to 8875.
     */
    @StyleRes
    public static final int AppTheme = 8872;
    @StyleRes
    public static final int AppTheme_AppBarOverlay = 8873;
    @StyleRes
    public static final int AppTheme_NoActionBar = 8874;
    @StyleRes
    public static final int AppTheme_NoActionBar_whitebg_nim = 8875;
    /**
     * BaseDialogStyle is 9065 and BaseValueStyle 9066, far above Base_AlertDialog_AppCompat at
     * 8876, so every Base_ style is numbered before them.
     */
    @StyleRes
    public static final int BaseDialogStyle = 9065;
    @StyleRes
    public static final int BaseValueStyle = 9066;
    /**
     * Base_AlertDialog_AppCompat, 8876, opens the Base_ run that continues through
     * Base_TextAppearance_AppCompat_Tooltip at 8911.
     */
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
    /**
     * The bare Base_TextAppearance_AppCompat (8884) comes before Body1 (8885) and every other
     * suffixed form.
     */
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
    /**
     * Base_TextAppearance_AppCompat_Large_Inverse (8896) sits right after Large (8895); each
     * Inverse variant follows its plain style.
     */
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
    /**
     * Base_TextAppearance_AppCompat_Tooltip, 8911, is the last decimal value before the hex block.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 8911;

    /*
     * Style resource identifiers for a range of text appearance, theme, and
     * widget styles, grouped under the nested style class.
     */
    @StyleRes public static final int TextAppearance_AppCompat_Display1 = 0x000023c3;
    /**
     * The hex block starts with TextAppearance_AppCompat_Display1 at 0x23c3, which is 9155 (0x2300
     * = 8960, plus 195); Display2 here is 0x23c4, 9156.
     */
    @StyleRes public static final int TextAppearance_AppCompat_Display2 = 0x000023c4;
    @StyleRes public static final int TextAppearance_AppCompat_Display3 = 0x000023c5;
    @StyleRes public static final int TextAppearance_AppCompat_Display4 = 0x000023c6;
    @StyleRes public static final int TextAppearance_AppCompat_Headline = 0x000023c7;
    @StyleRes public static final int TextAppearance_AppCompat_Inverse = 0x000023c8;
    @StyleRes public static final int TextAppearance_AppCompat_Large = 0x000023c9;
    @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse = 0x000023ca;
    @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x000023cb;
    @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x000023cc;
    @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x000023cd;
    @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x000023ce;
    @StyleRes public static final int TextAppearance_AppCompat_Medium = 0x000023cf;
    @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse = 0x000023d0;
    @StyleRes public static final int TextAppearance_AppCompat_Menu = 0x000023d1;
    @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x000023d2;
    @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 0x000023d3;
    @StyleRes public static final int TextAppearance_AppCompat_Small = 0x000023d4;
    @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 0x000023d5;
    @StyleRes public static final int TextAppearance_AppCompat_Subhead = 0x000023d6;
    @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x000023d7;
    @StyleRes public static final int TextAppearance_AppCompat_Title = 0x000023d8;
    @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 0x000023d9;
    @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 0x000023da;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x000023db;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x000023dc;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x000023dd;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x000023de;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x000023df;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000023e0;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x000023e1;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x000023e2;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x000023e3;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 0x000023e4;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x000023e5;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x000023e6;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x000023e7;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x000023e8;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x000023e9;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x000023ea;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x000023eb;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 0x000023ec;
    @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x000023ed;
    /**
     * TextAppearance_Compat_Notification (0x23ee) comes after every TextAppearance_AppCompat_
     * style, as "AppCompat" sorts before "Compat".
     */
    @StyleRes public static final int TextAppearance_Compat_Notification = 0x000023ee;
    @StyleRes public static final int TextAppearance_Compat_Notification_Info = 0x000023ef;
    @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media = 0x000023f0;
    @StyleRes public static final int TextAppearance_Compat_Notification_Line2 = 0x000023f1;
    @StyleRes public static final int TextAppearance_Compat_Notification_Line2_Media = 0x000023f2;
    @StyleRes public static final int TextAppearance_Compat_Notification_Media = 0x000023f3;
    @StyleRes public static final int TextAppearance_Compat_Notification_Time = 0x000023f4;
    @StyleRes public static final int TextAppearance_Compat_Notification_Time_Media = 0x000023f5;
    @StyleRes public static final int TextAppearance_Compat_Notification_Title = 0x000023f6;
    @StyleRes public static final int TextAppearance_Compat_Notification_Title_Media = 0x000023f7;
    @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x000023f8;
    @StyleRes public static final int TextAppearance_Design_Counter = 0x000023f9;
    @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 0x000023fa;
    @StyleRes public static final int TextAppearance_Design_Error = 0x000023fb;
    @StyleRes public static final int TextAppearance_Design_HelperText = 0x000023fc;
    @StyleRes public static final int TextAppearance_Design_Hint = 0x000023fd;
    @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 0x000023fe;
    @StyleRes public static final int TextAppearance_Design_Tab = 0x000023ff;
    /**
     * TextAppearance_MaterialComponents_Body1 is 0x2400, which is 9216.
     */
    @StyleRes public static final int TextAppearance_MaterialComponents_Body1 = 0x00002400;
    @StyleRes public static final int TextAppearance_MaterialComponents_Body2 = 0x00002401;
    @StyleRes public static final int TextAppearance_MaterialComponents_Button = 0x00002402;
    @StyleRes public static final int TextAppearance_MaterialComponents_Caption = 0x00002403;
    @StyleRes public static final int TextAppearance_MaterialComponents_Chip = 0x00002404;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline1 = 0x00002405;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline2 = 0x00002406;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline3 = 0x00002407;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline4 = 0x00002408;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline5 = 0x00002409;
    @StyleRes public static final int TextAppearance_MaterialComponents_Headline6 = 0x0000240a;
    @StyleRes public static final int TextAppearance_MaterialComponents_Overline = 0x0000240b;
    @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x0000240c;
    @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x0000240d;
    @StyleRes public static final int TextAppearance_MaterialComponents_Tab = 0x0000240e;
    @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0000240f;
    @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00002410;
    @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00002411;
    @StyleRes public static final int TextAppearance_Widget_Event_Toolbar_Title = 0x00002412;
    /**
     * TextValueStyle, 0x2413 (9235), is followed by Theme at 0x2414.
     */
    @StyleRes public static final int TextValueStyle = 0x00002413;
    /**
     * Theme, 0x2414 (9236), is followed directly by Theme_AppCompat at 0x2415, while ThemeDialog
     * (0x2450) and the ThemeOverlay_ styles are numbered after every Theme_ style even though
     * written before them.
     */
    @StyleRes public static final int Theme = 0x00002414;
    /**
     * ThemeDialog, 0x2450 (9296), comes right after Theme_Translucent_Navigation6 at 0x244f.
     */
    @StyleRes public static final int ThemeDialog = 0x00002450;
    /**
     * ThemeOverlay_ styles take 0x2451 to 0x2465.
     */
    @StyleRes public static final int ThemeOverlay_AppCompat = 0x00002451;
    @StyleRes public static final int ThemeOverlay_AppCompat_ActionBar = 0x00002452;
    @StyleRes public static final int ThemeOverlay_AppCompat_Dark = 0x00002453;
    @StyleRes public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x00002454;
    @StyleRes public static final int ThemeOverlay_AppCompat_DayNight = 0x00002455;
    @StyleRes public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x00002456;
    @StyleRes public static final int ThemeOverlay_AppCompat_Dialog = 0x00002457;
    @StyleRes public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x00002458;
    @StyleRes public static final int ThemeOverlay_AppCompat_Light = 0x00002459;
    @StyleRes public static final int ThemeOverlay_MaterialComponents = 0x0000245a;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x0000245b;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 0x0000245c;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x0000245d;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 0x0000245e;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0000245f;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 0x00002460;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x00002461;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x00002462;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x00002463;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x00002464;
    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x00002465;
    /**
     * Theme_AppCompat, 0x2415, starts the Theme_ run that ends at Theme_Translucent_Navigation6,
     * 0x244f.
     */
    @StyleRes public static final int Theme_AppCompat = 0x00002415;
    @StyleRes public static final int Theme_AppCompat_CompactMenu = 0x00002416;
    @StyleRes public static final int Theme_AppCompat_DayNight = 0x00002417;
    @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x00002418;
    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 0x00002419;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge is 0x241c, above Dialog_Alert (0x241a) and
     * Dialog_MinWidth (0x241b) even though written before them; the Dialog_ forms are numbered
     * first.
     */
    @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0000241c;
    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0000241a;
    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0000241b;
    @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0000241d;
    @StyleRes public static final int Theme_AppCompat_Dialog = 0x0000241e;
    /**
     * The same applies one level up: Theme_AppCompat_DialogWhenLarge is 0x2421, after Dialog_Alert
     * at 0x241f and Dialog_MinWidth at 0x2420.
     */
    @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 0x00002421;
    @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 0x0000241f;
    @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 0x00002420;
    @StyleRes public static final int Theme_AppCompat_Empty = 0x00002422;
    @StyleRes public static final int Theme_AppCompat_Light = 0x00002423;
    @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 0x00002424;
    @StyleRes public static final int Theme_AppCompat_Light_Dialog = 0x00002425;
    @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x00002428;
    @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 0x00002426;
    @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x00002427;
    @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 0x00002429;
    @StyleRes public static final int Theme_AppCompat_NoActionBar = 0x0000242a;
    @StyleRes public static final int Theme_Design = 0x0000242b;
    @StyleRes public static final int Theme_Design_BottomSheetDialog = 0x0000242c;
    @StyleRes public static final int Theme_Design_Light = 0x0000242d;
    @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 0x0000242e;
    @StyleRes public static final int Theme_Design_Light_NoActionBar = 0x0000242f;
    @StyleRes public static final int Theme_Design_NoActionBar = 0x00002430;
    @StyleRes public static final int Theme_MaterialComponents = 0x00002431;
    @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 0x00002432;
    @StyleRes public static final int Theme_MaterialComponents_Bridge = 0x00002433;
    @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 0x00002434;
    @StyleRes public static final int Theme_MaterialComponents_Dialog = 0x00002435;
    /**
     * Theme_MaterialComponents_DialogWhenLarge is 0x2438, after Dialog_Alert (0x2436) and
     * Dialog_MinWidth (0x2437).
     */
    @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 0x00002438;
    @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 0x00002436;
    @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x00002437;
    @StyleRes public static final int Theme_MaterialComponents_Light = 0x00002439;
    @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x0000243a;
    @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 0x0000243b;
    @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x0000243c;
    @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x0000243d;
    @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 0x0000243e;
    /**
     * Theme_MaterialComponents_Light_DialogWhenLarge is 0x2441, again after its Dialog_Alert
     * (0x243f) and Dialog_MinWidth (0x2440).
     */
    @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x00002441;
    @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x0000243f;
    @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00002440;
    @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 0x00002442;
    @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x00002443;
    @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 0x00002444;
    @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x00002445;
    @StyleRes public static final int Theme_Navigation_Login = 0x00002446;
    /**
     * Theme_Translucent_Navigation is 0x2447 and its _nim variant 0x2448; Navigation2 follows at
     * 0x2449.
     */
    @StyleRes public static final int Theme_Translucent_Navigation = 0x00002447;
    @StyleRes public static final int Theme_Translucent_Navigation2 = 0x00002449;
    @StyleRes public static final int Theme_Translucent_Navigation2_nim = 0x0000244a;
    @StyleRes public static final int Theme_Translucent_Navigation3 = 0x0000244b;
    @StyleRes public static final int Theme_Translucent_Navigation3_nim = 0x0000244c;
    @StyleRes public static final int Theme_Translucent_Navigation4 = 0x0000244d;
    @StyleRes public static final int Theme_Translucent_Navigation5 = 0x0000244e;
    @StyleRes public static final int Theme_Translucent_Navigation6 = 0x0000244f;
    /**
     * Theme_Translucent_Navigation_nim, 0x2448, is written last in this run but numbered between
     * Navigation (0x2447) and Navigation2 (0x2449).
     */
    @StyleRes public static final int Theme_Translucent_Navigation_nim = 0x00002448;
    /**
     * ToolBarStyle (0x2466) and its Base and Event variants come before the Toolbar_ styles, since
     * capital B in "ToolBar" sorts before lowercase b.
     */
    @StyleRes public static final int ToolBarStyle = 0x00002466;
    @StyleRes public static final int ToolBarStyle_Base = 0x00002467;
    @StyleRes public static final int ToolBarStyle_Event = 0x00002468;
    /**
     * ToolbarNavigationButtonStyle is 0x246b, after Toolbar_SubTitleText (0x2469) and
     * Toolbar_TitleText (0x246a) though written before them.
     */
    @StyleRes public static final int ToolbarNavigationButtonStyle = 0x0000246b;
    @StyleRes public static final int Toolbar_SubTitleText = 0x00002469;
    @StyleRes public static final int Toolbar_TitleText = 0x0000246a;
    @StyleRes public static final int TopAnimStyle = 0x0000246c;
    @StyleRes public static final int TranslucentTheme = 0x0000246d;
    @StyleRes public static final int TranslucentTheme_Login = 0x0000246e;
    @StyleRes public static final int TranslucentTheme_Photo = 0x0000246f;
    @StyleRes public static final int UpdateDialog = 0x00002470;
    @StyleRes public static final int VideoTheme = 0x00002471;
    @StyleRes public static final int WelcomeEntranceActionBarTheme = 0x00002472;
    @StyleRes public static final int WelcomeTheme = 0x00002473;
    /**
     * Widget_AppCompat_ActionBar, 0x2474, starts the Widget_ styles.
     */
    @StyleRes public static final int Widget_AppCompat_ActionBar = 0x00002474;
    @StyleRes public static final int Widget_AppCompat_ActionBar_Solid = 0x00002475;
    @StyleRes public static final int Widget_AppCompat_ActionBar_TabBar = 0x00002476;
    @StyleRes public static final int Widget_AppCompat_ActionBar_TabText = 0x00002477;
    @StyleRes public static final int Widget_AppCompat_ActionBar_TabView = 0x00002478;
    @StyleRes public static final int Widget_AppCompat_ActionButton = 0x00002479;
    @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 0x0000247a;
    @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 0x0000247b;
    @StyleRes public static final int Widget_AppCompat_ActionMode = 0x0000247c;
    @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 0x0000247d;
    @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 0x0000247e;
    @StyleRes public static final int Widget_AppCompat_Button = 0x0000247f;
    /**
     * Widget_AppCompat_ButtonBar is 0x2485, after every Widget_AppCompat_Button_ style (0x2480 to
     * 0x2484) though written among them.
     */
    @StyleRes public static final int Widget_AppCompat_ButtonBar = 0x00002485;
    @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x00002486;
    @StyleRes public static final int Widget_AppCompat_Button_Borderless = 0x00002480;
    @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 0x00002481;
    @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00002482;
    @StyleRes public static final int Widget_AppCompat_Button_Colored = 0x00002483;
    @StyleRes public static final int Widget_AppCompat_Button_Small = 0x00002484;
    @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x00002487;
    @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x00002488;
    @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 0x00002489;
    @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 0x0000248a;
    @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 0x0000248b;
    @StyleRes public static final int Widget_AppCompat_EditText = 0x0000248c;
    @StyleRes public static final int Widget_AppCompat_ImageButton = 0x0000248d;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 0x0000248e;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x0000248f;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x00002490;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x00002491;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x00002492;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x00002493;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00002494;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x00002495;
    @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x00002496;
    @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 0x00002497;
    @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x00002498;
    @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x00002499;
    @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x0000249a;
    @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 0x0000249b;
    @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x0000249c;
    @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x0000249d;
    @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 0x0000249e;
    @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 0x0000249f;
    @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 0x000024a0;
    @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x000024a1;
    @StyleRes public static final int Widget_AppCompat_Light_SearchView = 0x000024a2;
    @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x000024a3;
    @StyleRes public static final int Widget_AppCompat_ListMenuView = 0x000024a4;
    @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 0x000024a5;
    @StyleRes public static final int Widget_AppCompat_ListView = 0x000024a6;
    @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 0x000024a7;
    @StyleRes public static final int Widget_AppCompat_ListView_Menu = 0x000024a8;
    @StyleRes public static final int Widget_AppCompat_PopupMenu = 0x000024a9;
    @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 0x000024aa;
    @StyleRes public static final int Widget_AppCompat_PopupWindow = 0x000024ab;
    @StyleRes public static final int Widget_AppCompat_ProgressBar = 0x000024ac;
    @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x000024ad;
    @StyleRes public static final int Widget_AppCompat_RatingBar = 0x000024ae;
    @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 0x000024af;
    @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 0x000024b0;
    @StyleRes public static final int Widget_AppCompat_SearchView = 0x000024b1;
    @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 0x000024b2;
    @StyleRes public static final int Widget_AppCompat_SeekBar = 0x000024b3;
    @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 0x000024b4;
    @StyleRes public static final int Widget_AppCompat_Spinner = 0x000024b5;
    /**
     * Widget_AppCompat_Spinner_DropDown is 0x24b6, which is 9398 (0x2400 = 9216, plus 182).
     */
    @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 0x000024b6;

    /**
     * Back in decimal at 9399, one above Widget_AppCompat_Spinner_DropDown's 0x24b6, so the run
     * continues across the change of notation.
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

    /**
     * Widget_Compat_NotificationActionContainer (9405) and NotificationActionText (9406) come
     * after all Widget_AppCompat_ styles.
     */
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 9405;

    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 9406;

    /**
     * Widget_Design_ styles take 9407 to 9416.
     */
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

    /**
     * Widget_MaterialComponents_ styles take 9417 to 9452.
     */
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

    /**
     * Widget_MaterialComponents_ChipGroup is 9437, after every Chip_ style (9433 to 9436).
     */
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

    /**
     * Widget_Support_CoordinatorLayout, 9453, is the last style with a capitalised name.
     */
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 9453;

    /**
     * blue_bottom_line_edit_text_style, 9454, is the first style with a lowercase name; all such
     * styles are numbered above the capitalised ones.
     */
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

    /**
     * dialog, 9462, precedes dialog_activity at 9463.
     */
    @StyleRes
    public static final int dialog = 9462;

    @StyleRes
    public static final int dialog_activity = 9463;

    /**
     * dialog_activity2 is 9467, above dialog_activity_nim (9464), dialog_activity_no_window (9465)
     * and dialog_activity_no_window_NIM (9466), though written before them.
     */
    @StyleRes
    public static final int dialog_activity2 = 9467;

    /**
     * dialog_activity_nim, 9464, sits directly above dialog_activity.
     */
    @StyleRes
    public static final int dialog_activity_nim = 9464;

    @StyleRes
    public static final int dialog_activity_no_window = 9465;

    /**
     * dialog_activity_no_window_NIM is 9466, one above dialog_activity_no_window.
     */
    @StyleRes
    public static final int dialog_activity_no_window_NIM = 9466;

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

    /**
     * This style recycler_view (9491) has the same name as id recycler_view (0x156b); which nested
     * class is written decides the number.
     */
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

    /**
     * zxing_CaptureTheme, 9497, is the highest style value.
     */
    @StyleRes
    public static final int zxing_CaptureTheme = 9497;
  }

  /**
   * String constants from Cloud_fail_tips at 7589 to nrtc_setting_voe_high_quality_key at 0x1fd0,
   * which is 8144 (0x1f00 = 7936, plus 208). Decimal is used up to 7813 and hex from 0x1e86 on.
   */
  public static final class string {
    /**
     * Cloud_fail_tips, 7589, is the lowest string value; its capital C sorts before every
     * lowercase and underscore name.
     */
    @StringRes
    public static final int Cloud_fail_tips = 7589;

    /**
     * _model_default is 7590, between Cloud_fail_tips and the abc_ strings, since the underscore
     * sorts before lowercase letters.
     */
    @StringRes
    public static final int _model_default = 7590;

    /**
     * The abc_ strings take 7591 to 7617.
     */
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

    /**
     * This string add (7623) and the id add (0xed5) share a name but not a number.
     */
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

    /**
     * avchat_audio_call_request (7637) and avchat_audio_call_request2 (7638) are separate strings
     * with adjacent values.
     */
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

    /**
     * avchat_network_grade_0 to avchat_network_grade_3 take 7660 to 7663 in digit order.
     */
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

    /**
     * cancel is 7692, while common_cancel is 7734 and hms_cancel is 0x1efe; each name has its own
     * number.
     */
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

    /**
     * The dtf_ strings begin at 7785 with dtf_action_next_step and continue into the hex block up
     * to dtf_wish_voice_record_tips at 0x1ed8.
     */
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

    /**
     * dtf_message_box_message_network, 7813, is the last decimal string.
     */
    @StringRes
    public static final int dtf_message_box_message_network = 7813;

    /**
     * 0x1e86 is 7814 (0x1e00 = 7680, plus 134), one above the decimal 7813 before it, so the
     * sequence is unbroken.
     */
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
    @StringRes public static final int dtf_wish_step_num_one_text = 0x1ed4;
    @StringRes public static final int dtf_wish_step_num_three_text = 0x1ed5;
    @StringRes public static final int dtf_wish_step_num_two_text = 0x1ed6;
    @StringRes public static final int dtf_wish_voice_quiet_tips = 0x1ed7;
    @StringRes public static final int dtf_wish_voice_record_tips = 0x1ed8;
    /**
     * edit, 0x1ed9, follows the last dtf_ string at 0x1ed8.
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
    /**
     * The hms_ strings take 0x1efa to 0x1f11, hms_abort to hms_update_title.
     */
    @StringRes public static final int hms_abort = 0x1efa;
    @StringRes public static final int hms_abort_message = 0x1efb;
    @StringRes public static final int hms_bindfaildlg_message = 0x1efc;
    @StringRes public static final int hms_bindfaildlg_title = 0x1efd;
    @StringRes public static final int hms_cancel = 0x1efe;
    @StringRes public static final int hms_check_failure = 0x1eff;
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
    /**
     * nim_status_connecting (0x1f96), nim_status_logining (0x1f97) and nim_status_unlogin (0x1f98)
     * follow the nim_status_bar_ strings.
     */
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
    @StringRes public static final int nrtc_setting_other_device_default_rotation = 0x1faf;
    /**
     * Each nrtc_setting_ string with a _key suffix sits one above its label, for example
     * nrtc_setting_other_device_default_rotation at 0x1faf and its _key at 0x1fb0.
     */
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
     * nrtc_setting_voe_high_quality_key, 0x1fd0 (8144), is the highest string value.
     */
    @StringRes public static final int nrtc_setting_voe_high_quality_key = 0x1fd0;
  }

  /**
   * Layout constants written in hex without spaces around the equals sign. The 188 fields run from
   * 0x1ce6 (7398) to 0x1da1 (7585) with each value one above the previous: 0x1da1 - 0x1ce6 is 187,
   * plus one.
   */
  public static final class layout {
    /**
     * nim_recycle_bag_item_custom, 0x1ce6, is the lowest layout value.
     */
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

    /**
     * nim_richtextmsg_item_custom_view1 (0x1cec) and view2 (0x1ced) follow
     * nim_richtextmsg_item_custom (0x1ceb).
     */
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

    /**
     * notification_action (0x1d14) and notification_action_tombstone (0x1d15) start the
     * notification_ layouts, which run to notification_template_part_time at 0x1d22.
     */
    @LayoutRes
    public static final int notification_action=0x1d14;

    @LayoutRes
    public static final int notification_action_tombstone=0x1d15;

    @LayoutRes
    public static final int notification_media_action=0x1d16;

    @LayoutRes
    public static final int notification_media_cancel_action=0x1d17;

    /**
     * notification_template_big_media 0x1d18, _custom 0x1d19, _narrow 0x1d1a and _narrow_custom
     * 0x1d1b are numbered in name order.
     */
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

    /**
     * The pop_ layouts take 0x1d27 to 0x1d36.
     */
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

    /**
     * select_dialog_item_material, select_dialog_multichoice_material and
     * select_dialog_singlechoice_material take 0x1d3f to 0x1d41.
     */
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

    /**
     * team_avchat_ layouts take 0x1d51 to 0x1d56.
     */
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

    /**
     * user_profile_ layouts take 0x1d5e to 0x1d64.
     */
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

    /**
     * The view_ layouts take 0x1d68 to 0x1d9b, view_account_info to view_waybill_digest.
     */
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

    /**
     * zxing_capture, 0x1da1 (7585), is the highest layout value.
     */
    @LayoutRes
    public static final int zxing_capture=0x1da1;
  }

  /**
   * Integer constants: 20 fields from abc_config_activityDefaultDur at 0x1a64 (6756) to
   * type_header at 0x1a77 (6775), each one above the previous.
   */
  public static final class integer {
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

    /**
     * cancel_button_image_alpha, 0x1a69, lies inside the same run as the duration entries; the
     * kind of value it names is not shown by the constant.
     */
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
     * type_child (0x1a75), type_footer (0x1a76) and type_header (0x1a77) close the integer block.
     */
    @IntegerRes
    public static final int type_child=0x1a75;

    @IntegerRes
    public static final int type_footer=0x1a76;

    @IntegerRes
    public static final int type_header=0x1a77;
  }

  /**
   * Id constants in hex, from ALT at 0xe6c (3692) to small_btn at 0x1659 (5721). Ids with
   * capitalised names come first, then lowercase names; within lowercase names an uppercase letter
   * sorts before an underscore, so camelCase ids precede their underscore siblings.
   */
  public static final class id {
    /**
     * ALT, 0xe6c, is the lowest id value.
     */
    @IdRes
    public static final int ALT=0xe6c;

    /**
     * BaseQuickAdapter_ ids take 0xe6d to 0xe70: databinding, dragging, swiping and viewholder
     * support.
     */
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

    /**
     * accelerate, 0xe8d, is the first id with a lowercase name.
     */
    @IdRes
    public static final int accelerate=0xe8d;

    @IdRes
    public static final int accessibility_action_clickable_span=0xe8e;

    /**
     * accessibility_custom_action_0 is 0xe8f; the digits run in text order, so _1 is 0xe90, _10 is
     * 0xe91 and _19 is 0xe9a.
     */
    @IdRes
    public static final int accessibility_custom_action_0=0xe8f;

    @IdRes
    public static final int accessibility_custom_action_1=0xe90;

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

    /**
     * accessibility_custom_action_2 is 0xe9b, after _19 at 0xe9a, because "2" is compared after
     * "1" and "19" has already been placed.
     */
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

    /**
     * accessibility_custom_action_9, 0xeae, is last of the 32 because "9" sorts after every other
     * leading digit.
     */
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
     * The id add, 0xed5, does not share its number with the string add, 7623.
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

    /**
     * anticipate is 0xee7, which is 3815.
     */
    @IdRes
    public static final int anticipate=0xee7;

    /**
     * phone is 0x14db, which is 5339 (0x1400 = 5120, plus 219).
     */
    @IdRes
    public static final int phone = 0x14db;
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
    @IdRes
    public static final int rbToday = 0x151c;
    @IdRes
    public static final int rbYestday = 0x151d;
    /**
     * rb_10 is 0x151e; rb_100 0x151f, rb_1000 0x1520, rb_10000 0x1521, rb_2 0x1522, rb_5 0x1523,
     * rb_50 0x1524, rb_500 0x1525, rb_5000 0x1526, so the digits sort as text, not by amount.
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
     * rb_transfer_1000 (0x1553), rb_transfer_10000 (0x1554) and rb_transfer_5000 (0x1555) follow
     * the same text order.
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
    /**
     * The id recycler_view (0x156b) and the style recycler_view (9491) carry different numbers.
     */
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
    /**
     * The id right (0x1589) differs from the drawable right (3432).
     */
    @IdRes
    public static final int right = 0x1589;
    @IdRes
    public static final int right_btn = 0x158a;
    @IdRes
    public static final int right_icon = 0x158b;
    @IdRes
    public static final int right_side = 0x158c;
    /**
     * rlCtrl, 0x158d, starts the camelCase rl ids (rlOne, rlRoot, rlSur, rlTop, rlTwo up to
     * 0x1592), which come before rl_alipay at 0x1593 since capital letters sort before the
     * underscore.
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
    /**
     * The rv_ ids take 0x15e5 to 0x1604.
     */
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
     * small_btn, 0x1659 (5721), is the highest id value.
     */
    @IdRes
    public static final int small_btn = 0x1659;
  }

  /**
   * Drawable constants from dark_header at 2788 to 3691. The fields here are declared public final
   * static, the same as public static final, since Java does not care about modifier order.
   */
  public static final class drawable {
    /**
     * dark_header, 2788, is the lowest drawable value, with dark_header_dithered at 2789.
     */
    @DrawableRes
    public final static int dark_header = 2788;

    @DrawableRes
    public final static int dark_header_dithered = 2789;

    @DrawableRes
    public final static int del = 2790;

    @DrawableRes
    public final static int delete = 2791;

    @DrawableRes
    public final static int delete_nim = 2792;

    @DrawableRes
    public final static int delivery_point = 2793;

    @DrawableRes
    public final static int design_bottom_navigation_item_background = 2794;

    @DrawableRes
    public final static int design_fab_background = 2795;

    @DrawableRes
    public final static int design_ic_visibility = 2796;

    @DrawableRes
    public final static int design_ic_visibility_off = 2797;

    @DrawableRes
    public final static int design_password_eye = 2798;

    @DrawableRes
    public final static int design_snackbar_background = 2799;

    /**
     * Each dial_num_ digit has a plain, _blk and _wht drawable with consecutive numbers, for
     * example dial_num_0 at 2800, dial_num_0_blk at 2801 and dial_num_0_wht at 2802.
     */
    @DrawableRes
    public final static int dial_num_0 = 2800;

    @DrawableRes
    public final static int dial_num_0_blk = 2801;

    @DrawableRes
    public final static int dial_num_0_wht = 2802;

    @DrawableRes
    public final static int dial_num_1 = 2803;

    @DrawableRes
    public final static int dial_num_1_blk = 2804;

    /**
     * dial_num_1_no_vm (2805) and its _blk and _wht forms (2806, 2807) sit between dial_num_1_blk
     * (2804) and dial_num_1_wht (2808), as "no_vm" sorts before "wht".
     */
    @DrawableRes
    public final static int dial_num_1_no_vm = 2805;

    @DrawableRes
    public final static int dial_num_1_no_vm_blk = 2806;

    @DrawableRes
    public final static int dial_num_1_no_vm_wht = 2807;

    @DrawableRes
    public final static int dial_num_1_wht = 2808;

    @DrawableRes
    public final static int dial_num_2 = 2809;

    @DrawableRes
    public final static int dial_num_2_blk = 2810;

    @DrawableRes
    public final static int dial_num_2_wht = 2811;

    @DrawableRes
    public final static int dial_num_3 = 2812;

    @DrawableRes
    public final static int dial_num_3_blk = 2813;

    @DrawableRes
    public final static int dial_num_3_wht = 2814;

    @DrawableRes
    public final static int dial_num_4 = 2815;

    @DrawableRes
    public final static int dial_num_4_blk = 2816;

    @DrawableRes
    public final static int dial_num_4_wht = 2817;

    @DrawableRes
    public final static int dial_num_5 = 2818;

    @DrawableRes
    public final static int dial_num_5_blk = 2819;

    @DrawableRes
    public final static int dial_num_5_wht = 2820;

    @DrawableRes
    public final static int dial_num_6 = 2821;

    @DrawableRes
    public final static int dial_num_6_blk = 2822;

    @DrawableRes
    public final static int dial_num_6_wht = 2823;

    @DrawableRes
    public final static int dial_num_7 = 2824;

    @DrawableRes
    public final static int dial_num_7_blk = 2825;

    @DrawableRes
    public final static int dial_num_7_wht = 2826;

    @DrawableRes
    public final static int dial_num_8 = 2827;

    @DrawableRes
    public final static int dial_num_8_blk = 2828;

    @DrawableRes
    public final static int dial_num_8_wht = 2829;

    @DrawableRes
    public final static int dial_num_9 = 2830;

    @DrawableRes
    public final static int dial_num_9_blk = 2831;

    @DrawableRes
    public final static int dial_num_9_wht = 2832;

    @DrawableRes
    public final static int dial_num_pound = 2833;

    @DrawableRes
    public final static int dial_num_pound_blk = 2834;

    @DrawableRes
    public final static int dial_num_pound_wht = 2835;

    @DrawableRes
    public final static int dial_num_star = 2836;

    @DrawableRes
    public final static int dial_num_star_blk = 2837;

    @DrawableRes
    public final static int dial_num_star_wht = 2838;

    @DrawableRes
    public final static int dialog_ding_btn_ok_bg = 2839;

    @DrawableRes
    public final static int dialog_ding_btn_ok_bg1 = 2840;

    @DrawableRes
    public final static int dialog_ding_btn_ok_bg2 = 2841;

    @DrawableRes
    public final static int dialog_ding_btn_ok_bg3 = 2842;

    @DrawableRes
    public final static int dialog_loading_img = 2843;

    @DrawableRes
    public final static int dianming = 2844;

    @DrawableRes
    public final static int ding = 2845;

    @DrawableRes
    public final static int ding_btn_bg = 2846;

    @DrawableRes
    public final static int directory = 2847;

    @DrawableRes
    public final static int divide_gray_one = 2848;

    @DrawableRes
    public final static int divide_gray_ten = 2849;

    @DrawableRes
    public final static int divider_line = 2850;

    @DrawableRes
    public final static int divider_line_dw = 2851;

    @DrawableRes
    public final static int divider_line_dw_inset = 2852;

    @DrawableRes
    public final static int divider_line_login_inset = 2853;

    @DrawableRes
    public final static int divider_lines = 2854;

    @DrawableRes
    public final static int down_icon = 2855;

    @DrawableRes
    public final static int dtf_alert_round_shape = 2856;

    @DrawableRes
    public final static int dtf_but_radius = 2857;

    @DrawableRes
    public final static int dtf_text_cursor_shape = 2858;

    @DrawableRes
    public final static int duan = 2859;

    @DrawableRes
    public final static int enclosed = 2860;

    @DrawableRes
    public final static int exit = 2861;

    @DrawableRes
    public final static int experience_btn_bg = 2862;

    @DrawableRes
    public final static int experience_btn_bg1 = 2863;

    @DrawableRes
    public final static int experience_btn_bg2 = 2864;

    @DrawableRes
    public final static int feedback_selector = 2865;

    /**
     * file, 2866, precedes the file_ic_detail_ drawables (2867 to 2880); the file_ic_session_ ones
     * (2881 to 2894) list the same fourteen file types in the same order.
     */
    @DrawableRes
    public final static int file = 2866;

    @DrawableRes
    public final static int file_ic_detail_excel = 2867;

    @DrawableRes
    public final static int file_ic_detail_gif = 2868;

    @DrawableRes
    public final static int file_ic_detail_html = 2869;

    @DrawableRes
    public final static int file_ic_detail_jpg = 2870;

    @DrawableRes
    public final static int file_ic_detail_mp3 = 2871;

    @DrawableRes
    public final static int file_ic_detail_mp4 = 2872;

    @DrawableRes
    public final static int file_ic_detail_pdf = 2873;

    @DrawableRes
    public final static int file_ic_detail_png = 2874;

    @DrawableRes
    public final static int file_ic_detail_ppt = 2875;

    @DrawableRes
    public final static int file_ic_detail_rar = 2876;

    @DrawableRes
    public final static int file_ic_detail_txt = 2877;

    @DrawableRes
    public final static int file_ic_detail_unknow = 2878;

    @DrawableRes
    public final static int file_ic_detail_word = 2879;

    @DrawableRes
    public final static int file_ic_detail_zip = 2880;

    @DrawableRes
    public final static int file_ic_session_excel = 2881;

    @DrawableRes
    public final static int file_ic_session_gif = 2882;

    @DrawableRes
    public final static int file_ic_session_html = 2883;

    @DrawableRes
    public final static int file_ic_session_jpg = 2884;

    @DrawableRes
    public final static int file_ic_session_mp3 = 2885;

    @DrawableRes
    public final static int file_ic_session_mp4 = 2886;

    @DrawableRes
    public final static int file_ic_session_pdf = 2887;

    @DrawableRes
    public final static int file_ic_session_png = 2888;

    @DrawableRes
    public final static int file_ic_session_ppt = 2889;

    @DrawableRes
    public final static int file_ic_session_rar = 2890;

    @DrawableRes
    public final static int file_ic_session_txt = 2891;

    @DrawableRes
    public final static int file_ic_session_unknow = 2892;

    @DrawableRes
    public final static int file_ic_session_word = 2893;

    @DrawableRes
    public final static int file_ic_session_zip = 2894;

    @DrawableRes
    public final static int g_white_btn_normal = 2895;

    @DrawableRes
    public final static int g_white_btn_pressed = 2896;

    @DrawableRes
    public final static int g_white_btn_selector = 2897;

    @DrawableRes
    public final static int global_blue_round_box_4 = 2898;

    @DrawableRes
    public final static int goback = 2899;

    @DrawableRes
    public final static int gpt_steward = 2900;

    @DrawableRes
    public final static int gpt_title_steward = 2901;

    @DrawableRes
    public final static int gray_radius = 2902;

    @DrawableRes
    public final static int home = 2903;

    @DrawableRes
    public final static int ic_back_ic = 2904;

    @DrawableRes
    public final static int ic_bg_sip = 2905;

    @DrawableRes
    public final static int ic_camera_icon = 2906;

    @DrawableRes
    public final static int ic_capture_bg = 2907;

    @DrawableRes
    public final static int ic_capture_btn_1 = 2908;

    @DrawableRes
    public final static int ic_capture_delete = 2909;

    @DrawableRes
    public final static int ic_capture_light_off = 2910;

    @DrawableRes
    public final static int ic_capture_light_on = 2911;

    @DrawableRes
    public final static int ic_capture_switch = 2912;

    @DrawableRes
    public final static int ic_circle_back = 2913;

    @DrawableRes
    public final static int ic_contacts_edit_contacts = 2914;

    @DrawableRes
    public final static int ic_delete = 2915;

    @DrawableRes
    public final static int ic_delete_img = 2916;

    @DrawableRes
    public final static int ic_delete_phone_number = 2917;

    @DrawableRes
    public final static int ic_delete_phone_number_blk = 2918;

    @DrawableRes
    public final static int ic_delete_phone_number_wht = 2919;

    @DrawableRes
    public final static int ic_dial_number = 2920;

    @DrawableRes
    public final static int ic_dial_number_blk = 2921;

    @DrawableRes
    public final static int ic_dial_number_wht = 2922;

    @DrawableRes
    public final static int ic_dialer_voicemail = 2923;

    @DrawableRes
    public final static int ic_dialer_voicemail_black = 2924;

    @DrawableRes
    public final static int ic_dialer_voicemail_white = 2925;

    @DrawableRes
    public final static int ic_dialog_close = 2926;

    @DrawableRes
    public final static int ic_dialog_default = 2927;

    @DrawableRes
    public final static int ic_dialpad_tray = 2928;

    @DrawableRes
    public final static int ic_flash = 2929;

    @DrawableRes
    public final static int ic_headphone = 2930;

    @DrawableRes
    public final static int ic_headphone_deactive = 2931;

    @DrawableRes
    public final static int ic_icon_hungup = 2932;

    @DrawableRes
    public final static int ic_icon_mute_close = 2933;

    @DrawableRes
    public final static int ic_icon_mute_open = 2934;

    @DrawableRes
    public final static int ic_icon_printer = 2935;

    @DrawableRes
    public final static int ic_icon_speaker_close = 2936;

    @DrawableRes
    public final static int ic_icon_speaker_open = 2937;

    @DrawableRes
    public final static int ic_icon_touxiang = 2938;

    @DrawableRes
    public final static int ic_incall_add = 2939;

    @DrawableRes
    public final static int ic_incall_answer = 2940;

    @DrawableRes
    public final static int ic_incall_end = 2941;

    @DrawableRes
    public final static int ic_incall_hangup = 2942;

    @DrawableRes
    public final static int ic_incall_ongoing = 2943;

    @DrawableRes
    public final static int ic_incall_onhold = 2944;

    @DrawableRes
    public final static int ic_keyboard = 2945;

    @DrawableRes
    public final static int ic_launcher_contacts = 2946;

    @DrawableRes
    public final static int ic_launcher_phone = 2947;

    @DrawableRes
    public final static int ic_map_emp = 2948;

    @DrawableRes
    public final static int ic_map_end = 2949;

    @DrawableRes
    public final static int ic_map_info_window_bg = 2950;

    @DrawableRes
    public final static int ic_map_marker_green = 2951;

    @DrawableRes
    public final static int ic_map_org_marker = 2952;

    @DrawableRes
    public final static int ic_map_start = 2953;

    @DrawableRes
    public final static int ic_map_station = 2954;

    @DrawableRes
    public final static int ic_map_station_marker = 2955;

    @DrawableRes
    public final static int ic_map_wenli2 = 2956;

    @DrawableRes
    public final static int ic_menu_contact = 2957;

    @DrawableRes
    public final static int ic_menu_dial_pad = 2958;

    @DrawableRes
    public final static int ic_menu_end_call = 2959;

    @DrawableRes
    public final static int ic_menu_preferences = 2960;

    @DrawableRes
    public final static int ic_mtrl_chip_checked_black = 2961;

    @DrawableRes
    public final static int ic_mtrl_chip_checked_circle = 2962;

    @DrawableRes
    public final static int ic_mtrl_chip_close_circle = 2963;

    @DrawableRes
    public final static int ic_multiport = 2964;

    @DrawableRes
    public final static int ic_multiport_detail = 2965;

    @DrawableRes
    public final static int ic_my_computer = 2966;

    @DrawableRes
    public final static int ic_robot = 2967;

    @DrawableRes
    public final static int ic_search_contacts = 2968;

    @DrawableRes
    public final static int ic_secretary = 2969;

    @DrawableRes
    public final static int ic_sip_call = 2970;

    @DrawableRes
    public final static int ic_sort_down = 2971;

    @DrawableRes
    public final static int ic_sort_no = 2972;

    @DrawableRes
    public final static int ic_sort_up = 2973;

    @DrawableRes
    public final static int ic_tab_contacts = 2974;

    @DrawableRes
    public final static int ic_tab_dialer = 2975;

    @DrawableRes
    public final static int ic_tab_recent = 2976;

    @DrawableRes
    public final static int ic_tab_selected_contacts = 2977;

    @DrawableRes
    public final static int ic_tab_selected_dialer = 2978;

    @DrawableRes
    public final static int ic_tab_selected_recent = 2979;

    @DrawableRes
    public final static int ic_tab_selected_stared = 2980;

    @DrawableRes
    public final static int ic_tab_starred = 2981;

    @DrawableRes
    public final static int ic_tab_unselected_contacts = 2982;

    @DrawableRes
    public final static int ic_tab_unselected_dialer = 2983;

    @DrawableRes
    public final static int ic_tab_unselected_recent = 2984;

    @DrawableRes
    public final static int ic_tab_unselected_stared = 2985;

    /**
     * icon22 (2986), icon32 (2987) and icon64 (2988) precede icon_camera (2989) because digits
     * sort before the underscore.
     */
    @DrawableRes
    public final static int icon22 = 2986;

    @DrawableRes
    public final static int icon32 = 2987;

    @DrawableRes
    public final static int icon64 = 2988;

    @DrawableRes
    public final static int icon_camera = 2989;

    /**
     * icon_camera_, 2990, follows icon_camera at 2989; the trailing underscore makes a separate
     * drawable.
     */
    @DrawableRes
    public final static int icon_camera_ = 2990;

    @DrawableRes
    public final static int icon_clear_text = 2991;

    @DrawableRes
    public final static int icon_clear_text2 = 2992;

    @DrawableRes
    public final static int icon_close_grey = 2993;

    @DrawableRes
    public final static int icon_contact = 2994;

    @DrawableRes
    public final static int icon_customer = 2995;

    @DrawableRes
    public final static int icon_customer2 = 2996;

    @DrawableRes
    public final static int icon_customer_khgj = 2997;

    @DrawableRes
    public final static int icon_delete_normal = 2998;

    @DrawableRes
    public final static int icon_delete_pressed = 2999;

    @DrawableRes
    public final static int icon_delete_selected = 3000;

    @DrawableRes
    public final static int icon_emp_track = 3001;

    @DrawableRes
    public final static int icon_find = 3002;

    @DrawableRes
    public final static int icon_full = 3003;

    @DrawableRes
    public final static int icon_hk_pause = 3004;

    @DrawableRes
    public final static int icon_hk_play = 3005;

    @DrawableRes
    public final static int icon_hk_resumeplay = 3006;

    @DrawableRes
    public final static int icon_loading = 3007;

    @DrawableRes
    public final static int icon_main_returnnomal = 3008;

    @DrawableRes
    public final static int icon_main_returnpress = 3009;

    @DrawableRes
    public final static int icon_map_choose_off = 3010;

    @DrawableRes
    public final static int icon_map_choose_on = 3011;

    @DrawableRes
    public final static int icon_map_play = 3012;

    @DrawableRes
    public final static int icon_map_stop = 3013;

    @DrawableRes
    public final static int icon_no_select = 3014;

    @DrawableRes
    public final static int icon_organization = 3015;

    @DrawableRes
    public final static int icon_photo2 = 3016;

    @DrawableRes
    public final static int icon_photo_normal = 3017;

    @DrawableRes
    public final static int icon_selected = 3018;

    @DrawableRes
    public final static int icon_team_message_more = 3019;

    @DrawableRes
    public final static int icon_verify_remind = 3020;

    @DrawableRes
    public final static int icon_video = 3021;

    @DrawableRes
    public final static int icon_write = 3022;

    @DrawableRes
    public final static int im = 3023;

    @DrawableRes
    public final static int im_layer_progress = 3024;

    @DrawableRes
    public final static int image_choose_normal = 3025;

    @DrawableRes
    public final static int image_choose_selected = 3026;

    @DrawableRes
    public final static int image_choose_selector = 3027;

    @DrawableRes
    public final static int image_original_selected = 3028;

    @DrawableRes
    public final static int image_original_selector = 3029;

    @DrawableRes
    public final static int image_preview_choose_selected = 3030;

    @DrawableRes
    public final static int image_preview_choose_selector = 3031;

    @DrawableRes
    public final static int img_huihua = 3032;

    @DrawableRes
    public final static int img_kehu = 3033;

    @DrawableRes
    public final static int img_main_page = 3034;

    @DrawableRes
    public final static int img_user_yto = 3035;

    @DrawableRes
    public final static int img_weidu = 3036;

    @DrawableRes
    public final static int img_yidu = 3037;

    @DrawableRes
    public final static int incall_frame_connected_short = 3038;

    @DrawableRes
    public final static int incall_frame_connected_tall_land = 3039;

    @DrawableRes
    public final static int incall_frame_connected_tall_port = 3040;

    @DrawableRes
    public final static int incall_frame_ended_short = 3041;

    @DrawableRes
    public final static int incall_frame_ended_tall_land = 3042;

    @DrawableRes
    public final static int incall_frame_ended_tall_port = 3043;

    @DrawableRes
    public final static int incall_frame_hold_short = 3044;

    @DrawableRes
    public final static int incall_frame_hold_tall_land = 3045;

    @DrawableRes
    public final static int incall_frame_hold_tall_port = 3046;

    @DrawableRes
    public final static int incall_frame_normal_short = 3047;

    @DrawableRes
    public final static int incall_frame_normal_tall_land = 3048;

    @DrawableRes
    public final static int incall_frame_normal_tall_port = 3049;

    @DrawableRes
    public final static int incall_photo_border = 3050;

    @DrawableRes
    public final static int input_close = 3051;

    @DrawableRes
    public final static int item_check_trading_bg = 3052;

    @DrawableRes
    public final static int item_click_bg = 3053;

    @DrawableRes
    public final static int item_tab_divider_vertical_nim = 3054;

    @DrawableRes
    public final static int jump = 3055;

    @DrawableRes
    public final static int ka = 3056;

    @DrawableRes
    public final static int kuaijie = 3057;

    @DrawableRes
    public final static int kuaijie_nor = 3058;

    @DrawableRes
    public final static int layer_list = 3059;

    @DrawableRes
    public final static int license = 3060;

    @DrawableRes
    public final static int light = 3061;

    @DrawableRes
    public final static int linearlayout_divider = 3062;

    @DrawableRes
    public final static int list_item_click_bg_nim = 3063;

    @DrawableRes
    public final static int loading_bg = 3064;

    @DrawableRes
    public final static int log_in_icon = 3065;

    @DrawableRes
    public final static int login_btn_bg = 3066;

    @DrawableRes
    public final static int login_btn_bg1 = 3067;

    @DrawableRes
    public final static int login_btn_bg2 = 3068;

    @DrawableRes
    public final static int login_btn_bg222 = 3069;

    @DrawableRes
    public final static int login_btn_bg3 = 3070;

    @DrawableRes
    public final static int login_edit_text_bg = 3071;

    @DrawableRes
    public final static int login_get_code_btn = 3072;

    @DrawableRes
    public final static int login_get_code_btn222 = 3073;

    @DrawableRes
    public final static int m = 3074;

    @DrawableRes
    public final static int main_bitmap_splash_bg = 3075;

    @DrawableRes
    public final static int main_more = 3076;

    @DrawableRes
    public final static int main_shearch_bg = 3077;

    @DrawableRes
    public final static int marker_yz_blue = 3078;

    @DrawableRes
    public final static int message_plus_ack_normal = 3079;

    @DrawableRes
    public final static int message_plus_ack_pressed = 3080;

    @DrawableRes
    public final static int message_plus_ack_selector = 3081;

    @DrawableRes
    public final static int message_plus_audio_chat = 3082;

    @DrawableRes
    public final static int message_plus_audio_chat_selector = 3083;

    @DrawableRes
    public final static int message_plus_file = 3084;

    @DrawableRes
    public final static int message_plus_file_selector = 3085;

    @DrawableRes
    public final static int message_plus_guess_normal = 3086;

    @DrawableRes
    public final static int message_plus_guess_pressed = 3087;

    @DrawableRes
    public final static int message_plus_guess_selector = 3088;

    @DrawableRes
    public final static int message_plus_snapchat_normal = 3089;

    @DrawableRes
    public final static int message_plus_snapchat_pressed = 3090;

    @DrawableRes
    public final static int message_plus_snapchat_selector = 3091;

    @DrawableRes
    public final static int message_plus_tip_normal = 3092;

    @DrawableRes
    public final static int message_plus_tip_pressed = 3093;

    @DrawableRes
    public final static int message_plus_tip_selector = 3094;

    @DrawableRes
    public final static int message_plus_video_chat_normal = 3095;

    @DrawableRes
    public final static int message_plus_video_chat_pressed = 3096;

    @DrawableRes
    public final static int message_plus_video_chat_selector = 3097;

    @DrawableRes
    public final static int message_view_holder_left_snapchat = 3098;

    @DrawableRes
    public final static int message_view_holder_right_snapchat = 3099;

    @DrawableRes
    public final static int mobcommon_authorize_bottom_left_round_btn = 3100;

    @DrawableRes
    public final static int mobcommon_authorize_bottom_right_round_btn = 3101;

    @DrawableRes
    public final static int mobcommon_authorize_dialog_bg = 3102;

    @DrawableRes
    public final static int module_yiapp_progress_custom_bg = 3103;

    @DrawableRes
    public final static int module_yiapp_spinner = 3104;

    @DrawableRes
    public final static int more = 3105;

    @DrawableRes
    public final static int msg_center = 3106;

    @DrawableRes
    public final static int msg_item_new_message = 3107;

    @DrawableRes
    public final static int msg_item_new_message2 = 3108;

    @DrawableRes
    public final static int msg_item_tag = 3109;

    @DrawableRes
    public final static int msg_item_timeout = 3110;

    @DrawableRes
    public final static int msg_my_normal = 3111;

    @DrawableRes
    public final static int msg_normal = 3112;

    @DrawableRes
    public final static int mtrl_snackbar_background = 3113;

    /**
     * mtrl_tabs_default_indicator, 3114, is the last drawable in this run.
     */
    @DrawableRes
    public final static int mtrl_tabs_default_indicator = 3114;

    /**
     * pop_jump_bg, 3419, is declared with public static final rather than the public final static
     * used above; both forms give the same compile-time constant.
     */
    @DrawableRes
    public static final int pop_jump_bg = 3419;
    @DrawableRes
    public static final int pop_jump_main_bg = 3420;
    @DrawableRes
    public static final int pop_sent_box = 3421;
    @DrawableRes
    public static final int popupwindow_bg = 3422;
    @DrawableRes
    public static final int pos = 3423;
    @DrawableRes
    public static final int progress_anim = 3424;
    @DrawableRes
    public static final int progress_anim2 = 3425;
    @DrawableRes
    public static final int progress_circle_shape = 3426;
    @DrawableRes
    public static final int progress_dialog_horizontal_progressbar = 3427;
    @DrawableRes
    public static final int qr_code = 3428;
    @DrawableRes
    public static final int reload_btn_bg = 3429;
    @DrawableRes
    public static final int richtext_min_bg = 3430;
    @DrawableRes
    public static final int richtextnim_bg = 3431;
    @DrawableRes
    public static final int right = 3432;
    @DrawableRes
    public static final int right_hui_nim = 3433;
    @DrawableRes
    public static final int sanjiao_nim_bg_blue = 3434;
    @DrawableRes
    public static final int sanjiao_nim_bg_zi = 3435;
    @DrawableRes
    public static final int saoyisao = 3436;
    @DrawableRes
    public static final int save = 3437;
    @DrawableRes
    public static final int sea = 3438;
    @DrawableRes
    public static final int seach_main = 3439;
    @DrawableRes
    public static final int search_bar_bg = 3440;
    @DrawableRes
    public static final int search_inhome_my = 3441;
    @DrawableRes
    public static final int searchinhome_layout_style = 3442;
    @DrawableRes
    public static final int sel = 3443;
    @DrawableRes
    public static final int selector_choose_map = 3444;
    @DrawableRes
    public static final int selector_mainretrun_button = 3445;
    @DrawableRes
    public static final int selector_pickerview_btn = 3446;
    @DrawableRes
    public static final int selector_toggle_radio_btn = 3447;
    @DrawableRes
    public static final int set = 3448;
    @DrawableRes
    public static final int shadow = 3449;
    @DrawableRes
    public static final int shadow_bottem = 3450;
    @DrawableRes
    public static final int shape_cancel_btn_dialog = 3451;
    @DrawableRes
    public static final int shape_confirm_btn_dialog = 3452;
    @DrawableRes
    public static final int shape_dialog = 3453;
    @DrawableRes
    public static final int shape_img_dialog = 3454;
    @DrawableRes
    public static final int shape_img_dialog2 = 3455;
    @DrawableRes
    public static final int shape_img_message_dialog = 3456;
    @DrawableRes
    public static final int shape_nodeal_progressdialog = 3457;
    @DrawableRes
    public static final int shape_recycler_view_decoration = 3458;
    @DrawableRes
    public static final int shape_view_bg = 3459;
    @DrawableRes
    public static final int simple_alert_dialog_bg = 3460;
    @DrawableRes
    public static final int simple_alert_dialog_bg2 = 3461;
    @DrawableRes
    public static final int simple_alert_dialog_bg22 = 3462;
    @DrawableRes
    public static final int simple_alert_dialog_bg_nim = 3463;
    @DrawableRes
    public static final int simple_alert_dialog_ding_bg = 3464;
    @DrawableRes
    public static final int simple_splitter = 3465;
    @DrawableRes
    public static final int simple_style_alert_dialog_bg = 3466;
    @DrawableRes
    public static final int skin_global_bg = 3467;
    @DrawableRes
    public static final int slide_toggle_common = 3468;
    @DrawableRes
    public static final int slide_toggle_off_common = 3469;
    @DrawableRes
    public static final int slide_toggle_on_common = 3470;
    @DrawableRes
    public static final int ssdk_auth_title_back = 3471;
    @DrawableRes
    public static final int ssdk_back_arr = 3472;
    @DrawableRes
    public static final int ssdk_checkboxed = 3473;
    @DrawableRes
    public static final int ssdk_country_back_arrow = 3474;
    @DrawableRes
    public static final int ssdk_country_cl_divider = 3475;
    @DrawableRes
    public static final int ssdk_country_clear_search = 3476;
    @DrawableRes
    public static final int ssdk_country_search_icon = 3477;
    @DrawableRes
    public static final int ssdk_country_sharesdk_icon = 3478;
    @DrawableRes
    public static final int ssdk_exception_icon = 3479;
    @DrawableRes
    public static final int ssdk_identify_icon = 3480;
    @DrawableRes
    public static final int ssdk_input_bg_focus = 3481;
    @DrawableRes
    public static final int ssdk_left_back = 3482;
    @DrawableRes
    public static final int ssdk_load_dot_white = 3483;
    @DrawableRes
    public static final int ssdk_loading = 3484;
    @DrawableRes
    public static final int ssdk_logo = 3485;
    @DrawableRes
    public static final int ssdk_mobile_logo = 3486;
    /**
     * The ssdk_oks_classic_ drawables take 3487 to 3553 in name order.
     */
    @DrawableRes
    public static final int ssdk_oks_classic_accountkit = 3487;
    @DrawableRes
    public static final int ssdk_oks_classic_alipay = 3488;
    @DrawableRes
    public static final int ssdk_oks_classic_alipaymoments = 3489;
    @DrawableRes
    public static final int ssdk_oks_classic_bluetooth = 3490;
    @DrawableRes
    public static final int ssdk_oks_classic_check_checked = 3491;
    @DrawableRes
    public static final int ssdk_oks_classic_check_default = 3492;
    @DrawableRes
    public static final int ssdk_oks_classic_cmcc = 3493;
    @DrawableRes
    public static final int ssdk_oks_classic_dingding = 3494;
    @DrawableRes
    public static final int ssdk_oks_classic_douban = 3495;
    @DrawableRes
    public static final int ssdk_oks_classic_douyin = 3496;
    @DrawableRes
    public static final int ssdk_oks_classic_dropbox = 3497;
    @DrawableRes
    public static final int ssdk_oks_classic_email = 3498;
    @DrawableRes
    public static final int ssdk_oks_classic_evernote = 3499;
    @DrawableRes
    public static final int ssdk_oks_classic_facebook = 3500;
    @DrawableRes
    public static final int ssdk_oks_classic_facebookmessenger = 3501;
    @DrawableRes
    public static final int ssdk_oks_classic_flickr = 3502;
    @DrawableRes
    public static final int ssdk_oks_classic_foursquare = 3503;
    @DrawableRes
    public static final int ssdk_oks_classic_googleplus = 3504;
    @DrawableRes
    public static final int ssdk_oks_classic_honoraccount = 3505;
    @DrawableRes
    public static final int ssdk_oks_classic_hwaccount = 3506;
    @DrawableRes
    public static final int ssdk_oks_classic_instagram = 3507;
    @DrawableRes
    public static final int ssdk_oks_classic_instapaper = 3508;
    @DrawableRes
    public static final int ssdk_oks_classic_kaixin = 3509;
    @DrawableRes
    public static final int ssdk_oks_classic_kakaostory = 3510;
    @DrawableRes
    public static final int ssdk_oks_classic_kakaotalk = 3511;
    @DrawableRes
    public static final int ssdk_oks_classic_kuaishou = 3512;
    @DrawableRes
    public static final int ssdk_oks_classic_laiwang = 3513;
    @DrawableRes
    public static final int ssdk_oks_classic_laiwangmoments = 3514;
    @DrawableRes
    public static final int ssdk_oks_classic_line = 3515;
    @DrawableRes
    public static final int ssdk_oks_classic_linkedin = 3516;
    @DrawableRes
    public static final int ssdk_oks_classic_littleredbook = 3517;
    @DrawableRes
    public static final int ssdk_oks_classic_meipai = 3518;
    @DrawableRes
    public static final int ssdk_oks_classic_mingdao = 3519;
    @DrawableRes
    public static final int ssdk_oks_classic_oasis = 3520;
    @DrawableRes
    public static final int ssdk_oks_classic_pinterest = 3521;
    @DrawableRes
    public static final int ssdk_oks_classic_platform_cell_back = 3522;
    @DrawableRes
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 3523;
    @DrawableRes
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 3524;
    @DrawableRes
    public static final int ssdk_oks_classic_pocket = 3525;
    @DrawableRes
    public static final int ssdk_oks_classic_progressbar = 3526;
    @DrawableRes
    public static final int ssdk_oks_classic_qq = 3527;
    @DrawableRes
    public static final int ssdk_oks_classic_qzone = 3528;
    @DrawableRes
    public static final int ssdk_oks_classic_reddit = 3529;
    @DrawableRes
    public static final int ssdk_oks_classic_renren = 3530;
    @DrawableRes
    public static final int ssdk_oks_classic_shortmessage = 3531;
    @DrawableRes
    public static final int ssdk_oks_classic_sinaweibo = 3532;
    @DrawableRes
    public static final int ssdk_oks_classic_snapchat = 3533;
    @DrawableRes
    public static final int ssdk_oks_classic_taptap = 3534;
    @DrawableRes
    public static final int ssdk_oks_classic_telecom = 3535;
    @DrawableRes
    public static final int ssdk_oks_classic_telegram = 3536;
    @DrawableRes
    public static final int ssdk_oks_classic_tencentweibo = 3537;
    @DrawableRes
    public static final int ssdk_oks_classic_tiktok = 3538;
    @DrawableRes
    public static final int ssdk_oks_classic_tumblr = 3539;
    @DrawableRes
    public static final int ssdk_oks_classic_twitter = 3540;
    @DrawableRes
    public static final int ssdk_oks_classic_vkontakte = 3541;
    @DrawableRes
    public static final int ssdk_oks_classic_watermelonvideo = 3542;
    @DrawableRes
    public static final int ssdk_oks_classic_wechat = 3543;
    @DrawableRes
    public static final int ssdk_oks_classic_wechatfavorite = 3544;
    @DrawableRes
    public static final int ssdk_oks_classic_wechatmoments = 3545;
    @DrawableRes
    public static final int ssdk_oks_classic_wework = 3546;
    @DrawableRes
    public static final int ssdk_oks_classic_whatsapp = 3547;
    @DrawableRes
    public static final int ssdk_oks_classic_xmaccount = 3548;
    @DrawableRes
    public static final int ssdk_oks_classic_yinxiang = 3549;
    @DrawableRes
    public static final int ssdk_oks_classic_yixin = 3550;
    @DrawableRes
    public static final int ssdk_oks_classic_yixinmoments = 3551;
    @DrawableRes
    public static final int ssdk_oks_classic_youdao = 3552;
    @DrawableRes
    public static final int ssdk_oks_classic_youtube = 3553;
    @DrawableRes
    public static final int ssdk_oks_ptr_ptr = 3554;
    @DrawableRes
    public static final int ssdk_title_div = 3555;
    @DrawableRes
    public static final int ssdk_weibo_common_shadow_top = 3556;
    @DrawableRes
    public static final int ssdk_weibo_empty_failed = 3557;
    @DrawableRes
    public static final int stat_sys_phone_call = 3558;
    @DrawableRes
    public static final int stat_sys_phone_call_bluetooth = 3559;
    @DrawableRes
    public static final int stat_sys_third_app_notify = 3560;
    @DrawableRes
    public static final int status_bar_item_app_background_normal = 3561;
    @DrawableRes
    public static final int switch_account_bg = 3562;
    @DrawableRes
    public static final int switch_account_btn_bg = 3563;
    @DrawableRes
    public static final int sym_call = 3564;
    @DrawableRes
    public static final int sym_call_add_call = 3565;
    @DrawableRes
    public static final int sym_call_done = 3566;
    @DrawableRes
    public static final int sym_call_end = 3567;
    @DrawableRes
    public static final int sym_call_hold_off = 3568;
    @DrawableRes
    public static final int sym_call_hold_on = 3569;
    @DrawableRes
    public static final int sym_call_lcd = 3570;
    @DrawableRes
    public static final int sym_call_merge = 3571;
    @DrawableRes
    public static final int sym_call_redial = 3572;
    @DrawableRes
    public static final int sym_call_speakerphone_off = 3573;
    @DrawableRes
    public static final int sym_call_speakerphone_on = 3574;
    @DrawableRes
    public static final int sym_fav_five = 3575;
    @DrawableRes
    public static final int sym_incoming_call_answer = 3576;
    @DrawableRes
    public static final int sym_incoming_call_answer_options = 3577;
    @DrawableRes
    public static final int sym_incoming_call_dont_answer = 3578;
    @DrawableRes
    public static final int sym_incoming_call_hold_answer = 3579;
    @DrawableRes
    public static final int sym_item_indicator = 3580;
    @DrawableRes
    public static final int sym_item_indicator_focus = 3581;
    @DrawableRes
    public static final int sym_presence_available = 3582;
    @DrawableRes
    public static final int sym_presence_away = 3583;
    @DrawableRes
    public static final int sym_presence_idle = 3584;
    @DrawableRes
    public static final int sym_presence_offline = 3585;
    /**
     * The t_avchat_ drawables take 3586 to 3619.
     */
    @DrawableRes
    public static final int t_avchat_avatar_default = 3586;
    @DrawableRes
    public static final int t_avchat_camera = 3587;
    @DrawableRes
    public static final int t_avchat_camera_mute = 3588;
    @DrawableRes
    public static final int t_avchat_camera_mute_pressed = 3589;
    @DrawableRes
    public static final int t_avchat_camera_mute_selector = 3590;
    @DrawableRes
    public static final int t_avchat_camera_pressed = 3591;
    @DrawableRes
    public static final int t_avchat_camera_selector = 3592;
    @DrawableRes
    public static final int t_avchat_disable_user_audio = 3593;
    @DrawableRes
    public static final int t_avchat_disable_user_audio_disable = 3594;
    @DrawableRes
    public static final int t_avchat_disable_user_audio_pressed = 3595;
    @DrawableRes
    public static final int t_avchat_disable_user_audio_selector = 3596;
    @DrawableRes
    public static final int t_avchat_hangup = 3597;
    @DrawableRes
    public static final int t_avchat_hangup_pressed = 3598;
    @DrawableRes
    public static final int t_avchat_hangup_selector = 3599;
    @DrawableRes
    public static final int t_avchat_loading = 3600;
    @DrawableRes
    public static final int t_avchat_microphone = 3601;
    @DrawableRes
    public static final int t_avchat_microphone_mute = 3602;
    @DrawableRes
    public static final int t_avchat_microphone_mute_pressed = 3603;
    @DrawableRes
    public static final int t_avchat_microphone_mute_selector = 3604;
    @DrawableRes
    public static final int t_avchat_microphone_pressed = 3605;
    @DrawableRes
    public static final int t_avchat_microphone_selector = 3606;
    @DrawableRes
    public static final int t_avchat_speaker_mute_selector = 3607;
    @DrawableRes
    public static final int t_avchat_speaker_selector = 3608;
    @DrawableRes
    public static final int t_avchat_switch_camera = 3609;
    @DrawableRes
    public static final int t_avchat_switch_camera_pressed = 3610;
    @DrawableRes
    public static final int t_avchat_switch_camera_selector = 3611;
    @DrawableRes
    public static final int t_avchat_voice_mute = 3612;
    @DrawableRes
    public static final int t_avchat_voice_mute_pressed = 3613;
    @DrawableRes
    public static final int t_avchat_voice_normal = 3614;
    @DrawableRes
    public static final int t_avchat_voice_normal_pressed = 3615;
    @DrawableRes
    public static final int t_avchat_volume = 3616;
    @DrawableRes
    public static final int t_avchat_volume_mute = 3617;
    @DrawableRes
    public static final int t_avchat_volume_mute_pressed = 3618;
    @DrawableRes
    public static final int t_avchat_volume_pressed = 3619;
    @DrawableRes
    public static final int take_pic_solid_selector = 3620;
    @DrawableRes
    public static final int team_annouce_bg = 3621;
    @DrawableRes
    public static final int tel = 3622;
    @DrawableRes
    public static final int tel_nor = 3623;
    @DrawableRes
    public static final int text_cursor_color_xingzhe_nim = 3624;
    @DrawableRes
    public static final int text_withme_nim_bg = 3625;
    @DrawableRes
    public static final int time = 3626;
    @DrawableRes
    public static final int tips_bg = 3627;
    @DrawableRes
    public static final int tool_mandatory = 3628;
    @DrawableRes
    public static final int tool_mandatory_box = 3629;
    @DrawableRes
    public static final int tool_nor = 3630;
    @DrawableRes
    public static final int tool_order_msg_bg = 3631;
    @DrawableRes
    public static final int tool_search_bar_bg = 3632;
    @DrawableRes
    public static final int tool_tag_bg = 3633;
    @DrawableRes
    public static final int tool_tag_hover = 3634;
    @DrawableRes
    public static final int tool_tag_normal = 3635;
    @DrawableRes
    public static final int tooltip_frame_dark = 3636;
    @DrawableRes
    public static final int tooltip_frame_light = 3637;
    @DrawableRes
    public static final int top_white_round_14_bg = 3638;
    @DrawableRes
    public static final int tousu = 3639;
    @DrawableRes
    public static final int tousu_nor = 3640;
    @DrawableRes
    public static final int tousucha = 3641;
    @DrawableRes
    public static final int tousucha_nor = 3642;
    @DrawableRes
    public static final int transparent_clikbtn = 3643;
    @DrawableRes
    public static final int tray_handle = 3644;
    @DrawableRes
    public static final int tray_handle_normal = 3645;
    @DrawableRes
    public static final int tray_handle_pressed = 3646;
    @DrawableRes
    public static final int tray_handle_selected = 3647;
    @DrawableRes
    public static final int triangle = 3648;
    @DrawableRes
    public static final int triangle_blue = 3649;
    @DrawableRes
    public static final int triangle_dao = 3650;
    @DrawableRes
    public static final int tv_background_round = 3651;
    @DrawableRes
    public static final int tv_background_round2 = 3652;
    @DrawableRes
    public static final int u = 3653;
    @DrawableRes
    public static final int un = 3654;
    @DrawableRes
    public static final int up_icon = 3655;
    @DrawableRes
    public static final int update_bg = 3656;
    @DrawableRes
    public static final int update_line_bg = 3657;
    @DrawableRes
    public static final int update_yy_bg = 3658;
    @DrawableRes
    public static final int upsdk_btn_emphasis_normal_layer = 3659;
    @DrawableRes
    public static final int upsdk_cancel_normal = 3660;
    @DrawableRes
    public static final int upsdk_cancel_pressed = 3661;
    @DrawableRes
    public static final int upsdk_third_download_bg = 3662;
    @DrawableRes
    public static final int upsdk_update_all_button = 3663;
    @DrawableRes
    public static final int video_audio_mode_switch_bg = 3664;
    @DrawableRes
    public static final int video_audio_mode_switch_bg_normal = 3665;
    @DrawableRes
    public static final int video_audio_mode_switch_bg_pressed = 3666;
    @DrawableRes
    public static final int video_icon = 3667;
    @DrawableRes
    public static final int voice = 3668;
    @DrawableRes
    public static final int walker_search_bg = 3669;
    @DrawableRes
    public static final int waybill_list_border = 3670;
    @DrawableRes
    public static final int welcome_one = 3671;
    @DrawableRes
    public static final int welcome_three = 3672;
    @DrawableRes
    public static final int welcome_two = 3673;
    @DrawableRes
    public static final int wentichu = 3674;
    @DrawableRes
    public static final int wheel_val_holo = 3675;
    @DrawableRes
    public static final int white_back_icon = 3676;
    @DrawableRes
    public static final int white_hui_clikbtn_steward = 3677;
    @DrawableRes
    public static final int white_radius = 3678;
    @DrawableRes
    public static final int white_ripple_bg = 3679;
    @DrawableRes
    public static final int wihtme_nim_bg = 3680;
    @DrawableRes
    public static final int withme_nim_bg_type1 = 3681;
    @DrawableRes
    public static final int withme_nim_bg_type2_blue = 3682;
    @DrawableRes
    public static final int withme_nim_bg_type2_zi = 3683;
    @DrawableRes
    public static final int withme_nim_bg_type_text2 = 3684;
    @DrawableRes
    public static final int xian = 3685;
    @DrawableRes
    public static final int yi_logo = 3686;
    @DrawableRes
    public static final int yi_qr = 3687;
    @DrawableRes
    public static final int yuandian_red_bg_nim = 3688;
    @DrawableRes
    public static final int yunfei = 3689;
    @DrawableRes
    public static final int yunfei_nor = 3690;
    @DrawableRes
    public static final int yw_1222_1d41 = 3691;
  }

  public static final class dimen {
    /**
     * Dimen constants; the abc_ dimens take 1730 to 1756 in name order.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 1730;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 1731;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 1732;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 1733;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 1734;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 1735;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 1736;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 1737;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 1738;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 1739;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 1740;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1741;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 1742;
    @DimenRes
    public static final int abc_action_button_min_height_material = 1743;
    @DimenRes
    public static final int abc_action_button_min_width_material = 1744;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 1745;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 1746;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 1747;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 1748;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 1749;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 1750;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 1751;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 1752;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 1753;
    @DimenRes
    public static final int abc_control_corner_material = 1754;
    @DimenRes
    public static final int abc_control_inset_material = 1755;
    @DimenRes
    public static final int abc_control_padding_material = 1756;

    /**
     * px_size_1, 2301, sits ahead of the sp_ dimens.
     */
    @DimenRes
    public static final int px_size_1 = 2301;
    /**
     * sp_0 is 2307 and sp_1 2308, but sp_10 is 2309; the sp_ values follow text order of the
     * names, so sp_10 to sp_19 (2309 to 2318) come before sp_2 at 2319.
     */
    @DimenRes
    public static final int sp_0 = 2307;
    @DimenRes
    public static final int sp_1 = 2308;
    /**
     * sp_2, 2319, comes after sp_19 (2318), and sp_20 follows at 2320.
     */
    @DimenRes
    public static final int sp_2 = 2319;
    @DimenRes
    public static final int sp_3 = 2330;
    @DimenRes
    public static final int sp_4 = 2341;
    @DimenRes
    public static final int sp_5 = 2352;
    /**
     * sp_6 is 2363, sp_60 is 2364 and sp_7 is 2365; to find an sp_ value, place the name in text
     * order, not numeric order.
     */
    @DimenRes
    public static final int sp_6 = 2363;
    @DimenRes
    public static final int sp_7 = 2365;
    @DimenRes
    public static final int sp_8 = 2366;
    /**
     * sp_9, 2367, is the highest sp_ value even though sp_60 is the largest size in the name.
     */
    @DimenRes
    public static final int sp_9 = 2367;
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
     * dp_size_6 is 2100, one above dp_size_59 at 2099, again text order rather than numeric order.
     */
    @DimenRes
    public static final int dp_size_6 = 2100;
    @DimenRes
    public static final int dp_size_7 = 2111;
    @DimenRes
    public static final int dp_size_8 = 2121;
    @DimenRes
    public static final int dp_size_9 = 2124;
    /**
     * dp_size_52 is 2092, lower than dp_size_6 (2100) although 52 is larger than 6.
     */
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
    /**
     * dp_size_60 is 2101, directly after dp_size_6 at 2100.
     */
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
     * dp_size_76 is 2118 and dp_size_78 is 2119, so the numbers stay consecutive where the name
     * suffix steps by two.
     */
    @DimenRes
    public static final int dp_size_78 = 2119;
    @DimenRes
    public static final int dp_size_79 = 2120;
    /**
     * dp_size_8 is 2121, dp_size_80 2122, dp_size_84 2123, dp_size_9 2124 and dp_size_90 2125.
     */
    @DimenRes
    public static final int dp_size_80 = 2122;
    @DimenRes
    public static final int dp_size_84 = 2123;
    @DimenRes
    public static final int dp_size_90 = 2125;
    @DimenRes
    public static final int dp_size_94 = 2126;

    /**
     * nim_size_ dimens run dp10 2242, dp11 2243, dp12 2244, dp13 2245, dp15 2246, dp20 2247, dp260
     * 2248, dp27 2249, dp35 2250, dp40 2251, dp5 2252, dp9 2253, then sp10 to sp17 at 2254 to
     * 2261.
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
     * nim_size_dp260, 2248, falls between dp20 (2247) and dp27 (2249) under text order.
     */
    @DimenRes
    public static final int nim_size_dp260 = 2248;
    /**
     * permission_ dimens run dp_10 2279, dp_15 2280, dp_20 2281, dp_25 2282, dp_3 2283, dp_30
     * 2284, dp_35 2285, dp_40 2286, dp_5 2287, then sp_12 2288, sp_14 2289, sp_16 2290, sp_18
     * 2291, sp_20 2292.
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
     * text_size_9 is 2397, one above text_size_55 at 2396 and higher than every other text_size_
     * value.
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

    /**
     * very_samll_text_size, 2411, is the highest dimen value.
     */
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

    /**
     * The notification_ dimens take 2263 to 2277, written here out of numeric order.
     */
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
    /**
     * The mtrl_ dimens take 2194 to 2241, from mtrl_bottomappbar_fabOffsetEndMode to
     * mtrl_toolbar_default_height.
     */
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
    /**
     * mtrl_bottomappbar_fabOffsetEndMode is 2194, below mtrl_bottomappbar_fab_cradle_margin at
     * 2195, because capital O sorts before the underscore.
     */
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

    /**
     * The highlight_alpha_ dimens run colored 2161, dark 2162, light 2163; the hint_ ones follow
     * at 2164 to 2167.
     */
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
    /**
     * mask_bubble_music_width (2180) precedes mask_bubble_width (2181), and
     * mask_sticker_bubble_width is 2182.
     */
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
    /**
     * The dtf_ dimens take 2127 to 2154.
     */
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
    /**
     * dtf_container_height is 2144, dtf_container_margin_top 2145 and dtf_container_width 2146.
     */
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

  /**
   * Color constants from 1290 to 1298, with names that begin with an underscore or a capital
   * letter.
   */
  public static final class color {
    /**
     * GreyWhite, 1290, is the lowest color value; its capital G sorts before the underscore names
     * that follow.
     */
    @ColorRes
    public static final int GreyWhite = 1290;
    /**
     * The underscore colors run _1e000000 1291, _26000000 1292, _30000000 1293, _4d000000 1294,
     * _80000000 1295, _99000000 1296, _b2000000 1297, _c0000000 1298, in text order of the names.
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
