/*
 * Lets other modules add this module's Epoxy models to their own controllers, through the ARouter
 * provider at /market/business/service. When the controller is null, each builder does nothing.
 * Otherwise it creates one model, gives it an id and adds it to that controller.
 */
package com.melritec.market.service

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.router.IMarketBusinessService
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.market.mvp.ui.widget.stockDetail.NoticeItemViewModel
import com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupViewModel

/**
 * Note:market 业务提供sdk服务接口,用于跨module 提供开发
 */
@Route(path = "/market/business/service")
class MarketBusinessServiceImpl : IMarketBusinessService {
    override fun bindVisibleCallback(
        controller: EpoxyController?,
        visibleCallback: ((isVisible: Boolean, specialIndexViewGroup: View) -> Unit)?
    ) {
        controller?.apply {
            add(TemperatureMarketsGroupViewModel().apply {
                // The id is fixed, and Epoxy expects ids to be unique within one build, so this
                // model should be added at most once per build.
                id("temperatureMarketsGroupView")
                this.visibleCallback(visibleCallback)
            })
        }
    }

    override fun init(context: Context?) {

    }

    override fun buildNoticeItemView(
        controller: EpoxyController?,
        newsNotice: Any,
        index: Int,
        counterId: String,
        @DrawableRes backgroundRes: Int?,
        @DimenRes paddingVertical: Int?,
        @DimenRes paddingHorizontal: Int?
    ) {
        // newsNotice is typed Any, so a value that is not a NewsNotice fails the as? cast and no
        // model is added.
        controller?.apply {
            (newsNotice as? NewsNotice)?.run {
                add(NoticeItemViewModel().apply {
                    // this@run is the notice, because inside apply this is the model. Using the
                    // notice id keeps each notice's model id distinct.
                    id("notice ${this@run.id}")
                    setMarginRes(index)
                    setNotice(this@run)
                    setCounterId(counterId)
                    // The resource ids, which may be null, and the index are handed to the model's
                    // setters as they are.
                    setColorRes(backgroundRes)
                    setTagRes(paddingVertical)
                    setIconRes(paddingHorizontal)
                })
            }

        }

    }

}
