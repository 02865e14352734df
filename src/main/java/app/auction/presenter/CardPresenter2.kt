/*
 * Presenter that sends auction card requests through the CardApi model and hands the results to
 * the view. Picked image paths are compressed on an IO thread and then uploaded as one multipart
 * form by upImage. showCardMessage stores a server value in the auctionNo field, which
 * showCardDetail later copies into the submitted bean, so that call must finish first. Both submit
 * methods reject names shorter than ten characters. On rejection, a failed code or an error they
 * call showCommissionSuccess, and a 401 error calls OneKeyLoginHelper.resetAuthTheme on the top
 * activity. Every subscription is handed to mRxManager.
 */
package app.auction.presenter

import android.content.Context
import android.text.TextUtils
import api.cardservice.CardOrderApiImpl
import app.card.mvp.CardApi
import app.card.mvp.CardDetailPresenter2
import app.image.ImageCompressor2
import manager.ActivityStack
import app.util2.ApiErrorParser
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardCategorysBean
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardRatingAgencyBean
import com.google.gson.Gson
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import onekeylogin.OneKeyLoginHelper
import com.online.module.bean.params.BCommissionImgParamBean

class CardPresenter2 :CardDetailPresenter2() {
    /**
     * Each request method below casts mIModel to CardApi, so the model returned here must
     * implement it.
     */
    override fun getModel(): CardApi {
        return CardOrderApiImpl.create()
    }

    override fun onStart() {
    }

    override fun onRefresh() {
    }

    /**
     * Each file becomes its own part named "file", with its file name and an octet-stream body, so
     * two files give two parts with the same name. OkHttp refuses to build a multipart body with
     * no parts, which is why upImage skips empty lists.
     */
    private fun filesToMultipartBody(files: List<File>): MultipartBody {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        for (file in files) {
            val requestBody: RequestBody = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
            builder.addFormDataPart("file", file.name, requestBody)
        }
        builder.setType(com.qiniu.android.http.request.httpclient.MultipartBody.FORM)
        return builder.build()
    }

    /**
     * Does nothing when the view or model is missing or the list is empty; otherwise it uploads
     * every file in one request.
     */
    private fun upImage(images: List<File>){
        var measurements: Observable<BaseResponse<BCommissionImgParamBean>>? = null
        if (!isNullViewOrModel) {
            if (images.isNotEmpty()){
                measurements = (mIModel as CardApi).saveCardDetail(
                    filesToMultipartBody(
                        images
                    )
                )
                // showLoading runs on every response before the code is checked, and
                // showCommissionImage gets the data only when the code counts as success and the
                // data is non-null.
                mRxManager.add(measurements!!.subscribe({
                    mIView!!.showLoading()
                    if (HttpUtils.isSuccessCode(it.code)){
                        it.data?.let {
                            mIView!!.showCommissionImage(it)
                        }
                    }
                },object :ErrorConsumer(){
                    // Calls showLoading and then leaves the rest to the base ErrorConsumer.
                    override fun accept(t: Throwable) {
                        mIView.showLoading()
                        super.accept(t)
                    }
                }))
            }
        }
    }

