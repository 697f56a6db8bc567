/*
 * Shows a message dialog with an optional title, body and confirm-button text on a rounded panel.
 * Callers fill it through bindInfo, which returns the dialog for chaining, and through
 * setConfirmListener. Tapping the confirm button hides the dialog first and then runs the
 * listener. Whether the dialog can be cancelled comes from the bound ToastInfo.
 */
package com.melritec.common.uiLib.dialog

import android.content.Context
import com.melritec.common.R
import com.melritec.common.databinding.DialogCommonToastBinding
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import unnamed.setVisibleOrGone

class ToastDialog(context: Context, rate: Float = 0.9f) :
    BaseBindingDialog<DialogCommonToastBinding>(context) {

    init {
        setRate(rate)
    }

    private var confirmListener: (() -> Unit)? = null
    /**
     * Stays uninitialized until bindInfo is called, which getCancelable checks before reading it.
     */
    private lateinit var info: ToastInfo

    override fun getResource(): Int {
        return R.layout.dialog_common_toast;
    }

    override fun initListener() {
    }

    override fun initView() {
        mBinding.root.background =
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))

        mBinding.tvSure.setOnClickListener {
            hideDialog()
            confirmListener?.invoke()
        }
    }

    /**
     * Null or empty fields keep the layout's own text. The title view is only switched visible
     * when a title is given, and it is never hidden again here.
     */
    fun bindInfo(info: ToastInfo): ToastDialog {
        this.info = info
        if (!info.content.isNullOrEmpty()) {
            mBinding.tvToastContent.text = info.content
        }
        if (!info.sureContent.isNullOrEmpty()) {
            mBinding.tvSure.text = info.sureContent
        }
        if (!info.title.isNullOrEmpty()) {
            mBinding.tvToastTitle.text = info.title
            mBinding.tvToastTitle.setVisibleOrGone(true)
        }
        return this
    }

    fun setConfirmListener(listener: (() -> Unit)?) {
        confirmListener = listener
    }

    override fun getCancelable(): Boolean {
        // If bindInfo has not been called yet, the base class decides.
        return if (this::info.isInitialized) info.cancelable else super.getCancelable()
    }


    data class ToastInfo(
        val title: String? = null,
        val content: String? = null,
        val sureContent: String? = null,
        val cancelable: Boolean = true
    )
}
