/*
 * A bottom sheet dialog that lets the user pick one report period code: "qf", "saf" or "af".
 * newInstance puts the offered codes and an optional current code into the fragment arguments.
 * After onCreateView inflates the binding, onViewCreated runs initView, which reads those
 * arguments, shows only the offered rows, highlights the current one and wires the clicks. Tapping
 * a row passes its code to the listener given to setListener and then dismisses the dialog. The
 * listener lives only in a field, not in the arguments.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import helper.ViewHelper
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.market.R
import com.melritec.market.databinding.MarketFinancialPeriodChooseDialogBinding
import unnamed.setVisibleOrGone

class FinancialPeriodChooseDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so initView and updateSelection must run only after that point or
     * the lateinit access throws.
     */
    private lateinit var mBinding: MarketFinancialPeriodChooseDialogBinding

    /**
     * Receives the chosen code; while it is null, taps on a row only dismiss the dialog.
     */
    private var listener: ((String) -> Unit)? = null

    /**
     * Closing dismisses without calling the listener.
     */
    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Each row handler reports its fixed code before dismissing; dismissAllowingStateLoss lets
     * this work even after the host state is saved.
     */
    private fun onQfClick(v: View) {
        listener?.invoke("qf")
        dismissAllowingStateLoss()
    }

    private fun onSafClick(v: View) {
        listener?.invoke("saf")
        dismissAllowingStateLoss()
    }

    private fun onAfClick(v: View) {
        listener?.invoke("af")
        dismissAllowingStateLoss()
    }

    // Shows only the offered periods and highlights the selected one
    private fun updateSelection(optReports: List<String>, selectPeriod: String) {
        // Visibility uses exact string matches, so an optReports of ["qf", "af"] hides only the
        // semi-annual row.
        mBinding.quarterlyView.setVisibleOrGone(optReports.contains("qf"))
        mBinding.semiAnnualView.setVisibleOrGone(optReports.contains("saf"))
        mBinding.annualView.setVisibleOrGone(optReports.contains("af"))
        // Each branch gives the chosen row the selected background and emphasis, and resets the
        // other two. A code that matches no branch leaves the backgrounds untouched. The selection
        // is not checked against optReports.
        when(selectPeriod) {
            "saf" -> {
                mBinding.quarterlyView.setBackgroundResource(R.drawable.common_front_bg_color_r2)
                mBinding.semiAnnualView.setBackgroundResource(R.drawable.common_text_color_2_select)
                mBinding.annualView.setBackgroundResource(R.drawable.common_front_bg_color_r2)
                ViewHelper.clearEmphasis(mBinding.quarterlyView)
                ViewHelper.emphasize(mBinding.semiAnnualView)
                ViewHelper.clearEmphasis(mBinding.annualView)
            }
            "qf" -> {
                mBinding.quarterlyView.setBackgroundResource(R.drawable.common_text_color_2_select)
                mBinding.semiAnnualView.setBackgroundResource(R.drawable.common_front_bg_color_r2)
                mBinding.annualView.setBackgroundResource(R.drawable.common_front_bg_color_r2)
                ViewHelper.emphasize(mBinding.quarterlyView)
                ViewHelper.clearEmphasis(mBinding.semiAnnualView)
                ViewHelper.clearEmphasis(mBinding.annualView)
            }
            "af" -> {
                mBinding.quarterlyView.setBackgroundResource(R.drawable.common_front_bg_color_r2)
                mBinding.semiAnnualView.setBackgroundResource(R.drawable.common_front_bg_color_r2)
                mBinding.annualView.setBackgroundResource(R.drawable.common_text_color_2_select)
                ViewHelper.clearEmphasis(mBinding.quarterlyView)
                ViewHelper.clearEmphasis(mBinding.semiAnnualView)
                ViewHelper.emphasize(mBinding.annualView)
            }
        }
    }

    private fun initView() {
        ViewHelper.emphasize(mBinding.titleView)
        mBinding.closeButton.setOnClickListener(this::onCloseClick)
        // Without arguments, this is null and the list is empty, so every row is hidden and "qf"
        // is still the selection passed on.
        val selectPeriod = this.arguments?.getString(selectPeriodKey)
        val optReports = this.arguments?.getStringArray(optReportsKey)?.toList() ?: listOf()
        updateSelection(optReports, selectPeriod ?: "qf")
        mBinding.quarterlyView.setOnClickListener(this::onQfClick)
        mBinding.semiAnnualView.setOnClickListener(this::onSafClick)
        mBinding.annualView.setOnClickListener(this::onAfClick)
    }

    /**
     * Only the most recent listener is kept.
     */
    fun setListener(listener: (period: String) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false, the root returned here becomes the dialog content.
        mBinding = MarketFinancialPeriodChooseDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, which the binding lookups need.
        initView()
    }

    companion object {
        private const val optReportsKey = "opt_reports"
        private const val selectPeriodKey = "select_period"

        fun newInstance(
            optReports: List<String>,
            selectPeriod: String?
        ): FinancialPeriodChooseDialog {
            val fragment = FinancialPeriodChooseDialog()
            val args = Bundle()
            // Stored as an array because Bundle holds string arrays; initView turns it back into a
            // list.
            args.putStringArray(
                optReportsKey,
                optReports.toTypedArray()
            )
            // A null selection is left out, so getString returns null and initView falls back to
            // "qf".
            if (selectPeriod != null) {
                args.putString(selectPeriodKey, selectPeriod)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
