/*
 * Holds integer identifiers for resources, grouped by kind into static nested classes: styleable,
 * style, id, integer, layout, color, dimen, attr, bool, array and anim. Every member is a public
 * static final int with a literal value, so each is a constant expression that can appear where
 * Java demands one, such as annotation elements and switch case labels. Each field carries the
 * androidx annotation for its kind, and Android lint uses that annotation to report an int of one
 * kind passed where another kind is expected. The file has no methods and no mutable state; other
 * code only reads these fields.
 */
package com.talnelin.nim;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declares no fields or methods of its own and only namespaces the nested classes, so a reference
 * reads R2.kind.name, such as R2.id.btn_ok or R2.layout.session_list. The ranges shown here do not
 * overlap: anim 1 to 58, array 59 to 73, attr 74 to 819, bool 820 to 823, color 824 to 1144, dimen
 * 1602 to 1604, id 2314 to 2596, integer 3730 to 3748, layout 4153 to 4194, style 4851 to 5235 and
 * styleable 5428 to 6496. Within this file, a value therefore points back to one kind.
 */
public final class R2 {
	/**
	 * Holds one constant per attribute of a styleable group, named Group_attribute. In the groups
	 * shown, numbers follow the group name and then the attribute name. Within a group they rise
	 * by one with no skip. Declaration order does not always match numeric order, so ranges should
	 * be read from the values and not from where the fields sit.
	 */
	public static final class styleable {
        /**
         * The ActionBar_* constants run from 5428 to 5456, which is 29 values in attribute-name
         * order. For example, contentInsetEnd (5431) falls between backgroundStacked (5430) and
         * contentInsetEndWithActions (5432), and titleTextStyle (5456) is the last.
         */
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
         * ActionBarLayout and ActionMenuItemView each have a single constant, 5457 and 5458. A
         * one-member group still takes its own number directly after the previous group's last
         * value, here ActionBar_titleTextStyle at 5456.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5457;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5458;
        /**
         * The six ActionMode_* constants run from 5459 to 5464. Several attribute names repeat
         * from ActionBar, but the values differ, so the group prefix decides the constant. For
         * example, ActionBar_height is 5441 while ActionMode_height is 5462.
         */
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
        /**
         * ActivityChooserView has two constants, 5465 and 5466.
         * expandActivityOverflowButtonDrawable sorts before initialActivityCount because 'e' comes
         * before 'i'.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5465;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 5466;
        /**
         * AlertDialog_* runs from 5467 to 5474. android_layout takes the first slot because
         * "android_layout" sorts before "buttonIconDimen", with 'a' before 'b'.
         */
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
        /**
         * AnimatedStateListDrawableCompat_* uses 5475 to 5480, and all six names carry the
         * android_ prefix. The sibling groups follow in name order: Compat, then Item at 5481 to
         * 5482, then Transition at 5483 to 5486.
         */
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
        /**
         * AnimatedStateListDrawableTransition_* takes 5483 to 5486. fromId (5484) and toId (5486)
         * are separate constants with reversible (5485) between them, because "reversible" sorts
         * between "fromId" and "toId".
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5483;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5484;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5485;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 5486;
        /**
         * These AppBarLayoutStates_* fields are declared before AppBarLayout_*, but their numbers,
         * 5493 to 5496, come after AppBarLayout's 5487 to 5492. The numbering follows the group
         * name, and "AppBarLayout" is a prefix of "AppBarLayoutStates", so the shorter name is
         * numbered first.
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
         * AppBarLayout_* holds 5487 to 5492, the lowest numbers of the three AppBarLayout groups.
         * android_background, android_keyboardNavigationCluster and android_touchscreenBlocksFocus
         * take the first three slots, 5487 to 5489.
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
         * AppBarLayout_Layout_* is numbered 5497 and 5498, after AppBarLayoutStates. At the first
         * differing character, 'S' has a lower character code than '_', so "AppBarLayoutStates"
         * sorts before "AppBarLayout_Layout".
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5497;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5498;
        /**
         * AppCompatImageView_* runs from 5499 to 5502. android_src takes the lowest slot, 5499,
         * ahead of srcCompat, tint and tintMode.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5499;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 5500;
        @StyleableRes
        public static final int AppCompatImageView_tint = 5501;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 5502;
        /**
         * AppCompatSeekBar_* runs from 5503 to 5506. android_thumb comes first, followed by the
         * three tickMark constants in the order tickMark, tickMarkTint, tickMarkTintMode.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 5503;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 5504;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 5505;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 5506;
        /**
         * AppCompatTextHelper_* uses 5507 to 5513. android_textAppearance (5513) is last because,
         * after the shared "android_", 't' sorts after each 'd' of the drawable names.
         */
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
        /**
         * AppCompatTextView_* spans 5514 to 5535, which is 22 constants. Only
         * android_textAppearance (5514) carries the android_ prefix. textLocale at 5535 closes the
         * group.
         */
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
        /**
         * drawableTint (5525) and drawableTintMode (5526) sit between drawableStartCompat (5524)
         * and drawableTopCompat (5527). The names sort character by character, so "drawableTi…"
         * lands between "drawableSt…" and "drawableTo…".
         */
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
         * AppCompatTheme_* is the largest group shown. It has 127 constants, from 5536 for
         * actionBarDivider to 5662 for windowNoTitle.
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
        /**
         * AppCompatTheme_android_windowAnimationStyle (5573) and android_windowIsFloating (5574)
         * sit among the unprefixed names, directly after alertDialogTheme (5572). "al…" sorts
         * before "an…", so the android_ attributes of this group are not numbered as a separate
         * block.
         */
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
        /**
         * colorPrimary (5593) and colorPrimaryDark (5594) are adjacent because one name is a
         * prefix of the other. A shorter name always sorts just before the longer names that
         * extend it.
         */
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
        /**
         * viewInflaterClass (5652) comes before the window* constants 5653 to 5662 because 'v'
         * sorts before 'w'.
         */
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
         * BallPulseFooter_* takes 5663 to 5665. srlAnimatingColor, srlClassicsSpinnerStyle and
         * srlNormalColor follow the order of the letters after the shared "srl".
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAnimatingColor = 5663;
        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5664;
        @StyleableRes
        public static final int BallPulseFooter_srlNormalColor = 5665;
        /**
         * BezierRadarHeader_* takes 5666 to 5668. srlPrimaryColor here has a different value from
         * SmartRefreshLayout_srlPrimaryColor (6296) because the number belongs to the group, not
         * to the attribute name alone.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 5666;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5667;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 5668;
        /**
         * BottomAppBar_* starts at 5669 with backgroundTint. fabAlignmentMode follows at 5670.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 5669;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 5670;

        /*
         * Every field is a static final int with a literal initializer, so each is a compile-time
         * constant. It can appear in annotation arguments and switch labels, and javac copies its value
         * into each class that reads it. Changing a value here therefore reaches other classes only
         * after they are recompiled.
         */
        // MenuItem
        @StyleableRes
        public static final int MenuItem_android_icon = 6158;
        /**
         * MenuItem_* runs from 6158 to 6172, which is 15 constants. The nine android_ attributes
         * take 6158 to 6166, and contentDescription, iconTint, iconTintMode, numericModifiers,
         * showAsAction and tooltipText follow at 6167 to 6172.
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
         * MenuView_* continues directly at 6173 to 6181. Its seven android_ attributes come before
         * preserveIconSpacing (6180) and subMenuArrow (6181).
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
         * MountainSceneView_* has two constants, 6182 and 6183. msvPrimaryColor sorts before
         * msvViewportHeight because 'P' comes before 'V'.
         */
        @StyleableRes
        public static final int MountainSceneView_msvViewportHeight = 6183;
        // MountainSceneView

        // MyCalendarNim
        @StyleableRes
        public static final int MyCalendarNim_calendarbackground = 6184;
        /**
         * MyCalendarNim_* spans 6184 to 6194, which is 11 constants. dayInMonthColor (6186)
         * precedes dayOutMonthcolor (6187) because 'I' sorts before 'O'. The styleable constant
         * differs from the attr constant of the same attribute name, for example
         * MyCalendarNim_calendarbackground is 6184 while R2.attr.calendarbackground is 169, so the
         * two are not interchangeable.
         */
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
        /**
         * NavigationView_* runs from 6195 to 6206. The three android_ names come first, from 6195
         * to 6197, and menu at 6206 is last.
         */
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
        /**
         * PagerSlidingTabStrip_* uses 6207 to 6219, which is 13 constants, each named with the
         * psts prefix and ordered by the rest of the name. For example, pstsTextAllCaps (6216)
         * comes before pstsUncheckedTextColor (6217).
         */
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
         * PhoenixHeader_* has phAccentColor at 6220 and phPrimaryColor at 6221.
         */
        @StyleableRes
        public static final int PhoenixHeader_phPrimaryColor = 6221;
        // PhoenixHeader

        // PopupWindow
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6222;
        /**
         * PopupWindow_* takes 6222 to 6224. PopupWindowBackgroundState_state_above_anchor follows
         * at 6225 because "PopupWindow" is a prefix of the longer group name and sorts first.
         */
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
         * RatioImage_* takes 6226 to 6228, in the order ri_ratio_height, ri_ratio_width,
         * ri_standard.
         */
        @StyleableRes
        public static final int RatioImage_ri_ratio_width = 6227;
        @StyleableRes
        public static final int RatioImage_ri_standard = 6228;
        // RatioImage

        // RecycleListView
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 6229;
        /**
         * RecycleListView_* (6229 to 6230) is numbered before RecyclerView_* (6231 to 6241). After
         * the shared "Recycle", 'L' sorts before 'r'.
         */
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 6230;
        // RecycleListView

