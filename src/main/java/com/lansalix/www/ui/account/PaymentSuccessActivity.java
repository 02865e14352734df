/*
 * Shows the result screen after a payment in one of three states chosen by an int extra: 0
 * success, 1 failure, 2 appointment. The two static launchers pack the values into an Intent.
 * initView reads them back and calls one show method, which sets the icon and texts and toggles
 * which layouts are visible. Leaving the screen by the back key or the back text runs handleExit.
 * handleExit uses the state, the jump type, the pay-type text and the express-name text to pick a
 * follow-up screen, then finishes. parsePayType and parseExpressType turn those texts into the int
 * codes the switches test.
 */
package com.lansalix.www.ui.account;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.online.module.mvp.ui.activity.BUserPayDetailsActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.base.BaseActivity;

import app.util.ChatManager;
import app.util.StringUtil;

import app.util2.DateUtils2;

import app.net.HttpResource;

public class PaymentSuccessActivity extends BaseActivity{

    /**
     * Intent extra keys shared by the launchers and initView. In the failure state EXTRA_SEND_TIME
     * carries the failure text instead of a time.
     */
    private static String EXTRA_SEND_TIME = "jump_send_time";
    private static String EXTRA_SEND_MOP = "JUMP_SEND_M_O_P";
    private static String EXTRA_SEND_MARK = "jump_send_mark";

    private static String EXTRA_SEND_TYPE = "jump_send_type";
    private static String EXTRA_SEND_CHANCE = "jump_send_bolChance";
    private static String EXTRA_PAY_TYPE = "pay_type";
    private static String EXTRA_SEND_TYPE_NAME = "send_type_name";


    private static String EXTRA_JUMP_TYPE = "jump_type";
    /**
     * payType and sendTypeName are set only when launchWithPayType supplied them; otherwise
     * getStringExtra leaves them null. jumpType defaults to 0.
     */
    private String payType;
    private String sendTypeName;
    private int jumpType ;

    TextView backText;
    RelativeLayout headLayout;
    ImageView payStateIcon;
    TextView payStateText;
    TextView payDescText;
    LinearLayout wxtsLayout;
    TextView successButton;
    TextView resetButton;
    TextView followButton;

    TextView yTimeText;
    TextView yyButton;

    View dividerLine;
    LinearLayout failLayout;
    TableLayout yyStateLayout;
    TextView markText;
    TextView companyAddressText;
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context.
     */
    private PaymentSuccessActivity activity;
    /**
     * 0:成功
     * 1:失败
     * 2:预约
     */
    private int sendType;
    /**
     * These finals are compile-time constants, so they can serve as case labels; typeZero to
     * typeTwo are the sendType values.
     */
    private final int typeZero = 0;
    private final int typeOne = 1;
    private final int typeTwo = 2;
    /**
     * modeZero and modeOne are compared with jumpType and also passed on as page arguments to
     * BUserWaitDealActivity.jumpActivity.
     */
    private final int modeZero = 0;
    private final int modeOne = 1;
    private final int modeSeven = 7;
    /**
     * 成功按钮是否打开礼包页面
     */
    private boolean hasChance = false;
    /**
     * Empty defaults; each is overwritten only in the state that uses it, and getStringExtra
     * returns null when the extra is absent.
     */
    private String sendTime = "";
    private String sendMop = "";
    private String failMessage = "";
    private String sendMark = "";

    /**
     * Adds no pay-type or express-name extras, so payType and sendTypeName stay null for screens
     * opened this way.
     */
    public static void launchSimple(Context context, String sendTime,
                                    String sendMop, String sendMark, int type, boolean hasChance, int jumpType) {
        Intent intent = new Intent(context, PaymentSuccessActivity.class);
        intent.putExtra(EXTRA_SEND_TIME, sendTime);
        intent.putExtra(EXTRA_SEND_MOP, sendMop);
        intent.putExtra(EXTRA_SEND_MARK, sendMark);
        intent.putExtra(EXTRA_SEND_TYPE, type);
        intent.putExtra(EXTRA_SEND_CHANCE, hasChance);
        intent.putExtra(EXTRA_JUMP_TYPE, jumpType);
        context.startActivity(intent);
    }

