/*
 * Holds one selectable financial entry: its id, the views showing it, an optional image path and
 * an optional link.
 */
package com.melritec.market.mvp.ui.fragment.detail

import android.view.View
import android.widget.ImageView
import com.melritec.common.global.entity.LinkInfo

data class FinancialViewData(
        var id: Int,
        var imageView: ImageView,
        var view: View,
        var imagePath: String? = null,
        var isSelected: Boolean = false,
        var linkInfo: LinkInfo? = null
)
