/*
 * Gives the fee presenter base a CardBindImpl model and leaves onStart and onRefresh empty, so it
 * adds no state or requests of its own.
 */
package app.market

import app.card.api.CardFeeApi
import app.card.api.CardFeePresenter
import app.card.remote.CardBindImpl

class PlaceholderPresenter : CardFeePresenter() {
    override fun getModel(): CardFeeApi {
        return CardBindImpl.create()
    }

    override fun onStart() {
    }

    override fun onRefresh() {
    }

    companion object {
        fun create(): PlaceholderPresenter {
            return PlaceholderPresenter()
        }
    }
}
