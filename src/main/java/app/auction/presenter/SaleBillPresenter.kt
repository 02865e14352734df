/*
 * Pages through the user's card sale bills with optional direction and bill code filters, and
 * separately fetches bill data through getCardUserSaleBills for the view. submitForm sends the
 * current pageNo with size 20. It disables the view's radio group until the request ends and
 * re-enables it on both success and failure, so the filter choice cannot change mid-request.
 * onRefresh only resets pageNo to 1, so it must run before submitForm to load a new first page.
 */
package app.auction.presenter

import android.text.TextUtils
import app.card.mvp.CardUserSaleApi
import app.card.mvp.CardUserSalePresenter
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import api.cardservice.CardSaleBillApiImpl
import com.syvazo.bean.CardSaleUserBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import java.util.LinkedHashMap

class SaleBillPresenter : CardUserSalePresenter() {

    // Page to request next; reset to 1 on refresh
    private var pageNo = 1

    companion object Factory {
        fun create(): SaleBillPresenter {
            return SaleBillPresenter();
        }
    }

    override fun submitForm(direction : String, billCode : String) {
        if (isNullViewOrModel()) {
            return;
        }

        val options = LinkedHashMap<String, String>()
        options["page"] = pageNo.toString();
        options["size"] = "20";

        // Empty filters are left out of the query instead of being sent as blank values; for
        // example, direction "" with billCode "B1" sends only page, size and billCode.
        if (!TextUtils.isEmpty(direction)) {
            options["direction"] = direction;
        }

        if (!TextUtils.isEmpty(billCode)) {
            options["billCode"] = billCode;
        }

        mIView.setRadioGroupEnable(false);

        mRxManager.add(mIModel.querySaleBills(options)!!
            .subscribe(
                { result ->
                    mIView.setRadioGroupEnable(true);

                    val listResponse = result.data;
                    // The paging rules match the auction list: page 1 clears old rows, total 0
                    // shows the empty view, a non-empty list is appended and advances pageNo, and
                    // an empty list ends loading.
                    if (listResponse?.pageNum == 1) {
                        mIView.onRefreshBeforeClear();
                    }

                    val total = listResponse?.total;
                    val data = listResponse?.list;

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
                    // The radio group is restored before onLoadingFail. pageNo stays unchanged, so
                    // a retry requests the same page.
                    override fun accept(throwable: Throwable) {
                        mIView.setRadioGroupEnable(true);
                        mIView.onLoadingFail();
                        super.accept(throwable);
                    }
                }
            )
        );
    }

    override fun getModel(): CardUserSaleApi {
        return CardSaleBillApiImpl.create();
    }

    override fun getCardUserSaleBills() {
        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.getCardUserSaleBills()!!
            .subscribe(
                { result ->
                    val resultCode: Number = result.code;

                    // A non-success code toasts the server message and passes nothing to the view.
                    if (HttpUtils.isSuccessCode(resultCode.toInt())) {
                        mIView.responCardUserSaleBillData(result.data);
                    } else {
                        ToastUtils.show(StringUtils2.getStrValue(result.message));
                    }
                },
                BillErrorHandler()
            )
        );
    }

    override fun onStart() {
    }

    override fun onRefresh() {
        pageNo = 1;
    }

    /**
     * Adds nothing to ErrorConsumer, so errors from getCardUserSaleBills go straight to its
     * default handling.
     */
    class BillErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable);
        }
    };
}
