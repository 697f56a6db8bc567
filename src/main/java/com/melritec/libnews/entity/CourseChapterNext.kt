/*
 * Plain value holder for one course chapter; video, description and lock may be null.
 */
package com.melritec.libnews.entity

data class CourseChapterNext(val id: String, val title: String, val type: Int,
                             val video_url: String?, val description: String?, val locked: Boolean?)
