package com.talnelin.nim;

import androidx.annotation.StyleableRes;

/**
 * Holds only static int constants and is never instantiated by the code here; being final, it also
 * cannot be subclassed.
 */
public final class R2 {

  /**
   * Every field is a static final int with a literal initializer, so each is a compile-time
   * constant. It can appear in annotation arguments and switch labels, and javac copies its value
   * into each class that reads it. Changing a value here therefore reaches other classes only
   * after they are recompiled.
   */
  public static final class styleable {
    // MenuItem
    @StyleableRes
    public static final int MenuItem_android_icon = 6158;
    /**
     * The MenuItem group runs from 6158 to 6172, which is 15 constants. A field's place in the run
     * is its value minus 6158; for example, tooltipText is 6172 - 6158 = 14.
     */
    @StyleableRes
    public static final int MenuItem_android_id = 6159;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 6160;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 6161;
    @StyleableRes
    public static final int MenuItem_android_onClick = 6162;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 6163;
    @StyleableRes
    public static final int MenuItem_android_title = 6164;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 6165;
    @StyleableRes
    public static final int MenuItem_android_visible = 6166;
    @StyleableRes
    public static final int MenuItem_contentDescription = 6167;
    @StyleableRes
    public static final int MenuItem_iconTint = 6168;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 6169;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 6170;
    @StyleableRes
    public static final int MenuItem_showAsAction = 6171;
    @StyleableRes
    public static final int MenuItem_tooltipText = 6172;
    // MenuItem
    
    // MenuView
    @StyleableRes
    public static final int MenuView_android_headerBackground = 6173;
    /**
     * The MenuView run starts at 6173, one past the last MenuItem value. It ends at 6181, nine
     * constants in all.
     */
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 6174;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 6175;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 6176;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 6177;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 6178;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 6179;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 6180;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 6181;
    // MenuView

    // MountainSceneView
    @StyleableRes
    public static final int MountainSceneView_msvPrimaryColor = 6182;
    /**
     * The MountainSceneView group has just two constants, 6182 and 6183. The MyCalendarNim run
     * then starts at 6184.
     */
    @StyleableRes
    public static final int MountainSceneView_msvViewportHeight = 6183;
    // MountainSceneView

    // MyCalendarNim
    @StyleableRes
    public static final int MyCalendarNim_calendarbackground = 6184;
    @StyleableRes
    public static final int MyCalendarNim_dateformat = 6185;
    @StyleableRes
    public static final int MyCalendarNim_dayInMonthColor = 6186;
    @StyleableRes
    public static final int MyCalendarNim_dayOutMonthcolor = 6187;
    @StyleableRes
    public static final int MyCalendarNim_goIcon = 6188;
    @StyleableRes
    public static final int MyCalendarNim_preIcon = 6189;
    @StyleableRes
    public static final int MyCalendarNim_titleColor = 6190;
    @StyleableRes
    public static final int MyCalendarNim_titleSize = 6191;
    @StyleableRes
    public static final int MyCalendarNim_todayColor = 6192;
    @StyleableRes
    public static final int MyCalendarNim_todayEmptycircleColor = 6193;
    @StyleableRes
    public static final int MyCalendarNim_todayFillcircleColor = 6194;
    // MyCalendarNim

    // NavigationView
    @StyleableRes
    public static final int NavigationView_android_background = 6195;
    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 6196;
    @StyleableRes
    public static final int NavigationView_android_maxWidth = 6197;
    @StyleableRes
    public static final int NavigationView_elevation = 6198;
    @StyleableRes
    public static final int NavigationView_headerLayout = 6199;
    @StyleableRes
    public static final int NavigationView_itemBackground = 6200;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 6201;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 6202;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 6203;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 6204;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 6205;
    @StyleableRes
    public static final int NavigationView_menu = 6206;
    // NavigationView

    // PagerSlidingTabStrip
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsCheckedTextColor = 6207;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerColor = 6208;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 6209;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 6210;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 6211;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 6212;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 6213;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabBackground = 6214;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6215;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 6216;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsUncheckedTextColor = 6217;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 6218;
    @StyleableRes
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 6219;
    // PagerSlidingTabStrip

    // PhoenixHeader
    @StyleableRes
    public static final int PhoenixHeader_phAccentColor = 6220;
    /**
     * PhoenixHeader_phPrimaryColor (6221), TaurusHeader_thPrimaryColor (6379) and
     * SmartRefreshLayout_srlPrimaryColor (6296) are three unrelated values. Each is tied to its
     * own group prefix.
     */
    @StyleableRes
    public static final int PhoenixHeader_phPrimaryColor = 6221;
    // PhoenixHeader

    // PopupWindow
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 6222;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 6223;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 6224;
    // PopupWindow

    // PopupWindowBackgroundState
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 6225;
    // PopupWindowBackgroundState

    // RatioImage
    @StyleableRes
    public static final int RatioImage_ri_ratio_height = 6226;
    /**
     * In RatioImage, ri_ratio_width (6227) comes after ri_ratio_height (6226). This is an ordering
     * by name, not a width-then-height convention.
     */
    @StyleableRes
    public static final int RatioImage_ri_ratio_width = 6227;
    @StyleableRes
    public static final int RatioImage_ri_standard = 6228;
    // RatioImage

