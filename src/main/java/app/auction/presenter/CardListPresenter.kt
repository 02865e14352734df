/*
 * Drives card binding against the model from getModel: it submits a bind, queries a bind code and
 * loads a paged bind list. Each request is subscribed at once and added to mRxManager. Success is
 * judged by HttpUtils.isSuccessCode. The page counter links recycleCardByType and onRefresh:
 * onRefresh only resets it, so a reload must call recycleCardByType afterwards to fetch page 1
 * again.
 */
package app.auction.presenter

import app.card.mvp.CardBindApi
import app.card.mvp.CardRecyclePresenter
import api.cardservice.CardRemoteSourceH as CardBindRemoteSource
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

class CardListPresenter : CardRecyclePresenter() {
    /**
     * Next page to request: starts at 1, rises only after a non-empty list arrives and goes back
     * to 1 on onRefresh.
     */
    private var page = 1

    override fun onStart() {
    }

    override fun getModel(): CardBindApi? {
        return CardBindRemoteSource.create()
    }

    override fun recycleCard(cardNo: String?, step: Int) {
        // With no view or model attached the call returns silently and no request is sent.
        if (isNullViewOrModel) {
            return
        }

        // Failures go to SubmitBindErrorConsumer; a reply with a non-success code shows its
        // message as a toast instead.
        mRxManager.add(mIModel!!.submitBind(cardNo)!!.subscribe(
            Consumer {
                //代表回包成功
                if (HttpUtils.isSuccessCode(it.code)) {
                    // step is not sent with the request; it is only handed back to the view.
                    mIView!!.showPayStep(step)
                } else {
                    ToastUtils.show(StringUtils2.nullToEmpty(it.message))
                }
            },
            SubmitBindErrorConsumer()
        ))
    }

    override fun recycleCardPage(cardNo: String?, status: Int) {
        if (isNullViewOrModel) {
            return
        }

        // Same flow as recycleCard, but a success shows the caller's status and failures go to
        // BindCodeErrorConsumer.
        mRxManager.add(mIModel!!.queryBindCode(cardNo)!!.subscribe(
            Consumer {
                //代表回包成功
                if (HttpUtils.isSuccessCode(it.code)) {
                    mIView!!.showPayStatus(status)
                } else {
                    ToastUtils.show(StringUtils2.nullToEmpty(it.message))
                }
            },
            BindCodeErrorConsumer()
        ))
    }

    override fun recycleCardByType(status: Int?, searchKeyWord: String?) {
        if (isNullViewOrModel) {
            return
        }

        val map = LinkedHashMap<String?, String?>()

        map["page"] = page.toString()
        map["size"] = "20"

        // -1 means no status filter, so the key is left out; for example, status 2 adds status=2.
        if (status != -1) {
            map["status"] = status.toString()
        }

        if (!searchKeyWord.isNullOrEmpty()) {
            map["searchName"] = searchKeyWord
        }

        // Unlike the two calls above, a non-success code or null data here produces no toast and
        // no view call.
        mRxManager.add(
            mIModel!!.queryBind(map)!!.subscribe(
                Consumer {
                    //代表回包成功
                    if (HttpUtils.isSuccessCode(it.code)) {
                        val detailInfoResponse = it.data
                        if (detailInfoResponse != null) {
                            //服务端返回的数据
                            val integerPageNo = detailInfoResponse.pageNum
                            // The server's pageNum decides the clearing, so the first page
                            // replaces rows rather than appending to them.
                            if (integerPageNo == 1) {
                                mIView!!.onRefreshBeforeClear()
                            }

                            val integerTotal = detailInfoResponse.total
                            val data = detailInfoResponse.list

                            // A total of 0 shows the empty view and returns before the page
                            // counter can move.
                            if (integerTotal == 0) {
                                mIView!!.onEmptyView()
                                return@Consumer
                            }

                            // An empty list with a non-zero total means the pages are used up, so
                            // page stays where it is.
                            if (data.isNullOrEmpty()) {
                                mIView!!.onLoadingEnd()
                            } else {
                                mIView!!.updateData(data)
                                page++
                            }
                        }
                    }
                },
                BindListErrorConsumer()
            )
        )
    }

    /**
     * Only resets the counter; it sends no request itself.
     */
    override fun onRefresh() {
        // 刷新数据时页面数量为最初的第一页
        page = 1
    }

    companion object Factory {
        fun create(): CardListPresenter {
            return CardListPresenter()
        }
    }
}
