/*
 * Declares the publish actions bound to MarketPublishView and the OrderApi model. These cover
 * image uploads tracked by local path (add, prioritize, cancel one or all), video upload from a
 * Uri, loading the item being edited and the seller's account, categories, and submit.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.ralmetro.bean.params.MarketPublishParamBean
import android.net.Uri

/**
 * Publishing a market item: photos, video, fields and submit.
 */
abstract class MarketPublishPresenter : BasePresenter<MarketPublishView, OrderApi>() {
    abstract fun cancelAll()
    abstract fun cancelUpload(localPath: String)
    abstract fun loadPublishParam(arg: String?)
    abstract fun loadUserCenter()
    abstract fun loadCategories(parentId: String?)
    abstract fun submitPublish(bean: MarketPublishParamBean, isQueryRoute: Boolean)
    abstract fun prioritizeUpload(localPath: String)
    abstract fun addImages(imagePaths: List<String>)
    abstract fun uploadVideoFromUri(videoUri: Uri)
    /**
     * Returns a Boolean, so the caller can decide before submitPublish whether the fields pass.
     */
    abstract fun validatePublishParam(bean: MarketPublishParamBean) : Boolean
}
