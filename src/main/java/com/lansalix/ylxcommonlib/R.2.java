package com.lansalix.ylxcommonlib;

public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int left_back_icon = 0x7f0f00fb;
        /**
         * 删除清除_输入框
         */
        public static int app_del_icon = 0x7f0f001c;
        /**
         * 弹窗关闭_圆形
         */
        public static int app_dialog_circle_close_icon = 0x7f0f001e;
        /**
         * 弹窗关闭
         */
        public static int app_dialog_close_icon = 0x7f0f001f;
        /**
         * 弹窗关闭_小
         */
        public static int app_dialog_close_small_icon = 0x7f0f0020;
        /**
         * 向右
         */
        public static int app_gray_to_right_icon = 0x7f0f0025;
        /**
         * 选中
         */
        public static int app_init_checked_icon = 0x7f0f0029;
        /**
         * 未选
         */
        public static int app_init_unchecked_icon = 0x7f0f002a;
        /**
         * app中键盘关闭
         */
        public static int app_keybord_close_icon = 0x7f0f002b;
        /**
         * app中键盘删除
         */
        public static int app_keybord_del_icon = 0x7f0f002c;
        /**
         * 数据列表_为空
         */
        public static int app_list_empty_view_img = 0x7f0f002d;
        /**
         * 密码可见
         */
        public static int app_login_pwd_see_icon = 0x7f0f002e;
        /**
         * 密码不可见
         */
        public static int app_login_pwd_unsee_icon = 0x7f0f002f;
        /**
         * 提示灰色圆圈
         */
        public static int app_question_gray_icon = 0x7f0f0031;
        /**
         * app_背景
         */
        public static int app_trade_popup_bg_icon = 0x7f0f003a;
        /**
         * app_错误提示
         */
        public static int app_warning_icon = 0x7f0f003d;
        /**
         * 返回
         */
        public static int back = 0x7f0f0040;
        /**
         * 返回icon
         */
        public static int brown_back_icon = 0x7f0f0064;
        public static int btrade_search_empty_icon = 0x7f0f0066;
        public static int buser_code_icon = 0x7f0f0071;
        /**
         * 密码输入
         */
        public static int buser_lock_icon = 0x7f0f0074;
        public static int buser_pone_icon = 0x7f0f007b;
        /**
         * 搜索删除图标
         */
        public static int buser_search_delete_icon = 0x7f0f0084;
        /**
         * 业务客服图标
         */
        public static int business_service_img = 0x7f0f0086;
        /**
         * 相机默认背景
         */
        public static int camera_view_icon = 0x7f0f008d;
        /**
         * 业务_小默认图片
         */
        public static int card_default_img_icon = 0x7f0f009a;
        public static int card_default_video_icon = 0x7f0f009b;
        public static int card_filter_down_icon = 0x7f0f009c;
        /**
         * 业务_当前步骤选中
         */
        public static int card_first_step_selector_icon = 0x7f0f009d;
        /**
         * 业务_当前步骤未选中
         */
        public static int card_first_step_unselector_icon = 0x7f0f009e;
        /**
         * 业务_当前步骤选中
         */
        public static int card_second_step_selector_icon = 0x7f0f00ab;
        /**
         * 业务_当前步骤未选中
         */
        public static int card_second_step_unselector_icon = 0x7f0f00ac;
        public static int card_special_popup_bg_icon = 0x7f0f00b1;
        /**
         * 业务_步骤完成
         */
        public static int card_step_selector_icon = 0x7f0f00b2;
        /**
         * 业务_步骤未完成
         */
        public static int card_step_unselector_icon = 0x7f0f00b3;
        /**
         * 业务_当前步骤选中
         */
        public static int card_third_step_sedlector_icon = 0x7f0f00b4;
        /**
         * 业务_当前步骤未选中
         */
        public static int card_third_step_unselector_icon = 0x7f0f00b5;
        /**
         * 在线客服图标
         */
        public static int customer_service_img = 0x7f0f00c3;
        /**
         * app_为空_暂无数据
         */
        public static int empty_data_icon = 0x7f0f00ce;
        public static int g_home_search_filter_icon = 0x7f0f00d3;
        /**
         * 获取帮助头部icon
         */
        public static int header_help_icon = 0x7f0f00e1;
        public static int invoice_orange_icon = 0x7f0f00f4;
        public static int market_my_buy_icon = 0x7f0f0128;
        public static int market_my_publish_icon = 0x7f0f012d;
        public static int market_my_sale_icon = 0x7f0f012e;
        public static int market_my_tsset_icon = 0x7f0f012f;
        public static int market_my_tz_icon = 0x7f0f0130;
        /**
         * 小图标图片
         */
        public static int news_small_img_icon = 0x7f0f017d;
        /**
         * 前一日icon
         */
        public static int older_price_line_icon = 0x7f0f017f;
        /**
         * 分享按钮_点击icon
         */
        public static int share_btn_icon = 0x7f0f018e;
        public static int switch_add_icon = 0x7f0f0193;
        /**
         * 选中图标
         */
        public static int trade_optional_checked_icon = 0x7f0f0197;
        /**
         * 未选中图标
         */
        public static int trade_optional_unchecked_icon = 0x7f0f0198;
    }

    public static final class string {
        private string() {
        }

        public static int account_login_dialog_center_txt = 0x7f12001d;
        /**
         * 登陆权限一描述
         */
        public static int account_permission_one_txt = 0x7f12001f;
        /**
         * 登陆权限二描述
         */
        public static int account_permission_second_txt = 0x7f120020;
        public static int app_instal_permission_first_txt = 0x7f120053;
        public static int app_instal_permission_second_txt = 0x7f120054;
        public static int app_name = 0x7f120055;
        public static int app_out_login_desr_txt = 0x7f120056;
        /**
         * 当前限额描述一
         */
        public static int card_after_sales_limit_first_desr = 0x7f1200e8;
        /**
         * 当前限额描述五
         */
        public static int card_after_sales_limit_five_desr = 0x7f1200e9;
        /**
         * 当前限额描述四
         */
        public static int card_after_sales_limit_four_desr = 0x7f1200ea;
        /**
         * 当前限额描述二
         */
        public static int card_after_sales_limit_second_desr = 0x7f1200eb;
        /**
         * 当前限额描述三
         */
        public static int card_after_sales_limit_third_desr = 0x7f1200ec;
        public static int market_yj_dialog_first_txt = 0x7f12024c;
        public static int market_yj_dialog_second_txt = 0x7f12024d;
        public static int market_yj_dialog_three_txt = 0x7f12024e;
    }

    public static final class style {
        private style() {
        }

        public static int ActionBarTitle = 0x7f130000;
        public static int SheetStyle = 0x7f1301b4;
        public static int TransparentBottomSheetStyle = 0x7f13030b;
        /**
         * 公共卡片样式
         */
        public static int app_card_view_style = 0x7f130472;
        public static int app_edit_txt_style = 0x7f130473;
        public static int app_header_layout_view_style = 0x7f130474;
        public static int app_label_bid_status_txt_style = 0x7f130475;
        public static int clubToolbar = 0x7f130486;
        /**
         * 自定义弹窗样式
         */
        public static int dialog_anim_style = 0x7f130489;
        public static int toolbarTheme = 0x7f1304c8;
        public static int z_zhao_dialog = 0x7f1304e7;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * AppHeaderLayoutView_allTextColor
         */
        public static int[] AppHeaderLayoutView = {
                0x7f040031, 0x7f04004f, 0x7f040051, 0x7f0400c7,
                0x7f040236, 0x7f0402cc, 0x7f0402d1, 0x7f04040a,
                0x7f04040b, 0x7f040498, 0x7f0404b7, 0x7f0405b9,
                0x7f0405ba
        };
        public static int AppHeaderLayoutView_allTextColor = 0;
        public static int AppHeaderLayoutView_backTxt = 1;
        public static int AppHeaderLayoutView_backgroundColor = 2;
        public static int AppHeaderLayoutView_centerTxt = 3;
        public static int AppHeaderLayoutView_fistDrawable = 4;
        public static int AppHeaderLayoutView_isBackClick = 5;
        public static int AppHeaderLayoutView_isFullScreen = 6;
        public static int AppHeaderLayoutView_othertxtpadding = 7;
        public static int AppHeaderLayoutView_otherxt = 8;
        public static int AppHeaderLayoutView_secondDrawable = 9;
        public static int AppHeaderLayoutView_showNumBtn = 10;
        public static int AppHeaderLayoutView_threeDrawable = 11;
        public static int AppHeaderLayoutView_threeTxt = 12;
        /**
         * AppOrdersMsgLayout_copyValue
         */
        public static int[] AppOrdersMsgLayout = {
                0x7f04015d, 0x7f0405da, 0x7f040619
        };
        public static int AppOrdersMsgLayout_copyValue = 0;
        public static int AppOrdersMsgLayout_titleName = 1;
        public static int AppOrdersMsgLayout_valueTxtColor = 2;
        /**
         * AppPayItemView_fee_value
         */
        public static int[] AppPayItemView = {
                0x7f040231, 0x7f0402aa, 0x7f0402e2, 0x7f0402e4,
                0x7f0402e5, 0x7f0402e6, 0x7f040392, 0x7f040609
        };
        public static int AppPayItemView_fee_value = 0;
        public static int AppPayItemView_icon_img = 1;
        public static int AppPayItemView_is_checked = 2;
        public static int AppPayItemView_is_show_checked = 3;
        public static int AppPayItemView_is_show_fee = 4;
        public static int AppPayItemView_is_show_line = 5;
        public static int AppPayItemView_markIcon = 6;
        public static int AppPayItemView_type_name = 7;
        /**
         * AppUserTradeLinearLayout_markValue
         */
        public static int[] AppUserTradeLinearLayout = {
                0x7f040393, 0x7f0405e0
        };
        public static int AppUserTradeLinearLayout_markValue = 0;
        public static int AppUserTradeLinearLayout_titleValue = 1;
        /**
         * CardCurrentLimitDesrLayout_limitDesr
         */
        public static int[] CardCurrentLimitDesrLayout = {
                0x7f040377, 0x7f040401
        };
        public static int CardCurrentLimitDesrLayout_limitDesr = 0;
        public static int CardCurrentLimitDesrLayout_numberDesr = 1;
        /**
         * CardDefaultImgLayout_bottomTitile
         */
        public static int[] CardDefaultImgLayout = {
                0x7f040096, 0x7f0401c7, 0x7f0402d7, 0x7f0402d9,
                0x7f0404cf
        };
        public static int CardDefaultImgLayout_bottomTitile = 0;
        public static int CardDefaultImgLayout_desrTxt = 1;
        public static int CardDefaultImgLayout_isShowBottomTitle = 2;
        public static int CardDefaultImgLayout_isShowImgOrDesr = 3;
        public static int CardDefaultImgLayout_smallImgSrc = 4;
        /**
         * CardFilterImgLayout_filterTitle
         */
        public static int[] CardFilterImgLayout = {
                0x7f040233
        };
        public static int CardFilterImgLayout_filterTitle = 0;
        /**
         * CardInputItemLayout_cardTitle
         */
        public static int[] CardInputItemLayout = {
                0x7f0400b9, 0x7f0401f4, 0x7f0402d0, 0x7f0402d8,
                0x7f0402da, 0x7f0402dc, 0x7f0402dd, 0x7f04047e
        };
        public static int CardInputItemLayout_cardTitle = 0;
        public static int CardInputItemLayout_editHint = 1;
        public static int CardInputItemLayout_isEditState = 2;
        public static int CardInputItemLayout_isShowEditView = 3;
        public static int CardInputItemLayout_isShowLine = 4;
        public static int CardInputItemLayout_isShowRightView = 5;
        public static int CardInputItemLayout_isShowStar = 6;
        public static int CardInputItemLayout_rightTxt = 7;
        /**
         * EmptyPageView_imgSrc
         */
        public static int[] EmptyPageView = {
                0x7f0402bd
        };
        public static int EmptyPageView_imgSrc = 0;
        /**
         * FocusSurfaceView_focus_animation_duration
         */
        public static int[] FocusSurfaceView = {
                0x7f040256, 0x7f040257, 0x7f040258, 0x7f040259,
                0x7f04025a, 0x7f04025b, 0x7f04025c, 0x7f04025d,
                0x7f04025e, 0x7f04025f, 0x7f040260, 0x7f040261,
                0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265,
                0x7f040266, 0x7f040267, 0x7f040268, 0x7f040269,
                0x7f04026a, 0x7f04026b, 0x7f04026c
        };
        public static int FocusSurfaceView_focus_animation_duration = 0;
        public static int FocusSurfaceView_focus_animation_enabled = 1;
        public static int FocusSurfaceView_focus_crop_enabled = 2;
        public static int FocusSurfaceView_focus_crop_height = 3;
        public static int FocusSurfaceView_focus_crop_width = 4;
        public static int FocusSurfaceView_focus_frame_background = 5;
        public static int FocusSurfaceView_focus_frame_can_change = 6;
        public static int FocusSurfaceView_focus_frame_color = 7;
        public static int FocusSurfaceView_focus_frame_ratio_x = 8;
        public static int FocusSurfaceView_focus_frame_ratio_y = 9;
        public static int FocusSurfaceView_focus_frame_stroke_weight = 10;
        public static int FocusSurfaceView_focus_guide_color = 11;
        public static int FocusSurfaceView_focus_guide_show_mode = 12;
        public static int FocusSurfaceView_focus_guide_stroke_weight = 13;
        public static int FocusSurfaceView_focus_handle_color = 14;
        public static int FocusSurfaceView_focus_handle_shadow_enabled = 15;
        public static int FocusSurfaceView_focus_handle_show_mode = 16;
        public static int FocusSurfaceView_focus_handle_size = 17;
        public static int FocusSurfaceView_focus_initial_frame_scale = 18;
        public static int FocusSurfaceView_focus_min_frame_size = 19;
        public static int FocusSurfaceView_focus_mode = 20;
        public static int FocusSurfaceView_focus_overlay_color = 21;
        public static int FocusSurfaceView_focus_touch_padding = 22;
        /**
         * MarketTitleAndValueLayout_marketShowLine
         */
        public static int[] MarketTitleAndValueLayout = {
                0x7f040394, 0x7f040395, 0x7f040396
        };
        public static int MarketTitleAndValueLayout_marketShowLine = 0;
        public static int MarketTitleAndValueLayout_marketTitle = 1;
        public static int MarketTitleAndValueLayout_marketValue = 2;
        /**
         * RoundProgressViewBar_max
         */
        public static int[] RoundProgressViewBar = {
                0x7f0403bc, 0x7f040483, 0x7f040485, 0x7f040486,
                0x7f040535, 0x7f0405a7, 0x7f0405b0, 0x7f0405b1
        };
        public static int RoundProgressViewBar_max = 0;
        public static int RoundProgressViewBar_roundColor = 1;
        public static int RoundProgressViewBar_roundProgressColor = 2;
        public static int RoundProgressViewBar_roundWidth = 3;
        public static int RoundProgressViewBar_style = 4;
        public static int RoundProgressViewBar_textIsDisplayable = 5;
        public static int RoundProgressViewBar_textTxtColor = 6;
        public static int RoundProgressViewBar_textTxtSize = 7;
        /**
         * VerificationCodeView_icv_et_bg_focus
         */
        public static int[] VerificationCodeView = {
                0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
                0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3,
                0x7f0402b4
        };
        public static int VerificationCodeView_icv_et_bg_focus = 0;
        public static int VerificationCodeView_icv_et_bg_normal = 1;
        public static int VerificationCodeView_icv_et_divider_drawable = 2;
        public static int VerificationCodeView_icv_et_number = 3;
        public static int VerificationCodeView_icv_et_pwd = 4;
        public static int VerificationCodeView_icv_et_pwd_radius = 5;
        public static int VerificationCodeView_icv_et_text_color = 6;
        public static int VerificationCodeView_icv_et_text_size = 7;
        public static int VerificationCodeView_icv_et_width = 8;
        /**
         * ZPriceLayout_allSize
         */
        public static int[] ZPriceLayout = {
                0x7f040030, 0x7f0401ba, 0x7f0402ca, 0x7f0402cf,
                0x7f0402d5, 0x7f0402df, 0x7f040441, 0x7f04056e,
                0x7f04059a, 0x7f04060d
        };
        public static int ZPriceLayout_allSize = 0;
        public static int ZPriceLayout_decimalSize = 1;
        public static int ZPriceLayout_integerSize = 2;
        public static int ZPriceLayout_isDecimalPoint = 3;
        public static int ZPriceLayout_isPercentile = 4;
        public static int ZPriceLayout_isThousandth = 5;
        public static int ZPriceLayout_priceSize = 6;
        public static int ZPriceLayout_text = 7;
        public static int ZPriceLayout_textColor = 8;
        public static int ZPriceLayout_unitSize = 9;
        /**
         * ZRoundImageView_allRadius
         */
        public static int[] ZRoundImageView = {
                0x7f04002f, 0x7f040093, 0x7f0402cb, 0x7f0402cd,
                0x7f0402e0, 0x7f04046b, 0x7f0405ed
        };
        public static int ZRoundImageView_allRadius = 0;
        public static int ZRoundImageView_bottomRadius = 1;
        public static int ZRoundImageView_isAllRadius = 2;
        public static int ZRoundImageView_isBottomRadius = 3;
        public static int ZRoundImageView_isTopRadius = 4;
        public static int ZRoundImageView_radiusColor = 5;
        public static int ZRoundImageView_topRadius = 6;
    }

    public static final class xml {
        private xml() {
        }

        public static int keyboard_num_woith_dot = 0x7f150005;
    }
}
