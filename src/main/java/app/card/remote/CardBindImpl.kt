package app.card.remote

import app.card.api.CardFeeApi

/**
 * 银行卡金额实现类
 *
 * 该类实现了 [CardFeeApi] 接口，提供创建 [CardBindImpl] 实例的工厂方法
 */
class CardBindImpl : CardFeeApi {

    companion object CardBindImplFactory {
        /**
         * No members beyond this factory. Every call returns a new instance.
         */
        fun create(): CardBindImpl {
            return CardBindImpl()
        }

    }
}
