/*
 * Lets the user pick which stock a single market home-screen widget shows. initViews reads the
 * widget id from the launching intent and binds a list of stocks from MarketWidgetFuncViewModel,
 * loading market data first when the model holds none. A tap stores the chosen counter_id for that
 * widget, closes the screen and broadcasts to MarketAppWidget. Search edits are debounced through
 * a main-looper Handler that calls filterStocks, which rebuilds filteredStocks from allStocks.
 * Colours follow the theme setting, choosing day or night resources both for the screen and for
 * each bound row.
 */
package com.melritec.homewidget.ui.setting

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.mvvm.ModelManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.homewidget.R
import com.melritec.homewidget.databinding.HomeWidgetChooseStockActivityBinding
import com.melritec.homewidget.databinding.HomeWidgetChooseStockItemBinding
import com.melritec.homewidget.ui.single.MarketAppWidget
import com.melritec.homewidget.utils.AppWidgetPrefs
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.homewidget.vm.MarketWidgetFuncViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import java.lang.ref.WeakReference
import skin.support.annotation.SkinDisabled

@SkinDisabled
class ChooseStockActivity : MBaseActivity<HomeWidgetChooseStockActivityBinding>() {

    private val viewModel: MarketWidgetFuncViewModel =
        ModelManager.getInstance().getViewModelProvider(null)[MarketWidgetFuncViewModel::class.java]
    /**
     * Full stock list copied from the view model by initData; filterStocks only reads it.
     */
    private val allStocks = ArrayList<BaseStock>()
    /**
     * The adapter was built with this list, so it is cleared and refilled in place; replacing the
     * object would leave the adapter showing the old list.
     */
    private val filteredStocks = ArrayList<BaseStock>()
    /**
     * Nulled in onDestroy, after which the text watcher's handler?.let no longer schedules
     * filtering.
     */
    private var handler: WeakActivityHandler? = WeakActivityHandler(this)
    /**
     * Last query actually applied; starting at "" means an empty box after load counts as
     * unchanged.
     */
    private var searchText = ""

    override fun getLayoutId(): Int = R.layout.home_widget_choose_stock_activity

