/*
 * Holds a single liked flag, the whole content of this entity.
 */
package com.melritec.libnews.entity

data class CourseChapterLike(
        val liked: Boolean
)
