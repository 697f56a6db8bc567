/*
 * Keeps chart indicator settings behind the IndicatorPanel interface as one lazily created
 * instance: period lists for each indicator, plus per-line on/off flags for MA, EMA and MAVOL.
 * Each list is loaded from AppPreferences the first time it is used, falling back to a default
 * string, and is parsed from comma-separated text. Setters copy the new values into the cached
 * list and write the comma-joined form back to preferences. Reset methods refill the cached list
 * from the default string. Getters return the cached lists themselves, so callers that keep a
 * reference see later changes.
 */
package com.melritec.market.config

import app.account.AppPreferences
import chart.IndicatorPanel
import com.melritec.common.kotlin.extends_.parseIntOrZero

// Indicator periods and line visibility, persisted as comma-separated strings.
class MarketApi private constructor() : IndicatorPanel {

    /**
     * Each period list is created on the first `.value` access. At that point the stored string
     * for its key is read, or the default string if nothing is stored. Later reads reuse the same
     * ArrayList, which updates and resets change in place.
     */
    private val bollValues: Lazy<MutableList<Int>> = lazy { parseSetting(BOLL_SETTING_KEY, BOLL_DEFAULT) }

    private val kdjValues: Lazy<MutableList<Int>> = lazy { parseSetting(KDJ_SETTING_KEY, KDJ_DEFAULT) }

    private val macdValues: Lazy<MutableList<Int>> = lazy { parseSetting(MACD_SETTING_KEY, MACD_DEFAULT) }

    private val rsiValues: Lazy<MutableList<Int>> = lazy { parseSetting(RSI_SETTING_KEY, RSI_DEFAULT) }

    private val wmsrValues: Lazy<MutableList<Int>> = lazy { parseSetting(WMSR_SETTING_KEY, WMSR_DEFAULT) }

    private val cciValues: Lazy<MutableList<Int>> = lazy { parseSetting(CCI_SETTING_KEY, CCI_DEFAULT) }

    private val bbiValues: Lazy<MutableList<Int>> = lazy { parseSetting(BBI_SETTING_KEY, BBI_DEFAULT) }

    private val dmiValues: Lazy<MutableList<Int>> = lazy { parseSetting(DMI_SETTING_KEY, DMI_DEFAULT) }

    private val cycValues: Lazy<MutableList<Int>> = lazy { parseSetting(CYC_SETTING_KEY, CYC_DEFAULT) }

    private val mavolValues: Lazy<MutableList<Int>> = lazy { parseSetting(MAVOL_SETTING_KEY, MAVOL_DEFAULT) }

    /**
     * The flags are parsed with String.toBoolean, which gives true only for "true" (ignoring case)
     * and false for any other piece. For example, "true,true,false" becomes [true, true, false].
     */
    private val mavolStatus: Lazy<MutableList<Boolean>> = lazy {
        val arrayList = ArrayList<Boolean>()
        for (s in AppPreferences.getUserBehaviorAssignDefault(MAVOL_STATUS_KEY, MAVOL_STATUS_DEFAULT).trim().split(",")) {
            arrayList.add(s.toBoolean())
        }
        arrayList
    }

    private val maValues: Lazy<MutableList<Int>> = lazy { parseSetting(MA_SETTING_KEY, MA_PERIODS_DEFAULT) }

    private val maStatus: Lazy<MutableList<Boolean>> = lazy {
        val arrayList = ArrayList<Boolean>()
        for (s in AppPreferences.getUserBehaviorAssignDefault(MA_STATUS_KEY, MA_STATUS_DEFAULT).trim().split(",")) {
            arrayList.add(s.toBoolean())
        }
        arrayList
    }

    private val emaValues: Lazy<MutableList<Int>> = lazy { parseSetting(EMA_SETTING_KEY, EMA_PERIODS_DEFAULT) }

    private val emaStatus: Lazy<MutableList<Boolean>> = lazy {
        val arrayList = ArrayList<Boolean>()
        for (s in AppPreferences.getUserBehaviorAssignDefault(EMA_STATUS_KEY, EMA_STATUS_DEFAULT).trim().split(",")) {
            arrayList.add(s.toBoolean())
        }
        arrayList
    }

