/*
 * Copies the "market", "theme_id" and "entrance_title" intent extras into
 * SimpleStockPickerActivity's matching fields, and also fetches the router's SerializationService.
 */
package com.melritec.market.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimpleStockPickerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target: SimpleStockPickerActivity = `object` as SimpleStockPickerActivity
    // Each field keeps its current value when the extras bundle is null, the key is absent, or the
    // key holds null.
    target.market = target.intent.extras?.getString("market", target.market) ?: target.market
    target.themeId = target.intent.extras?.getString("theme_id", target.themeId) ?: target.themeId
    target.entranceTitle = target.intent.extras?.getString("entrance_title", target.entranceTitle) ?: target.entranceTitle
  }
}
