package app.card.remote

import app.card.api.CardSupportApi

/**
 * 该类实现了 CardSupportApi 接口，并提供卡片支持工厂方法，用于创建卡片支持实例。
 *
 * 同时，它还提供一个工厂对象 CardSupportImplFactory，用于创建 CardSupportImpl 的实例。
 */
class CardSupportImpl : CardSupportApi {

    companion object CardSupportImplFactory {
        /**
         * Each call returns a new instance. The class holds no state of its own.
         */
        fun create(): CardSupportImpl {
            return CardSupportImpl()
        }

    }
}
