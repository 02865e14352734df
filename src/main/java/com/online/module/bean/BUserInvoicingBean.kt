/*
 * Carries one nullable tax address string, null until set.
 */
package com.online.module.bean

class BUserInvoicingBean {
    /**
     * 加税地址
     */
    var taxUrl :String? =null
}