    /**
     * Trims the whole stored string before splitting, so spaces inside the string, such as after a
     * comma, are left to parseIntOrZero.
     */
    private fun parseSetting(key: String, defaultValue: String): MutableList<Int> {
        val mutableList = ArrayList<Int>()
        val string = AppPreferences.getUserBehaviorAssignDefault(key, defaultValue)
        mutableList.addAll(parseValues(string.trim()))
        return mutableList
    }

    /**
     * Rebuilds the list from the default string in memory and writes nothing to preferences.
     */
    private fun resetValues(values: MutableList<Int>, defaultValue: String) {
        values.clear()
        values.addAll(parseValues(defaultValue))
    }

    /**
     * The input is copied before the clear. If a caller passes the same list that a getter
     * returned, clearing oldValue first would also empty newValues and lose the data.
     */
    private fun updateValues(oldValue: MutableList<Int>, newValues: List<Int>, localKey: String) {
        val values = newValues.toList()
        oldValue.clear()
        oldValue.addAll(values)
        AppPreferences.setStringValue(localKey, formatLabels(values))
    }

    override fun getKdjValues(): List<Int> {
        return kdjValues.value
    }

    /**
     * Replaces both the MAVOL periods and the MAVOL flags, and persists both under their keys. The
     * flags are joined the same way formatLabels joins numbers, so [true, false] is stored as
     * "true,false".
     */
    override fun showStatus(values: List<Int>, status: List<Boolean>) {
        // These copies guard against the arguments being the cached lists themselves, which the
        // following clear() calls would otherwise empty.
        val values = values.toList()
        val status = status.toList()
        mavolValues.value.clear()
        mavolValues.value.addAll(values)
        AppPreferences.setStringValue(MAVOL_SETTING_KEY, formatLabels(values))
        mavolStatus.value.clear()
        mavolStatus.value.addAll(status)
        var str2 = ""
        for (booleanValue in status) {
            str2 += "$booleanValue,"
        }
        AppPreferences.setStringValue(MAVOL_STATUS_KEY, if (str2.endsWith(",")) str2.subSequence(0, str2.length - 1).toString() else str2)
    }

    override fun getMavolStatus(): List<Boolean> {
        return mavolStatus.value
    }

    /**
     * Restores KDJ periods to "9,3,3" in memory only.
     */
    override fun hideStatus() {
        resetValues(kdjValues.value, KDJ_DEFAULT)
    }

    /**
     * Restores RSI periods to "6,12,24" in memory only.
     */
    override fun showEmpty() {
        resetValues(rsiValues.value, RSI_DEFAULT)
    }

    /**
     * Appends a comma after every element, then drops the final one. For example, [20, 2] gives
     * "20,2," and then "20,2". An empty list gives "", which has no trailing comma to drop.
     */
    override fun formatLabels(list: List<Int>): String {
        var str = ""
        for (intValue in list) {
            str += "$intValue,"
        }
        return if (str.endsWith(",")) str.subSequence(0, str.length - 1).toString() else str
    }

    /**
     * Replaces and persists the DMI periods.
     */
    override fun showValues(values: List<Int>) {
        updateValues(dmiValues.value, values, DMI_SETTING_KEY)
    }

    override fun getBollValues(): List<Int> {
        return bollValues.value
    }

    /**
     * Restores CCI periods to "14" in memory only.
     */
    override fun showLoading() {
        resetValues(cciValues.value, CCI_DEFAULT)
    }

    /**
     * Restores both EMA lists to their defaults of seven periods and seven flags. Preferences are
     * not touched.
     */
    override fun hideLoading() {
        emaValues.value.clear()
        emaValues.value.addAll(parseValues(EMA_PERIODS_DEFAULT))
        emaStatus.value.clear()
        for (s in EMA_STATUS_DEFAULT.split(",")) {
            emaStatus.value.add(s.toBoolean())
        }
    }

