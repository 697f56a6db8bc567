/*
 * Supplies ARouter's field injection for SmsManualVerifyDialog, copying the "code" argument from
 * the dialog's arguments into its verifyCode field.
 */
package com.melritec.account.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this class by the name "<target class>$$ARouter$$Autowired"
class `SmsManualVerifyDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute: SmsManualVerifyDialog = target as SmsManualVerifyDialog

    // The current verifyCode is passed as the fallback, so a missing "code" key leaves the field
    // unchanged; a dialog with no arguments Bundle throws here.
    substitute.verifyCode = substitute.arguments!!.getString("code", substitute.verifyCode)

  }
}
