/*
 * Shows two depth order detail pages for one counter, switched by a segmented tab bar and a
 * ViewPager that are kept in sync in both directions. tabIndex and counterId carry ARouter
 * @Autowired annotations for the "index" and "counterId" extras, and start builds an explicit
 * intent with the same keys. initViews wires the back button, passes counterId to the base info
 * view, builds the tabs and the pager, and then selects tabIndex. A tab click moves the pager and
 * posts EventPageChange, while a swipe moves the tab. onDestroy removes the quote callbacks
 * registered for this context.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.market.R
import com.melritec.market.databinding.ActivityDepthOrderDetailBinding
import com.melritec.market.mvp.ui.fragment.DepthOrderDetailFragment

import event2.EventPageChange

import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
@Route(path = "/market/depth_order_detail")
class DepthOrderDetailActivity : MBaseActivity<ActivityDepthOrderDetailBinding>() {

    @JvmField
    @Autowired(name = "index")
    var tabIndex = 0

    @JvmField
    @Autowired(name = "counterId")
    var counterId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_depth_order_detail
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.viewBaseInfo.setCounterId(counterId)
        setupTabs()
        // This runs after setupViewPager, so the pager already has its adapter when counterId is
        // non-empty. For example, tabIndex 1 opens the level details page.
        mBinding.viewPager.currentItem = tabIndex
    }

    private fun setupTabs() {
        val tabs = ArrayList<String>()
        tabs.add(this.getString(R.string.market_depth_level))
        tabs.add(this.getString(R.string.market_depth_level_details))

        mBinding?.segmentTab?.setTabs(tabs)
        mBinding?.segmentTab?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding?.viewPager?.setCurrentItem(position)
                // Also passes the tab position in a PageChangeEvent to the default EventBus
                // through post.
                EventBus.getDefault().post(EventPageChange(position))
            }
        })

        setupViewPager()


    }

    private fun setupViewPager() {

        // With an empty counterId the pager gets no adapter or listener, so the tabs still show
        // but there are no pages.
        if (!TextUtils.isEmpty(counterId)) {
            val pagerAdapter =
                object : FragmentStatePagerAdapter(
                    supportFragmentManager,
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    /**
                     * Return the Fragment associated with a specified position.
                     */
                    override fun getItem(position: Int): Fragment {
                        return when (position) {
                            // Page 0 passes 1 and page 1 passes 2 as the second argument to
                            // createInstance, matching the order of the two tab titles.
                            0 -> DepthOrderDetailFragment.createInstance(counterId, 1)
                            1 -> DepthOrderDetailFragment.createInstance(counterId, 2)
                            else -> Fragment()
                        }
                    }

                    override fun getCount(): Int {
                        // This matches the two tabs and the two when branches, so the else branch
                        // is never reached.
                        return 2
                    }

                }
            mBinding?.viewPager?.adapter = pagerAdapter

            mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // This also fires after a tab click moves the pager, which sets the tab to the
                // position it already shows.
                override fun onPageSelected(position: Int) {
                    mBinding?.segmentTab?.setCurrentItem(position)
                }
            })
        }
    }

    companion object {
        fun start(context: Context, counterId: String?, index: Int?) {
            val intent = Intent(context, DepthOrderDetailActivity::class.java)
            intent.putExtra("counterId", counterId)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        QuoteDataCenter.getInstance().removeCallbacksForContext(this)
    }
}
