/*
 * Builds a themed Android dialog whose layout is chosen by an integer type code. The Builder
 * collects options, create() passes them to the private constructor, and setupView inflates the
 * matching layout, lets one binder wire its widgets, then sizes the window. Taps are routed to the
 * positive or negative ClickListener, to an AppClickListener with a link index, or to a
 * PasswordListener for the pay-password layout. Some bound views are kept in fields so later calls
 * can update them. For that reason setDeductionValues, showFailMsg and showDialog act only on the
 * views that the chosen type's binder filled.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import keyboard.KeyboardUtils;
import app.util2.StringUtils;

/**
 * 自定义对话框
 */
public class MessageDialog extends Dialog {

    /**
     * Type codes passed to the Builder and switched on in setupView; a code that no case matches
     * leaves the content view null.
     */
    public static final int ONE_BTN_MSG = 0x01;//单按钮消息提示框

    public static final int PASSWORD_MSG = 0x02;//支付密码输入框

    public static final int ED_ONLY_SHOW = 0x03;

    public static final int READED_MSG = 0x04;

    public static final int DEDUCTION_MSG = 0x05;

    public static final int TWO_BTN_MSG = 0x06;//双按钮消息提示框

    public static final int FIRST_INSTALL_MSG = 0x07;//首次安装

    public static final int ENTRUST_MSG = 0x08;

    public static final int BJFSM_MSG = 0x0B;

    public static final int NINE_INSTALL_MSG = 0x09;

    private FrameLayout edLayout;

    private FrameLayout yeLayout;

    /**
     * Overwritten in the constructor by the Builder's type.
     */
    private int type = ED_ONLY_SHOW;

    private TextView edToYeValueTxt;

    private TextView edValueTxt;

    /**
     * Looked up when a button is tapped, not when it is bound, and given this dialog. For the
     * one-button layout the ok tap does not dismiss by itself; only the listener can, as
     * DialogManager's does.
     */
    private ClickListener positiveListener;

    private ClickListener negativeListener;

    private View.OnClickListener clickListener;

    /**
     * Rows of the deduction layout, assigned only in bindDeduction and written by
     * setDeductionValues, so they stay null for every other type.
     */
    private AppOrdersMsgLayout serviceTitleTxt;

    private AppOrdersMsgLayout makeTitleTxt;

    private AppOrdersMsgLayout insuranceFeeTxt;

    private AppOrdersMsgLayout warehousingFeeTxt;

    private AppOrdersMsgLayout otherFeeTxt;

    private AppOrdersMsgLayout totalValueTxt;

    private AppOrdersMsgLayout ybdkFeeTxt;

    private AppOrdersMsgLayout flbdkFeeTxt;

    /**
     * content
     */
    private String content;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * title
     */
    private String title;

    /**
     * 取消按钮的文案
     */
    private String cancelText;

    /**
     * 是否可取消
     */
    private boolean cancelable = false;

    private TextView cancelBtn;

    /**
     * Shared by several binders; showFailMsg re-enables it after a pay-password submit has
     * disabled it.
     */
    private TextView okBtn;

    private String okText;

    private Context context;

    /**
     * When true, the one- and two-button binders render content through Html.fromHtml instead of
     * as plain text.
     */
    private boolean html;

    /**
     * true 填满屏幕宽度，false 宽度为屏幕的75%
     */
    private boolean fullScreenWidth = false;

    /**
     * 单按钮时 1 居左，双按钮时 3 居左
     */
    private int contentAlign;

    /**
     * 内容的对齐
     */
    private int contentGravity = 0;

    /**
     * 显示关闭Icon
     */
    private boolean showCloseIcon = false;

    /**
     * Replaced in the constructor by Builder.gravity, which stays 0 unless setGravity is called;
     * setupView applies it to the window.
     */
    private int gravity = Gravity.CENTER_HORIZONTAL;

    /**
     * editTxt and failMsgTxt are filled only by the pay-password binder; showKeyboard,
     * hideKeyboard, showFailMsg and showDialog null-check them, so those calls skip them for other
     * types.
     */
    private EditText editTxt;

    private TextView failMsgTxt;

    private PasswordListener passwordListener;

    private AppClickListener appClickListener;

