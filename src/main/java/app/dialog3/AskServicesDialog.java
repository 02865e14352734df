/*
 * Shows a centered dialog that the user cannot cancel, offering business or customer service, and
 * forwards its button taps to a ZDialogKeFuInterface. The constructor inflates the layout, wires
 * the four buttons and sizes the window. The listener comes later through setListener and is read
 * only when a button is tapped, so it can be set at any time before the user taps.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogKeFuInterface;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public class AskServicesDialog extends Dialog {

    private Context context;
    private ZDialogKeFuInterface listener;
    public AskServicesDialog(Context context) {
        super(context, R.style.z_zhao_dialog);
        this.context = context;
        initDialog();
    }


    private void initDialog() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.app_dialog_ask_services_layout, null);
        bindViews(rootView);
        setContentView(rootView);
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();  //获得对话框当前的参数值
        // Width is three quarters of the screen width in pixels. For example, a 1080 px screen
        // gives 810, and the cast drops any fraction.
        lp.width = (int) (dm.widthPixels * 0.75); //宽度为屏幕的四分之三

        lp.horizontalMargin = 0.f;
        // Removing the decor padding lets the content fill the whole computed width.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);

        mWindow.setGravity(Gravity.CENTER);   //设置对话框位置为屏幕中间

        // Changes to the attributes take effect only once they are written back to the window.
        mWindow.setAttributes(lp);
        // 触摸屏幕不退出
        setCanceledOnTouchOutside(false);
        //按返回键不退出
        setCancelable(false);
    }


    private void bindViews(View rootView){
        FrameLayout b_frameLayout = rootView.findViewById(R.id.business_service_img_btn);
        FrameLayout c_frameLayout = rootView.findViewById(R.id.customer_service_img_btn);
        ZMTextView cancelButton = rootView.findViewById(R.id.m_cancel_btn);
        ZMTextView okButton = rootView.findViewById(R.id.m_ok_btn);

        b_frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The business, customer-service and cancel taps act only when a listener is set.
                // Without one, these taps leave the dialog open.
                if(listener != null){
                    listener.onAskBusinessClick();
                    // Here the callback runs before dismiss, while cancel dismisses first and then
                    // reports onBackClick.
                    dismiss();
                }
            }
        });

        c_frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onAskCustomerServiceClick();
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    dismiss();
                    listener.onBackClick();
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ok button only closes the dialog and reports nothing to the listener.
                dismiss();
            }
        });
    }

    public void setListener(ZDialogKeFuInterface listener) {
        this.listener = listener;
    }
}
