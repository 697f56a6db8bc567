/*
 * Plain holder of two int values, type and check_setting, both 0 until set, plus a public int
 * constant TRUE equal to 1.
 */
package com.melritec.market.mvp.model.js;

public class JsBridgeCheckTradeToken {

    public static final int TRUE = 1;

    private int type;
    private int check_setting;

    public int getCheck_setting() {
        return check_setting;
    }

    public int getType() {
        return type;
    }

    public void setCheck_setting(int check_setting) {
        this.check_setting = check_setting;
    }

    public void setType(int type) {
        this.type = type;
    }
}
