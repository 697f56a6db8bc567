/*
 * Holds one quote announcement and decides whether it should show for a given market, position and
 * counter id. setConditions parses the raw conditions JSON into a Condition. isMatchCondition
 * combines three tests: the condition lists, an optional show_begin/show_end window against server
 * time, and whether the manager's cleared-id collection contains this id.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.quotenotify.QuoteAnnouncementManagerImpl;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.ListUtils;

import java.util.List;

/**
 * Description：行情公告数据类
 */
public class QuoteAnnouncement {

    /**
     * id : static_id
     * description : 你的东西在xx-inressss地方
     * title : 你有一些东西到邮箱
     * button : 赶快去看看
     * show_begin : 0
     * show_end : 1584327219
     * conditions: {
     * "positions": [ "AST"],
     * "markets": [ "HK"].
     * "counter_ids": [
     * ]
     */
    public String id;
    public String description;
    public String title;
    public String link;
    public String button;
    public long show_begin;
    public long show_end;
    public String rich_desc;
    public int priority;//优先级
    public long update_time;//更新时间
    public boolean closable;//是否可关闭

    /**
     * Stays in step with conditions only through setConditions; assigning conditionBean directly
     * leaves the raw string unchanged.
     */
    public Condition conditionBean;
    private String conditions;

    public static class Condition {
        public List<String> positions;
        public List<String> markets;
        public List<String> counter_ids;
    }

    public String getConditions() {
        return conditions;
    }

    /**
     * Stores the raw JSON and parses it at once, so conditionBean reflects the last string set.
     */
    public void setConditions(String conditions) {
        this.conditions = conditions;
        conditionBean = JsonUtils.jsonToObject(conditions, Condition.class);
    }

    public String getLocalTypeId() {
        return id;
    }


    /**
     * True when there is no parsed Condition, or when all three lists are null or empty.
     */
    public boolean isConditionEmpty() {

        if (conditionBean == null) {
            return true;
        }

        return (ListUtils.isEmpty(conditionBean.positions)
                && ListUtils.isEmpty(conditionBean.markets)
                && ListUtils.isEmpty(conditionBean.counter_ids));
    }

    /**
     * With no non-empty list this returns false whatever the window. Example: positions [AST],
     * markets [HK]; position AST with market US passes when isV2 is false, fails when true.
     */
    public boolean isMatchCondition(String market, String position, String counterId, boolean isV2) {

        boolean isMatchCondition = false;

        if (!isConditionEmpty()) {

            // an empty list places no restriction on that dimension
            boolean isMatchPosition = ListUtils.isEmpty(conditionBean.positions)
                    || (!TextUtils.isEmpty(position) && conditionBean.positions.contains(position));

            // Only the v2 path checks markets and counter_ids; otherwise position alone decides.
            if (isV2) {
                boolean isMatchMarket = ListUtils.isEmpty(conditionBean.markets)
                        || (!TextUtils.isEmpty(market) && conditionBean.markets.contains(market));

                boolean isMatchCounterId = ListUtils.isEmpty(conditionBean.counter_ids)
                        || (!TextUtils.isEmpty(counterId) && conditionBean.counter_ids.contains(counterId));

                if (isMatchMarket && isMatchPosition && isMatchCounterId) {
                    isMatchCondition = true;
                }

            } else {
                if (isMatchPosition) {
                    isMatchCondition = true;
                }
            }
        }

        boolean isBetweenBeginAndEnd = true;
        // The window applies only if a bound is nonzero and end is not before begin. Bounds are
        // scaled by 1000 and exclusive: begin 100, end 200 passes only for now strictly between
        // 100000 and 200000.
        if ((show_begin != 0 || show_end != 0) && show_end >= show_begin) {
            long now = AppConfigManager.getInstance().getServerTimeMillis();
            if (now <= show_begin * 1000

                    || now >= show_end * 1000) {
                isBetweenBeginAndEnd = false;
            }
        }

        boolean isNotCleared = !QuoteAnnouncementManagerImpl.getInstance().getClearedIds().contains(id);

        return isMatchCondition && isBetweenBeginAndEnd && isNotCleared;
    }
}
