/*
 * Collects the buyer's invoice details for the order ids and amount passed in the launching
 * intent, then submits them through the presenter. Every input writes straight into one shared
 * BUserInvoicingParamBean and posts it through messageLiveData. A single observer then recomputes
 * whether the submit button is enabled, based on the bean's taxType and its required fields. The
 * radio group switches taxType among 1, 2 and 3 and toggles which field groups are visible. The
 * submit click blanks the fields the chosen type does not use before calling userOrderApplyTax,
 * and showResult receives the outcome.
 */
package com.online.module.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import app.dialog3.DialogManager
import app.util2.LogUtils
import app.util2.StringUtils2
import com.online.module.bean.params.BUserInvoicingParamBean
import com.online.module.mvp.contract.BUserInvoicingContract
import com.online.module.mvp.presenter.BUserInvoicingPresenter
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base.BaseActivity
import com.lansalix.ylxcommonlib.widgets.ZEditeView
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView

/**
 * Serves as both the screen and the view side of BUserInvoicingContract, so the presenter reports
 * back through showResult and the other overridden callbacks.
 */
class BUserInvoicingActivity : BaseActivity(), BUserInvoicingContract.BUserInvoicingView {

    private lateinit var mInvoicingTypeRG:RadioGroup
    private lateinit var mBuyTaxCodeLayout:LinearLayoutCompat
    private lateinit var mCompanyLayout:RelativeLayout
    private lateinit var mCompanyPhoneLayout:LinearLayoutCompat
    private lateinit var mOpeningBankLayout:RelativeLayout
    private lateinit var mAccountOpeningLayout:LinearLayoutCompat
    /**
     * The single mutable request object shared by every listener and the observer; it is created
     * in initView, so no listener may run before that.
     */
    private lateinit var mInvoicingParamBean: BUserInvoicingParamBean
    private lateinit var etBuyerNameEdit:ZEditeView
    private lateinit var etBuyerTaxNumberEdit:ZEditeView
    private lateinit var mCompanyNameEdit:ZEditeView
    private lateinit var etCompanyPhoneEdit:ZEditeView
    private lateinit var mOpeningBankNameEdit:ZEditeView
    private lateinit var etBankAccountEdit:ZEditeView
    private lateinit var mCompanyNameCountTxt:ZTextView
    private lateinit var mBuyerTitleTxt:ZTextView
    private lateinit var mBuyerTaxTitleTxt:ZTextView
    private lateinit var mCheckeImgView:ZImageView
    private lateinit var mCheckeLayout:LinearLayoutCompat
    private lateinit var mPriceTxt:ZTextView
    private lateinit var mCreateSpecialBtn:ZMCheckedTextView
    /**
     * Read from the price extra and only used for display here; it is 0.0 when the extra is
     * absent.
     */
    private var mPrice:Double?=null
    /**
     * Carries the same bean instance on every post; posting is what triggers the submit-button
     * check, so each field change is followed by a post.
     */
    private val messageLiveData = MutableLiveData<BUserInvoicingParamBean>()
    /**
     * Mirrored into the bean's isDetail on each toggle of mCheckeLayout.
     */
    private var isCheckeMX = 0 //0不选中，1选中
    /**
     * Order id string from the ids extra; it is null when the launcher omits it, and it is passed
     * unchanged as orderIds.
     */
    private var mIds:String?=null



