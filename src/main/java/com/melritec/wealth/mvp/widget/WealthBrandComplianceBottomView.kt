/*
 * Bottom footer that inflates the brand layout and sets up its content once, in the constructor.
 * The support entry opens support through QiyukfHelper and records the click. A compliance
 * statement formatted with the account's normalized id appears only when that id is non-empty. The
 * support entry is hidden when the long port service reports that privacy has not been accepted.
 * Nothing is refreshed after construction.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.QiyukfHelper
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutBottomBrandBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.widget.SkinCompatLinearLayout

class WealthBrandComplianceBottomView : SkinCompatLinearLayout {

    /**
     * Inflated with this view as parent while the property initializes, before the constructor
     * body sets the vertical orientation.
     */
    private val mBinding =
        WealthLayoutBottomBrandBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        orientation = LinearLayout.VERTICAL

        mBinding.service.setOnClickListener { view: View? ->
            QiyukfHelper.openSupport(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The result of navigation is cast directly to AccountService, so a null or different
        // result throws here during construction.
        val service = RouterTable.openAccountService().build().navigation() as AccountService
        val brokerId = service.normalizedId

        // A null id and an empty id both hide the statement.
        if (TextUtils.isEmpty(brokerId)) {
            mBinding.complianceContent.visibility = View.GONE
        } else {
            mBinding.complianceContent.visibility = View.VISIBLE
            mBinding.complianceContent.text = context
                .getString(R.string.common_compliance_statement_format, brokerId)
        }

        // If the service is null, the support entry stays visible. It is hidden only when the
        // service exists and privacy is not accepted.
        val longPortService = RouterTable.openLongPortService().build().navigation()
        if (longPortService != null) {
            if (!longPortService.isPrivacyAccepted) {
                mBinding.service.visibility = View.GONE
            }
        }
    }
}
