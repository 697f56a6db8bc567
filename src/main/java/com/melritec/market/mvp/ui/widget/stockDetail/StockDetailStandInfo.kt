/*
 * Shows how many users have taken a bullish or bearish stand on a stock, with an avatar strip, a
 * ratio bar and a count text, and hides itself when there are too few stands. initView wires the
 * avatar adapter and the info-text click, then calls loadData. loadData registers the ratio bar's
 * call/put listeners and asks the activity-scoped StockDetailDataViewModel for the trend. The
 * trend callback sets visibility and reports it through the callback, then fills the adapter, the
 * text and the ratios. Tapping the call or put side opens the comment service's publish page;
 * tapping an avatar or the info text may post a StockDetailToTopicTab event.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.User
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewStandInfoBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.adapter.StockMiniAvatarAdapter
import com.melritec.market.mvvm.ui.widget.OptionRateListener
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import global.melritec.libpierui.adapter.CommonAdapter
import unnamed.findActivity
import app.stockdetail.tabs.StockDetailToTopicTab

/**
 *
 * @Description:全景立场区
 */
class StockDetailStandInfo : BaseStockDetailConstraintView {
    /**
     * Set in loadData from stockDetailInterface. The ratio listeners read it at tap time, and
     * reportPosition reads it for tracking.
     */
    private var counterId:String?=null
    // Resolves the service through the router by its interface class
    private val commentServiceLazy = lazy {
        // serviceClass is fixed to GlobalCommentService, so only that branch runs. The lookup
        // happens on the first call or put tap, because the lazy value is first read there.
        val serviceClass: Class<*> = GlobalCommentService::class.java
        val provider: IProvider? = when (serviceClass) {
            AccountService::class.java -> RouterTable.openAccountService().build().navigation()
            GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().build().navigation()
            NewsService::class.java -> RouterTable.openNewsService().build().navigation()
            WealthService::class.java -> RouterTable.openWealthService().build().navigation()
            WealthDataService::class.java -> RouterTable.openWealthDataService().build().navigation()
            MarketService::class.java -> RouterTable.openMarketService().build().navigation()
            FollowAgentService::class.java -> RouterTable.openFollowAgentService().build().navigation()
            FollowService::class.java -> RouterTable.openFollowService().build().navigation()
            else -> throw IllegalArgumentException(serviceClass.name + " is not supported!")
        }
        provider as GlobalCommentService
    }
    private val binding: StockNewDetailviewStandInfoBinding
    private var avatarAdapter: StockMiniAvatarAdapter? = null
    private var viewModel: StockDetailDataViewModel? = null
    /**
     * Security template. It stays 0 until loadData reads it from getSecurityInfo, and
     * postRefreshEvent checks it with CommonConst.isTradable.
     */
    private var tpl = 0
    /**
     * Receives true when a trend result makes the view visible and false when it hides it, once
     * per result.
     */
    private var callback: ((Boolean) -> Unit)? = null
    private fun reportPosition(positionName:String){
        StockTrackEvents.trackStockElementClick("overview-trend",positionName,counterId)
    }
    private fun commentServiceOf(): GlobalCommentService =
        commentServiceLazy.value

    fun setCallback(re: (Boolean) -> Unit) {
        callback = re
    }

    private fun onAvatarItemClick(user: User, vh: RecyclerView.ViewHolder, pos: Int) {
        postRefreshEvent()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onStandClick(v: View) {
        postRefreshEvent()
    }

    /**
     * The avatar click and the info-text click both end here. Nothing is posted when the template
     * counts as tradable.
     */
    private fun postRefreshEvent() {
        if (!CommonConst.isTradable(tpl)) {
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(StockDetailToTopicTab())
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is true, so the inflated layout becomes this view's own children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.stock_new_detailview_stand_info,
            this,
            true
        )
        // ViewModelProvider on the activity returns the instance shared by that activity. For any
        // other context viewModel stays null, and loadData then requests no trend.
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(
                StockDetailDataViewModel::class.java
            )
        }
    }

