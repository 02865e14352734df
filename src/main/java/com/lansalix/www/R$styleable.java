/*
 * Groups attribute identifiers into named int arrays and pairs each array with int constants
 * giving positions within it. A constant named Group_attr holds the index into the Group array
 * where that attribute's identifier sits, so a caller reads a value by position instead of
 * searching the array. Every group's constants run from zero to one less than its array length,
 * each position used once, and each array lists its identifiers in ascending order. Nothing is
 * computed at run time beyond building the arrays when the class loads.
 */
package com.lansalix.www;

/**
 * Final with a private constructor, so it exists only to hold static data and cannot be subclassed
 * or instantiated.
 */
public final class R$styleable {
    /**
     * Each array is a separate object built at class load; because the field is public and not
     * final and array elements are writable, a change to an element or to the reference is seen by
     * every user of the group.
     */
    public static int[] AccountTabLayout = new int[]{2130969278, 2130969961};
    /**
     * Index constants are positions, not identifiers: AccountTabLayout_img_url = 0 reads
     * AccountTabLayout[0], which is 2130969278, and AccountTabLayout_tab_title = 1 reads
     * 2130969961.
     */
    public static int AccountTabLayout_img_url = 0;
    public static int AccountTabLayout_tab_title = 1;
    /**
     * Index order follows array order: AnimIndicator_ci_margin = 3 picks the fourth entry,
     * 2130968818, so inserting an identifier in the middle of the array would shift every later
     * position and the constants would have to change with it.
     */
    public static int[] AnimIndicator = new int[]{2130968815, 2130968816, 2130968817, 2130968818, 2130968819};
    public static int AnimIndicator_ci_animator = 0;
    public static int AnimIndicator_ci_drawable = 1;
    public static int AnimIndicator_ci_height = 2;
    public static int AnimIndicator_ci_margin = 3;
    public static int AnimIndicator_ci_width = 4;
    /**
     * Five identifiers at indices 0 through 4; the constant names run in alphabetical order,
     * matching the ascending order of the identifiers they point to.
     */
    public static int[] AppUserPayTypeSelectorLayout = new int[]{2130969032, 2130969294, 2130969302, 2130969307, 2130970080};
    public static int AppUserPayTypeSelectorLayout_desrValue = 0;
    public static int AppUserPayTypeSelectorLayout_isChecked = 1;
    public static int AppUserPayTypeSelectorLayout_isShowBottomLine = 2;
    public static int AppUserPayTypeSelectorLayout_isShowRightIcon = 3;
    public static int AppUserPayTypeSelectorLayout_titleValue = 4;
    public static int[] BUserCopyTextView = new int[]{2130969232, 2130970031, 2130970082, 2130970083, 2130970120};
    public static int BUserCopyTextView_hide_copy_btn = 0;
    public static int BUserCopyTextView_textStyle = 1;
    public static int BUserCopyTextView_title_txt_color = 2;
    public static int BUserCopyTextView_title_txt_size = 3;
    public static int BUserCopyTextView_txt_title = 4;
    public static int[] BUserDispatchTextMenu = new int[]{2130969227, 2130969235, 2130969237, 2130969546, 2130969547};
    public static int BUserDispatchTextMenu_hideIv = 0;
    public static int BUserDispatchTextMenu_hide_line = 1;
    public static int BUserDispatchTextMenu_hide_tips = 2;
    public static int BUserDispatchTextMenu_menu_title = 3;
    public static int BUserDispatchTextMenu_menu_value = 4;
    /**
     * Seven entries, so valid positions are 0 through 6, and BUserRechargeTypeView_view_title = 6
     * is the last, reading 2130970148.
     */
    public static int[] BUserRechargeTypeView = new int[]{2130968714, 2130968727, 2130969787, 2130970094, 2130970146, 2130970147, 2130970148};
    public static int BUserRechargeTypeView_big_iv = 0;
    public static int BUserRechargeTypeView_bottom_small_iv = 1;
    public static int BUserRechargeTypeView_show_big_iv = 2;
    public static int BUserRechargeTypeView_top_small_iv = 3;
    public static int BUserRechargeTypeView_view_checked = 4;
    public static int BUserRechargeTypeView_view_dec = 5;
    public static int BUserRechargeTypeView_view_title = 6;
    public static int[] BadgeIconTextView = new int[]{2130968667, 2130968669, 2130969254, 2130969359, 2130969360, 2130969361};
    public static int BadgeIconTextView_badgeCount = 0;
    public static int BadgeIconTextView_badgeMarginRight = 1;
    public static int BadgeIconTextView_iconSrc = 2;
    public static int BadgeIconTextView_labelText = 3;
    public static int BadgeIconTextView_labelTextColor = 4;
    public static int BadgeIconTextView_labelTextSize = 5;
    /**
     * BaseScollTextView keeps singleLine at 4 and singlelines at 5 as separate positions holding
     * different identifiers, 2130969802 and 2130969804.
     */
    public static int[] BaseScollTextView = new int[]{2130969027, 2130969036, 2130969085, 2130969216, 2130969802, 2130969804, 2130970010, 2130970029};
    public static int BaseScollTextView_delayTime = 0;
    public static int BaseScollTextView_direction = 1;
    public static int BaseScollTextView_ellipsize = 2;
    public static int BaseScollTextView_gravity = 3;
    public static int BaseScollTextView_singleLine = 4;
    public static int BaseScollTextView_singlelines = 5;
    public static int BaseScollTextView_textColor = 6;
    public static int BaseScollTextView_textSize = 7;
    public static int[] BtnBottomNav = new int[]{2130969019, 2130969022, 2130969025, 2130969762, 2130969763, 2130969765};
    public static int BtnBottomNav_defaultDrawable = 0;
    public static int BtnBottomNav_defaultName = 1;
    public static int BtnBottomNav_defaultTextColor = 2;
    public static int BtnBottomNav_selectorDrawable = 3;
    public static int BtnBottomNav_selectorName = 4;
    public static int BtnBottomNav_selectorTextColor = 5;
    /**
     * The first two entries are far smaller than the rest and come first because the array stays
     * in ascending numeric order.
     */
    public static int[] CirclePageIndicator = new int[]{16842948, 16842964, 2130968776, 2130969138, 2130969622, 2130969706, 2130969907, 2130969908};
    /**
     * Declared out of index order: android_background is position 1, reading 16842964, while
     * android_orientation below is position 0, reading 16842948, so the numbers and not the
     * declaration order decide each position.
     */
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 3;
    public static int CirclePageIndicator_pageColor = 4;
    public static int CirclePageIndicator_radius = 5;
    public static int CirclePageIndicator_strokeColor = 6;
    public static int CirclePageIndicator_strokeWidth = 7;
    /**
     * A one-element array whose only constant, ConvenientBanner_canLoop, is 0, so reading index 1
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static int[] ConvenientBanner = new int[]{2130968754};
    public static int ConvenientBanner_canLoop = 0;
    public static int[] CustomToggleSwitch = new int[]{2130969927, 2130970043, 2130970105, 2130970106};
    public static int CustomToggleSwitch_switchChecked = 0;
    public static int CustomToggleSwitch_thumbColor = 1;
    public static int CustomToggleSwitch_trackOffColor = 2;
    public static int CustomToggleSwitch_trackOnColor = 3;
    public static int[] ExpandableLinearLayout = new int[]{2130968638, 2130969021, 2130969107, 2130969231, 2130970062, 2130970063, 2130970132};
    public static int ExpandableLinearLayout_arrowDownImg = 0;
    public static int ExpandableLinearLayout_defaultItemCount = 1;
    public static int ExpandableLinearLayout_expandText = 2;
    public static int ExpandableLinearLayout_hideText = 3;
    public static int ExpandableLinearLayout_tipTextColor = 4;
    public static int ExpandableLinearLayout_tipTextSize = 5;
    public static int ExpandableLinearLayout_useDefaultBottom = 6;
    public static int[] InfiniteIndicatorLayout = new int[]{2130969286};
    public static int InfiniteIndicatorLayout_indicator_type = 0;
    public static int[] MarketMesgSwitchLayout = new int[]{2130969037, 2130969310, 2130969766, 2130969767, 2130969904, 2130969905, 2130969906, 2130970076};
    public static int MarketMesgSwitchLayout_displayMode = 0;
    public static int MarketMesgSwitchLayout_isSwitchChecked = 1;
    public static int MarketMesgSwitchLayout_separatorColor = 2;
    public static int MarketMesgSwitchLayout_separatorHeight = 3;
    public static int MarketMesgSwitchLayout_statusText = 4;
    public static int MarketMesgSwitchLayout_statusTextColor = 5;
    public static int MarketMesgSwitchLayout_statusTextSize = 6;
    public static int MarketMesgSwitchLayout_titleText = 7;
    /**
     * MultiStateView_checked at 0 and MultiStateView_checkedDrawable at 1 are distinct positions,
     * with identifiers 2130968783 and 2130968786.
     */
    public static int[] MultiStateView = new int[]{2130968783, 2130968786, 2130969089, 2130970122, 2130970123, 2130970124, 2130970126, 2130970127};
    public static int MultiStateView_checked = 0;
    public static int MultiStateView_checkedDrawable = 1;
    public static int MultiStateView_enabled = 2;
    public static int MultiStateView_unableDrawable = 3;
    public static int MultiStateView_unableHint = 4;
    public static int MultiStateView_uncheckedDrawable = 5;
    public static int MultiStateView_unlendableDrawable = 6;
    public static int MultiStateView_unlendableHint = 7;
    /**
     * The largest group, fourteen identifiers at positions 0 through 13: the psts-prefixed names
     * fill 0 to 10, and selectedTabTextColor, tabTextColor and tabTextSize follow at 11 to 13 in
     * the order their identifiers sort.
     */
    public static int[] PagerSlidingTabStrip = new int[]{2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969759, 2130969958, 2130969959};
    public static int PagerSlidingTabStrip_pstsDividerColor = 0;
    public static int PagerSlidingTabStrip_pstsDividerPadding = 1;
    public static int PagerSlidingTabStrip_pstsIndicatorColor = 2;
    public static int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static int PagerSlidingTabStrip_pstsScrollOffset = 4;
    public static int PagerSlidingTabStrip_pstsShouldExpand = 5;
    public static int PagerSlidingTabStrip_pstsTabBackground = 6;
    public static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
    public static int PagerSlidingTabStrip_pstsTextAllCaps = 8;
    public static int PagerSlidingTabStrip_pstsUnderlineColor = 9;
    public static int PagerSlidingTabStrip_pstsUnderlineHeight = 10;
    public static int PagerSlidingTabStrip_selectedTabTextColor = 11;
    public static int PagerSlidingTabStrip_tabTextColor = 12;
    public static int PagerSlidingTabStrip_tabTextSize = 13;
    /**
     * Mixes one identifier from the lower range, at position 0 for android_text, with two from the
     * higher range at positions 1 and 2.
     */
    public static int[] SearchElementView = new int[]{16843087, 2130968781, 2130969234};
    public static int SearchElementView_android_text = 0;
    public static int SearchElementView_checkbg = 1;
    public static int SearchElementView_hide_element_iv = 2;
    public static int[] TabItemView = new int[]{2130969141, 2130969319, 2130969320, 2130969321, 2130969754, 2130970136};
    public static int TabItemView_first_title = 0;
    public static int TabItemView_is_show_second_title = 1;
    public static int TabItemView_is_show_value = 2;
    public static int TabItemView_is_show_zsq = 3;
    public static int TabItemView_second_title = 4;
    public static int TabItemView_value = 5;
    public static int[] ZInputPriceLayout = new int[]{2130969088, 2130969238, 2130969288, 2130969313, 2130969315};
    public static int ZInputPriceLayout_enable_system_keyboard = 0;
    public static int ZInputPriceLayout_hide_unit = 1;
    public static int ZInputPriceLayout_inputType = 2;
    public static int ZInputPriceLayout_is_automatic_keyboard = 3;
    public static int ZInputPriceLayout_is_length_limit = 4;
    /**
     * Lower-case group names follow the same scheme: nine entries, and my_view_title_txt = 8 reads
     * the last one, 2130970081.
     */
    public static int[] my_view = new int[]{2130969239, 2130969271, 2130969630, 2130969724, 2130969725, 2130969753, 2130969966, 2130970064, 2130970081};
    public static int my_view_hint = 0;
    public static int my_view_image = 1;
    public static int my_view_passwordImage = 2;
    public static int my_view_rightImage = 3;
    public static int my_view_rightImg_visiable = 4;
    public static int my_view_secondTitle = 5;
    public static int my_view_text = 6;
    public static int my_view_title = 7;
    public static int my_view_title_txt = 8;

    /**
     * Private and empty, which prevents instances, so the arrays and indices are reached only
     * through the class.
     */
    private R$styleable() {
    }
}
