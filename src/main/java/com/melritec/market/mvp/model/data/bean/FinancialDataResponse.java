/*
 * Models a nested response as plain mutable beans. The top object holds a counter_id, an int
 * category and a list of ActivityGroup. Each group holds a timestamp, a MineIconExt and a list of
 * Activity, and each Activity carries its own strings plus a list of DataKV entries. Nothing is
 * validated or derived: every setter stores the reference it is given and every getter hands the
 * same reference back, so a caller can change a list it has read in place. Any reference field
 * stays null until it is set.
 */
package com.melritec.market.mvp.model.data.bean;

import java.util.List;

public class FinancialDataResponse {
  /**
   * The getter returns this very list, so adding to or removing from the returned list changes the
   * response itself; it is null when never set.
   */
  private List<ActivityGroup> activity_list;
  /**
   * Primitive, so it reads 0 rather than null when the value was never set.
   */
  private int                 category;
  private String              counter_id;

  public List<ActivityGroup> getActivity_list() {
    return activity_list;
  }

  public int getCategory() {
    return category;
  }

  public String getCounter_id() {
    return counter_id;
  }

  public void setActivity_list(List<ActivityGroup> activity_list) {
    this.activity_list = activity_list;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setCounter_id(String counter_id) {
    this.counter_id = counter_id;
  }

  /**
   * One key/type/value entry of an Activity's data_kv list; value and value_raw are stored side by
   * side, and neither is computed from the other or checked against type.
   */
  public static class DataKV {
    private String key;
    private String type;
    private String value;
    private String value_raw;

    public String getKey() {
      return key;
    }

    public String getType() {
      return type;
    }

    public String getValue() {
      return value;
    }

    public String getValue_raw() {
      return value_raw;
    }

    public void setKey(String key) {
      this.key = key;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public void setValue_raw(String value_raw) {
      this.value_raw = value_raw;
    }
  }

  /**
   * Single activity entry. Apart from star every field is a String, including date and timestamp,
   * so any parsing is left to the reader.
   */
  public static class Activity {
    private String       act_desc;
    private String       act_title;
    private String       act_type;
    private String       action;
    private String       chart_uid;
    private String       currency;
    /**
     * Entries keep the order of the list that was set; null when absent.
     */
    private List<DataKV> data_kv;
    private String       date;
    private String       date_str;
    private String       date_type;
    private String       date_zone;
    private String       icon;
    private String       id;
    private String       region;
    /**
     * The only int field of the class, defaulting to 0 when never set.
     */
    private int          star;
    private String       timestamp;
    private String       url;

    public String getAct_desc() {
      return act_desc;
    }

    public String getAct_title() {
      return act_title;
    }

    public String getAct_type() {
      return act_type;
    }

    public String getAction() {
      return action;
    }

    public String getChart_uid() {
      return chart_uid;
    }

    public String getCurrency() {
      return currency;
    }

    public List<DataKV> getData_kv() {
      return data_kv;
    }

    public String getDate() {
      return date;
    }

    public String getDate_str() {
      return date_str;
    }

    public String getDate_type() {
      return date_type;
    }

    public String getDate_zone() {
      return date_zone;
    }

    public String getIcon() {
      return icon;
    }

    public String getId() {
      return id;
    }

    public String getRegion() {
      return region;
    }

    public int getStar() {
      return star;
    }

    public String getTimestamp() {
      return timestamp;
    }

    public String getUrl() {
      return url;
    }

    public void setAct_desc(String act_desc) {
      this.act_desc = act_desc;
    }

    public void setAct_title(String act_title) {
      this.act_title = act_title;
    }

    public void setAct_type(String act_type) {
      this.act_type = act_type;
    }

    public void setAction(String action) {
      this.action = action;
    }

    public void setChart_uid(String chart_uid) {
      this.chart_uid = chart_uid;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    public void setData_kv(List<DataKV> data_kv) {
      this.data_kv = data_kv;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public void setDate_str(String date_str) {
      this.date_str = date_str;
    }

    public void setDate_type(String date_type) {
      this.date_type = date_type;
    }

    public void setDate_zone(String date_zone) {
      this.date_zone = date_zone;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setRegion(String region) {
      this.region = region;
    }

    public void setStar(int star) {
      this.star = star;
    }

    public void setTimestamp(String timestamp) {
      this.timestamp = timestamp;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    /**
     * Builds a one-line dump of all seventeen fields in declaration order. String fields are
     * quoted, star is not, and a null data_kv prints as null. DataKV does not override toString,
     * so each list element prints as its class name and hash code rather than its contents.
     */
    @Override public String toString() {
      return "Activity{" +
          "act_desc='" + act_desc + '\'' +
          ", act_title='" + act_title + '\'' +
          ", act_type='" + act_type + '\'' +
          ", action='" + action + '\'' +
          ", chart_uid='" + chart_uid + '\'' +
          ", currency='" + currency + '\'' +
          ", data_kv=" + (data_kv != null ? data_kv.toString() : null) +
          ", date='" + date + '\'' +
          ", date_str='" + date_str + '\'' +
          ", date_type='" + date_type + '\'' +
          ", date_zone='" + date_zone + '\'' +
          ", icon='" + icon + '\'' +
          ", id='" + id + '\'' +
          ", region='" + region + '\'' +
          ", star=" + star +
          ", timestamp='" + timestamp + '\'' +
          ", url='" + url + '\'' +
          '}';
    }

  }

  /**
   * Four icon strings in two plain/hover pairs; no getter falls back from a hover value to its
   * plain one, so a null hover stays null.
   */
  public static class MineIconExt {
    private String mini;
    private String mini_hover;
    private String regular;
    private String regular_hover;

    public String getMini() {
      return mini;
    }

    public String getMini_hover() {
      return mini_hover;
    }

    public String getRegular() {
      return regular;
    }

    public String getRegular_hover() {
      return regular_hover;
    }

    public void setMini(String mini) {
      this.mini = mini;
    }

    public void setMini_hover(String mini_hover) {
      this.mini_hover = mini_hover;
    }

    public void setRegular(String regular) {
      this.regular = regular;
    }

    public void setRegular_hover(String regular_hover) {
      this.regular_hover = regular_hover;
    }
  }

  /**
   * Groups activities under one timestamp and one MineIconExt; the group timestamp is separate
   * from each Activity's own timestamp, and nothing keeps them in step.
   */
  public static class ActivityGroup {
    private List<Activity> activities;
    private MineIconExt    mine_icon_ext;
    /**
     * Public, so code can read or overwrite it directly as well as through getTimestamp and
     * setTimestamp.
     */
    public  String         timestamp;

    public List<Activity> getActivities() {
      return activities;
    }

    public MineIconExt getMine_icon_ext() {
      return mine_icon_ext;
    }

    public String getTimestamp() {
      return timestamp;
    }

    public void setActivities(List<Activity> activities) {
      this.activities = activities;
    }

    public void setMine_icon_ext(MineIconExt mine_icon_ext) {
      this.mine_icon_ext = mine_icon_ext;
    }

    public void setTimestamp(String timestamp) {
      this.timestamp = timestamp;
    }
  }
}
