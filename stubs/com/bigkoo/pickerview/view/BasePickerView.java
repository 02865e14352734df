// Stand-in for PickerView's BasePickerView (com.bigkoo.pickerview), which no registry serves: lays the
// picker over the activity at the bottom (or, as a dialog, in the middle of a window of its own, above
// whatever window is showing) with a title bar of cancel, title and confirm, and the wheels below;
// confirm hands the choice to the listener and closes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Builds the frame in code and shows or removes it at once, with no slide animation, unlike
 * PickerView, which inflates its base layout and animates the picker in and out.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected FrameLayout rootView;
    protected LinearLayout contentContainer;
    private boolean showing;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
    }

    protected int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Builds the frame; body is the wheels' view, used when no custom layout is given. */
    protected View initViews(View body) {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setId(R.id.content_container);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, mPickerOptions.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        if (mPickerOptions.isDialog) {
            lp.leftMargin = lp.rightMargin = dp(30);
        }
        rootView.addView(contentContainer, lp);

        View content;
        // A layoutRes of 0 means the title bar and wheels are built in code here; PickerView
        // always inflates a layout, its own when none is given.
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(content);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(content);
            }
        } else {
            contentContainer.addView(topBar());
            body.setBackgroundColor(mPickerOptions.bgColorWheel);
            contentContainer.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            content = body;
        }
        return content;
    }

    private View topBar() {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(R.id.rv_topbar);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        barButton(bar, R.id.btnCancel, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel,
                RelativeLayout.ALIGN_PARENT_LEFT, false);
        barButton(bar, R.id.btnSubmit, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm,
                RelativeLayout.ALIGN_PARENT_RIGHT, true);
        TextView title = new TextView(context);
        title.setId(R.id.tvTitle);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, tlp);
        return bar;
    }

    /**
     * A button of the title bar at one side (rule); it closes the picker, handing the choice over
     * first when it confirms.
     */
    private void barButton(RelativeLayout bar, int id, String text, int color, int rule, final boolean confirms) {
        TextView b = new TextView(context);
        b.setId(id);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        b.setGravity(Gravity.CENTER);
        b.setPadding(dp(15), 0, dp(15), 0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        bar.addView(b, lp);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirms) {
                    returnData();
                }
                dismiss();
            }
        });
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Hands the current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        if (mPickerOptions.isDialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(rootView);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setCancelable(mPickerOptions.cancelable);
                dialog.setOnDismissListener(d -> showing = false);
            }
            dialog.show();
            showing = true;
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            // Unwraps the context to find the activity and shows nothing when there is none or it
            // is finishing; PickerView instead casts the context straight to Activity, which
            // throws for any other context.
            Activity activity = activityOf(context);
            if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
                return;
            }
            decor = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Removes the view at once, where PickerView first plays its slide-out animation and detaches
     * the view only when that ends.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
