package com.talnelin.steward;
import androidx.annotation.StyleRes;

/**
 * Style resource identifiers for a range of text appearance, theme, and
 * widget styles, grouped under the nested style class.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. That is what lets these names appear in annotation arguments and switch labels. It
     * also means javac copies the number into every class that reads it, so a value changed here
     * reaches a reader only after that reader is recompiled.
     */
    public static final class style {
        @StyleRes public static final int TextAppearance_AppCompat_Display1 = 0x000023c3;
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
        @StyleRes public static final int TextValueStyle = 0x00002413;
        /**
         * Theme is 0x2414, and all 59 Theme_ fields below take 0x2415 through 0x244f. That is why
         * ThemeDialog, listed right after it, jumps to 0x2450.
         */
        @StyleRes public static final int Theme = 0x00002414;
        /**
         * ThemeDialog and the ThemeOverlay group come before Theme_AppCompat in field order
         * because 'D' and 'O' sort ahead of '_' in ASCII. Their values run the other way:
         * ThemeDialog is 0x2450, and ThemeOverlay_AppCompat through
         * ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense take 0x2451 to
         * 0x2465, all after every Theme_ value.
         */
        @StyleRes public static final int ThemeDialog = 0x00002450;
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
         * In the Theme_ values, a name extended by an underscore comes before a sibling extended
         * by letters. The field listing reverses that, which is why values step backwards in
         * several places below.
         */
        @StyleRes public static final int Theme_AppCompat = 0x00002415;
        @StyleRes public static final int Theme_AppCompat_CompactMenu = 0x00002416;
        @StyleRes public static final int Theme_AppCompat_DayNight = 0x00002417;
        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x00002418;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 0x00002419;
        /**
         * DialogWhenLarge is 0x241c and is listed above Dialog_Alert (0x241a) and Dialog_MinWidth
         * (0x241b). The same reversal appears at Theme_AppCompat_DialogWhenLarge,
         * Theme_AppCompat_Light_DialogWhenLarge and both MaterialComponents DialogWhenLarge
         * fields.
         */
        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0000241c;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0000241a;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0000241b;
        @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0000241d;
        @StyleRes public static final int Theme_AppCompat_Dialog = 0x0000241e;
        /**
         * Theme_AppCompat_DialogWhenLarge is 0x2421, three past Theme_AppCompat_Dialog (0x241e),
         * because Dialog_Alert and Dialog_MinWidth take 0x241f and 0x2420.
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
        @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 0x00002438;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 0x00002436;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x00002437;
        @StyleRes public static final int Theme_MaterialComponents_Light = 0x00002439;
        @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x0000243a;
        @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 0x0000243b;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x0000243c;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x0000243d;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 0x0000243e;
        @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x00002441;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x0000243f;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00002440;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 0x00002442;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x00002443;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 0x00002444;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x00002445;
        @StyleRes public static final int Theme_Navigation_Login = 0x00002446;
        @StyleRes public static final int Theme_Translucent_Navigation = 0x00002447;
        /**
         * Navigation2 is 0x2449 rather than 0x2448, since that value belongs to
         * Theme_Translucent_Navigation_nim at the end of this group.
         */
        @StyleRes public static final int Theme_Translucent_Navigation2 = 0x00002449;
        @StyleRes public static final int Theme_Translucent_Navigation2_nim = 0x0000244a;
        @StyleRes public static final int Theme_Translucent_Navigation3 = 0x0000244b;
        @StyleRes public static final int Theme_Translucent_Navigation3_nim = 0x0000244c;
        @StyleRes public static final int Theme_Translucent_Navigation4 = 0x0000244d;
        @StyleRes public static final int Theme_Translucent_Navigation5 = 0x0000244e;
        @StyleRes public static final int Theme_Translucent_Navigation6 = 0x0000244f;
        /**
         * Listed last by name, this field is numbered 0x2448, directly after
         * Theme_Translucent_Navigation (0x2447). Navigation2 through Navigation6 and their _nim
         * variants fill 0x2449 to 0x244f.
         */
        @StyleRes public static final int Theme_Translucent_Navigation_nim = 0x00002448;
        /**
         * ToolBarStyle and its two variants are listed before the Toolbar fields because uppercase
         * 'B' sorts before lowercase 'b'. Here the values agree with that: 0x2466 to 0x2468.
         */
        @StyleRes public static final int ToolBarStyle = 0x00002466;
        @StyleRes public static final int ToolBarStyle_Base = 0x00002467;
        @StyleRes public static final int ToolBarStyle_Event = 0x00002468;
        /**
         * ToolbarNavigationButtonStyle is 0x246b, yet it is listed before Toolbar_SubTitleText
         * (0x2469) and Toolbar_TitleText (0x246a). This is the same underscore-first value order
         * seen in the Theme group.
         */
        @StyleRes public static final int ToolbarNavigationButtonStyle = 0x0000246b;
        @StyleRes public static final int Toolbar_SubTitleText = 0x00002469;
        @StyleRes public static final int Toolbar_TitleText = 0x0000246a;
        /**
         * From TopAnimStyle to WelcomeTheme the values again follow field order, 0x246c through
         * 0x2473.
         */
        @StyleRes public static final int TopAnimStyle = 0x0000246c;
        @StyleRes public static final int TranslucentTheme = 0x0000246d;
        @StyleRes public static final int TranslucentTheme_Login = 0x0000246e;
        @StyleRes public static final int TranslucentTheme_Photo = 0x0000246f;
        @StyleRes public static final int UpdateDialog = 0x00002470;
        @StyleRes public static final int VideoTheme = 0x00002471;
        @StyleRes public static final int WelcomeEntranceActionBarTheme = 0x00002472;
        @StyleRes public static final int WelcomeTheme = 0x00002473;
        /**
         * The Widget group starts at 0x2474, immediately after WelcomeTheme, and ends at 0x24b6
         * with Widget_AppCompat_Spinner_DropDown.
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
         * ButtonBar is 0x2485 because the five Widget_AppCompat_Button_ fields listed after it
         * take 0x2480 through 0x2484 first.
         */
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 0x00002485;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x00002486;
        /**
         * Button_Borderless resumes at 0x2480, right after Widget_AppCompat_Button (0x247f). The
         * ButtonBar pair above sits later in value order, ahead of CompoundButton_CheckBox at
         * 0x2487.
         */
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 0x00002480;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 0x00002481;
        @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00002482;
        @StyleRes public static final int Widget_AppCompat_Button_Colored = 0x00002483;
        @StyleRes public static final int Widget_AppCompat_Button_Small = 0x00002484;
        /**
         * From here to the last field the values again rise by one per line, 0x2487 through
         * 0x24b6.
         */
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
        /**
         * There is no Widget_AppCompat_Light_ActionMode field without the _Inverse suffix, so the
         * count steps straight from ActionButton_Overflow (0x2499) to 0x249a here.
         */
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
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 0x000024b6;
    }
}
