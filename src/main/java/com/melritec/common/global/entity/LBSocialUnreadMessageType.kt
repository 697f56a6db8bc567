/*
 * String constants telling apart the IM and community unread message sources.
 */
package com.melritec.common.global.entity

object LBSocialUnreadMessageType {
    /**
     * im消息
     */
    const val LiveMessage = "LiveMessage"

    /**
     * 社区消息
     */
    const val CommunityMessage = "CommunityMessage"
}
