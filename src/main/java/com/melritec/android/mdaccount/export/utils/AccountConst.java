/*
 * Groups the account module's constants by topic in nested holders. It also builds the per-user
 * cache key for "my tab" data in getCacheMyTabInfoKey, its only method. All values are plain ints
 * and strings, so callers compare them by equality.
 */
package com.melritec.android.mdaccount.export.utils;

import com.melritec.common.global.entity.CapitalAccountItem;

import app.account.AccountStorage;

public class AccountConst {
    public static class ACCOUNT_CACHE_KEY {
        /**
         * This is the base part of every key built by getCacheMyTabInfoKey. Changing it changes
         * all those keys and leaves entries stored under the old ones unreachable.
         */
        public static final String CACHE_MY_TAB_INFO = "cache_my_tab_info";
    }

    public static class Captcha {
        public static final int TYPE_OTHER = 0;
        public static final int TYPE_MOBILE = 1;
        public static final int TYPE_EMAIL = 2;
        public static final int TYPE_NICKNAME = 3;
        public static final int TYPE_UID = 4;
    }

    public static class TOPIC_MEDIA_KIND {
        public static final int NORMAL = 0;
        public static final int ORDER = 1;
        public static final int WEALTH = 2;
    }

    public static class TfaScene {
        public static final int TFA_MOBILE = 1;
        public static final int TFA_EMAIL = 2;
        public static final int TFA_ACCOUNT = 3;
        public static final int TFA_RESET_PWD = 4;
        public static final int TFA_RESET_TRADE = 5;
        public static final int TFA_SET_TRADE = 6;
        public static final int TFA_TRADE_LOGIN = 7;
    }

    public static class VIEW_ORIENTATION {
        public static final int LIST = 0;
        public static final int GRID = 1;
    }

    public interface WatchOptionClear{
        String CLEAR_EVERY_MONDAY = "monday";
        String CLEAR_AFTER_WEEK = "week";
    }

    public static class NOTIFICATION_GROUP_ID {
        /**
         * The ids are listed with gaps and out of numeric order (9, 12, 28, 30, 18, ...), so none
         * can be derived from its position.
         */
        public static final int ACCOUNT = 9;
        public static final int COMMUNITY = 12;
        public static final int COMMUNITY_PICK = 28;
        public static final int DAILY_REPORT = 30;
        public static final int LIVE_MESSAGE = 18;
        public static final int RELATED_INFORMATION = 16;
        public static final int TODAY_HIGHLIGHTS = 17;
    }

    public static class MINE_TRACK_POS {
        /**
         * Ten fixed Chinese text values. Like the other string constants here, their exact
         * characters are the value.
         */
        public static final String MINE_PAGE = "个人主页区";
        public static final String MINE_RIGHT = "权益区";
        public static final String MINE_OPA = "重点活动区";
        public static final String MINE_FIX_FEATURE = "产品功能区";
        public static final String MINE_LONG_TERM_ACTIVITY = "长期活动区";
        public static final String MINE_OTHER_TERM_ACTIVITY = "其他功能区";
        public static final String MINE_SHORT_TERM_ACTIVITY = "短期活动区";
        public static final String MINE_MY_TASK = "我的任务";
        public static final String MINE_INVITATION_EVENT = "邀请活动区";
        public static final String MINE_SERVICE = "专属客户经理区";
    }

    public static class MINE_FEATURE_TYPE {
        public static final int FIXED_GROUP = 1;
        public static final int LONG_TERM_GROUP = 2;
        public static final int SHORT_TERM_GROUP = 3;
        public static final int SETTING_GROUP = 4;
    }

    public static String getCacheMyTabInfoKey(CapitalAccountItem accountInfo) {
        // A null account adds an empty suffix, giving the user-wide key. Otherwise the suffix is
        // the channel and the aaid joined by "_".
        String accountInfoStr = accountInfo == null ? "" : (accountInfo.getAccount_channel() + "_" + accountInfo.getAaid());
        // The parts are joined with no separator. For example, uuid "u1", channel "lb" and aaid
        // "7" give "u1cache_my_tab_infolb_7", and a null account gives "u1cache_my_tab_info".
        return AccountStorage.getUuid() + ACCOUNT_CACHE_KEY.CACHE_MY_TAB_INFO  + accountInfoStr;
    }

    public static class NOTIFICATION_STATUS {
        public static final int PENDING = 1;
        public static final int DONE = 2;
    }

    /**
     * 0:忽略,1:同意
     */
    public static class NOTIFICATION_PROCESS_STATUS {
        public static final int IGNORE = 0;
        public static final int AGREE = 1;
    }
}
