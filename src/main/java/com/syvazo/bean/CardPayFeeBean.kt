/*
 * Carries fee, balance and withdrawal figures, all nullable; balance alone is a BigDecimal while
 * the other amounts are Doubles.
 */
package com.syvazo.bean

import java.math.BigDecimal

data class CardPayFeeBean (
                    var feeAmount:Double?,
                    var fee:Double?,
                    var balance:BigDecimal?,
                    var isSetPass:Int?,
                    var withdrawAmount:Double?,
                    var mobile:String?,
                    var feeDesc:String?)
