/*
 * Public-field holder: a version string plus TabInfo entries keyed by string.
 */
package com.melritec.market.mvp.model.entity;

import java.util.Map;

public class BaseStockTab {

    public String version;

    public Map<String, TabInfo> config;

    public static class TabInfo {
        public String type;
        public String name;
        public String nameRes;
    }
}
