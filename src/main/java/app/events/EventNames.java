/*
 * Holds string constants, grouped in the nested Codes class, each prefixed with code_.
 */
package app.events;

public final class EventNames {

    public static final class Codes {

        /**
         * Each value here is distinct; two constants sharing a string would be indistinguishable
         * to any code that compares keys with equals.
         */
        public static final String AWAKE_XG_SURFACE_VIEW = "code_awake_xgsurfaceview";

        public static final String CHANGE_BONUS_RECORD_TO_US = "code_change_bonus_record_to_us";
        public static final String CHANGE_CHOOSE_BONUS_TO_US = "code_change_choose_bonus_to_us";
        public static final String CHANGE_DEAL_TYPE = "code_change_deal_type";
        public static final String CHANGE_FORCE_ONLY_RTH = "code_change_force_only_rth";
        public static final String OPTION_CHAIN_CLICK_EVT = "code_option_chain_click_evt";
        public static final String OPTION_CHAIN_DOUBLE_CLICK_EVT = "code_option_chain_double_click_evt";
        public static final String JS_GESTURE_EVT = "code_js_gesture_evt";

    }
}
