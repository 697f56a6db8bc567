package com.melritec.libnews.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritec.core.cache.AppCache;

import java.lang.reflect.Field;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news read marks the feed and the news service report to web pages: an article marked read is
 * read from then on, an article never marked is not, and an empty id is never recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadCacheManagerTest {

    @Test
    public void anArticleMarkedReadIsReadAndOthersAreNot() {
        ReadCacheManager.markRead("article-read");
        ReadCacheManager.markRead("");

        assertTrue(ReadCacheManager.isRead("article-read"));
        assertFalse(ReadCacheManager.isRead("article-unread"));
        assertFalse(ReadCacheManager.isRead(""));
    }

    @Test
    public void articlesReadBeforeARestartStayReadAfterAnotherIsMarked() throws Exception {
        // As the app starts again: the ids read earlier are stored, and nothing is loaded yet.
        AppCache.putString(ReadCacheManager.NEWS_READ_KEY, "[\"article-earlier\"]");
        Field loaded = ReadCacheManager.class.getDeclaredField("allReadNews");
        loaded.setAccessible(true);
        loaded.set(null, new HashSet<String>());

        ReadCacheManager.markRead("article-new");

        assertTrue(ReadCacheManager.isRead("article-earlier"));
        assertTrue(ReadCacheManager.isRead("article-new"));
    }
}
