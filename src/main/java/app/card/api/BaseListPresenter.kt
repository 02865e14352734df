package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * Name suggestions of the publish page.
 */
abstract class BaseListPresenter : BasePresenter<SearchView, CardSettingsApi>() {
    abstract fun searchGoods(keyword:String?, categoryId:String)
}
