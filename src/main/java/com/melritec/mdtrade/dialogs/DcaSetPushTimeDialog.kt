/*
 * Lets the user pick a reminder interval of 1, 6 or 12 hours in a bottom sheet. The constructor's
 * timeType highlights the matching row when the view is created. Each row click unchecks the other
 * two radios, shows only its own check icon and reports its hour constant through
 * onTimeTypeListener. The dialog does not store the new choice, so the caller has to keep track of
 * it. The close icon runs onCloseListener and then dismisses.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.trade.databinding.TradeDialogDcaSetPushTimeBinding
import com.melritec.core.uitls.LogUtils

class DcaSetPushTimeDialog(val timeType: Int) :
    BaseBottomSheetDialogFragment() {
    private var binding: TradeDialogDcaSetPushTimeBinding? = null
    var onTimeTypeListener: ((Int) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null

    companion object {
        /**
         * Log tag for the LogUtils calls in this class.
         */
        const val TAG = "DcaSetPushTimeDialog_hk"
        /**
         * Zero matches no row, so updateSelectedTimeType turns it into index -1 and every row
         * starts unselected.
         */
        const val TIME_TYPE_NONE = 0
        /**
         * Each constant's value equals its hour count, and that value goes unchanged to
         * onTimeTypeListener.
         */
        const val TIME_TYPE_1_HOUR = 1
        const val TIME_TYPE_6_HOUR = 6
        const val TIME_TYPE_12_HOUR = 12
    }

    override fun fitMelriTecStyle() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TradeDialogDcaSetPushTimeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(TAG, "onViewCreated")
        // Runs after the binding is inflated and before any click listener is attached, so the
        // initial highlight never fires onTimeTypeListener.
        updateSelectedTimeType(timeType)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.closeIcon?.setOnClickListener {
            onCloseListener?.invoke()
            dismiss()
        }

        // The three radios are kept exclusive by hand: every handler clears the other two and
        // leaves the clicked radio to check itself. Tapping the already selected row reports the
        // same value again.
        binding?.oneRadio?.setOnClickListener {
            binding?.sixRadio?.setChecked(false)
            binding?.twelveRadio?.setChecked(false)
            binding?.selectOneIcon?.visibility = View.VISIBLE
            binding?.selectSixIcon?.visibility = View.GONE
            binding?.selectTwelveIcon?.visibility = View.GONE
            onTimeTypeListener?.invoke(TIME_TYPE_1_HOUR)
        }

        binding?.sixRadio?.setOnClickListener {
            binding?.oneRadio?.setChecked(false)
            binding?.twelveRadio?.setChecked(false)
            binding?.selectOneIcon?.visibility = View.GONE
            binding?.selectSixIcon?.visibility = View.VISIBLE
            binding?.selectTwelveIcon?.visibility = View.GONE
            onTimeTypeListener?.invoke(TIME_TYPE_6_HOUR)
        }

        binding?.twelveRadio?.setOnClickListener {
            binding?.oneRadio?.setChecked(false)
            binding?.sixRadio?.setChecked(false)
            binding?.selectOneIcon?.visibility = View.GONE
            binding?.selectSixIcon?.visibility = View.GONE
            binding?.selectTwelveIcon?.visibility = View.VISIBLE
            onTimeTypeListener?.invoke(TIME_TYPE_12_HOUR)
        }
    }

    private fun updateSelectedTimeType(timeType: Int) {
        LogUtils.d(TAG, "setSelectTimeType")
        LogUtils.i(TAG, "   timeType :$timeType")

        // Both lists are in the same row order, so one selectedIndex picks the radio and the icon
        // of the same row.
        val radioButtons = listOf(
            binding?.oneRadio,
            binding?.sixRadio,
            binding?.twelveRadio
        )
        val selectIcons = listOf(
            binding?.selectOneIcon,
            binding?.selectSixIcon,
            binding?.selectTwelveIcon
        )
        // Row index of the given time type; -1 leaves every row unselected
        val selectedIndex = when (timeType) {
            TIME_TYPE_1_HOUR -> 0
            TIME_TYPE_6_HOUR -> 1
            TIME_TYPE_12_HOUR -> 2
            else -> -1
        }
        // For example, timeType 6 gives index 1, so only sixRadio is checked and only
        // selectSixIcon is visible; a value such as 3 gives -1 and clears every row.
        radioButtons.forEachIndexed { index, button ->
            button?.isChecked = index == selectedIndex
        }

        selectIcons.forEachIndexed { index, imageView ->
            imageView?.visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
        }
    }
}
