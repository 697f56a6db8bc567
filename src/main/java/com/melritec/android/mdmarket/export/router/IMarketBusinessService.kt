package com.melritec.android.mdmarket.export.router

import android.view.View
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 市场业务通用接口
 */
interface IMarketBusinessService : IProvider {

    /**
     * 获取新闻卡片等市场内部UI控件/卡片
     * @param controller epoxy controller
     * @param newsNotice 新闻通知
     * @param index 索引
     * @param counterId 标的 ID
     */
    fun buildNoticeItemView(
        controller: com.airbnb.epoxy.EpoxyController?,
        newsNotice: Any,
        index: Int,
        counterId: String,
        @DrawableRes backgroundRes: Int? = null,
        paddingVertical: Int? = null,
        paddingHorizontal: Int? = null
    )

    /**
     * 绑定可见性回调
     */
    fun bindVisibleCallback(
        controller: com.airbnb.epoxy.EpoxyController?,
        visibleCallback: ((Boolean, View) -> Unit)?
    )
}
