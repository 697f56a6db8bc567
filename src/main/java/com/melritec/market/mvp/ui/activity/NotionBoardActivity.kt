/*
 * Shows one concept board: it reads either a concept id or a concept index from the launching
 * intent, asks NotionBoardViewModel to load that board, then lets LiveData observers push the
 * results into the data-bound layout. These results include rise, fall and flat counts, an inflow
 * line, a two-line comparison chart, a news list and a share button. The model is assigned in
 * initDataBinding, so initViews and initObserver rely on that having run first. A scroll callback
 * and a vertical drawer listener fade and slide the header views. Tracker events are reported
 * under page code "20029".
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setColoredText
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketNotionBoardBinding
import com.melritec.market.mvp.ui.adapter.NewsItemAdapter
import com.melritec.market.mvvm.viewmodel.NotionBoardViewModel
import binding2.BindingAdapters
import skin.support.content.res.SkinCompatResources
import java.util.HashMap

/**
 * @Description:    概念版图
 */

@Route(path = "/market/conceptBoard")
class NotionBoardActivity : MBaseActivity<AcMarketNotionBoardBinding>() {
    lateinit var model: NotionBoardViewModel
    /**
     * Stays empty when the screen is opened by concept id; it is still passed to
     * drawView.bindConceptData in the conceptIndexLive observer.
     */
    var conceptIndex = ""

