/*
 * An event that pairs a required topicId with an LAPaymentEntity setting; neither field has a
 * default.
 */
package com.melritec.libcomment.entity.event

import com.melritec.libcomment.ui.activity.LAPaymentEntity

data class LASettingChangeEvent(
    val topicId: String,
    val setting: LAPaymentEntity
)
