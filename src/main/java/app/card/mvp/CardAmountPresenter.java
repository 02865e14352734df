package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardAmountPresenter extends BasePresenter<CardAmountView, CardSearchApi> {
    /**
     * filterIndex is an Integer, so null compiles, and unboxing it in an implementation throws
     * NullPointerException.
     */
    public abstract void setAmount(Integer filterIndex);
    public abstract void setAmountMessage(String cardId,int position);
}
