/*
 * Binds a MarketSimpleView to a CardLimitImpl model made by CardLimitImpl.create(). Its start and
 * refresh hooks are empty, so it starts no loading of its own.
 */
package app.market

import app.card.api.BaseListPresenter2
import app.card.api.CardLimitApi
import app.card.api.MarketSimpleView
import app.card.remote.CardLimitImpl

internal class SimplePresenter : BaseListPresenter2<MarketSimpleView?, CardLimitImpl>() {
    public override fun getModel(): CardLimitImpl {
        return CardLimitImpl.create()
    }

    public override fun onStart() {}
    public override fun onRefresh() {}
    companion object {
        fun newInstance(): SimplePresenter {
            return SimplePresenter()
        }
    }
}
