package app.card.api

import com.online.module.bean.ImageBean
import com.lansalix.ylxcommonlib.base.BaseView
import com.ralmetro.bean.MarketUserCenterBean
import com.ralmetro.bean.params.MarketPublishParamBean

/**
 * Publishing a market item: uploads, the item being edited, the seller's market account, the
 * grading companies of a category, field checks and the submit result.
 */
interface MarketPublishView : BaseView {
    fun onAllUploadsFinished()
    fun onUploadSuccess(localPath: String, imageBean: ImageBean)
    fun onUploadFailed(localPath: String, errorMsg: String, isRetryable: Boolean)
    fun showVideo(videoBean: ImageBean)
    fun onVideoUploadFailed(message: String)
    fun showPublishParam(param: MarketPublishParamBean?)
    fun responseMarketUserCenter(marketUserCenterBean: MarketUserCenterBean?)
    fun showRatingAgencies(values: Array<String>?)
    fun showPublishing()
    fun hideLoading()
    fun onPublishSuccess(statusType: Int)
    fun onError(message: String, code: Int)
    fun enablePublishButton()
    fun showFieldError(field: String, message: String)
}
