/*
 * Opens the detail screen for a tapped fund record. With no redirect_page_v2, or a common_record
 * URL, it opens the general detail container. A charge_billing URL opens the fee detail screen
 * using the URL's "id" query parameter. Any other URL goes to PageOpener, and the general page is
 * opened if that returns false.
 */
package com.melritec.wealth.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.melritec.common.router.PageOpener
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.model.entity.FundRecord
import com.melritec.wealth.mvp.ui.activity.GeneralRecordDetailContainerActivity
import com.melritec.wealth.mvp.ui.activity.RecordFeeDetailActivity

/**
 * 资金流水点击路由工具。
 * 根据 redirect_page_v2 决定跳转哪个详情页。
 */
object RecordRouter {

    /**
     * @param context 调用方上下文
     * @param record  点击的流水数据
     */
    fun openRecordDetail(context: Context, record: FundRecord?) {
        // A null record opens nothing.
        if (record == null) return
        val pageV2 = record.redirect_page_v2.orEmpty()
        if (TextUtils.isEmpty(pageV2)) {
            GeneralRecordDetailContainerActivity.start(context, record)
            return
        }

        when {
            // 收费通用流水页
            pageV2.startsWith("lb://page/fortune/charge_billing/detail") -> {
                val uri = Uri.parse(pageV2)
                // A charge URL with no query, or with no non-empty "id", opens nothing and does
                // not fall back to the general page. Example: "...detail?id=42" passes "42" along.
                if (TextUtils.isEmpty(uri.query)) return
                val names = uri.queryParameterNames
                if (CollectionUtils.isEmpty(names) || !names.contains("id")) return
                val chargeId = uri.getQueryParameter("id")
                if (!TextUtils.isEmpty(chargeId)) {
                    RecordFeeDetailActivity.start(context, record, chargeId!!)
                }
            }
            // 通用流水详情页
            pageV2.startsWith("lb://page/fortune/common_record/detail") -> {
                GeneralRecordDetailContainerActivity.start(context, record)
            }
            // 其余：尝试使用统一路由，失败兜底到通用页
            else -> {
                // The general page is opened only when PageOpener reports that it could not open
                // the URL.
                if (!PageOpener.openCurrentPageUrlWithCheck(pageV2, true)) {
                    GeneralRecordDetailContainerActivity.start(context, record)
                }
            }
        }
    }
}