    override fun initDataBinding() {
        val pad = DensityUtils.dp2px(this, 15F)
        mBinding.etSearch.setDrawableCompound(R.drawable.home_widget_search_edit_ic, pad.toFloat(), pad.toFloat(), direction = 1)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Debounce: filtering runs 500 ms after the last edit
                handler?.let {
                    if (it.hasMessages(1)) {
                        it.removeMessages(1)
                    }
                    // Each edit removes any pending what=1 message, so typing three characters 200
                    // ms apart filters once, 500 ms after the third.
                    it.sendEmptyMessageDelayed(1, 500)
                }
            }
        })
        mBinding.tvConfirm.setOnClickListener { clearSearchText() }
    }

    /**
     * setText("") also fires the watcher and schedules a delayed filter, but by then searchText is
     * already "", so that later call does nothing.
     */
    private fun clearSearchText() {
        mBinding.etSearch.setText("")
        filterStocks()
    }

    override fun initViews() {
        applyThemeColors()
        mBinding.ivBack.setOnClickListener { finish() }
        // Without the extra, 0 is used as the widget id.
        val widgetId = intent.extras?.getInt("appwidgetId") ?: 0
        // counter_id of the stock currently stored for this widget, compared with each row in
        // onBindItem.
        val curCounterId = AppWidgetPrefs.getPrefixedString(widgetId, "")
        val adapter = object : BaseBindingAdapter<HomeWidgetChooseStockItemBinding, BaseStock>(
            filteredStocks
        ) {
            override fun getLayoutResId(position: Int): Int {
                return R.layout.home_widget_choose_stock_item
            }

            override fun onBindItem(
                bind: HomeWidgetChooseStockItemBinding?,
                item: BaseStock?,
                position: Int,
                helper: BaseViewHolder?
            ) {
                // The theme is read on every bind, so rows rebound after a theme change pick up
                // the new colours.
                val isDefaultTheme = WidgetSettings
                    .isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
                bind?.tvName?.setTextColor(
                    mContext.getColor(
                        if (isDefaultTheme) R.color.text_color_1 else R.color.text_color_1_night
                    )
                )
                bind?.tvCode?.setTextColor(
                    mContext.getColor(
                        if (isDefaultTheme) R.color.text_color_2 else R.color.text_color_2_night
                    )
                )
                bind?.line?.setBackgroundResource(
                    if (isDefaultTheme) R.color.line_color else R.color.line_color_night
                )

                bind?.tvName?.text = item?.name
                bind?.tvCode?.text = item?.code
                // Mark the stock currently shown by this widget
                if (curCounterId == item?.counter_id) {
                    bind?.ivCheck?.visibility = View.VISIBLE
                } else {
                    bind?.ivCheck?.visibility = View.GONE
                }
            }
        }
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { _, _, i ->
            AppWidgetPrefs.putPrefixedString(widgetId, filteredStocks[i]?.counter_id)
            LogUtils2.log("自选股票${filteredStocks[i]?.counter_id}")
            finish()
            // The explicit component limits delivery to MarketAppWidget within this package.
            val updateIntent = Intent("com.melritec.homewidget.ui.single.MarketAppWidget_SWITCH_STOCK")
            updateIntent.component = ComponentName(context.packageName, MarketAppWidget::class.java.name)
            sendBroadcast(updateIntent)
        })
        mBinding.rvStocks.layoutManager = LinearLayoutManager(this)
        mBinding.rvStocks.adapter = adapter
        // Loaded stocks live on the view model, so data is fetched only when it holds none;
        // initData then runs in the load callback.
        if (CollectionUtils.isEmpty(viewModel.stocks)) {
            viewModel.loadMarketData { initData() }
        } else {
            initData()
        }
    }

    private fun applyThemeColors() {
        val isDefaultTheme = WidgetSettings
            .isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
        mBinding.containerLayout.setBackgroundResource(
            if (isDefaultTheme) R.color.front_bg_color_1 else R.color.front_bg_color_1_night
        )
        mBinding.tvTitle.setTextColor(
            getColor(if (isDefaultTheme) R.color.text_color_1 else R.color.text_color_1_night)
        )
        mBinding.ivBack.setImageResource(
            if (isDefaultTheme) R.drawable.widget_title_bar_back
            else R.drawable.widget_title_bar_back_night
        )
        mBinding.etSearch.setBackgroundResource(
            if (isDefaultTheme) R.drawable.home_widget_stock_search_bg
            else R.drawable.home_widget_stock_search_bg_night
        )
        mBinding.etSearch.setTextColor(
            getColor(if (isDefaultTheme) R.color.text_color_1 else R.color.text_color_1_night)
        )
    }

    /**
     * Copies the view model's stocks into both lists so everything shows unfiltered; searchText is
     * left as it was.
     */
    private fun initData() {
        allStocks.clear()
        allStocks.addAll(viewModel.stocks)
        filteredStocks.clear()
        filteredStocks.addAll(allStocks)
        mBinding.rvStocks.adapter?.notifyDataSetChanged()
    }

    /**
     * Called from the handler on the main looper and from clearSearchText. Matching is a
     * case-insensitive substring test on name or code, so "ab" keeps a stock coded "AB123"; null
     * entries are skipped.
     */
    fun filterStocks() {
        val newText = mBinding.etSearch.text.toString()
        // Skips the rebuild and refresh when the text equals the last applied query.
        if (newText != searchText) {
            searchText = newText
            filteredStocks.clear()
            if (TextUtils.isEmpty(searchText)) {
                filteredStocks.addAll(allStocks)
            } else {
                for (stock in allStocks) {
                    if (stock != null && (stock.name.contains(searchText, true)
                                || stock.code.contains(searchText, true))
                    ) {
                        filteredStocks.add(stock)
                    }
                }
            }
            mBinding.rvStocks.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced filter so it cannot run after destroy.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity alive;
     * a what=1 message calls filterStocks only if the activity is still reachable.
     */
    private class WeakActivityHandler(activity: ChooseStockActivity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<ChooseStockActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val stockActivity = activityRef.get()
                stockActivity?.filterStocks()
            }
        }
    }
}
