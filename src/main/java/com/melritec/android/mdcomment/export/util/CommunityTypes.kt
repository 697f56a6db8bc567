/*
 * Holds string constants for community kinds; two are marked deprecated and only GROUP is left
 * undeprecated.
 */
package com.melritec.android.mdcomment.export.util

/**
 * 社区相关类型定义
 */
object CommunityTypes {

    object CommunityKind {
        @Deprecated("圈子相关功能已移除")
        const val MEMBER = "Member"

        @Deprecated("圈子相关功能已移除")
        const val INSTITUTE = "Institute"
        const val GROUP = "Group"
    }
}
