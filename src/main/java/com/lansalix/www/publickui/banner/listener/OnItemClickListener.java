/*
 * Callback that receives only the integer position of a clicked item.
 */
package com.lansalix.www.publickui.banner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