    // RecycleListView
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 6229;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 6230;
    // RecycleListView

    // RecyclerView
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 6231;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 6232;
    /**
     * RecyclerView_fastScrollEnabled (6233) is followed by the four thumb and track constants at
     * 6234 to 6237. These run horizontal before vertical and thumb before track within each.
     */
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 6233;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6234;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6235;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6236;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6237;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 6238;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 6239;
    @StyleableRes
    public static final int RecyclerView_spanCount = 6240;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 6241;
    // RecyclerView

    // RegexEditText
    @StyleableRes
    public static final int RegexEditText_inputRegex = 6242;
    @StyleableRes
    public static final int RegexEditText_regexType = 6243;
    // RegexEditText

    // ScrimInsetsFrameLayout
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 6244;
    // ScrimInsetsFrameLayout

    // ScrollingViewBehavior_Layout
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6245;
    // ScrollingViewBehavior_Layout

    // SearchView
    @StyleableRes
    public static final int SearchView_android_focusable = 6246;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 6247;
    @StyleableRes
    public static final int SearchView_android_inputType = 6248;
    /**
     * The android_maxWidth name appears in three groups with three values: NavigationView 6197,
     * SearchView 6249 and SnackbarLayout 6308. They are not interchangeable.
     */
    @StyleableRes
    public static final int SearchView_android_maxWidth = 6249;
    @StyleableRes
    public static final int SearchView_closeIcon = 6250;
    @StyleableRes
    public static final int SearchView_commitIcon = 6251;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 6252;
    /**
     * SearchView_goIcon (6253) and MyCalendarNim_goIcon (6188) share a suffix but not a value.
     * Only the constant whose prefix matches the group being read picks the intended entry.
     */
    @StyleableRes
    public static final int SearchView_goIcon = 6253;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 6254;
    @StyleableRes
    public static final int SearchView_layout = 6255;
    @StyleableRes
    public static final int SearchView_queryBackground = 6256;
    @StyleableRes
    public static final int SearchView_queryHint = 6257;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 6258;
    @StyleableRes
    public static final int SearchView_searchIcon = 6259;
    @StyleableRes
    public static final int SearchView_submitBackground = 6260;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 6261;
    @StyleableRes
    public static final int SearchView_voiceIcon = 6262;
    // SearchView

    // SmartRefreshLayout
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6298;
    /**
     * The two SmartRefreshLayout_Layout fields are listed first by name but take 6298 and 6299.
     * That puts them after the whole srl run of 6263 to 6297. Values here follow the group name,
     * with SmartRefreshLayout before SmartRefreshLayout_Layout before SmoothCheckBox, and not the
     * order the fields are written in.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6299;
    /**
     * The srl fields take 6263 to 6297, 35 constants numbered in the same order as their names.
     * Reading these with an index from the Layout pair, or the reverse, gets a different
     * attribute.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 6263;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6264;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6265;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 6266;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6267;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6268;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6269;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6270;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6271;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6272;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6273;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 6274;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6275;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6276;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6277;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6278;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6279;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6280;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 6281;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6282;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6283;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 6284;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6285;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 6286;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 6287;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6288;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6289;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 6290;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 6291;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 6292;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6293;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6294;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6295;
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 6296;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 6297;
    // SmartRefreshLayout

    // SmoothCheckBox
    @StyleableRes
    public static final int SmoothCheckBox_color_checked = 6300;
    /**
     * SmoothCheckBox begins at 6300, directly after
     * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 6299. The numbering therefore continues
     * past the out-of-order pair without a gap.
     */
    @StyleableRes
    public static final int SmoothCheckBox_color_tick = 6301;
    @StyleableRes
    public static final int SmoothCheckBox_color_unchecked = 6302;
    @StyleableRes
    public static final int SmoothCheckBox_color_unchecked_stroke = 6303;
    @StyleableRes
    public static final int SmoothCheckBox_duration = 6304;
    @StyleableRes
    public static final int SmoothCheckBox_stroke_width = 6305;
    // SmoothCheckBox

    // Snackbar
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 6306;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 6307;
    // Snackbar

    // SnackbarLayout
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 6308;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 6309;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 6310;
    // SnackbarLayout

    // Spinner
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 6311;
    @StyleableRes
    public static final int Spinner_android_entries = 6312;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 6313;
    @StyleableRes
    public static final int Spinner_android_prompt = 6314;
    @StyleableRes
    public static final int Spinner_popupTheme = 6315;
    // Spinner

    // StateListDrawable
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 6316;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 6317;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 6318;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 6319;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 6320;
    /**
     * StateListDrawable_android_visible (6321) differs from MenuItem_android_visible (6166). The
     * shared suffix does not imply a shared value.
     */
    @StyleableRes
    public static final int StateListDrawable_android_visible = 6321;
    // StateListDrawable

    // StateListDrawableItem
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 6322;
    // StateListDrawableItem

