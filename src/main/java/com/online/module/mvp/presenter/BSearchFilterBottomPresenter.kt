/*
 * Builds the search query maps for a filter panel and turns the server's facet answer into one
 * flat list of filter groups for the view. getMallHomeRecommendFollowData stores the category and
 * size trees in two fields, and getSearchResultData reads them when it builds the list. A facet
 * answer that arrives while the category tree is still null is dropped, and a tree request is made
 * in its place. getSearchResultCountData sends every chosen filter with a page size of one, only
 * to read the total number of matches. Both search calls turn the view's loading state on before
 * the request and off in the success or error handler, and each subscription is handed to
 * mRxManager.
 */
package com.online.module.mvp.presenter

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.online.module.bean.BHomeSearchParamsBean
import com.online.module.bean.BHomeSearchResultParentBean
import com.online.module.bean.BSearchFilterBean
import com.online.module.bean.BSearchFilterCategoryTreeBean
import com.online.module.mvp.contract.BSearchFilterBottomContract
import com.online.module.mvp.model.BSearchFilterBottomModel
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer
import app.util2.HttpUtils
import app.util2.StringUtils
import app.util2.ToastUtils

/**
 * mIView, mIModel, mRxManager and isNullViewOrModel are inherited from the contract's base
 * presenter; this class only builds requests and shapes the answers.
 */
class BSearchFilterBottomPresenter : BSearchFilterBottomContract.BSearchFilterBottomPresenter() {

    companion object {
        fun newInstance(): BSearchFilterBottomPresenter {
            return BSearchFilterBottomPresenter()
        }
    }

    override fun onStart() {
    }

    override fun onRefresh() {
    }

    override fun getModel(): BSearchFilterBottomContract.BSearchFilterBottomModel {
        return BSearchFilterBottomModel.newInstance()
    }

    /**
     * Top-level category nodes from the last tree answer. They stay null until a tree request
     * succeeds, and getSearchResultData uses that null to decide whether the tree must be fetched
     * first.
     */
    private var mCategoryKeys: MutableList<BSearchFilterBean>? = null
    /**
     * Top-level size nodes from the same answer. This field can still be null after a success if
     * the answer has no size list, and then no size parents are built.
     */
    private var mSizeKeys: MutableList<BSearchFilterBean>? = null

