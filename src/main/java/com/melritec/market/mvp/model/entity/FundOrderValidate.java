/*
 * Holds the fields of a fund-order risk check: an auth token, an evaluation page address, a
 * message, the fund and user risk levels and a three-state user_pi code. The nested FundRiskLevel
 * annotation limits risk levels to 1 through 5 for static checking, and the USER_PI constants give
 * the values of user_pi.
 */
package com.melritec.market.mvp.model.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FundOrderValidate {

    /**
     * SOURCE retention means the annotation is dropped at compile time; it only lets lint flag int
     * literals outside 1 to 5 and adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            FundRiskLevel.RISK_LEVEL_1,
            FundRiskLevel.RISK_LEVEL_2,
            FundRiskLevel.RISK_LEVEL_3,
            FundRiskLevel.RISK_LEVEL_4,
            FundRiskLevel.RISK_LEVEL_5,
    })
    public @interface FundRiskLevel {

        int RISK_LEVEL_1 = 1;
        int RISK_LEVEL_2 = 2;
        int RISK_LEVEL_3 = 3;
        int RISK_LEVEL_4 = 4;
        int RISK_LEVEL_5 = 5;
    }

    /**
     * 无风险评估
     */
    public static final int USER_PI_NOT_COMMIT = 0;

    /**
     * 风险不匹配
     */
    public static final int USER_PI_NOT_MATCH = 1;

    /**
     * 风险等级符合条件
     */
    public static final int USER_PI_APPROVED = 2;

    /**
     * 授权token
     */
    private String auth_token;

    /**
     * 风险评估页面地址
     */
    private String eval_address;

    /**
     * Annotated so lint checks assignments, but a never-set value reads 0, which is not one of the
     * five levels.
     */
    @FundRiskLevel
    private int fund_risk_level;

    private String msg;

    /**
     * {@link #USER_PI_NOT_COMMIT} , {@link #USER_PI_NOT_MATCH} , {@link #USER_PI_APPROVED}
     */
    private int user_pi;

    /**
     * Reads 0 when unset, before any setter call; user_pi likewise reads 0 when unset, which
     * equals USER_PI_NOT_COMMIT.
     */
    private int user_risk_level;

    public String getAuth_token() {
        return auth_token;
    }

    public String getEval_address() {
        return eval_address;
    }

    @FundRiskLevel
    public int getFund_risk_level() {
        return fund_risk_level;
    }

    public String getMsg() {
        return msg;
    }

    public int getUser_pi() {
        return user_pi;
    }

    @FundRiskLevel
    public int getUser_risk_level() {
        return user_risk_level;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setEval_address(String eval_address) {
        this.eval_address = eval_address;
    }

    public void setFund_risk_level(@FundRiskLevel int fund_risk_level) {
        this.fund_risk_level = fund_risk_level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser_pi(int user_pi) {
        this.user_pi = user_pi;
    }

    public void setUser_risk_level(@FundRiskLevel int user_risk_level) {
        this.user_risk_level = user_risk_level;
    }
}
