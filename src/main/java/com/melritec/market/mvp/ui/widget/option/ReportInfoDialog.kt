/*
 * Shows a report info dialog built from six strings passed to create. create stores the strings in
 * the fragment arguments. onViewCreated binds the views with ButterKnife and then initArguments
 * reads the arguments back into the title, button and three value rows. preInit sets the left
 * title, a dismissing confirm button and the close icon through BaseDialog's setters, and
 * initArguments calls setLeftTitle and setRightBtn again with its own values.
 */
package com.melritec.market.mvp.ui.widget.option

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.market.R
import com.melritec.market.R2

class ReportInfoDialog : BaseDialog() {
    @BindView(R2.id.tv_report_sub_title)
    lateinit var tvReportSubTitle: TextView
    @BindView(R2.id.tv_report_first_value)
    lateinit var tvReportFirstValue: TextView
    @BindView(R2.id.tv_report_second_value)
    lateinit var tvReportSecondValue: TextView
    @BindView(R2.id.tv_report_third_value)
    lateinit var tvReportThirdValue: TextView

    /**
     * Filled from the MAIN_TITLE argument in initArguments, and empty when that argument is
     * missing.
     */
    var mainTitle = ""

    companion object {
        private const val MAIN_TITLE = "main_title"
        private const val SUB_TITLE = "sub_title"
        private const val DATE_STR = "dateStr"
        private const val DATE_TYPE = "dateType"

        private const val ESTIMATE_EPS_VALUE = "estimateEpsValue"
        private const val ESTIMATE_REVENUE_VALUE = "estimateRevenueValue"

        /**
         * Keeps the values in the arguments bundle instead of fields, so they come back through
         * arguments when the framework recreates the dialog.
         */
        fun create(
            mainTitle: String,
            subTitle: String,
            dateStr: String,
            dateType: String,
            estimateEpsValue: String,
            estimateRevenueValue: String): ReportInfoDialog {
            return ReportInfoDialog().apply {
                arguments = Bundle().apply {
                    putString(MAIN_TITLE, mainTitle)
                    putString(SUB_TITLE, subTitle)
                    putString(DATE_STR, dateStr)
                    putString(DATE_TYPE, dateType)
                    putString(ESTIMATE_EPS_VALUE, estimateEpsValue)
                    putString(ESTIMATE_REVENUE_VALUE, estimateRevenueValue)
                }
            }
        }
    }

    override fun preInit() {
        setLeftTitle(R.string.market_report_main_title)
        setDismissRightBtn(R.string.comm_confirm)
        setCloseIconVisable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initArguments, which writes to the lateinit views; without it they throw
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        initArguments();
    }

    @SuppressLint("SetTextI18n")
    private fun initArguments() {
        mainTitle = arguments?.getString(MAIN_TITLE) ?: ""
        val subTitle = arguments?.getString(SUB_TITLE)
        val dateTitle = arguments?.getString(DATE_STR)
        val dateValue = arguments?.getString(DATE_TYPE)
        val estimateEpsValue = arguments?.getString(ESTIMATE_EPS_VALUE)
        val estimateRevenueValue = arguments?.getString(ESTIMATE_REVENUE_VALUE)

        setLeftTitle(mainTitle)
        setRightBtn(R.string.common_i_know)
        tvReportSubTitle.text = subTitle
        // Joins dateStr and dateType with a space, and a missing argument appears as "null" in the
        // template.
        tvReportFirstValue.text = "$dateTitle $dateValue"
        tvReportSecondValue.text = estimateEpsValue
        tvReportThirdValue.text = estimateRevenueValue
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.market_dialog_report_info
    }
}
