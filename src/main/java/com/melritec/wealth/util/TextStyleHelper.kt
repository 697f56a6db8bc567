/*
 * Sets a TextView from WealthDataManager. The pendingCount value is used as a string resource id,
 * and getStatusText maps it to a color resource id.
 */
package com.melritec.wealth.util

import android.widget.TextView
import com.melritec.wealth.service.wealthdata.WealthDataManager

object TextStyleHelper {

    fun applyTextStyle(tv: TextView) {
        val text = WealthDataManager.getInstance().pendingCount
        val cr = WealthDataManager.getInstance().getStatusText(text)
        tv.text = tv.context.getString(text)
        tv.setTextColor(tv.context.getColor(cr))
    }
}
