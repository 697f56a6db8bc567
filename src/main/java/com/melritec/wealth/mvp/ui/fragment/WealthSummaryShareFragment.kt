/*
 * Shows a full-screen dialog for sharing snapshots of wealth summary pages. onCreateView inflates
 * the binding, using the skin manager's inflater when one is available, and stretches the dialog
 * window to fill the screen. onViewCreated then runs initView, which builds the titled and iconed
 * tabs, the pager adapter and the share panel callbacks. Each page selection swaps the adapter's
 * fragment for that position into fragmentContainer. When the user shares, the captured view comes
 * from that container child. pagerAdapter is assigned only in initView, so onResume depends on
 * onViewCreated having run first.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils
import com.melritec.core.uitls.ColorUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.CommonDialogThirdSharePagerBinding
import com.melritec.wealth.mvp.ui.adapter.ThirdSharePagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import skin.support.SkinCompatManager

class WealthSummaryShareFragment : DialogFragment() {


    companion object {
        fun newInstance(para: String): WealthSummaryShareFragment {
            val bundle = Bundle()
            bundle.putString("market", para)
            val fragment = WealthSummaryShareFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in initView; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: ThirdSharePagerAdapter
    lateinit var mBinding: CommonDialogThirdSharePagerBinding
    /**
     * Starts false; onPageSelected reads it to switch the newly selected page into or out of
     * full-screen mode.
     */
    private var currentFullScreenState = false

    /**
     * Asks the adapter for a new fragment for the position and puts it into fragmentContainer with
     * replace, so the container holds one share child at a time. commit is asynchronous, so the
     * fragment is attached later, not during this call.
     */
    private fun createFragmentForShare(position: Int) {

        val beginTransaction = childFragmentManager.beginTransaction()
        val fragment = pagerAdapter.createFragment(position)
        beginTransaction.replace(mBinding.fragmentContainer.id, fragment)
        beginTransaction.commit()
    }

    private fun initView() {
        // A null or empty "market" argument falls back to "ALL". The non-empty branch returns a
        // non-null string, so market!! below cannot throw.
        val market = if (TextUtils.isEmpty(this.arguments?.getString("market"))) {
            "ALL"
        } else {
            this.arguments?.getString("market")
        }

        // Titles and icons are parallel lists indexed by tab position. They must keep the same
        // length, or iconsArray[index] in the loop goes out of range.
        val mutableListTitle = mutableListOf<String>(
                getString(R.string.wealth_share_plr),
                getString(R.string.wealth_share_pl),
                getString(R.string.wealth_share_position_list),
                getString(R.string.wealth_share_position_ratio)
        )

        val mutableListIcons = mutableListOf<Int>(
                R.drawable.common_share_ic_plr_select, R.drawable.common_share_ic_pl_select,
                R.drawable.common_share_ic_position_list_select, R.drawable.common_share_ic_position_select
        )

        // For "ALL" the first entry is removed from both lists. The four tabs become three, and
        // tab 0 then shows wealth_share_pl with its icon.
        if ("ALL" == market) {
            mutableListTitle.removeAt(0)
            mutableListIcons.removeAt(0)
        }

        val array = mutableListTitle.toTypedArray()
        val iconsArray = mutableListIcons.toTypedArray()


        // The adapter receives the already trimmed title array and the resolved market, so its
        // pages line up with the tabs decorated below.
        pagerAdapter = com.melritec.wealth.mvp.ui.adapter.ThirdSharePagerAdapter(childFragmentManager, context, array, market!!)
        mBinding.viewPager.setAdapter(pagerAdapter)
        // setupWithViewPager creates the tabs from the adapter's pages; the loop then styles each
        // one by index and skips any index where getTabAt returns null.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.setSelectedTabIndicatorColor(ColorUtils.getColorFromRes(android.R.color.transparent))
        mBinding.tabLayout.setTabTextColors(ColorUtils.getColorFromRes(android.R.color.darker_gray),
                ColorUtils.getColorFromRes(android.R.color.white))
        for (index in array.indices) {
            val tabView = mBinding.tabLayout.getTabAt(index)
            tabView?.apply {
                view.setBackgroundColor(ColorUtils.getColorFromRes(R.color.transparent))
                // The custom layout replaces the default tab content; its tabIcon and tabName are
                // filled from the parallel arrays at the same index.
                setCustomView(R.layout.wealth_share_view_tab)
                customView?.let {
                    val imgIcon = it.findViewById<ImageView>(R.id.tabIcon)
                    imgIcon.setImageDrawable(ResourcesCompat.getDrawable(it.resources, iconsArray[index], null))
                    val tabName = it.findViewById<TextView>(R.id.tabName)
                    tabName.text = array[index]
                }
            }
        }
        // The first page's fragment is placed up front because the page change listener is not
        // called for the page that is already selected.
        createFragmentForShare(0)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The container child is replaced first. Full-screen mode is then applied to the pager
            // item at currentItem, but only if that item implements WealthViewForShare.
            override fun onPageSelected(position: Int) {
                createFragmentForShare(position)
                val item = pagerAdapter.getItem(mBinding.viewPager.currentItem)
                if (item is WealthViewForShare) {
                    if (currentFullScreenState) {
                        item.enableFullScreen()
                    } else {
                        item.disableFullScreen()
                    }
                }
            }

        })
        mBinding.shareView.setShareData(ShareUtils.createDefaultShareContent(), this)
        // Picks the view to capture from the child shown in fragmentContainer. A
        // WealthViewForShare child shows its common bottom view, switches to full screen and
        // supplies its own share view. For the stock position page, it first copies the selected
        // background position from the pager item so the capture matches what the user saw. Any
        // other child gives its root view, and the view is null when the container is empty.
        mBinding.shareView.setIShareImage { iShare, platform ->
            val item = pagerAdapter.getItem(mBinding.viewPager.currentItem)
            var view: View? = null
            val currentShowChildFragment = childFragmentManager.findFragmentById(mBinding.fragmentContainer.id)
            if (currentShowChildFragment is WealthViewForShare) {
                currentShowChildFragment.run {
                    this.setCommonBottomViewVisibility(true)
                    this.enableFullScreen()
                    if (item is StockPositionSimpleShareFragment && currentShowChildFragment is StockPositionSimpleShareFragment) {
                        currentShowChildFragment.setShareViewSelectedBgPosition(item.getFrontViewSelectedBgPosition())
                    }
                    view = this.getViewForShare()
                }
            } else {
                view = currentShowChildFragment?.view
            }
            childFragmentManager.findFragmentById(mBinding.fragmentContainer.id)
            iShare.onViewEvent(view)
        }
        mBinding.shareView.setIShareListener(object : ShareListener {
            override fun share(platform: String) {
            }

            // dismissAllowingStateLoss closes the dialog without throwing IllegalStateException
            // when the state has already been saved.
            override fun dismiss() {
                this@WealthSummaryShareFragment.dismissAllowingStateLoss()
            }

        })
        // Resolves a router provider by class through the when below. With serviceClass fixed to
        // GlobalCommentService, that branch is taken and the cast holds. A class not listed would
        // throw IllegalArgumentException.
        mBinding.shareView.setLBShareListener { content ->
            // looks up the router service registered for the requested service class
            val serviceClass: Class<*> = GlobalCommentService::class.java
            val provider: IProvider? = when (serviceClass) {
                AccountService::class.java -> RouterTable.openAccountService().provider().get()
                GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().provider().get()
                NewsService::class.java -> RouterTable.openNewsService().provider().get()
                WealthService::class.java -> RouterTable.openWealthService().provider().get()
                WealthDataService::class.java -> RouterTable.openWealthDataService().provider().get()
                MarketService::class.java -> RouterTable.openMarketService().provider().get()
                FollowAgentService::class.java -> RouterTable.openFollowAgentService().provider().get()
                FollowService::class.java -> RouterTable.openFollowService().provider().get()
                else -> throw IllegalArgumentException(serviceClass.name + " is not supported!")
            }
            (provider as GlobalCommentService).shareImageToPlatform(this@WealthSummaryShareFragment.activity, content, 4)
        }
    }

    /**
     * Restores the framed layout with 24px margins, 100px at the bottom, and shows the tabs and
     * share panel again; setMargins takes pixels, and assigning layoutParams back triggers a
     * relayout.
     */
    private fun onScaleDown() {
        var params = mBinding.contentLayout.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.setMargins(24, 24, 24, 100)
        }
        mBinding.contentLayout.layoutParams = params
        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.shareView.visibility = View.VISIBLE
    }

    /**
     * Lays the content out edge to edge with zero margins and hides the tabs and share panel, the
     * opposite of onScaleDown.
     */
    private fun onScaleUp() {
        var params = mBinding.contentLayout.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            params.setMargins(0, 0, 0, 0)
        }
        mBinding.contentLayout.layoutParams = params
        mBinding.tabLayout.visibility = View.GONE
        mBinding.shareView.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var inflater = inflater
        // Falls back to the system inflater passed in when the skin manager gives no inflater for
        // this activity.
        if (SkinCompatManager.getInstance().getLayoutInflater(activity) != null) {
            inflater = SkinCompatManager.getInstance().getLayoutInflater(activity)!!
        }
        mBinding = CommonDialogThirdSharePagerBinding.inflate(inflater, container, false)
        // The title feature is requested here, before the DialogFragment sets the returned view as
        // the dialog's content, because requesting a window feature after content is set throws.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)

        val window = dialog?.window
        window?.let {
            //设置背景
            it.setBackgroundDrawableResource(R.color.color_181818)
            // Zero decor padding together with the MATCH_PARENT layout below lets the dialog cover
            // the whole screen.
            it.decorView.setPadding(0, 0, 0, 0)
            val wl = it.attributes
            //比例全屏显示
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.attributes = wl
        }
        return mBinding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView uses mBinding, which onCreateView sets, so it has to run here and not earlier.
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // Needs pagerAdapter, which is set in onViewCreated; this refreshes the adapter's
        // timeStamp each time the dialog comes back to the foreground.
        pagerAdapter.timeStamp = System.currentTimeMillis()
        FragmentTrackHelper.trackFragmentResume(this)
    }


    /**
     * The manager must not be null, because the !! throws NullPointerException. The dialog is
     * always added under the fixed tag "WealthSummaryShareFragment".
     */
    fun show(manager: FragmentManager?) {
        super.show(manager!!, "WealthSummaryShareFragment")
    }
}
