package com.melritec.common.uiLib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog whose content is the data-binding layout getResource(), placed at getGravity() with a
 * width of setRate() times the screen width (wrap content when no rate is set).
 */
abstract class BaseBindingDialog<T : ViewDataBinding>(context: Context) : Dialog(context) {

    protected val mContext: Context = context
    protected lateinit var mBinding: T
    private var rate = 0f
    private var hideListener: HideListener? = null
    private var fitWindow = false

    /** Told when the dialog goes away. */
    interface HideListener {
        fun hide()
    }

    abstract fun getResource(): Int

    abstract fun initView()

    open fun initListener() {
    }

    open fun getGravity(): Int = Gravity.CENTER

    /** Window animation style, 0 for none. */
    open fun getAnimateStyle(): Int = 0

    /** Last hook on the window's attributes before the views are set up. */
    open fun setWindowParams(window: Window?) {
    }

    /** Whether back and outside taps close the dialog. */
    open fun getCancelable(): Boolean = true

    /** The dialog as built by its constructor, for the callers' `Dialog(...).Build().show()` chains. */
    fun Build(): BaseBindingDialog<T> = this

    fun setDialogHideListener(listener: HideListener?): BaseBindingDialog<T> {
        hideListener = listener
        setOnDismissListener { hideListener?.hide() }
        return this
    }

    fun hideDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    /** Whether the dialog's window takes the whole screen height. */
    fun setFitWindow(fit: Boolean) {
        fitWindow = fit
    }

    /** Width as a fraction of the screen width, e.g. 1f for full width. */
    fun setRate(rate: Float) {
        this.rate = rate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getResource(), null, false)
        setContentView(mBinding.root)
        setCancelable(getCancelable())
        window?.let { w ->
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            w.setGravity(getGravity())
            if (getAnimateStyle() != 0) {
                w.setWindowAnimations(getAnimateStyle())
            }
            if (rate > 0f) {
                val lp = w.attributes
                lp.width = (context.resources.displayMetrics.widthPixels * rate).toInt()
                w.attributes = lp
            }
            if (fitWindow) {
                val lp = w.attributes
                lp.height = android.view.WindowManager.LayoutParams.MATCH_PARENT
                w.attributes = lp
            }
        }
        setWindowParams(window)
        initView()
        initListener()
    }
}
