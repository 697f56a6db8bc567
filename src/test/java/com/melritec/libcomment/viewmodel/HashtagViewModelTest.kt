package com.melritec.libcomment.viewmodel

import android.os.Looper
import app.community.api.SocialApi
import com.melritec.core.cache.ApiCache
import com.melritec.core.cache.AppCache
import com.melritec.core.cache.CacheEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hashtag plaza (/hashtag/list): the category menu lists the hot group first, then the
 * server's groups, then the followed hashtags, and leaves out groups without hashtags.
 */
@RunWith(RobolectricTestRunner::class)
class HashtagViewModelTest {

    @Test
    fun theCategoriesAreHotThenTheServersGroupsThenFollowedWithoutEmptyOnes() {
        val groups = """{"top_subjects":{"title":"Hot","subjects":[{"id":"c1","title":"A"}]},
            "subject_groups":[{"id":"g1","title":"Stocks","subjects":[{"id":"c2","title":"B"}]},
                              {"id":"g2","title":"Empty","subjects":[]}],
            "following_subjects":{"title":"Mine","subjects":[{"id":"c3","title":"C"}]}}"""
        // the last answer of /content/subject_groups, as the app keeps it
        AppCache.putString(ApiCache.getCacheKey(SocialApi.api.getSubjectGroups()),
            CacheEntry(System.currentTimeMillis(), groups).toString())

        val vm = HashtagViewModel(ContainerHashTagFindListState())
        val deadline = System.currentTimeMillis() + 5000
        while (vm.groups.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val menu = vm.groups.value!!
        assertEquals(listOf(HashtagViewModel.topGroupId, "g1", HashtagViewModel.followGroupId), menu.map { it.id })
        assertEquals(listOf("Hot", "Stocks", "Mine"), menu.map { it.title })
    }
}
