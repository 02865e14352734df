/*
 * Presenter that supplies CardSpecialPresenter with the model from CardPayRemoteSource.create().
 * Its lifecycle hooks are empty, and it keeps no state and sends no requests of its own.
 */
package app.auction.presenter

import app.card.mvp.CardPayModel
import app.card.mvp.CardSpecialPresenter
import api.cardservice.CardRemoteSourceG as CardPayRemoteSource

class PlainListPresenter : CardSpecialPresenter() {
    override fun onStart() {
    }

    override fun getModel(): CardPayModel? {
        return CardPayRemoteSource.create()
    }

    override fun onRefresh() {
    }

    companion object Factory {
        fun create(): PlainListPresenter {
            return PlainListPresenter()
        }
    }
}
