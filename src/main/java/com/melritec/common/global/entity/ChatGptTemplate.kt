/*
 * Template record: only the constructor fields count in equals, hashCode and copy, so the mutable
 * fields declared in the body are left out of them.
 */
package com.melritec.common.global.entity

data class ChatGptTemplate(
    val name: String? = null,
    val id: String? = null,
    val icon: String? = null,
    val scence: String? = null,
    val scence_target_id: String? = null
) {
    var iconResId = 0
    var questionId: String? = null
    var target_type: String? = null
    var target_id: String? = null
    var isHot = false
    var isShowed = false
}
