/*
 * Implements CardRechargeModel with no overrides; Factory.create() returns fresh instances.
 */
package api.cardservice

import app.card.mvp.CardRechargeModel

class CardEmptyApiImpl : CardRechargeModel {
    companion object Factory {
        fun create(): CardEmptyApiImpl {
            return CardEmptyApiImpl()
        }
    }
}