    // StoreHouseHeader
    @StyleableRes
    public static final int StoreHouseHeader_shhDropHeight = 6323;
    @StyleableRes
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 6324;
    @StyleableRes
    public static final int StoreHouseHeader_shhLineWidth = 6325;
    @StyleableRes
    public static final int StoreHouseHeader_shhText = 6326;
    // StoreHouseHeader

    // SwipeMenu
    @StyleableRes
    public static final int SwipeMenu_sml_auto_open_percent = 6327;
    /**
     * The SwipeMenu group takes 6327 to 6329. It is separate from SwipeRecyclerView_SlideWidth at
     * 6330, even though the two names share a prefix.
     */
    @StyleableRes
    public static final int SwipeMenu_sml_scroller_duration = 6328;
    @StyleableRes
    public static final int SwipeMenu_sml_scroller_interpolator = 6329;
    // SwipeMenu

    // SwipeRecyclerView
    @StyleableRes
    public static final int SwipeRecyclerView_SlideWidth = 6330;
    // SwipeRecyclerView

    // SwitchCompat
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 6331;
    /**
     * SwitchCompat_android_textOn (6332) comes after textOff (6331) because values follow the
     * names alphabetically.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 6332;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 6333;
    @StyleableRes
    public static final int SwitchCompat_showText = 6334;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 6335;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 6336;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 6337;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 6338;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 6339;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 6340;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 6341;
    @StyleableRes
    public static final int SwitchCompat_track = 6342;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 6343;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 6344;
    // SwitchCompat

    // TabItem
    @StyleableRes
    public static final int TabItem_android_icon = 6345;
    @StyleableRes
    public static final int TabItem_android_layout = 6346;
    @StyleableRes
    public static final int TabItem_android_text = 6347;
    // TabItem

    // TabLayout
    @StyleableRes
    public static final int TabLayout_tabBackground = 6348;
    /**
     * The TabLayout run covers 6348 to 6372, which is 25 constants, one per name in the order
     * listed.
     */
    @StyleableRes
    public static final int TabLayout_tabContentStart = 6349;
    @StyleableRes
    public static final int TabLayout_tabGravity = 6350;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 6351;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 6352;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 6353;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 6354;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 6355;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 6356;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 6357;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 6358;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 6359;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 6360;
    /**
     * TabLayout_tabMinWidth is 6361 and tabMaxWidth is 6360. The value order follows the names,
     * not any minimum-before-maximum pairing.
     */
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 6361;
    @StyleableRes
    public static final int TabLayout_tabMode = 6362;
    /**
     * The general TabLayout_tabPadding (6363) is a separate constant from the four side paddings
     * at 6364 to 6367.
     */
    @StyleableRes
    public static final int TabLayout_tabPadding = 6363;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 6364;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 6365;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 6366;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 6367;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 6368;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 6369;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 6370;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 6371;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 6372;
    // TabLayout

    // TagView
    @StyleableRes
    public static final int TagView_lineMargin = 6373;
    @StyleableRes
    public static final int TagView_tagMargin = 6374;
    @StyleableRes
    public static final int TagView_textPaddingBottom = 6375;
    /**
     * TagView's four text paddings take 6375 to 6378 in the order Bottom, Left, Right, Top, which
     * is alphabetical and not a clockwise or start-to-end order.
     */
    @StyleableRes
    public static final int TagView_textPaddingLeft = 6376;
    @StyleableRes
    public static final int TagView_textPaddingRight = 6377;
    @StyleableRes
    public static final int TagView_textPaddingTop = 6378;
    // TagView

    // TaurusHeader
    @StyleableRes
    public static final int TaurusHeader_thPrimaryColor = 6379;
    // TaurusHeader

    // TextAppearance
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 6380;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 6381;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 6382;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 6383;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 6384;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 6385;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 6386;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 6387;
    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 6388;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 6389;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 6390;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 6391;
    /**
     * TextAppearance_fontFamily (6392) and TextAppearance_android_fontFamily (6380) are separate
     * constants 12 apart. A lookup with one never returns the entry for the other.
     */
    @StyleableRes
    public static final int TextAppearance_fontFamily = 6392;
    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 6393;
    /**
     * TextAppearance_textAllCaps (6394) and PagerSlidingTabStrip_pstsTextAllCaps (6216) are
     * likewise distinct values in different groups.
     */
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 6394;
    @StyleableRes
    public static final int TextAppearance_textLocale = 6395;
    // TextAppearance

    // TextInputLayout
    @StyleableRes
    public static final int TextInputLayout_android_hint = 6396;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 6397;
    /**
     * The TextInputLayout run starts at 6396 and ends at 6410, 15 constants. The four corner radii
     * sit at 6401 to 6404 in the order BottomEnd, BottomStart, TopEnd, TopStart.
     */
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 6398;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 6399;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6400;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6401;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6402;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6403;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6404;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 6405;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 6406;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 6407;
    /**
     * TextInputLayout_counterMaxLength (6408) is the index of a setting, not a length. Its own
     * value says nothing about how many characters are allowed.
     */
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 6408;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 6409;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 6410;
    // TextInputLayout

  }
}