    override fun getMallHomeRecommendFollowData() {
        // Returns without a request when the view or model is gone, so a late call does nothing.
        if (isNullViewOrModel) {
            return
        }
        // Only stores the two trees and signals the view, passing it no data (an answer without a
        // category list counts as an empty tree: a null one made each search answer ask for the
        // tree again, and each tree answer search again). Errors go to ErrorConsumer alone, so
        // the fields stay null after a failure.
        mRxManager.add(
            mIModel.getMallHomeRecommendFollowData()!!.subscribe(
                object : Consumer<BSearchFilterCategoryTreeBean> {
                    override fun accept(t: BSearchFilterCategoryTreeBean) {
                        mCategoryKeys = t.categorylist ?: mutableListOf()
                        mSizeKeys = t.sizelist
                        mIView.responseCategoryKeySuccess()
                    }

                },
                object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                },
            ),
        )
    }

    /**
     * Asks only for the number of matches for the current selection: page 1 with page size 1 keeps
     * the answer small, and only the total is passed on.
     */
    override fun getSearchResultCountData(paramsBean: BHomeSearchParamsBean?) {
        if (isNullViewOrModel || paramsBean == null) {
            return
        }
        mIView.responseLoadding(true)
        val map: MutableMap<String, String> = mutableMapOf()
        map["page"] = "1"
        map["pageSize"] = "1"
        // stage is sent only when it is positive, so stage 0 or a negative stage leaves the key
        // out.
        val stage = StringUtils.parseInt(paramsBean.stage)
        if (stage!! > 0) {
            map["stage"] = stage.toString()
        }
        val q = StringUtils.nullToEmpty(paramsBean.q)
        if (!TextUtils.isEmpty(q)) {
            map["q"] = q
        }
        // isSubscribe, and isFromCoupon below, are parsed to Int, and only an exact 1 turns them
        // on; null, 0 or any other number leaves the key out.
        val isSubscribe = StringUtils.parseInt(paramsBean.isSubscribe)
        if (isSubscribe != null && isSubscribe == 1) {
            map["isSubscribe"] = "1"
        }
        val platform = paramsBean.platform
        if (!TextUtils.isEmpty(platform)) {
            map["platform"] = platform
        }
        if (StringUtils.isTrue(paramsBean.recommend)) {
            map["recommend"] = "true"
        }

        val endAt = StringUtils.nullToEmpty(paramsBean.endAt)
        if (!TextUtils.isEmpty(endAt)) {
            map["endAt"] = endAt
        }

        val specialId = paramsBean.specialId
        if (!TextUtils.isEmpty(specialId)) {
            map["specialId"] = specialId
        }

        // A true getZY() wins over paramsBean.from and sends a fixed source string; from is sent
        // only when that flag is false and from is non-empty.
        var from = ""
        if (StringUtils.isTrue(paramsBean.getZY())) {
            from = "lansalix"
            map["from"] = from
        } else if (!TextUtils.isEmpty(paramsBean.from)) {
            from = paramsBean.from
            map["from"] = from
        }

        val categoryId = paramsBean.categoryId
        val categoriesStr = paramsBean.categoriesStr

        // categoriesStr takes priority. Otherwise categoryId is routed by its content: "12,34"
        // goes out as categoriesStr=12,34 and "12" as categoryId=12.
        if (!TextUtils.isEmpty(categoriesStr)) {
            map["categoriesStr"] = categoriesStr
        } else if (!TextUtils.isEmpty(categoryId)) {
            if (categoryId!!.contains(",")) {
                map["categoriesStr"] = categoryId // 分类id 含多个
            } else {
                map["categoryId"] = categoryId // 分类id 只有一个
            }
        }

        val charactersStr = paramsBean.charactersStr
        if (!TextUtils.isEmpty(charactersStr)) {
            map["charactersStr"] = charactersStr // 品级id
        }

        val minPrice = paramsBean.minPrice
        if (!TextUtils.isEmpty(minPrice)) {
            map["minPrice"] = minPrice // 最小价格
        }

        val maxPrice = paramsBean.maxPrice
        if (!TextUtils.isEmpty(maxPrice)) {
            map["maxPrice"] = maxPrice // 最大价格
        }

        val auctionMetalStr = paramsBean.auctionMetalStr
        if (!TextUtils.isEmpty(auctionMetalStr)) {
            map["auctionMetalStr"] = auctionMetalStr // 材质筛选
        }

        val auctionSizeStr = paramsBean.auctionSizeStr
        if (!TextUtils.isEmpty(auctionSizeStr)) {
            map["auctionSizeStr"] = auctionSizeStr // 规格筛选
        }
        val order = paramsBean.order
        val orderBy = paramsBean.orderBy
        // order is sent only together with a non-empty orderBy, so an order set without orderBy is
        // dropped.
        if (!TextUtils.isEmpty(orderBy)) {
            map["order"] = order // 排序 分两个key orderBy
            map["orderBy"] = orderBy
        }

        val isFromCoupon = StringUtils.parseInt(paramsBean.isFromCoupon)
        if (isFromCoupon != null && isFromCoupon == 1) {
            map["excludeCategoriesStr"] = "1100" // 从优惠券进入时排除该分类
        }
        // Reuses the model's general search call; only the total is read from the answer.
        mRxManager.add(
            mIModel.getSearchResultData(map)!!.subscribe(
                object : Consumer<BaseResponse<BHomeSearchResultParentBean>> {

                    override fun accept(response: BaseResponse<BHomeSearchResultParentBean>) {
                        mIView.responseLoadding(false)
                        // On a success status with null data, the view gets neither a count nor a
                        // toast. On a failure status, the server message is shown as a toast, or
                        // an empty string if the message is null.
                        if (HttpUtils.isSuccess(response.status)) {
                            val data = response.data
                            if (data == null) {
                                return
                            }
                            // total goes through the same nullable parse as stage, so the view may
                            // receive null.
                            mIView.responseSearchResultCount(StringUtils.parseInt(data.total))
                            return
                        }
                        ToastUtils.show(StringUtils.nullToEmpty(response.message))
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        // The loading state is cleared before the shared error handling so that a
                        // failed request does not leave it on.
                        mIView.responseLoadding(false)
                        super.accept(t)
                    }
                },
            ),
        )
    }

    /**
     * 获取筛选项数据
     */
    override fun getSearchResultData(paramsBean: BHomeSearchParamsBean?, fromType: Int) {
        // Unlike the count request, this sends only the base query (keyword, stage, end time,
        // source, category and flags). It sends none of the chosen price, grade, metal, size or
        // order filters, so the facets describe the base search, not the current selection.
        if (isNullViewOrModel || paramsBean == null) {
            return
        }
        mIView.responseLoadding(true)
        val map: MutableMap<String, String> = mutableMapOf()
        map["page"] = "1"
        map["pageSize"] = "1"
        // Asks the server to group matches by these four fields, which feed the four groups read
        // in the handler.
        map["facetStr"] = "category,character,auctionSizeId,auctionMetalId"
        // The parsed stage is also read in the response handler to choose the fixed groups. Only
        // positive values are sent, so stage -1 selects the price groups locally without becoming
        // a query key.
        val stage = StringUtils.parseInt(paramsBean.stage)
        if (stage!! > 0) {
            map["stage"] = stage.toString()
        }

        val q = StringUtils.nullToEmpty(paramsBean.q)
        if (!TextUtils.isEmpty(q)) {
            map["q"] = q
        }

        val endAt = StringUtils.nullToEmpty(paramsBean.endAt)
        if (!TextUtils.isEmpty(endAt)) {
            map["endAt"] = endAt
        }

        val isSubscribe = StringUtils.parseInt(paramsBean.isSubscribe)
        if (isSubscribe != null && isSubscribe == 1) {
            map["isSubscribe"] = "1"
        }
        if (StringUtils.isTrue(paramsBean.recommend)) {
            map["recommend"] = "true"
        }
        val specialId = paramsBean.specialId
        if (!TextUtils.isEmpty(specialId)) {
            map["specialId"] = specialId
        }
        val platform = paramsBean.platform
        if (!TextUtils.isEmpty(platform)) {
            map["platform"] = platform
        }
        var from = ""
        if (StringUtils.isTrue(paramsBean.getZY())) {
            from = "lansalix"
            map["from"] = from
        } else if (!TextUtils.isEmpty(paramsBean.from)) {
            from = paramsBean.from
            map["from"] = from
        }

        // Here categoryId alone decides the key; paramsBean.categoriesStr is not read, unlike in
        // the count request.
        val categoryId = paramsBean.categoryId
        if (!TextUtils.isEmpty(categoryId)) {
            if (categoryId!!.contains(",")) {
                map["categoriesStr"] = categoryId // 分类id 含多个
            } else {
                map["categoryId"] = categoryId // 分类id 只有一个
            }
        }
        val isFromCoupon = StringUtils.parseInt(paramsBean.isFromCoupon)
        if (isFromCoupon != null && isFromCoupon == 1) {
            map["excludeCategoriesStr"] = "1100" // 从优惠券进入时排除该分类
        }
        // fromType 2 calls getSpecialData and any other value calls getSearchResultData. Both
        // return the same result type, so they share the handler below. fromType matters again at
        // stage 2, where only 1 adds the time sort group.
        mRxManager.add(
            (
                if (fromType == 2) {
                    mIModel.getSpecialData(map)
                } else {
                    mIModel.getSearchResultData(map)
                }
                )!!.subscribe(
                object : Consumer<BaseResponse<BHomeSearchResultParentBean>> {

                    override fun accept(response: BaseResponse<BHomeSearchResultParentBean>) {
                        mIView.responseLoadding(false)

                        // 尚无分类数据时先请求分类数据
                        if (mCategoryKeys == null) {
                            // This check runs before the status check, so even a failed answer
                            // starts a tree request when the tree is missing. The current answer
                            // is discarded either way, and the list is built only on a later call
                            // to this method.
                            getMallHomeRecommendFollowData()
                            return
                        }

                        if (!HttpUtils.isSuccess(response.status)) {
                            ToastUtils.show(StringUtils.nullToEmpty(response.message))
                            return
                        }

                        val data = response.data
                        if (data == null) {
                            return
                        }
                        val mcategoryGroup = data.mcategoryGroup // 分类筛选
                        val characterGroup = data.characterGroup // 品级集合
                        val metalGroup = data.metalGroup // 材质集合
                        val sizeGroup = data.sizeGroup // 规格集合

                        // Groups are appended in a fixed order: price sort, then the stage groups,
                        // then categories, grades, metals and sizes. The view receives them in
                        // exactly that order.
                        val tempList = mutableListOf<BSearchFilterBean>()

                        // Price sort is always first; its three children have the ids "", desc and
                        // asc.
                        val priceOrderByList = Gson().fromJson<List<BSearchFilterBean>>(
                            "[{\"children\":[{\"id\":\"\",\"name\":\"默认排序\",\"shortname\":\"默认排序\"},{\"id\":\"desc\",\"name\":\"价格高的\",\"shortname\":\"价格高的\"},{\"id\":\"asc\",\"name\":\"价格低的\",\"shortname\":\"价格低的\"}],\"itemType\":\"2\",\"id\":\"90001\",\"launch\":false,\"name\":\"价格排序\",\"selector\":false,\"leftSelector\":true,\"shortname\":\"价格排序\"}]",
                            object : TypeToken<List<BSearchFilterBean?>?>() {}.type,
                        )
                        tempList.addAll(priceOrderByList)

                        // Stage picks the extra fixed groups. Stage -1 adds price buckets and a
                        // price range. Stage 2 adds an end-time group, preceded by time sort when
                        // fromType is 1. Stage 3 adds the end-time group and then a trade-type
                        // group. Any other stage adds nothing here.
                        if (stage == -1) {

                            // Each bucket id holds a lower and an upper value separated by "|",
                            // for example "500|2000".
                            val priceTypeList = Gson().fromJson<List<BSearchFilterBean>>(
                                "[{\"children\":[{\"id\":\"0|500\",\"name\":\"500以下\",\"shortname\":\"500以下\"},{\"id\":\"500|2000\",\"name\":\"500-2000\",\"shortname\":\"500-2000\"},{\"id\":\"2000|5000\",\"name\":\"2000-5000\",\"shortname\":\"2000-5000\"},{\"id\":\"5000|10000\",\"name\":\"5000-1万\",\"shortname\":\"5000-1万\"},{\"id\":\"10000|50000\",\"name\":\"1万-5万\",\"shortname\":\"1万-5万\"},{\"id\":\"50000|0\",\"name\":\"5万以上\",\"shortname\":\"5万以上\"}],\"itemType\":\"2\",\"id\":\"90004\",\"launch\":false,\"name\":\"价格分类\",\"selector\":false,\"shortname\":\"价格分类\"}]",
                                object : TypeToken<List<BSearchFilterBean>>() {}.type,
                            )
                            tempList.addAll(priceTypeList)

                            // Parsed as a single object with no children, so it is appended with
                            // add rather than addAll.
                            val priceIntervalObj = Gson().fromJson<BSearchFilterBean>(
                                "{\"children\":[],\"itemType\":\"4\",\"id\":\"90003\",\"launch\":false,\"name\":\"价格区间\",\"selector\":false,\"shortname\":\"价格区间\"}",
                                object : TypeToken<BSearchFilterBean>() {}.type,
                            )
                            tempList.add(priceIntervalObj)
                        } else if (stage == 2) {

                            if (fromType == 1) {
                                val timeTypeList = Gson().fromJson<List<BSearchFilterBean>>(
                                    "[{\"children\":[{\"id\":\"\",\"name\":\"默认排序\",\"shortname\":\"默认排序\"},{\"id\":\"desc\",\"name\":\"从近到远\",\"shortname\":\"从近到远\"},{\"id\":\"asc\",\"name\":\"从远到近\",\"shortname\":\"从远到近\"}],\"itemType\":\"2\",\"id\":\"90005\",\"launch\":false,\"name\":\"时间排序\",\"selector\":false,\"shortname\":\"时间排序\"}]",
                                    object : TypeToken<List<BSearchFilterBean>>() {}.type,
                                )
                                tempList.addAll(timeTypeList)
                            }

                            // The same JSON is parsed again for stage 3; editing one copy without
                            // the other makes the two stages differ.
                            val priceIntervalObj = Gson().fromJson<BSearchFilterBean>(
                                "{\"children\":[],\"itemType\":\"6\",\"id\":\"90006\",\"launch\":false,\"name\":\"结标时间\",\"selector\":false,\"shortname\":\"结标时间\"}",
                                object : TypeToken<BSearchFilterBean>() {}.type,
                            )
                            tempList.add(priceIntervalObj)
                        } else if (stage == 3) {

                            val priceIntervalObj = Gson().fromJson<BSearchFilterBean>(
                                "{\"children\":[],\"itemType\":\"6\",\"id\":\"90006\",\"launch\":false,\"name\":\"结标时间\",\"selector\":false,\"shortname\":\"结标时间\"}",
                                object : TypeToken<BSearchFilterBean>() {}.type,
                            )
                            tempList.add(priceIntervalObj)

                            val typeByList = Gson().fromJson<List<BSearchFilterBean>>(
                                "[{\"children\":[{\"id\":\"zhaoonline\",\"name\":\"竞买\",\"shortname\":\"竞买\"},{\"id\":\"mall\",\"name\":\"一口价\",\"shortname\":\"一口价\"}],\"itemType\":\"3\",\"id\":\"90002\",\"launch\":false,\"name\":\"交易类型\",\"selector\":false,\"shortname\":\"交易类型\"}]",
                                object : TypeToken<List<BSearchFilterBean>>() {}.type,
                            )
                            tempList.addAll(typeByList)
                        }

                        // Skipped when the answer has no category facet. The cached tree only
                        // arranges facet ids and is never shown on its own.
                        if (!mcategoryGroup.isNullOrEmpty()) {
                            // 分类顶部
                            val categoryTopObj = BSearchFilterBean(9, "00000000", "全部分类", "全部分类")
                            // The all-categories header comes before the category parents whenever
                            // the facet is present, even if no parent below matches.
                            tempList.add(categoryTopObj)

                            // 分类key处理
                            val listCategoryId = mcategoryGroup.map { it ->
                                it!!.id
                            }
                            // A cached top node is kept only if the facet names it or one of its
                            // children. Example with facet ids [5, 12]: node A (id 5, children 51,
                            // 52) gets one child, a copy of A itself. Node B (id 1, children 12,
                            // 13) keeps only 12. Node C (id 7, child 71) is left out.
                            mCategoryKeys?.forEach { it ->
                                val filterList = it.children?.filter { it ->
                                    listCategoryId.contains(it!!.id)
                                }?.toMutableList()

                                // A new parent is made on each build, but the kept children are
                                // the same objects held in mCategoryKeys, so changes made to them
                                // carry over into the next build.
                                val parentBean = BSearchFilterBean(1, it.id, it.name, it.shortname)
                                parentBean.dataType = 1
                                if (!filterList.isNullOrEmpty()) {
                                    parentBean.children = filterList
                                    tempList.add(parentBean)
                                } else {
                                    // A null node id is compared as an empty string.
                                    if (listCategoryId.contains(StringUtils.nullToEmpty(it.id))) {
                                        val childrenList = mutableListOf<BSearchFilterBean>()
                                        val childrenObj = BSearchFilterBean(0, it.id, it.name, it.shortname)
                                        childrenList.add(childrenObj)
                                        parentBean.children = childrenList
                                        tempList.add(parentBean)
                                    }
                                }
                            }
                        }

                        // Grades come straight from the facet, with no cached tree. Each entry's
                        // name serves as both name and shortname, and a null entry gives a bean
                        // with null fields.
                        if (!characterGroup.isNullOrEmpty()) {
                            // 品级顶部
                            val characterTopObj = BSearchFilterBean(3, "80001", "品级", "品级")
                            val listCharacterKeys = mutableListOf<BSearchFilterBean>()
                            characterGroup?.forEach { it ->
                                listCharacterKeys.add(BSearchFilterBean(1, it?.id, it?.name, it?.name))
                            }
                            characterTopObj.children = listCharacterKeys

                            tempList.add(characterTopObj)
                        }

                        // Metals are built the same way as grades, under their own header id.
                        if (!metalGroup.isNullOrEmpty()) {
                            // 材质顶部
                            val metalTopObj = BSearchFilterBean(3, "70001", "材质", "材质")
                            val listMetalKeys = mutableListOf<BSearchFilterBean>()
                            metalGroup?.forEach { it ->
                                listMetalKeys.add(BSearchFilterBean(1, it?.id, it?.name, it?.name))
                            }
                            metalTopObj.children = listMetalKeys

                            tempList.add(metalTopObj)
                        }

                        // Sizes follow the category logic against mSizeKeys, with dataType 2
                        // instead of 1. When mSizeKeys is null, only this header is added.
                        if (!sizeGroup.isNullOrEmpty()) {
                            // 规格顶部
                            val sizeTopObj = BSearchFilterBean(10, "70002", "规格", "规格")
                            tempList.add(sizeTopObj)

                            // 规格key处理
                            val listSizeId = sizeGroup.map { it ->
                                it!!.id
                            }
                            mSizeKeys?.forEach { it ->
                                val filterList = it.children?.filter { it ->
                                    listSizeId.contains(it!!.id)
                                }?.toMutableList()

                                val parentBean = BSearchFilterBean(1, it.id, it.name, it.shortname)
                                parentBean.dataType = 2
                                if (!filterList.isNullOrEmpty()) {
                                    parentBean.children = filterList
                                    tempList.add(parentBean)
                                } else {
                                    if (listSizeId.contains(StringUtils.nullToEmpty(it.id))) {
                                        val childrenList = mutableListOf<BSearchFilterBean>()
                                        val childrenObj = BSearchFilterBean(0, it.id, it.name, it.shortname)
                                        childrenList.add(childrenObj)
                                        parentBean.children = childrenList
                                        tempList.add(parentBean)
                                    }
                                }
                            }
                        }

                        // The whole list is sent in one call. When every facet is empty, it still
                        // holds the price sort group and any stage groups.
                        mIView.responseRightCategoryKeyData(tempList)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        // On an error the list is not sent; only the loading state is reset before
                        // the shared handler runs.
                        mIView.responseLoadding(false)
                        super.accept(t)
                    }
                },
            ),
        )
    }
}
