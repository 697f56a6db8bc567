package com.melritec.libnews.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melritec.common.router.RouterTable;
import app.account.AccountStorage;
import com.melritec.libnews.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A course category of the college (/college/item/index, the route table college): the route
 * opens the category's page with its slug, and the page is titled by the category. The route
 * passes the login interceptor, which sends a signed-out user to /account/welcome: the test signs
 * in first, through the account's own storage.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Before
    public void signIn() {
        AccountStorage.setLoggedIn(true);
    }

    @After
    public void signOut() {
        // The flag is stored; later tests' app starts would otherwise find a signed-in user.
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theCategoryRouteOpensItsTitledPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RouterTable.INSTANCE.openCourseItemIndex("options").go();
        // ARouter runs its interceptors on its own thread pool before it starts the page.
        Intent started = null;
        long end = System.currentTimeMillis() + 10_000;
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the route starts a page", started);
        assertEquals(CourseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("options", started.getStringExtra("slug"));

        CourseActivity page = Robolectric.buildActivity(CourseActivity.class, started).setup().get();
        assertEquals(app.getString(R.string.options_course), page.getMBinding().titleBar.getTitleBarTitle().getText().toString());
    }
}
