/*
 * Callback for a click on a channel category item, passing its AlreadySubscribeBean and view.
 */
package shop.callback;

import android.view.View;

import com.lansalix.www.bean.AlreadySubscribeBean;

public abstract interface ChannelCategoryListener {

    public abstract void onChannelCategoryClick(AlreadySubscribeBean itemBean, View view);
}
