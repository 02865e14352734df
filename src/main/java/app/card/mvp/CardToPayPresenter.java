package app.card.mvp;

import com.syvazo.bean.params.CardToPayParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

import java.math.BigDecimal;

public abstract class CardToPayPresenter extends BasePresenter<CardPayStepView, CardPwdApi> {

    /**
     * type is an int, balance and payTotalAmount are BigDecimal, and saleScore is a nullable boxed Long.
     */
    public abstract void getPaymentChanneslType(int type, String feeDesc, BigDecimal balance, BigDecimal payTotalAmount, Long saleScore);

    public abstract void setPayAmount(double amount);

    public abstract void setPayCode(String payCode);

    public abstract void submitPay(CardToPayParamBean payParams);

    public abstract void checkPwd(String password);

}
