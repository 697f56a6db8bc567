/*
 * Builds one notice row for each entry in dataList by handing it to the market business service,
 * which receives this controller, the entry's index, the counter id and fixed styling.
 */
package com.melritec.libnews.feature.live.view.component

import app.option.ServiceLocator
import com.airbnb.epoxy.AsyncEpoxyController
import com.melritec.android.mdmarket.export.router.IMarketBusinessService
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.libnews.R

class NewsReportItemEpoxyController : AsyncEpoxyController() {

    private var dataList: List<NewsNotice> = arrayListOf()
    private var counterId: String? = null
    private val marketBusinessService by lazy {
        ServiceLocator.instance.businessService().get() as IMarketBusinessService
    }

    override fun buildModels() {
        dataList.forEachIndexed { index, noticeData ->
            marketBusinessService.buildNoticeItemView(
                controller = this,
                newsNotice = noticeData,
                index = index,
                counterId = counterId ?: "",
                backgroundRes = R.drawable.common_tag_bg_color_r2,
                paddingVertical = 12,
                paddingHorizontal = 12
            )
        }
    }

    /**
     * This does not request a rebuild, so call it before setDataList or the new id only appears on
     * the next build; a null id is passed on as an empty string.
     */
    fun setCounterId(counterId: String?) {
        this.counterId = counterId
    }

    fun setDataList(dataList: List<NewsNotice>) {
        this.dataList = dataList
        requestModelBuild()
    }
}
