/*
 * Injects route arguments into a ProfileActivity. After fetching the router's
 * SerializationService, it copies the memberId and isSelf extras from the launching intent onto
 * the activity.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ProfileActivity
    // When the extras bundle or the key is absent, the current memberId is kept. A missing isSelf
    // falls back to the current value, or to false when that is null.
    substitute.memberId = substitute.intent.extras?.getString("memberId", substitute.memberId) ?: substitute.memberId
    substitute.isSelf = substitute.intent.getBooleanExtra("isSelf", substitute.isSelf ?: false)
  }
}
