/*
 * Shows a described progress bar. Its filled view, progress_now, is given a percentage of the
 * parent's width through a ConstraintSet, and the count is shown as the value and a "/total"
 * label.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import com.melritec.account.R
import com.melritec.account.databinding.ViewAccountOverlayProgressBinding
import skin.support.constraint.SkinCompatConstraintLayout

class OverlayProgressView constructor(context: Context, attrs: AttributeSet?):SkinCompatConstraintLayout(context,attrs){
    private val binding:ViewAccountOverlayProgressBinding = ViewAccountOverlayProgressBinding.inflate(LayoutInflater.from(context),this)
    private var text:String? = null
    fun setDescription(text:String?): OverlayProgressView = apply { this.text = text; binding.tvTop.text = text }
    /**
     * The ratio is clamped into 0.000001 to 0.999999. A total of 0 or a value of 0 gives the
     * minimum, and 12 out of 10 gives the maximum.
     */
    fun setProgress(progress:Int,total:Int):OverlayProgressView{
        var percent = 0f
        if(total > 0){
            percent = progress.toFloat() / total
        }
        percent = percent.coerceAtLeast(0.000001f)
        percent = percent.coerceAtMost(0.999999f)
        // Cloning the layout's current constraints means only the width percent of progress_now
        // changes.
        val set = ConstraintSet()
        set.clone(this)
        set.constrainPercentWidth(R.id.progress_now,percent)
        set.applyTo(this)
        binding.tvBottom.text = "$progress"
        binding.tvBottom2.text = "/$total"
        return this
    }
}
