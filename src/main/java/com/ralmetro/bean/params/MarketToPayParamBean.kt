/*
 * Carries the parameters of a market payment between Android components as a Parcelable. The
 * secondary constructor rebuilds an instance by reading fields in exactly the order writeToParcel
 * writes them, and CREATOR exposes that constructor to the framework. Because the stream has no
 * field names, adding, removing or reordering a field means changing both methods in step, or
 * every later value is read into the wrong property.
 */
package com.ralmetro.bean.params

import android.os.Parcel
import android.os.Parcelable
import com.lansalix.www.bean.Address

class MarketToPayParamBean() : Parcelable {

    var ids: String? = ""
    var deliveryMethod: String? = ""
    var deliveryFee: Double? = 0.0
    var freightId: String? = ""
    var payAmount: Double? = 0.0
    var insureFee: Double? = 0.0
    var expressFee: Double? = 0.0
    var deliveryExpressName: String? = ""
    var payTotalAmount: Double? = 0.0
    var saleUserId: String? = ""
    var remarkDesr: String? = ""
    var fromPayType: Int? = 0
    var auctionNum: Int? = 0
    var passWord: String? = ""
    var msgType: String? = ""
    var busType: String? = ""
    var userAddressId: String? = ""
    /**
     * Not paired with userAddressId in any way here; both are copied independently, and address is
     * written first so it must also be read first.
     */
    var address: Address? = null
    var userBankId: String? = ""
    var couponId: String? = ""
    var htmlUrl: String? = ""
    var picUrl: String? = ""
    var auctionName: String? = ""
    var auctionId: String? = ""
    var serviceFee: Double? = 0.0
    var insuredFee: Double? = 0.0
    var insuredPrice: Double? = 0.0

    /**
     * Properties set here replace the defaults above, so a field sent as null comes back as null
     * rather than as "" or 0.0.
     */
    constructor(parcel: Parcel) : this() {
        address = parcel.readParcelable(Address::class.java.classLoader)
        ids = parcel.readString()
        deliveryMethod = parcel.readString()
        // readValue returns whatever the type tag in the stream says, and the safe cast turns a
        // null or any non-Double value into null instead of throwing.
        deliveryFee = parcel.readValue(Double::class.java.classLoader) as? Double
        freightId = parcel.readString()
        payAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        insureFee = parcel.readValue(Double::class.java.classLoader) as? Double
        expressFee = parcel.readValue(Double::class.java.classLoader) as? Double
        deliveryExpressName = parcel.readString()
        payTotalAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        saleUserId = parcel.readString()
        remarkDesr = parcel.readString()
        fromPayType = parcel.readValue(Int::class.java.classLoader) as? Int
        auctionNum = parcel.readValue(Int::class.java.classLoader) as? Int
        passWord = parcel.readString()
        msgType = parcel.readString()
        busType = parcel.readString()
        userAddressId = parcel.readString()
        userBankId = parcel.readString()
        couponId = parcel.readString()
        htmlUrl = parcel.readString()
        picUrl = parcel.readString()
        auctionName = parcel.readString()
        auctionId = parcel.readString()
        serviceFee = parcel.readValue(Double::class.java.classLoader) as? Double
        insuredFee = parcel.readValue(Double::class.java.classLoader) as? Double
        insuredPrice = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * Nullable numbers go through writeValue, which writes a type tag before the value, so null
     * survives the trip; a writeDouble here would break the matching readValue call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeString(ids)
        parcel.writeString(deliveryMethod)
        parcel.writeValue(deliveryFee)
        parcel.writeString(freightId)
        parcel.writeValue(payAmount)
        parcel.writeValue(insureFee)
        parcel.writeValue(expressFee)
        parcel.writeString(deliveryExpressName)
        parcel.writeValue(payTotalAmount)
        parcel.writeString(saleUserId)
        parcel.writeString(remarkDesr)
        parcel.writeValue(fromPayType)
        parcel.writeValue(auctionNum)
        parcel.writeString(passWord)
        parcel.writeString(msgType)
        parcel.writeString(busType)
        parcel.writeString(userAddressId)
        parcel.writeString(userBankId)
        parcel.writeString(couponId)
        parcel.writeString(htmlUrl)
        parcel.writeString(picUrl)
        parcel.writeString(auctionName)
        parcel.writeString(auctionId)
        parcel.writeValue(serviceFee)
        parcel.writeValue(insuredFee)
        parcel.writeValue(insuredPrice)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin emits the companion named CREATOR as a static field of the same name, which is where
     * the Parcelable machinery looks for it.
     */
    companion object CREATOR : Parcelable.Creator<MarketToPayParamBean> {
        override fun createFromParcel(parcel: Parcel): MarketToPayParamBean {
            return MarketToPayParamBean(parcel)
        }

        /**
         * The array starts as all nulls; the framework fills it in.
         */
        override fun newArray(size: Int): Array<MarketToPayParamBean?> {
            return arrayOfNulls(size)
        }
    }

}
