package com.melritec.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A main-screen tab built lazily (the mine tab, from its route) as the main screen's pager holds
 * it: off screen the pager stops it at STARTED, and it shows an empty frame; selected, it is
 * resumed, visible to the user, and inflates its content. Hidden it is no longer visible; shown
 * again it keeps the content it has.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyTabVisibilityTest {

    @Test
    public void aTabOffScreenInflatesNothingUntilItIsSelected() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/account/accountTab").navigation();
        LazyBaseFragment<?> lazy = (LazyBaseFragment<?>) tab;
        FragmentManager fragments = host.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, tab)
                .setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();

        assertFalse(lazy.isVisibleToUser());
        assertFalse(lazy.isContentLoaded());
        assertEquals(0, ((ViewGroup) tab.requireView()).getChildCount());

        fragments.beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
        assertTrue(lazy.isVisibleToUser());
        assertTrue(lazy.isContentLoaded());
        View content = ((ViewGroup) tab.requireView()).getChildAt(0);
        assertNotNull(content.findViewById(R.id.view_setting));

        fragments.beginTransaction().hide(tab).commitNow();
        assertFalse(lazy.isVisibleToUser());
        fragments.beginTransaction().show(tab).commitNow();
        assertTrue(lazy.isVisibleToUser());
        assertEquals(1, ((ViewGroup) tab.requireView()).getChildCount());
        assertSame(content, ((ViewGroup) tab.requireView()).getChildAt(0));
    }
}
