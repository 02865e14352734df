/*
 * Shows a purchase dialog with a price, an agreement check icon and a tappable agreement sentence,
 * and reports actions to a ZDialogGreenVipInterface. The shared agreed flag starts true. Both the
 * check icon and the leading words of the sentence flip it through toggleChecked, which keeps the
 * icon in step. The ok button proceeds only while agreed is true, and this dialog can be closed by
 * back or by touching outside it.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogGreenVipInterface;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import app.util2.ToastUtils;

public class GreenVipDialog extends Dialog {

    private Context context;
    /**
     * True means agreed. It must match the icon shown, so change it only through toggleChecked.
     */
    private boolean agreed = true;
    private ZTextView allowTextView,okButton;
    private ZImageView checkedButton;
    private ZBTextView priceTextView;

    /**
     * Boxed value printed as it is into the price text.
     */
    private Double price;
    private ZDialogGreenVipInterface listener;

    public GreenVipDialog(Context context, Double price) {
        super(context, R.style.z_zhao_dialog);
        this.context = context;
        this.price = price;
        initDialog();
    }

    private void toggleChecked() {
        agreed = !agreed;
        if(agreed){
            checkedButton.setImageResource(R.mipmap.app_init_checked_icon);
        }else {
            checkedButton.setImageResource(R.mipmap.app_init_unchecked_icon);
        }
    }

    private void initDialog() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.app_dialog_green_vip_layout, null);
        bindViews(rootView);
        setContentView(rootView);

        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();

        // Must come after bindViews, since it fills priceTextView and allowTextView.
        setupAgreementText();

        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();  //获得对话框当前的参数值
        lp.width = (int) (dm.widthPixels * 0.75); //宽度为屏幕的四分之三

        lp.horizontalMargin = 0.f;
        mWindow.getDecorView().setPadding(0, 0, 0, 0);

        mWindow.setGravity(Gravity.CENTER);   //设置对话框位置为屏幕中间

        mWindow.setAttributes(lp);
        // 触摸屏幕外可退出
        setCanceledOnTouchOutside(true);
        //按返回键可退出
        setCancelable(true);
    }

    private void setupAgreementText() {
        // The span offsets below depend on this exact text. The first five characters are the
        // lead-in phrase. Characters 5 to 19 are the bracketed agreement title, which runs to the
        // end of the 19-character string. Editing the text means updating both ranges.
        String allowStr = "开通即认可《星河商城绿卡会员服务协议》";
        //创建一个 SpannableString对象
        SpannableString sp = new SpannableString(allowStr);
        //设置点击事件
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the lead-in phrase toggles agreement, the same as tapping the check
                // icon.
                toggleChecked();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
                //更改默认颜色
                ds.setColor(ContextCompat.getColor(context, R.color.flag_color_555555));
            }
        }, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The agreement title only reports onToWebClick, and nothing happens when no
                // listener is set.
                if(listener != null){
                    listener.onToWebClick();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);
                //更改默认颜色
                ds.setColor(ContextCompat.getColor(context, R.color.flag_color_618AD5));
            }
        }, 5, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses string concatenation of the Double. For example, 99.0 shows as ¥99.0, and a null
        // price shows as ¥null.
        priceTextView.setText("¥"+price);
        allowTextView.setText(sp);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
        // highlight hides the colour that would flash on press.
        allowTextView.setMovementMethod(LinkMovementMethod.getInstance());
        allowTextView.setHighlightColor(Color.TRANSPARENT);
    }


    private void bindViews(View rootView){
        checkedButton = rootView.findViewById(R.id.mCheckedBtn);
        allowTextView = rootView.findViewById(R.id.mBottomAllowTxt);
        priceTextView = rootView.findViewById(R.id.mPriceTxt);
        okButton = rootView.findViewById(R.id.mOkBtn);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When agreement is unchecked, a toast is shown and the dialog stays open.
                if(!agreed){
                    ToastUtils.show("请勾选星河商城绿卡会员服务协议");
                    return;
                }

                if(listener != null){
                    listener.onOkClick();
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        checkedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleChecked();
            }
        });
    }

    public void setListener(ZDialogGreenVipInterface listener) {
        this.listener = listener;
    }
}
