/*
 * Error handler for the bind submission; it adds nothing to ErrorConsumer.
 */
package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class SubmitBindErrorConsumer : ErrorConsumer()