    /**
     * Same flow as showStatus, but for the EMA periods and flags.
     */
    override fun updateStatus(values: List<Int>, status: List<Boolean>) {
        val values = values.toList()
        val status = status.toList()
        emaValues.value.clear()
        emaValues.value.addAll(values)
        AppPreferences.setStringValue(EMA_SETTING_KEY, formatLabels(values))
        emaStatus.value.clear()
        emaStatus.value.addAll(status)
        var str2 = ""
        for (booleanValue in status) {
            str2 += "$booleanValue,"
        }
        AppPreferences.setStringValue(EMA_STATUS_KEY, if (str2.endsWith(",")) str2.subSequence(0, str2.length - 1).toString() else str2)
    }

    override fun getWmsrValues(): List<Int> {
        return wmsrValues.value
    }

    override fun getCciValues(): List<Int> {
        return cciValues.value
    }

    override fun getRsiValues(): List<Int> {
        return rsiValues.value
    }

    /**
     * Replaces and persists the BOLL values.
     */
    override fun showOverlay(values: List<Int>) {
        updateValues(bollValues.value, values, BOLL_SETTING_KEY)
    }

    /**
     * Every comma-separated piece produces exactly one element, so the result has one more element
     * than the string has commas. For example, "5,13,34" gives [5, 13, 34].
     */
    override fun parseValues(str: String): List<Int> {
        val arrayList = ArrayList<Int>()
        for (s in str.split(",")) {
            arrayList.add(s.parseIntOrZero())
        }
        return arrayList
    }

    /**
     * Replaces and persists the BBI periods.
     */
    override fun drawValues(values: List<Int>) {
        updateValues(bbiValues.value, values, BBI_SETTING_KEY)
    }

    /**
     * Restores CYC periods to "5,13,34" in memory only.
     */
    override fun clear2() {
        resetValues(cycValues.value, CYC_DEFAULT)
    }

    /**
     * Replaces and persists the RSI periods.
     */
    override fun drawMarkers(values: List<Int>) {
        updateValues(rsiValues.value, values, RSI_SETTING_KEY)
    }

    /**
     * Replaces and persists the CYC periods.
     */
    override fun drawLabels(values: List<Int>) {
        updateValues(cycValues.value, values, CYC_SETTING_KEY)
    }

    override fun getMacdValues(): List<Int> {
        return macdValues.value
    }

    override fun getMaStatus(): List<Boolean> {
        return maStatus.value
    }

    /**
     * Restores BBI periods to "3,6,12,24" in memory only.
     */
    override fun refresh() {
        resetValues(bbiValues.value, BBI_DEFAULT)
    }

    override fun getCycValues(): List<Int> {
        return cycValues.value
    }

    /**
     * Replaces and persists the CCI periods.
     */
    override fun drawSeries(values: List<Int>) {
        updateValues(cciValues.value, values, CCI_SETTING_KEY)
    }

    /**
     * Same flow as showStatus, but for the MA periods and flags.
     */
    override fun drawStatusSeries(values: List<Int>, status: List<Boolean>) {
        val values = values.toList()
        val status = status.toList()
        maValues.value.clear()
        maValues.value.addAll(values)
        AppPreferences.setStringValue(MA_SETTING_KEY, formatLabels(values))
        maStatus.value.clear()
        maStatus.value.addAll(status)
        var str2 = ""
        for (booleanValue in status) {
            str2 += "$booleanValue,"
        }
        AppPreferences.setStringValue(MA_STATUS_KEY, if (str2.endsWith(",")) str2.subSequence(0, str2.length - 1).toString() else str2)
    }

    override fun getMavolValues(): List<Int> {
        return mavolValues.value
    }

    /**
     * Restores both MA lists to their defaults in memory. The first four of the seven flags come
     * back as true.
     */
    override fun reset() {
        maValues.value.clear()
        maValues.value.addAll(parseValues(MA_PERIODS_DEFAULT))
        maStatus.value.clear()
        for (s in MA_STATUS_DEFAULT.split(",")) {
            maStatus.value.add(s.toBoolean())
        }
    }

    /**
     * Replaces and persists the MACD periods.
     */
    override fun appendValues(values: List<Int>) {
        updateValues(macdValues.value, values, MACD_SETTING_KEY)
    }

    /**
     * Replaces and persists the KDJ periods.
     */
    override fun removeValues(values: List<Int>) {
        updateValues(kdjValues.value, values, KDJ_SETTING_KEY)
    }

