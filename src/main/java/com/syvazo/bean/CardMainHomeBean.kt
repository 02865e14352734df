/*
 * Groups several lists into one data object: advertisement jump parameters, three lists of special
 * items, notices, and two lists of advertisement entries.
 */
package com.syvazo.bean

import com.lansalix.www.bean.AdventJumpParamBean
import com.lansalix.www.bean.AdvertisementBean

/**
 * Only advertList is non-null, so readers must null-check every other list.
 */
data class CardMainHomeBean(
    var advertList: java.util.ArrayList<AdventJumpParamBean>,
    var previewSpecialsList: java.util.ArrayList<CardSpecialBean>?,
    var bidSpecialsList: java.util.ArrayList<CardSpecialBean>?,
    var dealSpecialsList: java.util.ArrayList<CardSpecialBean>?,
    var noticeList: java.util.ArrayList<CardNoticeBean>?,
    var bannerList: java.util.ArrayList<AdvertisementBean>?,
    var categoryList: java.util.ArrayList<AdvertisementBean>?
)
