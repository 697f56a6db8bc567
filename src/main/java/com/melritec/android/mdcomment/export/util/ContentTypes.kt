/*
 * String constants naming content kinds, each value being the capitalised kind name.
 */
package com.melritec.android.mdcomment.export.util

object ContentTypes {
    const val TOPIC = "Topic"
    const val POST = "Post"
    const val EVENT = "Event"
    const val COURSE = "Course"
    const val CHAPTER = "Chapter"
    const val COMMENT = "Comment"
    const val CONTAINER = "Container"
    const val HASHTAG = "Hashtag"
    const val H5 = "H5"
}
