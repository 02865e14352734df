package presenter

import app.auction.presenter.AuctionListPresenter
import app.card.mvp.CardDrawPresenter

/**
 * Hands the card screens their presenters; the bid-record screen gets the paged bid list.
 */
class CardPresenterFactory private constructor() {

    fun createRecordPresenter(): CardDrawPresenter = AuctionListPresenter.create()

    companion object {
        val instance = CardPresenterFactory()
    }
}
