package app.card.remote

import com.lansalix.ylxcommonlib.base.BaseModel

/**
 * CardLimitImpl 类实现了 BaseModel 接口。
 *
 * 该类内部使用了 CardLimitImplFactory 对象，以创建 CardLimitImpl 的实例。
 */
class CardLimitImpl : BaseModel {

    companion object CardLimitImplFactory {
        /**
         * Implements only BaseModel and declares no members. create() just returns a new instance.
         */
        fun create(): CardLimitImpl {
            return CardLimitImpl()
        }

    }

}
