package com.talnelin.nim;

import androidx.annotation.StyleableRes;

/**
 * Holds static final int constants with literal initializers, so each is a compile-time constant.
 * Java inlines such constants into every class that reads them when that class is compiled. If a
 * value here changes, callers compiled earlier keep the old number until they are rebuilt, so
 * changing this file alone does not update them.
 */
public final class R2 {
	public static final class styleable {
        @StyleableRes
        public static final int ActionBar_background = 5428;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 5429;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 5430;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 5431;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 5432;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 5433;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 5434;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 5435;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 5436;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 5437;
        @StyleableRes
        public static final int ActionBar_displayOptions = 5438;
        @StyleableRes
        public static final int ActionBar_divider = 5439;
        @StyleableRes
        public static final int ActionBar_elevation = 5440;
        @StyleableRes
        public static final int ActionBar_height = 5441;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 5442;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 5443;
        @StyleableRes
        public static final int ActionBar_homeLayout = 5444;
        @StyleableRes
        public static final int ActionBar_icon = 5445;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 5446;
        @StyleableRes
        public static final int ActionBar_itemPadding = 5447;
        @StyleableRes
        public static final int ActionBar_logo = 5448;
        @StyleableRes
        public static final int ActionBar_navigationMode = 5449;
        @StyleableRes
        public static final int ActionBar_popupTheme = 5450;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 5451;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 5452;
        @StyleableRes
        public static final int ActionBar_subtitle = 5453;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 5454;
        @StyleableRes
        public static final int ActionBar_title = 5455;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 5456;
        /**
         * Fields are grouped by the prefix before the first underscore. ActionBarLayout is a
         * different group from ActionBar, even though both names start with the same word.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5457;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5458;
        @StyleableRes
        public static final int ActionMode_background = 5459;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 5460;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 5461;
        @StyleableRes
        public static final int ActionMode_height = 5462;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 5463;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 5464;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5465;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 5466;
        @StyleableRes
        public static final int AlertDialog_android_layout = 5467;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 5468;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 5469;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 5470;
        @StyleableRes
        public static final int AlertDialog_listLayout = 5471;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 5472;
        @StyleableRes
        public static final int AlertDialog_showTitle = 5473;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 5474;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5475;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 5476;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5477;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5478;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5479;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 5480;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 5481;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 5482;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5483;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5484;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5485;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 5486;
        /**
         * Declaration order and numeric order differ at this point. These four AppBarLayoutStates
         * fields hold 5493 to 5496, while the AppBarLayout fields declared below them hold 5487 to
         * 5492. Code must not assume that a field declared later has a larger value, and must not
         * compute one field's value from a neighbour's.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 5493;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 5494;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 5495;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 5496;
        /**
         * The numbering returns to 5487 here and runs up to 5492 at AppBarLayout_liftOnScroll. It
         * then jumps past the state fields above, continuing at 5497 with AppBarLayout_Layout.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 5487;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5488;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5489;
        @StyleableRes
        public static final int AppBarLayout_elevation = 5490;
        @StyleableRes
        public static final int AppBarLayout_expanded = 5491;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 5492;
        /**
         * AppBarLayout_Layout is its own group, separate from AppBarLayout. Its fields follow
         * straight after 5496 with 5497 and 5498.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5497;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5498;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5499;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 5500;
        @StyleableRes
        public static final int AppCompatImageView_tint = 5501;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 5502;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 5503;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 5504;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 5505;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 5506;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 5507;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 5508;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 5509;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 5510;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 5511;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 5512;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 5513;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 5514;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5515;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 5516;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 5517;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 5518;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 5519;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 5520;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 5521;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 5522;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 5523;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 5524;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 5525;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 5526;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 5527;
        @StyleableRes
        public static final int AppCompatTextView_emojiCompatEnabled = 5528;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5529;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 5530;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 5531;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5532;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 5533;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 5534;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 5535;
        /**
         * AppCompatTheme is the largest group. It spans 5536 to 5662, which makes 127 attributes.
         * Two of them, at 5573 and 5574, are platform attributes marked android_, and they sit in
         * the middle of the range rather than at its start.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 5536;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 5537;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 5538;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 5539;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 5540;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 5541;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 5542;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 5543;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 5544;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 5545;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 5546;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 5547;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 5548;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 5549;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 5550;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 5551;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5552;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseContentDescription = 5553;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 5554;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 5555;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 5556;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 5557;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 5558;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5559;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5560;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 5561;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 5562;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 5563;
        @StyleableRes
        public static final int AppCompatTheme_actionModeTheme = 5564;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5565;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5566;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5567;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 5568;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5569;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 5570;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 5571;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 5572;
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 5573;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 5574;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5575;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 5576;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 5577;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5578;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5579;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5580;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 5581;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 5582;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 5583;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 5584;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 5585;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 5586;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 5587;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 5588;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 5589;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 5590;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 5591;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 5592;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 5593;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 5594;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5595;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 5596;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 5597;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 5598;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 5599;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 5600;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 5601;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 5602;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5603;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 5604;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 5605;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 5606;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 5607;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 5608;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5609;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5610;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5611;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 5612;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 5613;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 5614;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 5615;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5616;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5617;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5618;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5619;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5620;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 5621;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 5622;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 5623;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 5624;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 5625;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 5626;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 5627;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 5628;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 5629;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 5630;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 5631;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 5632;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 5633;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5634;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 5635;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 5636;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 5637;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5638;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 5639;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 5640;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 5641;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5642;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5643;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5644;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5645;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 5646;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 5647;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5648;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 5649;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 5650;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 5651;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 5652;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 5653;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 5654;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 5655;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 5656;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 5657;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 5658;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 5659;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 5660;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 5661;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 5662;
        /**
         * The next three groups use attribute names with an srl prefix. BallPulseFooter holds 5663
         * to 5665 and BezierRadarHeader holds 5666 to 5668. Both have three entries, but their
         * suffixes differ, so an index from one group is not interchangeable with the similarly
         * named index from the other.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 5663;
        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5664;
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 5665;
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 5666;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5667;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 5668;
        /**
         * BottomAppBar_backgroundTint is 5669, and the class ends at 5670 with fabAlignmentMode. A
         * new field given the next free number would take 5671, unless some existing value is
         * reassigned.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 5669;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 5670;
    }
}
