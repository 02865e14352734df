/*
 * Fetches one statement's details by id through the StatementServiceImpl model and passes them to
 * the view. showHint returns without a request when the view or model is missing or when the id is
 * null or empty. A success code shows the data, any other code shows the server message as a
 * toast, and thrown errors go to StatementErrorHandler.
 */
package app.auction.presenter

import android.text.TextUtils
import app.card.mvp.CardHintPresenter
import app.card.mvp.StatementApi
import api.cardservice.StatementServiceImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardStatementDetailsBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer

class StatementDetailPresenter : CardHintPresenter() {

    override fun showHint(statementId: String?) {
        if (isNullViewOrModel || TextUtils.isEmpty(statementId)) {
            return
        }
        // The !! throws a NullPointerException if the model returns null instead of an observable.
        mRxManager.add(mIModel.getStatementDetails(statementId)!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                mIView.showStatementDetails(result.data)
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, StatementErrorHandler()))
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    override fun getModel(): StatementApi {
        return StatementServiceImpl.create()
    }

    private class StatementErrorHandler : ErrorConsumer()

    companion object {
        fun create(): StatementDetailPresenter {
            return StatementDetailPresenter()
        }
    }
}
