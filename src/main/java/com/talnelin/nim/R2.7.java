package com.talnelin.nim;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/*
 * Resource IDs for boolean resources and for a range of theme attributes.
 */
public final class R2 {

  /**
   * Every field here is a static final int set from a literal, so Java treats it as a constant and
   * copies the number into each class that reads it at compile time. A changed value reaches those
   * readers only once they are recompiled as well. Because they are constants, the fields can also
   * be used in annotation arguments and as switch case labels.
   */
  public static final class attr {
     /**
      * Names are ordered by character code, not case-insensitively. A capital S sorts before every
      * lowercase letter, which is why SlideWidth comes first and holds the lowest value, 74.
      */
     @AttrRes
     public static final int SlideWidth = 74;
     @AttrRes
     public static final int actionBarDivider = 75;
     @AttrRes
     public static final int actionBarItemBackground = 76;
     @AttrRes
     public static final int actionBarPopupTheme = 77;
     @AttrRes
     public static final int actionBarSize = 78;
     @AttrRes
     public static final int actionBarSplitStyle = 79;
     @AttrRes
     public static final int actionBarStyle = 80;
     @AttrRes
     public static final int actionBarTabBarStyle = 81;
     @AttrRes
     public static final int actionBarTabStyle = 82;
     @AttrRes
     public static final int actionBarTabTextStyle = 83;
     @AttrRes
     public static final int actionBarTheme = 84;
     @AttrRes
     public static final int actionBarWidgetTheme = 85;
     @AttrRes
     public static final int actionButtonStyle = 86;
     @AttrRes
     public static final int actionDropDownStyle = 87;
     @AttrRes
     public static final int actionLayout = 88;
     @AttrRes
     public static final int actionMenuTextAppearance = 89;
     @AttrRes
     public static final int actionMenuTextColor = 90;
     @AttrRes
     public static final int actionModeBackground = 91;
     @AttrRes
     public static final int actionModeCloseButtonStyle = 92;
     @AttrRes
     public static final int actionModeCloseContentDescription = 93;
     @AttrRes
     public static final int actionModeCloseDrawable = 94;
     @AttrRes
     public static final int actionModeCopyDrawable = 95;
     @AttrRes
     public static final int actionModeCutDrawable = 96;
     @AttrRes
     public static final int actionModeFindDrawable = 97;
     @AttrRes
     public static final int actionModePasteDrawable = 98;
     @AttrRes
     public static final int actionModePopupWindowStyle = 99;
     @AttrRes
     public static final int actionModeSelectAllDrawable = 100;
     @AttrRes
     public static final int actionModeShareDrawable = 101;
     @AttrRes
     public static final int actionModeSplitBackground = 102;
     @AttrRes
     public static final int actionModeStyle = 103;
     @AttrRes
     public static final int actionModeTheme = 104;
     @AttrRes
     public static final int actionModeWebSearchDrawable = 105;
     @AttrRes
     public static final int actionOverflowButtonStyle = 106;
     @AttrRes
     public static final int actionOverflowMenuStyle = 107;
     @AttrRes
     public static final int actionProviderClass = 108;
     @AttrRes
     public static final int actionViewClass = 109;
     @AttrRes
     public static final int activityChooserViewStyle = 110;
     @AttrRes
     public static final int alertDialogButtonGroupStyle = 111;
     @AttrRes
     public static final int alertDialogCenterButtons = 112;
     @AttrRes
     public static final int alertDialogStyle = 113;
     @AttrRes
     public static final int alertDialogTheme = 114;
     @AttrRes
     public static final int allowStacking = 115;
     @AttrRes
     public static final int alpha = 116;
     @AttrRes
     public static final int alphabeticModifiers = 117;
     @AttrRes
     public static final int animation_speed = 118;
     @AttrRes
     public static final int arrowHeadLength = 119;
     @AttrRes
     public static final int arrowShaftLength = 120;
     @AttrRes
     public static final int autoCompleteTextViewStyle = 121;
     @AttrRes
     public static final int autoSizeMaxTextSize = 122;
     @AttrRes
     public static final int autoSizeMinTextSize = 123;
     @AttrRes
     public static final int autoSizePresetSizes = 124;
     @AttrRes
     public static final int autoSizeStepGranularity = 125;
     @AttrRes
     public static final int autoSizeTextType = 126;
     @AttrRes
     public static final int background = 127;
     @AttrRes
     public static final int backgroundSplit = 128;
     @AttrRes
     public static final int backgroundStacked = 129;
     @AttrRes
     public static final int backgroundTint = 130;
     @AttrRes
     public static final int backgroundTintMode = 131;
     @AttrRes
     public static final int barLength = 132;
     @AttrRes
     public static final int barrierAllowsGoneWidgets = 133;
     @AttrRes
     public static final int barrierDirection = 134;
     @AttrRes
     public static final int behavior_autoHide = 135;
     @AttrRes
     public static final int behavior_fitToContents = 136;
     @AttrRes
     public static final int behavior_hideable = 137;
     @AttrRes
     public static final int behavior_overlapTop = 138;
     @AttrRes
     public static final int behavior_peekHeight = 139;
     @AttrRes
     public static final int behavior_skipCollapsed = 140;
     @AttrRes
     public static final int borderWidth = 141;
     @AttrRes
     public static final int borderlessButtonStyle = 142;
     @AttrRes
     public static final int bottomAppBarStyle = 143;
     @AttrRes
     public static final int bottomNavigationStyle = 144;
     @AttrRes
     public static final int bottomSheetDialogTheme = 145;
     @AttrRes
     public static final int bottomSheetStyle = 146;
     @AttrRes
     public static final int boxBackgroundColor = 147;
     @AttrRes
     public static final int boxBackgroundMode = 148;
     @AttrRes
     public static final int boxCollapsedPaddingTop = 149;
     @AttrRes
     public static final int boxCornerRadiusBottomEnd = 150;
     @AttrRes
     public static final int boxCornerRadiusBottomStart = 151;
     @AttrRes
     public static final int boxCornerRadiusTopEnd = 152;
     @AttrRes
     public static final int boxCornerRadiusTopStart = 153;
     @AttrRes
     public static final int boxStrokeColor = 154;
     @AttrRes
     public static final int boxStrokeWidth = 155;
     @AttrRes
     public static final int buttonBarButtonStyle = 156;
     @AttrRes
     public static final int buttonBarNegativeButtonStyle = 157;
     @AttrRes
     public static final int buttonBarNeutralButtonStyle = 158;
     @AttrRes
     public static final int buttonBarPositiveButtonStyle = 159;
     @AttrRes
     public static final int buttonBarStyle = 160;
     @AttrRes
     public static final int buttonCompat = 161;
     @AttrRes
     public static final int buttonGravity = 162;
     @AttrRes
     public static final int buttonIconDimen = 163;
     @AttrRes
     public static final int buttonPanelSideLayout = 164;
     @AttrRes
     public static final int buttonStyle = 165;
     @AttrRes
     public static final int buttonStyleSmall = 166;
     @AttrRes
     public static final int buttonTint = 167;
     @AttrRes
     public static final int buttonTintMode = 168;
     @AttrRes
     public static final int calendarbackground = 169;
     @AttrRes
     public static final int cardBackgroundColor = 170;
     @AttrRes
     public static final int cardCornerRadius = 171;
     @AttrRes
     public static final int cardElevation = 172;
     @AttrRes
     public static final int cardMaxElevation = 173;
     @AttrRes
     public static final int cardPreventCornerOverlap = 174;
     @AttrRes
     public static final int cardUseCompatPadding = 175;
     @AttrRes
     public static final int cardViewStyle = 176;
     @AttrRes
     public static final int chainUseRtl = 177;
     @AttrRes
     public static final int checkMarkCompat = 178;
     @AttrRes
     public static final int checkMarkTint = 179;
     @AttrRes
     public static final int checkMarkTintMode = 180;
     @AttrRes
     public static final int checkboxStyle = 181;
     @AttrRes
     public static final int checkedChip = 182;
     @AttrRes
     public static final int checkedIcon = 183;
     @AttrRes
     public static final int checkedIconEnabled = 184;
     @AttrRes
     public static final int checkedIconVisible = 185;
     @AttrRes
     public static final int checkedTextViewStyle = 186;
     @AttrRes
     public static final int chipBackgroundColor = 187;
     @AttrRes
     public static final int chipCornerRadius = 188;
     @AttrRes
     public static final int chipEndPadding = 189;
     @AttrRes
     public static final int chipGroupStyle = 190;
     @AttrRes
     public static final int chipIcon = 191;
     @AttrRes
     public static final int chipIconEnabled = 192;
     @AttrRes
     public static final int chipIconSize = 193;
     @AttrRes
     public static final int chipIconTint = 194;
     @AttrRes
     public static final int chipIconVisible = 195;
     @AttrRes
     public static final int chipMinHeight = 196;
     @AttrRes
     public static final int chipSpacing = 197;
     @AttrRes
     public static final int chipSpacingHorizontal = 198;
     @AttrRes
     public static final int chipSpacingVertical = 199;
     @AttrRes
     public static final int chipStandaloneStyle = 200;
     @AttrRes
     public static final int chipStartPadding = 201;
     @AttrRes
     public static final int chipStrokeColor = 202;
     @AttrRes
     public static final int chipStrokeWidth = 203;
     @AttrRes
     public static final int chipStyle = 204;
     @AttrRes
     public static final int civ_border_color = 205;
     @AttrRes
     public static final int civ_border_overlay = 206;
     @AttrRes
     public static final int civ_border_width = 207;
     @AttrRes
     public static final int civ_fill_color = 208;
     @AttrRes
     public static final int closeIcon = 209;
     @AttrRes
     public static final int closeIconEnabled = 210;
     @AttrRes
     public static final int closeIconEndPadding = 211;
     @AttrRes
     public static final int closeIconSize = 212;
     @AttrRes
     public static final int closeIconStartPadding = 213;
     @AttrRes
     public static final int closeIconTint = 214;
     @AttrRes
     public static final int closeIconVisible = 215;
     @AttrRes
     public static final int closeItemLayout = 216;
     @AttrRes
     public static final int collapseContentDescription = 217;
     @AttrRes
     public static final int collapseIcon = 218;
     @AttrRes
     public static final int collapsedTitleGravity = 219;
     @AttrRes
     public static final int collapsedTitleTextAppearance = 220;
     @AttrRes
     public static final int color = 221;
     @AttrRes
     public static final int colorAccent = 222;
     @AttrRes
     public static final int colorBackgroundFloating = 223;
     @AttrRes
     public static final int colorButtonNormal = 224;
     @AttrRes
     public static final int colorControlActivated = 225;
     @AttrRes
     public static final int colorControlHighlight = 226;
     @AttrRes
     public static final int colorControlNormal = 227;
     @AttrRes
     public static final int colorError = 228;
     @AttrRes
     public static final int colorPrimary = 229;
     @AttrRes
     public static final int colorPrimaryDark = 230;
     @AttrRes
     public static final int colorSecondary = 231;
     @AttrRes
     public static final int colorSwitchThumbNormal = 232;
     /**
      * Underscore sorts after capital letters and before lowercase ones. So colorSwitchThumbNormal
      * (232) comes before color_checked (233), and colors (237) comes after color_unchecked_stroke
      * (236). Names with underscores fall among the others by their characters, not by word.
      */
     @AttrRes
     public static final int color_checked = 233;
     @AttrRes
     public static final int color_tick = 234;
     @AttrRes
     public static final int color_unchecked = 235;
     @AttrRes
     public static final int color_unchecked_stroke = 236;
     @AttrRes
     public static final int colors = 237;
     @AttrRes
     public static final int commitIcon = 238;
     @AttrRes
     public static final int constraintSet = 239;
     @AttrRes
     public static final int constraint_referenced_ids = 240;
     @AttrRes
     public static final int content = 241;
     @AttrRes
     public static final int contentDescription = 242;
     @AttrRes
     public static final int contentInsetEnd = 243;
     @AttrRes
     public static final int contentInsetEndWithActions = 244;
     @AttrRes
     public static final int contentInsetLeft = 245;
     @AttrRes
     public static final int contentInsetRight = 246;
     @AttrRes
     public static final int contentInsetStart = 247;
     @AttrRes
     public static final int contentInsetStartWithNavigation = 248;
     @AttrRes
     public static final int contentPadding = 249;
     @AttrRes
     public static final int contentPaddingBottom = 250;
     @AttrRes
     public static final int contentPaddingLeft = 251;
     @AttrRes
     public static final int contentPaddingRight = 252;
     @AttrRes
     public static final int contentPaddingTop = 253;
     @AttrRes
     public static final int contentScrim = 254;
     @AttrRes
     public static final int controlBackground = 255;
     @AttrRes
     public static final int coordinatorLayoutStyle = 256;
     @AttrRes
     public static final int cornerRadius = 257;
     @AttrRes
     public static final int counterEnabled = 258;
     @AttrRes
     public static final int counterMaxLength = 259;
     @AttrRes
     public static final int counterOverflowTextAppearance = 260;
     @AttrRes
     public static final int counterTextAppearance = 261;
     @AttrRes
     public static final int cp_radius = 262;
     @AttrRes
     public static final int cropBorderColor = 263;
     @AttrRes
     public static final int cropBorderWidth = 264;
     @AttrRes
     public static final int cropFocusHeight = 265;
     @AttrRes
     public static final int cropFocusWidth = 266;
     @AttrRes
     public static final int cropMaskColor = 267;
     @AttrRes
     public static final int cropStyle = 268;
     @AttrRes
     public static final int customNavigationLayout = 269;
     @AttrRes
     public static final int dateformat = 270;
     @AttrRes
     public static final int dayInMonthColor = 271;
     @AttrRes
     public static final int dayOutMonthcolor = 272;
     @AttrRes
     public static final int defaultQueryHint = 273;
     @AttrRes
     public static final int deleteImg = 274;
     @AttrRes
     public static final int dhDrawable1 = 275;
     @AttrRes
     public static final int dhDrawable2 = 276;
     @AttrRes
     public static final int dhDrawable3 = 277;
     @AttrRes
     public static final int dialogCornerRadius = 278;
     @AttrRes
     public static final int dialogPreferredPadding = 279;
     @AttrRes
     public static final int dialogTheme = 280;
     @AttrRes
     public static final int displayOptions = 281;
     @AttrRes
     public static final int divider = 282;
     @AttrRes
     public static final int dividerHorizontal = 283;
     @AttrRes
     public static final int dividerPadding = 284;
     @AttrRes
     public static final int dividerVertical = 285;
     @AttrRes
     public static final int drawableBottomCompat = 286;
     @AttrRes
     public static final int drawableEndCompat = 287;
     @AttrRes
     public static final int drawableLeftCompat = 288;
     @AttrRes
     public static final int drawableRightCompat = 289;
     @AttrRes
     public static final int drawableSize = 290;
     @AttrRes
     public static final int drawableStartCompat = 291;
     @AttrRes
     public static final int drawableTint = 292;
     @AttrRes
     public static final int drawableTintMode = 293;
     @AttrRes
     public static final int drawableTopCompat = 294;
     @AttrRes
     public static final int drawerArrowStyle = 295;
     @AttrRes
     public static final int dropDownListViewStyle = 296;
     @AttrRes
     public static final int dropdownListPreferredItemHeight = 297;
     @AttrRes
     public static final int duration = 298;
     @AttrRes
     public static final int editTextBackground = 299;
     @AttrRes
     public static final int editTextColor = 300;
     @AttrRes
     public static final int editTextStyle = 301;
     @AttrRes
     public static final int elevation = 302;
     @AttrRes
     public static final int emojiCompatEnabled = 303;
     @AttrRes
     public static final int emptyVisibility = 304;
     @AttrRes
     public static final int enforceMaterialTheme = 305;
     @AttrRes
     public static final int enforceTextAppearance = 306;
     @AttrRes
     public static final int errorEnabled = 307;
     @AttrRes
     public static final int errorTextAppearance = 308;
     @AttrRes
     public static final int expandActivityOverflowButtonDrawable = 309;
     @AttrRes
     public static final int expanded = 310;
     @AttrRes
     public static final int expandedTitleGravity = 311;
     @AttrRes
     public static final int expandedTitleMargin = 312;
     @AttrRes
     public static final int expandedTitleMarginBottom = 313;
     @AttrRes
     public static final int expandedTitleMarginEnd = 314;
     @AttrRes
     public static final int expandedTitleMarginStart = 315;
     @AttrRes
     public static final int expandedTitleMarginTop = 316;
     @AttrRes
     public static final int expandedTitleTextAppearance = 317;
     @AttrRes
     public static final int fabAlignmentMode = 318;
     @AttrRes
     public static final int fabCradleMargin = 319;
     @AttrRes
     public static final int fabCradleRoundedCornerRadius = 320;
     @AttrRes
     public static final int fabCradleVerticalOffset = 321;
     @AttrRes
     public static final int fabCustomSize = 322;
     @AttrRes
     public static final int fabSize = 323;
     @AttrRes
     public static final int fastScrollEnabled = 324;
     @AttrRes
     public static final int fastScrollHorizontalThumbDrawable = 325;
     @AttrRes
     public static final int fastScrollHorizontalTrackDrawable = 326;
     @AttrRes
     public static final int fastScrollVerticalThumbDrawable = 327;
     @AttrRes
     public static final int fastScrollVerticalTrackDrawable = 328;
     @AttrRes
     public static final int fghBackColor = 329;
     @AttrRes
     public static final int fghBallSpeed = 330;
     @AttrRes
     public static final int fghBlockHorizontalNum = 331;
     @AttrRes
     public static final int fghLeftColor = 332;
     @AttrRes
     public static final int fghMaskTextBottom = 333;
     @AttrRes
     public static final int fghMaskTextSizeBottom = 334;
     @AttrRes
     public static final int fghMaskTextSizeTop = 335;
     @AttrRes
     public static final int fghMaskTextTop = 336;
     @AttrRes
     public static final int fghMaskTextTopPull = 337;
     @AttrRes
     public static final int fghMaskTextTopRelease = 338;
     @AttrRes
     public static final int fghMiddleColor = 339;
     @AttrRes
     public static final int fghRightColor = 340;
     @AttrRes
     public static final int fghTextGameOver = 341;
     @AttrRes
     public static final int fghTextLoading = 342;
     @AttrRes
     public static final int fghTextLoadingFailed = 343;
     @AttrRes
     public static final int fghTextLoadingFinished = 344;
     @AttrRes
     public static final int firstBaselineToTopHeight = 345;
     @AttrRes
     public static final int floatingActionButtonStyle = 346;
     @AttrRes
     public static final int font = 347;
     @AttrRes
     public static final int fontFamily = 348;
     @AttrRes
     public static final int fontProviderAuthority = 349;
     @AttrRes
     public static final int fontProviderCerts = 350;
     @AttrRes
     public static final int fontProviderFetchStrategy = 351;
     @AttrRes
     public static final int fontProviderFetchTimeout = 352;
     @AttrRes
     public static final int fontProviderPackage = 353;
     @AttrRes
     public static final int fontProviderQuery = 354;
     @AttrRes
     public static final int fontProviderSystemFontFamily = 355;
     @AttrRes
     public static final int fontStyle = 356;
     @AttrRes
     public static final int fontVariationSettings = 357;
     @AttrRes
     public static final int fontWeight = 358;
     @AttrRes
     public static final int foregroundInsidePadding = 359;
     @AttrRes
     public static final int gapBetweenBars = 360;
     @AttrRes
     public static final int goIcon = 361;
     @AttrRes
     public static final int headerLayout = 362;
     @AttrRes
     public static final int height = 363;
     @AttrRes
     public static final int helperText = 364;
     @AttrRes
     public static final int helperTextEnabled = 365;
     @AttrRes
     public static final int helperTextTextAppearance = 366;
     @AttrRes
     public static final int hideMotionSpec = 367;
     @AttrRes
     public static final int hideOnContentScroll = 368;
     @AttrRes
     public static final int hideOnScroll = 369;
     @AttrRes
     public static final int hintAnimationEnabled = 370;
     @AttrRes
     public static final int hintEnabled = 371;
     @AttrRes
     public static final int hintTextAppearance = 372;
     @AttrRes
     public static final int homeAsUpIndicator = 373;
     @AttrRes
     public static final int homeLayout = 374;
     @AttrRes
     public static final int hoveredFocusedTranslationZ = 375;
     @AttrRes
     public static final int icon = 376;
     @AttrRes
     public static final int iconEndPadding = 377;
     @AttrRes
     public static final int iconGravity = 378;
     @AttrRes
     public static final int iconPadding = 379;
     @AttrRes
     public static final int iconSize = 380;
     @AttrRes
     public static final int iconStartPadding = 381;
     @AttrRes
     public static final int iconTint = 382;
     @AttrRes
     public static final int iconTintMode = 383;
     @AttrRes
     public static final int iconifiedByDefault = 384;
     @AttrRes
     public static final int imageButtonStyle = 385;
     @AttrRes
     public static final int indeterminateProgressStyle = 386;
     @AttrRes
     public static final int initialActivityCount = 387;
     @AttrRes
     public static final int inputRegex = 388;
     @AttrRes
     public static final int insetForeground = 389;
     @AttrRes
     public static final int isLightTheme = 390;
     @AttrRes
     public static final int itemBackground = 391;
     @AttrRes
     public static final int itemHorizontalPadding = 392;
     @AttrRes
     public static final int itemHorizontalTranslationEnabled = 393;
     @AttrRes
     public static final int itemIconPadding = 394;
     @AttrRes
     public static final int itemIconSize = 395;
     @AttrRes
     public static final int itemIconTint = 396;
     @AttrRes
     public static final int itemPadding = 397;
     @AttrRes
     public static final int itemSpacing = 398;
     @AttrRes
     public static final int itemTextAppearance = 399;
     @AttrRes
     public static final int itemTextAppearanceActive = 400;
     @AttrRes
     public static final int itemTextAppearanceInactive = 401;
     @AttrRes
     public static final int itemTextColor = 402;
     @AttrRes
     public static final int keylines = 403;
     /**
      * lStar sits between keylines (403) and labelVisibilityMode (405) for the same reason
      * SlideWidth leads the list: capital S sorts before lowercase a.
      */
     @AttrRes
     public static final int lStar = 404;
     @AttrRes
     public static final int labelVisibilityMode = 405;
     @AttrRes
     public static final int lastBaselineToBottomHeight = 406;
     @AttrRes
     public static final int layout = 407;
     @AttrRes
     public static final int layoutManager = 408;
     @AttrRes
     public static final int layout_anchor = 409;
     @AttrRes
     public static final int layout_anchorGravity = 410;
     @AttrRes
     public static final int layout_behavior = 411;
     @AttrRes
     public static final int layout_collapseMode = 412;
     @AttrRes
     public static final int layout_collapseParallaxMultiplier = 413;
     /**
      * This is the highest attribute value. The run has no gaps from 74 to 414, so the class holds
      * 414 - 74 + 1 = 341 attribute ids, each one greater than the entry above it.
      */
     @AttrRes
     public static final int layout_constrainedHeight = 414;
  }

  /**
   * Boolean resource ids use 820 to 823, which does not overlap the attribute range of 74 to 414.
   * No id in this file is used by two names, so a bool id never compares equal to an attr id.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs=820;
    @BoolRes
    public static final int abc_allow_stacked_button_bar=821;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps=822;
    /**
     * This is the last and highest bool id. Within this class the names follow the same
     * character-code order as the attributes, which puts the abc_ entries before this one.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps=823;
  }
}
