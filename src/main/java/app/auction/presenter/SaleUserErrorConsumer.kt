/*
 * Subclasses ErrorConsumer and hands every throwable to the base accept unchanged.
 */
package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

/**
 * exception处理
 */
class SaleUserErrorConsumer : ErrorConsumer() {

    override fun accept(throwable: Throwable) {

        super.accept(throwable)
    }
}
