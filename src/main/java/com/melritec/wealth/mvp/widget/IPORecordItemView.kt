/*
 * A two-text row of title and content. The setData overloads fill both texts from a string
 * resource or from a string. setTitleBold, setContentBold and setTextSize return the view for
 * chaining, while setTextColor and setTip return nothing. setTip adds a tip icon to the title and
 * opens a dialog when the title is clicked.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthViewIpoRecordItemBinding
import skin.support.content.res.SkinCompatResources

class IPORecordItemView(context: Context?, attrs: AttributeSet?) :
        RelativeLayout(context, attrs) {

    private val mBinding = WealthViewIpoRecordItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val mViewTitle: TextView = mBinding.tvTitle
    private val mViewContent: TextView = mBinding.tvContent

    fun setData(titleId: Int, content: String) {
        mViewTitle.text = mViewTitle.context.getString(titleId)
        mViewContent.text = content
    }

    fun setData(titleStr: String, content: String) {
        mViewTitle.text = titleStr
        mViewContent.text = content
    }

    fun setTitleBold(): IPORecordItemView {
        mViewTitle.paint.isFakeBoldText = true
        return this
    }

    fun setContentBold(): IPORecordItemView {
        mViewContent.paint.isFakeBoldText = true
        return this
    }

    fun setTextColor(colorId: Int) {
        val context = mViewTitle.context
        // Colours are resolved through SkinCompatResources, and the same colour goes to both
        // texts.
        mViewTitle.setTextColor(SkinCompatResources.getColor(context, colorId))
        mViewContent.setTextColor(SkinCompatResources.getColor(context, colorId))
    }

    fun setTextSize(size: Float): IPORecordItemView {
        // TextView.textSize takes scaled pixels, so 14f means 14sp on both texts.
        mViewTitle.textSize = size
        mViewContent.textSize = size
        return this
    }

    fun setTip(title: String, tip: String) {
        mViewTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_ic_tip_gl2, 0)
        mViewTitle.setOnClickListener {
            // The view's context must be an AppCompatActivity, because its fragment manager shows
            // the dialog; any other context fails this cast on click.
            val activity = context as AppCompatActivity
            val dialog = CommonDialog.create(title, tip)
            dialog.setDismissRightBtn(R.string.common_i_know)
            dialog.show(activity.supportFragmentManager)
        }
    }
}
