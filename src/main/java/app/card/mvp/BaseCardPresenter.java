/*
 * Abstract presenter base that extends the raw BasePresenter type and declares no members.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class BaseCardPresenter extends BasePresenter {
}
