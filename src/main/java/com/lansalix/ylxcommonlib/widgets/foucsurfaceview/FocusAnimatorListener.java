package com.lansalix.ylxcommonlib.widgets.foucsurfaceview;

/**
 * 对焦区域缩放动画监听接口
 */

public interface FocusAnimatorListener {

    /**
     * 动画开始回调
     */
    void onStart();

    /**
     * 动画更新监听
     * @param fraction 动画执行进度
     */
    void onProgress(float fraction);

    /**
     * 动画结束回调
     */
    void onEnd();


}
