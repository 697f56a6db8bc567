/*
 * Tips dialog with a single dismiss button labelled by common_i_know, an empty title and no
 * content margin.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class LiveTradingSettingTipsDialog: BaseDialog() {

    private var iconView: ImageView? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_livetrading_tips
    }

    @SuppressLint("ResourceAsColor")
    override fun initContainerView(view: View) {
        setDismissRightBtn(R.string.common_i_know)
        setContentContainerNoMargin()
        setTitle("")
        iconView = view.findViewById<ImageView>(R.id.img_tips)
        iconView?.run {
            // The image id is resolved through SkinCompatResources, so the active skin's version
            // of the tips image is shown.
            setImageResource(SkinCompatResources.getTargetResId(this@LiveTradingSettingTipsDialog.context, R.mipmap.img_livetrding_tips))
        }
    }

    override fun preInit() {
    }

    override fun initData() {
    }

}