    /**
     * The images argument is cast to a list of path strings, and context goes to the compressor.
     */
    override fun showCardDialog(context: Context?,images: List<*>?,phones: List<*>?){
        // just emits the whole list as a single item, so map compresses the batch once on the IO
        // scheduler and upImage receives the compressed files on the main thread.
        mRxManager.add(Flowable.just(images as List<String>).observeOn(Schedulers.io())
            .map { list ->
                ImageCompressor2.with(context).load(list).compress()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                upImage(it)
            }, {
                // A compression failure is only printed, and showLoading is called; nothing is
                // uploaded.
                it.printStackTrace()
                mIView?.showLoading()
            }))

    }

    /**
     * Serializes the whole bean to JSON, with the stored auctionNo copied in first, and sends it
     * to one of two endpoints chosen by type.
     */
    override fun showCardDetail(bean: CardDetailBean?,type:Int) {
        var measurements: Observable<BaseResponse<*>>? = null
        if (!isNullViewOrModel) {
            bean?.let {
                val title = StringUtils2.emptyIfNull(it.auctionName)
                // The name is null-safe, so a missing name counts as length 0 and is rejected, and
                // a name of exactly 10 characters passes. Length counts UTF-16 chars.
                if (title.length<10){
                    ToastUtils.show("藏品名称最少10个字")
                    mIView.showCommissionSuccess() // the status the button set goes back to 0, else the next tap is dead
                    return
                }
                // auctionNo keeps its initial value unless showCardMessage has already returned.
                it.auctionNo = auctionNo
                val json = Gson().toJson(it)
                val body: RequestBody = HttpUtils.buildJsonBody(json)
                // Type 0 goes to uploadCardImage and any other value goes to applyCard, and the
                // same type is passed on to showCardPage on success.
                if (type == 0){
                    measurements = (mIModel as CardApi).uploadCardImage(body)
                }else{
                    measurements = (mIModel as CardApi).applyCard(body)
                }
                mRxManager.add(measurements!!.subscribe({
                    if (HttpUtils.isSuccessCode(it.code)){
                        mIView!!.showCardPage(type)
                    }else{
                        mIView!!.showCommissionSuccess()
                        ToastUtils.show(StringUtils2.emptyIfNull(it.message))
                    }
                },object :ErrorConsumer(){

                    // This handler does not call super.accept, so the base error handling is
                    // replaced by the button reset and the 401 check.
                    override fun accept(t: Throwable) {
                        mIView.showCommissionSuccess()
                        val e = ApiErrorParser.parse(t);
                        if (e?.code == 401) {
                            OneKeyLoginHelper.resetAuthTheme(ActivityStack.getInstance().getTopActivity())
                        }
                    }
                }))

            }
        }
    }

    /**
     * Stores the response data, turned into a string, as auctionNo without checking the response
     * code; an empty or null argument sends nothing.
     */
    override fun showCardMessage(auctionNo: String?){
        var measurements: Observable<BaseResponse<String>>? = null
        if (!isNullViewOrModel) {
            if (!auctionNo.isNullOrEmpty()){
                measurements = (mIModel as CardApi).getCardDetail(auctionNo)
                mRxManager.add(measurements?.subscribe({
                    this.auctionNo = "${it.data}"
                },object :ErrorConsumer(){
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                }))
            }
        }
    }

    /**
     * Same validation and error handling as showCardDetail, but it does not attach auctionNo. Type
     * 0 calls submitCardInfo, other values call updateCard, and success clears the commission form
     * and shows a toast.
     */
    override fun updateCardDetail(bean: CardDetailBean?,type: Int) {
        var measurements: Observable<BaseResponse<*>>? = null
        if (!isNullViewOrModel) {
            bean?.let {
                val title = StringUtils2.emptyIfNull(it.auctionName)
                if (title.length<10){
                    ToastUtils.show("藏品名称最少10个字")
                    mIView.showCommissionSuccess() // the status the button set goes back to 0, else the next tap is dead
                    return
                }
                val json = Gson().toJson(it)
                val body: RequestBody = HttpUtils.buildJsonBody(json)
                measurements = if (type == 0){
                    (mIModel as CardApi).submitCardInfo(body)
                }else{
                    (mIModel as CardApi).updateCard(body)
                }
                mRxManager.add(measurements!!.subscribe({
                    if (HttpUtils.isSuccessCode(it.code)){
                        mIView!!.clearCommission()
                        ToastUtils.show("修改拍品成功")
                    }else{
                        mIView!!.showCommissionSuccess()
                        ToastUtils.show(StringUtils2.emptyIfNull(it.message))
                    }
                },object :ErrorConsumer(){

                    override fun accept(t: Throwable) {
                        mIView.showCommissionSuccess()
                        val e = ApiErrorParser.parse(t);
                        if (e?.code == 401) {
                            OneKeyLoginHelper.resetAuthTheme(ActivityStack.getInstance().getTopActivity())
                        }
                    }
                }))

            }
        }
    }


    /**
     * The auctionNo parameter hides the field of the same name, so the value given by the caller
     * is the one sent to deleteCard. Success shows the empty view, and a failed code shows the
     * server message.
     */
    override fun showCardError(auctionNo: String?){
        var measurements: Observable<BaseResponse<*>>? = null
        if (!isNullViewOrModel) {
            if (!TextUtils.isEmpty(auctionNo)){
                measurements = (mIModel as CardApi)?.deleteCard(auctionNo)
                mRxManager.add(measurements?.subscribe({
                    if (HttpUtils.isSuccessCode(it.code)){
                        mIView!!.showEmptyView()
                    }else{
                        ToastUtils.show(StringUtils2.emptyIfNull(it.message))
                    }
                },object :ErrorConsumer(){
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                }))
            }
        }
    }

    // Auction number fetched by showCardMessage and sent along in showCardDetail
    private var auctionNo: String = ""


    /**
     * Looks up the card status for userId and passes the data to showCardDetailInfo, even if it is
     * null; an empty userId sends nothing.
     */
    override fun showCardTip(userId: String?) {
        var measurements: Observable<BaseResponse<CardDetailBean>>? = null
        if (!isNullViewOrModel) {
            if (!TextUtils.isEmpty(userId)){
                measurements = (mIModel as CardApi)?.getCardStatus(userId)
                mRxManager.add(measurements?.subscribe({
                    if (HttpUtils.isSuccessCode(it.code)){
                        mIView!!.showCardDetailInfo(it.data)
                    }else{
                        ToastUtils.show(StringUtils2.emptyIfNull(it.message))
                    }
                },object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                }))
            }
        }
    }

    /**
     * Loads the agency list through cardTypes. A non-success code is dropped without a toast,
     * unlike loadCardDetail.
     */
    override fun refreshCardDetail() {
        var measurements: Observable<BaseResponse<List<CardRatingAgencyBean>>>? = null
        if (!isNullViewOrModel) {
            measurements = (mIModel as CardApi)?.cardTypes
            mRxManager.add(measurements?.subscribe({
                if (HttpUtils.isSuccessCode(it.code)){
                    mIView!!.showCardUsers(it.data)
                }
            },object :ErrorConsumer(){
                override fun accept(t: Throwable) {
                    super.accept(t)
                }
            }))
        }
    }

    /**
     * Loads the category list through cardList into showCardList, and shows the server message
     * when the code is not a success.
     */
    override fun loadCardDetail() {
        var measurements: Observable<BaseResponse<List<CardCategorysBean>>>? = null
        if (!isNullViewOrModel) {
            measurements = (mIModel as CardApi)?.cardList
            mRxManager.add(measurements?.subscribe({
                if (HttpUtils.isSuccessCode(it.code)){
                    mIView!!.showCardList(it.data)
                }else{
                    ToastUtils.show(StringUtils2.emptyIfNull(it.message))
                }
            },object : ErrorConsumer() {
                override fun accept(t: Throwable) {
                    super.accept(t)
                }
            }))
        }
    }

    /**
     * create returns a new presenter on each call.
     */
    companion object Factory {
        fun create(): CardPresenter2 {
            return CardPresenter2()
        }
    }

}
