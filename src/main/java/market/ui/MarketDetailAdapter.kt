/*
 * Binds auction items into grid rows through view binding: image, video marker, name, price, and
 * either a listing time or a live countdown. Countdown timers sit in a SparseArray keyed by
 * adapter position. Each bind cancels and drops that position's timer before deciding whether to
 * start a new one. The map is then handed to startCountdown together with the time left.
 */
package market.ui

import android.content.Context
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmetro.bean.MarketsDetailBean
import com.lansalix.www.databinding.MarketDetailGirdItemLayoutBinding
import androidx.viewbinding.ViewBinding
import app.image2.ImageLoader
import app.util2.DateUtils2
import app.util2.StringUtils2
import java.util.ArrayList

open class MarketDetailAdapter(
    context: Context,
    dataList: ArrayList<Any>
) : BaseBindingAdapter(context, dataList) {
    /**
     * Keyed by adapter position; a stored value may be null.
     */
    private val timers = SparseArray<CountDownTimer?>()

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): MarketDetailGirdItemLayoutBinding = MarketDetailGirdItemLayoutBinding.inflate(inflater,
        group,
        false)

    override fun bindItem(
        viewBinding: ViewBinding,
        bean: Any,
        position: Int,
    ) {
        // Assumes every dataList element is a MarketsDetailBean; any other element type throws
        // ClassCastException here.
        val binding = viewBinding as MarketDetailGirdItemLayoutBinding
        val item = bean as MarketsDetailBean
        ImageLoader.loadImageInContext(getContext(),
            binding.mTouristIv,
            StringUtils2.formatImageUrl(item.picUrl));

        // 设置标题
        val auctionName = StringUtils2.nonNullString(item.auctionName)
        val mVideoImg = binding.mVideoImg
        // A null or empty videoUrl hides the video marker.
        val hasVideo = item.videoUrl?.isNotEmpty()==true
        mVideoImg.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.mCollectionNameTxt.text = auctionName
        binding.mPriceTxt.setText(item.buyPrice)

        val showTime = StringUtils2.nonNullString(item.showTime)
        val endTime = item.endTime
        val timeLeftMillis = DateUtils2.getTimeDiffMillis(endTime)
        // Runs before the branch so that the long-duration path also stops any countdown left on
        // this position by an earlier item.
        cancelTimer(position)
        // 259200000 ms is 3 × 24 × 3600 × 1000. For example, 4 days left (345600000) shows the
        // static showTime, while 2 days left (172800000) starts a countdown.
        if (timeLeftMillis > 259200000) { // 大于3天
            // A showTime of 7 or fewer characters is still shown, but its title label is left
            // empty.
            if (showTime.length >= 8) {
                binding.mTimeTitleTxt.text = "上架时间："
            } else {
                binding.mTimeTitleTxt.text = ""
            }
            binding.mShowTimeTxt.text = showTime
        } else {
            binding.mTimeTitleTxt.text = "剩余时间："
            binding.mShowTimeTxt.startCountdown(timeLeftMillis!!,3,timers)
        }
    }


    /**
     * For a position with no stored timer, this only calls remove, which changes nothing.
     */
    fun cancelTimer(position: Int) {
        val timer: CountDownTimer? = timers.get(position)
        timer?.cancel()
        timers.remove(position)
    }
}
