/*
 * Robolectric tests that follow a lazily built tab fragment, first through hand-made fragment
 * transactions and then through the real main screen. The first test caps the tab's lifecycle and
 * hides and shows it. It reads LazyBaseFragment's isVisibleToUser and isContentLoaded flags and
 * the children of its root view. The other two set the policy-agreed and logged-in flags, run the
 * launch set-up and start MainActivity with HttpManager pointed at a local address. Both reset the
 * flags in finally blocks so later tests start signed out.
 */
package com.melritec.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.mvvm.ui.fragment.AccountMineFragment;
import com.melritec.core.network.HttpManager;
import com.melritec.market.mvp.ui.fragment.MarketTabFragment;

import app.account.AccountStorage;
import global.melritec.android.AppInitializer;
import global.melritec.app.android.MainActivity;
import global.melritec.app.android.MainTabLayout;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A main-screen tab built lazily (the mine tab, from its route) as the main screen's pager holds
 * it: off screen the pager stops it at STARTED, and it shows an empty frame; selected, it is
 * resumed, visible to the user, and inflates its content. Hidden it is no longer visible; shown
 * again it keeps the content it has. On the main screen, selecting the tab loads its data, and the
 * screen closes with its market tab never shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyTabVisibilityTest {

    @Test
    public void aTabOffScreenInflatesNothingUntilItIsSelected() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/account/accountTab").navigation();
        // The route's result is cast to LazyBaseFragment, so the route must resolve to a subclass
        // of it.
        LazyBaseFragment<?> lazy = (LazyBaseFragment<?>) tab;
        FragmentManager fragments = host.getSupportFragmentManager();
        // Capping at STARTED in the same transaction as the add means the tab never resumes here.
        fragments.beginTransaction().add(android.R.id.content, tab)
                .setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();

        assertFalse(lazy.isVisibleToUser());
        assertFalse(lazy.isContentLoaded());
        // The root view already exists but is an empty container.
        assertEquals(0, ((ViewGroup) tab.requireView()).getChildCount());

        // Raising the cap to RESUMED is the only change made. It alone flips both flags and fills
        // the root with a layout that holds the settings view.
        fragments.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
        assertTrue(lazy.isVisibleToUser());
        assertTrue(lazy.isContentLoaded());
        View content = ((ViewGroup) tab.requireView()).getChildAt(0);
        assertNotNull(content.findViewById(R.id.view_setting));

        fragments.beginTransaction().hide(tab).commitNow();
        assertFalse(lazy.isVisibleToUser());
        fragments.beginTransaction().show(tab).commitNow();
        assertTrue(lazy.isVisibleToUser());
        // After hide and show, the root still has one child and it is the same View object, so
        // showing again does not inflate a second copy.
        assertEquals(1, ((ViewGroup) tab.requireView()).getChildCount());
        assertSame(content, ((ViewGroup) tab.requireView()).getChildAt(0));
    }

    @Test
    public void selectingTheMineTabOnTheMainScreenLoadsItsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(true);
        AppInitializer.preInit();
        AppInitializer.initSdk(app, false);
        // A one-element array that the lambda can read and finally can clear. Once cleared, the
        // interceptor passes every request through.
        boolean[] live = {true};
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        HttpManager.getInstance().addInterceptor2(chain -> {
            // Only the my_tab path is answered here; every other request goes on to the configured
            // base URL.
            if (!live[0] || !chain.request().url().encodedPath().equals("/v1/support/my_tab")) {
                return chain.proceed(chain.request());
            }
            // The tab renders its cached menus off the main thread while the request is out; an answer given at
            // once could be rendered before them and be covered by them.
            java.util.concurrent.locks.LockSupport.parkNanos(500_000_000L);
            // The reply has code 0 and one menu group with a single entry, which becomes the one
            // row the test waits for.
            String menus = "{\"code\":0,\"message\":\"\",\"data\":{\"mine_menus\":{\"mine_menu_list\":[{\"group\":4,"
                    + "\"group_name\":\"other\",\"datas\":[{\"id\":7,\"title\":\"From the server\",\"link_url\":\"lb://mine/setting\"}]}]}}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(menus, MediaType.get("application/json"))).build();
        });
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            MainTabLayout tabs = main.findViewById(global.melritec.android.R.id.main_view_tb_stock);
            // Clicking the bar's fifth child selects the tab. The fragment is then found by type
            // among the activity's fragments, not by position.
            tabs.getChildAt(4).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AccountMineFragment mine = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AccountMineFragment) mine = (AccountMineFragment) f;
            }
            assertNotNull(mine);
            // The settings view's first child is the container of menu rows.
            ViewGroup rows = (ViewGroup) ((ViewGroup) mine.requireView().findViewById(R.id.view_setting)).getChildAt(0);
            long end = System.currentTimeMillis() + 10_000;
            // The reply comes from another thread after about half a second. The loop therefore
            // idles the main looper until exactly one row exists or 10 s of wall time pass.
            while (rows.getChildCount() != 1 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(1, rows.getChildCount());
        } finally {
            live[0] = false;
            AccountSettings.setPolicyAgree(false);
            AccountStorage.setLoggedIn(false);
        }
    }

    @Test
    public void theMainScreenClosesWithItsMarketTabNeverShown() {
        Application app = RuntimeEnvironment.getApplication();
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(true);
        AppInitializer.preInit();
        AppInitializer.initSdk(app, false);
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            // the main screen's pager attaches the market tab 1.5 s after it starts
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
            // find walks nested fragment managers too. After two seconds of virtual time the
            // market tab exists but has not loaded content.
            MarketTabFragment market = find(main.get().getSupportFragmentManager());
            assertNotNull("the market tab is built off screen", market);
            assertFalse(market.isContentLoaded());
            // Two back presses and then pause, stop and destroy must run without throwing while
            // the market tab has never loaded, leaving the activity destroyed.
            main.get().onBackPressed();
            main.get().onBackPressed();
            main.pause().stop().destroy();
            assertTrue(main.get().isDestroyed());
        } finally {
            AccountSettings.setPolicyAgree(false);
            AccountStorage.setLoggedIn(false);
        }
    }

    private static MarketTabFragment find(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            // Depth-first: each fragment is checked itself, and otherwise its own children. The
            // first match in list order is returned, and null when none is found.
            MarketTabFragment found = f instanceof MarketTabFragment ? (MarketTabFragment) f : find(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
