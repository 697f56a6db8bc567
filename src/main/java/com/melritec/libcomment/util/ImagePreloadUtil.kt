/*
 * Warms the image cache for topic feed data by walking wrapper objects down to their articles,
 * featured entries and activities, and handing each image URL to ImageLoader2.preloadImage. The
 * two wrapper methods first check that a context exists and, when it is an Activity, that it is
 * not destroyed; they then fan out to the private helpers. The helpers skip that check and look up
 * the context again themselves. Missing URLs are passed to the loader as empty strings rather than
 * skipped. preloadUrls and preloadUrl take raw URLs and do no destroyed check.
 */
package com.melritec.libcomment.util

import android.app.Activity
import appcontext.AppContextHolder
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowWrapper
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2

class ImagePreloadUtil {
    companion object {
        const val TAG = "ImageLoader"

        fun preloadFollowWrapper(wrapper: TopicActivityFollowWrapper?) {
            // Prefers the current context and falls back to the application context. A
            // non-Activity context always passes the check, because only an Activity is tested
            // with isDestroyed.
            val activity = AppContextHolder.getCurrentContext() ?: AppContextHolder.getApplicationContext()
            if (wrapper != null && activity != null && (activity !is Activity || !activity.isDestroyed)) {
                LogUtils2.i(TAG, "download start:::::")
                // Featured entries are loaded before activities and topped entries, and any null
                // list is skipped.
                wrapper.featured?.forEach { preloadFeatured(it) }
                wrapper.activities?.forEach { preloadActivity(it) }
                wrapper.topped?.forEach { preloadFeatured(it) }
                LogUtils2.i(TAG, "download finish:::::")
            }
        }

        fun preloadFeaturedWrapper(wrapper: TopicActivityFeaturedWrapper?) {
            val activity = AppContextHolder.getCurrentContext() ?: AppContextHolder.getApplicationContext()
            if (wrapper != null && activity != null && (activity !is Activity || !activity.isDestroyed)) {
                LogUtils2.i(TAG, "download start:::::")
                // Here articles go first, then featured and topped entries, which both use
                // preloadFeatured.
                wrapper.articles?.forEach { preloadArticleImages(it) }
                wrapper.featured?.forEach { preloadFeatured(it) }
                wrapper.topped?.forEach { preloadFeatured(it) }
                LogUtils2.i(TAG, "download finish:::::")

            }
        }

        /**
         * Requests every image an article may show, covering the first image, cover, source icon,
         * author avatar, target cover, media payload images, link images and post source logo.
         * Each absent value is replaced by an empty string before it reaches the loader.
         */
        private fun preloadArticleImages(article: Article) {
            val activity = AppContextHolder.getCurrentContext() ?: AppContextHolder.getApplicationContext()
            ImageLoader2.preloadImage(activity, article.images?.firstOrNull()?.url.orEmpty())
            ImageLoader2.preloadImage(activity, article.cover_info?.url.orEmpty())
            ImageLoader2.preloadImage(activity, article.getSourceIcon())
            ImageLoader2.preloadImage(activity, article.author?.avatar.orEmpty())
            ImageLoader2.preloadImage(activity, article.target?.cover.orEmpty())

            article.media_payload?.let {
                // media_payload is a JSON string parsed into OrderHoldPayload. Only the image at
                // index 0 is used, with both its dark and light URLs.
                val payloads = JsonUtils.jsonToObject(it, OrderHoldPayload::class.java)
                val image = payloads?.images?.getOrDefault(0)
                ImageLoader2.preloadImage(activity, image?.dark_url.orEmpty())
                ImageLoader2.preloadImage(activity, image?.light_url.orEmpty())
            }
            article.getLinkImages()?.forEach {
                ImageLoader2.preloadImage(activity, it.url.orEmpty())
            }
            ImageLoader2.preloadImage(activity, article.post_source?.logo.orEmpty())
            ImageLoader2.preloadImage(activity, article.images?.firstOrNull()?.url.orEmpty())
        }

        /**
         * For each target, preloads its article's first link image, along with whichever live
         * cover, user avatar, and container icon and cover are present.
         */
        private fun preloadFeatured(topicActivityFeatured: TopicActivityFeatured) {
            val activity = AppContextHolder.getCurrentContext() ?: AppContextHolder.getApplicationContext()
            topicActivityFeatured.targets?.forEach {
                ImageLoader2.preloadImage(activity, it.article?.getLinkImages()?.getOrDefault(0)?.url.orEmpty())
                ImageLoader2.preloadImage(activity, it.live?.cover.orEmpty())
                ImageLoader2.preloadImage(activity, it.user?.avatar.orEmpty())
                ImageLoader2.preloadImage(activity, it.container?.icon.orEmpty())
                ImageLoader2.preloadImage(activity, it.container?.cover.orEmpty())
                ImageLoader2.preloadImage(activity, it.article?.getLinkImages()?.getOrDefault(0)?.url.orEmpty())
            }
        }

        private fun preloadActivity(topicActivity: TopicActivity) {
            val activity = AppContextHolder.getCurrentContext() ?: AppContextHolder.getApplicationContext()
            // Loads the avatars of actors and like actors first. Targets are passed on only when
            // they are Article instances; other target types are ignored.
            topicActivity.actors?.forEach {
                ImageLoader2.preloadImage(activity, it.avatar.orEmpty())
            }
            topicActivity.like_actors?.forEach {
                ImageLoader2.preloadImage(activity, it.avatar.orEmpty())
            }
            topicActivity.targets?.forEach { topicActivityTarget ->
                if (topicActivityTarget is Article) {
                    preloadArticleImages(topicActivityTarget)
                }
            }
        }

        fun preloadUrls(images: List<String>?) {
            // The context is looked up again for each URL. A null list does nothing, and URLs are
            // passed on unchanged.
            images?.forEach {
                val activity = AppContextHolder.getCurrentContext()
                    ?: AppContextHolder.getApplicationContext()
                ImageLoader2.preloadImage(activity, it)
            }
        }

        fun preloadUrl(url: String?) {
            // A null url does nothing; any other value is passed on as is, even when empty.
            url?.let {
                val activity = AppContextHolder.getCurrentContext()
                    ?: AppContextHolder.getApplicationContext()
                ImageLoader2.preloadImage(activity, it)
            }
        }

    }
}
