/*
 * Presenter over CardActionView and CardUploadApi. It declares showSpecial and showSpecialDetail
 * for a CardSpecialBean, showSpecialError for a message, and showSpecialDialog, which needs an
 * Android Context and content text.
 */
package app.card.mvp;

import android.content.Context;

import com.syvazo.bean.CardSpecialBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSpecialPresenter2 extends BasePresenter<CardActionView, CardUploadApi> {
    public abstract void showSpecial(CardSpecialBean cardSpecialBean);
    public abstract void showSpecialError(String msg);
    public abstract void showSpecialDetail(CardSpecialBean cardSpecialBean);
    public abstract void showSpecialDialog(Context context, String content);

}
