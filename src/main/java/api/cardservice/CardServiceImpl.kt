/*
 * Implements CardAccountModel and adds only a factory for new instances.
 */
package api.cardservice

import app.card.mvp.CardAccountModel

class CardServiceImpl : CardAccountModel {
    companion object {
        fun create(): CardServiceImpl = CardServiceImpl()
    }
}