    /**
     * send_type is stored under EXTRA_SEND_TYPE_NAME and read back as sendTypeName, which
     * parseExpressType matches; type_pay becomes payType.
     */
    public static void launchWithPayType(Context context, String sendTime, String sendMop,
                                         String sendMark, int type, boolean hasChance,
                                         String send_type, String type_pay, int jumpType) {
        Intent intent = new Intent(context, PaymentSuccessActivity.class);
        intent.putExtra(EXTRA_SEND_TIME, sendTime);
        intent.putExtra(EXTRA_SEND_MOP, sendMop);
        intent.putExtra(EXTRA_SEND_MARK, sendMark);
        intent.putExtra(EXTRA_SEND_TYPE, type);
        intent.putExtra(EXTRA_JUMP_TYPE, jumpType);
        intent.putExtra(EXTRA_SEND_CHANCE, hasChance);
        intent.putExtra(EXTRA_PAY_TYPE, type_pay);
        intent.putExtra(EXTRA_SEND_TYPE_NAME, send_type);
        context.startActivity(intent);
    }

    /**
     * Routes the user on leaving the screen. State 0 with jumpType 0 or 1 maps pay type and
     * express name to a wait-deal page. State 1 routes nowhere. State 2 opens the wait-deal page
     * with 2. Every path ends in finish.
     */
    private void handleExit() {
        switch (sendType) {
            case typeZero:
                // The modeOne and modeZero branches run identical routing; any other jumpType
                // skips routing and only finishes.
                if (jumpType == modeOne) {
                    int payAlipay = parsePayType(payType);
                    switch (payAlipay) {
                        case 0:
                        case 2:
                            /** 0:在线支付 2:转账汇款 */
                            int typeName = parseExpressType(sendTypeName);
                            /** 根据快递名判断跳转方式 */
                            switch (typeName) {
                                // Example: express name "顺丰特快" parses to 1 and opens page 2, and
                                // "暂存" parses to 4 and opens page 1. An unmatched name parses to
                                // 5, hits default and opens nothing.
                                case 1:
                                case 2:
                                case 3:
                                    BUserWaitDealActivity.jumpActivity(this, 2);
                                    break;
                                case 4:
                                    BUserWaitDealActivity.jumpActivity(this, modeOne);
                                    break;
                                case 6:
                                    BUserWaitDealActivity.jumpActivity(this, 2);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // Counter payment opens two screens, then finishes and returns at once, so
                        // the finish after the outer switch is not reached.
                        case 1:
                            /** 柜台现付 */
                            BUserWaitDealActivity.jumpActivity(this, modeZero);
                            BUserPayDetailsActivity
                                    .jumpBUserPayDetailsActivity(activity, "id");
                            finish();
                            return;
                        default:
                            break;
                    }
                } else if (jumpType == modeZero) {
                    int payAlipay = parsePayType(payType);
                    switch (payAlipay) {
                        case 0:
                        case 2:
                            /** 0:在线支付 2:转账汇款 */
                            int typeName = parseExpressType(sendTypeName);
                            /** 根据快递名判断跳转方式 */
                            switch (typeName) {
                                case 1:
                                case 2:
                                case 3:
                                    BUserWaitDealActivity.jumpActivity(this, 2);
                                    break;
                                case 4:
                                    BUserWaitDealActivity.jumpActivity(this, modeOne);
                                    break;
                                case 6:
                                    BUserWaitDealActivity.jumpActivity(this, 2);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            /** 柜台现付 */
                            BUserWaitDealActivity.jumpActivity(this, modeZero);
                            BUserPayDetailsActivity
                                    .jumpBUserPayDetailsActivity(activity, "id");
                            finish();
                            return;
                        default:
                            break;
                    }

                }
                break;
            case typeOne:
                break;
            // The appointment state always opens the wait-deal page with 2, whatever the pay type
            // or jump type.
            case typeTwo:
                BUserWaitDealActivity.jumpActivity(this, typeTwo);
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    protected void initView() {

        // Setting activity first lets the listeners use it. bindViews must follow setContentView,
        // or findViewById finds no views.
        activity = this;
        setContentView(R.layout.activity_payment_success);
        bindViews();

        // All extras are read before the switch because showSuccessState reads hasChance to choose
        // the button label.
        hasChance = getIntent().getBooleanExtra(EXTRA_SEND_CHANCE, false);
        sendType = getIntent().getIntExtra(EXTRA_SEND_TYPE, 0);
        jumpType = getIntent().getIntExtra(EXTRA_JUMP_TYPE,0);
        payType = getIntent().getStringExtra(EXTRA_PAY_TYPE);
        sendTypeName = getIntent().getStringExtra(EXTRA_SEND_TYPE_NAME);
        switch (sendType){
            case typeZero:
                showSuccessState();
                break;
            case typeOne:
                // In the failure state the message comes from the send-time extra; showFailState
                // falls back to R.string.pay_fail when it is empty or null.
                failMessage = getIntent().getStringExtra(EXTRA_SEND_TIME);
                showFailState();
                break;
            case typeTwo:
                // Only the appointment state needs the mark, time and mop values, so only this
                // branch reads them.
                sendMark = getIntent().getStringExtra(EXTRA_SEND_MARK);
                sendTime = getIntent().getStringExtra(EXTRA_SEND_TIME);
                sendMop = getIntent().getStringExtra(EXTRA_SEND_MOP);
                showYyState();
                break;
            default:
                break;
        }


    }

    /**
     * 0:在线支付
     * 1:柜台现付
     * 2:转账汇款
     */
    public Integer parsePayType(String typeName) {
        // Checks in order and returns the first match. Example: "柜台现付" gives 1. Text matching none
        // of the three gives 0, the same code as online payment. The argument must be non-null,
        // because contains is called on it directly.
        int typePay = 0;
        if (typeName.contains("在线支付")) {
            return typePay;
        }
        if (typeName.contains("柜台现付")) {
            return 1;
        }
        if (typeName.contains("转账汇款")) {
            return 2;
        }
        return typePay;
    }

    /**
     * 快递名称解析匹配
     * 1:顺丰特
     * 6:顺丰标
     * 2:EMS
     * 3:上门
     * 4:暂存
     * 5:其他
     */
    public Integer parseExpressType(String expressName) {
        // Order matters: "顺丰特" is tested before "顺丰标", so a name containing both gives 1. "顺丰标快"
        // gives 6, and unmatched text gives 5. The argument must be non-null.
        if (expressName.contains("顺丰特")) {
            return 1;
        }
        if (expressName.contains("顺丰标")) {
            return 6;
        }
        if (expressName.contains("EMS")) {
            return 2;
        }
        if (expressName.contains("上门")) {
            return 3;
        }
        if (expressName.contains("暂存")) {
            return 4;
        }
        return 5;
    }

    /**
     * Caches every view the show methods and listeners touch; the casts must match the view types
     * in R.layout.activity_payment_success.
     */
    private void bindViews() {
        backText = (TextView) findViewById(R.id.tv_back);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);

        payStateIcon = (ImageView) findViewById(R.id.m_pay_state_iv);
        payStateText = (TextView) findViewById(R.id.m_pay_state_txt);
        payDescText = (TextView) findViewById(R.id.m_pay_desr_txt);
        wxtsLayout = (LinearLayout) findViewById(R.id.m_wxts_layout);
        successButton = (TextView) findViewById(R.id.m_success_btn);
        resetButton = (TextView) findViewById(R.id.m_reset_btn);
        followButton = (TextView) findViewById(R.id.m_follow_btn);

        yTimeText = (TextView) findViewById(R.id.m_ytime_txt);
        yyButton = (TextView) findViewById(R.id.m_yy_btn);

        dividerLine = findViewById(R.id.m_view_line);
        failLayout = (LinearLayout) findViewById(R.id.m_fail_layout);
        yyStateLayout = (TableLayout) findViewById(R.id.m_yyzt_layout);
        markText = (TextView) findViewById(R.id.m_mark_txt);
        companyAddressText = (TextView) findViewById(R.id.m_company_address_txt);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key goes through the same routing as the back text. The method still returns
        // super's result, so default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setListener() {
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleExit();
            }
        });


        // The button's action matches the label chosen in showSuccessState: with hasChance it
        // opens the gift-pack web page, otherwise main tab 0.
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasChance) {
                    WebActivity.launchWithShowShare(activity,
                            "https://h5.shop.example/giftpacks/index.html#/",
                            false, "BUserRechargeOrderPayActivity");
                } else {
                    MainActivity.startMainTab(activity, 0, 0);
                }
            }
        });

        // Finishes without handleExit's routing, returning to whatever screen is below.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts a chat session through the ChatManager singleton.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatManager.getInstance().startChat();
            }
        });
        yyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startMainTab(activity, 0, 0);
            }
        });

    }

    /**
     * Left empty because every value shown comes from Intent extras read in initView.
     */
    @Override
    protected void fillData() {

    }

    /**
     * Hides the success and appointment sections and shows the failure layout with a fixed
     * description.
     */
    private void showFailState() {
        payStateIcon.setImageResource(R.drawable.pay_fail_icon);
        payStateText.setText(StringUtil.isEmptyOrNull(failMessage) ? getString(R.string.pay_fail) : failMessage);
        payDescText.setVisibility(View.VISIBLE);
        payDescText.setText(getString(R.string.pay_fail_dsr));
        failLayout.setVisibility(View.VISIBLE);
        wxtsLayout.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
        successButton.setVisibility(View.GONE);
        yyStateLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the success layout and tips. The button text depends on hasChance, which initView has
     * already read.
     */
    private void showSuccessState() {
        payStateIcon.setImageResource(R.drawable.pay_success_icon);
        payStateText.setText(getString(R.string.pay_success));
        payDescText.setVisibility(View.VISIBLE);
        payDescText.setText(getString(R.string.pay_success_dsr));
        wxtsLayout.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        successButton.setVisibility(View.VISIBLE);
        successButton.setText(hasChance ? getString(R.string.pay_page_to_happy) : getString(R.string.pay_page_sbgg));
        failLayout.setVisibility(View.GONE);
        yyStateLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the appointment table. The other three sections are hidden, so only the state header
     * and the table remain.
     */
    private void showYyState() {
        String waveStr = HttpResource.getResource("company_address");
        // Uses the server-provided address when it is non-empty, otherwise the bundled
        // R.string.company_address.
        String waveTime = StringUtil.isEmptyOrNull(waveStr) ? getString(R.string.company_address) : waveStr;
        payStateIcon.setImageResource(R.drawable.pay_success_icon);
        payStateText.setText(getString(R.string.pay_yyzt_state));
        yyStateLayout.setVisibility(View.VISIBLE);
        // Replaces sendTime with the text DateUtils2 builds from it and sendMop.
        sendTime = DateUtils2.formatShortDateWithSuffix(sendTime, sendMop);
        yTimeText.setText(sendTime);
        // Shows "无" when no mark was passed.
        markText.setText(StringUtil.isEmptyOrNull(sendMark) ? "无" : sendMark);
        companyAddressText.setText(waveTime);
        payDescText.setVisibility(View.GONE);
        wxtsLayout.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
        successButton.setVisibility(View.GONE);
        failLayout.setVisibility(View.GONE);
    }
}
