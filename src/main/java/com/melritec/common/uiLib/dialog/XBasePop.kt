package com.melritec.common.uiLib.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Base of the app's popups: razerdp's BasePopupWindow whose content is the data-bound layout of
 * [getLayoutId]. A popup as wide as the screen (width MATCH_PARENT, -1) keeps the start and end
 * margins of [getMargins] (px) from the screen's edges; [configure] fills the content once, before
 * the popup is first shown (or when a caller [build]s it), after the subclass's own fields are set.
 */
abstract class XBasePop<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(context, width, height) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)

    private val matchParent = width == ViewGroup.LayoutParams.MATCH_PARENT
    private var configured = false

    init {
        setContentView(binding.root)
    }

    abstract fun getLayoutId(): Int

    /** Start and end margins in px (none unless the popup says). */
    open fun getMargins(): FloatArray = floatArrayOf(0f, 0f)

    abstract fun configure()

    /** Sizes and fills the popup once and returns it, ready to show. */
    fun build(): XBasePop<B> {
        if (!configured) {
            configured = true
            val margins = getMargins()
            val horizontal = margins.getOrElse(0) { 0f } + margins.getOrElse(1) { 0f }
            val screenWidth = context.resources.displayMetrics.widthPixels
            val available = (screenWidth - horizontal).toInt()
            if (matchParent) setWidth(available) else setMaxWidth(available)
            configure()
        }
        return this
    }

    override fun onBeforeShow(): Boolean {
        build()
        return super.onBeforeShow()
    }
}