    companion object {
        /**
         * Opens the board by concept id; initViews then calls loadConceptInfo with it.
         */
        fun start(id: String, context: Context) {
            val intent = Intent(context, NotionBoardActivity::class.java)
            intent.putExtra("concept_id", id)
            context.startActivity(intent)
        }

        /**
         * Opens the board by index code; initViews keeps it in conceptIndex and calls
         * loadConceptDetail.
         */
        fun startByIndex(indexId: String, context: Context) {
            val intent = Intent(context, NotionBoardActivity::class.java)
            intent.putExtra("concept_index", indexId)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved through the router when the activity is constructed; it supplies the dark-mode
     * check and the rise and fall colours used below.
     */
    var accountService: AccountService =
        RouterTable.openAccountService().navigation()
            .target() as AccountService


    override fun getLayoutId() = R.layout.ac_market_notion_board

    override fun initParams() {
    }

    override fun initDataBinding() {
        model = getActivityViewModel(NotionBoardViewModel::class.java)
        mBinding.vm = model
        mBinding.proxy = ConceptProxy()
        mBinding.lifecycleOwner = this
        // Clears the news list during binding setup, before initViews hands
        // model.newsListLive.value to the adapter.
        model.clearNews()
    }

    override fun initViews() {
        // If both extras are present, concept_id wins and concept_index is ignored.
        if (intent.hasExtra("concept_id")) {
            model.loadConceptInfo(intent.getStringExtra("concept_id"))
        } else if (intent.hasExtra("concept_index")) {
            conceptIndex = intent.getStringExtra("concept_index").toString()
            model.loadConceptDetail(conceptIndex)
        }
        // The share button stays hidden until the contrastIndex observer reveals it.
        mBinding.customTitleBar.titleBarRightBtn.visibility = View.GONE
        mBinding.rvTopNews.adapter = NewsItemAdapter(1, model.newsListLive.value)
        // Uses a 40dp threshold T in pixels. Say T is 120px and scrollY is 60: the name slides to
        // translationY 60 with alpha 0.5, and the AI view fades to alpha 0.5. At scrollY of T or
        // more, the name sits at 0 with alpha 1 and the AI view is hidden at alpha 0.
        mBinding.drawerScroll.setScrollCallback { scrollY ->
            mBinding.drawViewName.translationY =
                if (scrollY < 40.intDpToPx()) 40.intDpToPx() - scrollY.toFloat() else 0.toFloat()
            mBinding.drawViewName.alpha =
                if (scrollY < 40.intDpToPx()) scrollY.toFloat() / 40.intDpToPx()
                    .toFloat() else 1.toFloat()
            mBinding.drawViewAi.alpha =
                if (scrollY < 40.intDpToPx()) 1 - scrollY.toFloat() / 40.intDpToPx()
                    .toFloat() else 0.toFloat()
        }
        mBinding.verticalDrawerLayout.addStateListener(object : VerticalDrawerLayout.DrawerStateListener {
            override fun onOpened() {
                mBinding.drawViewName.animate().translationY(
                    0.toFloat()
                ).alpha(1.toFloat())
                mBinding.root.setBackgroundColor(
                    SkinCompatResources.getColor(
                        this@NotionBoardActivity,
                        R.color.market_notion_dark_bg
                    )
                )
                LbTrackerManager.reportBehaviorWithDetail(
                    "20029",
                    19,
                    "展开"
                )
            }

            override fun onClose() {
                // The name is hidden only if the scroll is still inside the 40dp threshold; past
                // it, the scroll callback keeps the name shown, so hiding it here would leave it
                // wrongly invisible.
                if (mBinding.drawerScroll.scrollTop < 40.intDpToPx()) {
                    mBinding.drawViewName.animate().translationY(40.intDpToPx().toFloat())
                        .alpha(0.toFloat())
                }
                mBinding.root.setBackgroundColor(
                    SkinCompatResources.getColor(
                        this@NotionBoardActivity,
                        R.color.market_notion_bg
                    )
                )
                LbTrackerManager.reportBehaviorWithDetail(
                    "20029",
                    19,
                    "收起"
                )
            }
        })
        mBinding.rvTopNews.addItemDecoration(
            RecyclerViewItemDecoration.Builder(this)
                .color(SkinCompatResources.getColor(this, R.color.common_color_line_layer))
                .thickness(1)
                .paddingLeft(20.intDpToPx())
                .paddingRight(20.intDpToPx())
                .create()
        )
        /*分时 一月份 三月份 一年*/
        mBinding.tlItemGroup.setTextItems(
            getString(R.string.common_kline_minute),
            getString(R.string.common_one_month),
            getString(R.string.common_three_month),
            getString(R.string.common_one_year)
        )
        // Positions 0 to 3 follow the tab order above: intraday, one month, three months, one
        // year. Writing periodIndex triggers its observer, which reloads the comparison data.
        mBinding.tlItemGroup.setItemClickCallback { position ->
            model.periodIndex?.value = position
            LbTrackerManager.reportBehaviorWithDetail(
                "20029",
                3,
                when (position) {
                    0 -> "分时"
                    1 -> "1月"
                    2 -> "3月"
                    3 -> "1年"
                    else -> "分时"
                }
            )
        }

        // This overrides the skinned background colour set elsewhere, and applies only in
        // dark mode.
        if (accountService.isDarkMode()) {
            mBinding.root.setBackgroundColor(Color.parseColor("#101113"))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LbTrackerManager.reportEvent("20029")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LbTrackerManager.reportAuth("20029")
    }

    override fun initObserver() {
        model.flatlineCount?.observe(this, Observer {
            // Only a flatline change triggers this redraw. Rise and fall are read as they stand at
            // that moment and must already be non-null.
            mBinding.rdDynamic.setValues(model.riseCount?.value!!, it!!, model.fallCount?.value!!)
        })

        model.inflow?.observe(this, Observer {
            // An empty value shows the placeholder text. The colour on the next lines is still
            // worked out from the raw value.
            val inflow = if (TextUtils.isEmpty(it)) getString(R.string.market_text_placeholder) else it
            val vind = getString(R.string.market_notion_inflow)
            val color = BindingAdapters.resolveChangeColor(it)
            val volume = "$vind：${inflow}"
            // Only the value part is coloured. The span starts after the label and the colon, so a
            // 4-character label gives a span from 5 to the end.
            mBinding.tvNotionInflow.setColoredText(
                volume,
                color, vind.length + 1, volume.length
            )
        })

        model.riseCount?.observe(this, Observer {
            val up = getString(R.string.market_stock_rise)
            val number = getString(R.string.market_home_num)
            val content = "$up $it $number"
            // Only the leading label is coloured with the account's rise colour, not the count
            // that follows it.
            mBinding.tvRiseNum.setColoredText(
                content,
                accountService.getRiseColor(),
                0,
                up.length
            )
        })

        model.fallCount?.observe(this, Observer {
            val down = getString(R.string.market_stock_down)
            val number = getString(R.string.market_home_num)
            val content = "$down $it $number"
            mBinding.tvDownNum.setColoredText(
                content,
                accountService.getFallColor(),
                0,
                down.length
            )
        })

        model.contrastList.observe(this, Observer {
            val periodIndex = model.periodIndex?.value
            // Only on the intraday tab is the chart given a map from each index code to its
            // previous close, for both the concept and the contrast. Other periods pass just the
            // price list.
            if (periodIndex != null && periodIndex == 0) {
                val pathData = hashMapOf<String?, Float?>()
                pathData[model.conceptIndexLive?.value] =
                    model.conceptPrevClose.value
                pathData[model.contrastIndex?.value] =
                    model.contrastPrevClose.value
                mBinding.mcDynamic.setPriceData(it, pathData)
            } else {
                mBinding.mcDynamic.setPriceData(it)
            }
        })
        model.contrastName?.observe(this, Observer {
            mBinding.groupNotion.removeAllViews()
            mBinding.groupNotion.addLabel(
                R.color.common_color_new_quote_reb_night,
                getString(R.string.market_board_index)
            )
            mBinding.groupNotion.addLabel(
                R.color.common_color_new_market_us,
                model.contrastName?.value
            )
        })

        model.conceptIndexLive?.observe(this, Observer {
            // Both header views take the market icon derived from the index code.
            mBinding.drawViewAi.setDrawableResource(StockMarketUtils.getMarketIconResByCounter(StockMarketUtils.getMarketCode(it)))
            mBinding.drawViewName.setDrawableResource(StockMarketUtils.getMarketIconResByCounter(StockMarketUtils.getMarketCode(it)))
            // The inflow line is shown only for Hong Kong, US or Singapore counters.
            mBinding.tvNotionInflow.visibility =
                if (StockMarketUtils.isHkCounter(it) || StockMarketUtils.isUsCounter(it) || StockMarketUtils.isSingaporeCounter(it)) View.VISIBLE else View.GONE
            mBinding.drawView.bindConceptData(
                supportFragmentManager, mBinding.verticalDrawerLayout, model.idLive?.value,
                conceptIndex, model.titleLive?.value, model.category == 2
            )
        })

        model.periodIndex?.observe(this, Observer {
            it?.let {
                // The tab highlight follows the period even when the early return below skips the
                // reload.
                mBinding.tlItemGroup.setIndex(it)
            }
            // Until a contrast index exists, a period change does nothing more than move the tab.
            model.contrastIndex?.value ?: return@Observer
            // On the intraday tab, the chart's x-range is fixed from the market's session start
            // minute. Other periods pass 0.
            mBinding.mcDynamic.setSpecifyMax(
                if (it == 0)
                    StockMarketUtils.getSessionStartMinute(0, StockMarketUtils.getMarketCode(model.conceptIndexLive?.value), -1)
                else 0
            )
            // The period passed is the tab position minus one. So intraday gives -1, one month 0,
            // three months 1 and one year 2.
            model.loadContrast(
                arrayOf(model.conceptIndexLive?.value, model.contrastIndex?.value),
                it!! - 1
            )
        })

        model.newsListLive.observe(this, Observer {
            mBinding.rvTopNews.adapter?.notifyDataSetChanged()
            // The title and divider are hidden only for a non-null empty list. A null list leaves
            // them visible.
            mBinding.tvTopNewsTitle.visibility = if (it != null && it.size == 0) View.GONE else View.VISIBLE
            mBinding.lineTopNews.visibility = if (it != null && it.size == 0) View.GONE else View.VISIBLE
        })

        // The concept line is drawn in the orange colour and the contrast line in the US-market
        // colour. Both are keyed by index code, like the previous-close map above.
        model.contrastIndex?.observe(this, Observer {
            val colors: HashMap<String?, Int> = hashMapOf()
            colors[model.conceptIndexLive?.value] =
                ContextCompat.getColor(this, R.color.color_FF5000)
            colors[model.contrastIndex?.value] =
                ContextCompat.getColor(this, R.color.common_color_new_market_us)
            mBinding.mcDynamic.setPathColors(colors)
            // Sharing becomes available only once a contrast index has arrived.
            mBinding.customTitleBar.titleBarRightBtn.visibility = View.VISIBLE
            mBinding.customTitleBar.titleBarRightBtn.setOnClickListener { share() }
        })
    }

    /**
     * Set as the layout's proxy in initDataBinding. It opens the stock detail page for a concept
     * stock.
     */
    class ConceptProxy {
        fun openConceptStocks(id: String?) {
            // A null id does nothing. Otherwise the detail page opens with a one-item list at
            // position 0, and the id is reported to the tracker.
            id?.let {
                RouterTable.openStockDetail(0, arrayListOf(id)).navigation()
                LbTrackerManager.reportBehaviorWithDetail(
                    "20029",
                    2,
                    id
                )
            }
        }
    }

    /**
     * Builds the default share content with the board title and a fixed description. The target
     * URL is made by formatting conceptChannelsUrl with the concept id. The dialog's listener
     * callbacks are left empty.
     */
    fun share() {
        val shareData = ShareUtils.createDefaultShareContent()
        shareData.title = model.titleLive?.value
        shareData.text = getString(R.string.market_board_share_desc)
        val shareUrl = String.format(CommonConst.WebUrlConfig.conceptChannelsUrl, model.idLive?.value)
        shareData.targetUrl = shareUrl

        val shareDialog = ThirdShareDialog.createWithShareInfo(shareData)
        shareDialog.setShareListener(object : ShareListener {
            override fun share(platform: String?) {
            }

            override fun dismiss() {
            }
        })
        shareDialog.show(supportFragmentManager)
    }
}
