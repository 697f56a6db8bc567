/*
 * Shows a full-width drop-down of titles with one marked selected; a picked position reaches the
 * listener before the popup closes, and onDismiss follows every closing, including an outside tap
 * or the back key.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.melritec.common.databinding.CommonCapsuleMenuViewPopwindowBinding

/**
 * Drop-down list of a CapsuleMenuView's items under its strip; a pick or the close button
 * dismisses it, and the listener hears the pick before the dismissal.
 */
class CapsuleMenuPopup(
    context: Context,
    titles: List<String>?,
    selectPosition: Int = 0,
    private val listener: SelectDismissListener?,
) : PopupWindow(context) {
    private val binding = CommonCapsuleMenuViewPopwindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focus, outside touches and a non-null background together let a tap outside or the back
        // key close the popup.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.rankFilter.setOnClickListener { dismiss() }
        // With null titles no items are set, but the popup still closes as usual.
        if (titles != null) {
            binding.flowLayoutContainer.setItemsWith(titles, selectPosition) { position ->
                listener?.onItemSelected(position)
                dismiss()
            }
        }
        setOnDismissListener { listener?.onDismiss() }
    }

    /**
     * A null or empty title leaves the layout's own text; returns this popup so calls can be
     * chained.
     */
    fun setTitle(title: String?): CapsuleMenuPopup {
        if (!title.isNullOrEmpty()) {
            binding.filterTitle.text = title
        }
        return this
    }
}
