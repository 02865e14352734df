package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

/**
 * Only loadRecords is added; everything else comes from BasePresenter.
 */
public abstract class CardDrawPresenter extends BasePresenter<CardEmptyView, CardQueryApi> {
    public abstract void loadRecords(String msg);
}