    /**
     * Every option is copied before setupView runs, because the binders read these fields while
     * wiring the inflated views.
     */
    private MessageDialog(Builder builder) {
        super(builder.context, R.style.z_zhao_dialog);
        //获取context,type,listener;
        this.context = builder.context;
        this.type = builder.type;
        this.positiveListener = builder.positiveListener;
        this.negativeListener = builder.negativeListener;
        this.clickListener = builder.clickListener;
        this.content = builder.content;
        this.html = builder.html;
        this.okText = builder.okText;
        this.subtitle = builder.subtitle;
        this.cancelText = builder.cancelText;
        this.cancelable = builder.cancelable;
        this.fullScreenWidth = builder.fullScreenWidth;
        this.gravity = builder.gravity;
        this.title = builder.title;
        this.contentAlign = builder.contentAlign;
        this.contentGravity = builder.contentGravity;
        this.showCloseIcon = builder.showCloseIcon;
        setupView();
    }

    /**
     * Inflates the layout for type, hands it to the matching binder, then configures the window.
     * cancelable stays false unless setCancelable2(true) was called, and it governs both back-key
     * cancel and outside-touch cancel.
     */
    private void setupView() {
        View view = null;
        switch (type) {
            case ONE_BTN_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_one_btn_msg_layout, null);
                bindOneBtnMsg(view);
                break;
            case PASSWORD_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_view_input_pay_password_layout, null);
                bindPayPassword(view);
                break;
            case ED_ONLY_SHOW:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_ed_layout, null);
                bindEdLayout(view);
                break;
            case READED_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_readed_layout, null);
                bindReadedLayout(view);
                break;
            case DEDUCTION_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_deduction_one_btn_msg_layout, null);
                bindDeduction(view);
                break;
            case TWO_BTN_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_two_btn_msg_layout, null);
                bindTwoBtnMsg(view);
                break;
            case FIRST_INSTALL_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_first_install_msg_layout, null);
                bindFirstInstall(view);
                break;
            case ENTRUST_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_entrust_msg_layout, null);
                bindEntrust(view);
                break;
            case BJFSM_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_bjfsm_msg_layout, null);
                bindBjfsm(view);
                break;
            case NINE_INSTALL_MSG:
                view = LayoutInflater.from(context).inflate(R.layout.app_dialog_nine_install_msg_layout, null);
                bindNineInstall(view);
                break;
            default:
                break;
        }

        setContentView(view);

        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getApplicationContext().getResources().getDisplayMetrics();

        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        if (!fullScreenWidth) {
            // Narrow mode uses 75% of the display width, truncated to an int: a 1080 px wide
            // screen gives 810.
            int screenWidth = (int) (dm.widthPixels * 0.75);
            params.width = screenWidth;
        } else {
            // Full-width mode also drops the decor padding and margin so the content reaches both
            // edges, and it uses its own window animation.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.horizontalMargin = 0;
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            mWindow.setWindowAnimations(R.style.dialog_anim_style);
        }
        mWindow.setGravity(gravity);
        mWindow.setAttributes(params);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
    }

    /**
     * 隐私政策提示框
     */
    private void bindNineInstall(View view) {
        // The whole bottom text is a single click target that reports index 1; the colored part is
        // styling only, not a separate span.
        final ZTextView bottomRedTxt = (ZTextView) view.findViewById(R.id.m_bottom_red_txt);
        final View okButton = (ZMTextView) view.findViewById(R.id.m_ok_btn);
        final View cancelButton = (ZMTextView) view.findViewById(R.id.m_cancel_btn);

        bottomRedTxt.setText(Html.fromHtml("您可通过阅读完整版<font color='#528CF5'>《隐私政策》</font>了解详尽条款内容"));

        // Neither button here dismisses the dialog; closing is left to the listeners.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != negativeListener) {
                    negativeListener.onClick(MessageDialog.this);
                }
            }
        });

        bottomRedTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != appClickListener) {
                    appClickListener.onAppClick(1);
                }
            }
        });
    }

    /**
     * The close icon dismisses directly without notifying anyone, while ok leaves dismissal to
     * positiveListener.
     */
    private void bindBjfsm(View view) {
        final View closeBtn = (ZImageView) view.findViewById(R.id.m_close_btn);
        View okBtn = (ZMTextView) view.findViewById(R.id.m_ok_btn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });
    }

    /**
     * Caches the fee rows for setDeductionValues. The ok button only dismisses, and no
     * ClickListener is consulted.
     */
    private void bindDeduction(View view) {
        serviceTitleTxt = (AppOrdersMsgLayout) view.findViewById(R.id.m_service_title_txt);
        makeTitleTxt = (AppOrdersMsgLayout) view.findViewById(R.id.m_make_title_txt);
        insuranceFeeTxt = (AppOrdersMsgLayout) view.findViewById(R.id.m_insurance_fee_txt);
        warehousingFeeTxt = (AppOrdersMsgLayout) view.findViewById(R.id.m_warehousing_fee_txt);
        otherFeeTxt= (AppOrdersMsgLayout) view.findViewById(R.id.m_other_fee_txt);
        ybdkFeeTxt= (AppOrdersMsgLayout) view.findViewById(R.id.m_ybdk_fee_txt);
        flbdkFeeTxt= (AppOrdersMsgLayout) view.findViewById(R.id.m_flbdk_fee_txt);
        totalValueTxt= (AppOrdersMsgLayout) view.findViewById(R.id.m_total_value_txt);
        final ZMTextView okBtn = (ZMTextView) view.findViewById(R.id.m_ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Cancel dismisses without notifying; ok only forwards to positiveListener.
     */
    private void bindReadedLayout(View view) {
        okBtn = (TextView) view.findViewById(R.id.m_ok_btn);
        cancelBtn = (TextView) view.findViewById(R.id.m_cancle_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });
    }

    /**
     * Only cancel gets a handler, which dismisses; the cached texts and layouts get no content
     * here.
     */
    private void bindEdLayout(View view) {
        edValueTxt = (TextView) view.findViewById(R.id.m_ed_value_txt);
        edToYeValueTxt = (TextView) view.findViewById(R.id.m_ed_to_ye_value_txt);
        edLayout = (FrameLayout) view.findViewById(R.id.m_ed_layout);
        yeLayout = (FrameLayout) view.findViewById(R.id.m_ye_layout);
        cancelBtn = (TextView) view.findViewById(R.id.m_cancle_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * There are three exits: close dismisses silently, while cancel and ok notify the negative and
     * positive listeners and leave dismissal to them.
     */
    private void bindEntrust(View view) {
        final View closeBtn = (ZImageView) view.findViewById(R.id.m_close_btn);
        final View okBtn = (ZMTextView) view.findViewById(R.id.m_ok_btn);
        final View cancelButton = (ZMTextView) view.findViewById(R.id.m_cancel_btn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != negativeListener) {
                    negativeListener.onClick(MessageDialog.this);
                }
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });
    }

    /**
     * Turns the first and the last 《…》 run of the string resource into links, reporting index 1
     * and index 2 to appClickListener. The resource must contain both 《 and 》, because a -1 from
     * indexOf would give setSpan an invalid range. With only one pair, both spans cover the same
     * run.
     */
    private void bindFirstInstall(View view) {
        final ZTextView contentMsgTxt = (ZTextView) view.findViewById(R.id.m_content_msg_txt);
        final View okBtn = (ZMTextView) view.findViewById(R.id.m_ok_btn);
        final View cancelButton = (ZMTextView) view.findViewById(R.id.m_cancel_btn);

        String first = context.getString(R.string.app_instal_permission_second_txt);
        SpannableString spannable = new SpannableString(first);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != appClickListener) {
                    appClickListener.onAppClick(1);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link look: no underline and a fixed color.
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.flag_color_528CF5));
            }

        }, first.indexOf("《"), first.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (null != appClickListener) {
                    appClickListener.onAppClick(2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.flag_color_528CF5));
            }
        }, first.lastIndexOf("《"), first.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentMsgTxt.setText(spannable);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the selection color a tapped span would otherwise show.
        contentMsgTxt.setMovementMethod(LinkMovementMethod.getInstance());
        contentMsgTxt.setHighlightColor(Color.TRANSPARENT);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != negativeListener) {
                    negativeListener.onClick(MessageDialog.this);
                }
            }
        });
    }

    /**
     * Title, alignment, close icon, button labels and body are all driven by Builder options;
     * cancel and ok behave differently on dismissal.
     */
    private void bindTwoBtnMsg(View view) {
        final ZMTextView titleMsgTxt = (ZMTextView) view.findViewById(R.id.m_title_msg_txt);
        final ZTextView contentMsgTxt = (ZTextView) view.findViewById(R.id.m_content_msg_txt);
        final ZMTextView okBtn = (ZMTextView) view.findViewById(R.id.m_ok_btn);
        final ZMTextView cancelBtn = (ZMTextView) view.findViewById(R.id.m_cancel_btn);
        final ZImageView closeIconBtn = (ZImageView) view.findViewById(R.id.mCloseIconBtn);

        if (!TextUtils.isEmpty(title)) {
            titleMsgTxt.setText(title);
        } else {
            titleMsgTxt.setText("");
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentMsgTxt.getLayoutParams();

        // contentAlign 3 left-aligns the text and any other value centers it; this differs from
        // the one-button layout, which uses 1.
        if (contentAlign == 3) {
            contentMsgTxt.setGravity(Gravity.LEFT);
        } else {
            contentMsgTxt.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // contentGravity positions the text view inside its FrameLayout only when it is positive,
        // so 0 keeps the gravity from the layout XML.
        if (contentGravity > 0) {
            layoutParams.gravity = contentGravity;
        }

        // Hidden unless setShowCloseIcon(true), since the Builder default is false.
        closeIconBtn.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        contentMsgTxt.setLayoutParams(layoutParams);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });

        closeIconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike ok, cancel dismisses first and then notifies, so the negative listener
                // receives a dialog that is already dismissed.
                dismiss();
                if (null != negativeListener) {
                    negativeListener.onClick(MessageDialog.this);
                }
            }
        });
        // Null or empty labels keep the button texts from the layout.
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
        }
        // Null or empty content hides the body entirely, leaving only the title and the buttons.
        if (!TextUtils.isEmpty(content)) {
            contentMsgTxt.setVisibility(View.VISIBLE);
            if (html) {
                contentMsgTxt.setText(Html.fromHtml(content));
            } else {
                contentMsgTxt.setText(content);
            }
        } else {
            contentMsgTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the two-button pattern, but here contentAlign 1 means left and every other value
     * means centered.
     */
    private void bindOneBtnMsg(View view) {
        final ZMTextView titleMsgTxt = (ZMTextView) view.findViewById(R.id.m_title_msg_txt);
        final ZTextView contentMsgTxt = (ZTextView) view.findViewById(R.id.m_content_msg_txt);
        final ZMTextView okBtn = (ZMTextView) view.findViewById(R.id.m_ok_btn);

        if (!TextUtils.isEmpty(title)) {
            titleMsgTxt.setText(title);
        } else {
            titleMsgTxt.setText("");
        }

        // Lets a long message scroll inside the text view rather than stretch the dialog.
        contentMsgTxt.setMovementMethod(new ScrollingMovementMethod());
        if (!TextUtils.isEmpty(okText)) {
            okBtn.setText(okText);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });
        if (contentAlign == 1) {
            contentMsgTxt.setGravity(Gravity.LEFT);
        } else {
            contentMsgTxt.setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(content)) {
            contentMsgTxt.setVisibility(View.VISIBLE);
            if (html) {
                contentMsgTxt.setText(Html.fromHtml(content));
            } else {
                contentMsgTxt.setText(content);
            }
        } else {
            contentMsgTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 支付密码输入布局
     */
    private void bindPayPassword(View view) {
        final TextView toRightBtn;
        ImageView cancelIconBtn;
        editTxt = (EditText) view.findViewById(R.id.m_dialog_edit_txt);
        failMsgTxt = (TextView) view.findViewById(R.id.m_dialog_fail_msg_txt);
        toRightBtn = (TextView) view.findViewById(R.id.m_dialog_to_right_btn);
        final ImageView cleanBtn = (ImageView) view.findViewById(R.id.m_clean_btn);
        okBtn = (TextView) view.findViewById(R.id.m_ok_btn);
        cancelIconBtn = (ImageView) view.findViewById(R.id.m_cancle_btn);

        setViewVisible(failMsgTxt, false);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(MessageDialog.this);
                }
            }
        });

        // Submit reads the trimmed input, shows the fail message when it is empty, hands the value
        // to passwordListener and disables itself; the caller re-enables ok through showFailMsg
        // once the result is known.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valueStr = editTxt.getText().toString().trim();
                setViewVisible(failMsgTxt, StringUtils.isEmpty(valueStr));
                if (null != passwordListener) {
                    passwordListener.onReponsePwdClick(valueStr);
                }
                // Stays disabled until showFailMsg or a text change re-enables it, which blocks a
                // second submit while one is pending.
                okBtn.setEnabled(false);
            }
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTxt.setText("");
            }
        });

        editTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty. Empty hides the clean
                // button and disables ok with the gray background; otherwise the clean button
                // shows and ok is enabled with the red one.
                String valueStr = s.toString().trim();
                if (TextUtils.isEmpty(valueStr)) {
                    cleanBtn.setVisibility(View.INVISIBLE);
                    okBtn.setEnabled(false);
                    okBtn.setBackgroundResource(R.drawable.app_et_six_right_radius_gray_bg);
                } else {
                    cleanBtn.setVisibility(View.VISIBLE);
                    okBtn.setEnabled(true);
                    okBtn.setBackgroundResource(R.drawable.app_et_six_right_radius_red_bg);
                }
            }
        });

        cancelIconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden while editTxt is still attached, before the dialog goes
                // away.
                KeyboardUtils.hideSoftInput(editTxt);
                dismiss();
            }
        });

        // The forgotten-password path only notifies the listener and leaves the dialog open.
        toRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != passwordListener) {
                    passwordListener.onFindPayPwdClick();
                }
            }
        });

    }

    /**
     * Focus is requested at once, but the keyboard request runs on a separate thread after a 280
     * ms sleep, so the caller returns immediately. An interrupt only prints the stack trace and
     * then still requests the keyboard.
     */
    private void showKeyboard() {
        if (null != editTxt) {
            editTxt.setFocusable(true);
            editTxt.setFocusableInTouchMode(true);
            editTxt.requestFocus();
        }

        // 稍作延迟再弹出软键盘
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(280);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (null != editTxt) {
                    KeyboardUtils.showSoftInput(editTxt);
                }
            }
        }.start();
    }

    public void hideKeyboard() {
        if (null != editTxt) {
            KeyboardUtils.hideSoftInput(editTxt);
        }
    }

    private void setViewVisible(TextView textTxt, boolean visible) {
        if (!visible) {
            // GONE rather than INVISIBLE, so a hidden fail message takes no space in the layout.
            textTxt.setVisibility(View.GONE);
        } else {
            textTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the dialog itself, so the handler decides whether to dismiss it or keep it open.
     */
    public interface ClickListener {
        void onClick(Dialog dialog);
    }

    /**
     * A fee row is shown only when its amount is positive; zero or negative amounts hide it. The
     * first five rows get a "- " prefix and the ybdk/flbdk rows get "+ ". Each Double is unboxed,
     * so none may be null, and the row fields exist only for type DEDUCTION_MSG.
     */
    public void setDeductionValues(Double serviceFee,
                                   Double makeFee,
                                   Double insuranceFee,
                                   Double warehousingFee,
                                   Double otherFee,
                                   Double ybdkFee,
                                   Double flbdkFee,
                                   Double totalFee,
                                   Double totalValue) {
        if (serviceFee > 0) {
            serviceTitleTxt.setVisibility(View.VISIBLE);
            serviceTitleTxt.setValueValue("- " + StringUtils.formatAmount(serviceFee));
        } else {
            serviceTitleTxt.setVisibility(View.GONE);
        }

        if (makeFee > 0) {
            makeTitleTxt.setVisibility(View.VISIBLE);
            makeTitleTxt.setValueValue("- " + StringUtils.formatAmount(makeFee));
        } else {
            makeTitleTxt.setVisibility(View.GONE);
        }

        if (insuranceFee > 0) {
            insuranceFeeTxt.setVisibility(View.VISIBLE);
            insuranceFeeTxt.setValueValue("- " + StringUtils.formatAmount(insuranceFee));
        } else {
            insuranceFeeTxt.setVisibility(View.GONE);
        }

        if (warehousingFee > 0) {
            warehousingFeeTxt.setVisibility(View.VISIBLE);
            warehousingFeeTxt.setValueValue("- " + StringUtils.formatAmount(warehousingFee));
        } else {
            warehousingFeeTxt.setVisibility(View.GONE);
        }

        if (otherFee > 0) {
            otherFeeTxt.setVisibility(View.VISIBLE);
            otherFeeTxt.setValueValue("- " + StringUtils.formatAmount(otherFee));
        } else {
            otherFeeTxt.setVisibility(View.GONE);
        }

        if (ybdkFee > 0) {
            ybdkFeeTxt.setVisibility(View.VISIBLE);
            ybdkFeeTxt.setValueValue("+ " + StringUtils.formatAmount(ybdkFee));
        } else {
            ybdkFeeTxt.setVisibility(View.GONE);
        }

        if (flbdkFee > 0) {
            flbdkFeeTxt.setVisibility(View.VISIBLE);
            flbdkFeeTxt.setValueValue("+ " + StringUtils.formatAmount(flbdkFee));
        } else {
            flbdkFeeTxt.setVisibility(View.GONE);
        }

        // Both branches print "- " followed by a non-negative amount: if normalizeAmount yields
        // -12.5, the row shows "- " plus formatAmount(12.5).
        Double normalizedTotal = StringUtils.normalizeAmount(totalFee);
        if (normalizedTotal >= 0) {
            totalValueTxt.setValueValue("- " + StringUtils.formatAmount(normalizedTotal));
        } else {
            totalValueTxt.setValueValue("- " + StringUtils.formatAmount(Math.abs(normalizedTotal)));
        }

    }

    /**
     * Reports a pay-password result: toggles the fail message and re-enables ok, which the submit
     * handler disabled.
     */
    public void showFailMsg(boolean visible) {
        if (null != failMsgTxt) {
            setViewVisible(failMsgTxt, visible);
        }
        if (null != okBtn) {
            okBtn.setEnabled(true);
        }
    }

    /**
     * Options that are never set keep Java defaults: 0 for ints, false for booleans, null for
     * strings and listeners. Each create() call builds a new dialog from the builder's current
     * state.
     */
    public static class Builder {

        private Context context;

        private ClickListener positiveListener;

        private ClickListener negativeListener;

        private View.OnClickListener clickListener;

        private int type;

        private String content;

        private String title;

        private String okText;

        private String subtitle;

        private String cancelText;

        private boolean cancelable;

        private boolean html;

        private boolean fullScreenWidth;

        private int contentAlign;

        private int gravity;

        private int contentGravity;

        private boolean showCloseIcon;

        /**
         * type selects the layout and binder in setupView and should be one of the MessageDialog
         * type codes.
         */
        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setNegativeListener(ClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveListener(ClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * Sets both back-key cancel and outside-touch cancel on the built dialog.
         */
        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowCloseIcon(boolean showCloseIcon) {
            this.showCloseIcon = showCloseIcon;
            return this;
        }

        public MessageDialog create() {
            return new MessageDialog(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Window gravity; if it is never set, 0 is applied to the window.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Read only by the two-button layout, and only when positive.
         */
        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        /**
         * 单按钮时 1 左对齐，双按钮时 3 左对齐
         */
        public Builder setContentAlign(int contentAlign) {
            // The meaning depends on type: one-button treats 1 as left and two-button treats 3 as
            // left; all other values center.
            this.contentAlign = contentAlign;
            return this;
        }

        /**
         * @param fullScreenWidth false: 宽度为屏幕的75% ; true : 填满屏幕宽度
         */
        public Builder setFullScreenWidth(boolean fullScreenWidth) {
            this.fullScreenWidth = fullScreenWidth;
            return this;
        }

        public Builder setHtml(boolean html) {
            this.html = html;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

    }

    public interface PasswordListener {

        void onReponsePwdClick(String pwd);

        void onFindPayPwdClick();

    }

    /**
     * The listener is read at tap time, so it may be set after create().
     */
    public void setAppClickListener(AppClickListener appClickListener) {
        this.appClickListener = appClickListener;
    }

    /**
     * type is 1 for the first first-install link or the privacy text, and 2 for the second
     * first-install link.
     */
    public interface AppClickListener {
        void onAppClick(int type);
    }

    /**
     * The listener is read at tap time; only the pay-password layout calls it.
     */
    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    /**
     * Clears the password input and hides the fail message before show(), so a reused dialog opens
     * empty. Clearing the text also fires the TextWatcher, which disables ok and grays it.
     * keyVisible additionally schedules the delayed keyboard.
     */
    public void showDialog(boolean keyVisible) {
        if (null != editTxt) {
            editTxt.setText("");
        }
        if (null != failMsgTxt) {
            setViewVisible(failMsgTxt, false);
        }
        show();
        if (keyVisible) {
            showKeyboard();
        }
    }

}
