/*
 * Binds CourseInfo rows, and type chooses the mode: TYPE_PURCHASE shows the learner count and
 * price, while TYPE_PREVIEW shows the subscribe time.
 */
package com.melritec.libnews.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.common.manager.ConfigManager
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ItemCourseInfoBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import helper.ViewHelper
import unnamed.setVisibleOrGone

class CourseInfoAdapter(data: List<CourseInfo>?, val type: Int) :
    BaseBindingAdapter<ItemCourseInfoBinding, CourseInfo>(data) {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_course_info

    override fun onBindItem(binding: ItemCourseInfoBinding?, item: CourseInfo?, position: Int, holder: BaseViewHolder?) {
        binding?.setData(item)

        ViewHelper.resetTextSize(binding?.tvTitle)
        binding?.tvLearnerCount?.setVisibleOrGone(type == TYPE_PURCHASE)
        binding?.tvSubscribeTime?.setVisibleOrGone(type == TYPE_PREVIEW)

        // A free course shows only the free tag. Otherwise the price tag is visible only in
        // purchase mode when coins is set, and its text is filled from college_buy_course_price in
        // either case.
        if (item != null) {
            when {
                item.freed == true -> {
                    binding?.tvFree?.setVisibleOrGone(true)
                    binding?.tvPay?.setVisibleOrGone(false)
                }
                else -> {
                    binding?.tvFree?.setVisibleOrGone(false)
                    binding?.tvPay?.setVisibleOrGone(type == TYPE_PURCHASE && item.coins != null)
                    binding?.tvPay?.text = String.format(mContext.resources.getString(R.string.college_buy_course_price), item.coins.toString())
                }
            }

            // the free tag is only shown when the feature is enabled
            if (binding?.tvFree?.isVisible == true && !ConfigManager.getInstance().isFeatureEnabled("feed_course_free")) {
                binding.tvFree.setVisibleOrGone(false)
            }
        } else {
            // With no item the price text is cleared, so a reused row does not keep the previous
            // course's price.
            binding?.tvPay?.text = ""
        }
    }

    companion object {
        /**
         * Values passed as type. Any other value hides both the learner count and the subscribe
         * time.
         */
        const val TYPE_PURCHASE = 0
        const val TYPE_PREVIEW = 1
    }
}
