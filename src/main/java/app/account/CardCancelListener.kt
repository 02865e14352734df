package app.account

/**
 * A confirmed "close order" on a row of the special-deal list.
 */
interface CardCancelListener {
    fun onCancelClick(position: Int, id: String)
}
