package com.lansalix.ylxcommonlib.widgets.foucsurfaceview;

/**
 * 对焦区域缩放动画接口，用于自定义缩放动画
 */

public interface FocusAnimator {

    /**
     * 开始动画
     * @param duration 动画时长
     */
    void start(long duration);

    /**
     * 取消动画
     */
    void cancel();

    /**
     * 动画监听器，用于定义动画执行过程事件。
     * @param listener 监听器，为null时忽略
     */
    void setListener(FocusAnimatorListener listener);
}
