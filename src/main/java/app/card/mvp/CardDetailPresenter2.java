/*
 * Presenter over CardDetailView and CardApi. It declares display steps for a CardDetailBean, an
 * error title, a message and a tip, plus argument-free load and refresh and an update that pairs a
 * bean with a status.
 */
package app.card.mvp;

import android.content.Context;

import com.syvazo.bean.CardDetailBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

import java.util.List;

public abstract class CardDetailPresenter2 extends BasePresenter<CardDetailView, CardApi> {
    public abstract void showCardDetail(CardDetailBean cardDetailBean,int from);
    public abstract void showCardError(String title);
    public abstract void showCardMessage(String message);
    public abstract void showCardTip(String message);

    public abstract void loadCardDetail();
    public abstract void refreshCardDetail();
    public abstract void updateCardDetail(CardDetailBean cardDetailBean,int status);
    /**
     * items and cards are raw Lists, so implementations read their elements as Object and must
     * cast them.
     */
    public abstract void showCardDialog(Context context, List items, List cards);
}
