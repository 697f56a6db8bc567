/*
 * Binds one CompanyImgTxt banner item into a layout holding a rounded image and a title, then
 * reports the title's measured height through heightListener. bindView loads the picture using the
 * configured corner radius and placeholder and sets the intro text. It then waits for a global
 * layout pass so the title has a real height, and reportTitleHeight forwards only positive heights
 * to the caller.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import app.adapter.ItemViewBinder

import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import com.melritec.market.mvvm.entity.CompanyImgTxt

import global.longbridge.libpierui.widget.RoundImageView

class CompanyBannerBinder(
    private val cornerRadius: Int,
    private val placeHolderRes: Int,
val heightListener :(Int)->Unit
) : ItemViewBinder<CompanyImgTxt> {

    override fun getLayoutId(): Int {
        return R.layout.stock_detail_company_product_banner_item
    }

    override fun bindView(itemView: View, data: CompanyImgTxt, position: Int, size: Int) {
        val imageIv: RoundImageView = itemView.findViewById(R.id.banner_image)
        val titleTv: TextView = itemView.findViewById(R.id.banner_title)

        imageIv.setRadius(cornerRadius)
        // A null pic or intro is passed on as an empty string, so the loader and the TextView
        // never receive null.
        ImageLoader2.loadPlaceholderRounded(imageIv, data.pic ?: "", placeHolderRes, cornerRadius)
        titleTv.text = data.intro ?: ""

        // Adds a listener on every bind that removes itself once the title has been measured,
        // so the height is reported once per bind.
        titleTv.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A height of 0 means the title has not been laid out yet, so the listener stays
                // attached and a later layout pass can report the height.
                if (titleTv.measuredHeight > 0) {
                    titleTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                reportTitleHeight(titleTv)
            }
        })
    }

    private fun reportTitleHeight(titleView: TextView) {
      // The check is repeated here because onGlobalLayout calls this method even when the height
      // is still 0.
      if (  titleView.measuredHeight>0){
          heightListener.invoke(titleView.measuredHeight)
      }
    }
}
