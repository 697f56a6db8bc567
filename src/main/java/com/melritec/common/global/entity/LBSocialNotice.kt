/*
 * Typed social notice with an untyped payload. isFlutterEvent holds only for the TopicDetailAction
 * and ScrollToTop types.
 */
package com.melritec.common.global.entity

data class LBSocialNotice(val type: String,//類型
                          val data: Any?,//任意類型
) {
    val isFlutterEvent: Boolean
        get() = type == LBSocialNoticeType.TopicDetailAction || type == LBSocialNoticeType.ScrollToTop
}