        // RecyclerView
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 6231;
        /**
         * RecyclerView_* spans 6231 to 6241. Its two android_ attributes come first, and
         * stackFromEnd at 6241 comes last.
         */
        @StyleableRes
        public static final int RecyclerView_android_orientation = 6232;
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
        /**
         * RegexEditText_* has inputRegex at 6242 and regexType at 6243. Its attr counterpart
         * inputRegex is 388, a different number.
         */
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
        /**
         * SearchView_* spans 6246 to 6262, which is 17 constants. goIcon appears under three
         * numbers in this file: SearchView_goIcon 6253, MyCalendarNim_goIcon 6188 and attr goIcon
         * 361, so each use must pick the constant for its own group.
         */
        @StyleableRes
        public static final int SearchView_android_imeOptions = 6247;
        @StyleableRes
        public static final int SearchView_android_inputType = 6248;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 6249;
        @StyleableRes
        public static final int SearchView_closeIcon = 6250;
        @StyleableRes
        public static final int SearchView_commitIcon = 6251;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 6252;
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
         * These SmartRefreshLayout_Layout_* fields are declared first but numbered 6298 and 6299,
         * after every SmartRefreshLayout_srl* value from 6263 to 6297. The group
         * "SmartRefreshLayout" sorts before the longer "SmartRefreshLayout_Layout", and the
         * numbers follow that order.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6299;
        /**
         * SmartRefreshLayout_srl* holds 35 constants, 6263 to 6297, in the order of the names
         * after "srl". For example, srlEnableAutoLoadMore (6267) comes before
         * srlEnableClipFooterWhenFixedBehind (6268).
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
        /**
         * srlEnableLoadMore (6274) and srlEnableLoadMoreWhenContentNotFull (6275) are adjacent
         * because the first name is a prefix of the second.
         */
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
         * SmoothCheckBox_* uses 6300 to 6305. color_unchecked (6302) sorts before
         * color_unchecked_stroke (6303), and the attr constants color_checked through
         * color_unchecked_stroke use 233 to 236 instead.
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
        /**
         * Snackbar_* has snackbarButtonStyle at 6306 and snackbarStyle at 6307. SnackbarLayout_*
         * follows at 6308 to 6310 because "Snackbar" is a prefix of "SnackbarLayout".
         */
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6307;
        // Snackbar

        // SnackbarLayout
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 6308;
        /**
         * SnackbarLayout_elevation is 6309. That value is not interchangeable with
         * NavigationView_elevation (6198), AppBarLayout_elevation (5490) or ActionBar_elevation
         * (5440).
         */
        @StyleableRes
        public static final int SnackbarLayout_elevation = 6309;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6310;
        // SnackbarLayout

        // Spinner
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 6311;
        /**
         * Spinner_* runs from 6311 to 6315. Its four android_ names take 6311 to 6314, and
         * popupTheme takes 6315.
         */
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
        /**
         * StateListDrawable_* uses 6316 to 6321, and StateListDrawableItem_android_drawable
         * follows at 6322. These six android_ attribute names match those of
         * AnimatedStateListDrawableCompat at 5475 to 5480, but the numbers differ by group.
         */
        @StyleableRes
        public static final int StateListDrawable_android_dither = 6317;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 6318;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 6319;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 6320;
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
        /**
         * StoreHouseHeader_* spans 6323 to 6326, in the order shhDropHeight,
         * shhEnableFadeAnimation, shhLineWidth, shhText.
         */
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
         * SwipeMenu_* uses 6327 to 6329. SwipeRecyclerView_SlideWidth follows at 6330, while the
         * attr constant SlideWidth is 74.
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
         * SwitchCompat_* holds 14 constants, 6331 to 6344. Its three android_ names come first,
         * and trackTintMode at 6344 comes last.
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
        /**
         * TabItem_* takes 6345 to 6347, with android_icon, android_layout and android_text in that
         * order.
         */
        @StyleableRes
        public static final int TabItem_android_layout = 6346;
        @StyleableRes
        public static final int TabItem_android_text = 6347;
        // TabItem

        // TabLayout
        @StyleableRes
        public static final int TabLayout_tabBackground = 6348;
        /**
         * TabLayout_* spans 6348 to 6372, which is 25 constants. tabIndicator (6353) comes before
         * tabIndicatorAnimationDuration (6354) because the shorter name is a prefix of the longer
         * one.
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
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6361;
        @StyleableRes
        public static final int TabLayout_tabMode = 6362;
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
        /**
         * TagView_* takes 6373 to 6378. Its textPadding* constants share names with attr
         * textPaddingBottom through textPaddingTop at 750 to 753, but the numbers differ.
         */
        @StyleableRes
        public static final int TagView_tagMargin = 6374;
        @StyleableRes
        public static final int TagView_textPaddingBottom = 6375;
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
        /**
         * TextAppearance_* runs from 6380 to 6395. TextAppearance_android_fontFamily (6380) and
         * TextAppearance_fontFamily (6392) are separate constants, and the twelve android_ names
         * come first.
         */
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
        @StyleableRes
        public static final int TextAppearance_fontFamily = 6392;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 6393;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 6394;
        @StyleableRes
        public static final int TextAppearance_textLocale = 6395;
        // TextAppearance

        // TextInputLayout
        @StyleableRes
        public static final int TextInputLayout_android_hint = 6396;
        /**
         * TextInputLayout_* spans 6396 to 6423, which is 28 constants. The two android_ attributes
         * come first, followed by the box*, counter*, error*, helper*, hint* and passwordToggle*
         * names in sort order.
         */
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 6397;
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
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 6408;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 6409;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 6410;
        // TextInputLayout

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 6411;
        /**
         * The TextInputLayout numbering carries on without a break across the closing marker
         * above. counterTextAppearance is 6410, and errorEnabled, the field just above this line,
         * is 6411.
         */
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 6412;
        @StyleableRes
        public static final int TextInputLayout_helperText = 6413;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 6414;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 6415;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 6416;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 6417;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 6418;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 6419;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 6420;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 6421;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 6422;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 6423;
        /**
         * ThemeEnforcement_* takes 6424 to 6426. It sorts after TextInputLayout because 'h' comes
         * after 'e' in "Th…" versus "Te…".
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 6424;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 6425;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 6426;
        /**
         * Toolbar_* holds 30 constants, 6427 to 6456. The two android_ names take 6427 and 6428,
         * and titleTextColor is last at 6456.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 6427;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 6428;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 6429;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 6430;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 6431;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 6432;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 6433;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 6434;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 6435;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 6436;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 6437;
        @StyleableRes
        public static final int Toolbar_logo = 6438;
        @StyleableRes
        public static final int Toolbar_logoDescription = 6439;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 6440;
        @StyleableRes
        public static final int Toolbar_menu = 6441;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 6442;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 6443;
        @StyleableRes
        public static final int Toolbar_popupTheme = 6444;
        @StyleableRes
        public static final int Toolbar_subtitle = 6445;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 6446;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 6447;
        @StyleableRes
        public static final int Toolbar_title = 6448;
        /**
         * titleMargin (6449), titleMarginBottom (6450), titleMarginEnd, titleMarginStart,
         * titleMarginTop (6453) and then titleMargins (6454) follow character-code order.
         * Uppercase 'T' sorts before lowercase 's', so titleMargins lands after titleMarginTop.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 6449;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 6450;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 6451;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 6452;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 6453;
        @StyleableRes
        public static final int Toolbar_titleMargins = 6454;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 6455;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 6456;
        /**
         * TwoLevelHeader_* uses 6457 to 6462, ordered by the letters after "srl":
         * EnablePullToCloseTwoLevel, EnableTwoLevel, FloorDuration, FloorRage, MaxRage,
         * RefreshRage.
         */
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6457;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 6458;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 6459;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 6460;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 6461;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 6462;
        /**
         * TwoTextView_* uses 6463 to 6468. The three left-side constants precede the three
         * right-side ones, and the matching attr constants ttLeftText through ttRightTextSize are
         * 791 to 796.
         */
        @StyleableRes
        public static final int TwoTextView_ttLeftText = 6463;
        @StyleableRes
        public static final int TwoTextView_ttLeftTextColor = 6464;
        @StyleableRes
        public static final int TwoTextView_ttLeftTextSize = 6465;
        @StyleableRes
        public static final int TwoTextView_ttRightText = 6466;
        @StyleableRes
        public static final int TwoTextView_ttRightTextColor = 6467;
        @StyleableRes
        public static final int TwoTextView_ttRightTextSize = 6468;
        /**
         * VideoPlaceholder_* takes 6469 to 6472. vp_layout comes before vp_ratio_height,
         * vp_ratio_width and vp_standard.
         */
        @StyleableRes
        public static final int VideoPlaceholder_vp_layout = 6469;
        @StyleableRes
        public static final int VideoPlaceholder_vp_ratio_height = 6470;
        @StyleableRes
        public static final int VideoPlaceholder_vp_ratio_width = 6471;
        @StyleableRes
        public static final int VideoPlaceholder_vp_standard = 6472;
        /**
         * View_* runs from 6473 to 6477. View_android_theme (6474) and View_theme (6477) are
         * distinct constants separated by paddingEnd and paddingStart.
         */
        @StyleableRes
        public static final int View_android_focusable = 6473;
        @StyleableRes
        public static final int View_android_theme = 6474;
        @StyleableRes
        public static final int View_paddingEnd = 6475;
        @StyleableRes
        public static final int View_paddingStart = 6476;
        @StyleableRes
        public static final int View_theme = 6477;
        /**
         * ViewBackgroundHelper_* takes 6478 to 6480. Its group sorts after View because "View" is
         * a prefix of "ViewBackgroundHelper".
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 6478;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 6479;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 6480;
        /**
         * ViewStubCompat_* uses 6481 to 6483: android_id, android_inflatedId and android_layout.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 6481;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 6482;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 6483;
        /**
         * WaveSideBar_* spans 6484 to 6489, with sidebar_lazy_respond first and sidebar_text_size
         * last.
         */
        @StyleableRes
        public static final int WaveSideBar_sidebar_lazy_respond = 6484;
        @StyleableRes
        public static final int WaveSideBar_sidebar_max_offset = 6485;
        @StyleableRes
        public static final int WaveSideBar_sidebar_position = 6486;
        @StyleableRes
        public static final int WaveSideBar_sidebar_text_alignment = 6487;
        @StyleableRes
        public static final int WaveSideBar_sidebar_text_color = 6488;
        @StyleableRes
        public static final int WaveSideBar_sidebar_text_size = 6489;
        /**
         * WaveSwipeHeader_* holds 6490 to 6493. The attr constants wshAccentColor through
         * wshShadowRadius, at 816 to 819, are not interchangeable with these.
         */
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 6490;
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 6491;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 6492;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 6493;
        /**
         * appProgress_* takes the highest styleable numbers, 6494 to 6496. Its group name starts
         * with a lowercase letter, and lowercase letters sort after every uppercase group name.
         */
        @StyleableRes
        public static final int appProgress_progress = 6494;
        @StyleableRes
        public static final int appProgress_progressColor = 6495;
        @StyleableRes
        public static final int appProgress_progressHeight = 6496;
    }

