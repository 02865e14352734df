/*
 * Shows a centred dialog, three quarters of the screen wide, that asks for the login password to
 * confirm cancelling the account. The field starts masked, and the eye button flips between masked
 * and plain text. Confirm does nothing while the trimmed password is empty. Otherwise it closes
 * the dialog and then hands the password to the listener. Cancel closes the dialog and then calls
 * the listener's back action. Neither a touch outside nor the back key closes it.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.databinding.AppDialogOffAccountLayoutBinding;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogOffAccountInterface;

/**
 * The last step of cancelling the account: the user types the login password and confirms (the
 * listener gets the password), or backs out (the listener's back action). The eye button shows or
 * hides the password. Like {@link AskServicesDialog}, it closes only through its buttons.
 */
public class OffAccountDialog extends Dialog {

    private final AppDialogOffAccountLayoutBinding binding;
    private ZDialogOffAccountInterface listener;
    private boolean passwordShown;

    public OffAccountDialog(Context context) {
        super(context, R.style.z_zhao_dialog);
        binding = AppDialogOffAccountLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a screen 1080 pixels wide gives a dialog 810 pixels wide.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // Blocks closing by an outside touch. The next line also blocks the back key, so only the
        // buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.mLoginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        binding.mSeeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordShown = !passwordShown;
                binding.mLoginPwdEt.setTransformationMethod(passwordShown
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the switch. For example, with
                // 8 characters typed it lands at 8.
                binding.mLoginPwdEt.setSelection(binding.mLoginPwdEt.getText().length());
            }
        });
        binding.mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = binding.mLoginPwdEt.getText().toString().trim();
                // Blank or spaces-only input leaves the dialog open and calls nothing.
                if (TextUtils.isEmpty(pwd)) {
                    return;
                }
                // The dialog closes before the listener runs, so the listener sees it already
                // dismissed.
                dismiss();
                if (listener != null) {
                    listener.onAskBusinessClick(pwd);
                }
            }
        });
        binding.mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
    }

    /**
     * Optional. With no listener, Confirm and Cancel still close the dialog.
     */
    public void setOffAccountListener(ZDialogOffAccountInterface listener) {
        this.listener = listener;
    }
}
