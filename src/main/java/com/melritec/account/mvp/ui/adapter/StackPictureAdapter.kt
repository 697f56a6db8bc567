/*
 * Binds a list of image URLs into shaped image views, applying either cut or rounded corners to
 * all four corners. An optional nonzero width forces each image into a square of that size.
 */
package com.melritec.account.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.melritec.account.R
import com.melritec.core.image.ImageLoader2

class StackPictureAdapter(var cornerFamily: Int, data: List<String?>?, var width: Int) : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.account_item_recommend_community_pic, data) {

    /**
     * A width of 0 keeps the size given by the item layout.
     */
    constructor(cornerFamily: Int, data: List<String?>?) : this(cornerFamily, data, 0)

    override fun convert(helper: BaseViewHolder, item: String?) {
        // Null URLs leave the recycled view with its previous image and shape.
        if (item == null) return
        val shapeableImageView = helper.getView<ShapeableImageView>(R.id.shape_iv)
        // The one value sets both height and width, so a width of 80 gives an 80 by 80 square.
        if (width != 0) {
            val iLayoutParams = shapeableImageView.layoutParams
            iLayoutParams.height = width
            iLayoutParams.width = width
            shapeableImageView.layoutParams = iLayoutParams
        }
        // Any family other than CUT, including invalid values, gets rounded corners. Only the
        // corner treatment is replaced, so the corner sizes from the existing model are kept.
        val shapeModel = shapeableImageView.shapeAppearanceModel.toBuilder().setAllCorners(if (cornerFamily == CornerFamily.CUT) CutCornerTreatment() else RoundedCornerTreatment()).build()
        shapeableImageView.shapeAppearanceModel = shapeModel
        ImageLoader2.loadImage(shapeableImageView, item ?: "")
    }

}
