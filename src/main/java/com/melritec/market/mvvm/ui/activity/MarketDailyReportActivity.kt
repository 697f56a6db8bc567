/*
 * Renders a market daily report page, reached through its route, with a collapsing app bar and an
 * Epoxy list. initViews sets up the toolbar, the title fade and the list, then observes the view
 * model's dailyReport LiveData and starts loading with the routed date. Each report that arrives
 * refreshes the date labels and triggers a model rebuild. buildModels lays out four sections in a
 * fixed order: events, deep data, screeners and share lists. Each section has a title, a
 * placeholder when its list is null or empty, and spacers between rows.
 */
package com.melritec.market.mvvm.ui.activity

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.CommonTitleTextViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityDailyReportBinding
import com.melritec.market.mvp.ui.fragment.market.poxy.HotStockItemViewThingModel
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDailyReportViewModule
import com.melritec.market.mvvm.ui.widget.DailyReportEventTitleViewModel
import com.melritec.market.mvvm.ui.widget.DailyReportScreenerItemModel
import com.melritec.market.mvvm.ui.widget.DeepDataItemViewModel
import skin.support.content.res.SkinCompatResources
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import kotlin.math.abs

@Route(path = "/discovery/market-daily-report")
class MarketDailyReportActivity : MBaseActivity<MarketActivityDailyReportBinding>() {
    override fun getLayoutId(): Int = R.layout.market_activity_daily_report

    @Autowired(name = "date")
    @JvmField
    var reportDate: String? = null

    override fun initDataBinding() {
    }

    override fun setFitsSystemWindows() {
    }

    /**
     * Builds the section placeholder shown when a list is null or empty. Its model type is
     * CommonTitleTextViewModel, so isStickyHeader also treats each placeholder as a sticky header.
     */
    private fun EpoxyController.addEmptyItem(viewId: String) {
        val emptyItemView = CommonTitleTextViewModel().apply {
            id(viewId)
            textSize(14f)
            marginEnd(SkinCompatResources.getColor(context, R.color.text_color_1_supplement))
            text(getString(R.string.common_no_update))
            maxLines(30.toPx())
            marginTop(30.toPx())
            singleLine(true)
        }
        add(emptyItemView)
    }

