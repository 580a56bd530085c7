package com.talnelin.nim;

/**
 * Holder for integer constants only. It is final and has no members besides the nested class, so
 * it is never subclassed and carries no state or behaviour.
 */
public final class R2 {

  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * That lets it be used as an annotation value or a switch case label. Java inlines such
   * constants into the classes that read them, so changing a number here does not reach
   * already-compiled callers until they are rebuilt as well.
   */
  public static final class style {
    @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_ActionMode=5002;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView=5003;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=5004;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_Button=5005;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar=5006;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=5007;
      
         /**
          * This sorts after Base_Widget_AppCompat_ButtonBar_AlertDialog rather than right after
          * Button. After the shared "Button", '_' (95) is compared with 'B' (66), and the lower
          * code wins. So ButtonBar (5006) and ButtonBar_AlertDialog (5007) come before
          * Button_Borderless (5008).
          */
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless=5008;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=5009;
      
         /**
          * Same ordering rule as above. Button_Borderless_Colored (5009) precedes
          * Button_ButtonBar_AlertDialog (5010) because 'o' (111) is greater than 'B' (66) only
          * after the shared "Button_B" prefix, and 'o' versus 'u' at the next character puts "Bo"
          * first.
          */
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
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_Design_TabLayout=5052;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_MaterialComponents_Chip=5053;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText=5054;
      
         @androidx.annotation.StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout=5055;
      
         /**
          * Names starting with B but not Base_ follow
          * Base_Widget_MaterialComponents_TextInputLayout (5055). The comparison at the second
          * character, 'a' (97) against 'o' (111), places every Base_ name first.
          */
         @androidx.annotation.StyleRes
    public static final int BottomAnimStyle=5056;
      
         @androidx.annotation.StyleRes
    public static final int BottomAnimation=5057;
      
         @androidx.annotation.StyleRes
    public static final int BottomDialog=5058;
      
         @androidx.annotation.StyleRes
    public static final int BottomDialog_Animation=5059;
      
         /**
          * CardView and its variants keep the same numbering step. CardView_Dark and
          * CardView_Light follow the bare name because the shorter name is a prefix of the longer
          * ones.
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
          * Platform_ names follow the single-word themes such as NimThemeDialog (5076) purely by
          * first letter, 'N' before 'P'. No grouping other than name order is implied by the
          * numbers.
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
          * RtlOverlay_ (5093 to 5107) precedes RtlUnderlay_ (5108, 5109) because 'O' (79) is lower
          * than 'U' (85). The two groups share nothing else in their numbering.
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
          * TextAppearance_ is the largest run, 5113 to 5197. Within it, AppCompat_ comes before
          * Compat_, Design_, MaterialComponents_ and Widget_, again by first differing character.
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
      
         /**
          * The last TextAppearance_ entry. The next value, 5198, starts the ThemeOverlay_ run.
          */
         @androidx.annotation.StyleRes
    public static final int TextAppearance_Widget_Event_Toolbar_Title=5197;
      
         /**
          * ThemeOverlay_ (5198 to 5218) comes before Theme_ (5219 onward). After "Theme", 'O' (79)
          * is lower than '_' (95). Renaming either family would move the whole block and renumber
          * it.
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
      
         @androidx.annotation.StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=5215;
      
         @androidx.annotation.StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=5216;
      
         @androidx.annotation.StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=5217;
      
         @androidx.annotation.StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5218;
      
         /**
          * First of the Theme_ entries. For example, Theme_AppCompat is 5219 = 5002 + 217, because
          * 217 names sort before it.
          */
         @androidx.annotation.StyleRes
    public static final int Theme_AppCompat=5219;
      
         @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_CompactMenu=5220;
      
         /**
          * Theme_AppCompat_DayNight_* (5221 to 5227) sits between CompactMenu (5220) and Dialog
          * (5228). "Da" sorts after "Co" and before "Di".
          */
         @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_DayNight=5221;
      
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
      
         /**
          * Theme_AppCompat_Dialog (5228) precedes DialogWhenLarge (5229), which precedes
          * Dialog_Alert (5230). 'W' (87) is lower than '_' (95), so the suffix without an
          * underscore comes first.
          */
         @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Dialog=5228;
      
         @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge=5229;
      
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
      
         /**
          * Highest value in the block. A new name that sorts after this one can take 5236 without
          * changing any existing constant.
          */
         @androidx.annotation.StyleRes
    public static final int Theme_AppCompat_Light_Dialog=5235;
      
  }
}
