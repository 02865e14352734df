package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * The first publish step: the category list and the check of a chosen category.
 */
abstract class BaseCategoryPresenter : BasePresenter<CategoryView, CardStatusApi>() {
    abstract fun loadCategoryDetail(categoryId: String)
    abstract fun loadCategoryList()
}
