/*
 * View contract: a detail bean, a commission image with success and clear states, user and card
 * lists as raw Lists, loading, an empty state and a page number.
 */
package app.card.mvp;

import com.syvazo.bean.CardDetailBean;
import com.online.module.bean.params.BCommissionImgParamBean;

import java.util.List;

public interface CardDetailView {
    void showCardDetailInfo(CardDetailBean cardDetailBean);
    void showCommissionImage(BCommissionImgParamBean bCommissionImgParamBean);
    void showCommissionSuccess();
    void clearCommission();
    void showCardUsers(List users);

    void showLoading();

    void showEmptyView();
    void showCardList(List cardListBeans);
    void showCardPage(int page);


}
