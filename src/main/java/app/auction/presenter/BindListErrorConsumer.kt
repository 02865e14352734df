/*
 * Error handler for the paged bind-list query; it adds nothing to ErrorConsumer.
 */
package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class BindListErrorConsumer : ErrorConsumer()
