package com.ralmetro.mvp.ui.fragment

/**
 * A category was picked in the category sheet.
 */
interface CategorySelectListener {
    fun onCategorySelected(categoryId: String, categoryName: String)
}
