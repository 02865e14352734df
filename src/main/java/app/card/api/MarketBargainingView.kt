package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView

/**
 * Presenter of the bargain result page; the page only shows what it was started with, so the
 * presenter adds no requests of its own.
 */
abstract class MarketBargainingView : BasePresenter<BaseView, CardSupportApi>()
