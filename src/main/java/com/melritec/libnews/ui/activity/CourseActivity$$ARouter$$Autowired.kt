/*
 * Injects routing parameters into CourseActivity by copying the intent's "slug" extra into slug,
 * keeping the current value when extras or the key are missing.
 */
package com.melritec.libnews.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CourseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if called with anything other than a CourseActivity.
    val substitute: CourseActivity = `object` as CourseActivity
    substitute.slug = substitute.intent.extras?.getString("slug", substitute.slug) ?: substitute.slug
  }
}
