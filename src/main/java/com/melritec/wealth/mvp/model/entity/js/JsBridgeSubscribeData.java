package com.melritec.wealth.mvp.model.entity.js;

/**
 * A web page's lbSubscribeData / lbUnsubscribeData argument: what it follows ("asset",
 * "fund_asset") and the page's JS function to call when that changes.
 */
public class JsBridgeSubscribeData {
    private String name;
    private String callback;

    public String getName() {
        return name;
    }

    public String getCallback() {
        return callback;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
