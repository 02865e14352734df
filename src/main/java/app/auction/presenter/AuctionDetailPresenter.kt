/*
 * Drives a card auction detail screen by turning view actions into requests on a CardSpecialApi
 * model and sending each response back to the view. Every request method first checks
 * isNullViewOrModel() and then adds its subscription to mRxManager. loadData and saveData disable
 * the view's button while their request runs. They re-enable it in both the success path and the
 * error consumer, so a failed request still leaves the button usable. refreshData and deleteData
 * skip null or empty parameters and toast the server message when the code is not a success code.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardQueryServiceImpl
import app.card.mvp.CardPagePresenter
import app.card.mvp.CardSpecialApi
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardAuctionDetailBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class AuctionDetailPresenter : CardPagePresenter() {

    companion object Factory {
        fun create(): AuctionDetailPresenter {
            return AuctionDetailPresenter();
        }
    }

    override fun getModel(): CardSpecialApi {
        return CardQueryServiceImpl.create();
    }

    override fun onStart() {
    }

    override fun onRefresh() {
    }

    override fun loadData(param: String?) {
        // Re-enabling here keeps the button usable when no request can be sent; the ?. call skips
        // it when the view itself is null.
        if (isNullViewOrModel()) {
            mIView?.setButtonEnable(true);
            return;
        }

        // Button stays disabled until the request finishes
        mIView.setButtonEnable(false)

        // queryCardPage is always asked for page 1. The !! throws a NullPointerException when the
        // model returns no stream, before anything is added to mRxManager.
        mRxManager.add(mIModel.queryCardPage(param, 1)!!
            .subscribe(
                { result -> onConfirmResponse(this, result) },
                object : ErrorConsumer() {
                    // Re-enables the button before ErrorConsumer's own handling runs, so a failed
                    // request leaves the screen usable again.
                    override fun accept(throwable: Throwable) {
                        mIView.setButtonEnable(true);
                        super.accept(throwable);
                    }
                }
            )
        );
    }

    override fun refreshData(param: String?) {
        // A null or empty code returns before any request is made and without touching the button.
        if (isNullViewOrModel() || TextUtils.isEmpty(param)) {
            return;
        }

        mRxManager.add(mIModel.queryCardByCode(param)?.subscribe(
            { result ->
                val resultCode: Number = result.code

                // code is read as a Number and narrowed with toInt() before the success check. On
                // success, the data is converted with StringUtils2.getStrValue and shown as a
                // message.
                if (HttpUtils.isSuccessCode(resultCode.toInt())) {
                    mIView.showMessage(StringUtils2.getStrValue(result.data))
                } else {
                    ToastUtils.show(StringUtils2.getStrValue(result.message))
                }
            },
            AuctionDetailErrorHandler()
        )
        )
    }

    override fun deleteData(param: String?) {
        if (isNullViewOrModel() || TextUtils.isEmpty(param)) {
            return;
        }

        // Looks the card up by name with param and, on a success code, passes result.data
        // unchanged to showAuctionInfo.
        mRxManager.add(mIModel.queryCardByName(param)?.subscribe(
            { result ->
                val resultCode: Number = result.code

                if (HttpUtils.isSuccessCode(resultCode.toInt())) {
                    mIView.showAuctionInfo(result.data);
                } else {
                    ToastUtils.show(StringUtils2.getStrValue(result.message))
                }
            },
            AuctionErrorHandler()
        )
        );
    }

    override fun saveData(param: String?) {
        if (isNullViewOrModel()) {
            mIView?.setButtonEnable(true);
            return;
        }

        mIView.setButtonEnable(false)

        // Follows the same button handling as loadData, but the success handler is
        // onCancelResponse, which hides progress instead of showing it.
        mRxManager.add(mIModel.queryCardInfo(param)!!
            .subscribe(
                { result -> onCancelResponse(this, result) },
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        mIView.setButtonEnable(true);
                        super.accept(throwable);
                    }
                }
            )
        );
    }

    /**
     * Adds no behaviour to ErrorConsumer; it only gives refreshData's errors a handler type of
     * their own.
     */
    class AuctionDetailErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable);
        }
    };

    class AuctionErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable);
        }
    };
}

/**
 * Runs when a loadData request succeeds at the transport level. It re-enables the button first,
 * whatever the code, then shows progress on a success code or toasts the server message otherwise.
 */
private fun onConfirmResponse(presenter: AuctionDetailPresenter, result: BaseResponse<*>) {
    presenter.mIView.setButtonEnable(true);
    val resultCode: Number = result.code

    if (HttpUtils.isSuccessCode(resultCode.toInt())) {
        presenter.mIView.showProgress();
    } else {
        ToastUtils.show(StringUtils2.getStrValue(result.message))
    }
}

private fun onCancelResponse(presenter: AuctionDetailPresenter, result: BaseResponse<*>) {
    presenter.mIView.setButtonEnable(true);
    val resultCode: Number = result.code

    if (HttpUtils.isSuccessCode(resultCode.toInt())) {
        presenter.mIView.hideProgress();
    } else {
        ToastUtils.show(StringUtils2.getStrValue(result.message))
    }
}
