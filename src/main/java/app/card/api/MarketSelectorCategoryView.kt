package app.card.api

/**
 * The category picker of the publish page.
 */
interface MarketSelectorCategoryView {
    fun onCategoriesLoaded(list: MutableList<Any>?)
}
