/*
 * View callbacks for a payment step: the created order, a loading state with a message, a move to
 * the login page, pay-button enabling, the password check outcome, fee details, the available pay
 * types, and order-creation failure.
 */
package app.card.mvp;

import com.syvazo.bean.CardPayFeeBean;
import com.syvazo.bean.CardPayOrderMsgBean;

import java.util.List;

public interface CardPayStepView {

    void showPayOrder(CardPayOrderMsgBean result);

    void onLoadView(boolean show, String message);

    void onToLoginPageView();

    void setPayEnable(boolean enable);

    void checkPwdResult(boolean isOk, String msg);

    void showPayFee(CardPayFeeBean result);

    void responsePayTypes(List opList);

    void responseCreateOrderFail(String errorMsg);
}
