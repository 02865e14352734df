package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * The category picker of the publish page.
 */
abstract class MarketSelectorCategoryPresenter : BasePresenter<MarketSelectorCategoryView, CardNoticeApi>() {
    abstract fun loadCategories(noticeId: String?)
}
