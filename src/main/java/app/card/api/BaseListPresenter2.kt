package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * Presenter of the market search entry page, typed by its view and model.
 */
abstract class BaseListPresenter2<V, M> : BasePresenter<V, M>()
