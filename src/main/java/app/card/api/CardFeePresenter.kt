package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseView

/**
 * Presenter of the market category page, an H5 page: it sends no requests of its own.
 */
abstract class CardFeePresenter : BasePresenter<BaseView, CardFeeApi>()
