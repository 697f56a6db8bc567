package com.melritec.libcomment.entity

/**
 * Page names used when reporting comment interactions.
 */
object CommentInteractionPageName {
    /**
     * The value is sent as is, so it must not be translated.
     */
    const val profile = "profile页"
}
