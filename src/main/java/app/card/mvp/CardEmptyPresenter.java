/*
 * Extends BasePresenter with no type arguments, so inherited generic members use erased types.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardEmptyPresenter extends BasePresenter {
}
