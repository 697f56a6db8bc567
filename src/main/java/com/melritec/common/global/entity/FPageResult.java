/*
 * Carries one page of a paged server response: a generic list of items plus paging values such as
 * limit, next id, totals and has_more. Gson fills the public fields through their @SerializedName
 * keys. fastjson goes through the getters and setters, whose @JSONField alternate names let the
 * same class read responses that put the items under many different keys. Callers read the page,
 * then use hasNextPage or isHas_more to decide whether to request another one.
 */
package com.melritec.common.global.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FPageResult<T> {
    public boolean all_off;
    public String group_id;
    public int limit;
    /**
     * The cursor for the next request; Gson accepts it from either next_id or sequence_id.
     */
    @SerializedName(
            value = "next_id",
            alternate = "sequence_id")
    public long nextId;
    /**
     * Accepts total_count or total in both JSON libraries; the fastjson alternate sits on the
     * field because neither accessor for it declares one.
     */
    @JSONField(
            alternateNames = {"total"}
    )
    @SerializedName(
            value = "total_count",
            alternate = "total"
    )
    public int total_count;
    public int unread_count;
    public int sources;
    public boolean has_more;
    public String report;
    /**
     * Gson maps this list from "list" or any of the alternate keys, so one FPageResult<T> type
     * serves endpoints whose item array has a different name. A key for a new endpoint must be
     * added here for Gson to read it.
     */
    @SerializedName(value = "list", alternate = {"markets", "records", "converts", "orders"
            , "posts", "groups", "stocks", "topics", "categories",
            "product_list", "items", "securities", "klines", "minutes", "hots", "financial",
            "ipos",
            "descriptions", "funds", "channels", "holdings", "indexes", "screeners",
            "industries", "boards",
            "trades", "brokers", "engines", "banners", "supply_chains", "news_list",
            "label_groups", "attachments", "flowminutes", "flowklines", "features",
             "points", "data", "events", "group_list", "topic_list", "courses", "user_list",
            "changes", "guides", "announcements","concept","lists","keys",
            "change_categories", "key", "currencies", "currencys","reports","first_tags","hashtag_list"
            ,"country_name_list", "cards", "clean_jobs","account_risk_infos","mine_menu_list",
            "bid_sizes",
    "grid_order", "institution_list"})
    public List<T> list;


    public String getGroup_id() {
        return group_id;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * fastjson reads the item array through this getter and setter pair. Their alternate names
     * must stay in step with the Gson keys on the field, or one library leaves list null for a key
     * the other accepts.
     */
    @JSONField(alternateNames = {"markets", "records", "converts", "orders", "posts",
            "groups", "stocks", "topics", "categories",
            "product_list", "items", "securities", "klines", "minutes", "hots", "financial",
            "securities",
            "ipos", "categories", "descriptions", "funds", "channels", "holdings", "indexes",
            "screeners", "industries", "boards",
            "trades", "brokers", "categories", "engines", "banners", "supply_chains", "news_list",
            "label_groups", "attachments", "flowminutes", "flowklines", "features", "topics",
            "points", "securities", "data", "product_list", "events", "group_list", "topic_list",
            "courses", "user_list", "changes", "guides", "announcements","concept","lists","keys",
            "change_categories", "key", "currencies", "currencys","list","reports","first_tags",
            "hashtag_list","country_name_list", "cards", "clean_jobs","account_risk_infos","mine_menu_list",
            "bid_sizes",
            "grid_order", "institution_list"})
    public List<T> getList() {
        return list;
    }

    /**
     * Mirrors the Gson alternates on nextId for fastjson, so both libraries accept next_id and
     * sequence_id.
     */
    @JSONField(alternateNames = {"next_id", "sequence_id"})
    public long getNextId() {
        return nextId;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getUnread_count() {
        return unread_count;
    }

    /**
     * A next id of -1 marks the last page. Any other value reports another page, including the
     * default 0 left when the response carries neither key.
     */
    public boolean hasNextPage() {
        return nextId != -1;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Same alternate keys as getList, so fastjson fills list whichever of these keys the response
     * uses.
     */
    @JSONField(alternateNames = {"markets", "records", "converts", "orders", "posts",
            "groups", "stocks", "topics", "categories",
            "product_list", "items", "securities", "klines", "minutes", "hots", "financial",
            "securities",
            "ipos", "categories", "descriptions", "funds", "channels", "holdings", "indexes",
            "screeners", "industries", "boards",
            "trades", "brokers", "categories", "engines", "banners", "supply_chains", "news_list",
            "label_groups", "attachments", "flowminutes", "flowklines", "features", "topics",
            "points", "securities", "data", "product_list", "events", "group_list", "topic_list",
            "courses", "user_list", "changes", "guides", "announcements","concept","lists","keys",
            "change_categories", "key", "currencies", "currencys","list","reports","first_tags",
            "hashtag_list","country_name_list", "cards", "clean_jobs","account_risk_infos","mine_menu_list",
            "bid_sizes",
            "grid_order", "institution_list"})
    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Setter twin of getNextId; fastjson writes the cursor here when it reads sequence_id as well
     * as next_id.
     */
    @JSONField(alternateNames = {"next_id", "sequence_id"})
    public void setNextId(long nextId) {
        this.nextId = nextId;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }


}