	/**
	 * Holds style constants from 4851 to 5235. The numbers follow the character-code order of the
	 * full names, in which uppercase letters sort before '_' and lowercase letters after it. For
	 * example, Base_Theme_AppCompat_DialogWhenLarge is 4935 and Base_Theme_AppCompat_Dialog_Alert
	 * is 4936.
	 */
	public static final class style {
        /**
         * ActionGeneralDialog (4851), ActionGeneralDialog2 (4852) and ActionGeneralDialog222
         * (4853) are three separate constants. The two names with an underscore suffix, 4854 and
         * 4855, follow them because '_' sorts after digits.
         */
        @StyleRes
        public static final int ActionGeneralDialog = 4851;
        @StyleRes
        public static final int ActionGeneralDialog2 = 4852;
        @StyleRes
        public static final int ActionGeneralDialog222 = 4853;
        @StyleRes
        public static final int ActionGeneralDialog_commonh5_nim = 4854;
        @StyleRes
        public static final int ActionGeneralDialog_richtext_nim = 4855;
        /**
         * AlertDialog_AppCompat (4856) and AlertDialog_AppCompat_Light (4857) are style numbers.
         * They share a prefix with styleable AlertDialog_*, whose values start at 5467, but the
         * kinds differ.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 4856;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 4857;

        /**
         * Animation_* takes 4858 to 4861. Animation_Design_BottomSheetDialog comes last because
         * 'D' sorts after 'A' in "AppCompat".
         */
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 4858;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 4859;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 4860;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 4861;
        /**
         * AppTheme (4862) comes first, followed by AppTheme_AppBarOverlay, AppTheme_NoActionBar
         * and AppTheme_NoActionBar_whitebg_nim up to 4865, each name extending a shorter one.
         */
        @StyleRes
        public static final int AppTheme = 4862;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 4863;
        @StyleRes
        public static final int AppTheme_NoActionBar = 4864;
        @StyleRes
        public static final int AppTheme_NoActionBar_whitebg_nim = 4865;
        /**
         * BaseDialogStyle (4866) is numbered before Base_AlertDialog_AppCompat (4867) because 'D'
         * sorts before '_' after the shared "Base".
         */
        @StyleRes
        public static final int BaseDialogStyle = 4866;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 4867;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 4868;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 4869;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 4870;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 4871;
        @StyleRes
        public static final int Base_CardView = 4872;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (4873) comes before
         * Base_DialogWindowTitle_AppCompat (4874) because 'B' sorts before '_'.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4873;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 4874;
        /**
         * Base_TextAppearance_AppCompat* runs from 4875 to 4919.
         * Base_TextAppearance_Widget_AppCompat_* follows at 4920 to 4922 because "AppCompat" sorts
         * before "Widget".
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 4875;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 4876;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 4877;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 4878;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 4879;
        /**
         * Display1 through Display4 take 4880 to 4883 in digit order. Each of the four digits is a
         * single character, so their order is the plain numeric one.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 4880;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 4881;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 4882;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 4883;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 4884;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 4885;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 4886;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4887;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4888;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4889;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 4890;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4891;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 4892;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4893;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4894;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4895;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 4896;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4897;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 4898;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4899;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 4900;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4901;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4902;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4903;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4904;
        /**
         * Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse (4905) sits between
         * …_Subtitle (4904) and …_Title (4906) because a name sorts just after the shorter name it
         * extends.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4905;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4906;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4907;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4908;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4909;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4910;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4911;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4912;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4913;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4914;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4915;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4916;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4917;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4918;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4919;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4920;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4921;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4922;

        /**
         * Base_ThemeOverlay_* at 4923 to 4931 comes before Base_Theme_* at 4932, since 'O' in
         * "ThemeOverlay" sorts before the '_' in "Theme_".
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 4923;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4924;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4925;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4926;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4927;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4928;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 4929;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4930;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4931;

        /**
         * Base_Theme_AppCompat* uses 4932 to 4945, and Base_Theme_MaterialComponents* uses 4946 to
         * 4962. 'A' sorts before 'M', which places the AppCompat block first.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat = 4932;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 4933;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 4934;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge (4935) precedes Base_Theme_AppCompat_Dialog_Alert
         * (4936), because 'W' has a lower character code than '_'.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4935;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4936;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4937;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4938;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 4939;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4940;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 4941;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4942;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4943;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4944;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4945;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 4946;
        /**
         * Base_Theme_MaterialComponents_Bridge (4947) sorts before CompactMenu (4948) and Dialog
         * (4949) by its first letter, 'B'.
         */
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 4947;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4948;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 4949;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4950;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4951;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4952;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4953;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 4954;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4955;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4956;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4957;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4958;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4959;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4960;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4961;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4962;

        /**
         * The Base_V* names are ordered as text, not by version number: V14 (4963 to 4971), V21,
         * V22, V23, V26 and V28 come before V7 (4986 to 4993), because the character '1' or '2'
         * sorts before '7'.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4963;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4964;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 4965;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4966;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4967;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 4968;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4969;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4970;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4971;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog (4972) comes before Base_V21_Theme_AppCompat
         * (4973), following the same 'O' before '_' rule as the Base_ThemeOverlay block.
         */
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4972;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 4973;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 4974;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 4975;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4976;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 4977;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 4978;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 4979;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 4980;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 4981;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 4982;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4983;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 4984;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 4985;
        /**
         * Base_V7_* takes 4986 to 4993. It follows Base_V28 at 4985 because the single character
         * '7' sorts after the '2' of "28".
         */
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4986;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 4987;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 4988;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 4989;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4990;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4991;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 4992;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4993;
        /**
         * Base_Widget_AppCompat_* begins at 4994 with ActionBar and continues without a break
         * through the fully qualified annotations below, up to Toolbar_Button_Navigation at 5051.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 4994;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4995;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4996;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4997;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4998;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 4999;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5000;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5001;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActionMode=5002;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView=5003;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=5004;

        /**
         * Base_Widget_AppCompat_Button (5005) is followed by ButtonBar (5006) and
         * ButtonBar_AlertDialog (5007) before Button_Borderless (5008), because 'B' sorts before
         * '_'.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button=5005;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar=5006;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=5007;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless=5008;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=5009;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=5010;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored=5011;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Button_Small=5012;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=5013;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=5014;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=5015;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=5016;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=5017;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=5018;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_EditText=5019;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ImageButton=5020;

        /**
         * Base_Widget_AppCompat_Light_* takes 5021 to 5028. It falls between ImageButton (5020)
         * and ListMenuView (5029) because "Li" comes after "Im" and "Lig" before "Lis".
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar=5021;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=5022;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=5023;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=5024;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=5025;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=5026;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu=5027;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=5028;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView=5029;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow=5030;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView=5031;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown=5032;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu=5033;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu=5034;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=5035;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow=5036;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar=5037;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=5038;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar=5039;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=5040;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small=5041;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SearchView=5042;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=5043;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar=5044;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=5045;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner=5046;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined=5047;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView=5048;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=5049;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar=5050;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=5051;

        /**
         * Base_Widget_Design_TabLayout (5052) comes after every Base_Widget_AppCompat_* value, and
         * the Base_Widget_MaterialComponents_* constants follow at 5053 to 5055.
         */
        @androidx.annotation.StyleRes
        public static final int Base_Widget_Design_TabLayout=5052;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_Chip=5053;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText=5054;

        @androidx.annotation.StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout=5055;

        /**
         * BottomAnimStyle (5056) and BottomAnimation (5057) are separate constants. "BottomAnimS…"
         * sorts before "BottomAnima…" because uppercase 'S' comes before lowercase 'a'.
         */
        @androidx.annotation.StyleRes
        public static final int BottomAnimStyle=5056;

        @androidx.annotation.StyleRes
        public static final int BottomAnimation=5057;

        /**
         * BottomDialog (5058) and BottomDialog_Animation (5059) are adjacent because the second
         * name extends the first.
         */
        @androidx.annotation.StyleRes
        public static final int BottomDialog=5058;

        @androidx.annotation.StyleRes
        public static final int BottomDialog_Animation=5059;

        /**
         * CardView (5060), CardView_Dark (5061) and CardView_Light (5062) are distinct from
         * Base_CardView at 4872.
         */
        @androidx.annotation.StyleRes
        public static final int CardView=5060;

        @androidx.annotation.StyleRes
        public static final int CardView_Dark=5061;

        @androidx.annotation.StyleRes
        public static final int CardView_Light=5062;

        @androidx.annotation.StyleRes
        public static final int DarkTheme=5063;

        @androidx.annotation.StyleRes
        public static final int DialogTheme=5064;

        @androidx.annotation.StyleRes
        public static final int FullScreenTheme_av=5065;

        @androidx.annotation.StyleRes
        public static final int HorizontalLineStyle=5066;

        @androidx.annotation.StyleRes
        public static final int IOSAnimStyle=5067;

        @androidx.annotation.StyleRes
        public static final int ImagePickerTheme=5068;

        /**
         * ImagePickerTheme_BlackStatusBar (5069) directly follows ImagePickerTheme (5068) because
         * it extends that name.
         */
        @androidx.annotation.StyleRes
        public static final int ImagePickerTheme_BlackStatusBar=5069;

        @androidx.annotation.StyleRes
        public static final int LeftAnimStyle=5070;

        @androidx.annotation.StyleRes
        public static final int LightBaseTheme=5071;

        @androidx.annotation.StyleRes
        public static final int MyDatePickerDialogThemeNim=5072;

        @androidx.annotation.StyleRes
        public static final int MyDialogStyle2=5073;

        @androidx.annotation.StyleRes
        public static final int MyTabLayoutTextAppearance=5074;

        @androidx.annotation.StyleRes
        public static final int NimAnimTools=5075;

        @androidx.annotation.StyleRes
        public static final int NimThemeDialog=5076;

        /**
         * Platform_* takes 5077 to 5090. AppCompat, then MaterialComponents, then ThemeOverlay,
         * then V21 and V25, then Widget, in character-code order.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat=5077;

        @androidx.annotation.StyleRes
        public static final int Platform_AppCompat_Light=5078;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents=5079;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Dialog=5080;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light=5081;

        @androidx.annotation.StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog=5082;

        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat=5083;

        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark=5084;

        @androidx.annotation.StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light=5085;

        /**
         * Platform_V21_AppCompat (5086) and Platform_V25_AppCompat (5088) each have a _Light
         * variant directly after them, at 5087 and 5089.
         */
        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat=5086;

        @androidx.annotation.StyleRes
        public static final int Platform_V21_AppCompat_Light=5087;

        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat=5088;

        @androidx.annotation.StyleRes
        public static final int Platform_V25_AppCompat_Light=5089;

        @androidx.annotation.StyleRes
        public static final int Platform_Widget_AppCompat_Spinner=5090;

        @androidx.annotation.StyleRes
        public static final int RightAnimStyle=5091;

        @androidx.annotation.StyleRes
        public static final int RightAnimation=5092;

