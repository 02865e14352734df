/*
 * Mutable holder for an invoice application request, which the invoicing presenter turns into JSON
 * with Gson, so these property names become the JSON keys.
 */
package com.online.module.bean.params

class BUserInvoicingParamBean {
    /**
     * When left null, Gson by default leaves this key out of the JSON entirely.
     */
    var orderIds: String? = null

    /**
     * 1=取值身份证信息；2=取值统一社会信用代码
     */
    var taxType: Int = 0

    /**
     * 纳税人识别代码
     *
     * 纳税人识别号(18位数字字母组合)；统一社会信用代码（18位数字和字母组合）
     */
    var buyTax: String? = null

    /**
     * 身份信息（名字）
     *
     * 南京XX科技有限公司
     */
    var buyName: String? = null

    /**
     * 身份信息（身份证号）
     */
    var address: String? = null

    /**
     * 身份信息（银行没名称）
     */
    var bankName: String? = null

    /**
     * 身份信息（银行账号）
     */
    var bankNo: String? = null

    /**
     * 联系电话
     */
    var userPhone: String? = null

    /**
     * 是否回显：空/0=否 1=是
     */
    var isDetail: Int? = 0

}
