/*
 * A stock-detail card that lists the share lists related to the current stock, asking for at most
 * three. When the host is an FBaseActivity, the constructor subscribes to the view model's
 * shareLists LiveData. loadData then only starts the request through getData, and the rows are
 * built later in showList when the observer fires. The title bar is set up lazily on the first
 * non-empty list. The isSharing flag links this card's share button to the onShareStart/onShareEnd
 * callbacks, so the title bar is hidden only while this card's own share is in progress.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.ContainerTabBean
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailSharelistOverviewItemBinding
import com.melritec.market.databinding.StockDetailSharelistViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailSharListViewModule
import helper.ViewHelper

class StockDetailSharelistView : BaseStockDetailView {

    /**
     * Stays true until the first non-empty list arrives, so showList runs initView exactly once.
     */
    private var needsInit: Boolean
    private val binding: StockDetailSharelistViewBinding
    private val accountService: AccountService?
    private var viewModel: StockDetailSharListViewModule? = null
    /**
     * Set only by this card's share button, so share callbacks started elsewhere leave the title
     * bar untouched.
     */
    private var isSharing: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = StockDetailSharelistViewBinding.inflate(LayoutInflater.from(context), this, true)
        accountService = RouterTable.openAccountService().navigate().getResult()
        needsInit = true
        orientation = LinearLayout.VERTICAL
        StockDetailUtils.setItemPadding(this)
        if (context is FBaseActivity<*>) {
            // The view model is scoped to the activity, so the request made in getData and the
            // observer below use the same instance.
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailSharListViewModule::class.java)
            // Each emission rebuilds every row. Without an FBaseActivity host, viewModel stays
            // null and getData does nothing.
            viewModel?.shareLists?.observe(context as LifecycleOwner, Observer { showList(it!!) })
        }
    }

    /**
     * Picks the account service colour by sign, for example -0.02 gives the fall colour and 0.0
     * gives the flat colour.
     */
    private fun getChangeColor(change: Double): Int {
        return when {
            change > 0 -> accountService!!.getRiseColor()
            change < 0 -> accountService!!.getFallColor()
            else -> accountService!!.getFlatColor()
        }
    }

    private fun showList(list: List<StockListInfo>?) {
        // A null or empty list hides the whole card and skips title bar setup.
        if (CollectionUtils.isEmpty(list)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindOverviewViewModel()
        if (needsInit) {
            initView()
            needsInit = false
        }
        // Old rows are cleared first, so a repeated emission replaces the list rather than
        // appending to it.
        binding.shareList.removeAllViews()
        list?.let {
            for (shareList in it) {
                val itemBinding = MarketStockDetailSharelistOverviewItemBinding.inflate(LayoutInflater.from(context), binding.shareList, false)
                ViewHelper.enableMarquee(itemBinding.titleText)
                ViewHelper.enableMarquee(itemBinding.stockDataText)
                ViewHelper.enableMarquee(itemBinding.stockUpText)
                // Only a non-null, non-empty cover goes through Glide. Otherwise the row gets the
                // default image for the current dark-mode setting directly.
                if (shareList.cover?.isEmpty() == false) {
                    Glide.with(context)
                            .load(shareList.cover)
                            .placeholder(if (accountService!!.isDarkMode()) R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default)
                            .into(itemBinding.imageDesc)
                } else {
                    itemBinding.imageDesc.setImageResource(if (accountService!!.isDarkMode()) R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default)
                }
                itemBinding.titleText.text = shareList.name
                itemBinding.stockDataText.text = shareList.stocks_count.toString()
                // The parsed value is scaled by 100 before formatting, for example 0.0123 is
                // formatted from 1.23. Only positive values get an explicit "+" prefix.
                val percent = NumberUtils.parseDouble(shareList.chg)
                itemBinding.stockUpText.setTextColor(getChangeColor(percent))
                if (percent > 0) {
                    itemBinding.stockUpText.text = "+${NumberUtils.formatPercent(percent * 100)}"
                } else {
                    itemBinding.stockUpText.text = NumberUtils.formatPercent(percent * 100)
                }
                // Each row captures its own shareList, so a click opens that list's detail by id.
                itemBinding.root.setOnClickListener { view ->
                    RouterTable.openSharelistDetail(shareList.id, false).navigate()
                }
                binding.shareList.addView(itemBinding.root)
            }
        }
    }

    override fun getSensorModeName(): String {
        return "相关股单"
    }

    override fun getShareHideViews(): List<View> {
        return binding.titleBarView.needHideBtnViews
    }

    /**
     * The counter id is read from stockDetail rather than from the parameter, so nothing is
     * requested while stockDetail is null.
     */
    override fun loadData(counterId: String) {
        if (stockDetail == null) {
            return
        }
        getData()
    }

    private fun recordPosition(position: String?) {
    }

    private fun getData() {
        viewModel?.counterId = stockDetail?.counter_id
        // This caps the request to three share lists for the card.
        viewModel?.limit = 3
        viewModel?.loadShareLists()
    }

    private fun initView() {
        StockDetailUtils.prepareShare(this)
        binding.titleBarView.init(context.getString(R.string.market_stock_relative_sharelist), true, false, true, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {
                // isSharing must be set before shareStockDetail so that onShareStart sees it and
                // hides the title bar.
                recordPosition("share")
                isSharing = true
                shareStockDetail()
            }

            override fun onTipsClick() {}

            override fun onMoreClick() {
                recordPosition("more")
                // The "more" button opens the analysis screen preselected on the "tab_share_list"
                // tab, with the tab list filtered for this view.
                val list = StockDetailUtils.getFilteredTabs(this@StockDetailSharelistView, ContainerTabBean("tab_share_list"))
                RouterTable.openStockAnalysisSimple(list, "tab_share_list", stockDetail).navigate()
            }

        })
        binding.titleBarView.setMore(true, 0, context?.getString(R.string.market_more_feature))
    }


    /**
     * The title bar is hidden during a share this card started, so it is left out of the shared
     * content.
     */
    override fun onShareStart() {
        if (isSharing) {
            binding.titleBarView.visibility = View.GONE
        }
    }

    override fun onShareEnd() {
        if (isSharing) {
            binding.titleBarView.visibility = View.VISIBLE
            // Resetting the flag means a later share triggered elsewhere will not hide this title
            // bar.
            isSharing = false
        }
    }

    override fun applySkin() {
        super.applySkin()
        // The background is rebuilt on each skin change so it picks up the current front
        // background colour.
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 0f)
    }
}
