/*
 * View callback that receives a typed list of CardFreightsBean.
 */
package app.card.mvp;

import com.syvazo.bean.CardFreightsBean;

import java.util.List;

public interface CardTagView {

    void showTags(List<CardFreightsBean> list);
}
