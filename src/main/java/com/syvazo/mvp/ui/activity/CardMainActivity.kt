/*
 * Hosts a single MallCardFragment and drives the shared header from its tab changes. The starting
 * tab comes from the "default_index" extra, and each tab switch sets the header title or hides the
 * header.
 */
package com.syvazo.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.syvazo.mvp.ui.fragment.MallCardFragment
import com.lansalix.www.R
import com.lansalix.www.databinding.ActivityCardMainBinding
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity

class CardMainActivity : BaseBindingCompatActivity<ActivityCardMainBinding>() {

    private val self=this

    override fun initBinding(inflater: LayoutInflater): ActivityCardMainBinding {
        return ActivityCardMainBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to tab 0 when the extra is missing.
        val index=intent.getIntExtra("default_index",0)
        val mallCardFragment = MallCardFragment.newInstance(index)
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout,mallCardFragment).commit()
        // Tab 4 hides the header. Other tabs show it with their title, and an index outside 0 to 4
        // gets tab 4's title while the header stays visible.
        mallCardFragment.setOnTabChangeListener {
            if(it==4){
                binding.mHeaderView.visibility=android.view.View.GONE
            }else{
                binding.mHeaderView.visibility=android.view.View.VISIBLE
            }
            binding.mHeaderView.centerView.text=when(it){
                0-> "星卡专区"
                1-> "分类"
                2-> "发布"
                3-> "竞买"
                4->"我的"
                else->"我的"
            }
        }
        // The header's extra button opens card search from any tab.
        binding.mHeaderView.otherBtn.setOnClickListener {
            CardSearchActivity.start(self)
        }
    }

    companion object {

    }
}
