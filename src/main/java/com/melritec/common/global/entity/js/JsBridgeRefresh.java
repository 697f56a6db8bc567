/*
 * Mutable bean for refresh control: a state string, a callback string and a disable flag. The
 * fields are declared after the accessors, which does not affect behaviour.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeRefresh {

    public String getCallback() {
        return callback;
    }

    public String getState() {
        return state;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String state; // 进入失效 loading (item ) || 刷新失败 reload-
    private String callback;
    private boolean disable;
}
