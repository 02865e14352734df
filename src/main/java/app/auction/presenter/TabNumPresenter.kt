/*
 * Fetches the tab counts for a CardSpecialTabView. loadSimple checks that a view and model are
 * attached, then calls getSpecialMarkCount on the model from SpecialMarkServiceImpl. On a success
 * code it passes the data to showTabNum unchanged; otherwise it toasts the server message. No
 * state is kept, so onStart and onRefresh are empty.
 */
package app.auction.presenter

import api.cardservice.SpecialMarkServiceImpl
import app.card.mvp.CardSimplePresenter
import app.card.mvp.CardSpecialTabView
import app.card.mvp.SpecialTabNumApi
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardSpecialTabNumBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class TabNumPresenter : CardSimplePresenter() {

    companion object {
        fun newInstance(): TabNumPresenter {
            return TabNumPresenter()
        }
    }

    override fun loadSimple() {
        if (isNullViewOrModel()) {
            return
        }

        // The subscription is registered with mRxManager; the !! throws NullPointerException if
        // the model returns a null observable.
        mRxManager.add((mIModel as SpecialTabNumApi).getSpecialMarkCount()!!
                .subscribe(
                        { baseResponse ->
                            val code = baseResponse.code
                            if (HttpUtils.isSuccessCode(code)) {
                                (mIView as CardSpecialTabView).showTabNum(baseResponse.data)
                            } else {
                                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
                            }
                        },
                        TabNumErrorHandler())
        )
    }

    override fun getModel(): SpecialTabNumApi? {
        return SpecialMarkServiceImpl.create()
    }

    override fun onStart() {}

    override fun onRefresh() {}

    private class TabNumErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }
}
