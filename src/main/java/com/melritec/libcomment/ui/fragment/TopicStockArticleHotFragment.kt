/*
 * Hot-sorted variant of the topic article list, with sortType 1. It builds its filter items from
 * one of two string arrays, chosen by the "stock.community.hot.ab" config flag. newInstance puts
 * slug and counter id into the arguments only when they are non-null.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import appcontext.AppContextHolder
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.manager.AppConfigManager
import com.melritec.libcomment.R

class TopicStockArticleHotFragment : TopicStockArticleNewFragment() {

    override val sortType: Int
        get() = 1
    /**
     * The list is rebuilt on each read. Every string becomes an item carrying its index, and only
     * index 0 is marked: three strings give items 0, 1 and 2, and only the first is marked.
     */
    override val filter: List<PopupListItemBean>
        get() {
        val abEnabled = AppConfigManager.getInstance().isEnabled("stock.community.hot.ab")
        var filterArray = if(abEnabled.not()) {
            AppContextHolder.getResources().getStringArray(R.array.stock_topic_filter)
        } else {
            AppContextHolder.getResources().getStringArray(R.array.stock_topic_filter_part)
        }

        return mutableListOf<PopupListItemBean>().also { list ->
            filterArray.forEachIndexed { index, string ->
                list.add(PopupListItemBean(string, index, index == 0))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(slug: String?, counterId: String?): TopicStockArticleHotFragment {
            val fragment = TopicStockArticleHotFragment()
            val bundle = Bundle()
            if (slug != null) {
                bundle.putString("slug", slug)
            }
            if (counterId != null) {
                bundle.putString("counter_id", counterId)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

}
