/*
 * Renders money market fund profit rows: a date reordered by display language, a signed formatted
 * value, and an amount colour picked by ProfitColorHelper from the parsed value.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.mvp.model.entity.MMFProfitItem
import com.melritec.wealth.mvp.ui.holder.MMFRecordItemHolder
import com.melritec.wealth.util.ProfitColorHelper

class MMFProfitAdapter(layoutResId: Int, data: List<MMFProfitItem>?, val currency: String) :
        BaseQuickAdapter<MMFProfitItem, MMFRecordItemHolder>(layoutResId, data) {
    /**
     * The language is read once when the adapter is built, so a later language switch does not
     * change the date order for this instance.
     */
    private val isEn: Boolean = LanguageUtils.isEnglish()

    override fun convert(helper: MMFRecordItemHolder, data: MMFProfitItem?) {
        data ?: return
        helper.mTvDate.text = data.date?.let {
            // Only eight-character dates are split as positions 0-3, 4-5 and 6-7. For example,
            // "12345678" becomes "56/78/1234" in English and "1234/56/78" otherwise.
            if (it.length == 8) {
                if (isEn) {
                    "${it.substring(4, 6)}/${it.substring(6, 8)}/${it.substring(0, 4)}"
                }else {
                    "${it.substring(0, 4)}/${it.substring(4, 6)}/${it.substring(6, 8)}"
                 }
            }else {
                // Dates of any other length are shown unchanged, and a null date sets null text.
                data.date
            }
        }
        // The item's own currency is used as the unit only when the adapter's currency is empty;
        // otherwise the unit is empty.
        helper.mTvAmount.text = HoldUtils.formatValueWithUnit(if (TextUtils.isEmpty(currency)) data.currency else "", HoldUtils.withPositiveSign(HoldUtils.formatNumericString(data.value)))
        ProfitColorHelper.setColorByValue(helper.mTvAmount,NumberUtils.parseDouble(data.value))
    }

}
