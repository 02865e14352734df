package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

/**
 * Only showDrawResult is added; everything else comes from BasePresenter.
 */
public abstract class CardDrawPresenter extends BasePresenter {
    public abstract void showDrawResult(String msg);
}
