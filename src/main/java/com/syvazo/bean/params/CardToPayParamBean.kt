/*
 * Holds the parameters of a batch bid payment and makes them Parcelable so they can travel between
 * Android components. writeToParcel writes each field in a fixed order, and the Parcel constructor
 * reads them back in that same order. The two sequences must stay aligned whenever a field is
 * added, removed or reordered. CREATOR rebuilds instances through that constructor.
 */
package com.syvazo.bean.params

import android.os.Parcel
import android.os.Parcelable

import com.lansalix.www.bean.Address

//批量出价支付
class CardToPayParamBean() : Parcelable {
    var address: Address? = null
    var ids: String? = ""// 变卡id ,隔开
    var deliveryMethod: String? = "" //交付方式:自提 交付商
    var deliveryFee: Double? = 0.0//默认为0.00
    var freightId: String? = ""
    var payAmount: Double? = 0.0// 本次支付总金额
    var payTotalAmount: Double? = 0.0
    var insureFee: Double? = 0.0  //投保费
    var expressFee: Double? = 0.0//运费
    var saleUserId: String? = ""//卡店id
    var remarkDesr: String? = ""
    var fromPayType: Int? = 0// 支付类型 1：卡现 0：邮购 2：一口价，
    var passWord: String? = ""//支付密码
    var msgType: String? = ""//验证码支付：验证方式：1，邮箱 2，短信
    var busType: String? = ""//pay的业务类型 0:余额支付 2:易宝支付 5:银联支付  6:支付宝支付  7:微信支付
    var userAddressId: String? = ""//用户地址id 
    var userBankId: String? = ""//唯一标识
    var couponId: String? = ""// 可使用优惠卷 多张用逗号分隔

    var htmlUrl: String? = ""//银联的跳转地址

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift every
     * later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        address = parcel.readParcelable(Address::class.java.classLoader)
        ids = parcel.readString()
        deliveryMethod = parcel.readString()
        // Nullable numbers go through readValue with a safe cast, so a null written by writeValue
        // comes back as null instead of 0.0.
        deliveryFee = parcel.readValue(Double::class.java.classLoader) as? Double
        freightId = parcel.readString()
        payAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        payTotalAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        insureFee = parcel.readValue(Double::class.java.classLoader) as? Double
        expressFee = parcel.readValue(Double::class.java.classLoader) as? Double
        saleUserId = parcel.readString()
        remarkDesr = parcel.readString()
        fromPayType = parcel.readValue(Int::class.java.classLoader) as? Int
        passWord = parcel.readString()
        msgType = parcel.readString()
        busType = parcel.readString()
        userAddressId = parcel.readString()
        userBankId = parcel.readString()
        couponId = parcel.readString()
        htmlUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable needs address to be Parcelable; the constructor reads it back with the
        // Address class loader.
        parcel.writeParcelable(address, flags)
        parcel.writeString(ids)
        parcel.writeString(deliveryMethod)
        parcel.writeValue(deliveryFee)
        parcel.writeString(freightId)
        parcel.writeValue(payAmount)
        parcel.writeValue(payTotalAmount)
        parcel.writeValue(insureFee)
        parcel.writeValue(expressFee)
        parcel.writeString(saleUserId)
        parcel.writeString(remarkDesr)
        parcel.writeValue(fromPayType)
        parcel.writeString(passWord)
        parcel.writeString(msgType)
        parcel.writeString(busType)
        parcel.writeString(userAddressId)
        parcel.writeString(userBankId)
        parcel.writeString(couponId)
        parcel.writeString(htmlUrl)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardToPayParamBean> {
        override fun createFromParcel(parcel: Parcel): CardToPayParamBean {
            return CardToPayParamBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CardToPayParamBean?> {
            return arrayOfNulls(size)
        }
    }

}
