package com.melritec.libnews.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.NewsService;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news service other parts reach through /news_single/service (the main screen, the web
 * pages' bridge): it is libnews' NewsServiceImpl, and it tells web pages which articles were read.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsServiceImplTest {

    @Test
    public void theRoutedServiceReportsWhichArticlesWereRead() throws JSONException {
        NewsService service = RouterTable.INSTANCE.openNewsService().getService();
        assertTrue(service instanceof NewsServiceImpl);

        service.setNewsSource("news-read");
        JSONArray read = service.buildNewsJson(new ArrayList<>(Arrays.asList("news-read", "news-new")));

        assertEquals(2, read.length());
        assertEquals("news-read", read.getJSONObject(0).getString("id"));
        assertTrue(read.getJSONObject(0).getBoolean("is_read"));
        assertEquals("news-new", read.getJSONObject(1).getString("id"));
        assertFalse(read.getJSONObject(1).getBoolean("is_read"));
        assertEquals(0, service.buildNewsJson(null).length());
    }
}
