/*
 * Presenter for a category screen that asks the model from CardStatusImpl.create for the category
 * list and for a per-category check, and returns the results to mIView. Each load method returns
 * early when isNullViewOrModel is true and registers its subscription with mRxManager. An error
 * calls onLoadingFinish before the ErrorConsumer base handling runs.
 */
package app.market

import app.card.api.BaseCategoryPresenter
import app.card.api.CardStatusApi
import com.ralmetro.bean.params.MarketSearchFilterBean
import app.card.remote.CardStatusImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class CategoryPresenter2: BaseCategoryPresenter() {
    override fun loadCategoryDetail(categoryId: String) {
        if (isNullViewOrModel) return
        // categoryId is captured in the lambda and handed back with the result, tying the reply to
        // the category that was asked about.
        mRxManager.add(mIModel.queryCardStatusList()!!
            .subscribe(
                ({ onCategoryDetailLoaded(it, categoryId) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        mIView.onLoadingFinish()
                        super.accept(throwable)
                    }
                }))
    }

    override fun loadCategoryList() {
        if (isNullViewOrModel) return
        mRxManager.add(mIModel.queryCardStatusSummary()!!
            .subscribe(
                ({ onCategoryListLoaded(it) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        mIView.onLoadingFinish()
                        super.accept(throwable)
                    }
                }))
    }

    public override fun getModel(): CardStatusApi? {
        return CardStatusImpl.create()
    }

    override fun onRefresh() {

    }

    override fun onStart() {

    }

    private fun onCategoryDetailLoaded(lists: BaseResponse<*>, categoryId: String){
        // Code and message are forwarded as they are, success or not, so onCheckResult decides
        // what a failure code means.
        mIView.onCheckResult(lists.code, lists.message,categoryId)
    }

    private fun onCategoryListLoaded(lists: BaseResponse<*>){
        // onLoadingFinish runs before the code check, so loading ends on both success and failure
        // codes.
        mIView.onLoadingFinish()
        if (HttpUtils.isSuccessCode(lists.code)) {
            mIView.setCategoryData(lists.data as List<MarketSearchFilterBean>?)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(lists.message))
        }
    }

    companion object {
        fun create(): CategoryPresenter2 {
            return CategoryPresenter2()
        }
    }
}
