/*
 * Request payload for an image preview: image URLs, their on-screen positions, the starting page,
 * whether to show the system navigation bar, long-press item configs, action names and a link-info
 * string. Every accessor stores or returns the field unchanged, so lists are shared by reference
 * and are null until set.
 */
package com.melritec.common.global.entity.js;

import java.util.List;

public class JsBridgePreviewImage {
    private List<String> urls;
    private List<JsBridgeUrlPosition> urlPositions; //注意：这里的坐标最终显示在屏幕上的物理像素，直接用标识位图在屏幕上的坐标
    /**
     * Nothing ties this index to the size of urls, so the code reading it has to check bounds
     * itself.
     */
    private int current; //当前显示的页码 ，从0计数
    /**
     * 是否显示系统导航栏
     */
    private boolean showSystemNavigationBar;
    /**
     * Reuses the navigation bar item type, so colours read through these items are reordered by
     * formatColor.
     */
    private List<JsBridgeNativeBar.TextConfig> rightConfigs; //长按事件的
    private List<String> actions; // 使用 normal 的 shareSheet
    private String target_link_info;

    public List<String> getActions() {
        return actions;
    }

    public int getCurrent() {
        return current;
    }

    public List<JsBridgeNativeBar.TextConfig> getRightConfigs() {
        return rightConfigs;
    }

    /**
     * The accessor keeps the underscore from the field name, so JSON binding through the getter
     * and setter uses target_link_info as the property name.
     */
    public String getTarget_link_info() {
        return target_link_info;
    }

    public List<JsBridgeUrlPosition> getUrlPositions() {
        return urlPositions;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean isShowSystemNavigationBar() {
        return showSystemNavigationBar;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRightConfigs(List<JsBridgeNativeBar.TextConfig> rightConfigs) {
        this.rightConfigs = rightConfigs;
    }

    public void setShowSystemNavigationBar(boolean showSystemNavigationBar) {
        this.showSystemNavigationBar = showSystemNavigationBar;
    }

    public void setTarget_link_info(String target_link_info) {
        this.target_link_info = target_link_info;
    }

    public void setUrlPositions(List<JsBridgeUrlPosition> urlPositions) {
        this.urlPositions = urlPositions;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
