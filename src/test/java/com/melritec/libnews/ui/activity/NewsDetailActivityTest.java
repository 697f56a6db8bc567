package com.melritec.libnews.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melritec.common.router.RouterTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountStorage;

/**
 * The news detail page (/news/detail, the route table news): the route opens the page with the
 * article's id, and the page reads that id and asks for the article. The route passes the login
 * interceptor, so the test signs in first through the account's own storage.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Before
    public void signIn() {
        AccountStorage.setLoggedIn(true);
    }

    @After
    public void signOut() {
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theNewsRouteOpensTheArticlesPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RouterTable.INSTANCE.openNewsDetail("42").go();
        // ARouter runs its interceptors on its own thread pool before it starts the page.
        Intent started = null;
        long end = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the route starts a page", started);
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));

        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        assertEquals("42", page.articleId);
    }
}
