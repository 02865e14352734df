/*
 * View callback that receives the BUserRechargePayTipBean type that CardPayTipApi.getPayTip emits.
 */
package app.card.mvp;

import com.online.module.bean.BUserRechargePayTipBean;

public interface UserRechargeTipView {

    void responsePayTip(BUserRechargePayTipBean bean);
    
}
