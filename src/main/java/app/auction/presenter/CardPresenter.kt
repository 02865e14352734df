/*
 * Binds BaseCardPresenter to a CardAccountModel. Apart from choosing the model and the create()
 * factory, all behaviour comes from the base class.
 */
package app.auction.presenter

import api.cardservice.CardServiceImpl
import app.card.mvp.BaseCardPresenter
import app.card.mvp.CardAccountModel

class CardPresenter : BaseCardPresenter() {
    companion object {
        fun create(): CardPresenter {
            return CardPresenter()
        }
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    /**
     * The model comes from CardServiceImpl.create(); onStart and onRefresh do nothing.
     */
    override fun getModel(): CardAccountModel {
        return CardServiceImpl.create()
    }
}
