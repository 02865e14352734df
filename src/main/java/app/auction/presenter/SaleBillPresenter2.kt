/*
 * Loads sale bills page by page, plus a separate bill summary, into a CardUserSaleDetailView.
 * loadSaleBill builds its query from a page counter kept in this presenter. It disables the view's
 * radio group while the request runs and re-enables it on either outcome. A page with rows
 * advances the counter, and onRefresh resets it to 1. The summary request forwards the raw
 * response data to the view.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardSaleApiImpl
import app.card.mvp.CardUserSaleBillApi
import app.card.mvp.CardUserSaleBillPresenter
import app.card.mvp.CardUserSaleDetailView
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardSaleUserBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer

class SaleBillPresenter2 : CardUserSaleBillPresenter() {
    /**
     * Next page to request; only a response carrying rows moves it forward.
     */
    private var page = 1

    companion object {
        fun newInstance(): SaleBillPresenter2 {
            return SaleBillPresenter2()
        }
    }

    override fun loadSaleBill(direction: String, billCode: String) {
        if (isNullViewOrModel()) {
            return
        }
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        // Pages hold 20 rows; direction and billCode are sent only when non-empty, so an empty
        // string means no filter.
        params["size"] = "20"
        if (!TextUtils.isEmpty(direction)) {
            params["direction"] = direction
        }
        if (!TextUtils.isEmpty(billCode)) {
            params["billCode"] = billCode
        }
        (mIView as CardUserSaleDetailView).setRadioGroupEnable(false)

        mRxManager.add((mIModel as CardUserSaleBillApi)
                .queryUserBills((params))!!
                .subscribe(object : Consumer<BaseResponse<*>> {
                    @Throws(Throwable::class)
                    override fun accept(response: BaseResponse<*>) {
                        (mIView as CardUserSaleDetailView).setRadioGroupEnable(true)
                        // The body is read as a BaseListResponse without checking the result code;
                        // pageNum 1 clears the old rows first.
                        if ((response.data as BaseListResponse<*>?)?.pageNum == 1) {
                            (mIView as CardUserSaleDetailView).onRefreshBeforeClear()
                        }
                        val total = (response.data as BaseListResponse<*>?)?.total
                        val list = (response.data as BaseListResponse<*>?)?.list
                        // Cases in order: total 0 shows the empty view. Otherwise a non-empty list
                        // is appended and the page advances. Anything else, including null data
                        // where total and list are both null, ends loading without advancing. For
                        // example, page 3 returning total 45 and no rows calls onLoadingEnd and
                        // keeps page 3.
                        if (total == 0) {
                            (mIView as CardUserSaleDetailView).onEmptyView()
                        } else if (list != null && list.isNotEmpty()) {
                            (mIView as CardUserSaleDetailView).updateData(list)
                            page++
                        } else {
                            (mIView as CardUserSaleDetailView).onLoadingEnd()
                        }
                    }
                }, object : ErrorConsumer() {
                    // Re-enables the radio group and reports the failure to the view before the
                    // base handling runs.
                    @Throws(Throwable::class)
                    override fun accept(throwable: Throwable) {
                        (mIView as CardUserSaleDetailView).setRadioGroupEnable(true)
                        (mIView as CardUserSaleDetailView).onLoadingFail()
                        super.accept(throwable)
                    }
                }))
    }

    override fun getModel(): CardUserSaleBillApi? {
        return CardSaleApiImpl.create()
    }

    /**
     * Fetches the bill summary; on a success code the data goes to the view unchanged, otherwise
     * the server message is toasted.
     */
    override fun getCardUserSaleBills() {
        if (isNullViewOrModel()) {
            return
        }

        mRxManager.add((mIModel as CardUserSaleBillApi)
                .getCardUserSaleBills()!!
                .subscribe(
                        { baseResponse ->
                            val code = baseResponse.code
                            if (HttpUtils.isSuccessCode(code)) {
                                (mIView as CardUserSaleDetailView).responCardUserSaleBillData(baseResponse.data)
                            } else {
                                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
                            }
                        },
                        SaleBillErrorHandler()))
    }

    override fun onStart() {}

    /**
     * loadSaleBill never resets the counter itself, so a load from the first page needs this call
     * first.
     */
    override fun onRefresh() {
        page = 1
    }

    private class SaleBillErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

}
