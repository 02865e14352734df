/*
 * Lets the buyer pick a delivery address, a freight option and a remark for a card payment, then
 * hands the filled-in CardToPayParamBean to CardUserOrderConfirmActivity. The bean arrives as an
 * intent extra through start and is the shared state. applyFreightSelection writes freightId,
 * deliveryMethod and deliveryFee into it, and confirmDelivery adds the address and remark. Startup
 * calls refreshOrders; showAddress stores the address it receives and, when it is non-null,
 * requests freight options through loadOrders, and showAddressList preselects the first option.
 * Picking an address in SelectAddressActivity reloads the freight options, while coming back from
 * the add-address screen repeats refreshOrders.
 */
package com.syvazo.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.account.CardFreightAdapter
import app.account.FreightSelectListener
import app.auction.presenter.AddressPresenter
import app.card.mvp.CardAddressView
import app.card.mvp.CardAuctionApi
import app.card.mvp.CardOrderPresenter
import app.rx.RxViewClicks
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardFreightsBean
import com.syvazo.bean.params.CardToPayParamBean
import com.syvazo.mvp.ui.fragment.CardAddressFeeBottomDialog
import com.online.module.mvp.ui.activity.BUserAddAddressActivity
import com.lansalix.www.bean.Address
import com.lansalix.www.databinding.ActivityCardDeliveryMethodBinding
import com.lansalix.www.ui.setting.SelectAddressActivity
import com.lansalix.ylxcommonlib.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class CardDeliveryMethodActivity : BaseBindingMVPCompatActivity<ActivityCardDeliveryMethodBinding, CardOrderPresenter, CardAuctionApi>(),
  CardAddressView {

  companion object Navigator {
    private const val KEY_CARD_DELIVERY_PARAM = "CARD_DELIVERY_PARAM_KEY"

    fun start(context: Context, bean: CardToPayParamBean?) {
      val intent = Intent(context, CardDeliveryMethodActivity::class.java)
      // Starting an activity from a non-Activity context, such as the application context, needs
      // FLAG_ACTIVITY_NEW_TASK, or Android throws.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      // A null bean is still put, and initView then toasts and finishes.
      intent.putExtra(KEY_CARD_DELIVERY_PARAM, bean)
      context.startActivity(intent)
    }
  }

  private var sendTypeAdapter: CardFreightAdapter? = null
  private var cardParam: CardToPayParamBean? = null
  private var address: Address? = null
  /**
   * Set by openAddAddress and cleared by onRestart, so the address is refreshed only once per trip
   * to the add-address screen.
   */
  private var returnedFromAddAddress = false
  /**
   * Created on first use and reused, so it keeps the saleUserId it was built with.
   */
  private var bottomFragment: CardAddressFeeBottomDialog? = null
  /**
   * Lets the anonymous listener objects refer to the activity, since inside an object expression
   * this means the listener.
   */
  private val self: CardDeliveryMethodActivity = this

  override fun initBinding(inflater: LayoutInflater): ActivityCardDeliveryMethodBinding {
    return ActivityCardDeliveryMethodBinding.inflate(inflater)
  }

  override fun initPresenter(): BasePresenter<*, *> {
    return AddressPresenter.create()
  }

  override fun initView(savedInstanceState: Bundle?) {
    @Suppress("DEPRECATION")
    val bean = intent.getParcelableExtra<CardToPayParamBean>(KEY_CARD_DELIVERY_PARAM)
    // Without the payment data nothing on this screen can be filled, so the activity closes before
    // any view or presenter setup.
    if (null == bean) {
      ToastUtils.show("选择支付数据有误，请返回重新选择")
      finish()
      return
    }
    this.cardParam = bean
    // Starts empty; showAddressList fills it once freight options arrive.
    sendTypeAdapter = CardFreightAdapter(self, ArrayList())
    binding.mSendTypeLayout.setFlowViewAdapter(sendTypeAdapter)
    binding.mSendTypeLayout.setHorizontalSpace(resources.getDimension(R.dimen.qb_px_10).toInt())
    sendTypeAdapter?.setListener(object : FreightSelectListener {
      override fun onFreightSelected(bean: CardFreightsBean?) {
        // A user pick overwrites the freight fields in cardParam that showAddressList set by
        // default.
        onFreightSelected(self, bean)
        binding.mSendTypeLayout.clearViews()
      }
    })

    mPresenter?.refreshOrders()
    initListener()
  }

  override fun showProgressDialog(waitMsg: String) {

  }

  override fun showAddress(address: Address?) {
    // A null address still reaches the layout and is stored, but no freight request is made, so
    // any freight chosen earlier stays in cardParam.
    binding.mAddressLayout.setAddress(address)
    this.address = address
    if (null == address) {
      return
    }

    loadFreightOptions()
  }

  override fun showAddressList(items: MutableList<Any?>?) {
    // The unchecked cast assumes every item is a CardFreightsBean; an empty or null list leaves
    // the adapter and cardParam untouched.
    val list = items as MutableList<CardFreightsBean>?
    if (null == list || list.isEmpty()) return
    val sendType = list[0] ?: return
    // The first option is marked selected and applied before the list goes to the adapter, so it
    // is drawn as chosen and confirmDelivery finds a freightId.
    sendType.isSelect = true
    applyFreightSelection(sendType)
    sendTypeAdapter?.setFreights(list)
    binding.mSendTypeLayout.clearViews()
  }

  override fun hideProgressDialog() {

  }

  /**
   * Reused across calls and read again by openSelectAddress to preselect the current address.
   */
  private val requestParams = LinkedHashMap<String, String>()

  private fun loadFreightOptions() {
    // Needed because onAddressResult sets address directly without going through showAddress.
    binding.mAddressLayout.setAddress(this.address)
    requestParams["userAddressId"] = StringUtils2.getStrValue(address?.id)
    requestParams["userId"] = StringUtils2.getStrValue(cardParam?.saleUserId)
    val ids = StringUtils2.getStrValue(cardParam?.ids)
    if (ids.isNotEmpty()) {
      val split = ids.split(",")
      // The count of comma-separated ids is sent, e.g. ids "12,15,20" gives auctionNum "3"; with
      // empty ids the key is not written.
      requestParams["auctionNum"] = split.size.toString()
    }
    mPresenter?.loadOrders(requestParams)
  }

  override fun showToast(msg: String) {

  }

  override fun hideKeybord() {

  }

  private fun initListener() {
    // throttleFirst passes the first tap and drops others for 2 seconds, e.g. taps at 0 s, 1 s and
    // 2.5 s open confirmation at 0 s and 2.5 s only.
    RxViewClicks.clicks(binding.mToNextBtn)
      .throttleFirst(2, TimeUnit.SECONDS)
      .subscribe {
        confirmDelivery(self, it)
      }

    binding.mRemarkTxt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        val content = StringUtils2.getStrValue(s.toString())
        // Only the counter text is updated, e.g. a 5-character remark shows "5 / 200".
        binding.mCountTxt.text = "${content.length} / 200"
      }
    })

    binding.mAddressLayout.setAddAddressListener {
      // Uses plain startActivity with no result; the new address is picked up in onRestart through
      // the flag.
      openAddAddress(self, it)
    }

    // The activity result API requires registration before the activity is started, so this must
    // stay on the initView path.
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      onAddressResult(self, it)
    }

    binding.mAddressLayout.setAddressClickListener {
      openSelectAddress(self, launcher, it)
    }

    binding.mToOpenLimitTxt.setOnClickListener {
      onLimitClicked(self, it)
    }
  }

  private fun confirmDelivery(activity: CardDeliveryMethodActivity, unit: Unit) {
    val cardParam = activity.cardParam
    // The freight check comes first, so with no freight option the address prompt is never
    // reached.
    if (TextUtils.isEmpty(cardParam?.freightId)) {
      ToastUtils.show("店铺暂未配置发货方式")
      return
    }
    val currentAddress = activity.address ?: run {
      ToastUtils.show("请选择发货地址")
      return
    }
    activity.cardParam?.address = currentAddress
    // The remark is trimmed before it is stored in the bean passed on.
    activity.cardParam?.remarkDesr = StringUtils2.getStrValue(activity.binding.mRemarkTxt.text.toString().trim())
    val param = activity.cardParam ?: return
    CardUserOrderConfirmActivity.Launcher.start(activity.self, param)
  }

  private fun openAddAddress(activity: CardDeliveryMethodActivity, view: View) {
    val intent = Intent(activity.mContext, BUserAddAddressActivity::class.java)
    activity.startActivity(intent)
    // The flag is set even though the screen was already launched; onRestart reads it only after
    // this activity comes back.
    activity.returnedFromAddAddress = true
  }

  private fun onAddressResult(activity: CardDeliveryMethodActivity, result: ActivityResult) {
    // A cancelled pick or a missing intent leaves the current address and freight as they are.
    if (result.resultCode != Activity.RESULT_OK || result.data == null) {
      return
    }
    val data = result.data!!
    @Suppress("DEPRECATION")
    val parcelableExtra: Address? = data.getParcelableExtra<Address>("addressId")
    if (null != parcelableExtra) {
      activity.address = parcelableExtra
      // Reloading freight also redraws the address layout, as loadFreightOptions sets it first.
      activity.loadFreightOptions()
    }
  }

  private fun openSelectAddress(
    activity: CardDeliveryMethodActivity,
    launcher: ActivityResultLauncher<Intent>,
    view: View
  ) {
    val address = Intent(activity.self, SelectAddressActivity::class.java)
    address.putExtra("fromDispatch", true)
    address.putExtra("isExitban", true)
    //默认选中地址id
    val addressId = activity.requestParams["userAddressId"]
    if (!TextUtils.isEmpty(addressId)) {
      address.putExtra("address_Id", addressId)
    }
    launcher.launch(address)
  }

  private fun onLimitClicked(activity: CardDeliveryMethodActivity, view: View) {
    activity.showBottomDialogFragment()
  }

  private fun showBottomDialogFragment() {
    val height: Int = resources.getDimension(R.dimen.qb_px_280).toInt()

    if (null == bottomFragment) {
      val saleUserId = StringUtils2.getStrValue(cardParam?.saleUserId)
      // saleUserId is read only here, at first creation.
      bottomFragment = CardAddressFeeBottomDialog.newInstance(saleUserId)
    }

    bottomFragment?.setCurrentLayoutHeight(height)
    // Showing a DialogFragment that is already added throws, so a second tap while it is open does
    // nothing.
    if (null != bottomFragment && !bottomFragment!!.isAdded) {
      bottomFragment?.show(
        supportFragmentManager,
        "home_chronological_fragment"
      )
    }
  }

  private fun onFreightSelected(activity: CardDeliveryMethodActivity, bean: CardFreightsBean?) {
    activity.applyFreightSelection(bean)
  }

  /**
   * 发货方式
   * collect==1 时展示 expressName，否则展示 expressCompany
   */
  private fun applyFreightSelection(bean: CardFreightsBean?) {
    // Worked case: collect 1 gives deliveryMethod from expressName; any other value, including a
    // missing one, gives expressCompany.
    val isCollect = StringUtils2.getIntValue(bean?.collect) == 1
    val sendType = if (isCollect) {
      StringUtils2.getStrValue(bean?.expressName)
    } else {
      StringUtils2.getStrValue(bean?.expressCompany)
    }
    // The same fee value is shown in mWLFeeLayout and stored as deliveryFee.
    val fee = StringUtils2.getDoubleValue(bean?.expressFee)
    binding.mWLFeeLayout.setText(fee)

    //更新数据
    cardParam?.freightId = StringUtils2.getStrValue(bean?.id)
    cardParam?.deliveryMethod = sendType
    cardParam?.deliveryFee = fee
  }

  override fun onRestart() {
    super.onRestart()
    // onRestart runs only after this activity was stopped; returning from SelectAddressActivity
    // does not set the flag, since onAddressResult already reloads.
    if (returnedFromAddAddress) {
      returnedFromAddAddress = false
      mPresenter?.refreshOrders()
    }
  }
}
