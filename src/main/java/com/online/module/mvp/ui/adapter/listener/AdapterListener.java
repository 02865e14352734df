/*
 * Callback an adapter owner implements to refresh list item state.
 */
package com.online.module.mvp.ui.adapter.listener;

public interface AdapterListener {

    /**
     * 刷新列表item状态
     */
    void  onRefreshListState();
}
