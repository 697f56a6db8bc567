/*
 * A follow button for one counter that shows a follow icon, a follower count and a progress bar
 * while a request runs. bindCounter stores the id, sets the icon from FollowAgentService, puts the
 * click handler on the hot view or on this view, and starts watching StockFollowCountDataCenter.
 * onDetachedFromWindow stops watching with the same listener. A click swaps the icon for the
 * progress bar and follows or unfollows based on the current status. FollowCallback then restores
 * the icon and forwards the outcome to the BooleanResultCallback.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melritec.common.R
import com.melritec.common.dataCenter.CounterCountListener
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.databinding.CommonStockFollowViewBinding
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.FollowAgentService
import common.view.widget.BooleanResultCallback
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatLinearLayout

class CommonStockFollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyle) {

    /**
     * Set only outside edit mode; in the layout preview the layout is inflated without a binding.
     */
    private lateinit var binding: CommonStockFollowViewBinding
    private val iconSize: Int
    private lateinit var followService: FollowAgentService
    private var counterId: String? = null
    private var showToast = false
    private var hotView: View? = null
    private var followListener: BooleanResultCallback? = null
    private var followCallback: ((Boolean) -> Unit)? = null
    /**
     * A single instance for the view's lifetime, so unwatch receives the same object that watch
     * was given.
     */
    private val countListener: CountListener = CountListener()

    init {
        gravity = Gravity.CENTER
        val ts = context.obtainStyledAttributes(attrs, R.styleable.CommonStockFollowView)
        // When the attribute is absent, the fallback 16f is used as raw pixels, not dp.
        iconSize = ts.getDimension(R.styleable.CommonStockFollowView_follow_icon_size, 16f).toInt()
        ts.recycle()

        if (isInEditMode) {
            View.inflate(context, R.layout.common_stock_follow_view, this)
        } else {
            followService = RouterTable.openFollowAgentService().provider().target() as FollowAgentService
            binding = CommonStockFollowViewBinding.inflate(LayoutInflater.from(context), this, true)
            // The icon and progress bar get the same size, so swapping them during a request keeps
            // the footprint.
            binding.ivFollowStatus.layoutParams = binding.ivFollowStatus.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
            binding.progressBar.layoutParams = binding.progressBar.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses the last bound id; if bindCounter never received a non-null id, this passes null.
        StockFollowCountDataCenter.instance.unwatch(counterId, countListener)
    }

    fun setFollowListener(call: (Boolean) -> Unit) {
        this.followCallback = call
    }

    /**
     * 绑定
     *
     * @param counterId code
     */
    fun bindCounter(counterId: String?, showToast: Boolean = false): CommonStockFollowView {
        // The count is reset before the null check, so a null id leaves the text at 0 but keeps
        // any earlier binding and click handler.
        binding.tvFollowCount.text = "0"
        counterId ?: return this
        this.counterId = counterId
        this.showToast = showToast
        updateIcon(counterId)
        bindClick(hotView ?: this, counterId, this.showToast)
        // The context must be a FragmentActivity, whose lifecycle is handed to the watch; it is
        // also unwatched on detach.
        StockFollowCountDataCenter.instance.watch((context as FragmentActivity).lifecycle, counterId, countListener)
        return this
    }

    fun withListener(listener: BooleanResultCallback): CommonStockFollowView {
        this.followListener = listener
        return this;
    }

    /**
     * 设置区域
     * @param hotView 点击区域
     */
    fun setHotView(hotView: View): CommonStockFollowView {
        this.hotView = hotView
        // Before a counter is bound, only the view is remembered; bindCounter later uses it as the
        // click target.
        val _counterId = counterId ?: return this
        // Clears the handler bindCounter may have put on this view, so only the hot view toggles
        // following.
        this@CommonStockFollowView.setOnClickListener(null)
        bindClick(hotView, _counterId, showToast)
        return this
    }

    private fun bindClick(view: View, counterId: String?, showToast: Boolean) {
        counterId ?: return
        view.setOnClickListener {
            // The icon stays hidden behind the progress bar until FollowCallback reports onFailure
            // or onResult.
            binding.ivFollowStatus.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            val callback = FollowCallback(this, counterId)

            // The status is read at click time, so the action matches what the service reports now
            // rather than the icon on screen.
            val followed = followService.isFollowingAgent(counterId)
            if (followed) {
                followService.unfollowAgentWithToast(counterId, showToast, callback)
            } else {
                followService.followAgentWithToast(null, counterId, showToast, callback)
            }
            // Fires immediately with the intended new state, before the request outcome is known;
            // followListener gets the real outcome later.
            followCallback?.invoke(!followed)
        }
    }

    private fun updateIcon(counterId: String) {
        if (!followService.isFollowingAgent(counterId)) {
            binding.ivFollowStatus.setImageResource(SkinResources.getSkinResId(context, R.mipmap.market_iv_stock_detail_unfollow))
        } else {
            binding.ivFollowStatus.setImageResource(SkinResources.getSkinResId(context, R.mipmap.common_stock_item_follow))
        }
    }

    /**
     * Holds the view until the service calls back; onResult re-reads the follow status for the
     * icon instead of using the boolean.
     */
    private class FollowCallback (private val view: CommonStockFollowView, private val counterId: String) : BooleanResultCallback {

        override fun onFailure() {
            view.binding.ivFollowStatus.visibility = View.VISIBLE
            view.binding.progressBar.visibility = View.GONE
            view.followListener?.onFailure()
        }

        override fun onResult(result: Boolean) {
            view.updateIcon(counterId)
            view.binding.ivFollowStatus.visibility = View.VISIBLE
            view.binding.progressBar.visibility = View.GONE
            view.followListener?.onResult(result)
        }
    }

    private inner class CountListener : CounterCountListener {
        override fun onCountChanged(counterId: String, count: Int) {
            // Only events for the currently bound id change the icon and the count text.
            if (counterId == this@CommonStockFollowView.counterId) {
                updateIcon(counterId)
                binding.tvFollowCount.text = StockFollowCountDataCenter.instance.formatCount(count)
            }
        }
    }


}
