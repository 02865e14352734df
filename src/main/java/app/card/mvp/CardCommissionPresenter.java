/*
 * Presenter over CardMerchantView and MerchantMsgApi. commitCommission takes a nullable Integer
 * type with account strings, and getMerchantMsg takes a message.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardCommissionPresenter extends BasePresenter<CardMerchantView, MerchantMsgApi> {
    public abstract void commitCommission(Integer type,String account,String accountName);
    public abstract void getMerchantMsg(String message);

}
