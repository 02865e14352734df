/*
 * Gives the MarketBargainingView base a CardSupportImpl model. onStart and onRefresh are empty, so
 * it adds no state or requests of its own.
 */
package app.market

import app.card.api.CardSupportApi
import app.card.api.MarketBargainingView
import app.card.remote.CardSupportImpl

class StubPresenter : MarketBargainingView() {

    override fun getModel(): CardSupportApi {
        return CardSupportImpl.create()
    }

    override fun onStart() {
    }

    override fun onRefresh() {
    }

    companion object {
        fun create(): StubPresenter {
            return StubPresenter()
        }
    }
}