    /**
     * Restores MACD periods to "12,26,9" in memory only.
     */
    override fun showPanel() {
        resetValues(macdValues.value, MACD_DEFAULT)
    }

    /**
     * Restores the three MAVOL periods and three flags to their defaults without persisting them.
     */
    override fun hidePanel() {
        mavolValues.value.clear()
        mavolValues.value.addAll(parseValues(MAVOL_DEFAULT))
        mavolStatus.value.clear()
        for (s in MAVOL_STATUS_DEFAULT.split(",")) {
            mavolStatus.value.add(s.toBoolean())
        }
    }

    /**
     * Restores DMI periods to "14,6" in memory only.
     */
    override fun scrollToEnd() {
        resetValues(dmiValues.value, DMI_DEFAULT)
    }

    /**
     * Restores WMSR periods to "14" in memory only.
     */
    override fun scrollToStart() {
        resetValues(wmsrValues.value, WMSR_DEFAULT)
    }

    override fun getBbiValues(): List<Int> {
        return bbiValues.value
    }

    /**
     * Replaces and persists the WMSR periods.
     */
    override fun highlightValues(values: List<Int>) {
        updateValues(wmsrValues.value, values, WMSR_SETTING_KEY)
    }

    /**
     * Restores BOLL values to "20,2" in memory only.
     */
    override fun resize() {
        resetValues(bollValues.value, BOLL_DEFAULT)
    }

    override fun getDmiValues(): List<Int> {
        return dmiValues.value
    }

    override fun getEmaStatus(): List<Boolean> {
        return emaStatus.value
    }

    override fun getMaValues(): List<Int> {
        return maValues.value
    }

    override fun getEmaValues(): List<Int> {
        return emaValues.value
    }

    companion object {

        /**
         * These are the preference keys. Each period key stores a comma-joined integer list, and
         * each status key stores a comma-joined boolean list.
         */
        const val MA_SETTING_KEY = "ma_setting"
        const val MA_STATUS_KEY = "ma_status"
        const val EMA_SETTING_KEY = "ema_setting"
        const val EMA_STATUS_KEY = "ema_status"
        const val MAVOL_SETTING_KEY = "mavol_setting"
        const val MAVOL_STATUS_KEY = "mavol_status"
        const val BOLL_SETTING_KEY = "boll_setting"
        const val KDJ_SETTING_KEY = "kdj_setting"
        const val MACD_SETTING_KEY = "macd_setting"
        const val RSI_SETTING_KEY = "rsi_setting"
        const val WMSR_SETTING_KEY = "wmsr_setting"
        const val CCI_SETTING_KEY = "cci_setting"
        const val BBI_SETTING_KEY = "bbi_setting"
        const val DMI_SETTING_KEY = "dmi_setting"
        const val CYC_SETTING_KEY = "cyc_setting"
        const val OBV_SETTING_KEY = "obv_setting"

        /**
         * Default strings that parseValues and toBoolean parsing turn into lists. The MA, EMA and
         * MAVOL period and status defaults have matching counts of seven, seven and three pieces.
         */
        val MA_PERIODS_DEFAULT = "5,10,20,30,60,120,250"
        val MA_STATUS_DEFAULT = "true,true,true,true,false,false,false"
        val EMA_PERIODS_DEFAULT = "5,10,20,30,60,120,250"
        val EMA_STATUS_DEFAULT = "true,true,true,true,false,false,false"
        val BOLL_DEFAULT = "20,2"
        val KDJ_DEFAULT = "9,3,3"
        val MACD_DEFAULT = "12,26,9"
        val RSI_DEFAULT = "6,12,24"
        val WMSR_DEFAULT = "14"
        val CCI_DEFAULT = "14"
        val BBI_DEFAULT = "3,6,12,24"
        val DMI_DEFAULT = "14,6"
        val CYC_DEFAULT = "5,13,34"
        val MAVOL_DEFAULT = "5,10,20"
        val MAVOL_STATUS_DEFAULT = "true,true,false"

        /**
         * The constructor is private, so this instance is the only way to get the object. It is
         * built on first access, and every caller shares its cached lists.
         */
        val instance: IndicatorPanel by lazy { MarketApi() }
    }
}
