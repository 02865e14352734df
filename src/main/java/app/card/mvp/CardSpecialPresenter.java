/*
 * Abstract presenter on raw BasePresenter that declares no members of its own.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSpecialPresenter extends BasePresenter {


}
