/*
 * Display callbacks a presenter calls on its view, plus initPresenter, which supplies that
 * presenter.
 */
package com.lansalix.ylxcommonlib.base;

/**
 *描述：view层
 */
public interface BaseView {

    public void showToast(String content);

    public void hideProgressDialog();
    public void showProgressDialog(String content);
    public void  hideWaitDialog();
    public  void showWaitDialog(String content);

    public BasePresenter initPresenter();

}
