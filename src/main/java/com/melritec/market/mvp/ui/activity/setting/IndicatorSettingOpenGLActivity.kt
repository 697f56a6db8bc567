/*
 * Lets the user edit one indicator's numeric parameters and its line colors and visibility, then
 * send them as the user's configuration. On startup the indicator is looked up by the routed id.
 * Its script is parsed into a ScriptConfig that describes the parameters and charts. An
 * IndicatorConfigStore is built from the stored user values and merged with that description. Rows
 * built from ScriptConfig write every edit into the store, and after each edit the reset and save
 * buttons are re-evaluated against the script data and against copies taken at load. Nothing is
 * sent until the save button is pressed, and a successful save closes the page.
 */
package com.melritec.market.mvp.ui.activity.setting

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.kotlin.extends_.runOnMainThread
import com.melritec.common.utils.ColorUtil.ensureHashPrefix
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.UrlTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.lib.lbcharts.ChartViewManager
import com.melritec.market.R
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.config.IndicatorConfigStore
import com.melritec.market.config.ScriptConfig
import com.melritec.market.config.entity.AllIndicatorInfoNew
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSettingLine
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSettingNew
import com.melritec.market.mvp.ui.widget.stockDetail.ColorPickerDialog
import com.melritec.market.util.ChartColorHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/market/setting/opengl")
class IndicatorSettingOpenGLActivity : BaseIndicatorSettingActivity() {
    /**
     * Filled from the "id" intent extra by the injector below; stays "0" when the extra is absent.
     */
    @Autowired(name = "id")
    @JvmField
    var indicatorId: String = "0"

    private val titleView by lazyView<TextView>(R.id.title)
    private val paramsLayout by lazyView<LinearLayout>(R.id.ll_indicator_params)
    private val chartsLayout by lazyView<LinearLayout>(R.id.ll_indicator_charts)
    private val indicatorLayout by lazyView<RelativeLayout>(R.id.rl_indicator)
    private val lineLayout by lazyView<RelativeLayout>(R.id.rl_line)
    private val resetIndicatorView by lazyView<TextView>(R.id.tv_reset_indicator)
    private val resetLineView by lazyView<TextView>(R.id.tv_reset_line)
    private val saveView by lazyView<TextView>(R.id.tv_save)
    private val titleBarLeft by lazyView<View>(R.id.title_bar_left)
    private val usageWeb by lazyView<LBWebView>(R.id.usage_web)
    private val klineSetLine by lazyView<TextView>(R.id.tv_kline_set_line)

    /**
     * Parsed result of the indicator script; stays null when the script is empty, which hides the
     * save button in renderIndicator.
     */
    private var indicatorJson: JSONObject? = null
    /**
     * Working copy of the user's settings; replaced in parseScript and changed by every row
     * listener and reset button.
     */
    private var indicatorConfig: IndicatorConfigStore = IndicatorConfigStore()
    /**
     * Parameter and chart descriptions read from the parsed script; supplies the names, limits and
     * titles used by the rows.
     */
    private var indicatorInfo: ScriptConfig = ScriptConfig()

    /**
     * Holds a copy of the merged charts (not params) taken right after loading; updateSaveEnabled
     * passes it to matchesCharts.
     */
    private var paramsJson: JSONObject? = null
    /**
     * Holds a copy of the merged params taken right after loading; updateSaveEnabled passes it to
     * matchesParams.
     */
    private var chartsJson: JSONObject? = null

    /**
     * Enabled only while hasChartChanges reports a difference between the store and indicatorInfo.
     */
    private fun updateResetLineEnabled() {
        resetLineView.isEnabled = indicatorConfig.hasChartChanges(indicatorInfo)
    }

    private fun updateResetIndicatorEnabled() {
        resetIndicatorView.isEnabled = indicatorConfig.hasParamChanges(indicatorInfo)
    }

    /**
     * Save is enabled when either the charts or the params no longer match the load-time copies.
     * For example, changing one color while every param stays equal still enables it.
     */
    private fun updateSaveEnabled() {
        saveView.isEnabled = !indicatorConfig.matchesCharts(paramsJson) ||
                !indicatorConfig.matchesParams(chartsJson)
    }


    /**
     * Builds one parameter row bound to a key, with limits and a title from the script and a
     * starting value from the store. Each edit is written straight into the store, and then both
     * the reset-indicator and save states are refreshed.
     */
    private fun createIndicatorItem(data: JSONObject, isLast: Boolean = true): ItemIndicatorSettingNew {
        val itemView = LayoutInflater.from(this)
            .inflate(R.layout.item_indicator_params_setting, null, false) as ItemIndicatorSettingNew
        val key = indicatorInfo.getParamName(data)
        itemView.setDividerShow(!isLast)
        itemView.setMaxValue(indicatorInfo.getParamMax(data))
        itemView.setMinValue(indicatorInfo.getParamMin(data))
        // The stored value is parsed and narrowed to Int because the row holds integer values.
        itemView.setValue(NumberUtils.parseNumber(indicatorConfig.getParamValue(key)).toInt())
        itemView.setName(indicatorInfo.getParamTitle(data))
        itemView.onStatusValueChangeListener = (object : ItemIndicatorSettingNew.OnStatusValueChangeListener {
            override fun onStatusValueChange() {
                indicatorConfig.setParamValue(key, itemView.getValue())
                updateResetIndicatorEnabled()
                updateSaveEnabled()
            }

        })
        return itemView
    }

