/*
 * Error handler for the sale-types query; it adds nothing to ErrorConsumer.
 */
package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class SaleOrderErrorConsumer : ErrorConsumer()
