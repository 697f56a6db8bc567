/*
 * Shows a screen whose whole root view, when tapped with click throttling, opens a non-cancelable
 * EggDialog with a single confirm button that closes it.
 */
package com.melritec.account.ui

import com.melritec.account.R
import com.melritec.account.databinding.AcEggBinding
import com.melritec.account.ui.dialog.EggDialog
import com.melritec.common.base.MBaseActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.setTimeThrottledClickListenerWithDefaults

class EggActivity : MBaseActivity<AcEggBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_egg
    }

    override fun initViews() {
        mBinding.root.setTimeThrottledClickListenerWithDefaults { _ ->
            val dialog = EggDialog.create("系统信息")
            dialog.setRightBtn("确定") { view ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // With cancel turned off, a back press or outside tap won't dismiss the dialog, so
            // only the right button closes it.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager)
        }
    }


}
