package com.online.module.mvp.ui.adapter.listener;

/**
 * Item click callback; T fixes the data type passed with each click.
 */
public interface AdapterItemListener<T>{

    /** item点击事件
     *    item position
     *           T
     * */
     void onItemClick(int position, T data);

}
