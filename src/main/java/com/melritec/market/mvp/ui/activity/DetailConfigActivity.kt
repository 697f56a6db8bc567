/*
 * A debug screen for stock-detail settings: three switches, a numeric config version field, a
 * timing readout and a checklist of detail-page modules. Each switch and the number field write to
 * both AppPreferences and the in-memory ModuleConfig. The module checklist is one shared list of
 * ModuleItem rows. ModuleAdapter draws that list, and the row checkboxes and the two bulk buttons
 * change it and save it through ModuleConfig.setModuleSelected. initViews must build the list and
 * assign the adapter before refreshAdapter loads the saved selections into it.
 */
package com.melritec.market.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.utils.TimingState
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.market.R
import com.melritec.market.databinding.QuoteDynamicConfigBinding
import com.melritec.market.mvp.manager.ModuleConfig
import app.account.AppPreferences
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Registered with ARouter under this path, so the screen is opened by route string rather than by
 * class reference.
 */
@Route(path = "/stock/detail/test_config")
class DetailConfigActivity : MBaseActivity<QuoteDynamicConfigBinding>() {
    /**
     * Holds the rows in display order; the same list instance is handed to ModuleAdapter, so
     * changes here appear after a notify call.
     */
    private val moduleItems = mutableListOf<ModuleItem>()
    /**
     * Assigned only in loadModules; refreshAdapter and the bulk-button handlers would throw
     * UninitializedPropertyAccessException if they ran before that.
     */
    private lateinit var adapter: ModuleAdapter

    override fun getLayoutId(): Int = R.layout.quote_dynamic_config

    override fun initDataBinding() {
    }

    override fun setFitsSystemWindows() {
    }

    /**
     * Order matters: refreshAdapter reads the adapter that loadModules creates, while
     * bindListeners may run earlier because its handlers touch the adapter only when clicked.
     */
    override fun initViews() {
        // 设置控件
        setupControls()
        // 绑定事件
        bindListeners()
        // 加载功能模块
        loadModules()
        // 刷新列表
        refreshAdapter()
        initExtras()

    }

    private fun initExtras() {
    }


    private fun setupControls() {
        // Pushes the title bar down by the status bar height so its content sits below the status
        // bar.
        mBinding.customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
        // English titles use 16sp and every other language 18sp; for example "en" gives 16f.
        val titleTextSize = if (LanguageUtils.currentLanguage() == "en") {
            16f
        } else {
            18f
        }
        mBinding.customTitleBar.titleBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize)
        mBinding.customTitleBar.setTitleContainerWidth(250)

        // The stored state is applied before the listener is attached, so restoring it does not
        // save, toast or track.
        mBinding.innerSwitchCheckBox.setCheckedSilent(AppPreferences.isInnerSwitchEnable())
        mBinding.innerSwitchCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences.setInnerSwitchEnable(isChecked)
            // Updating the ModuleConfig flag alongside the preference lets the change take effect
            // in memory without reloading preferences; the second and third switches follow the
            // same pattern.
            ModuleConfig.isFeatureOneEnabled = isChecked
            ToastUtils.showToast(if (isChecked) "内部灰度1已开启" else "内部灰度1已关闭")
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        mBinding.innerSwitchCheckBox2.setCheckedSilent(AppPreferences.isInnerSwitch2Enable())
        mBinding.innerSwitchCheckBox2.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences.setInnerSwitch2Enable(isChecked)
            ModuleConfig.isFeatureTwoEnabled = isChecked
            ToastUtils.showToast(if (isChecked) "内部灰度2已开启" else "内部灰度2已关闭")
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        mBinding.innerSwitchCheckBox3.setCheckedSilent(AppPreferences.isInnerSwitch3Enable())
        mBinding.innerSwitchCheckBox3.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences.setInnerSwitch3Enable(isChecked)
            ModuleConfig.isFeatureThreeEnabled = isChecked
            ToastUtils.showToast(if (isChecked) "内部灰度3已开启" else "内部灰度3已关闭")
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        // Shows the stored integer, so a saved -1 appears as "-1"; the watcher is attached
        // afterwards, so this setText does not save anything.
        mBinding.innerDynamicDataEt.setText(AppPreferences.getInnerQuoteDynamicData().toString())
        mBinding.innerDynamicDataEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated the same as blank text.
                val input = s?.toString()?.trim().orEmpty()