    /**
     * Binds every lateinit view; it must run first in initView because all later steps dereference
     * these fields.
     */
    private fun initViewByLayout(){
        mInvoicingTypeRG=findViewById(R.id.mInvoicingTypeRG)
        mPriceTxt=findViewById(R.id.mPriceTxt)
        mBuyTaxCodeLayout = findViewById(R.id.mBuyTaxCodeLayout)
        mCompanyLayout = findViewById(R.id.mCompanyLayout)
        mCompanyPhoneLayout = findViewById(R.id.mCompanyPhoneLayout)
        mOpeningBankLayout = findViewById(R.id.mOpeningBankLayout)
        mAccountOpeningLayout = findViewById(R.id.mAccountOpeningLayout)
        mCreateSpecialBtn = findViewById(R.id.mCreateSpecialBtn)
        etBuyerNameEdit = findViewById(R.id.etBuyerNameEdit)
        etBuyerTaxNumberEdit = findViewById(R.id.etBuyerTaxNumberEdit)
        mCompanyNameEdit = findViewById(R.id.mCompanyNameEdit)
        mCompanyNameCountTxt = findViewById(R.id.mCompanyNameCountTxt)
        mBuyerTitleTxt = findViewById(R.id.mBuyerTitleTxt)
        mBuyerTaxTitleTxt = findViewById(R.id.mBuyerTaxTitleTxt)
        etCompanyPhoneEdit = findViewById(R.id.etCompanyPhoneEdit)
        mOpeningBankNameEdit = findViewById(R.id.mOpeningBankNameEdit)
        etBankAccountEdit = findViewById(R.id.etBankAccountEdit)
        mCheckeImgView = findViewById(R.id.mCheckeImgView)
        mCheckeLayout = findViewById(R.id.mCheckeLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buser_invoicing
    }

    /**
     * The returned presenter is later cast to BUserInvoicingContract.BUserInvoicingPresenter on
     * submit, so it must implement that interface.
     */
    override fun initPresenter(): BasePresenter<*, *> {
        return BUserInvoicingPresenter.newInstance()
    }

    /**
     * The steps run in a fixed order. Views are bound, the bean is built with taxType 1 as the
     * starting type, the observer is registered, and the first post sets the button's initial
     * state. Listeners are attached last, so no callback sees an uninitialized bean.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewByLayout()
        mIds=intent.getStringExtra("ids")
        mPrice=intent.getDoubleExtra("price", 0.0)
        mInvoicingParamBean=BUserInvoicingParamBean()
        mInvoicingParamBean.orderIds=mIds
        mInvoicingParamBean.taxType=1
        mBuyerTitleTxt.text =  Html.fromHtml("<font color='#e74c3c'>*</font> 购方名称")
        mBuyerTaxTitleTxt.text =  Html.fromHtml("<font color='#e74c3c'>*</font> 购方税号")
        // The formatted amount replaces %s, so the label always reflects the price extra, showing
        // 0.0 when the extra was missing.
        mPriceTxt.text = Html.fromHtml("<strong>发票金额：</strong><font color='#e74c3c'>%s</font>元".format(StringUtils2.formatAmount(mPrice)))
        // Registered with the activity as lifecycle owner, so a post made before the activity is
        // started is delivered once it starts, and only the latest value arrives. The body reads
        // mInvoicingParamBean, which is the same object as bean.
        messageLiveData.observe(this) { bean ->
            LogUtils.logInfo("==========>>:"+bean.buyName)
            // Type 1 needs both a name and a tax number, types 2 and 3 need only a name, and any
            // other value disables submission. For example, with taxType 1, a name filled in and
            // the tax number empty, the button stays disabled and unchecked.
            when(mInvoicingParamBean.taxType){
                1 ->{
                    // Restores the red asterisk in case type 3 earlier replaced the title with a
                    // plain one.
                    mBuyerTaxTitleTxt.text =  Html.fromHtml("<font color='#e74c3c'>*</font> 购方税号")
                    mCreateSpecialBtn.isEnabled = !TextUtils.isEmpty(mInvoicingParamBean.buyName)&&!TextUtils.isEmpty(mInvoicingParamBean.buyTax)
                    mCreateSpecialBtn.isChecked = !TextUtils.isEmpty(mInvoicingParamBean.buyName)&&!TextUtils.isEmpty(mInvoicingParamBean.buyTax)
                }
                2 ->{
                    mCreateSpecialBtn.isEnabled = !TextUtils.isEmpty(mInvoicingParamBean.buyName)
                    mCreateSpecialBtn.isChecked = !TextUtils.isEmpty(mInvoicingParamBean.buyName)
                }
                3 ->{
                    // Type 3 still shows the tax field but marks it optional by dropping the
                    // asterisk.
                    mBuyerTaxTitleTxt.text =Html.fromHtml("购方税号")
                    mCreateSpecialBtn.isEnabled = !TextUtils.isEmpty(mInvoicingParamBean.buyName)
                    mCreateSpecialBtn.isChecked = !TextUtils.isEmpty(mInvoicingParamBean.buyName)
                }
                else ->{
                    mCreateSpecialBtn.isEnabled = false
                    mCreateSpecialBtn.isChecked = false
                }
            }
        }
        messageLiveData.value = mInvoicingParamBean
        initListener()
    }


    /**
     * Every listener below writes into the shared bean and then posts it, which is how the button
     * state stays current.
     */
    private fun initListener(){
        /* 发票类型选择监听 */
        mInvoicingTypeRG.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId==R.id.rb_enterprise){
                // Type 1 shows every field group.
                mBuyTaxCodeLayout.visibility = View.VISIBLE
                mCompanyLayout.visibility = View.VISIBLE
                mCompanyPhoneLayout.visibility = View.VISIBLE
                mOpeningBankLayout.visibility = View.VISIBLE
                mAccountOpeningLayout.visibility = View.VISIBLE
                mInvoicingParamBean.taxType=1
            }else if (checkedId==R.id.rb_non_enterprise){
                // Type 2 hides only the tax number row.
                mBuyTaxCodeLayout.visibility = View.GONE
                mCompanyLayout.visibility = View.VISIBLE
                mCompanyPhoneLayout.visibility = View.VISIBLE
                mOpeningBankLayout.visibility = View.VISIBLE
                mAccountOpeningLayout.visibility = View.VISIBLE
                mInvoicingParamBean.taxType=2
            }else if (checkedId==R.id.rb_personal){
                // Type 3 keeps the tax number row but hides the address, phone and bank rows.
                mBuyTaxCodeLayout.visibility = View.VISIBLE
                mCompanyLayout.visibility = View.GONE
                mCompanyPhoneLayout.visibility = View.GONE
                mOpeningBankLayout.visibility = View.GONE
                mAccountOpeningLayout.visibility = View.GONE
                mInvoicingParamBean.taxType=3
            }
            // Re-reads each secondary field from its edit box on every type switch, including rows
            // just shown or hidden. The buyer name is not re-read because its watcher already
            // keeps it current. A checkedId matching none of the three ids leaves taxType
            // unchanged but still resyncs and posts.
            mInvoicingParamBean.buyTax=etBuyerTaxNumberEdit.text.toString()
            mInvoicingParamBean.address=mCompanyNameEdit.text.toString()
            mInvoicingParamBean.userPhone=etCompanyPhoneEdit.text.toString()
            mInvoicingParamBean.bankName=mOpeningBankNameEdit.text.toString()
            mInvoicingParamBean.bankNo=etBankAccountEdit.text.toString()
            messageLiveData.value = mInvoicingParamBean
        }

