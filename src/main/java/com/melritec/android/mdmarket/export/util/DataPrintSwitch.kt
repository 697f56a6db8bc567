package com.melritec.android.mdmarket.export.util

import org.json.JSONObject
import app.account.AppPreferences

/**
 * 数据打印开关管理器
 *
 * 按开关类型将日志数据分发给已注册的监听器，浮窗展示由 FloatLogManager 负责。
 */
object DataPrintSwitch {

    // ==================== 枚举 ====================

    /**
     * 开关类型枚举。
     * - cnName：中文名称
     * - spKey：SharedPreferences 中持久化的唯一键
     * 新增日志通道时在此枚举中追加项即可
     */
    enum class SwitchType(val cnName: String, val spKey: String) {
        /** 买卖按钮日志通道 */
        TRADE_BUTTON("买卖按钮", "float_window_trade_button"),

        /** 期权链日志通道 */
        OPTION_CHAIN("期权链", "float_window_option_chain"),

    }

    // ==================== 监听器接口 ====================

    /**
     * 开关监听器 —— 数据消费方实现此接口接收来自任意通道的日志输出。
     *
     * 实现类无需关心是哪个开关通道触发的，统一通过 (tag, body) 对接收数据。
     * 调用 [DataPrintSwitch.addListener] 注册，
     * 调用 [DataPrintSwitch.removeListener] 注销。
     */
    fun interface OnSwitchListener {
        /**
         * 来自已开启的开关通道的日志数据。
         * @param tag 日志标签，显示在日志条目的第一行
         * @param body 日志内容，可空
         */
        fun onSwitchChanged(tag: String?, body: JSONObject?)
    }

    // ==================== 内部状态 ====================

    /** 已注册的监听器列表 */
    private val listeners = ArrayList<OnSwitchListener>()

    /** 各开关类型的当前开关状态，初始化时从 SP 读取 */
    private val switchStates = HashMap<SwitchType, Boolean>()

    /**
     * 读取 SharedPreferences 中指定 key 的 Boolean 值。
     */
    private fun readSpBoolean(key: String): Boolean =
        AppPreferences.preferences.getBoolean(key)

    // ==================== 初始化 ====================

    /**
     * 初始化各开关状态：从 SP 读取每个开关的初始状态
     */
    init {
        // Every enum entry gets a starting state, so dispatch never runs into a missing key for a
        // known type.
        SwitchType::class.java.enumConstants.forEach { type ->
            switchStates[type] = readSpBoolean(type.spKey)
        }
    }

    // ==================== 公开 API ====================

    /**
     * 分发日志内容到所有已注册的监听器。
     *
     * 只有当该开关类型当前开启时才会触发回调；若开关关闭，不发送任何数据。
     *
     * @param tag  日志标签
     * @param body 日志内容（JSON 对象或 null）
     * @param type 开关类型，决定是否开启、是否发送
     */
    fun dispatch(tag: String?, body: JSONObject? = null, type: SwitchType) {
        // Comparing against true makes a missing or false entry count as off.
        if (switchStates[type] != true) return
        // The listener list is not synchronized and is iterated directly, so a listener that adds
        // or removes listeners during dispatch would cause a ConcurrentModificationException.
        listeners.forEach { it.onSwitchChanged(tag, body) }
    }

    /**
     * 注册监听器。
     * @param listener 实现了 [OnSwitchListener] 的监听对象
     */
    fun addListener(listener: OnSwitchListener) {
        // Ignoring duplicates means a listener is called at most once per dispatch.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    /**
     * 移除指定监听器。
     * @param listener 要移除的监听器对象
     */
    fun removeListener(listener: OnSwitchListener) {
        if (!listeners.contains(listener)) return
        listeners.remove(listener)
    }

    /**
     * 设置指定开关类型的启用状态。
     * @param type 开关类型，为 null 时忽略
     * @param state true=开启, false=关闭
     */
    fun setSwitchState(type: SwitchType?, state: Boolean) {
        if (type == null) return
        // This only changes the state in memory; it does not write anything back to
        // SharedPreferences.
        switchStates[type] = state
    }
}
