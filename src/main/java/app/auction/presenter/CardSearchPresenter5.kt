/*
 * Loads search results page by page from the model returned by getModel. It builds the request
 * parameters from a new CardSearchParamBean, and a page counter, reset by onRefresh, advances
 * after each non-empty page. Failures mark the view's load as failed before the base error
 * handling runs.
 */
package app.auction.presenter

import android.text.TextUtils
import com.syvazo.bean.params.CardSearchParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import app.card.mvp.CardOrderApi
import app.card.mvp.CardSearchPresenter
import api.cardservice.CardRecordApiImpl
import app.util2.StringUtils2
import io.reactivex.rxjava3.functions.Consumer

/**
 * @className CardSearchPresenter5
 * @Description 用于搜索列表页面
 */
class CardSearchPresenter5 : CardSearchPresenter() {
    /**
     * Next page to request; starts at 1.
     */
    private var page = 1

    override fun getModel(): CardOrderApi? {
        return CardRecordApiImpl.create()
    }

    override fun getSearchData() {
        if (isNullViewOrModel) {
            return
        }

        // The bean is freshly constructed, so sorts, categoryId, q and stage all come from its
        // defaults and not from the caller.
        val cardSearchParamBean = CardSearchParamBean()

        val map = LinkedHashMap<String?, String?>()

        map["page"] = page.toString()
        map["size"] = "20"

        val strSorts = cardSearchParamBean.sorts
        val strCategoryId = cardSearchParamBean.categoryId
        if (!TextUtils.isEmpty(strSorts)) {
            map["sorts"] = strSorts
        }
        if (!TextUtils.isEmpty(strCategoryId)) {
            map["categoryId"] = strCategoryId
        }
        // q is always sent, as an empty value when the bean's q is null.
        map["q"] = StringUtils2.nullToEmpty(cardSearchParamBean.q)

        val intStage = StringUtils2.asInteger(cardSearchParamBean.stage)
        // A stage of -1 is left out of the request.
        if (intStage != -1) {
            map["stage"] = intStage.toString()
        }

        mRxManager.add(mIModel!!.queryCardOrders(map)!!.subscribe(
            Consumer {
                //服务端返回的数据
                if (it.data?.pageNum == 1) {
                    mIView!!.onRefreshBeforeClear()
                }

                val total = it.data?.total
                val data = it.data?.list

                if (total == 0) {
                    mIView!!.onEmptyView()
                    return@Consumer
                }

                if (data.isNullOrEmpty()) {
                    mIView!!.onLoadingEnd()
                } else {
                    mIView!!.updateData(data)

                    // Advanced only after rows arrive, so a failed or empty load requests the same
                    // page again.
                    page++
                }
            },
            object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    mIView!!.onLoadingFail()

                    super.accept(throwable)
                }
            }
        ))
    }

    override fun onStart() {
    }

    override fun onRefresh() {
        // 刷新数据时页面数量为最初的第一页
        page = 1
    }

    companion object Factory {
        fun create(): CardSearchPresenter5 {
            return CardSearchPresenter5()
        }
    }
}
