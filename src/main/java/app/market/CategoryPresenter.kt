/*
 * Fetches the related categories for a notice and reshapes them for a category selector view.
 * loadCategories requests them by noticeId, and handleCategoryResponse regroups the top-level
 * entries before passing them to MarketSelectorCategoryView.onCategoriesLoaded. An empty noticeId,
 * a failed code or null data leads to no view call.
 */
package app.market

import android.text.TextUtils
import app.card.api.CardNoticeApi
import app.card.api.MarketSelectorCategoryPresenter
import app.card.api.MarketSelectorCategoryView
import app.card.remote.CardRouteQueryImpl
import app.util2.HttpUtils
import com.ralmetro.bean.MarketCategorysBean
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class CategoryPresenter : MarketSelectorCategoryPresenter(){
    /**
     * This is a getter, so CardRouteQueryImpl.create() runs on every read of model.
     */
    override fun getModel(): CardNoticeApi =
        CardRouteQueryImpl.create()

    @Throws(Exception::class)
    override fun onStart() {

    }

    @Throws(Exception::class)
    override fun onRefresh() {
    }



    /**
     * 相关推荐分类
     */
    @Throws(Exception::class)
    override fun loadCategories(noticeId: String?) {
        if (isNullViewOrModel()) return
        // A null or empty noticeId sends no request.
        if (!TextUtils.isEmpty(noticeId)) {
            val action = mIModel!!.queryRouteStatusById(noticeId)

            val subscriber = action.subscribe(
                { handleCategoryResponse(it) },
                CategoryErrorHandler()
            )

            mRxManager.add(subscriber)
        }

    }

    private class CategoryErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleCategoryResponse(response: BaseResponse<*>){
        val code=response.code
        if(HttpUtils.isSuccessCode(code.toInt())){
            var data=(response.data as MarketCategorysBean?);
            if(data!=null){
                var children=data.children;
                if(children!=null){
                    // 没有子分类的项归入一个额外的分组
                    var list=ArrayList<MarketSearchFilterBean>();
                    // Collects the top-level entries that have no children of their own.
                    children?.forEach {
                        if(it.children.isNullOrEmpty()){
                            list.add(it)
                        }
                    }
                    val emptyBean=MarketSearchFilterBean(0,""," ","");
                    // The leaves are copied only if the new bean's children list is non-null. The
                    // bean is then appended to the original children list, which is changed in
                    // place.
                    emptyBean.children?.addAll(list);
                    children.add(emptyBean);
                }
                // Keeps only entries with at least one child, so leaves now appear only inside the
                // extra group. For example, A (with subs), B and C give [A, group{B, C}]. If every
                // entry has subs, the group is empty and is dropped. Null children pass null to
                // the view.
                var resultChildren=children?.let {
                    val result=ArrayList<MarketSearchFilterBean>();
                    children.forEach {
                        var children=it.children;
                        if(children!=null&&children.isNotEmpty()){
                            result.add(it)
                        }
                    }
                    result

                }
                (mIView as MarketSelectorCategoryView).onCategoriesLoaded(resultChildren as MutableList<Any>?)
            }
        }

    }



    /**
     * newInstance only calls the no-argument constructor.
     */
    companion object Factory{
        fun newInstance():CategoryPresenter{
            return CategoryPresenter();
        }
    }
}
