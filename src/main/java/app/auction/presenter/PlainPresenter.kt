/*
 * Presenter that supplies CardEmptyPresenter with the model from CardBaseApiImpl.create(). Its
 * lifecycle hooks are empty, and it keeps no state or requests of its own.
 */
package app.auction.presenter

import app.card.mvp.CardBaseApi
import app.card.mvp.CardEmptyPresenter
import api.cardservice.CardBaseApiImpl

class PlainPresenter : CardEmptyPresenter() {
    override fun onStart() {
    }

    override fun getModel(): CardBaseApi? {
        return CardBaseApiImpl.create()
    }

    override fun onRefresh() {
    }

    companion object Factory {
        fun create(): PlainPresenter {
            return PlainPresenter()
        }
    }
}
