package global.melritec.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's bottom tabs, in order: watchlist home, market, feed, portfolio, mine. A tab is
 * named by its key in routes and extras ("tab"); its page comes from MainTabPagerAdapter.
 */
public final class MainTabs {

    public static final class TabItem {
        public final String key;
        public final int label;
        /** Lottie animation in assets, day and night */
        final String animation;

        TabItem(String key, int label, String animation) {
            this.key = key;
            this.label = label;
            this.animation = animation;
        }
    }

    private static final List<TabItem> TABS = Collections.unmodifiableList(Arrays.asList(
            new TabItem("home", R.string.main_tab_home, "main_home"),
            new TabItem("market", R.string.main_tab_market, "main_market"),
            new TabItem("feed", R.string.main_tab_feed, "main_dynamic"),
            new TabItem("portfolio", R.string.main_tab_wealth, "main_wealth"),
            new TabItem("mine", R.string.main_tab_mine, "main_mine")));

    private MainTabs() {
    }

    public static List<TabItem> getTabs() {
        return TABS;
    }

    public static List<TabItem> getTabItems() {
        return TABS;
    }

    /** The tab's position, or -1 for a key that is no tab. */
    public static int getTabIndex(String key) {
        for (int i = 0; i < TABS.size(); i++) {
            if (TABS.get(i).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isValidTab(String key) {
        return getTabIndex(key) >= 0;
    }

    /** The key of the tab at this position, or "" outside the tabs. */
    public static String getTabKey(int position) {
        return position >= 0 && position < TABS.size() ? TABS.get(position).key : "";
    }

    public static String getTabAnimationFile(int position, boolean nightMode) {
        String name = position >= 0 && position < TABS.size() ? TABS.get(position).animation : TABS.get(0).animation;
        return nightMode ? name + "_night.json" : name + ".json";
    }
}