                try {
                    // 空输入视为 -1
                    val value = if (input.isEmpty()) -1 else input.toInt()

                    // Examples: "" saves -1, "5" saves 5, "-3" parses to -3 and is rejected by the
                    // throw below, and "abc" fails in toInt.
                    if (input.isEmpty() || value >= 0) {
                        AppPreferences.setInnerQuoteDynamicData(value)
                        ModuleConfig.configVersion = value
                    } else {
                        throw IllegalArgumentException("数值不能小于0")
                    }
                } catch (e: NumberFormatException) {
                    // NumberFormatException is a subclass of IllegalArgumentException, so this
                    // clause must stay first; input too large for Int, such as "99999999999", also
                    // lands here and resets the value to -1.
                    AppPreferences.setInnerQuoteDynamicData(-1)
                    ModuleConfig.configVersion = -1
                    ToastUtils.showToast("请输入有效数字")
                } catch (e: IllegalArgumentException) {
                    AppPreferences.setInnerQuoteDynamicData(-1)
                    ModuleConfig.configVersion = -1
                    ToastUtils.showToast("数值必须≥0")
                    // Clearing the field calls afterTextChanged again with empty input, which
                    // stores -1 through the normal path.
                    mBinding.innerDynamicDataEt.setText("")
                }
            }
        })

        // Both timestamps must be positive. The label treats their difference as microseconds and
        // divides by 1000 for milliseconds; for example, start 1000 and end 251000 show 250000 and
        // 250.
        val endTime = TimingState.getEndTime()
        val startTime = TimingState.getStartTime()
        if (endTime > 0 && startTime > 0) {
            val diff = endTime - startTime
            mBinding.timeTv.text = "耗时 微秒:${diff} 毫秒:${diff / 1000}"
        }else {
            mBinding.timeTv.text = "无效耗时"
        }
    }


    /**
     * Replaces every row's default false with the saved selection from
     * ModuleConfig.isModuleSelectedLegacy, then redraws the whole list.
     */
    private fun refreshAdapter() {
        moduleItems.forEach { item ->
            item.isChecked = ModuleConfig.isModuleSelectedLegacy(this, item.id)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Saves each row's current state with one call per row; only the bulk buttons use this, since
     * single rows save themselves from the holder listener.
     */
    private fun saveModules() {
        moduleItems.forEach { item ->
            ModuleConfig.setModuleSelected(this, item.id, item.isChecked)
        }
    }

    /**
     * Each id is the key ModuleConfig saves under and the name is only the label. Two rows share
     * the label "营收构成" but have different ids, so they are saved separately.
     */
    private fun loadModules() {
        // 功能模块列表
        moduleItems.add(ModuleItem("StockDetailIPOTimelineRvView", "新股时间轴"))
        moduleItems.add(ModuleItem("StockDetailBaseInfo", "个股顶部基础信息"))
        moduleItems.add(ModuleItem("StockDetailIpoBaseInfo", "新股顶部基础信息"))
        moduleItems.add(ModuleItem("StockDetailOrderBookView", "盘口"))
        moduleItems.add(ModuleItem("StockDetailLbMinuteKlineView", "K线分时"))
        moduleItems.add(ModuleItem("StockDetailRevenueView", "营收构成"))
        moduleItems.add(ModuleItem("StockDetailGradeNewView", "全景-机构评级"))
        moduleItems.add(ModuleItem("StockDetailPolicyView", "免责声明"))
        moduleItems.add(ModuleItem("StockDetailDlcInfoView", "DLC简介说明"))
        moduleItems.add(ModuleItem("StockDetailDlcRelatedView", "DLC关联说明"))
        moduleItems.add(ModuleItem("StockDetailMartBaseInfoView", "IPO基本信息模块"))
        moduleItems.add(ModuleItem("StockDetailPlacementShares", "保荐人+融资概况"))
        moduleItems.add(ModuleItem("StockDetailAHView", "个股详情AH比价"))
        moduleItems.add(ModuleItem("StockDetailUsStockBeforeAfterView", "美股盘前盘后"))
        moduleItems.add(ModuleItem("StockDetailUsStockOvernightView", "美股夜盘"))
        moduleItems.add(ModuleItem("StockDerailHoldFundView", "持仓基金"))
        moduleItems.add(ModuleItem("StockDetailBarGatherView", "个股详情代码变更、公司日程"))
        moduleItems.add(ModuleItem("StockDetailFlashNewsView", "个股详情新闻快讯"))
        moduleItems.add(ModuleItem("StockDetailRecommendStockView", "个股推荐"))
        moduleItems.add(ModuleItem("StockDetailHoldAndOrderListView", "快捷交易，当日订单，持仓"))
        moduleItems.add(ModuleItem("StockDetailOrderListView", "当日订单"))
        moduleItems.add(ModuleItem("StockDetailStockHoldView", "持仓"))
        moduleItems.add(ModuleItem("StockDetailFinancialReportDetailView", "个股财报"))
        moduleItems.add(ModuleItem("StockContrastKlineView", "指数对比"))
        moduleItems.add(ModuleItem("StockDetailBusinessView", "业绩构成"))
        moduleItems.add(ModuleItem("StockDetailFinalIndustryMapView", "所属行业，行业排名"))
        moduleItems.add(ModuleItem("StockBoardInfoView", "个股涨跌分布"))
        moduleItems.add(ModuleItem("StockRecommendView", "推荐阅读"))
        moduleItems.add(ModuleItem("StockDetailRecentlyLive", "个股直播-回放"))
        moduleItems.add(ModuleItem("StockDetailRecentlyLiving", "个股直播-直播中、预告"))
        moduleItems.add(ModuleItem("StockDetailParams", "StockDetailParams"))
        moduleItems.add(ModuleItem("StockDetailBKNewsView", "行业BK头条新闻"))
        moduleItems.add(ModuleItem("StockDetailIndustryDataView", "行业数据"))
        moduleItems.add(ModuleItem("StockDetailAssetAllocation", "资产配置"))
        moduleItems.add(ModuleItem("StockDetailTopHoldingView", "重仓"))
        moduleItems.add(ModuleItem("StockDetailDividendETFItemView", "ETF分红"))
        moduleItems.add(ModuleItem("StockDetailFlowView", "资金流向、做空数据"))
        moduleItems.add(ModuleItem("StockDetailQuoteChangeView", "行情异动"))
        moduleItems.add(ModuleItem("StockDetailValuationIndexViewNew", "全景-估值指标"))
        moduleItems.add(ModuleItem("StockDetailFinancialInformationView", "全景-财务概览"))
        moduleItems.add(ModuleItem("StockDetailFinancialISView", "全景-利润表"))
        moduleItems.add(ModuleItem("StockDetailFinancialBSView", "全景-资产负债表"))
        moduleItems.add(ModuleItem("StockDetailFinancialCFView", "全景-现金流量表"))
        moduleItems.add(ModuleItem("StockDetailDividendItemView", "全景-分红方案"))
        moduleItems.add(ModuleItem("StockDetailRecentInformationView", "全景-最近财报"))
        moduleItems.add(ModuleItem("StockDetailStakeholdersView", "全景-利益相关者"))
        moduleItems.add(ModuleItem("StockDetailSharelistView", "全景-相关股单"))
        moduleItems.add(ModuleItem("StockDetailLiveView", "全景-直播"))
        moduleItems.add(ModuleItem("StockDetailValuationIndexIXView", "行情-股票估值"))
        moduleItems.add(ModuleItem("StockDetailNoQuoteBaseInfoNewView", "无行情基础信息"))
        moduleItems.add(ModuleItem("StockDetailNoQuoteCompanyIntroView", "无行情公司简介"))
        moduleItems.add(ModuleItem("StockDetailNoQuoteCompanyOverView", "公司概况"))
        moduleItems.add(ModuleItem("StockDetailNoQuoteCompanyProductView", "公司产品与服务"))
        moduleItems.add(ModuleItem("StockDetailNoQuoteGroupNoticeView", "无详情通知栏"))
        moduleItems.add(ModuleItem("StockDetailNoQuoteGroupQueryView", "无详情查询模块"))
        moduleItems.add(ModuleItem("StockDetailETFInfoView", "全景-ETF"))
        moduleItems.add(ModuleItem("StockDetailOneWordView", "公司一句话介绍"))
        moduleItems.add(ModuleItem("StockDetailScoreInfo2View", "IPO/未上市市值展示"))
        moduleItems.add(ModuleItem("StockDetailStandInfo", "个股表态"))
        moduleItems.add(ModuleItem("StockDetailSeniorExecutiveView", "公司高管"))
        moduleItems.add(ModuleItem("StockDetailStockHolderView", "持股股东"))
        moduleItems.add(ModuleItem("StockDetailFirstBidView", "美股首日上市竞价"))
        moduleItems.add(ModuleItem("StockDetailTopNewsView", "置顶信息"))
        moduleItems.add(ModuleItem("StockDetailTopNewsQuote", "行情置顶信息"))
        moduleItems.add(ModuleItem("StockDetailCompanyProductsView", "公司主营产品"))
        moduleItems.add(ModuleItem("StockDetailLBStyleView", "云帆投资风格"))
        moduleItems.add(ModuleItem("StockDetailLBScoreView", "云帆评分"))
        moduleItems.add(ModuleItem("StockDetailSegmentView", "营收构成"))
        moduleItems.add(ModuleItem("StockDetailTopInfoView", "个股优化顶部概要"))
        moduleItems.add(ModuleItem("StockDetailHistoryReturnView", "历史收益"))
        moduleItems.add(ModuleItem("StockDetailCompanyInvestRelationView", "投资组合"))
        moduleItems.add(ModuleItem("OptionDetailOrderBookView", "期权盘口档位"))
        moduleItems.add(ModuleItem("OptionDetailUnderlyStockView", "期权关联正股"))
        moduleItems.add(ModuleItem("OptionDetailCalculator", "期权计算器"))
        moduleItems.add(ModuleItem("WarrantDetailUnderlyStockView", "涡轮关联正股"))
        moduleItems.add(ModuleItem("StockDetailTopInfoView2", "新版本顶部概要"))
        moduleItems.add(ModuleItem("StockFinancialReportView", "财务一图看懂"))
        moduleItems.add(ModuleItem("StockDetailAdrView", "ADR信息展示"))
        moduleItems.add(ModuleItem("StockDetailOperatingStatementView", "经营评述"))
        moduleItems.add(ModuleItem("StockDetailConceptBrief", "概念简况"))
        moduleItems.add(ModuleItem("StockDetailBannerView", "运营Banner"))
        moduleItems.add(ModuleItem("StockRelatedView", "关联标的组件"))
        moduleItems.add(ModuleItem("StockDetailLbMinuteKlineViewOpenGL", "OpenGL分时K线"))

        // The adapter is created here, which is why this method must run before refreshAdapter.
        mBinding.rvModules.layoutManager = LinearLayoutManager(this)
        adapter = ModuleAdapter(moduleItems)
        mBinding.rvModules.adapter = adapter
    }

    private fun bindListeners() {
        // Changes all rows, redraws them, then saves every row; the redraw alone saves only the
        // rows that are bound, so the explicit saveModules covers rows off screen.
        mBinding.btnSelectAll.setOnClickListener {
            moduleItems.forEach { it.isChecked = true }
            adapter.notifyDataSetChanged()
            saveModules()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Same sequence as select-all, with every row set to false.
        mBinding.btnUnselectAll.setOnClickListener {
            moduleItems.forEach { it.isChecked = false }
            adapter.notifyDataSetChanged()
            saveModules()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Keeps a reference to the activity's list rather than a copy, so it sees the activity's
     * changes once notified.
     */
    class ModuleAdapter(
            private val items: List<ModuleItem>
    ) : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {

        /**
         * Inner class so that ModuleAdapter.ViewHolder can be named as the adapter's holder type.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The listener is created once per holder, but holders are recycled, so this field
             * points it at whichever row is bound now; before the first bind it is null and a
             * callback changes nothing.
             */
            private var currentItem: ModuleItem? = null

            val nameView: TextView = itemView.findViewById(R.id.tv_module_name)
            val checkBox: CheckBox = itemView.findViewById(R.id.cb_selected)

            init {
                // Writes the toggled value into the row and saves it at once under the row's id.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    currentItem?.let { item ->
                        item.isChecked = isChecked
                        ModuleConfig.setModuleSelected(itemView.context, item.id, isChecked)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
            }

            fun bind(item: ModuleItem) {
                // currentItem must be set before isChecked; in the other order, a listener call
                // triggered by binding would save the new value under the previous row's id.
                currentItem = item
                nameView.text = item.name
                // Setting isChecked can fire the listener above, which then writes this row's own
                // value back to the same row.
                checkBox.isChecked = item.isChecked
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.detail_item_module, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Counts the shared list, so after any size change a notify call is needed before the
         * RecyclerView reads it again.
         */
        override fun getItemCount() = items.size
    }

    /**
     * As a data class, equals and hashCode include the mutable isChecked, so two rows with the
     * same id compare unequal once their checked states differ.
     */
    data class ModuleItem(
            val id: String,
            val name: String,
            var isChecked: Boolean = false
    )
}
