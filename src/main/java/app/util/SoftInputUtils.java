/*
 * Tracks the on-screen keyboard of one activity through a global layout listener and reports each
 * change in its height to a single callback. The height is the gap between the bottom of the decor
 * view and the bottom of the visible window frame, with a gap no larger than the navigation bar
 * taken as "closed" and kept as the baseline. All state is static, so only the most recent
 * addSoftInputListener registration is tracked, and removeSoftInputListener detaches that one and
 * clears both the listener and the callback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * 作用：监听软键盘弹出和收起、隐藏软键盘的工具类
 */
public abstract class SoftInputUtils {
    //记录上一次的键盘高度
    private static int lastSoftInputHeight;
    /**
     * Only one callback exists at a time; a new registration replaces it.
     */
    private static SoftInputListener softInputListener;
    /**
     * Gap measured while the keyboard is closed, subtracted from later readings so the result
     * counts only the keyboard.
     */
    private static int baseHeight;

    // 监听布局的变化回调的监听器
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 计算键盘高度
     *
     * @param activity 当前页面的Activity
     * @return 键盘高度
     */
    private static int computeKeyboardHeight(Activity activity) {
        if (null == activity) {
            return 0;
        }
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        activity = activityWeakReference.get();
        if (null == activity) {
            return 0;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (null == decorView) {
            return lastSoftInputHeight;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        //软键盘高度 = 屏幕 - 底部高度 - 应用内容区域高度
        int softInputHeight = Math.abs(decorView.getBottom() - rect.bottom);
        if (softInputHeight <= getNavigationBarHeight()) {//不超过导航栏高度时视为键盘未弹出，记录为基准高度
            baseHeight = softInputHeight;
            return 0;
        }
        // For example, with a 126 px navigation bar a closed reading of 126 sets baseHeight to 126
        // and returns 0, and a later gap of 926 returns 800.
        return softInputHeight - baseHeight;
    }
    /**
     * 获取底部导航栏高度
     *
     * @return 导航栏高度，取不到时为0
     */
    private static int getNavigationBarHeight() {
        // Reads the framework's own dimension resource; if that resource is absent, 0 is returned,
        // so any nonzero gap counts as an open keyboard.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId == 0) {
            return 0;
        }
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * 隐藏软键盘
     *
     * @param view 需要托管开启或关闭软键盘的View
     */
    public static void hideKeyboard(View view) {
        //获取软键盘的输入法管理实例
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //关闭软键盘
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * 添加软键盘监听
     *
     * @param activity 监听的页面的Activity
     * @param listener 监听的回调接口
     */
    public static void addSoftInputListener(Activity activity, SoftInputListener listener) {
        // The starting height is measured before the listener is attached, so the first callback
        // fires only when the height actually changes.
        if (null == activity) {
            return;
        }
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        final Activity currentActivity = activityWeakReference.get();
        if (null == currentActivity) {
            return;
        }
        // The flag is cleared only when it is set; the rest of the window flags are left alone.
        if ((currentActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            //清除FLAG_LAYOUT_NO_LIMITS设置
            currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        //获取布局根视图
        final FrameLayout contentView = (FrameLayout) currentActivity.findViewById(android.R.id.content);
        //计算键盘初始状态下的高度
        lastSoftInputHeight = computeKeyboardHeight(currentActivity);
        // A second call overwrites this and layoutListener, while the listener added earlier stays
        // attached to its own view tree.
        softInputListener = listener;
        // 监听布局的变化回调的监听器
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 没设置 软键盘监听
                if (null == softInputListener) {
                    return;
                }
                //计算当前键盘的高度
                int currentSoftInputHeight = computeKeyboardHeight(currentActivity);
                //高度有变化时才回调
                if (lastSoftInputHeight != currentSoftInputHeight) {
                    // lastSoftInputHeight is updated only after the callback returns, so the
                    // callback sees the new height as an argument and the old one is still stored.
                    softInputListener.onSoftInputChanged(currentSoftInputHeight);
                    lastSoftInputHeight = currentSoftInputHeight;
                }
            }
        };
        //添加一个全局布局监听器进行计算
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
    /**
     * 移除软键盘监听
     *
     * @param activity 监听的页面的Activity
     */
    public static void removeSoftInputListener(Activity activity) {
        if (null == activity) {
            return;
        }
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        activity = activityWeakReference.get();
        if (null == activity) {
            return;
        }
        //移除监听
        activity.findViewById(android.R.id.content).getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        //手动释放
        layoutListener = null;
        // Clearing the callback also makes any listener still attached return at once, because
        // onGlobalLayout checks it first.
        softInputListener = null;
    }
    /**
     * 键盘监听的回调接口
     */
    public interface SoftInputListener {
        void onSoftInputChanged(int keyboardHeight);
    }
}
