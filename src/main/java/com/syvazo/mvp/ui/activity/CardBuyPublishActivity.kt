/*
 * Shows a single CardCategoryFragment, built from a fixed web page address, inside the activity's
 * frame container.
 */
package com.syvazo.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.syvazo.mvp.ui.fragment.CardCategoryFragment
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardBuyPublishBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity

class CardBuyPublishActivity : BaseBindingCompatActivity<ActivityCardBuyPublishBinding>(){

    companion object {}

    override fun initBinding(inflater: LayoutInflater): ActivityCardBuyPublishBinding  = ActivityCardBuyPublishBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is created with a hard-coded page address, so this screen always opens the
        // same web page.
        val fragment = CardCategoryFragment.newInstance("https://h5.cardshop.example/cardwebapp/index.html#/activity/card/settled")
        // replace() swaps out whatever fragment already sits in mFrameLayout.
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, fragment).commit()
    }
}
