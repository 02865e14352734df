/*
 * Loads a paged auction list from a CardPayApi model and feeds it to the view one page at a time;
 * it also runs a single-bill lookup that switches the visible tab. pageNo is the only state.
 * setPageSize sends it with a fixed size of 20 and advances it after each non-empty page.
 * onRefresh only resets it to 1 and sends no request, so a refresh must call onRefresh before the
 * next setPageSize to start again from the first page.
 */
package app.auction.presenter

import api.cardservice.CardLookupApiImpl
import app.card.mvp.CardPayApi
import app.card.mvp.CardPageSizePresenter
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import java.util.LinkedHashMap

class AuctionListPresenter2 : CardPageSizePresenter() {

    // Page to request next; reset to 1 on refresh
    private var pageNo = 1

    companion object Factory {
        fun create(): AuctionListPresenter2 {
            return AuctionListPresenter2();
        }
    }

    override fun getModel(): CardPayApi {
        return CardLookupApiImpl.create();
    }

    override fun onStart() {
    }

    override fun onRefresh() {
        pageNo = 1;
    }

    override fun setPageSize(type: Int) {
        if (isNullViewOrModel()) {
            return;
        }

        val options = LinkedHashMap<String, String>()
        options["page"] = pageNo.toString();
        options["size"] = "20";
        options["auctionType"] = type.toString();

        mRxManager.add(mIModel.queryBills(options)!!
            .subscribe(
                { result ->
                    val listResponse = result.data;
                    // A response for page 1 clears the view's old rows first, so a refresh
                    // replaces the list instead of adding to it.
                    if (listResponse?.pageNum == 1) {
                        mIView.onRefreshBeforeClear();
                    }

                    val total = listResponse?.total;
                    val data = listResponse?.list;

                    // Example: after a refresh, page 1 returns 20 rows with total 35, so they are
                    // shown and pageNo becomes 2. Page 2 returns 15 rows and pageNo becomes 3.
                    // Page 3 returns an empty list, so onLoadingEnd fires and pageNo stays 3. A
                    // null listResponse also reaches onLoadingEnd, because total is then null
                    // rather than 0.
                    if (total == 0) {
                        mIView.onEmptyView();
                    } else {
                        if (data != null && data.isNotEmpty()) {
                            mIView.updateData(data);
                            pageNo++;
                        } else {
                            mIView.onLoadingEnd();
                        }
                    }
                },
                object : ErrorConsumer() {
                    // pageNo is left unchanged here, so the next setPageSize call asks for the
                    // same page again.
                    override fun accept(throwable: Throwable) {
                        mIView.onLoadingFail();
                        super.accept(throwable);
                    }
                }
            )
        );
    }

    override fun loadListPage(param: String?, type: Int) {
        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.queryBill(param)!!
            .subscribe(
                { result -> onPageResponse(this, type, result) },
                AuctionListErrorHandler()
            )
        );
    }

    class AuctionListErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable);
        }
    };
}

/**
 * Shows the tab for the requested type only on a success code; the response data itself is not
 * used.
 */
private fun onPageResponse(presenter: AuctionListPresenter2, type: Int, result: BaseResponse<*>) {
    val resultCode: Number = result.code

    if (HttpUtils.isSuccessCode(resultCode.toInt())) {
        presenter.mIView.showTab(type);
    } else {
        ToastUtils.show(StringUtils2.getStrValue(result.message));
    }
}
