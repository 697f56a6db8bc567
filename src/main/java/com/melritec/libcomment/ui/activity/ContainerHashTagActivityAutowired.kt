/*
 * Copies route extras into ContainerHashTagActivity's four autowired string fields. When the
 * intent has extras, each field reads its matching key and uses its current value as the default,
 * so a missing key leaves the field unchanged. With no extras, every field is left as it was.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ContainerHashTagActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a ContainerHashTagActivity; the cast throws otherwise.
    val substitute = target as ContainerHashTagActivity
    substitute.containerId = if (substitute.intent.extras == null) substitute.containerId else substitute.intent.extras!!.getString("container_id", substitute.containerId)
    substitute.hashtagId = if (substitute.intent.extras == null) substitute.hashtagId else substitute.intent.extras!!.getString("hashtag_id", substitute.hashtagId)
    substitute.hashtag = if (substitute.intent.extras == null) substitute.hashtag else substitute.intent.extras!!.getString("hashtag", substitute.hashtag)
    substitute.subPage = if (substitute.intent.extras == null) substitute.subPage else substitute.intent.extras!!.getString("subPage", substitute.subPage)
  }
}
