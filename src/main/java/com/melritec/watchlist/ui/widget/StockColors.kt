/*
 * Picks text colors for watchlist figures, combining colors resolved once at load time with the
 * account service, which is asked on every call for the up/down colors and dark mode. The three
 * functions share one order of checks. If the header's needTextColor is false, the result depends
 * only on dark mode. Otherwise a positive sign gets getBackgroundColor, a negative sign gets
 * getSelectedColor, and anything else falls back to a mode-dependent color. The top-level values
 * are initialized when the file's class loads, so the app context must already be set by then.
 */
package com.melritec.watchlist.ui.widget

import androidx.core.content.ContextCompat
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import appcontext.AppContextHolder

/**
 * Resolved once at class load and shared by all three functions; isDarkMode and the color getters
 * are still called each time.
 */
val accountService = RouterTable.openAccountService().provider().getService() as AccountService

/**
 * Used only as the fallback in colorForTextInverted; colorForValue and colorForText use the
 * neutral 80 colors instead.
 */
val textColor1 = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_1)
val textColor1Night = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_1_night)

private val neutralColor80 = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_neutral_colour_80)

private val neutralColor80Night = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_neutral_colour_80_night)

/**
 * Positive and negative values use the two account colors; zero or a header without text coloring
 * gets the neutral color, picked by isDarkMode.
 */
fun colorForValue(value: Double, type: WatchListHeaderData, isVAHK: Boolean = false): Int {
    // A NaN value fails both comparisons, so it gets the neutral color just like zero.
    return if (type.needTextColor) {
        if (value > 0) {
            accountService.getBackgroundColor(isVAHK)
        } else if (value < 0) {
            accountService.getSelectedColor(isVAHK)
        } else if (accountService.isDarkMode()) {
            neutralColor80Night
        } else {
            neutralColor80
        }
    } else {
        if (accountService.isDarkMode()) {
            neutralColor80Night
        } else {
            neutralColor80
        }
    }
}

/**
 * Reads the sign from formatted text instead of a number: "+1.20%" gets the background color,
 * "-0.35" the selected color, and "0.00" or "--" gets neutral.
 */
fun colorForText(text: String, type: WatchListHeaderData, isVAHK: Boolean = false): Int {
    return if (type.needTextColor) {
        if (text.startsWith("+")) {
            accountService.getBackgroundColor(isVAHK)
        } else if (text.startsWith("-") && text != "--") {
            accountService.getSelectedColor(isVAHK)
        } else if (accountService.isDarkMode()) {
            neutralColor80Night
        } else {
            neutralColor80
        }
    } else {
        if (accountService.isDarkMode()) {
            neutralColor80Night
        } else {
            neutralColor80
        }
    }
}

/**
 * Checks the sign the same way as colorForText, but unsigned or uncolored text falls back to the
 * primary text color instead of neutral 80.
 */
fun colorForTextInverted(text: String, type: WatchListHeaderData, isVAHK: Boolean = false): Int {
    return if (type.needTextColor) {
        if (text.startsWith("+")) {
            accountService.getBackgroundColor(isVAHK)
        } else if (text.startsWith("-") && text != "--") {
            accountService.getSelectedColor(isVAHK)
        } else if (accountService.isDarkMode()) {
            textColor1Night
        } else {
            textColor1
        }
    } else {
        if (accountService.isDarkMode()) {
            textColor1Night
        } else {
            textColor1
        }
    }
}