    /**
     * Builds one line row for a chart, with the circle showing the stored color and the checkbox
     * showing the stored visibility. color is captured once here, so it keeps its build-time value
     * even after later picks.
     */
    private fun createLineItem(data: JSONObject, isLast: Boolean = false): ItemIndicatorSettingLine {
        val itemView = LayoutInflater.from(this)
            .inflate(R.layout.item_indicator_line_setting, null, false) as ItemIndicatorSettingLine
        val chartName = indicatorInfo.getChartName(data)
        val name = indicatorInfo.getChartKey(data)
        val color = indicatorConfig.getColor(chartName)
        itemView.setName(name)

        itemView.setCircleColor(Color.parseColor(color.ensureHashPrefix()))
        itemView.setCheckboxVisible(View.VISIBLE)
        // 折线状态
        itemView.setItemChecked(indicatorConfig.isSelected(chartName))
        itemView.setDividerShow(!isLast)

        // The picker opens on the current stored color. Its second argument is the build-time
        // color until a save has been sent, and after that an empty string is passed.
        itemView.setColorPicker {
            val unSelectedColor = if (saved) "" else color
            ColorPickerDialog.newInstance(indicatorConfig.getColor(chartName), unSelectedColor) { value ->
                val hexColorValue = Color.parseColor(ChartColorHelper.normalizeColor(value).ensureHashPrefix())
                // The circle uses the normalized, '#'-prefixed color, while setColor below stores
                // the raw picked value.
                itemView.setCircleColor(hexColorValue)
                indicatorConfig.setColor(chartName, value)
                updateResetLineEnabled()
                updateSaveEnabled()
            }.show(supportFragmentManager, ColorPickerDialog.javaClass.simpleName)


        }
        // Checkbox toggles write the visibility into the store under chartName.
        itemView.onStatusValueChangeListener = (object : ItemIndicatorSettingLine.OnStatusValueChangeListener {
            override fun onCheckedChanged() {
                indicatorConfig.setSelected(chartName, itemView.getStatus())
                updateResetLineEnabled()
                updateSaveEnabled()
            }
        })
        return itemView
    }

    /**
     * Set by saveIndicator before the request and never cleared, so it stays true even if saving
     * fails.
     */
    private var saved = false


    fun onPrepare() {
    }

