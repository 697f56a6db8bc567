/*
 * View holder that looks up the row's icon view once, so the adapter's bind step can load into it
 * directly.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R

class IconTextHolder(view: View) : BaseViewHolder(view) {

    val iconView: ImageView = view.findViewById(R.id.view_icon)
}
