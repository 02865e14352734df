/*
 * Maps style names to integer identifiers, one public static int field per name, in a class that
 * has no behaviour and cannot be instantiated. Callers read a field by name and pass the number
 * on, and nothing here uses or checks the values. Values rise strictly from each declaration to
 * the next and no two fields share one, so each name selects a distinct number.
 */
package com.lansalix.www;

/**
 * Declared final so no subclass can add or shadow identifiers; together with the private
 * constructor below, the class serves only as a namespace for its static fields.
 */
public final class R$style {
    /**
     * The fields are static but not final, so none is a compile-time constant: they cannot appear
     * as switch case labels or annotation values, and any code in the program can reassign one,
     * which every later reader then sees.
     */
    public static int AppBaseTheme = 2131951625;
    public static int AppTheme = 2131951626;
    public static int AppTheme_StartingWindowTheme = 2131951627;
    public static int BHomeNoviceZoneTheme = 2131951628;
    /**
     * Values jump here, from 2131951628 to 2131951894, so the numbers are not a dense sequence and
     * code must not derive one identifier from another by adding an offset.
     */
    public static int CommListView = 2131951894;
    public static int CustomDialog = 2131951895;
    public static int MainTabLayoutTextStyle = 2131951936;
    public static int MyDialogStyle = 2131951956;
    public static int MyMiddleDialogStyle = 2131951957;
    public static int PopupAnimation = 2131951983;
    public static int RefreshListView_style = 2131951984;
    public static int TabLayoutTextStyle = 2131952054;
    public static int TabStyle = 2131952055;
    public static int TransparentTheme = 2131952396;
    public static int UPPay = 2131952399;
    public static int ZProgressDialog = 2131952748;
    /**
     * Names beginning with a lower-case letter start here, after every upper-case name, and the
     * values keep rising, so the list is ordered by character code rather than case-insensitively.
     */
    public static int account_fragment_line_five_dp = 2131952750;
    public static int activityAnimation = 2131952751;
    public static int address_edit = 2131952752;
    public static int address_text = 2131952753;
    public static int app_splash_dot_style = 2131952758;
    public static int bhome_novice_zone_radiobutton_style = 2131952759;
    public static int buser_bidding_commission_style = 2131952760;
    public static int buser_order_confirm_layout = 2131952761;
    public static int buser_order_confirm_layout_txt = 2131952762;
    public static int button_black = 2131952763;
    public static int button_white = 2131952764;
    public static int card_footer_bar_radio = 2131952765;
    public static int card_main_footer_bar_radio = 2131952766;
    public static int card_special_commission_style = 2131952767;
    public static int checkbox_text_filter = 2131952772;
    public static int dialogStyle = 2131952776;
    public static int dis_result_list_style = 2131952778;
    public static int edit_content = 2131952779;
    public static int fill_parent = 2131952780;
    public static int fill_wrap = 2131952781;
    public static int find_page_tab_layout_text_size = 2131952782;
    public static int form_subscribe_title = 2131952786;
    public static int form_title = 2131952787;
    public static int form_title_setting = 2131952788;
    public static int gsearch_filter_checkbox_text_filter = 2131952789;
    public static int horizontal_line = 2131952790;
    public static int line = 2131952792;
    public static int main_bottom_tab_num_style = 2131952794;
    public static int main_bottom_tab_small_dot_style = 2131952795;
    public static int main_footer_bar_view = 2131952796;
    public static int main_menu_animstyle = 2131952797;
    public static int main_menu_animstyle_normal = 2131952798;
    public static int main_radiobutton_style = 2131952799;
    public static int mall_checkbox_text_filter = 2131952800;
    public static int mall_details_art_match_txt = 2131952801;
    public static int mall_details_art_wrap_txt = 2131952802;
    public static int mall_details_txt = 2131952803;
    public static int mall_footer_bar_radio = 2131952804;
    public static int market_home_radio_style = 2131952805;
    public static int market_main_bottom_tab_num_style = 2131952806;
    public static int match_wrap_width_height = 2131952807;
    public static int my_msg_dialog_view_style = 2131952809;
    public static int mydialog = 2131952810;
    public static int otherLogin = 2131952811;
    public static int pay_state_tabrow_fist_txt = 2131952812;
    public static int pay_state_tabrow_parsent_txt = 2131952813;
    public static int pay_state_tabrow_second_txt = 2131952814;
    public static int popup_address_animal = 2131952818;
    public static int text_back = 2131952820;
    public static int text_black_num = 2131952821;
    public static int text_content = 2131952822;
    public static int text_content_title = 2131952823;
    public static int text_gray = 2131952824;
    public static int text_label = 2131952825;
    public static int text_line_content = 2131952826;
    public static int text_lv_header = 2131952827;
    public static int text_main = 2131952828;
    public static int text_micro_content = 2131952829;
    public static int text_plate_item = 2131952830;
    public static int text_red_num = 2131952831;
    /**
     * text_smail_title and text_small_title are two separate fields with distinct values,
     * 2131952832 and 2131952834, so picking one in place of the other selects a different
     * identifier.
     */
    public static int text_smail_title = 2131952832;
    public static int text_small_content = 2131952833;
    public static int text_small_title = 2131952834;
    public static int text_style = 2131952835;
    public static int text_sub_catalogue = 2131952836;
    public static int text_subcribe_catalogue = 2131952837;
    public static int text_time_bg_color = 2131952838;
    public static int text_title = 2131952839;
    public static int transparentFrameWindowStyle = 2131952841;
    public static int transparentWindowStyle = 2131952842;
    public static int trusteeship_text_label = 2131952843;
    public static int vertical_line = 2131952846;
    public static int view_line = 2131952850;
    public static int wrap_content = 2131952851;
    public static int wrap_width_height = 2131952852;
    public static int wx_theme = 2131952853;

    /**
     * Private and empty, so no instance can be made from outside and every use goes through the
     * static fields.
     */
    private R$style() {
    }
}
