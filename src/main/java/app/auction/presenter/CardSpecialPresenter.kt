/*
 * Sends card data to a payment service and drives a CardActionView from the results. There are
 * three ways in: two send a CardSpecialBean as a JSON body, one queries a single form entry, and
 * one uploads an image. The image path compresses the file on the io scheduler, switches back to
 * the main thread, and builds a multipart body in upImage. It then reports the returned url to the
 * view. Both JSON uploads reset the one-key login auth theme on the current activity when the
 * parsed error code is 401. Every subscription is added to mRxManager.
 */
package app.auction.presenter

import android.content.Context
import api.cardservice.CardPaymentApiImpl
import manager.ActivityStack
import app.card.mvp.CardActionView
import app.card.mvp.CardSpecialPresenter2
import app.card.mvp.CardUploadApi
import app.image.ImageCompressor2
import app.util2.ApiErrorParser
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardSpecialBean
import com.google.gson.Gson
import com.online.module.bean.params.BCommissionImgParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import onekeylogin.OneKeyLoginHelper

class CardSpecialPresenter : CardSpecialPresenter2() {

    companion object {
        fun create(): CardSpecialPresenter = CardSpecialPresenter()
    }

    override fun getModel(): CardUploadApi = CardPaymentApiImpl.create()
    override fun onStart() = Unit
    override fun onRefresh() = Unit

    override fun showSpecial(cardSpecialBean: CardSpecialBean) {
        if (isNullViewOrModel) return
        // A new Gson serializes the bean, and HttpUtils.buildJsonBody wraps the result. Refreshing
        // is switched off before the request goes out.
        val json = Gson().toJson(cardSpecialBean)
        (mIView as CardActionView).setRefreshing(false)
        mRxManager.add(
            mIModel.uploadCardFile(HttpUtils.buildJsonBody(json))!!.subscribe(
                { response ->
                    if (HttpUtils.isSuccessCode(response.code.toInt())) {
                        (mIView as CardActionView).hideProgress()
                        (mIView as CardActionView).setRefreshing(false)
                    } else {
                        ToastUtils.show(StringUtils2.nullToEmpty(response.message))
                        (mIView as CardActionView).setRefreshing(true)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(error: Throwable) {
                        (mIView as CardActionView).setRefreshing(false)
                        // ApiErrorParser.parse can return null. A null result takes the same base
                        // handling as any error code other than 401.
                        val bean = ApiErrorParser.parse(error)
                        // A 401 resets the one-key login auth theme on the current activity.
                        // Other errors go to the base error handling.
                        if (bean != null && bean.code == 401) {
                            OneKeyLoginHelper.resetAuthTheme(ActivityStack.getInstance().currentActivity())
                        } else {
                            super.accept(error)
                        }
                    }
                }))
    }

    override fun showSpecialError(specialId: String) {
        if (isNullViewOrModel) return
        // Asks only for the first entry: page 1 with size 1 for the given specialId.
        // FailureToastConsumer handles the response and does nothing on success.
        val params = mutableMapOf("page" to "1", "size" to "1", "specialId" to specialId)
        mRxManager.add(
            mIModel.submitCardForm(params)!!.subscribe(
                FailureToastConsumer, QueryErrorHandler()))
    }

    override fun showSpecialDialog(ctx: Context?, uri: String?) {
        // Wraps the one uri in a list so the list-based compressor can be used. uri must not be
        // null here, or the !! throws.
        val inputPaths = ArrayList<String>().apply { add(uri!!) }
        // Compression runs on the io scheduler. observeOn then moves back to the main thread
        // before upImage touches the view. A failure prints the stack trace and calls
        // showProgress.
        mRxManager.add(Flowable.just(inputPaths)
            .observeOn(Schedulers.io())
            .map { paths -> compressImages(ctx, paths) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { files -> upImage(files) },
                Consumer {
                    it.printStackTrace()
                    (mIView as CardActionView).showProgress()
                }))
    }

    override fun showSpecialDetail(cardSpecialBean: CardSpecialBean) {
        if (isNullViewOrModel) return
        val json = Gson().toJson(cardSpecialBean)
        (mIView as CardActionView).setRefreshing(false)
        mRxManager.add(
            mIModel.uploadCardProof(HttpUtils.buildJsonBody(json))!!.subscribe(
                { (mIView as CardActionView).showNoData() },
                object : ErrorConsumer() {
                    // This handler, unlike the one in showSpecial, never calls super.accept. An
                    // error other than 401 therefore only turns refreshing off.
                    override fun accept(error: Throwable) {
                        (mIView as CardActionView).setRefreshing(false)
                        val bean = ApiErrorParser.parse(error)
                        if (bean != null && bean.code == 401) {
                            OneKeyLoginHelper.resetAuthTheme(ActivityStack.getInstance().currentActivity())
                        }
                    }
                }))
    }

    private fun compressImages(ctx: Context?, list: List<String>): List<File> {
        // Returns the compressed files directly from get(), with a fixed threshold of 5f. Because
        // the call blocks, showSpecialDialog runs it inside map on the io scheduler.
        return ImageCompressor2.with(ctx).load(list).setThreshold(5f).get()
    }

    private fun upImage(files: List<File>?) {
        if (isNullViewOrModel) return
        // A null or empty list sends nothing and leaves the view as it is.
        if (!files.isNullOrEmpty()) {
            mRxManager.add(
                mIModel.uploadCardPhoto(filesToMultipartBody(files))!!.subscribe(
                    { listBaseResponse ->
                        (mIView as CardActionView).showProgress()
                        if (HttpUtils.isSuccessCode(listBaseResponse.code.toInt())) {
                            listBaseResponse.data?.let { (mIView as CardActionView).showToast2(it.url) }
                        }
                    },
                    object : ErrorConsumer() {
                        override fun accept(error: Throwable) {
                            (mIView as CardActionView).showProgress()
                            super.accept(error)
                        }
                    }))
        }
    }

    /**
     * Each file becomes its own part under the field name "file", with the file's name and an
     * octet-stream body. Two files therefore give two parts with the same field name.
     */
    private fun filesToMultipartBody(files: List<File>): MultipartBody {
        val builder = MultipartBody.Builder()
        for (f in files) {
            val body = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), f)
            builder.addFormDataPart("file", f.name, body)
        }
        // The form type comes from the Qiniu HTTP client's MultipartBody.FORM constant rather than
        // okhttp3's own.
        builder.setType(com.qiniu.android.http.request.httpclient.MultipartBody.FORM)
        return builder.build()
    }

    private class QueryErrorHandler : ErrorConsumer() {
        override fun accept(error: Throwable) = super.accept(error)
    }

    /**
     * A single shared instance with no state. It toasts the server message only for codes that are
     * not success codes and ignores any data.
     */
    private object FailureToastConsumer : Consumer<BaseResponse<*>> {
        override fun accept(response: BaseResponse<*>) {
            if (!HttpUtils.isSuccessCode(response.code.toInt())) {
                ToastUtils.show(StringUtils2.nullToEmpty(response.message))
            }
        }
    }
}
