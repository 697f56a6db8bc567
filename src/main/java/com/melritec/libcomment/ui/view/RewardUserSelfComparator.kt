/*
 * Orders users by isSelf, descending: true sorts first, then false, and null users or null flags
 * sort last.
 */
package com.melritec.libcomment.ui.view

import com.melritec.common.global.entity.User
import kotlin.comparisons.compareValues

// Puts the current user first
internal class RewardUserSelfComparator : Comparator<User?> {
    override fun compare(o1: User?, o2: User?): Int {
        return compareValues(o2?.isSelf, o1?.isSelf)
    }
}
