/*
 * Presenter for market search that loads the market index, runs paged searches built from filter
 * and sort choices, and loads the status of a single item. Each request method returns early when
 * isNullViewOrModel is true, subscribes to a call on mIModel, adds the subscription to mRxManager,
 * and reports results to mIView. pageNum is shared state across calls: search sends it and
 * advances it after each non-empty page, and onRefresh puts it back to 1. To get a fresh first
 * page, call onRefresh before search.
 */
package app.market

import android.text.TextUtils
import app.card.api.CardBindApi
import app.card.api.MarketSearchBasePresenter
import app.card.remote.CardNoticeImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.ralmetro.bean.MarketSearchBaseListBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.params.MarketSearchParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer
import java.util.LinkedHashMap

class MarketSearchPresenter : MarketSearchBasePresenter() {

    private var sortType = 0
    /**
     * Page number sent with the next search request; it starts at 1 and is advanced only after a
     * page that has items.
     */
    private var pageNum = 1

    override fun getModel(): CardBindApi =
        CardNoticeImpl.create()

    override fun onStart() {}

    override fun loadMarketIndex() {
        if (isNullViewOrModel) return
        // refreshViewFinish is called on both the success path and the error path, so the refresh
        // indicator ends either way; data is shown only for a success code.
        mRxManager.add(mIModel.queryBindCards().subscribe(Consumer { response ->
            mIView!!.refreshViewFinish()
            if (HttpUtils.isSuccessCode(response.code)) {
                mIView!!.showMarketIndex(response.data as com.ralmetro.bean.MarketIndexBean?)
            }
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                mIView!!.refreshViewFinish()
                super.accept(throwable)
            }
        }))
    }

    override fun search(bean: MarketSearchParamBean, sortType: Int) {
        this.sortType = sortType
        if (isNullViewOrModel) return
        // LinkedHashMap keeps the parameters in the order they are put in.
        val maps: MutableMap<String, String> = LinkedHashMap()
        maps["page"] = pageNum.toString()
        maps["size"] = "15"
        val q = StringUtils2.nullToEmpty(bean.q)
        if (!TextUtils.isEmpty(q)) {
            maps["q"] = q
        }
        val sorts: String? = bean.sorts
        // Maps sortType to a sort rule; any value other than 0, 1 or 2 gives an empty rule, which
        // adds nothing to sorts.
        val sortRule: String = when (sortType) {
            0 -> "sortRate-desc"
            1 -> "startTime-desc"
            2 -> "viewNum-desc"
            else -> ""
        }
        // Joins the bean's sorts and the sort rule with a comma when both are set. For example,
        // sorts "price-asc" with sortType 1 gives "price-asc,startTime-desc". If only one is set,
        // that one is sent alone; if neither is set, no sorts key is sent.
        if (!TextUtils.isEmpty(sorts) && !TextUtils.isEmpty(sortRule)) maps["sorts"] =
            "$sorts,$sortRule" else if (!TextUtils.isEmpty(sorts)) maps["sorts"] =
            sorts.toString() else if (!TextUtils.isEmpty(sortRule)) maps["sorts"] = sortRule
        val categoryId: String? = bean.categoryId
        if (!TextUtils.isEmpty(categoryId)) {
            maps["categoryId"] = categoryId!!
        }
        val price: String? = bean.price
        if (!TextUtils.isEmpty(price)) {
            maps["price"] = price!!
        }
        val auctionType: String? = bean.auctionType
        // An auctionType of "0" is left out, the same as an empty one.
        if (!TextUtils.isEmpty(auctionType) && auctionType != "0") {
            maps["auctionType"] = auctionType!!
        }
        val isReduce: String? = bean.isReduce
        if (!TextUtils.isEmpty(isReduce)) {
            maps["isReduce"] = isReduce!!
        }

        mRxManager.add(mIModel.queryBindList(maps).subscribe(Consumer { response ->
            mIView!!.finishLoading()
            if (HttpUtils.isSuccessCode(response.code)) {
                val subData = response.data as MarketSearchBaseListBean<MarketsDetailBean>?
                if (subData != null) {
                    val data = subData.list
                    val currentPage = StringUtils2.toIntegerOrNull(subData.pageNum)
                    // When the server reports page 1, the existing list is cleared so the results
                    // replace it rather than being appended.
                    if (currentPage != null && currentPage == 1) {
                        mIView!!.clearDataView()
                    }
                    val total = StringUtils2.toIntegerOrNull(subData.total)
                    // A total of 0 shows the empty state and returns before appending, so pageNum
                    // is not advanced.
                    if (total != null && total == 0) {
                        mIView!!.showEmpty(true)
                        return@Consumer
                    }
                    mIView!!.showEmpty(false)
                    // A non-empty page is appended and moves pageNum on by one. An empty or null
                    // list means there are no more pages.
                    if (data != null && !data.isEmpty()) {
                        mIView!!.appendData(data)
                        pageNum++
                    } else {
                        mIView!!.showNoMoreData()
                    }
                }
            }
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                mIView!!.finishLoading()
                super.accept(throwable)
            }
        }))
    }

    override fun loadItems(id: String?, position: Int, jumpType: Int) {
        if (isNullViewOrModel) return
        // jumpType 1 uses queryBindCardByType(id, 1) and any other value uses queryBindCard(id).
        // position and jumpType are passed back so the view can update the right row.
        mRxManager.add((if (jumpType == 1) mIModel.queryBindCardByType(id, 1) else mIModel.queryBindCard(
            id
        )).subscribe(Consumer { response ->
            if (HttpUtils.isSuccessCode(response.code)) {
                mIView!!.updateItemStatus(position, jumpType, response.code, response.message)
            } else {
                ToastUtils.show(StringUtils2.nullToEmpty(response.message))
            }
        }, SearchErrorConsumer()))
    }

    class SearchErrorConsumer : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    override fun onRefresh() {
        // Resets paging only; it does not start a search by itself.
        pageNum = 1
    }

    companion object {
        fun create(): MarketSearchPresenter {
            return MarketSearchPresenter()
        }
    }
}