        /* 发票抬头监听 */
        etBuyerNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The name is required by all three types, so this watcher alone can enable or
                // disable the button.
                mInvoicingParamBean.buyName=s.toString()
                messageLiveData.value = mInvoicingParamBean
            }
        })

        /* 纳税人识别号 监听 */
        etBuyerTaxNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The tax number is the second required field for type 1 only; for types 2 and 3
                // this post leaves the button as it was.
                mInvoicingParamBean.buyTax=s.toString()
                messageLiveData.value = mInvoicingParamBean
            }
        })

        /* 企业地址 监听 */
        mCompanyNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Optional for every type, so this post keeps the bean in sync without changing
                // the button; the submit step blanks it for type 3.
                mInvoicingParamBean.address=s.toString()
                messageLiveData.value = mInvoicingParamBean
            }
        })

        /* 手机号 监听 */
        etCompanyPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mInvoicingParamBean.userPhone=s.toString()
                messageLiveData.value = mInvoicingParamBean
            }
        })

        /* 开户行 监听 */
        mOpeningBankNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mInvoicingParamBean.bankName=s.toString()
                messageLiveData.value = mInvoicingParamBean
            }
        })

        /* 企业银行账号 监听 */
        etBankAccountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mInvoicingParamBean.bankNo=s.toString()
                messageLiveData.value = mInvoicingParamBean
            }
        })

        /* 是否明细按钮点击监听 */
        mCheckeLayout.setOnClickListener {
            // Toggles between 0 and 1; resource id 0 clears the image so the box appears
            // unchecked.
            if (isCheckeMX==1){
                mCheckeImgView.setImageResource(0)
                isCheckeMX=0
            }else{
                mCheckeImgView.setImageResource(R.mipmap.selected_icon)
                isCheckeMX=1
            }
            // isDetail takes no part in the enable check, so this post only keeps the bean
            // current.
            mInvoicingParamBean.isDetail=isCheckeMX
            messageLiveData.value = mInvoicingParamBean
        }
        /* 创建专票 */
        mCreateSpecialBtn.setOnClickListener {
            // Blanks the fields the chosen type hides, since the watchers may have stored text
            // typed before the type was switched; type 1 sends everything as entered. These writes
            // go to the shared bean without a post, so the button state is not recalculated here.
            when(mInvoicingParamBean.taxType){
                2->{
                    mInvoicingParamBean.buyTax=""
                }
                3->{
                    mInvoicingParamBean.address=""
                    mInvoicingParamBean.userPhone=""
                    mInvoicingParamBean.bankName=""
                    mInvoicingParamBean.bankNo=""
                }
            }
            (mPresenter as BUserInvoicingContract.BUserInvoicingPresenter).userOrderApplyTax(mInvoicingParamBean)
        }

    }

    override fun showToast(msg: String?) {
    }

    override fun showProgressDialog(waitMsg: String?) {
    }

    override fun hideProgressDialog() {
    }

    /**
     * On success, opens the success page, returns RESULT_OK with result_status true to the caller
     * and closes this screen. On failure, the screen stays open with the bean intact and shows the
     * error text mapped by StringUtils2.getErrorMessage.
     */
    override fun showResult(result: Boolean, failDesr: String?) {
        if (result){
            BUserInvoicingSuccessPageActivity.jumpBUserInvoicingSuccessPageActivity(this@BUserInvoicingActivity)
            val intent= Intent()
            intent.putExtra("result_status", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else{
            DialogManager.getInstance().showPrompt(this@BUserInvoicingActivity, StringUtils2.getErrorMessage(failDesr))
        }
    }

    fun hideKeybord() {
    }
}
