/*
 * Shows a bottom sheet with a title and a list of tappable options, each with an optional icon and
 * a highlighted background when selected. create stores the title and the options in arguments.
 * onCreateView inflates the binding, and onViewCreated then calls initView. initView reads the
 * arguments and builds one row per option through renderOptions. A tap reports the option's index
 * to the listener and closes the sheet.
 */
package com.melritec.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.R
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.databinding.CommonListSelectedDialogBinding
import com.melritec.common.databinding.CommonListSelectedDialogItemBinding
import unnamed.setVisibleOrGone
import helper.ViewHelper

class CommonListSelectedDialog : BaseBottomSheetDialogFragment() {

    companion object {
        private const val TITLE_KEY = "title"
        private const val OPT_LIST_KEY = "opt_list"

        fun create(title: String, optList: List<SelectedItem>): CommonListSelectedDialog {
            return CommonListSelectedDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    // putParcelableArrayList needs an ArrayList, so the list is copied;
                    // SelectedItem must be Parcelable.
                    putParcelableArrayList(OPT_LIST_KEY, ArrayList(optList))
                }
            }
        }
    }

    /**
     * The listener lives only in this field, not in arguments, so any new instance of the dialog
     * needs it set again.
     */
    private var selectListener: ((index: Int) -> Unit)? = null
    /**
     * This is assigned in onCreateView, so initView and renderOptions can only run after it.
     */
    private lateinit var mBinding: CommonListSelectedDialogBinding

    private fun renderOptions(optList: List<SelectedItem>) {
        // Clearing the container first stops rows from being added twice if options are rendered
        // again.
        mBinding.contentLayout.removeAllViews()
        optList.forEachIndexed { i, item ->
            val itemBinding = CommonListSelectedDialogItemBinding.inflate(
                LayoutInflater.from(context), mBinding.contentLayout, true
            )
            // A resId of 0 means the option has no icon, so the image is hidden instead of loaded.
            if (item.resId == 0) {
                itemBinding.ivItem.setVisibleOrGone(false)
            } else {
                itemBinding.ivItem.setVisibleOrGone(true)
                itemBinding.ivItem.setImageResource(item.resId)
            }
            itemBinding.tvItem.text = item.name
            when {
                item.isSelected -> itemBinding.root.setBackgroundResource(R.drawable.common_text_color_2_select)
                else -> itemBinding.root.setBackgroundResource(R.drawable.common_front_bg_color_r2)
            }

            // The index is the option's list position; for example, tapping the third row passes
            // 2. The callback runs before the dismiss, and with no listener the sheet just closes.
            itemBinding.root.setOnClickListener {
                selectListener?.invoke(i)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initView() {
        ViewHelper.applyTitleStyle(mBinding.tvName)
        // A missing title shows an empty string rather than failing.
        mBinding.tvName.text = arguments?.getString(TITLE_KEY) ?: ""

        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val optList = arguments?.getParcelableArrayList<SelectedItem>(OPT_LIST_KEY)?.toList()
            ?: emptyList()
        // With no options there is nothing to pick, so the sheet closes at once without rendering.
        if (optList.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        renderOptions(optList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CommonListSelectedDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setOnSelectListener(listener: (index: Int) -> Unit) {
        this.selectListener = listener
    }
}
