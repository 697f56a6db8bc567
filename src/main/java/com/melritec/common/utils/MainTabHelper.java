/*
 * Keeps the selected main tab's key and a tab-switched flag in mutable static fields, and maps
 * that key to a display title.
 */
package com.melritec.common.utils;

public class MainTabHelper {
    public static String currentTab = "";
    private static boolean tabSwitched;

    public static String getTabTitle() {
        // A switch on a String throws NullPointerException if currentTab is ever set to null; any
        // unknown key, including the initial empty string, falls through to the default title.
        switch (currentTab) {
            case "portfolio":
                return "资产";
            case "feed":
                return "动态";
            case "market":
                return "市场";
            case "mine":
                return "我的";
            default:
                return "关注";
        }

    }

    public static boolean isTabSwitched() {
        return tabSwitched;
    }

    public static boolean isPortfolioTab() {
        // Putting the constant first means this returns false instead of throwing when currentTab
        // is null.
        return "portfolio".equals(currentTab);
    }

    public static void setTabSwitched(boolean tabSwitched) {
        MainTabHelper.tabSwitched = tabSwitched;
    }
}