        /**
         * RtlOverlay_* uses 5093 to 5107 and RtlUnderlay_* uses 5108 to 5109, because "RtlO" sorts
         * before "RtlU".
         */
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=5093;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=5094;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=5095;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=5096;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=5097;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=5098;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=5099;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=5100;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=5101;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=5102;

        /**
         * RtlOverlay_Widget_AppCompat_Search_DropDown (5103) and its extensions Icon1, Icon2,
         * Query and Text, up to 5107, come after SearchView_MagIcon (5102), since 'V' sorts before
         * '_'.
         */
        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=5103;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=5104;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=5105;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=5106;

        @androidx.annotation.StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=5107;

        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=5108;

        @androidx.annotation.StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=5109;

        @androidx.annotation.StyleRes
        public static final int ScaleAnimStyle=5110;

        @androidx.annotation.StyleRes
        public static final int SuperCheckboxTheme=5111;

        @androidx.annotation.StyleRes
        public static final int TabLayoutTextStyle_nim=5112;

        /**
         * TextAppearance_AppCompat* spans 5113 to 5160. The Compat_Notification*, Design*,
         * MaterialComponents* and Widget* blocks then follow in that order.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat=5113;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body1=5114;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Body2=5115;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Button=5116;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Caption=5117;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display1=5118;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display2=5119;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display3=5120;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Display4=5121;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Headline=5122;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Inverse=5123;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large=5124;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse=5125;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=5126;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=5127;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=5128;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=5129;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium=5130;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse=5131;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Menu=5132;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=5133;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title=5134;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small=5135;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse=5136;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead=5137;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse=5138;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title=5139;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse=5140;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Tooltip=5141;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=5142;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=5143;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=5144;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=5145;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=5146;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=5147;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=5148;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=5149;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=5150;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button=5151;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=5152;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=5153;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=5154;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=5155;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=5156;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=5157;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=5158;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch=5159;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=5160;

        /**
         * TextAppearance_Compat_Notification* takes 5161 to 5170. Each base name such as Info,
         * Line2 or Time is followed directly by its _Media variant.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification=5161;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info=5162;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media=5163;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2=5164;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media=5165;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Media=5166;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time=5167;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media=5168;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title=5169;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media=5170;

        /**
         * TextAppearance_Design_* runs from 5171 to 5178. Counter (5172) is followed by
         * Counter_Overflow (5173), then Error, HelperText, Hint, Snackbar_Message and Tab.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=5171;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter=5172;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Counter_Overflow=5173;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Error=5174;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_HelperText=5175;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Hint=5176;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Snackbar_Message=5177;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Design_Tab=5178;

        /**
         * TextAppearance_MaterialComponents_* takes 5179 to 5193. Headline1 to Headline6 sit at
         * 5184 to 5189 in digit order.
         */
        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body1=5179;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Body2=5180;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Button=5181;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Caption=5182;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Chip=5183;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1=5184;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2=5185;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3=5186;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4=5187;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5=5188;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6=5189;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Overline=5190;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1=5191;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2=5192;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_MaterialComponents_Tab=5193;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=5194;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=5195;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=5196;

        @androidx.annotation.StyleRes
        public static final int TextAppearance_Widget_Event_Toolbar_Title=5197;

        /**
         * ThemeOverlay_AppCompat* uses 5198 to 5206 and ThemeOverlay_MaterialComponents* uses 5207
         * to 5218. The whole ThemeOverlay_ block comes before Theme_ at 5219 because 'O' sorts
         * before '_'.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat=5198;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar=5199;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark=5200;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=5201;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight=5202;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=5203;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog=5204;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=5205;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_AppCompat_Light=5206;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents=5207;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar=5208;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark=5209;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=5210;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog=5211;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=5212;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light=5213;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=5214;

        /**
         * ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox (5215) and its _Dense
         * variant (5216) come before the OutlinedBox pair at 5217 to 5218, since 'F' sorts before
         * 'O'.
         */
        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=5215;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=5216;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=5217;

        @androidx.annotation.StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5218;

        /**
         * Theme_AppCompat* runs from 5219 to 5235. Theme_AppCompat_Light_Dialog is the highest
         * style value shown.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat=5219;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_CompactMenu=5220;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight=5221;

        /**
         * Theme_AppCompat_DayNight_* takes 5221 to 5227. Its DialogWhenLarge (5224) comes before
         * Dialog_Alert (5225) by the same 'W' before '_' rule.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar=5222;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog=5223;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=5224;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=5225;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=5226;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar=5227;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Dialog=5228;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge=5229;

        /**
         * Theme_AppCompat_Dialog_Alert (5230) follows DialogWhenLarge (5229), and Dialog_MinWidth
         * (5231) follows because 'A' sorts before 'M'.
         */
        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Dialog_Alert=5230;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth=5231;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Empty=5232;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light=5233;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar=5234;

        @androidx.annotation.StyleRes
        public static final int Theme_AppCompat_Light_Dialog=5235;
	}

