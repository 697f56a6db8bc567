/*
 * Sorts users by isSelf, descending: true comes first, then false, then null users or null flags.
 */
package com.melritec.libcomment.ui.view

import com.melritec.common.global.entity.User
import kotlin.comparisons.compareValues

// Puts the current user first
internal class UserSelfComparator : Comparator<User?> {
    override fun compare(o1: User?, o2: User?): Int {
        return compareValues(o2?.isSelf, o1?.isSelf)
    }
}