    /**
     * Does nothing when stockDetailInterface is null. The id sent with the request comes from
     * stockDetailInterface.counterId, or an empty string when that is null.
     */
    override fun loadData(counterId:String) {

        stockDetailInterface?.let { stockDetailInterface ->

            if (stockDetailInterface.getSecurityInfo() != null) {
                this.tpl = stockDetailInterface.getSecurityInfo().tpl
            }
            // The listeners read counterId only when tapped, so they see the value assigned
            // further down in this method.
            binding.declareRateView.setOnCallPutClickListener(object : OptionRateListener {
                override fun onPutRateChanged(v: View?, rate: Float?) {
                    reportPosition("bearish")
                    val stock: Stock = StockMarketUtils.createStockWithName(
                        this@StockDetailStandInfo.counterId,
                        baseSecurityInfoProvide?.stockName?:""
                    )
                    // The put side marks the stock with trend "2" and the call side with "1", then
                    // opens the tweet publish page in the hosting activity. If no activity is
                    // found, nothing opens.
                    stock.trend = "2"
                    findActivity()?.let {
                        commentServiceOf().openPublishPage(it, "tweet", "", "", null, null, stock, null, null, null, null)
                    }
                }

                override fun onCallRateChanged(v: View?, rate: Float?) {
                    reportPosition("bullish")
                    val stock: Stock = StockMarketUtils.createStockWithName(
                        this@StockDetailStandInfo.counterId,
                       baseSecurityInfoProvide?.stockName?:""
                    )
                    stock.trend = "1"
                    findActivity()?.let {
                        commentServiceOf().openPublishPage(it, "tweet", "", "", null, null, stock, null, null, null, null)
                    }
                }
            })

            this.counterId=stockDetailInterface.counterId?:""

            // The !! holds because counterId was just given a non-null value.
            viewModel?.loadTopicStockTrend(this.counterId!!) {

                // With call 6 and put 3 the total is 9, so the view is hidden and the callback
                // gets false. With call 6 and put 4 the total is 10, so the view is shown.
                if (it.call + it.put >= 10) {
                    callback?.invoke(true)
                    visibility = View.VISIBLE
                } else {
                    callback?.invoke(false)
                    visibility = View.GONE
                }
                avatarAdapter?.setNewData(it.profiles ?: arrayListOf())

                // Posted to the view's message queue, so the ratios are applied after the
                // visibility change above is processed.
                binding.declareRateView.post {
                    binding.declareRateView.updateRatios(it.call, it.put)
                }

                // With stock_star_count 3 and 12 stands, the person-count string gets 3 and 12.
                // With a count of 0, only the total 12 is formatted.
                binding.infoText.text = if (it.stock_star_count > 0) {
                    context?.getString(
                        R.string.stock_detail_person_count_to_take_a_stand,
                        it.stock_star_count,
                            it.put + it.call
                    )
                } else {
                    context?.getString(
                        R.string.stock_detail_take_a_stand_count,
                            it.put + it.call
                    )
                }
            }
        }
    }

    override fun refreshData() {
    }

    /**
     * The adapter must exist before loadData runs, because the trend callback fills it through a
     * null-safe call and would otherwise drop the profiles.
     */
    fun initView() {
        avatarAdapter = StockMiniAvatarAdapter(arrayListOf())
        binding.avatarList.adapter = avatarAdapter
        // The clicked item is cast to User, so a non-User item would throw here.
        avatarAdapter?.setOnItemClickListener(CommonAdapter.ItemClickListener<User> { ui: Any?, holder: RecyclerView.ViewHolder, position: Int ->
            onAvatarItemClick(
                ui as User,
                holder,
                position
            )
        })
        binding.infoText.setOnClickListener {
            onStandClick(it)
        }
        loadData(getCounterId())
    }
}