	/*
	 * Resource-ID class. It declares nested classes that hold layout, integer and view ID constants.
	 */
	public static final class id {
        /**
         * View ID constants start at 2314. The ten names that begin with an uppercase letter, from
         * BaseQuickAdapter_databinding_support to Translate, take 2314 to 2323, ahead of every
         * lowercase name.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2314;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2315;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2316;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2317;
        @IdRes
        public static final int FixedBehind = 2318;
        @IdRes
        public static final int FixedFront = 2319;
        @IdRes
        public static final int MatchLayout = 2320;
        @IdRes
        public static final int P2P = 2321;
        @IdRes
        public static final int Scale = 2322;
        @IdRes
        public static final int Translate = 2323;
        @IdRes
        public static final int accessibility_action_clickable_span = 2324;
        /**
         * The accessibility_custom_action_* suffixes sort as text, not as numbers. So 0 is 2325, 1
         * is 2326, 10 through 19 are 2327 to 2336, and 2 is only 2337. The ID for suffix n cannot
         * be computed as 2325 + n.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 2325;
        @IdRes
        public static final int accessibility_custom_action_1 = 2326;
        @IdRes
        public static final int accessibility_custom_action_10 = 2327;
        @IdRes
        public static final int accessibility_custom_action_11 = 2328;
        @IdRes
        public static final int accessibility_custom_action_12 = 2329;
        @IdRes
        public static final int accessibility_custom_action_13 = 2330;
        @IdRes
        public static final int accessibility_custom_action_14 = 2331;
        @IdRes
        public static final int accessibility_custom_action_15 = 2332;
        @IdRes
        public static final int accessibility_custom_action_16 = 2333;
        @IdRes
        public static final int accessibility_custom_action_17 = 2334;
        @IdRes
        public static final int accessibility_custom_action_18 = 2335;
        @IdRes
        public static final int accessibility_custom_action_19 = 2336;
        /**
         * accessibility_custom_action_2 is 2337, one more than accessibility_custom_action_19
         * (2336). Suffix 3 is 2348 and suffix 9 is 2356.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2337;
        @IdRes
        public static final int accessibility_custom_action_20 = 2338;
        @IdRes
        public static final int accessibility_custom_action_21 = 2339;
        @IdRes
        public static final int accessibility_custom_action_22 = 2340;
        @IdRes
        public static final int accessibility_custom_action_23 = 2341;
        @IdRes
        public static final int accessibility_custom_action_24 = 2342;
        @IdRes
        public static final int accessibility_custom_action_25 = 2343;
        @IdRes
        public static final int accessibility_custom_action_26 = 2344;
        @IdRes
        public static final int accessibility_custom_action_27 = 2345;
        @IdRes
        public static final int accessibility_custom_action_28 = 2346;
        @IdRes
        public static final int accessibility_custom_action_29 = 2347;
        @IdRes
        public static final int accessibility_custom_action_3 = 2348;
        @IdRes
        public static final int accessibility_custom_action_30 = 2349;
        @IdRes
        public static final int accessibility_custom_action_31 = 2350;
        @IdRes
        public static final int accessibility_custom_action_4 = 2351;
        @IdRes
        public static final int accessibility_custom_action_5 = 2352;
        @IdRes
        public static final int accessibility_custom_action_6 = 2353;
        @IdRes
        public static final int accessibility_custom_action_7 = 2354;
        @IdRes
        public static final int accessibility_custom_action_8 = 2355;
        @IdRes
        public static final int accessibility_custom_action_9 = 2356;
        @IdRes
        public static final int account_log = 2357;
        @IdRes
        public static final int ack_msg_edit_text = 2358;
        /**
         * action (2359) and action0 (2360) are separate IDs. action_bar starts at 2361 because a
         * digit sorts before '_'.
         */
        @IdRes
        public static final int action = 2359;
        @IdRes
        public static final int action0 = 2360;
        @IdRes
        public static final int action_bar = 2361;
        @IdRes
        public static final int action_bar_activity_content = 2362;
        @IdRes
        public static final int action_bar_container = 2363;
        @IdRes
        public static final int action_bar_right_clickable_textview = 2364;
        @IdRes
        public static final int action_bar_root = 2365;
        @IdRes
        public static final int action_bar_spinner = 2366;
        @IdRes
        public static final int action_bar_subtitle = 2367;
        @IdRes
        public static final int action_bar_title = 2368;
        @IdRes
        public static final int action_container = 2369;
        @IdRes
        public static final int action_context_bar = 2370;
        @IdRes
        public static final int action_divider = 2371;
        @IdRes
        public static final int action_image = 2372;
        @IdRes
        public static final int action_menu_divider = 2373;
        @IdRes
        public static final int action_menu_presenter = 2374;
        @IdRes
        public static final int action_mode_bar = 2375;
        @IdRes
        public static final int action_mode_bar_stub = 2376;
        @IdRes
        public static final int action_mode_close_button = 2377;
        @IdRes
        public static final int action_search = 2378;
        @IdRes
        public static final int action_text = 2379;
        @IdRes
        public static final int actionbar_download = 2380;
        @IdRes
        public static final int actionbar_go_album = 2381;
        @IdRes
        public static final int actionbar_menu = 2382;
        /**
         * actions (2383) precedes actionsLayout (2384) and actions_page_indicator (2385), because
         * 'L' sorts before '_'.
         */
        @IdRes
        public static final int actions = 2383;
        @IdRes
        public static final int actionsLayout = 2384;
        @IdRes
        public static final int actions_page_indicator = 2385;
        @IdRes
        public static final int activity_chooser_view_content = 2386;
        @IdRes
        public static final int add = 2387;
        @IdRes
        public static final int add_btn = 2388;
        @IdRes
        public static final int add_buddy = 2389;
        @IdRes
        public static final int agree = 2390;
        @IdRes
        public static final int alertTitle = 2391;
        @IdRes
        public static final int alias = 2392;
        @IdRes
        public static final int allCount = 2393;
        @IdRes
        public static final int all_type = 2394;
        @IdRes
        public static final int announce_content = 2395;
        @IdRes
        public static final int announce_create_time = 2396;
        @IdRes
        public static final int announce_title = 2397;
        @IdRes
        public static final int apartment_name = 2398;
        @IdRes
        public static final int apartment_ser = 2399;
        @IdRes
        public static final int appJoin_layout = 2400;
        @IdRes
        public static final int app_bar_layout = 2401;
        @IdRes
        public static final int apply_team = 2402;
        @IdRes
        public static final int appoint_calendarview_item_rv = 2403;
        @IdRes
        public static final int appsize_textview = 2404;
        @IdRes
        public static final int arrow_right = 2405;
        @IdRes
        public static final int async = 2406;
        @IdRes
        public static final int attribute = 2407;
        @IdRes
        public static final int audioRecord = 2408;
        @IdRes
        public static final int audioTextSwitchLayout = 2409;
        @IdRes
        public static final int auto = 2410;
        @IdRes
        public static final int avatar_image = 2411;
        /**
         * The avchat_* IDs take 2412 to 2457: audio ones 2412 to 2425, then the camera, enable,
         * hang-up, permission, record, setting, shield, state, surface and switch ones, then video
         * ones 2442 to 2456, and avchat_volume last at 2457.
         */
        @IdRes
        public static final int avchat_audio_layout = 2412;
        @IdRes
        public static final int avchat_audio_mute = 2413;
        /**
         * avchat_audio_mute (2413) and avchat_audio_mute_speaker_huangup (2414) are adjacent IDs.
         * The longer name extends the shorter, so it comes directly after it.
         */
        @IdRes
        public static final int avchat_audio_mute_speaker_huangup = 2414;
        @IdRes
        public static final int avchat_audio_netunstable = 2415;
        @IdRes
        public static final int avchat_audio_nickname = 2416;
        @IdRes
        public static final int avchat_audio_notify = 2417;
        @IdRes
        public static final int avchat_audio_record = 2418;
        @IdRes
        public static final int avchat_audio_record_button = 2419;
        @IdRes
        public static final int avchat_audio_refuse_receive = 2420;
        @IdRes
        public static final int avchat_audio_speaker = 2421;
        @IdRes
        public static final int avchat_audio_stationName = 2422;
        @IdRes
        public static final int avchat_audio_switch_video = 2423;
        @IdRes
        public static final int avchat_audio_time = 2424;
        @IdRes
        public static final int avchat_audio_wifi_unavailable = 2425;
        @IdRes
        public static final int avchat_close_camera = 2426;
        @IdRes
        public static final int avchat_enable_audio = 2427;
        @IdRes
        public static final int avchat_enable_video = 2428;
        @IdRes
        public static final int avchat_hang_up = 2429;
        @IdRes
        public static final int avchat_incoming_control = 2430;
        @IdRes
        public static final int avchat_permission_tip_1 = 2431;
        @IdRes
        public static final int avchat_permission_tip_2 = 2432;
        @IdRes
        public static final int avchat_permission_tip_3 = 2433;
        @IdRes
        public static final int avchat_record_layout = 2434;
        @IdRes
        public static final int avchat_record_tip = 2435;
        @IdRes
        public static final int avchat_record_warning = 2436;
        @IdRes
        public static final int avchat_setting_layout = 2437;
        @IdRes
        public static final int avchat_shield_user = 2438;
        @IdRes
        public static final int avchat_state_text = 2439;
        @IdRes
        public static final int avchat_surface_layout = 2440;
        @IdRes
        public static final int avchat_switch_camera = 2441;
        @IdRes
        public static final int avchat_video_bottom_control = 2442;
        @IdRes
        public static final int avchat_video_head = 2443;
        @IdRes
        public static final int avchat_video_layout = 2444;
        @IdRes
        public static final int avchat_video_logout = 2445;
        @IdRes
        public static final int avchat_video_middle_control = 2446;
        @IdRes
        public static final int avchat_video_mute = 2447;
        @IdRes
        public static final int avchat_video_netunstable = 2448;
        @IdRes
        public static final int avchat_video_nickname = 2449;
        @IdRes
        public static final int avchat_video_notify = 2450;
        @IdRes
        public static final int avchat_video_permission_control = 2451;
        @IdRes
        public static final int avchat_video_record = 2452;
        @IdRes
        public static final int avchat_video_refuse_receive = 2453;
        @IdRes
        public static final int avchat_video_switch_audio = 2454;
        @IdRes
        public static final int avchat_video_time = 2455;
        @IdRes
        public static final int avchat_video_top_control = 2456;
        @IdRes
        public static final int avchat_volume = 2457;
        @IdRes
        public static final int background = 2458;
        @IdRes
        public static final int begin_chat = 2459;
        @IdRes
        public static final int big_pic = 2460;
        @IdRes
        public static final int birth_layout = 2461;
        @IdRes
        public static final int birth_picker_layout = 2462;
        @IdRes
        public static final int birth_value = 2463;
        @IdRes
        public static final int birthday = 2464;
        @IdRes
        public static final int blocking = 2465;
        @IdRes
        public static final int bottom = 2466;
        @IdRes
        public static final int bottomLine = 2467;
        @IdRes
        public static final int bottom_bar = 2468;
        @IdRes
        public static final int bottom_line = 2469;
        @IdRes
        public static final int bt_chat = 2470;
        @IdRes
        public static final int bt_choose_contacts_confirm = 2471;
        @IdRes
        public static final int bt_openFile = 2472;
        @IdRes
        public static final int btnAlSelected = 2473;
        @IdRes
        public static final int btnSelect = 2474;
        /**
         * The btn_* IDs take 2475 to 2483. They follow btnAlSelected (2473) and btnSelect (2474),
         * since uppercase 'A' and 'S' sort before '_'.
         */
        @IdRes
        public static final int btn_back = 2475;
        @IdRes
        public static final int btn_cancel = 2476;
        @IdRes
        public static final int btn_contacts_submit = 2477;
        @IdRes
        public static final int btn_ding_cancel = 2478;
        @IdRes
        public static final int btn_ding_confirm = 2479;
        @IdRes
        public static final int btn_ok = 2480;
        @IdRes
        public static final int btn_release = 2481;
        @IdRes
        public static final int btn_reload = 2482;
        @IdRes
        public static final int btn_select_commit = 2483;
        @IdRes
        public static final int buttonAudioMessage = 2484;
        @IdRes
        public static final int buttonMoreFuntionInText = 2485;
        @IdRes
        public static final int buttonPanel = 2486;
        @IdRes
        public static final int buttonSendMessage = 2487;
        @IdRes
        public static final int buttonTextMessage = 2488;
        @IdRes
        public static final int button_capture = 2489;
        @IdRes
        public static final int button_capture_bg = 2490;
        @IdRes
        public static final int button_capture_wrapper = 2491;
        /**
         * The calendar_* IDs run from 2492 to 2498. calendar_day_rl and calendar_day_tv come
         * first, and calendar_week_header comes last.
         */
        @IdRes
        public static final int calendar_day_rl = 2492;
        @IdRes
        public static final int calendar_day_tv = 2493;
        @IdRes
        public static final int calendar_end_time = 2494;
        @IdRes
        public static final int calendar_rv = 2495;
        @IdRes
        public static final int calendar_start_time = 2496;
        @IdRes
        public static final int calendar_title = 2497;
        @IdRes
        public static final int calendar_week_header = 2498;
        @IdRes
        public static final int camera = 2499;
        @IdRes
        public static final int camera_preview = 2500;
        @IdRes
        public static final int camera_tip = 2501;
        @IdRes
        public static final int cancel_action = 2502;
        @IdRes
        public static final int cancel_btn = 2503;
        @IdRes
        public static final int cancel_imageview = 2504;
        @IdRes
        public static final int cb = 2505;
        @IdRes
        public static final int cb_check = 2506;
        @IdRes
        public static final int cb_origin = 2507;
        @IdRes
        public static final int center = 2508;
        @IdRes
        public static final int chat_room_tab_fragment = 2509;
        @IdRes
        public static final int chat_rooms_fragment = 2510;
        @IdRes
        public static final int checkbox = 2511;
        @IdRes
        public static final int checked = 2512;
        @IdRes
        public static final int chinese = 2513;
        @IdRes
        public static final int choose_all = 2514;
        @IdRes
        public static final int choose_item = 2515;
        @IdRes
        public static final int choose_list = 2516;
        @IdRes
        public static final int chrome_floating_circles = 2517;
        @IdRes
        public static final int chronometer = 2518;
        @IdRes
        public static final int circle = 2519;
        @IdRes
        public static final int cl_date = 2520;
        @IdRes
        public static final int cl_multiple_msg = 2521;
        @IdRes
        public static final int clear_btn = 2522;
        @IdRes
        public static final int client_logout = 2523;
        @IdRes
        public static final int client_name = 2524;
        @IdRes
        public static final int confirm = 2525;
        @IdRes
        public static final int contactCountText = 2526;
        @IdRes
        public static final int contact_fragment = 2527;
        @IdRes
        public static final int contact_list_frame_layout = 2528;
        @IdRes
        public static final int contact_list_view = 2529;
        @IdRes
        public static final int contact_loading_frame = 2530;
        @IdRes
        public static final int contact_select_area = 2531;
        /**
         * contact_select_area (2531) is followed by its _grid, _head and _image extensions at 2532
         * to 2534, then contact_select_back at 2535.
         */
        @IdRes
        public static final int contact_select_area_grid = 2532;
        @IdRes
        public static final int contact_select_area_head = 2533;
        @IdRes
        public static final int contact_select_area_image = 2534;
        @IdRes
        public static final int contact_select_back = 2535;
        @IdRes
        public static final int contactsLayout = 2536;
        @IdRes
        public static final int contacts_item_desc = 2537;
        @IdRes
        public static final int contacts_item_head = 2538;
        @IdRes
        public static final int contacts_item_name = 2539;
        @IdRes
        public static final int contacts_item_name_layout = 2540;
        @IdRes
        public static final int contacts_item_time = 2541;
        @IdRes
        public static final int container = 2542;
        @IdRes
        public static final int content = 2543;
        @IdRes
        public static final int contentPanel = 2544;
        @IdRes
        public static final int content_first_layout = 2545;
        @IdRes
        public static final int content_layout = 2546;
        @IdRes
        public static final int content_text = 2547;
        @IdRes
        public static final int content_textview = 2548;
        @IdRes
        public static final int control_download_btn = 2549;
        @IdRes
        public static final int coordinator = 2550;
        @IdRes
        public static final int count = 2551;
        @IdRes
        public static final int create_team_layout = 2552;
        @IdRes
        public static final int custom = 2553;
        @IdRes
        public static final int customPanel = 2554;
        @IdRes
        public static final int custom_dialog_text_view = 2555;
        @IdRes
        public static final int custom_loading = 2556;
        @IdRes
        public static final int cv_calendar_view = 2557;
        @IdRes
        public static final int cv_crop_image = 2558;
        @IdRes
        public static final int cv_dialog_root = 2559;
        @IdRes
        public static final int dataBinding = 2560;
        @IdRes
        public static final int data_list = 2561;
        @IdRes
        public static final int date_tip = 2562;
        @IdRes
        public static final int decor_content_parent = 2563;
        @IdRes
        public static final int default_activity_button = 2564;
        @IdRes
        public static final int delete_btn = 2565;
        @IdRes
        public static final int department_list_frame_layout = 2566;
        @IdRes
        public static final int design_bottom_sheet = 2567;
        @IdRes
        public static final int design_menu_item_action_area = 2568;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2569;
        @IdRes
        public static final int design_menu_item_text = 2570;
        @IdRes
        public static final int design_navigation_view = 2571;
        @IdRes
        public static final int detail_label = 2572;
        @IdRes
        public static final int dialog_button = 2573;
        @IdRes
        public static final int dialog_loading_view = 2574;
        @IdRes
        public static final int discussion_name = 2575;
        @IdRes
        public static final int divider = 2576;
        @IdRes
        public static final int divider_line = 2577;
        @IdRes
        public static final int dl = 2578;
        /**
         * downloadProgressBackground, downloadProgressForeground and downloadProgressText take
         * 2579 to 2581, before download_btn (2582). 'P' sorts before '_'.
         */
        @IdRes
        public static final int downloadProgressBackground = 2579;
        @IdRes
        public static final int downloadProgressForeground = 2580;
        @IdRes
        public static final int downloadProgressText = 2581;
        @IdRes
        public static final int download_btn = 2582;
        @IdRes
        public static final int download_info_progress = 2583;
        /**
         * The easy_* IDs close the range at 2584 to 2596. easy_alert_dialog_* comes first, then
         * easy_dialog_*, then easy_edit_dialog_root, and easy_progress_bar is the highest ID
         * shown, at 2596.
         */
        @IdRes
        public static final int easy_alert_dialog_edit_text = 2584;
        @IdRes
        public static final int easy_alert_dialog_layout = 2585;
        @IdRes
        public static final int easy_dialog_btn_divide_view = 2586;
        @IdRes
        public static final int easy_dialog_list_view = 2587;
        @IdRes
        public static final int easy_dialog_message_2 = 2588;
        @IdRes
        public static final int easy_dialog_message_text_view = 2589;
        @IdRes
        public static final int easy_dialog_negative_btn = 2590;
        @IdRes
        public static final int easy_dialog_positive_btn = 2591;
        @IdRes
        public static final int easy_dialog_title_button = 2592;
        @IdRes
        public static final int easy_dialog_title_text_view = 2593;
        @IdRes
        public static final int easy_dialog_title_view = 2594;
        @IdRes
        public static final int easy_edit_dialog_root = 2595;
        @IdRes
        public static final int easy_progress_bar = 2596;
	}

