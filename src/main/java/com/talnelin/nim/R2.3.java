package com.talnelin.nim;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds int constants grouped by resource kind in static nested classes. Every field is static
 * final with a literal initializer, so each is a compile-time constant. That lets it serve as an
 * annotation element value or a switch case label. It also means javac copies the number into
 * every class that reads it, so such classes keep the old number until they are recompiled after a
 * change here.
 */
public final class R2 {

    /**
     * Style constants run from 4851 to 5001, one apart in declaration order, which gives 151
     * entries (5001 - 4851 + 1) with no repeats. Any entry added or renumbered must stay unique.
     * Two names sharing a number could not be told apart by value, and using both as case labels
     * in one switch fails to compile.
     */
    public static final class style {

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
        @StyleRes
        public static final int AlertDialog_AppCompat = 4856;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 4857;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 4858;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 4859;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 4860;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 4861;
        @StyleRes
        public static final int AppTheme = 4862;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 4863;
        @StyleRes
        public static final int AppTheme_NoActionBar = 4864;
        @StyleRes
        public static final int AppTheme_NoActionBar_whitebg_nim = 4865;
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
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4873;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 4874;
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
         * The numbering carries straight on across the blank lines between groups. Grouping by
         * name prefix is only visual and adds no gap to the sequence.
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

        @StyleRes
        public static final int Base_Theme_AppCompat = 4932;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 4933;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 4934;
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
        /**
         * Last style entry, so 5001 is the top of the style range. Any new value should also stay
         * clear of 6411 to 6496, where the styleable range below begins.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5001;
    }

    /**
     * Styleable constants run from 6411 to 6496, one apart in declaration order, which gives 86
     * entries (6496 - 6411 + 1). This range does not overlap the style range 4851 to 5001, so no
     * number appears in both nested classes. A value alone therefore still tells which class it
     * came from.
     */
    public static final class styleable {

        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 6411;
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
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 6424;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 6425;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 6426;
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
         * Attribute names such as srlFloorRage are used exactly as spelled. A lookup by name must
         * match them character for character, so a corrected spelling would be a different
         * constant.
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
        @StyleableRes
        public static final int VideoPlaceholder_vp_layout = 6469;
        @StyleableRes
        public static final int VideoPlaceholder_vp_ratio_height = 6470;
        @StyleableRes
        public static final int VideoPlaceholder_vp_ratio_width = 6471;
        @StyleableRes
        public static final int VideoPlaceholder_vp_standard = 6472;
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
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 6478;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 6479;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 6480;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 6481;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 6482;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 6483;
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
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 6490;
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 6491;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 6492;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 6493;
        /**
         * This block continues the numbering from the entry above without a gap, even though its
         * lowercase prefix differs from the capitalised ones before it.
         */
        @StyleableRes
        public static final int appProgress_progress = 6494;
        @StyleableRes
        public static final int appProgress_progressColor = 6495;
        /**
         * Last styleable entry, so 6496 is the top of this range.
         */
        @StyleableRes
        public static final int appProgress_progressHeight = 6496;

    }

}
