package com.talnelin.steward;

import androidx.annotation.StyleableRes;

/**
 * R2 holds only static final int fields with constant initialisers, so each is a compile-time
 * constant and can appear in annotation arguments and switch case labels. Callers compile the
 * literal value into their own classes, so a changed value here reaches them only after they are
 * rebuilt too.
 */
public final class R2 {
  /**
   * A static nested class, read as R2.styleable.Name with no R2 instance. Its 267 fields take
   * every value from 0x2901 to 0x2a0b exactly once (0x2a0b - 0x2901 + 1 = 267), so no two fields
   * share a value. A switch using two of them as case labels only compiles while that stays true.
   */
  public static final class styleable {
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable2 = 0x2901;

    @StyleableRes
    public static final int DropBoxHeader_dhDrawable3 = 0x2902;

    /**
     * The six DtfCircleHoleView fields take 0x2903 to 0x2908.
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
     * The DtfVoiceView fields take 0x2909 to 0x290f, and the android_ entry comes first.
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
     * The EditStyle fields take 0x2910 to 0x2913, and the EditTextField fields take 0x2914 and
     * 0x2915.
     */
    @StyleableRes
    public static final int EditStyle_deleteImage = 0x2910;

    @StyleableRes
    public static final int EditStyle_isShowLine = 0x2911;

    @StyleableRes
    public static final int EditStyle_textColor = 0x2912;

    @StyleableRes
    public static final int EditStyle_textSize = 0x2913;

    @StyleableRes
    public static final int EditTextField_clearButtonDrawable = 0x2914;

    @StyleableRes
    public static final int EditTextField_clearButtonMode = 0x2915;

    /**
     * Listing order is not value order. This field is 0x2923 and is listed ahead of the
     * FloatingActionButton block, yet its value comes right after that block (0x2916 to 0x2922).
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x2923;

    /**
     * This is the first of 13 FloatingActionButton fields, which run 0x2916 to 0x2922 without a
     * gap.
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

    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 0x2920;

    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 0x2921;

    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 0x2922;

    /**
     * The two FlowLayout fields take 0x2924 and 0x2925.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 0x2924;

    @StyleableRes
    public static final int FlowLayout_lineSpacing = 0x2925;

    /**
     * The FontFamilyFont fields (0x292d to 0x2936) are listed before the FontFamily fields, though
     * FontFamily's 0x2926 to 0x292c are lower. Within this block the android_ entries hold 0x292d
     * to 0x2931 in their own order: font, fontWeight, fontStyle, ttcIndex, fontVariationSettings.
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
     * The FontFamily block is 0x2926 to 0x292c, so it sits between FlowLayout and FontFamilyFont
     * by value.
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
     * The ForegroundLinearLayout android_ entries take 0x2937 and 0x2938, ahead of
     * foregroundInsidePadding at 0x2939.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 0x2937;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x2938;

    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x2939;

    /**
     * android_id (0x293b) is listed before android_name (0x293a). The Fragment block is 0x293a to
     * 0x293c.
     */
    @StyleableRes
    public static final int Fragment_android_id = 0x293b;

    @StyleableRes
    public static final int Fragment_android_name = 0x293a;

    @StyleableRes
    public static final int Fragment_android_tag = 0x293c;

    /**
     * FragmentContainerView also has android_name and android_tag fields, but with its own values,
     * 0x293d and 0x293e. A field from one group cannot stand in for the same-named field of
     * another.
     */
    @StyleableRes
    public static final int FragmentContainerView_android_name = 0x293d;

    @StyleableRes
    public static final int FragmentContainerView_android_tag = 0x293e;

    /**
     * The FunGameHitBlockHeader fields take 0x293f and 0x2940, and the 14 FunGameView fields
     * follow at 0x2941 to 0x294e.
     */
    @StyleableRes
    public static final int FunGameHitBlockHeader_fghBallSpeed = 0x293f;

    @StyleableRes
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 0x2940;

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
     * The 29 GenericDraweeHierarchy fields run 0x294f to 0x296b, the largest block before Layout.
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
     * The GoogleProgressBar fields take 0x296c and 0x296d.
     */
    @StyleableRes
    public static final int GoogleProgressBar_colors = 0x296c;

    @StyleableRes
    public static final int GoogleProgressBar_type = 0x296d;

    /**
     * Every GradientColor field is an android_ entry, and together they hold 0x296e to 0x2979. The
     * listing order differs from the value order: centerColor is listed first at 0x2975, while
     * startColor holds the lowest value, 0x296e.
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
     * The GradientColorItem fields take 0x297a and 0x297b.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 0x297a;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 0x297b;

    /**
     * The 14 ImageFilterView fields run 0x297c to 0x2989.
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
     * The IndicatorLineView fields run 0x298a to 0x298e. Its lineColor is 0x298d, while
     * DtfVoiceView_lineColor is 0x290b. The value depends on the group prefix, not on the
     * attribute name.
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
     * The KeyAttribute fields run 0x298f to 0x29a1. The android_ entries fill 0x298f to 0x299a,
     * ahead of curveFit at 0x299b.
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
     * KeyCycle repeats many KeyAttribute names but has its own block, 0x29a2 to 0x29b6. For
     * example, android_alpha is 0x298f in KeyAttribute, 0x29a2 here and 0x29c3 in KeyTimeCycle.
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
     * The KeyPosition fields run 0x29b7 to 0x29c2.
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
     * The 21 KeyTimeCycle fields run 0x29c3 to 0x29d7. waveDecay appears only in this group, not
     * in KeyCycle.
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
     * The 13 KeyTrigger fields run 0x29d8 to 0x29e4.
     */
    @StyleableRes
    public static final int KeyTrigger_framePosition = 0x29d8;

    @StyleableRes
    public static final int KeyTrigger_motionTarget = 0x29d9;

    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision = 0x29da;

    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision = 0x29db;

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
     * The Layout block runs 0x29e5 to 0x2a0b, and its android_ entries fill 0x29e5 to 0x29ed.
     * android_orientation holds the lowest value, 0x29e5, though it is listed last of those
     * entries.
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

    @StyleableRes
    public static final int Layout_android_orientation = 0x29e5;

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
     * At 0x2a0b this is the highest value in the class. A field added with a value above 0x2a0b
     * keeps every value distinct.
     */
    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 0x2a0b;
  }
}
