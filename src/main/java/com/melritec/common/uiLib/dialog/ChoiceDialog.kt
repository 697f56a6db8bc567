/*
 * Shows a bottom sheet of choice groups in a list, with reset, submit and close controls. The
 * constructor stores its own copies of the given groups, and the adapter, the reset action and
 * both callbacks all work on that one list. onCreateView must assign the binding before initView
 * or getSubmitButton use it. initView reads the text fields once to label the buttons, then wires
 * reset, submit and the adapter. onStart forces the sheet fully open and makes it non-cancelable,
 * so it closes only through the close icon or submit.
 */
package com.melritec.common.uiLib.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import helper.ViewHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.R
import com.melritec.common.databinding.DialogCommonChoiceBinding
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.adapter.ChoiceGroupAdapter
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.button.RoundButton
import unnamed.throttledClick

class ChoiceDialog (private val title: String, data: List<ChoiceGroup>) : BaseBottomSheetDialog<IPresenter<*>>() {

    private var choices: MutableList<ChoiceGroup> = mutableListOf()
    private var callback: ChoiceListener? = null
    private var submitText: String? = null
    private var resetText: String? = null
    private var defaultSubmitText: String? = null
    private lateinit var mBinding: DialogCommonChoiceBinding
    private lateinit var mAdapter: ChoiceGroupAdapter

    /**
     * choices holds, in input order, what copyWithUncheckedChoices returns for each group of data.
     */
    init {
        data.forEach {
            choices.add(it.copyWithUncheckedChoices())
        }
    }

    /**
     * toList gives a new list but the same group objects, so changes the caller makes to a group
     * still reach the dialog's state.
     */
    fun copyChoices(): List<ChoiceGroup> {
        return choices.toList()
    }

    /**
     * This reads the lateinit binding, so calling it before onCreateView throws.
     */
    fun getSubmitButton(): RoundButton {
        return mBinding.rbSubmit
    }

    fun setCallback(callback: ChoiceListener): ChoiceDialog {
        this.callback = callback
        return this
    }

    fun setSubmitText(text: String): ChoiceDialog {
        submitText = text
        return this
    }

    fun setResetText(text: String): ChoiceDialog {
        resetText = text
        return this
    }

    fun setDefaultSubmitText(text: String): ChoiceDialog {
        defaultSubmitText = text
        return this
    }

    override fun getResourceId(): Int {
        return R.layout.dialog_common_choice
    }

    override fun initView() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.contentLayout)
        // This caps the list height at the screen height minus 180dp, which keeps the title
        // and buttons on screen with long lists.
        constraintSet.constrainMaxHeight(R.id.scroll_recycle_view, DensityUtils.getScreenHeight(context) - DensityUtils.dpToPx(180f))
        constraintSet.applyTo(mBinding.contentLayout)

        mBinding.tvTitle.text = title
        ViewHelper.resetTextSize(mBinding.tvTitle)

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        ViewHelper.resetTextSize(mBinding.rbReset)
        mBinding.rbReset.throttledClick {
            // Reset clears every group, relabels submit, redraws the whole list, then reports the
            // cleared state through onChoiceChange.
            choices.forEach {
                it.clearSelections()
            }
            // After a reset, the label falls back to the common_filter string instead of
            // defaultSubmitText.
            mBinding.rbSubmit.text = if (submitText.isNullOrEmpty()) {
                getString(R.string.common_filter)
            } else {
                submitText
            }
            mAdapter.notifyDataSetChanged()
            callback?.onChoiceChange(choices)
        }

        ViewHelper.resetTextSize(mBinding.rbSubmit)
        // The submit label uses submitText first, then defaultSubmitText, and otherwise keeps the
        // layout's own text.
        if (!submitText.isNullOrEmpty()) {
            mBinding.rbSubmit.text = submitText
        } else if (!defaultSubmitText.isNullOrEmpty()) {
            mBinding.rbSubmit.text = defaultSubmitText
        }
        resetText?.let {
            mBinding.rbReset.text = it
        }
        // Submit passes the current selections to the callback before closing, and it still closes
        // when no callback was set.
        mBinding.rbSubmit.throttledClick {
            callback?.onChoiceSubmit(choices)
            dismiss()
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Both forwarding methods ignore the list the adapter passes in and report the dialog's
        // own choices list, so the callback always sees the same object.
        mAdapter = ChoiceGroupAdapter(choices, object: ChoiceListener {
            override fun onChoiceChange(choices: List<ChoiceGroup>) {
                callback?.onChoiceChange(this@ChoiceDialog.choices)
            }

            override fun onChoiceSubmit(choices: List<ChoiceGroup>) {
                callback?.onChoiceSubmit(this@ChoiceDialog.choices)
            }

        })
        mBinding.recycleView.adapter = mAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogCommonChoiceBinding.inflateAttached(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast and the non-null assertion throw if the fragment's dialog is not a
        // BottomSheetDialog or is missing.
        val bottomSheet = dialog as BottomSheetDialog?
        val bottomSheetInternal = bottomSheet!!.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val screenHeight = DensityUtils.getScreenHeight(context)
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            // Wrap-content height lets the sheet shrink to fit short lists, while the constraint
            // from initView stops long lists from growing taller than the cap.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            behavior.apply {
                // Starting expanded, with a peek height equal to the screen height, opens the
                // sheet fully instead of stopping part way.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = screenHeight
            }
        }
        // With cancelable off, the back button and taps outside do not close the sheet, which
        // leaves only the close icon and submit.
        isCancelable = false
    }

}
