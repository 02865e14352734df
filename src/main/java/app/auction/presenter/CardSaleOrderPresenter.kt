/*
 * Loads card sale orders page by page, using filters taken from a CardSaleOrderParamBean, and also
 * fetches the sale types for the view. submitSaleOrder disables the view's radio group before the
 * request and enables it again on both the success path and the error path, so the filter cannot
 * change while a load is running. The page counter is shared with onRefresh, which sets it back to
 * 1.
 */
package app.auction.presenter

import android.text.TextUtils
import com.syvazo.bean.params.CardSaleOrderParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import app.card.mvp.CardSaleApi
import app.card.mvp.CardSalePresenter
import api.cardservice.CardRemoteSourceF as CardSaleRemoteSource
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

class CardSaleOrderPresenter : app.card.mvp.CardSaleOrderPresenter() {
    /**
     * Next page to request; it rises only after rows arrive.
     */
    private var page = 1

    override fun submitSaleOrder(cardSaleOrderParamBean: CardSaleOrderParamBean) {
        if (isNullViewOrModel) {
            return
        }

        val map: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()

        // Re-enabled at the start of the success handler and in the error handler.
        mIView!!.setRadioGroupEnable(false)

        val intStatus: Int? = StringUtils2.asInteger(cardSaleOrderParamBean.status)
        map["page"] = page.toString()

        val strKey = cardSaleOrderParamBean.key
        // key, specialsId and trackType are each sent only when they are non-empty.
        if (!TextUtils.isEmpty(strKey)) {
            map["key"] = strKey
        }

        val strSpecialsId = cardSaleOrderParamBean.specialsId
        if (!TextUtils.isEmpty(strSpecialsId)) {
            map["specialsId"] = strSpecialsId
        }

        val strTrackType = cardSaleOrderParamBean.trackType
        if (!TextUtils.isEmpty(strTrackType)) {
            map["trackType"] = strTrackType
        }

        // Only a parsed status above 0 is sent; for example, "3" adds status=3 and 0 sends no
        // status.
        if (intStatus!! > 0) {
            map["status"] = intStatus.toString()
        }

        map["size"] = "20"

        mRxManager.add(mIModel!!.queryCardSales(map)!!.subscribe(
            Consumer {
                mIView!!.setRadioGroupEnable(true)

                //服务端返回的数据
                if (it.data?.pageNum == 1) {
                    mIView!!.onRefreshBeforeClear()
                }

                // The response code is not checked here. With null data, total is null, which is
                // not 0, and the list is null, so the call ends in onLoadingEnd.
                val integerTotal = it.data?.total
                val data = it.data?.list

                if (integerTotal == 0) {
                    mIView!!.onEmptyView()
                    return@Consumer
                }

                if (data.isNullOrEmpty()) {
                    mIView!!.onLoadingEnd()
                } else {
                    mIView!!.updateData(data)

                    page++
                }
            },
            object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    mIView!!.setRadioGroupEnable(true)
                    // The view shows the failure before the base ErrorConsumer handles the
                    // throwable.
                    mIView!!.onLoadingFail()

                    super.accept(throwable)
                }
            }
        ))
    }

    /**
     * This queries the sale types and hands their data to showCardList; a non-success code shows
     * its message as a toast.
     */
    override fun cancelSaleOrder() {
        if (isNullViewOrModel) {
            return
        }

        mRxManager.add(
            mIModel!!.queryCardSaleTypes()!!.subscribe(
                Consumer {
                    //代表回包成功
                    if (HttpUtils.isSuccessCode(it.code)) {
                        mIView!!.showCardList(it.data)
                    } else {
                        ToastUtils.show(StringUtils2.nullToEmpty(it.message))
                    }
                },
                SaleOrderErrorConsumer()
            )
        )
    }

    override fun getModel(): CardSaleApi? {
        return CardSaleRemoteSource.create()
    }

    override fun onStart() {
    }

    /**
     * Resets only the counter; the next submitSaleOrder fetches page 1.
     */
    override fun onRefresh() {
        // 刷新数据时页面数量为最初的第一页
        page = 1
    }

    companion object Factory {
        fun create(): CardSaleOrderPresenter {
            return CardSaleOrderPresenter()
        }
    }
}
