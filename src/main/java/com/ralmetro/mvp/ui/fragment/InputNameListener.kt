package com.ralmetro.mvp.ui.fragment

/**
 * The name sheet returned the item name (typed, or a picked suggestion).
 */
interface InputNameListener {
    fun onInputName(value: String?)
}
