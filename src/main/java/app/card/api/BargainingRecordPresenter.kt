package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * Pages through the records of one bargain.
 */
abstract class BargainingRecordPresenter : BasePresenter<BargainingRecordView, BargainingRecordModel>() {
    abstract fun loadAuctionItems(auctionId: String)
}
