/*
 * Shows a full-screen bottom sheet where the user picks search filters and only runs the search
 * once the filters match something. initView binds the views and adapters, asks the presenter for
 * data and wires the listeners. The response callbacks then fill both lists from one list of
 * BSearchFilterBean. The left list works as an index of the right list: a tap on the left
 * smooth-scrolls the right list, and manual scrolling on the right moves the left selection, with
 * the clicked flag keeping the two apart. The OK button folds the right list's selections into the
 * cloned BHomeSearchParamsBean and asks for a result count, and only a positive count passes the
 * params to the listener and dismisses.
 */
package com.online.module.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.online.module.bean.BHomeSearchParamsBean
import com.online.module.bean.BSearchFilterBean
import com.online.module.mvp.contract.BSearchFilterBottomContract
import com.online.module.mvp.presenter.BSearchFilterBottomPresenter
import com.online.module.mvp.ui.adapter.BSearchFilterLeftAdapter2
import com.online.module.mvp.ui.adapter.BSearchFilterRightAdapter
import com.online.module.mvp.ui.adapter.TOUpdateRefreshOnClick
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseMvpBottomSheetFragment
import com.lansalix.ylxcommonlib.widgets.ZBottomDialogRecyclerView
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView
import keyboard.KeyboardUtils
import app.util2.LogUtils
import app.util2.StringUtils2
import app.util2.ToastUtils

class BSearchFilterBottomFragment : BaseMvpBottomSheetFragment<BSearchFilterBottomContract.BSearchFilterBottomPresenter, BSearchFilterBottomContract.BSearchFilterBottomModel>(), BSearchFilterBottomContract.BSearchFilterBottomView {

    /**
     * Receives the final params from responseSearchResultCount; while it is null, a positive count
     * does nothing and the sheet stays open.
     */
    private var mOnSearchFilterBottomInterface: OnSearchFilterBottomInterface? = null

    fun setOnSearchFilterBottomInterface(onSearchFilterBottomInterface: OnSearchFilterBottomInterface?) {
        mOnSearchFilterBottomInterface = onSearchFilterBottomInterface
    }

    private var mBSearchFilterLeftAdapter: BSearchFilterLeftAdapter2? = null
    private var mBSearchFilterRightAdapter: BSearchFilterRightAdapter? = null
    private lateinit var mToOkBtn: ZMCheckedTextView
    private lateinit var mToResetBtn: ZMCheckedTextView
    private lateinit var mCloseDialogView: ZImageView
    private lateinit var mLeftRecyclerView: RecyclerView
    private lateinit var mRightRecyclerView: ZBottomDialogRecyclerView
    /**
     * Selected left row, shared by the left tap handler, setAdapterPosition and the right-list
     * scroll sync; also used directly as the right-list scroll target, since both lists are filled
     * from the same rows in the same order.
     */
    private var mLeftCurrentPosition = 0
    private lateinit var mProgressBar: ProgressBar
    private var mCoordinatorLayout: CoordinatorLayout? = null

