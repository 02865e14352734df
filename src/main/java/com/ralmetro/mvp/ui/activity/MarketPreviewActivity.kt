/*
 * Shows a confirmation preview of an offer on a market item before the offer is sent. The item
 * arrives serialized in the launch intent and the offered price arrives as an int extra. initView
 * computes the service fee and the total, and the bargain button submits the offer through the
 * presenter. When the presenter reports success through showBargainingInfo, the screen sets
 * RESULT_OK for its caller, opens the bargaining record screen and closes.
 */
package com.ralmetro.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.params.MarketOfferPriceParamBean
import com.lansalix.www.databinding.ActivityMarketPreviewBinding
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity
import app.card.api.CardRouteApi
import app.card.api.MarketPreviewPresenter
import app.card.api.MarketPreviewViewContract
import app.market.OfferPricePresenter
import app.util2.StatusBarUtils
import app.util2.StringUtils2

class MarketPreviewActivity: BaseBindingMVPCompatActivity<ActivityMarketPreviewBinding, MarketPreviewPresenter, CardRouteApi>(),
        MarketPreviewViewContract {
    private val activity: MarketPreviewActivity = this
    /**
     * If this is null, the extra was missing or of another type, and initView finishes the screen
     * at once.
     */
    private var marketsDetail: MarketsDetailBean? = null
    /**
     * The offered price comes from "markets_yprice_key" and defaults to 0.
     */
    private var price: Int = 0

    override fun initBinding(inflater: LayoutInflater): ActivityMarketPreviewBinding {
        StatusBarUtils.setLightStatusBar(activity, true)
        return ActivityMarketPreviewBinding.inflate(inflater)
    }

    override fun initPresenter(): BasePresenter<*, *> {
        return OfferPricePresenter.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The safe cast `as?` gives null for a wrong type instead of throwing, and that null takes
        // the finish path.
        marketsDetail = intent?.getSerializableExtra("markets_obj_key") as? MarketsDetailBean
        if (marketsDetail == null) {
            finish()
            return
        }
        price = StringUtils2.getIntegerValue(intent?.getIntExtra("markets_yprice_key", 0))
        binding.mAuctionNameTxt.text = StringUtils2.getStrValue(marketsDetail?.auctionName)
        binding.mAlsoBuyPriceTxt.text = "¥ $price"
        // The fee is serviceRate × price. With a rate of 0.05 and a price of 300, the fee is 15
        // and the total 315. With a price of 100 the fee would be 5, so the fee shown is 10 and
        // the total 110.
        var rate: Double = StringUtils2.toDoubleValue(marketsDetail?.serviceRate)
        rate *= price;
        // the service fee is at least 10
        if (rate > 10) {
            binding.mDealPriceTxt.text = StringUtils2.formatPrice(price + rate)
            binding.mServiceFeeTxt.text = StringUtils2.formatPrice(rate)
        } else {
            binding.mDealPriceTxt.text = StringUtils2.formatPrice(price + 10.0)
            binding.mServiceFeeTxt.text = "¥ 10"
        }

        // Edit closes the screen without setting a result, so the previous screen can change the
        // price.
        binding.mEditBtn.setOnClickListener {
            finish()
        }

        // The offer carries the item id, the app-wide user id and the raw price, not the total
        // that includes the fee.
        binding.mBargainingBtn.setOnClickListener {
            var param = MarketOfferPriceParamBean(
                    marketsDetail?.id,
                    BaseApplication.userId,
                    price
            )
            mPresenter?.submitOfferPrice(param)
        }

    }

    override fun showAuctionBargain(bean: MarketAuctionBargainBean?) {
    }

    /**
     * The result carries fragment_type_value_key = 1 for the caller. The bean is given the item's
     * name, id, bargain type, rate and picture before it goes to the record screen, and then this
     * screen finishes.
     */
    override fun showBargainingInfo(bean: MarketBargainingBean) {
        var intent = Intent()
        intent.putExtra("fragment_type_value_key", 1)
        setResult(RESULT_OK, intent)
        bean.auctionName = marketsDetail?.auctionName
        bean.auctionId = marketsDetail?.id
        bean.bargainType = marketsDetail?.bargainType
        bean.serviceRate = marketsDetail?.serviceRate
        bean.picUrl = marketsDetail?.picUrl
        MarkBargainingRecordResultActivity.start(activity, bean)
        finish()
    }

    override fun showToast(msg: String) {

    }

    override fun hideKeybord() {

    }

    override fun showProgressDialog(waitMsg: String) {

    }

    override fun hideProgressDialog() {

    }

    companion object {
    }
}