	public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3730;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3731;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3732;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3733;
        @IntegerRes
        public static final int cancel_button_image_alpha = 3734;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3735;
        @IntegerRes
        public static final int default_type = 3736;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3737;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3738;
        @IntegerRes
        public static final int hide_password_duration = 3739;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3740;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3741;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3742;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3743;
        @IntegerRes
        public static final int show_password_duration = 3744;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3745;
        /**
         * type_child (3746), type_footer (3747) and type_header (3748) are plain resource
         * references like the rest. Their order comes from the names, not from any meaning the
         * names suggest.
         */
        @IntegerRes
        public static final int type_child = 3746;
        @IntegerRes
        public static final int type_footer = 3747;
        @IntegerRes
        public static final int type_header = 3748;
	}

	public static final class layout {
        @LayoutRes
        public static final int rock_paper_scissors = 4153;
        @LayoutRes
        public static final int select_dialog_item_material = 4154;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 4155;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 4156;
        /**
         * send_ack_msg_layout is 4157 and unread_ack_msg_fragment is 4174, separate layout
         * references despite the shared "ack_msg" in their names.
         */
        @LayoutRes
        public static final int send_ack_msg_layout = 4157;
        @LayoutRes
        public static final int session_list = 4158;
        @LayoutRes
        public static final int setting_item_base = 4159;
        @LayoutRes
        public static final int special_remind_activity = 4160;
        @LayoutRes
        public static final int srl_classics_footer = 4161;
        @LayoutRes
        public static final int srl_classics_header = 4162;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 4163;
        /**
         * system_notification_message_activity (4164) and system_notification_msg_activity (4165)
         * are two distinct layout constants. Picking one instead of the other still compiles but
         * refers to the other layout.
         */
        @LayoutRes
        public static final int system_notification_message_activity = 4164;
        @LayoutRes
        public static final int system_notification_msg_activity = 4165;
        @LayoutRes
        public static final int tab_layout_main = 4166;
        @LayoutRes
        public static final int tagview_item = 4167;
        /**
         * The team_avchat_* layouts take 4168 to 4173. team_avchat_activity comes first and
         * team_avchat_voice_mute_item comes last.
         */
        @LayoutRes
        public static final int team_avchat_activity = 4168;
        @LayoutRes
        public static final int team_avchat_call_layout = 4169;
        @LayoutRes
        public static final int team_avchat_holder = 4170;
        @LayoutRes
        public static final int team_avchat_item = 4171;
        @LayoutRes
        public static final int team_avchat_surface_layout = 4172;
        @LayoutRes
        public static final int team_avchat_voice_mute_item = 4173;
        @LayoutRes
        public static final int unread_ack_msg_fragment = 4174;
        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 4175;
        @LayoutRes
        public static final int upsdk_ota_update_view = 4176;
        /**
         * The user_profile_* layouts run from 4177 to 4183. user_profile_activity sorts first, and
         * user_profile_set_activity sorts last.
         */
        @LayoutRes
        public static final int user_profile_activity = 4177;
        @LayoutRes
        public static final int user_profile_birth_layout = 4178;
        @LayoutRes
        public static final int user_profile_edit_item = 4179;
        @LayoutRes
        public static final int user_profile_edittext_layout = 4180;
        @LayoutRes
        public static final int user_profile_gender_layout = 4181;
        @LayoutRes
        public static final int user_profile_item = 4182;
        @LayoutRes
        public static final int user_profile_set_activity = 4183;
        @LayoutRes
        public static final int video_call_bottom_switch_layout = 4184;
        @LayoutRes
        public static final int video_switch_audio_layout = 4185;
        @LayoutRes
        public static final int view_detail_tool_titlebar = 4186;
        @LayoutRes
        public static final int view_item_nim = 4187;
        @LayoutRes
        public static final int view_pic_withme_nim = 4188;
        @LayoutRes
        public static final int view_search_contact_item = 4189;
        @LayoutRes
        public static final int view_select_calendar_nim = 4190;
        @LayoutRes
        public static final int view_station_show_titlebar = 4191;
        /**
         * wheelpop_days_nim (4192), withme_records_item_nim (4193) and withme_reply_item_nim
         * (4194) are the highest layout values shown.
         */
        @LayoutRes
        public static final int wheelpop_days_nim = 4192;
        @LayoutRes
        public static final int withme_records_item_nim = 4193;
        @LayoutRes
        public static final int withme_reply_item_nim = 4194;
	}

	public static final class color {
        @ColorRes
        public static final int GreyWhite = 824;
        /**
         * The twelve names that begin with an underscore take 825 to 836. They sort after
         * GreyWhite (824) and before the lowercase names, because '_' lies between uppercase and
         * lowercase letters in character-code order.
         */
        @ColorRes
        public static final int _1e000000 = 825;
        @ColorRes
        public static final int _26000000 = 826;
        @ColorRes
        public static final int _30000000 = 827;
        @ColorRes
        public static final int _4d000000 = 828;
        @ColorRes
        public static final int _80000000 = 829;
        @ColorRes
        public static final int _99000000 = 830;
        @ColorRes
        public static final int _b2000000 = 831;
        @ColorRes
        public static final int _c0000000 = 832;
        @ColorRes
        public static final int _cc000000 = 833;
        @ColorRes
        public static final int _ccffffff = 834;
        @ColorRes
        public static final int _ff00E8F8 = 835;
        @ColorRes
        public static final int _ff141623 = 836;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 837;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 838;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 839;
        @ColorRes
        public static final int abc_btn_colored_text_material = 840;
        @ColorRes
        public static final int abc_color_highlight_material = 841;
        @ColorRes
        public static final int abc_decor_view_status_guard = 842;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 843;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 844;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 845;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 846;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 847;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 848;
        @ColorRes
        public static final int abc_primary_text_material_dark = 849;
        @ColorRes
        public static final int abc_primary_text_material_light = 850;
        @ColorRes
        public static final int abc_search_url_text = 851;
        @ColorRes
        public static final int abc_search_url_text_normal = 852;
        @ColorRes
        public static final int abc_search_url_text_pressed = 853;
        @ColorRes
        public static final int abc_search_url_text_selected = 854;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 855;
        @ColorRes
        public static final int abc_secondary_text_material_light = 856;
        @ColorRes
        public static final int abc_tint_btn_checkable = 857;
        @ColorRes
        public static final int abc_tint_default = 858;
        @ColorRes
        public static final int abc_tint_edittext = 859;
        @ColorRes
        public static final int abc_tint_seek_thumb = 860;
        @ColorRes
        public static final int abc_tint_spinner = 861;
        @ColorRes
        public static final int abc_tint_switch_track = 862;
        @ColorRes
        public static final int accent_material_dark = 863;
        @ColorRes
        public static final int accent_material_light = 864;
        /**
         * action_bar_black_title_1f1f1f (865) and action_bar_black_title_color (866) are separate
         * constants ordered by the character after "title_", since a digit sorts before a letter.
         */
        @ColorRes
        public static final int action_bar_black_title_1f1f1f = 865;
        @ColorRes
        public static final int action_bar_black_title_color = 866;
        @ColorRes
        public static final int action_bar_tittle_color_555555 = 867;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 868;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 869;
        @ColorRes
        public static final int appBgColor = 870;
        @ColorRes
        public static final int background_floating_material_dark = 871;
        @ColorRes
        public static final int background_floating_material_light = 872;
        @ColorRes
        public static final int background_material_dark = 873;
        @ColorRes
        public static final int background_material_light = 874;
        @ColorRes
        public static final int bg_grey = 875;
        @ColorRes
        public static final int bg_light_blue = 876;
        @ColorRes
        public static final int bg_light_grey_search = 877;
        @ColorRes
        public static final int bg_shopping = 878;
        @ColorRes
        public static final int bg_yuanjie = 879;
        @ColorRes
        public static final int black = 880;
        @ColorRes
        public static final int black_alpha_60 = 881;
        @ColorRes
        public static final int black_hui = 882;
        @ColorRes
        public static final int black_opacity_15 = 883;
        @ColorRes
        public static final int black_opacity_20 = 884;
        @ColorRes
        public static final int black_opacity_30 = 885;
        @ColorRes
        public static final int black_opacity_50 = 886;
        @ColorRes
        public static final int black_opacity_60 = 887;
        @ColorRes
        public static final int black_opacity_70 = 888;
        @ColorRes
        public static final int black_opacity_75 = 889;
        @ColorRes
        public static final int black_opacity_80 = 890;
        @ColorRes
        public static final int blue = 891;
        @ColorRes
        public static final int blue_light = 892;
        @ColorRes
        public static final int blue_light_common = 893;
        @ColorRes
        public static final int bottom_menu_btn_bg_common_color = 894;
        @ColorRes
        public static final int bottom_menu_btn_bg_press_color = 895;
        @ColorRes
        public static final int bottom_menu_btn_text_commom_color = 896;
        @ColorRes
        public static final int bottom_menu_btn_text_stress_color = 897;
        @ColorRes
        public static final int bottom_menu_btn_text_stress_color_uikit = 898;
        @ColorRes
        public static final int bottom_menu_layout_color = 899;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 900;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 901;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 902;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 903;
        @ColorRes
        public static final int bright_foreground_material_dark = 904;
        @ColorRes
        public static final int bright_foreground_material_light = 905;
        @ColorRes
        public static final int button_material_dark = 906;
        @ColorRes
        public static final int button_material_light = 907;
        @ColorRes
        public static final int cardview_dark_background = 908;
        @ColorRes
        public static final int cardview_light_background = 909;
        @ColorRes
        public static final int cardview_shadow_end_color = 910;
        @ColorRes
        public static final int cardview_shadow_start_color = 911;
        @ColorRes
        public static final int colorAccent = 912;
        @ColorRes
        public static final int colorAccentLight = 913;
        @ColorRes
        public static final int colorCancel = 914;
        @ColorRes
        public static final int colorConfirm = 915;
        @ColorRes
        public static final int colorLine = 916;
        @ColorRes
        public static final int colorPrimary = 917;
        @ColorRes
        public static final int colorPrimaryUikit = 918;
        @ColorRes
        public static final int colorPrimary_uikit_nim = 919;
        @ColorRes
        public static final int colorTitle = 920;
        @ColorRes
        public static final int color_1a1a1a = 921;
        @ColorRes
        public static final int color_222222 = 922;
        @ColorRes
        public static final int color_333333 = 923;
        @ColorRes
        public static final int color_401368 = 924;
        /**
         * color_5F83F6 (925), color_5F83F6_alpha_80 (926) and color_5f83f6 (928) are three
         * separate constants, because Java identifiers are case-sensitive. color_5c88ef (927)
         * falls between them, since 'F' < 'c' < 'f' in character-code order.
         */
        @ColorRes
        public static final int color_5F83F6 = 925;
        @ColorRes
        public static final int color_5F83F6_alpha_80 = 926;
        @ColorRes
        public static final int color_5c88ef = 927;
        @ColorRes
        public static final int color_5f83f6 = 928;
        @ColorRes
        public static final int color_7ed321 = 929;
        @ColorRes
        public static final int color_7f111111 = 930;
        @ColorRes
        public static final int color_999999 = 931;
        @ColorRes
        public static final int color_aaaaaa_content_text = 932;
        @ColorRes
        public static final int color_activity_blue_bg = 933;
        @ColorRes
        public static final int color_b3b3b3 = 934;
        @ColorRes
        public static final int color_background = 935;
        /**
         * The color_black_* constants run from 936 to 943. color_black_000000_88_transparent comes
         * first because digits sort before letters.
         */
        @ColorRes
        public static final int color_black_000000_88_transparent = 936;
        @ColorRes
        public static final int color_black_151515 = 937;
        @ColorRes
        public static final int color_black_333333 = 938;
        @ColorRes
        public static final int color_black_333333_90_transparent = 939;
        @ColorRes
        public static final int color_black_b3000000 = 940;
        @ColorRes
        public static final int color_black_ff333333 = 941;
        @ColorRes
        public static final int color_black_ff666666 = 942;
        @ColorRes
        public static final int color_black_ff999999 = 943;
        @ColorRes
        public static final int color_blue_0888ff = 944;
        @ColorRes
        public static final int color_blue_3a9efb = 945;
        @ColorRes
        public static final int color_c2364b = 946;
        @ColorRes
        public static final int color_cccccc = 947;
        @ColorRes
        public static final int color_content_text222 = 948;
        @ColorRes
        public static final int color_d5d5d5 = 949;
        @ColorRes
        public static final int color_ding_btn_invalid = 950;
        @ColorRes
        public static final int color_ding_btn_valid = 951;
        @ColorRes
        public static final int color_eeeeee = 952;
        @ColorRes
        public static final int color_f1f1f2 = 953;
        @ColorRes
        public static final int color_f2f7fc = 954;
        @ColorRes
        public static final int color_f5455e = 955;
        @ColorRes
        public static final int color_gray_alpha40 = 956;
        @ColorRes
        public static final int color_gray_bfc2c5 = 957;
        @ColorRes
        public static final int color_gray_cbd0d8 = 958;
        @ColorRes
        public static final int color_gray_d9d9d9 = 959;
        @ColorRes
        public static final int color_green_00d3a9 = 960;
        @ColorRes
        public static final int color_green_01d9ae = 961;
        @ColorRes
        public static final int color_green_disable = 962;
        @ColorRes
        public static final int color_green_text_view_selector = 963;
        @ColorRes
        public static final int color_grey_555555 = 964;
        @ColorRes
        public static final int color_grey_999999 = 965;
        @ColorRes
        public static final int color_grey_ababab = 966;
        @ColorRes
        public static final int color_grey_d0d0d0 = 967;
        @ColorRes
        public static final int color_grey_eaeaea = 968;
        @ColorRes
        public static final int color_message_default_bg = 969;
        @ColorRes
        public static final int color_picker_preview_selector = 970;
        @ColorRes
        public static final int color_red2222 = 971;
        @ColorRes
        public static final int color_red_ccfa3c55 = 972;
        @ColorRes
        public static final int color_red_f04c62_nim_av = 973;
        @ColorRes
        public static final int color_split_line_cccccc = 974;
        @ColorRes
        public static final int color_split_line_d9d9d9 = 975;
        @ColorRes
        public static final int color_yellow_796413 = 976;
        @ColorRes
        public static final int color_yellow_b39729 = 977;
        @ColorRes
        public static final int contact_letter_idx_bg = 978;
        @ColorRes
        public static final int contact_list_hover = 979;
        @ColorRes
        public static final int contact_search_hit = 980;
        @ColorRes
        public static final int contacts_letters_color = 981;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 982;
        @ColorRes
        public static final int design_default_color_primary = 983;
        @ColorRes
        public static final int design_default_color_primary_dark = 984;
        @ColorRes
        public static final int design_error = 985;
        @ColorRes
        public static final int design_fab_shadow_end_color = 986;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 987;
        @ColorRes
        public static final int design_fab_shadow_start_color = 988;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 989;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 990;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 991;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 992;
        @ColorRes
        public static final int design_snackbar_background_color = 993;
        @ColorRes
        public static final int design_tint_password_toggle = 994;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 995;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 996;
        @ColorRes
        public static final int dim_foreground_material_dark = 997;
        @ColorRes
        public static final int dim_foreground_material_light = 998;
        @ColorRes
        public static final int dividerColor = 999;
        @ColorRes
        public static final int error_color_material_dark = 1000;
        @ColorRes
        public static final int error_color_material_light = 1001;
        @ColorRes
        public static final int foreground_material_dark = 1002;
        @ColorRes
        public static final int foreground_material_light = 1003;
        @ColorRes
        public static final int global_bg = 1004;
        @ColorRes
        public static final int gray7 = 1005;
        @ColorRes
        public static final int gray999 = 1006;
        @ColorRes
        public static final int gray_EE = 1007;
        @ColorRes
        public static final int gray_common = 1008;
        @ColorRes
        public static final int green = 1009;
        @ColorRes
        public static final int green_4DC0A4 = 1010;
        @ColorRes
        public static final int grey = 1011;
        @ColorRes
        public static final int grey_white_has_alpha = 1012;
        @ColorRes
        public static final int help_colorMy = 1013;
        @ColorRes
        public static final int highlighted_text_material_dark = 1014;
        @ColorRes
        public static final int highlighted_text_material_light = 1015;
        @ColorRes
        public static final int im_list_select_hover = 1016;
        @ColorRes
        public static final int image_checked_color_selector = 1017;
        @ColorRes
        public static final int input_panel_text_color_757572 = 1018;
        @ColorRes
        public static final int item_hover = 1019;
        @ColorRes
        public static final int left_ball_color = 1020;
        @ColorRes
        public static final int light = 1021;
        @ColorRes
        public static final int main_bg_color = 1022;
        @ColorRes
        public static final int material_blue_grey_800 = 1023;
        @ColorRes
        public static final int material_blue_grey_900 = 1024;
        @ColorRes
        public static final int material_blue_grey_950 = 1025;
        @ColorRes
        public static final int material_deep_teal_200 = 1026;
        @ColorRes
        public static final int material_deep_teal_500 = 1027;
        @ColorRes
        public static final int material_grey_100 = 1028;
        @ColorRes
        public static final int material_grey_300 = 1029;
        @ColorRes
        public static final int material_grey_50 = 1030;
        @ColorRes
        public static final int material_grey_600 = 1031;
        @ColorRes
        public static final int material_grey_800 = 1032;
        @ColorRes
        public static final int material_grey_850 = 1033;
        @ColorRes
        public static final int material_grey_900 = 1034;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1035;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1036;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1037;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1038;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1039;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1040;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1041;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1042;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1043;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1044;
        @ColorRes
        public static final int mtrl_chip_background_color = 1045;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1046;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1047;
        @ColorRes
        public static final int mtrl_chip_text_color = 1048;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1049;
        @ColorRes
        public static final int mtrl_scrim_color = 1050;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1051;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1052;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1053;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1054;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1055;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1056;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1057;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1058;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1059;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1060;
        /**
         * nimColorPrimary (1061) and nimDividerColor (1062) come before the nim_* constants
         * starting at 1063, since uppercase letters sort before '_'.
         */
        @ColorRes
        public static final int nimColorPrimary = 1061;
        @ColorRes
        public static final int nimDividerColor = 1062;
        @ColorRes
        public static final int nim_bg_black_grey1 = 1063;
        @ColorRes
        public static final int nim_color_grey_888888 = 1064;
        @ColorRes
        public static final int nim_color_network_bar_bg_ee4b62 = 1065;
        @ColorRes
        public static final int nim_color_red_f04c62 = 1066;
        @ColorRes
        public static final int nim_graymiddled3d3d3 = 1067;
        @ColorRes
        public static final int nim_help_color = 1068;
        @ColorRes
        public static final int nim_tab_color_selector = 1069;
        @ColorRes
        public static final int nim_text_black = 1070;
        @ColorRes
        public static final int nim_text_black_grey = 1071;
        @ColorRes
        public static final int nim_white_hui = 1072;
        @ColorRes
        public static final int notification_action_color_filter = 1073;
        @ColorRes
        public static final int notification_icon_bg_color = 1074;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1075;
        @ColorRes
        public static final int phoneColor = 1076;
        @ColorRes
        public static final int press_mask = 1077;
        @ColorRes
        public static final int primary_dark_material_dark = 1078;
        @ColorRes
        public static final int primary_dark_material_light = 1079;
        @ColorRes
        public static final int primary_material_dark = 1080;
        @ColorRes
        public static final int primary_material_light = 1081;
        @ColorRes
        public static final int primary_text_default_material_dark = 1082;
        @ColorRes
        public static final int primary_text_default_material_light = 1083;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1084;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1085;
        @ColorRes
        public static final int red = 1086;
        @ColorRes
        public static final int red_light = 1087;
        @ColorRes
        public static final int right_ball_color = 1088;
        @ColorRes
        public static final int ripple_material_dark = 1089;
        @ColorRes
        public static final int ripple_material_light = 1090;
        @ColorRes
        public static final int robot_link_element_text_blue = 1091;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1092;
        @ColorRes
        public static final int secondary_text_default_material_light = 1093;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1094;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1095;
        @ColorRes
        public static final int skin_global_bg_color = 1096;
        @ColorRes
        public static final int skin_page_tab_underline_color = 1097;
        @ColorRes
        public static final int split_line_grey_color_d9d9d9 = 1098;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1099;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1100;
        @ColorRes
        public static final int switch_thumb_material_dark = 1101;
        @ColorRes
        public static final int switch_thumb_material_light = 1102;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1103;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1104;
        @ColorRes
        public static final int t_av_chat_setting_bar = 1105;
        @ColorRes
        public static final int text = 1106;
        @ColorRes
        public static final int textColorNormal = 1107;
        @ColorRes
        public static final int text_black = 1108;
        @ColorRes
        public static final int text_uikit_nim = 1109;
        @ColorRes
        public static final int textcolor_888888 = 1110;
        @ColorRes
        public static final int themColor = 1111;
        @ColorRes
        public static final int titleText = 1112;
        @ColorRes
        public static final int titleTextColor = 1113;
        @ColorRes
        public static final int title_color_01d9ae = 1114;
        @ColorRes
        public static final int title_color_link = 1115;
        @ColorRes
        public static final int title_hui = 1116;
        @ColorRes
        public static final int tooltip_background_dark = 1117;
        @ColorRes
        public static final int tooltip_background_light = 1118;
        @ColorRes
        public static final int transMY = 1119;
        @ColorRes
        public static final int transparent = 1120;
        /**
         * The upsdk_* colors take 1121 to 1125. upsdk_black comes first and upsdk_white last, each
         * a distinct reference.
         */
        @ColorRes
        public static final int upsdk_black = 1121;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 1122;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 1123;
        @ColorRes
        public static final int upsdk_category_button_select_stroke = 1124;
        @ColorRes
        public static final int upsdk_white = 1125;
        @ColorRes
        public static final int v_line_blue = 1126;
        @ColorRes
        public static final int v_line_grey = 1127;
        @ColorRes
        public static final int video_call_peer_close_cameral_text_color = 1128;
        @ColorRes
        public static final int video_call_peer_close_cameral_text_shadow = 1129;
        /**
         * white (1130) is followed by the white_alpha_* suffixes in text order: 10, 15, 20, 23,
         * 30, 45, then 5 at 1137 and 50 at 1138. The suffix alone does not give the position.
         */
        @ColorRes
        public static final int white = 1130;
        @ColorRes
        public static final int white_alpha_10 = 1131;
        @ColorRes
        public static final int white_alpha_15 = 1132;
        @ColorRes
        public static final int white_alpha_20 = 1133;
        @ColorRes
        public static final int white_alpha_23 = 1134;
        @ColorRes
        public static final int white_alpha_30 = 1135;
        @ColorRes
        public static final int white_alpha_45 = 1136;
        @ColorRes
        public static final int white_alpha_5 = 1137;
        @ColorRes
        public static final int white_alpha_50 = 1138;
        @ColorRes
        public static final int white_alpha_60 = 1139;
        @ColorRes
        public static final int white_hui = 1140;
        @ColorRes
        public static final int white_opacity_80 = 1141;
        @ColorRes
        public static final int xingzhe_zi_nim = 1142;
        @ColorRes
        public static final int yellow = 1143;
        @ColorRes
        public static final int yz_yellow_nim = 1144;
	}

	public static final class dimen {
        @DimenRes
        public static final int upsdk_dialog_content_size = 1602;
        @DimenRes
        public static final int upsdk_dialog_subtitle_size = 1603;
        @DimenRes
        public static final int very_samll_text_size = 1604;
	}

	/*
	 * Resource IDs for boolean resources and for a range of theme attributes.
	 */
	public static final class attr {
        /**
         * Theme attribute constants, from 74 to 819 in the entries shown. SlideWidth (74) comes
         * first because its name starts with an uppercase letter. The same attribute name under
         * styleable, SwipeRecyclerView_SlideWidth, is 6330, a different number.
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
        /**
         * alpha (116) and alphabeticModifiers (117) are adjacent because the shorter name is a
         * prefix of the longer one.
         */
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
        /**
         * The behavior_* attributes take 135 to 140, and behavior_overlapTop is 138. The styleable
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 6245, so the two kinds do not share
         * numbers.
         */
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
        /**
         * calendarbackground (169) sits between buttonTintMode (168) and cardBackgroundColor
         * (170), since "cal" sorts between "but" and "car".
         */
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
        /**
         * The civ_* attributes take 205 to 208. They sort after chipStyle (204) and before
         * closeIcon (209), since 'i' falls between 'h' and 'l'.
         */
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
         * color (221) comes first, then colorAccent through colorSwitchThumbNormal (222 to 232),
         * then color_checked through color_unchecked_stroke (233 to 236), then colors (237).
         * Uppercase letters sort before '_', and '_' sorts before 's'.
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
        /**
         * The fgh* attributes take 329 to 344 and are numbered in name order. For example,
         * fghMaskTextTop (336) precedes fghMaskTextTopPull (337) and fghMaskTextTopRelease (338).
         */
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
        /**
         * font (347) comes first, then fontFamily (348) and the fontProvider* names at 349 to 355,
         * then fontStyle, fontVariationSettings and fontWeight at 356 to 358.
         */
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
         * lStar (404) comes before labelVisibilityMode (405) because uppercase 'S' sorts before
         * lowercase 'a'.
         */
        @AttrRes
        public static final int lStar = 404;
        @AttrRes
        public static final int labelVisibilityMode = 405;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 406;
        /**
         * layout (407) is followed by layoutManager (408) and then the layout_* names from 409.
         * 'M' sorts before '_', and '_' sorts before lowercase letters.
         */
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
        @AttrRes
        public static final int layout_constrainedHeight = 414;

        /**
         * From textColorSearchUrl (746) to wshShadowRadius (819), these attributes again follow
         * name order. Each value is one more than the one before it.
         */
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
        /**
         * title (766) is followed by titleColor, titleEnabled and the titleMargin* names.
         * titleMargins (774) comes after titleMarginTop (773), because 'T' sorts before 's'.
         */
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
        /**
         * ttLeftText through ttRightTextSize take 791 to 796. ttcIndex follows at 797, since
         * uppercase 'L' and 'R' sort before lowercase 'c'.
         */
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
        /**
         * The window* attributes take 806 to 815. windowActionBar (806) comes before
         * windowActionBarOverlay (807) because one name extends the other.
         */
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

	public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=820;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=821;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=822;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps=823;
	}

	public static final class array {
        @ArrayRes
        public static final int google_colors = 59;
        /**
         * letter_list (60) and letter_list2 (61) are separate references. The second name extends
         * the first and so follows it directly.
         */
        @ArrayRes
        public static final int letter_list = 60;
        @ArrayRes
        public static final int letter_list2 = 61;
        /**
         * Each nrtc_setting_* name appears as an _entries constant and an _values constant with
         * consecutive numbers, for example 62 and 63. "_entries" sorts before "_values", so the
         * _entries constant always takes the lower number of its pair.
         */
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
	 * Animation resource constants take the lowest numbers in the file, 1 to 58. The abc_* names
	 * use 1 to 12 and translate_dialog_out ends the range at 58.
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
        /**
         * The btn_checkbox_* animations use 16 to 21 and the btn_radio_* animations use 22 to 27,
         * because "checkbox" sorts before "radio".
         */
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
        /**
         * The dialog_* animations run from 32 to 45. dialog_in_anim (34) and dialog_out_anim (39)
         * fall among the direction-named pairs by plain name order.
         */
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
         * menu_appear_uikit (48) and menu_appearuikit (49) are two distinct constants that differ
         * by one underscore. The same holds for menu_disappear_uikit (51) and menu_disappearuikit
         * (52), so picking either still compiles but refers to the other animation.
         */
        @AnimRes
        public static final int menu_appear_uikit = 48;
        @AnimRes
        public static final int menu_appearuikit = 49;
        @AnimRes
        public static final int menu_disappear = 50;
        @AnimRes
        public static final int menu_disappear_uikit = 51;
        @AnimRes
        public static final int menu_disappearuikit = 52;
        /**
         * nim_user_state_push_in (53) and nim_user_state_push_out (54) are adjacent, and
         * right_enter (55) and right_exit (56) follow.
         */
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
}
