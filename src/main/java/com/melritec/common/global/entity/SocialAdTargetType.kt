/*
 * String constants naming page targets; each value equals its own constant name.
 */
package com.melritec.common.global.entity

object SocialAdTargetType {
    const val FeaturedPage = "FeaturedPage"
    const val WriteTopicPage = "WriteTopicPage"
    const val PostPage="PostPage"
    const val TopicPage = "TopicPage"

}
