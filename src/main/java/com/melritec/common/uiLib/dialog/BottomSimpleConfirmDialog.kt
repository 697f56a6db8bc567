/*
 * A bottom-sheet confirmation showing a title, message and description with cancel and confirm
 * buttons, built on view binding. Setters only store values; onCreateView inflates the binding,
 * and initView then writes the stored text and hides an empty message or description row. Cancel
 * dismisses, but confirm only calls the listener, so closing the dialog after confirmation is left
 * to that listener.
 */
package com.melritec.common.uiLib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import helper.ViewHelper
import com.melritec.common.R
import com.melritec.common.databinding.CommonBottomSimpleConfirmDialogBinding
import com.melritec.common.mvp.IPresenter
import unnamed.setVisibleOrGone

class BottomSimpleConfirmDialog : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {

    /**
     * Assigned in onCreateView; initView reads it, so it must run after onCreateView.
     */
    private lateinit var mBinding: CommonBottomSimpleConfirmDialogBinding
    private var confirmListener: View.OnClickListener? = null
    private var titleText: CharSequence? = null
    private var messageText: CharSequence? = null
    private var descriptionText: CharSequence? = null

    override fun getResourceId(): Int {
        return R.layout.common_bottom_simple_confirm_dialog
    }

    fun setConfirmListener(btnClickListener: View.OnClickListener?): BottomSimpleConfirmDialog {
        confirmListener = btnClickListener
        return this
    }

    fun setMessageText(text: CharSequence): BottomSimpleConfirmDialog {
        messageText = text
        return this
    }

    fun setDescriptionText(text: CharSequence): BottomSimpleConfirmDialog {
        descriptionText = text
        return this
    }

    fun setTitleText(text: CharSequence): BottomSimpleConfirmDialog {
        titleText = text
        return this
    }

    override fun initView() {
        ViewHelper.applyTextStyle(mBinding.title)
        ViewHelper.applyTextStyle(mBinding.content2)
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        // No dismissal happens here, and a null listener leaves the button doing nothing.
        mBinding.btnConfirm.setOnClickListener {
            confirmListener?.onClick(it)
        }
        // The title is written whether or not it was set, so a null value leaves it empty.
        mBinding.title.text = titleText
        mBinding.content1.text = messageText
        mBinding.content1.setVisibleOrGone(!messageText.isNullOrEmpty())
        mBinding.content2.text = descriptionText
        mBinding.content2.setVisibleOrGone(!descriptionText.isNullOrEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without attaching, because the returned root is attached by the
        // fragment machinery.
        mBinding = CommonBottomSimpleConfirmDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