    companion object {
        private const val FROM_TYPE_KEY = "from_type_key"

        /**
         * Stores fromType in the arguments bundle so initView can read it back; the nullable value
         * passes through StringUtils2.getIntegerValue before being put as an Int.
         */
        fun newInstance(fromType: Int?): BSearchFilterBottomFragment {
            val args = Bundle()
            args.putInt(FROM_TYPE_KEY, StringUtils2.getIntegerValue(fromType))
            val fragment = BSearchFilterBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showToast(msg: String?) {

    }

    override fun showProgressDialog(waitMsg: String?) {
    }

    override fun hideProgressDialog() {

    }

    override fun showWaitDialog(waitMsg: String?) {

    }

    override fun hideWaitDialog() {

    }

    override fun initPresenter(): BSearchFilterBottomContract.BSearchFilterBottomPresenter = BSearchFilterBottomPresenter.newInstance()

    /**
     * Each call sets the full-screen no-title style as a side effect before returning the layout
     * id.
     */
    override fun getLayoutResId(): Int {
        //设置全屏
        setStyle(
                DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        return R.layout.fragment_bsearch_filter_bottom
    }

    override fun initView() {
        //获取arguments绑定的参数
        if (arguments != null) {
            // Without arguments mFromType keeps its default of 0, which is then sent with every
            // getSearchResultData call.
            mFromType = requireArguments().getInt(FROM_TYPE_KEY)
        }

        mCloseDialogView = rootView.findViewById(R.id.mCloseDialogView)
        mToOkBtn = rootView.findViewById(R.id.mToOkBtn)
        mLeftRecyclerView = rootView.findViewById(R.id.mLeftRecyclerView)
        mRightRecyclerView = rootView.findViewById(R.id.mRightRecyclerView)
        mCoordinatorLayout = rootView.findViewById(R.id.mCoordinatorLayout)
        mProgressBar = rootView.findViewById(R.id.mProgressBar)
        mToResetBtn = rootView.findViewById(R.id.mToResetBtn)

        mLeftRecyclerView.isNestedScrollingEnabled = true
        mRightRecyclerView.isNestedScrollingEnabled = true

        mBSearchFilterLeftAdapter = BSearchFilterLeftAdapter2()
        mLeftRecyclerView.layoutManager = LinearLayoutManager(context)
        mLeftRecyclerView.adapter = mBSearchFilterLeftAdapter

        mBSearchFilterRightAdapter = BSearchFilterRightAdapter()
        mRightRecyclerView.layoutManager = LinearLayoutManager(context)
        mRightRecyclerView.adapter = mBSearchFilterRightAdapter

        // initListener runs right after this request, and its handlers rely on the adapters and
        // views bound above.
        mPresenter.getMallHomeRecommendFollowData()
        initListener()
    }

    /**
     * Read from the arguments in initView and passed unchanged to both getSearchResultData calls.
     */
    private var mFromType: Int = 0

    /**
     * Runs the result query only once setBHomeSearchParamsBean has supplied params; before that
     * this callback does nothing.
     */
    override fun responseCategoryKeySuccess() {
        if (mBHomeSearchParamsBean == null) {
            return
        }
        mPresenter.getSearchResultData(mBHomeSearchParamsBean!!, mFromType)
    }

    /**
     * Moves the left highlight and scrolls the left list so the highlighted row is visible; called
     * only from the right-list scroll sync.
     */
    private fun setAdapterPosition(position: Int) {
        mLeftCurrentPosition = position
        mBSearchFilterLeftAdapter?.setCurrentPosition(mLeftCurrentPosition)
        mLeftRecyclerView.scrollToPosition(mLeftCurrentPosition)
    }

    //是否点击了左边的列表
    private var clicked = false

    //键盘高度
    private var boardHeight = 0

    private fun initListener() {
        mCloseDialogView.setOnClickListener {
            dismiss()
        }

        // One scroller instance is reused for every left tap; its targetPosition is set again
        // before each start.
        val smoothScroller = BSearchFilterBottomFragmentSmoothScroller(requireContext())

        mBSearchFilterLeftAdapter?.setOnItemClickListener { adapter, _, position ->
            mLeftCurrentPosition = position

            val leftBean = (adapter.getItem(position) as BSearchFilterBean?)
            if (leftBean != null) {
                val id = StringUtils2.getStringValue(leftBean.id)
                // The row with id "00000000" toggles its launch flag and copies the new value to
                // every left row whose dataType is 1, then the selection moves one row ahead, e.g.
                // tapping it at position 3 highlights and scrolls to position 4.
                if (id == "00000000") {
                    //修改展开状态值
                    leftBean.launch = !StringUtils2.getBooleanValue(leftBean.launch)
                    //同步修改左边类目标签的展开状态
                    mBSearchFilterLeftAdapter?.data?.forEach { fatherBean ->
                        if (id == "00000000") {
                            if (StringUtils2.getIntegerValue(fatherBean.dataType) == 1) {
                                fatherBean.launch = leftBean.launch
                            }
                        }
                    }
                    mLeftCurrentPosition = mLeftCurrentPosition + 1
                    mBSearchFilterLeftAdapter?.notifyDataSetChanged()
                }
                // Marks the coming right-list scroll as tap-driven so onScrolled does not pull the
                // left selection back while the smooth scroll passes other rows; the right scroll
                // listener clears it.
                clicked = true
                //左边点击右边滑动定位到顶部
                mBSearchFilterLeftAdapter?.setCurrentPosition(mLeftCurrentPosition)
                // The left position serves as the right-list position because both adapters are
                // filled from the same list.
                smoothScroller.targetPosition = mLeftCurrentPosition
                val mLayoutManager = mRightRecyclerView.layoutManager
                mLayoutManager?.startSmoothScroll(smoothScroller)
            }
        }

        //右边选择变化后刷新左边对应的条目
        mBSearchFilterRightAdapter?.setTOUpdateRefreshOnClick(object : TOUpdateRefreshOnClick {
            // The right adapter reports a row position and the left row at that index is redrawn;
            // this is skipped when the left list is not long enough.
            override fun setTOUpdateRefreshOnClick(position: Int) {
                if (mBSearchFilterLeftAdapter?.data == null) {
                    return
                }
                if (mBSearchFilterLeftAdapter?.data!!.size > position) {
                    mBSearchFilterLeftAdapter?.notifyItemChanged(position)
                }
            }
        })

        //设置监听事件
        mLeftRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Starting a drag on the left list hides the soft keyboard, but only while the last
            // reported keyboard height is above zero.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && boardHeight > 0) {
                    KeyboardUtils.hideSoftInput(mRightRecyclerView)
                }
            }
        })

        mRightRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                super.onScrollStateChanged(recyclerView, state)
                // When a tap-driven scroll settles, or as soon as the user drags, clicked is
                // cleared so manual scrolling syncs the left list again; a drag also hides an open
                // keyboard.
                if (clicked && state == RecyclerView.SCROLL_STATE_IDLE) {
                    clicked = false
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == state) {
                    clicked = false
                    if (boardHeight > 0) {
                        KeyboardUtils.hideSoftInput(mRightRecyclerView)
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //右边手动滑动时同步左边的选中项
                if (!clicked) {
                    // Syncs the left selection to the first visible right row, looked up in
                    // rightDataList by that position.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val id = StringUtils2.getStringValue(rightDataList[firstPosition].id)
                    // A first visible row with dataType 2 moves the left selection to the first
                    // row whose id is "70002" rather than to its own position.
                    if (StringUtils2.getIntegerValue(rightDataList[firstPosition].dataType) == 2) {
                        val index = rightDataList.run {
                            this.indexOfFirst {
                                it.id == "70002"
                            }
                        }
                        setAdapterPosition(index)
                        return
                    }
                    // Any other row's id is looked up in rightDataList, and the left list moves
                    // only when that index differs from the current selection, so it does not
                    // rescroll on every scroll event.
                    rightDataList.forEachIndexed { index, bSearchFilterBean ->
                        //找到当前显示项对应的列表数据 且与已定位的左侧position不同则重新定位
                        if (StringUtils2.getStringValue(bSearchFilterBean?.id) == id)
                        //如果不相等 手动定位左侧列表
                            if (mLeftCurrentPosition != index) {
                                setAdapterPosition(index)
                            }
                    }
                }
            }
        })

        //监听键盘高度变化
        KeyboardUtils.registerSoftInputChangedListener(activity) {
            // Keeps the latest keyboard height for the scroll listeners; a height of 0 means the
            // keyboard closed, and the right list is then redrawn.
            boardHeight = it
            if (it == 0) {
                mBSearchFilterRightAdapter?.notifyDataSetChanged()
            }
        }

        mToOkBtn.setOnClickListener {
            //确定按钮 就是 确定搜索
            if (mBSearchFilterRightAdapter?.data == null) {
                return@setOnClickListener
            }

            // Values gathered from the right rows in the loop below; they are written into
            // mBHomeSearchParamsBean only after every row is seen, because several params combine
            // values from two rows.
            var minPrice: String? = ""
            var maxPrice: String? = ""
            var startTime: String? = ""
            var endTime: String? = ""

            var orderBy = ""
            var order = ""

            var auctionSize: String? = ""
            var auctionSizeMoreThanPrice: String? = ""
            var auctionMetalSelectorStr = ""
            var characterSelectorStr = ""
            mBSearchFilterRightAdapter?.data?.run {
                forEachIndexed { index, itemBean ->
                    //遍历对应的小标签 拼接选中的值
                    var selectValue = itemBean.children?.run {
                        var it_value = ""
                        for (it in this) {
                            if (StringUtils2.getBooleanValue(it.selector)) {
                                it_value += "${StringUtils2.getStringValue(it.id)},"
                            }
                        }
                        it_value
                    } ?: ""
                    if (!TextUtils.isEmpty(selectValue) && selectValue.isNotEmpty()) {
                        selectValue = selectValue.dropLast(1)
                    }
                    // Fixed ids decide how each row is used; any other row counts by its dataType
                    // (1 for categories, 2 for auction sizes), and rows with other dataTypes are
                    // ignored.
                    when (itemBean.id) {
                        "90001" -> {
                            orderBy = selectValue
                        }
                        "90006" -> {
                            //开始结束时间补充
                            startTime = itemBean.startDate
                            endTime = itemBean.endDate
                            LogUtils.logInfo("开始时间：$startTime 结束时间：$endTime")
                        }
                        "90004" -> {
                            //选中的价格区间 格式为 最小值|最大值
                            if (!TextUtils.isEmpty(selectValue) && selectValue.contains("|")) {
                                // A selected range such as "100|500" gives auctionSize "100" and
                                // auctionSizeMoreThanPrice "500".
                                val split = selectValue.split("|")
                                auctionSize = split[0]
                                auctionSizeMoreThanPrice = split[1]
                            }
                        }
                        "90002" -> {
                            mBHomeSearchParamsBean?.from = selectValue
                        }
                        //偏好金属
                        "70001" -> {
                            mBHomeSearchParamsBean?.auctionMetalStr = selectValue
                        }
                        "80001" -> mBHomeSearchParamsBean?.charactersStr = selectValue
                        "90003" -> {
                            // The typed minPrice and maxPrice of this row are used only when row
                            // 90004 yields no range; see the fallback after the loop.
                            minPrice = itemBean.minPrice
                            maxPrice = itemBean.maxPrice
                        }
                        "90005" -> {
                            order = selectValue
                        }
                        else -> {
                            //判断是类目 还是竞拍规格
                            when (StringUtils2.getIntegerValue(itemBean.dataType)) {
                                2 -> {
                                    //竞拍规格
                                    characterSelectorStr += if (TextUtils.isEmpty(selectValue)) "" else "${selectValue},"
                                }
                                1 -> {
                                    //类目
                                    auctionMetalSelectorStr += if (TextUtils.isEmpty(selectValue)) "" else "${selectValue},"
                                }
                            }
                        }
                    }
                }
                // Fallback for an empty chosen range, e.g. no selection in row 90004 and a typed
                // minPrice of "50" sends minPrice "50".
                if (TextUtils.isEmpty(auctionSize)) {
                    auctionSize = minPrice
                }
                if (TextUtils.isEmpty(auctionSizeMoreThanPrice)) {
                    auctionSizeMoreThanPrice = maxPrice
                }
                mBHomeSearchParamsBean?.minPrice = auctionSize
                mBHomeSearchParamsBean?.maxPrice = auctionSizeMoreThanPrice
                // endAt always takes the form "start,end" with an empty side when one is missing,
                // e.g. only a start S gives "S,", and both empty give "".
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    mBHomeSearchParamsBean?.endAt = "$startTime,$endTime"
                } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    mBHomeSearchParamsBean?.endAt = "$startTime,"
                } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    mBHomeSearchParamsBean?.endAt = ",$endTime"
                } else {
                    mBHomeSearchParamsBean?.endAt = ""
                }

                // order lists the sort fields and orderBy lists the selected values in the same
                // order: both set gives order "price,endAt" and orderBy "$orderBy,$order"; if only
                // one is set, only that field is sent.
                if (!TextUtils.isEmpty(orderBy) && !TextUtils.isEmpty(order)) {
                    mBHomeSearchParamsBean?.order = "price,endAt"
                    mBHomeSearchParamsBean?.orderBy = "$orderBy,$order"
                } else if (!TextUtils.isEmpty(orderBy) && TextUtils.isEmpty(order)) {
                    mBHomeSearchParamsBean?.order = "price"
                    mBHomeSearchParamsBean?.orderBy = orderBy
                } else if (TextUtils.isEmpty(orderBy) && !TextUtils.isEmpty(order)) {
                    mBHomeSearchParamsBean?.order = "endAt"
                    mBHomeSearchParamsBean?.orderBy = order
                } else {
                    mBHomeSearchParamsBean?.order = ""
                    mBHomeSearchParamsBean?.orderBy = ""
                }

                //数据补充
                mBHomeSearchParamsBean?.categoriesStr =
                        if (TextUtils.isEmpty(auctionMetalSelectorStr))
                            ""
                        else auctionMetalSelectorStr.run {
                            // Each accumulated value ends with a comma, so the last one is
                            // dropped, e.g. "3,7," becomes "3,7"; the same applies to
                            // auctionSizeStr below.
                            dropLast(1)
                        }
                mBHomeSearchParamsBean?.auctionSizeStr =
                        if (TextUtils.isEmpty(characterSelectorStr))
                            ""
                        else characterSelectorStr.run {
                            // The count request uses the params just updated; the sheet closes
                            // only if responseSearchResultCount then gets a positive count.
                            dropLast(1)
                        }
                //查询筛选结果数量
                mPresenter.getSearchResultCountData(mBHomeSearchParamsBean)
            }

        }

        // Clears the typed prices, dates and every selector flag on all right rows and their
        // children; mBHomeSearchParamsBean keeps its values until OK is pressed again.
        mToResetBtn.setOnClickListener {
            //当前适配器为空或者数据源为空
            if (mBSearchFilterRightAdapter == null) {
                return@setOnClickListener
            }
            if (mBSearchFilterRightAdapter?.data.isNullOrEmpty()) {
                return@setOnClickListener
            }
            mBSearchFilterRightAdapter?.run {
                //清空所有筛选条件和选中状态
                data.forEachIndexed { index, itemBean ->
                    itemBean.maxPrice = ""
                    itemBean.minPrice = ""
                    itemBean.startDate = ""
                    itemBean.endDate = ""
                    itemBean.hasSelector = false
                    itemBean.selector = false
                    itemBean.children?.forEachIndexed { index, bSearchFilterBean ->
                        bSearchFilterBean.selector = false
                    }
                }
                // Both lists are redrawn so the left rows reflect the cleared selections too.
                notifyDataSetChanged()
            }

            //刷新左边的选中状态
            mBSearchFilterLeftAdapter?.notifyDataSetChanged()
        }
    }

    //设置搜索参数并查询
    fun setBHomeSearchParamsBean(paramsBean: BHomeSearchParamsBean?) {
        // Stores a clone instead of the caller's instance, and the OK button edits that clone; a
        // null argument throws NullPointerException from !!, and CloneNotSupportedException is
        // rethrown unchecked.
        try {
            mBHomeSearchParamsBean = paramsBean!!.clone() as BHomeSearchParamsBean
        } catch (e: CloneNotSupportedException) {
            throw RuntimeException(e)
        }
        // Queries right away with the stored params; responseCategoryKeySuccess issues the same
        // query with these params as well.
        mPresenter?.getSearchResultData(mBHomeSearchParamsBean!!, mFromType)
    }

    //装载之前的数据
    private var mBHomeSearchParamsBean: BHomeSearchParamsBean? = null

    //响应加载界面
    override fun responseLoadding(isShow: Boolean) {
        // The progress bar is changed only while the fragment is attached and has a context;
        // otherwise a toast is shown instead.
        if (isDetached || !isAdded || context == null) {
            ToastUtils.show("弹出")
        } else {
            mProgressBar.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }
    }

    //响应搜索结果数量
    override fun responseSearchResultCount(count: Int?) {
        // A null count throws from !!. A positive count hands over mBHomeSearchParamsBean, which
        // must already be set, and closes the sheet; zero or less keeps it open with a toast.
        if (count!! > 0) {
            if (mOnSearchFilterBottomInterface == null) {
                return
            }
            mOnSearchFilterBottomInterface?.setOnToSearchClick(mBHomeSearchParamsBean!!)
            dismiss()
        } else {
            ToastUtils.show("没有找到匹配的藏品，修改筛选条件试试")
        }
    }

    private val leftCategoryOther = arrayOf("90001", "90002", "90003", "90004", "90005", "80001", "70001", "70002", "00000000")
    /**
     * Last list received from the presenter; the right-list scroll sync reads it by adapter
     * position.
     */
    private var rightDataList: List<BSearchFilterBean> = ArrayList()

    //后台返回右边的数据信息
    override fun responseRightCategoryKeyData(list: List<BSearchFilterBean>?) {
        //视图刷新数据
        rightDataList = list ?: return
        // rightDataList is updated before this check, so the scroll sync sees the new list even
        // when the adapters are not refreshed; a null list returns earlier and keeps the previous
        // one.
        if (isDetached || !isAdded || context == null) {//当前已经不在视图里
            return
        }
        // Each adapter is cleared and then refilled from the same list, which keeps left and right
        // positions aligned.
        if (mBSearchFilterLeftAdapter != null && mBSearchFilterLeftAdapter?.data != null) {
            mBSearchFilterLeftAdapter?.run {
                data.clear()
                notifyDataSetChanged()
            }
        }
        mBSearchFilterLeftAdapter?.run { addData(rightDataList) }
        if (mBSearchFilterRightAdapter != null && mBSearchFilterRightAdapter?.data != null) {
            mBSearchFilterRightAdapter?.run {
                data.clear()
                notifyDataSetChanged()
            }
        }
        mBSearchFilterRightAdapter?.run { addData(rightDataList) }
    }

    override fun onDestroyView() {
        // Removes the keyboard listener registered in initListener before the view is torn down.
        activity?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    fun hideKeybord() {

    }

    fun showSuccToast(msg: String?) {

    }
}