    // Edits are kept in memory until the save button sends them (saveIndicator); leaving the page saves nothing.
    override fun saveSettings() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_indicator_setting_opengl
    }

    /**
     * Wires up the buttons and then looks up the indicator. An unknown id finishes the page before
     * any script work starts.
     */
    override fun initViews() {
        UrlTracker.configureWebView(usageWeb, true)
        titleBarLeft.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        resetIndicatorView.setOnClickListener { view ->
            indicatorConfig.overrideParams(indicatorInfo)
            // The rows are rebuilt because the existing ones still show the values they were
            // created with.
            renderIndicatorItems()
            updateResetIndicatorEnabled()
            updateSaveEnabled()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        resetLineView.setOnClickListener { view ->
            indicatorConfig.overrideCharts(indicatorInfo)
            renderLineItems()
            updateResetLineEnabled()
            updateSaveEnabled()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        saveView.setOnClickListener { view ->
            saveIndicator()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val indicator = IndicatorConfigRepository.getInstance().findIndicatorInfo(indicatorId)
        if (indicator == null) {
            finish()
            return
        }
        titleView.text = indicator.key
        // Script parsing completes before rendering, so the rows see the merged store and
        // ScriptConfig.
        lifecycleScope.launch {
            parseScript(indicator)
            runOnMainThread {
                renderIndicator(indicator)
            }
        }
    }

    /**
     * Reads the HTML template from assets off the main thread, fills its intro and usage
     * placeholders with the indicator's HTML, and loads the result into the web view on the main
     * thread. Any failure is only printed.
     */
    private fun loadIntroHtml(indicator: AllIndicatorInfoNew.IndicatorInfo) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                var ips = assets.open("indicator_template.html")
                var isr = InputStreamReader(ips)
                var br = BufferedReader(isr)
                var resultStr = br.readText()
                ips.close()
                isr.close()
                br.close()
                resultStr = resultStr.replace("{{introContent}}", indicator.introduction_html, false)
                resultStr = resultStr.replace("{{usageContent}}", indicator.usage_html, false)
                LogUtils2.info("resultStr:$resultStr")
                runOnMainThread {
                    JSHookAop.loadDataWithBaseURL(usageWeb, null, resultStr, "text/html", "utf-8", null)
                    usageWeb.loadDataWithBaseURL(null, resultStr, "text/html", "utf-8", null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the line rows, skipping bar charts and charts without a name. lastIndex counts
     * every chart, so with 3 charts only the row at index 2 loses its divider. If that chart is
     * skipped, every shown row keeps its divider.
     */
    private fun renderLineItems() {
        chartsLayout.removeAllViews()
        try {
            val lastIndex = (indicatorInfo.charts?.size ?: 0) - 1
            indicatorInfo.charts?.forEachIndexed { index, any ->
                val data = any as JSONObject
                if (!indicatorInfo.isBarChart(data)) {
                    val chartKey = indicatorInfo.getChartName(data)
                    if (chartKey.isNotEmpty()) {
                        val lineView = createLineItem(data, index == lastIndex)
                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dpToPx(this, 52f)
                        )
                        chartsLayout.addView(lineView, layoutParams)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from any row, such as an unparsable color, stops the loop and leaves
            // only the rows added so far.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing for an empty script, leaving the default store, the default ScriptConfig and a
     * null indicatorJson. Otherwise the native bridge turns the script into JSON for the current
     * indicator type and language.
     */
    private fun parseScript(indicator: AllIndicatorInfoNew.IndicatorInfo) {
        val script = indicator.script
        if (!TextUtils.isEmpty(script)) {
            val indicatorConfigStr = ChartViewManager.getInstance().jniBridge.parseIndicatorScript(
                script,
                IndicatorConfigRepository.getInstance().indicatorType,
                LanguageUtils.getLanguage()
            )
            indicatorJson = JSON.parseObject(indicatorConfigStr)
            LogUtils2.debug(TAG, "indicatorId:$indicatorId ${indicatorJson?.toString()}")
            // The store starts from the saved charts and params for this id and is then merged
            // with the script's descriptions.
            indicatorConfig = IndicatorConfigStore(
                charts = IndicatorConfigRepository.getInstance().getChartsJson(indicatorId),
                params = IndicatorConfigRepository.getInstance().getParamsJson(indicatorId)
            )
            indicatorInfo = ScriptConfig(indicatorJson?.getJSONArray("params"),
                    indicatorJson?.getJSONArray("charts"))
            indicatorConfig.mergeCharts(indicatorInfo)
            indicatorConfig.mergeParams(indicatorInfo)
            // The copies are round-tripped through JSON text, so later edits to the store do not
            // change them.
            paramsJson = JSON.parseObject(indicatorConfig.getCharts().toString())
            chartsJson = JSON.parseObject(indicatorConfig.getParams().toString())
        }
    }

    private fun renderIndicator(indicator: AllIndicatorInfoNew.IndicatorInfo) {
        // The check is true both for null and for an empty object (null != false), so save is
        // hidden in both cases.
        if (indicatorJson?.isEmpty() != false) {
            saveView.visibility = View.GONE
        }
        renderIndicatorItems()
        renderLineItems()
        val radius = DensityUtils.dpToPxFloat(8F)
        paramsLayout.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
        chartsLayout.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
        // A section is hidden when the store has no data for it or when no row would be shown:
        // params that are only color entries, or charts without a name.
        if (indicatorConfig.isParamsEmpty() || !indicatorInfo.hasNonColorParam()) {
            indicatorLayout.visibility = View.GONE
        }
        if (indicatorConfig.isChartsEmpty() || !indicatorInfo.hasNamedChart()) {
            lineLayout.visibility = View.GONE
        }
        // Button states are computed only after the rows exist and the store is final.
        updateResetIndicatorEnabled()
        updateResetLineEnabled()
        updateSaveEnabled()
        loadIntroHtml(indicator)
    }

    /**
     * Rebuilds the parameter rows, skipping color params. lastIndex counts all params, so the
     * divider is dropped only when the final param itself is shown.
     */
    private fun renderIndicatorItems() {
        paramsLayout.removeAllViews()
        try {
            if (indicatorInfo.params != null) {
                val lastIndex = (indicatorInfo.params?.size ?: 0) - 1
                indicatorInfo.params?.forEachIndexed { index, any ->
                    val data = any as JSONObject
                    if (!indicatorInfo.isColorParam(data)) {
                        val itemView = createIndicatorItem(data, index == lastIndex)
                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtils.dpToPx(this, 52F)
                        )
                        paramsLayout.addView(itemView, layoutParams)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends charts and params together. Success closes the page, while failure keeps it open and
     * shows a toast.
     */
    private fun saveIndicator() {
        saved = true
        IndicatorConfigRepository.getInstance().saveChartUserConfig(indicatorId,
            indicatorConfig.getCharts(),
            indicatorConfig.getParams(),
            object : RequestCallback2<String> {
                override fun onReqSuccess(result: String?) {
                    finish()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    runOnMainThread {
                        // The toast falls back to the code when the message is empty; for example,
                        // code 500 with no message shows "500".
                        Toast.makeText(
                            this@IndicatorSettingOpenGLActivity,
                            if (TextUtils.isEmpty(message)) code.toString() else message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    companion object {
        private const val TAG = "IndicatorSettingOpenGLA"
    }
}
