/*
 * Shows one options ranking tab as a vertical Epoxy list: an empty-state model when there is no
 * data, otherwise a header followed by at most four ranking rows. Callers pass the tab and data
 * type through setTabAndDataType, then refreshData requests the first four ranked entries through
 * ApiCache and hands the result to setData, which stores it and rebuilds the models. Attaching to
 * a window triggers loadData, which only fetches while the stored list is empty, so reattaching a
 * populated page does not reload it.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.R.id as ViewIds
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailEntity
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * @formatter:off
 * 期权排行榜页面View
 */
class MarketOptionsListPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val rvPage: CommonCarouselVerticalView by lazy { findViewById(ViewIds.rv_options_list_page) }


    /**
     * Starts empty, so the empty-state model shows until a response with entries arrives.
     */
    private var dataList: List<MarketOptionsListDetailItem> = mutableListOf()

    private var tab: MarketOptionsListIndexItem? = null
    private var dataType: String = ""

    init {

        View.inflate(context, R.layout.market_discover_options_list_page_view, this)
        rvPage.withModels {

            dataList?.let { list ->
                if (list.isEmpty()) {

                    add(

                        CommonEmptyViewModel().apply {
                            id("MarketOptionsListPageView-empty")
                            setEmptyBottonTextId(R.string.common_no_data)
                            setEmptyImageId(R.mipmap.common_list_empty)
                            setSpaceVisiable(true)
                        }

                    )

                    return@withModels
                }


                add(
                    MarketOptionsListHeaderViewModel_().apply {
                        id("MarketOptionsListHeaderView")
                        setTab(tab)
                        setDataType(dataType)

                    }
                )

                // Caps rows at four, matching the page size requested in refreshData; for example
                // 6 entries show rows 0 to 3, while 3 entries show all three.
                val borderLen = 4

                val data = if (list.size > borderLen) {
                    list.subList(0, borderLen)
                } else {
                    list
                }

                //最多显示4条
                data.forEachIndexed { i, item ->

                    add(
                        MarketOptionsListPageItemViewModel()
                            .apply {
                                id("marketOptionsListPageItemView$i")
                                setItemData(item)
                                setTab(tab)

                            }
                    )

                }

            }
        }
    }


    private fun setData(pageDataList: MutableList<MarketOptionsListDetailItem>) {
        // A response arriving after detach is dropped and dataList keeps its value, so if it was
        // empty the next attach fetches again through loadData.
        if (!isAttachedToWindow) {
            return
        }
        dataList = pageDataList
        rvPage.requestModelBuild()
    }

    fun setTabAndDataType(tab: MarketOptionsListIndexItem?, dataType: String) {
        this.tab = tab
        this.dataType = dataType
    }

    /**
     * 外部使用以加载数据
     */
    fun loadData() {
        // Only the first load is automatic; refreshData forces a new request once rows exist.
        if (dataList.isNotEmpty()) return
        refreshData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadData()
    }


    fun refreshData() {

        logContent(key = "测试期权", content = "${MarketOptionsListPageView::class.java.simpleName}  dataType:$dataType refreshData tabs:$tab")

        // Without a tab nothing is requested and the current list stays, so setTabAndDataType must
        // run first.
        tab?.let { tab ->

            val request = MarketApi2.instance.getOptionsRankList(

                tab.key,
                tab.master_indicator ?: "",
                tab.default_order ?: "desc",
                0,
                4,
                "index",
                dataType
            )

            ApiCache.loadWithDefaultStrategy(request, object : RequestCallback3<MarketOptionsListDetailEntity> {
                override fun onReqSuccess(isCache: Boolean, result: MarketOptionsListDetailEntity?) {
                    // A null result or null list becomes an empty list, which shows the
                    // empty-state model.
                    setData((result?.list ?: arrayListOf()).toMutableList())
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // Failure also clears the rows, replacing earlier data with the empty state.
                    setData(arrayListOf<MarketOptionsListDetailItem>().toMutableList())
                }
            })
        }

    }


}
