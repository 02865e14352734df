package app.account

/**
 * The follow button of a card row was tapped: the row's position and the card id.
 */
interface CardFollowCallback {
    fun onFollowClick(position: Int, id: String)
}
