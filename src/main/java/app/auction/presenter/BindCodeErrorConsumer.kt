/*
 * Error handler for the bind-code query; it adds nothing to ErrorConsumer.
 */
package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class BindCodeErrorConsumer : ErrorConsumer()
