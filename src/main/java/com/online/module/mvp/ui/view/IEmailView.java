/*
 * Declares the callbacks a view implements to receive a loaded email list or a load failure, and
 * to switch its refresh and bottom states.
 */
package com.online.module.mvp.ui.view;

import com.online.module.bean.EmailBean;

import java.util.List;

public interface IEmailView {

    void successLoadEmailBean(List<EmailBean> list);

    void errorLoadEmailBean();

    void setBottomShow(boolean isBottom);
    
    void showPullUp();

    void showPullDown();

    void showPullEnd();
    /**设置刷新*/
    void setRefreshListener();
}
