/*
 * Declares the single callback through which a view receives one loaded email detail bean.
 */
package com.online.module.mvp.ui.view;

import com.online.module.bean.EmailDetailBean;

public interface IEmailDetailVew {
    void onLoadDetail(EmailDetailBean emailDetailBean);
}
