/*
 * Builds a full-screen dialog that lets the user share a grid-trade order summary as an image,
 * with a view pager of share pages and a row of share-platform buttons. The order figures come in
 * through the argument bundle set by newInstance; initView reads them and passes them to
 * GridTradeSharePagerAdapter, which builds the pages. When a platform asks for an image or the
 * panel is dismissed, the code asks the current page for its view. If the page implements
 * IGridTradeViewForShare, it hands that view back through a callback. Otherwise the fragment's own
 * root view is used. The views exist only after onCreateView, so initView runs from onViewCreated.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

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
import com.melritec.wealth.databinding.WealthDialogGridSharePagerBinding
import com.melritec.wealth.mvp.ui.adapter.GridTradeSharePagerAdapter

import global.melritec.libpierui.adapter.BaseTabAdapter

class GridTradeShareFragment : DialogFragment() {
    /**
     * Assigned in initView; the page-change, share-image and dismiss listeners all fetch pages
     * through it, so none of them may fire before initView has run.
     */
    private lateinit var pagerAdapter: BaseTabAdapter
    /**
     * The full-screen mode pushed to whichever page becomes selected; it starts as false, so pages
     * are switched to disableFullScreen.
     */
    private var currentFullScreenState = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var inflaterNew = inflater
        // Prefers the skin library's inflater for this activity when one exists, so the dialog
        // layout picks up skinned resources; otherwise the inflater passed in is used.
        if (skin.support.SkinCompatManager.getInstance().getLayoutInflater(activity) != null) {
            inflaterNew = skin.support.SkinCompatManager.getInstance().getLayoutInflater(activity)!!
        }
        mBinding = WealthDialogGridSharePagerBinding.inflate(inflaterNew, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        // Makes the dialog window fill the screen with a dark background and no decor padding, so
        // the pager and share bar reach the edges.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.color_181818)
            it.decorView.setPadding(0, 0, 0, 0)
            // 设置提示弹窗的宽高
            val lp = it.attributes
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.attributes = lp
        }
        return mBinding.root
    }

    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var mBinding: WealthDialogGridSharePagerBinding

    private fun initView() {
        // An empty or absent market argument falls back to "ALL"; for example, newInstance(...,
        // market = "") gives "ALL" to the adapter.
        val market = if (TextUtils.isEmpty(arguments?.getString("market"))) "ALL" else arguments?.getString("market")
        val trigger_times = arguments?.getString("trigger_times")
        val counter_id = arguments?.getString("counter_id")
        val stock_name = arguments?.getString("stock_name")
        val total_buy_quantity = arguments?.getString("total_buy_quantity")
        val total_sell_quantity = arguments?.getString("total_sell_quantity")
        val total_profit_balance = arguments?.getString("total_profit_balance")
        val settlement_currency = arguments?.getString("settlement_currency")


        // Titles and icons are parallel lists: index 0 pairs the P&L share title with its icon and
        // index 1 pairs the K-line title with its icon, so both must keep the same length and
        // order.
        val pagerTitles = mutableListOf(getString(R.string.wealth_share_pl_share), getString(R.string.wealth_share_k_lint))
        val tabIcons = mutableListOf(R.drawable.common_share_ic_plr_select, R.drawable.wealth_share_ic_line_select)
        // The adapter takes the order fields positionally, in an order that differs from
        // newInstance, so a new field must be added in the matching slot.
        pagerAdapter = GridTradeSharePagerAdapter(childFragmentManager, context, pagerTitles.toTypedArray(), market, counter_id, stock_name, trigger_times, total_profit_balance, settlement_currency, total_buy_quantity, total_sell_quantity)

        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.setNoScroll(true)
        // Creates one tab per adapter page from its titles; the loop below then replaces each
        // tab's look.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        //添加tab
        mBinding.tabLayout.setSelectedTabIndicatorColor(ColorUtils.getColorFromRes(android.R.color.transparent))
        mBinding.tabLayout.setTabTextColors(ColorUtils.getColorFromRes(android.R.color.darker_gray), ColorUtils.getColorFromRes(android.R.color.white))
        // Replaces each default tab with a custom view showing that index's icon and title;
        // getTabAt can return null, and such a tab is skipped.
        for (i in pagerTitles.indices) {
            val tabAt = mBinding.tabLayout.getTabAt(i)
            if (tabAt != null) {
                tabAt.view.setBackgroundColor(ColorUtils.getColorFromRes(com.melritec.wealth.R.color.transparent))
                tabAt.setCustomView(R.layout.wealth_share_grid_view_tab)
                tabAt.customView?.let {
                    (it.findViewById<View>(R.id.tabIcon) as ImageView).setImageDrawable(ResourcesCompat.getDrawable(it.resources, tabIcons[i], null))
                    (it.findViewById<View>(R.id.tabName) as TextView).text = pagerTitles[i]
                }
            }
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Reads the pager's current item, which already equals the newly selected
                // position, and only pages of type WealthViewForShare receive the full-screen
                // state.
                val currentItemFragment = pagerAdapter.getItem(mBinding.viewPager.currentItem)
                if (currentItemFragment is WealthViewForShare) {
                    if (currentFullScreenState) {
                        currentItemFragment.enableFullScreen()
                    } else {
                        currentItemFragment.disableFullScreen()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        //share platform view
        val shareData = ShareUtils.createDefaultShareContent()
        shareData.shareType = "晒单"
        shareData.shareArea = "网格订单"
        mBinding.sharePlatformView.setShareData(shareData, this)
        // A page of type IGridTradeViewForShare may build its share view asynchronously, so the
        // view is forwarded when its callback fires; any other page shares its own root view at
        // once.
        mBinding.sharePlatformView.setIShareImage { iShare, sharePlatform ->
            val currentItem = pagerAdapter.getItem(mBinding.viewPager.currentItem)
            if (currentItem is IGridTradeViewForShare) {
                currentItem.onViewForShare(object : IKLineViewForShare {
                    override fun onShareViewReady(v: View) {
                        iShare.onViewEvent(v)
                    }
                })
            } else {
                iShare.onViewEvent(currentItem.view)
            }
        }
        mBinding.sharePlatformView.setIShareListener(object : ShareListener {

            override fun share(sharePlatform: String) {
            }

            // Before closing, an IGridTradeViewForShare page is asked for its view again, and the
            // dialog closes only after that page reports the view as ready.
            override fun dismiss() {
                val currentItemFragment = pagerAdapter.getItem(mBinding.viewPager.currentItem)
                if (currentItemFragment is IGridTradeViewForShare) {
                    currentItemFragment.onViewForShare(object : IKLineViewForShare {
                        override fun onShareViewReady(v: View) {
                            // Posting with zero delay defers the dismissal to a later main-loop
                            // message, so it runs after the page's callback has returned.
                            Handler(Looper.getMainLooper()).postDelayed({
                                dismissAllowingStateLoss()
                            }, 0)
                        }

                    })
                } else {
                    dismissAllowingStateLoss()
                }
            }

        })

        // 设置分享到社区的点击事件
        mBinding.sharePlatformView.setLBShareListener { lb_share_type ->
            (when (GlobalCommentService::class.java) {
                // The when subject is always GlobalCommentService, so only that branch matches.
                // The router result is cast to GlobalCommentService and asked to share the image
                // to the chosen community type, along with the constant 4.
                AccountService::class.java -> RouterTable.openAccountService().buildRoute().navigate()
                GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().buildRoute().navigate()
                NewsService::class.java -> RouterTable.openNewsService().buildRoute().navigate()
                WealthService::class.java -> RouterTable.openWealthService().buildRoute().navigate()
                WealthDataService::class.java -> RouterTable.openWealthDataService().buildRoute().navigate()
                MarketService::class.java -> RouterTable.openMarketService().buildRoute().navigate()
                FollowAgentService::class.java -> RouterTable.openFollowAgentService().buildRoute().navigate()
                FollowService::class.java -> RouterTable.openFollowService().buildRoute().navigate()
                else -> {
                    // Only reached for a service class with no routing branch; it throws instead
                    // of returning a value that cannot be cast.
                    throw IllegalArgumentException(GlobalCommentService::class.java.name + " is not supported!")
                }
            } as GlobalCommentService).shareImageToPlatform(
                    activity,
                    lb_share_type,
                    4
            )
        }
    }


    companion object {

        /**
         * Stores every order field under the same keys initView reads, so renaming a key on one
         * side breaks the other.
         */
        fun newInstance(counter_id: String, stock_name: String, trigger_times: String, total_profit_balance: String
                        , settlement_currency: String, total_buy_quantity: String, total_sell_quantity: String, market: String): GridTradeShareFragment {
            val args = Bundle()
            args.putString("counter_id", counter_id)
            args.putString("stock_name", stock_name)
            args.putString("market", market)
            args.putString("trigger_times", trigger_times)
            args.putString("total_profit_balance", total_profit_balance)
            args.putString("settlement_currency", settlement_currency)
            args.putString("total_buy_quantity", total_buy_quantity)
            args.putString("total_sell_quantity", total_sell_quantity)
            val fragment = GridTradeShareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun show(manager: FragmentManager?) {
        // The manager must be non-null, since the !! operator throws on null. The dialog is added
        // under the tag "WealthSummaryShareFragment".
        super.show(manager!!, "WealthSummaryShareFragment")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because mBinding is inflated in onCreateView, which the fragment
        // lifecycle calls first.
        initView()
    }


}
