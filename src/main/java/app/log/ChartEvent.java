/*
 * Pairs an event name, usually one of the string constants here, with a free-form value; both
 * fields are public and can be changed after construction.
 */
package app.log;

public class ChartEvent {

    /**
     * Names mix space-separated and underscore-separated spellings, so compare against these
     * constants rather than retyping the text.
     */
    public static final String MENU_SWITCH = "menu switch";
    public static final String CYQ_PERCENT_SWITCH = "cyq percent switch";
    public static final String CYQ_INFO = "cyq info";

    public static final String INDICATOR_CLOSE = "indicator close";
    public static final String STATISTIC_CLOSE = "statistic_close";
    public static final String INDICATOR_SHOW_SWITCH = "indicator_show_switch";
    public static final String INDICATOR_TITLE = "indicator_title";
    public static final String INDICATOR_VALUE = "indicator_value";
    public static final String OVERLAY_ITEM = "overlay_item";
    public static final String SHOW_HISTORY_TIMELINE = "show_history_timeline";


    public static final String ERROR_DRAW = "error_draw";
    public static final String TRANSACTION_EVENT = "transaction_event";


    /**
     * Stored as given, with no check; null is accepted.
     */
    public String name;

    public String value;

    public ChartEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
