/*
 * Supplies CardPayModel through a factory and overrides no member.
 */
package api.cardservice

import app.card.mvp.CardPayModel

class CardRemoteSourceG : CardPayModel {


    companion object {

        fun create(): CardRemoteSourceG {
            return CardRemoteSourceG()
        }

    }

}
