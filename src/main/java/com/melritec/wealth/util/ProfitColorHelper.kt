/*
 * Maps profit and loss values, given as numbers or signed strings, to the account's rise, fall and
 * flat colors and to up or down icons. It also adds a "+" prefix to positive numeric strings.
 * Separately, it finds a FragmentManager from a context or view and falls back to the top
 * activity. Colors are read from AccountService on each call rather than stored here.
 */
package com.melritec.wealth.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.melritec.android.mdwealth.export.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

/**
 * 盈亏相关的颜色/着色/Drawable 工具，以及上下文 FragmentManager 查找工具。
 */
object ProfitColorHelper {

    /**
     * Resolved once, when the object is first initialized.
     */
    val accountService =
        RouterTable.openAccountService().route().target() as AccountService

    // ── 颜色计算 ──────────────────────────────────────────

    fun getColorForValue(value: Double): Int {
        // Positive values use riseColor, negative values use fallColor, and zero uses the
        // highlight color.
        val primaryColor = accountService.getFallColor()
        // Despite its name, nightTextColor holds the rise color and primaryColor holds the fall
        // color. A value of exactly 0.0 gets the flat color.
        val nightTextColor = accountService.getRiseColor()
        val secondaryColor = accountService.getFlatColor()
        return when {
            value > 0 -> nightTextColor
            value < 0 -> primaryColor
            else -> secondaryColor
        }
    }

    fun setColorByValue(tv: TextView, value: Double) {
        tv.setTextColor(getColorForValue(value))
    }

    private fun pickSignColor(value: String?): Int {
        val primaryColor = accountService.getFallColor()
        val nightTextColor = accountService.getRiseColor()
        val secondaryColor = accountService.getFlatColor()
        // Null or empty input gets the flat color.
        if (value == null || TextUtils.isEmpty(value)) return secondaryColor
        return when {
            value.startsWith("+") -> nightTextColor
            // The "--" placeholder is excluded, so it shows in the flat color. A value such as
            // "-1.2" gets the fall color.
            value.startsWith("-") && value != "--" -> primaryColor
            else -> secondaryColor
        }
    }

    fun setColorBySign(tv: TextView, value: String?) {
        tv.setTextColor(pickSignColor(value))
    }

    fun getSignIconRes(value: String?): Int {
        if (value == null || TextUtils.isEmpty(value)) return 0
        // When isNewUser is true, up uses the red icon and down uses the green icon; otherwise the
        // pairing is reversed. A return value of 0 means no icon.
        val invertColors = accountService.isNewUser()
        return when {
            value.startsWith("+") -> if (invertColors) R.mipmap.wealth_ic_increase_red2 else R.mipmap.wealth_ic_increase_green2
            value.startsWith("-") && value != "--" -> if (invertColors) R.mipmap.wealth_ic_decrease_green2 else R.mipmap.wealth_ic_decrease_red2
            else -> 0
        }
    }

    // ── 字符串格式化 ──────────────────────────────────────

    /**
     * 给正数补上 "+" 前缀，负数补上 "-"。
     * 已有符号或空字符串原样返回。
     */
    fun addSignPrefix(value: String?): String? {
        // Null and blank values, and values that already start with a sign, are returned
        // unchanged.
        if (value == null || value.isBlank()) return value
        if (value.startsWith("+") || value.startsWith("-")) return value
        return try {
            // "%" is removed only for parsing. Example: "12.5%" becomes "+12.5%", while zero is
            // returned unchanged.
            val n = value.replace("%", "").toDouble()
            when {
                n > 0 -> "+$value"
                n < 0 -> "-$value"
                else -> value
            }
        } catch (e: Throwable) {
            // Non-numeric text such as "N/A" fails to parse and is returned unchanged.
            value
        }
    }

    // ── FragmentManager 查找 ──────────────────────────────

    fun findFragmentManager(context: Context?): FragmentManager? {
        // A context that is not itself a FragmentActivity, such as a wrapper around one, falls
        // through to the current top activity.
        if (context is FragmentActivity) return context.supportFragmentManager
        val ctx = AppContextHolder.getTopActivity()
        if (ctx is FragmentActivity) return ctx.supportFragmentManager
        return null
    }

    fun findFragmentManagerFromView(view: View?): FragmentManager? {
        if (view == null) return null
        if (view.context is FragmentActivity) {
            return (view.context as FragmentActivity).supportFragmentManager
        }
        val ctx = AppContextHolder.getTopActivity()
        if (ctx is FragmentActivity) return ctx.supportFragmentManager
        return null
    }
}
