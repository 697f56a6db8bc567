/*
 * Resolves overlay helpers by router path: the drawer view, tip dialog, live small window and live
 * banner utility. ServiceManager builds the implementation once as api. Each result type is
 * nullable, so callers must handle a missing implementation.
 */
package com.melritec.android.mdnews.export.api

import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.android.mdnews.export.inter.ILiveBannerUtil
import com.melritec.android.mdnews.export.inter.ILiveSmallWindow
import com.melritec.android.mdnews.export.inter.StockGroupView
import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARPath

interface OverlayNavApi {

    companion object {
        @JvmField
        val api: OverlayNavApi = ServiceManager.getInstance().getApi(OverlayNavApi::class.java)
    }

    @ARPath("/news_single/optional_dynamic_drawer")
    fun getDynamicDrawer(): ARCall<StockGroupView?>

    @ARPath("/news_single/tip_dialog")
    fun getTipDialog(): ARCall<IDialogUtil?>

    @ARPath("/news_single/live_small_window")
    fun getLiveSmallWindow(): ARCall<ILiveSmallWindow?>

    @ARPath("/news_single/live_banner_util")
    fun getLiveBannerUtil(): ARCall<ILiveBannerUtil?>


}
