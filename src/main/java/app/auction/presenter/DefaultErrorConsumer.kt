package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

/**
 * Adds no behaviour to ErrorConsumer. Used where only default error handling applies.
 */
class DefaultErrorConsumer : ErrorConsumer()
