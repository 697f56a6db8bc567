package global.melritec.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.account.AccountStorage;
import app.watchlist.WatchListRouter;

import com.melritec.account.config.AccountSettings;
import com.melritec.common.base.LazyHolderFragment;
import com.melritec.market.mvp.agent.FollowStockTask;
import com.melritec.market.mvp.ui.widget.MarketNestedMayFollowView;
import com.melritec.watchlist.utils.WatchListManager;

import global.melritec.android.AppInitializer;
import global.melritec.android.LaunchActivity;
import global.melritec.android.MainTabs;
import global.melritec.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen of a signed-in user: its five tabs, switching between them, and a link from outside. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        // A user who agreed to the policy and signed in on an earlier start; the Application runs
        // these steps itself when the agreement is already saved.
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(true);
        AppInitializer.preInit();
        AppInitializer.initSdk(app, false);
    }

    @After
    public void signedOut() {
        // The settings cache what they read: leave them as a first start finds them.
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void showsFiveTabsAndSwitchesBetweenThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainTabLayout tabs = activity.findViewById(R.id.main_view_tb_stock);
        ViewPager2 pages = activity.findViewById(R.id.main_view_viewpager);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.main_tab_tv);
            // The portfolio tab of a user with no trade account asks to open one.
            int text = i == 3 ? R.string.wealth_tab_open_account : MainTabs.getTabs().get(i).label;
            assertEquals(activity.getString(text), label.getText().toString());
        }
        assertEquals(0, pages.getCurrentItem());

        // Each tab shows its own page; the market, feed and portfolio tabs hold theirs in a holder
        // that adds it when first shown.
        String[] shown = {"FollowMainFragment", "MarketTabFragment", "FindDynamicMainFragment",
                "WealthContainerFragment", "AccountMineFragment"};
        for (int i = 0; i < 5; i++) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, tabs.getSelectedTabPosition());
            assertEquals(i, pages.getCurrentItem());
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(page.isResumed());
            if (page instanceof LazyHolderFragment) {
                page = page.getChildFragmentManager().getFragments().get(0);
            }
            assertEquals(shown[i], page.getClass().getSimpleName());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
    }

    @Test
    public void anEmptyWatchlistSuggestsStocksToFollow() {
        // The watchlist as a new account finds it: the manager's lists emptied, as on a switch of account
        // (the manager is one for the process, so earlier tests may have filled it).
        WatchListManager.getInstance().reloadWatchlist(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View suggested = activity.findViewById(R.id.follow_info_view);
        assertTrue(suggested instanceof MarketNestedMayFollowView && suggested.isShown());
    }

    @Test
    public void eachFollowedStockShowsAsARowUnderTheGroupTabs() throws InterruptedException {
        WatchListManager.getInstance().reloadWatchlist(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity activity = main.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Followed on a stock page (the follow button's task), then back to the watchlist; nothing answers its banner request.
        main.pause().stop();
        new FollowStockTask("ST/US/AAPL").onStockNameChanged("Apple");
        waitFollowed(true);
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Laid out on a phone's screen, until the list has drawn its rows (its data comes on other threads).
        View screen = activity.getWindow().getDecorView();
        View tabs = activity.findViewById(R.id.tab_page_indicator);
        View row = null;
        long end = System.currentTimeMillis() + 10_000;
        while (row == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            for (RecyclerView list : shownLists(screen, new ArrayList<>())) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (texts(list.getChildAt(i)).contains("AAPL")) row = list.getChildAt(i);
                }
            }
            Thread.sleep(10);
        }
        assertNotNull("a row for the followed stock", row);
        int[] tabsAt = new int[2], rowAt = new int[2];
        tabs.getLocationInWindow(tabsAt);
        row.getLocationInWindow(rowAt);
        assertTrue(tabs.isShown() && tabs.getHeight() > 0 && row.getHeight() > 0);
        assertTrue(rowAt[1] >= tabsAt[1] + tabs.getHeight());
        new FollowStockTask("ST/US/AAPL").onDismiss();
        waitFollowed(false);
    }

    private static void waitFollowed(boolean followed) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (WatchListRouter.instance.getManagerService().get().hasCounter("ST/US/AAPL") != followed && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<RecyclerView> shownLists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownLists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void aLinkFromOutsideOpensItsScreen() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lb://page/settings/about"));
        link.setPackage(app.getPackageName());
        // The manifest hands the link to the launch screen, which passes it on to the main screen.
        assertEquals(LaunchActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("lb://page/settings/about", main.getStringExtra("out_link_jump"));

        Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // ARouter runs its interceptors on its own thread pool before it starts the page.
        String opened = null;
        long end = System.currentTimeMillis() + 10_000;
        while (opened == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().endsWith(".AboutActivity")) {
                    opened = next.getComponent().getClassName();
                }
            }
        }
        assertNotNull("the link opens the about page", opened);
    }
}
