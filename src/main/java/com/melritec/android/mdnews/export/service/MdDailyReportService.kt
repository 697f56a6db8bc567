/*
 * ARouter provider that opens the daily report. If link is omitted it uses DAILY_REPORT, but an
 * explicit null is passed through as null.
 */
package com.melritec.android.mdnews.export.service

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.global.constant.CommonConst

interface MdDailyReportService : IProvider {
    fun openDailyReport(lifecycleOwner: LifecycleOwner, link: String? = CommonConst.WebUrlConfig.DAILY_REPORT)
}
