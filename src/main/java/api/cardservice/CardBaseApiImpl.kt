/*
 * Declares CardBaseApi with no overrides; Factory.create() returns new instances.
 */
package api.cardservice

import app.card.mvp.CardBaseApi

class CardBaseApiImpl : CardBaseApi {
    companion object Factory {
        fun create(): CardBaseApiImpl {
            return CardBaseApiImpl()
        }
    }
}