    override fun initViews() {
        // The back icon is tinted white before it is set, and tapping it finishes the activity.
        mBinding.containerBack.let { iv_back ->
            val back = SkinCompatResources.getDrawable(this, R.mipmap.common_title_bar_back)
            back!!.tintDrawable(R.color.white)
            iv_back.setImageDrawable(back)
            iv_back.setOnClickListener { finish() }
        }
        // setFitsSystemWindows is overridden to do nothing, so the toolbar is pushed below the
        // status bar by giving it the status bar height as its top margin.
        val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(context)
        val layoutParams = mBinding.toolbar.layoutParams
        val toolbarParams = layoutParams as ViewGroup.MarginLayoutParams
        toolbarParams.setMargins(0, statusBarHeight, 0, 0)


        // Fades the toolbar title and subtitle against the collapse offset, measured from half the
        // scroll range. With totalScrollRange 200 the half is 100. At offset 40 the alpha is
        // (100-40)/100 = 0.6 and both texts are cleared. At offset 150 the alpha is (150-100)/100
        // = 0.5 and the titles are filled. At exactly 100 neither branch runs, so the views keep
        // their previous state.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val offset = abs(verticalOffset)

            if (offset < appBarLayout.totalScrollRange / 2) {
                val alpha = (appBarLayout.totalScrollRange / 2 - offset * 1.0f) / (appBarLayout.totalScrollRange / 2)
                mBinding.toolbarTitle.text = ""
                mBinding.toolbarTitle.alpha = alpha
                mBinding.toolbarSubTitle.text = ""
                mBinding.toolbarSubTitle.alpha = alpha
            } else if (offset > appBarLayout.totalScrollRange / 2) {
                val alpha = (offset - appBarLayout.totalScrollRange / 2) * 1.0f / (appBarLayout.totalScrollRange / 2)
                mBinding.toolbarTitle.alpha = alpha
                mBinding.toolbarTitle.text = getString(R.string.market_daily_report)
                mBinding.toolbarSubTitle.alpha = alpha
                // Runs on every offset change past the half. It leaves the subtitle unchanged
                // while the report has no non-zero timestamp.
                updateDateText()
            }
        })

        SystemUiUtils.applySystemBarInsets(mBinding.epoxyView, true)
        // With no item animator, rebuilt models replace rows without change animations.
        mBinding.epoxyView.itemAnimator = null
        mBinding.epoxyView.setPreserveFocusAfterLayout(false)
        // A sticky-header layout manager is needed for the controller's isStickyHeader to take
        // effect.
        mBinding.epoxyView.layoutManager = StickyHeaderLinearLayoutManager(this)
        mBinding.epoxyView.setController(object : EpoxyController() {
            // Section titles and empty placeholders stick to the top while their section scrolls
            // under them.
            override fun isStickyHeader(position: Int): Boolean {
                val item = adapter.getModelAtPosition(position)
                return item is DailyReportEventTitleViewModel || item is CommonTitleTextViewModel
            }

            override fun buildModels() {
                // Until the view model holds a report, the build produces no models and the list
                // stays empty.
                val report = viewModule.dailyReport.value ?: return
                val spaceHeight = 12.toPx()
                // The raw date_time value is passed to formatTimestamp here. updateDateText
                // multiplies the same value by 1000 before formatting.
                val timeStamp = viewModule.dailyReport.value?.date_time.toLongOrZero()
                // Outside Chinese, the event count is appended to the plain resource string.
                val title = getString(R.string.market_daily_report_event_top).let {
                    // With a string of "Top events" and 5 events, the title becomes "Top events
                    // 5". When stock_events is null, an empty string is appended after the space.
                    if (!LanguageUtils.isChinese()) {
                        "$it ${(report.stock_events?.size ?: "").toString()}"
                    } else {
                        it
                    }
                }

                // 高频异动
                DailyReportEventTitleViewModel().apply {
                    id("dailyReportEventTitleView")
                    title(title)
                    date(DateUtils.formatTimestamp(timeStamp))
                }.addTo(this)

                // The title row is added even when there are no events, so the placeholder appears
                // under it.
                if (report.stock_events.isNullOrEmpty()) {
                    addEmptyItem("dailyReportEventTitleView_empty")
                }
                // 列表
                report
                    .stock_events
                    ?.forEachIndexed { index, innerData ->
                        HotStockItemViewThingModel()
                            .apply {
                                // The id is built from name, counter_id and the list index, so
                                // each event row gets its own id.
                                id("${innerData.stock?.name}_${innerData.stock?.counter_id}_$index")
                                setDisplayMode(R.drawable.common_tag_bg_color_r2)
                                setIndex(index)
                                setItem(innerData)
                            }
                            .addTo(this)
                        // Spacers go only between rows. With 3 events, spacers follow rows 0 and
                        // 1, and none follows the last row.
                        if (index != (report.stock_events?.lastIndex)) {
                            SpaceViewModel()
                                .apply {
                                    id("hotStockItemViewThing_space_$index")
                                    spaceDecoration(LayoutSize(0, spaceHeight))
                                }
                                .addTo(this)
                        }
                    }
                // 深度数据
                // 深度数据标题
                CommonTitleTextViewModel().apply {
                    // This title and the screeners and share-list titles use fixed ids, so each is
                    // rebuilt as the same model on every build.
                    id("deep_sectors_title")
                    textSize(16f)
                    marginEnd(SkinCompatResources.getColor(context, R.color.text_color_1))
                    text(getString(R.string.market_financial_deep_data))
                    maxLines(20.toPx())
                    marginTop(12.toPx())
                    textColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
                    bold(true)
                }.addTo(this)
                if (report.deep_sectors.isNullOrEmpty()) {
                    addEmptyItem("deep_sectors_title_empty")
                }
                // Each deep-sector entry becomes one DeepDataItemViewModel, with an index-based id
                // that is unique within the section.
                report.deep_sectors?.forEachIndexed { index, title ->
                    DeepDataItemViewModel()
                        .apply {
                            id("deep_sectors_$index")
                            stockItem(title)
                        }
                        .addTo(this)
                    if (index != (report.deep_sectors?.lastIndex)) {
                        SpaceViewModel()
                            .apply {
                                id("deep_sectors_space_$index")
                                spaceDecoration(LayoutSize(0, spaceHeight))
                            }
                            .addTo(this)
                    }
                }

                // 选股
                // 选股标题
                CommonTitleTextViewModel().apply {
                    id("screeners_title")
                    textSize(16f)
                    marginEnd(SkinCompatResources.getColor(context, R.color.text_color_1))
                    text(getString(R.string.market_daily_report_screeners_title))
                    maxLines(20.toPx())
                    marginTop(12.toPx())
                    textColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
                    bold(true)
                }.addTo(this)
                if (report.screeners.isNullOrEmpty()) {
                    addEmptyItem("screeners_title_empty")
                }
                report.screeners?.forEachIndexed { index, title ->
                    DailyReportScreenerItemModel()
                        .apply {
                            // Screener ids use a prefix with no separator before the index. They
                            // still differ from the spacer ids, which use "screeners_space_".
                            id("dailyReportScreenerItemView$index")
                            setData(title)
                        }
                        .addTo(this)
                    if (index != (report.screeners?.lastIndex)) {
                        SpaceViewModel()
                            .apply {
                                id("screeners_space_$index")
                                spaceDecoration(LayoutSize(0, spaceHeight))
                            }
                            .addTo(this)
                    }
                }
                // 用户自选
                // 用户自选标题
                CommonTitleTextViewModel().apply {
                    id("sharelists_title")
                    textSize(16f)
                    marginEnd(SkinCompatResources.getColor(context, R.color.text_color_1))
                    text(getString(R.string.market_daily_report_sharelist_title))
                    maxLines(20.toPx())
                    marginTop(12.toPx())
                    textColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
                    bold(true)
                }.addTo(this)
                if (report.sharelists.isNullOrEmpty()) {
                    addEmptyItem("sharelists_title_empty")
                }
                report.sharelists?.forEachIndexed { index, info ->
                    commentService.showStockGroupShareList(this, info)
                    // Share-list rows come from showStockGroupShareList, which receives this
                    // controller. The spacer between entries is still added here.
                    if (index != (report.sharelists?.lastIndex)) {
                        SpaceViewModel()
                            .apply {
                                id("sharelists_space_$index")
                                spaceDecoration(LayoutSize(0, spaceHeight))
                            }
                            .addTo(this)
                    }
                }
                // Always appended last, even when every section is empty, leaving 20dp below the
                // list.
                SpaceViewModel().apply {
                    id("epoxy_bottom_space")
                    spaceDecoration(LayoutSize(0, 20.toPx()))
                }.addTo(this)
            }
        })

        // The observer is registered before the load starts, so the report the load produces
        // reaches updateDateText and requestModelBuild.
        observeReport()
        viewModule.loadDailyReport(reportDate)
    }

    /**
     * The view model is created on first access through viewModule, which happens in
     * observeReport. Because it is scoped to this activity, the same instance is returned for its
     * lifetime.
     */
    private val viewModuleLazy by lazy {
        return@lazy ViewModelProvider(this).get(MarketDailyReportViewModule::class.java)
    }

    private val commentServiceLazy by lazy {
        // The comment build service is fetched once, on its first use inside buildModels, and cast
        // to CommentBuildService.
        return@lazy MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }

    private val commentService
        get() = commentServiceLazy

    private val viewModule
        get() = viewModuleLazy

    private fun observeReport() {
        // Observation is tied to this activity's lifecycle. Each emitted report updates both date
        // labels and then schedules a full rebuild of the list.
        viewModule.dailyReport.observe(this) {
            updateDateText()
            mBinding.epoxyView.requestModelBuild()
        }
    }

    private fun updateDateText() {
        // date_time is treated as seconds. A zero value leaves both date labels untouched.
        val timeStamp = viewModule.dailyReport.value?.date_time.toLongOrZero()
        if (timeStamp == 0L) {
            return
        }
        // For example, a date_time of 1700000000 becomes Date(1700000000000) before DateUtils
        // formats it. The same text goes to the toolbar subtitle and to tvTime.
        val date = DateUtils.formatDate(Date(timeStamp * 1000))
        mBinding.toolbarSubTitle.text = date
        mBinding.tvTime.text = date
    }
}
