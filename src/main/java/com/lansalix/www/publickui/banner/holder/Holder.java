/*
 * Splits a page holder into two steps: creating its view from a context, then binding one typed
 * item to it by position.
 */
package com.lansalix.www.publickui.banner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /**
     * 创建View
     */
    View createView(Context context);

    /**
     * 绑定数据
     */
    void UpdateUI(Context context, int position, T data);
}
