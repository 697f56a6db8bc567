/*
 * Shows a bottom sheet with a fixed list of three feature rows (icon, title and description) plus
 * a stop button and two views that close it. onCreateView inflates mBinding, and initView reads
 * it, so the binding must be assigned before initView runs. The stop button either hands the click
 * to a listener supplied by the caller or opens WealthMMFCloseDialog. onStart then forces the
 * sheet to open fully expanded.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogMmfServiceBinding
import com.melritec.wealth.databinding.ItemMmfServiceBinding
import com.melritec.wealth.mvp.model.entity.MMFTag

import global.melritec.libpierui.adapter.BaseBindingAdapter

import unnamed.setThrottledClickListenerWithDefaults

open class MMFServiceDialog : BaseBottomSheetDialog<IPresenter<*>>() {

    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var mBinding: DialogMmfServiceBinding

    /**
     * When set, the stop button forwards its click here instead of opening the close dialog.
     */
    var onStopClickListener: View.OnClickListener? = null

    private fun initDataBinding() {

    }

    override fun getResourceId(): Int {
        return R.layout.dialog_mmf_service

    }

    override fun initView() {
        initDataBinding()
        // The dialog is dismissed before the callback is called, so the callback runs with this
        // sheet already closing. If there is no listener and no activity, nothing happens and the
        // sheet stays open.
        mBinding.rbStop.setThrottledClickListenerWithDefaults {
            if (onStopClickListener != null) {
                dismiss()
                onStopClickListener?.onClick(mBinding.rbStop)
            } else {
                activity?.supportFragmentManager?.let {
                    // The close dialog is shown under the tag "mmf_service" before this sheet is
                    // dismissed.
                    WealthMMFCloseDialog.newInstance(null)
                            ?.show(it, "mmf_service")
                    dismiss()
                }
            }
        }
        mBinding.viewClose.setOnClickListener {
            dismiss()
        }
        mBinding.viewCancel.setOnClickListener {
            dismiss()
        }
        mBinding.rvService.layoutManager = LinearLayoutManager(context)
        // The three rows are built from string and image resources, so their text follows the
        // current locale.
        val mmfTagList = arrayOf(
                MMFTag(R.mipmap.wealth_mmf_advance_1, getString(R.string.wealth_compound_interest), getString(R.string.wealth_compund_interest_des)),
                MMFTag(R.mipmap.wealth_mmf_advance_2, getString(R.string.wealth_get_everytime), getString(R.string.wealth_get_everytime_desc)),
                MMFTag(R.mipmap.wealth_mmf_advance_3, getString(R.string.wealth_most_profit), getString(R.string.wealth_most_profit_desc))
        ).asList()

        // Each row's binding is filled with the tag's title, content and icon resource.
        mBinding.rvService.adapter = object : BaseBindingAdapter<ItemMmfServiceBinding, MMFTag>(mmfTagList) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_mmf_service
            }

            override fun onBindItem(binding: ItemMmfServiceBinding?, item: MMFTag?, position: Int, holder: BaseViewHolder?) {
                binding?.run {
                    this.tvTitle.text = item?.title
                    this.tvContent.text = item?.content
                    this.ivMmf.setImageResource(item?.icon!!)
                }

            }
        }


    }


    override fun isProgressShowing(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogMmfServiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * This runs on every start, so the sheet is expanded again each time it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet = dialog!!.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val height = DensityUtils.getScreenHeight(context)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet's height wraps its content. The peek height is set to the full screen
            // height, so the collapsed position also shows the whole sheet instead of a partial
            // one.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = height
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle so arguments is never null. The return type is nullable, but
         * this always returns a dialog.
         */
        fun newInstance(): MMFServiceDialog? {
            val dialog =  MMFServiceDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

}
