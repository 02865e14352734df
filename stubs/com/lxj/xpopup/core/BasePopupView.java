// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry serves: a popup that,
// when shown, lays itself over the whole activity (with a dim background unless told otherwise),
// holds its content (the subclass's getImplLayoutId layout), and goes away on dismiss(), a tap
// outside the content or the back key. Its life: initPopupContent and onCreate once, then onShow /
// onDismiss each time; the PopupListener set through the builder hears the same.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private boolean isCreated;
    private boolean isShowing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content into place; subclasses that override it call super first, then find their views. */
    protected void initPopupContent() {
        addImplContent(this);
        View content = getPopupContentView();
        if (content != null && content.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = Gravity.CENTER;
            }
        }
    }

    /** Inflates the content layout into container, once. */
    protected void addImplContent(ViewGroup container) {
        if (container.getChildCount() > 0 || getImplLayoutId() == 0) {
            return;
        }
        container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
    }

    /** Runs once, the first time the popup is shown, after initPopupContent. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has gone. */
    protected void onDismiss() {
    }

    /** The part of the popup that holds the content (what a tap outside of closes it). */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public boolean isShow() {
        return isShowing;
    }

    public boolean isDismiss() {
        return !isShowing;
    }

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Lays the popup over its activity's window and shows it. */
    public BasePopupView show() {
        if (isShowing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return this;
        }
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        applyShadow();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        isShowing = true;
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    protected void applyShadow() {
        int shadow = popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : SHADOW_COLOR;
        setBackgroundColor(popupInfo.hasShadowBg ? shadow : Color.TRANSPARENT);
    }

    /** Takes the popup off the screen. */
    public void dismiss() {
        if (!isShowing) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        isShowing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    /** Runs the leaving animation before a dismiss(); this stand-in animates nothing. */
    protected void doDismissAnimation() {
    }

    /** Dismisses, then runs after. */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) {
            after.run();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delay);
    }

    /** Whether the point (in this view's coordinates) lies on the content. */
    protected boolean isOnContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) {
            return false;
        }
        Rect r = new Rect();
        content.getHitRect(r);
        return r.contains((int) x, (int) y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !isOnContent(event.getX(), event.getY())) {
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShowing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
