/*
 * Loads a paged rank list of option entries for a selected category and scene, and shows a
 * bottom-sheet dialog that explains a category. setScene must run before loadDetails, which does
 * nothing while no scene is set; the scene also decides the page size. Each loadDetails call
 * fetches one page from MarketApi2. Unless it is a refresh, the page is added after the held list,
 * and the result and a more-pages flag are posted to LiveData observers.
 */
package com.melritec.market.mvvm.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources

class MarketOptionsListPageDataModel : ViewModel() {
    companion object {
        const val ORDER_ASC = "asc"
        const val ORDER_DESC = "desc"
        /**
         * This page size is used only when the scene is MarketOptionsListTabDataModel.TYPE_INDEX;
         * every other scene uses PAGE_SIZE.
         */
        const val INDEX_PAGE_SIZE = 4
        const val PAGE_SIZE = 40

        /**
         * Does nothing when either argument is null; otherwise it shows the tab's name and tip in
         * a bottom sheet that both the close icon and the button dismiss.
         */
        fun showInfoDialog(context: Context?, tab: MarketOptionsListIndexItem? = null) {
            if (null == context || null == tab) return
            val accountService = RouterTable.openAccountService().get() as AccountService
            val contentView = LayoutInflater.from(context).inflate(R.layout.market_dialog_options_list_info, null)
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(contentView)
            val tvTitle = contentView.findViewById<TextView>(R.id.common_tv_title)
            val ivClose = contentView.findViewById<ImageView>(R.id.common_iv_close)
            val tvContent = contentView.findViewById<TextView>(R.id.common_tv_content)
            val tvBtn = contentView.findViewById<RoundButton>(R.id.common_rb)
            // The button background and its text use opposite theme colors
            val color1 = context.resources.getColor(if (accountService.isDarkMode) R.color.text_color_1 else R.color.text_color_1_night)
            tvBtn.setBgColor(context.resources.getColor(if (accountService.isDarkMode) R.color.text_color_1_night else R.color.text_color_1))
            tvBtn.setTextColor(color1)
            tvTitle.text = tab.name
            tvContent.text = tab.tip
            ivClose.setOnClickListener {
                onCloseClick(dialog, it)
            }
            tvBtn.setOnClickListener {
                onButtonClick(dialog, it)
            }
            // The navigation bar color is read through the skin library rather than from plain
            // resources.
            dialog.window?.navigationBarColor = SkinCompatResources.getColor(context, R.color.front_bg_color_1)
            dialog.show()
        }

        @JvmStatic
        private fun onCloseClick(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }

        @JvmStatic
        private fun onButtonClick(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }
    }

    private var scene: String? = null
    /**
     * Start index sent with the next request, set from the loaded list size on each load.
     */
    private var offset = 0
    private var pageSize = PAGE_SIZE

    /**
     * Null until the first load finishes; after that it is always a list, which is empty when a
     * request fails and nothing was loaded.
     */
    val detailItems = MutableLiveData<List<MarketOptionsListDetailItem>?>(null)
    /**
     * True while the loaded count is below the server's total.
     */
    val hasMore = MutableLiveData(true)

    fun setScene(scene: String) {
        this.scene = scene
        pageSize = if (scene == MarketOptionsListTabDataModel.TYPE_INDEX) INDEX_PAGE_SIZE else PAGE_SIZE
    }

    /**
     * Needs selectedTab and a non-empty scene, and is a no-op without either. With isRefresh the
     * list is replaced; otherwise the new page is appended.
     */
    fun loadDetails(isRefresh: Boolean, indicator: String, order: String, selectedTab: MarketOptionsListIndexItem?, dataType: String) {
        val selectedTabNonNull = selectedTab ?: return
        val scene = scene
        if (scene.isNullOrEmpty()) return
        // Refresh starts over; otherwise continue after the items already loaded
        offset = if (isRefresh) {
            0
        } else {
            // Example: with 40 items shown, the next page starts at offset 40; with no list yet,
            // it starts at 0.
            detailItems.value?.size ?: 0
        }
        viewModelScope.launchRequest {
            val response = MarketApi2.instance.getOptionsRankList(
                selectedTabNonNull.key, indicator, order, offset, pageSize, scene, dataType
            ).await()
            if (response.isSuccessWithData()) {
                val responseData = response.body
                // A missing body counts as a total of 0 with no items.
                val total = responseData?.total ?: 0
                val items = responseData?.list ?: emptyList()
                val allItems = if (isRefresh) {
                    items
                } else {
                    val oldValues = detailItems.value ?: emptyList()
                    val newValues = mutableListOf<MarketOptionsListDetailItem>()
                    newValues.addAll(oldValues)
                    newValues.addAll(items)
                    newValues
                }
                detailItems.postValue(allItems)
                // Example: a total of 100 with 80 items held gives true, and 100 of 100 gives
                // false.
                hasMore.postValue(allItems.size < total)
            } else {
                // Reposts the current list, or an empty one if there is none, so observers still
                // get a result after a failed request.
                detailItems.postValue(detailItems.value ?: emptyList())
            }
        }
    }

}
