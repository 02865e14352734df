/*
 * Presenter whose lifecycle and data hooks do nothing; its only behaviour is returning the model
 * from CardEmptyApiImpl.create.
 */
package app.auction.presenter

import api.cardservice.CardEmptyApiImpl
import app.card.mvp.CardRechargeModel
import app.card.mvp.CardTradeMarkPresenter

class TradeCornerPresenter : CardTradeMarkPresenter() {

    companion object {
        fun create(): TradeCornerPresenter {
            return TradeCornerPresenter()
        }
    }

    override fun onStart() {

    }

    override fun getTradeCornerMarkData() {

    }

    override fun getModel(): CardRechargeModel {
        return CardEmptyApiImpl.create()
    }

    override fun onRefresh() {

    }

}
