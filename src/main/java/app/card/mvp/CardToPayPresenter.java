package app.card.mvp;

import com.syvazo.bean.params.CardToPayParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

import java.math.BigDecimal;

public abstract class CardToPayPresenter extends BasePresenter<CardPayStepView, CardPwdApi> {

    /**
     * paidMoney is an int, both ids are BigDecimal, and useWallet is a nullable boxed Long.
     */
    public abstract void getPaymentChanneslType(int paidMoney, String s, BigDecimal packageId, BigDecimal letterId, Long useWallet);

    public abstract void setPayAmount(double amount);

    public abstract void setPayCode(String payCode);

    public abstract void submitPay(CardToPayParamBean payParams);

    public abstract void checkPwd(String password);

}
