/*
 * Holds the app's shared constants (market, order, session, category and period codes) and small
 * lookups that turn a code into a string resource, a colour or display text. The static block
 * fills VALID_INTERVALS once from KlinePeriod, and isValidInterval and
 * isTimeSharingOrValidInterval read it. WebUrlConfig's addresses are mutable static fields that
 * stay null until their init methods run. Those methods build them from UrlTracker hosts and
 * ConfigManager entries, so the hosts must be known first, and initAccountUrls also reads the
 * stored capital account. The account-name helpers join a CapitalAccountItem's names with
 * locale-dependent parentheses from getLeftParen and getRightParen.
 */
package com.melritec.common.global.constant;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.StringHelper2;
import skin.support.content.res.SkinCompatResources;
import app.account.AccountStorage;
import app.account.AppPreferences;
import appcontext.AppContextHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CommonConst {

    public static String GEO_TEST_HOST = "http://geotest.example/";
    public static final int DEFAULT_TYPE_ONE = 1;
    /** Key of the exchanges that apply to an account level without its own entry. */
    public static final String DEFAULT_EXCHANGES_KEY = "default";

    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * getLeftParen and getRightParen return these full-width parentheses when the locale is not
     * half-width, and the ASCII pair beside them otherwise.
     */
    public static final String LEFT_PAREN_FULL = "（";
    public static final String LEFT_PAREN = "(";
    public static final String RIGHT_PAREN_FULL = "）";
    public static final String RIGHT_PAREN = ")";

    // 有效的分钟级 K 线周期
    private static final Set<Integer> VALID_INTERVALS;
    public static String CODE_FOUR = "4";
    public static String CODE_THREE = "3";
    public static String CODE_TWO = "2";
    public static String CODE_ONE = "1";
    /**
     * This is also the starting value of TARGET_ACCOUNT_CHANNEL below. Both fields are non-final
     * and the value is copied at class initialization, so reassigning one later leaves the other
     * unchanged.
     */
    public static String PSPL_SG_CODE = "pspl_sg";
    /**
     * initAccountUrls compares this, ignoring case, with AccountStorage.getCapitalAccount() to
     * choose the /ac account paths over the default ones.
     */
    public static String LB_CODE = "lb";
    public static String LB_SG_CODE = "lb_sg";
    // the partner tenant channel that CapitalAccountHelper.isTargetChannel tells apart
    public static String TARGET_ACCOUNT_CHANNEL = PSPL_SG_CODE;
    // trading sessions an order type supports (OrderTypeConfig.support_sessions) and an order asks for
    public static final String SESSION_RTH = "RTH";
    public static final String SESSION_ANY = "ANY";
    public static final String SESSION_OVERNIGHT = "OVERNIGHT";
    public static final String SESSION_EXTENDED = "EXTENDED";
    public static final String SESSION_DAY_BUSINESS = "DAY_BUSINESS";
    // an order's trading session (force_only_rth, activate_rth, a grid's rth): 1 regular hours
    // only, 2 with pre and post market, 3 overnight, 4 pre-market
    public static final String LEVEL_ONE = "1";
    public static final String LEVEL_TWO = "2";
    public static final String LEVEL_THREE = "3";
    public static final String LEVEL_FOUR = "4";
    /**
     * These four are named aliases of the LEVEL_ codes and share their strings, so comparing with
     * either name gives the same result, e.g. ALLOW_US_BEFORE_AFTER equals LEVEL_TWO, "2".
     */
    public static final String NOT_ALLOW_US_BEFORE_AFTER = LEVEL_ONE;
    public static final String ALLOW_US_BEFORE_AFTER = LEVEL_TWO;
    public static final String NIGHT_PLATE = LEVEL_THREE;
    public static final String OPTION_ALLOW_BEFORE = LEVEL_FOUR;
    // AccountService.getLevel() of a partner (introducing broker) account: unverified ones see a
    // stock's page instead of trading it (the value is a guess)
    public static final String PARTNER_LEVEL_CODE = "partner";

    static {
        // Collects the thirteen minute and hour periods from one minute to four hours (1, 2, 3, 5,
        // 10, 15, 20, 30, 45, 60, 120, 180, 240). Time-sharing (0), five days (50) and the
        // day-and-longer periods stay out, which is why isTimeSharingOrValidInterval checks 0
        // separately.
        Set<Integer> validIntervalSet = new HashSet<>();
        validIntervalSet.add(KlinePeriod.ONE_MINUTE);
        validIntervalSet.add(KlinePeriod.TWO_MINUTE);
        validIntervalSet.add(KlinePeriod.THREE_MINUTE);
        validIntervalSet.add(KlinePeriod.FIVE_MINUTE);
        validIntervalSet.add(KlinePeriod.TEN_MINUTE);
        validIntervalSet.add(KlinePeriod.FIFTEEN_MINUTE);
        validIntervalSet.add(KlinePeriod.TWENTY_MINUTE);
        validIntervalSet.add(KlinePeriod.THIRTY_MINUTE);
        validIntervalSet.add(KlinePeriod.FORTY_FIVE_MINUTE);
        validIntervalSet.add(KlinePeriod.SIXTY_MINUTE);
        validIntervalSet.add(KlinePeriod.TWO_HOUR);
        validIntervalSet.add(KlinePeriod.THREE_HOUR);
        validIntervalSet.add(KlinePeriod.FOUR_HOUR);

        // The read-only wrapper makes add or remove throw UnsupportedOperationException, and no
        // other reference to the mutable set is kept, so the set is fixed after class
        // initialization.
        VALID_INTERVALS = Collections.unmodifiableSet(validIntervalSet);
    }

    /**
     * The derivative templates (share options 20; warrants 31, bull/bear 32, inline 33, the same
     * groups the stock detail's field help and alerts set apart): they get no topic tab, no trend
     * card and no row in a post's stock list.
     */
    public static boolean isTradable(int tpl) {
        // Matches by exact equality, so 20, 31, 32 and 33 give true and neighbours such as 30 or
        // 34 give false. isSameCategory, by contrast, uses the 31–33 range.
        return tpl == 20 || tpl == 31 || tpl == 32 || tpl == 33;
    }

    /**
     * The IPO subscription templates (11 and 12): listed for subscription, with an offer price
     * range and no last price yet.
     */
    public static boolean isSubscriptionType(int tpl) {
        // Matches exactly. For example, 13 gives false here even though isIpoCategory counts it.
        return tpl == 11 || tpl == 12;
    }

    /**
     * Whether a chart type is an extended-hours (pre/post-market) K-line type, whose trade list
     * has no statistics tab. The tree's chart types (KlinePeriod) hold none: the US extended-hours
     * minute view leaves its list at time-sharing.
     */
    public static boolean isExtendedKlineType(int klineType) {
        return false;
    }

    /**
     * Search category keys. SLUG, WARRANTS and OPTIONS are lowercase words; IPO and FUND are
     * lowercase as well, so all five are compared as written.
     */
    public static class SearchCategory {
        public static final String SLUG = "slug"; //代码
        public static final String WARRANTS = "warrants"; //窝轮
        public static final String OPTIONS = "options"; //期权
        public static final String IPO = "ipo";
        public static final String FUND = "fund";
    }

    public static class IntConstants {
        /**
         * OrderSide codes are zero-based, 0 to 3, while TimeInForce below starts at 1. Keep the
         * two bases apart when turning a list position into a code.
         */
        public interface OrderSide {
            int FIRST = 0;
            int SECOND = 1;
            int THIRD = 2;
            int FOURTH = 3;
        }

        public interface TimeInForce {
            int FIRST = 1;
            int SECOND = 2;
            int THIRD = 3;
        }

    }

    /**
     * Integer form of a boolean. Any value other than 1 or 0 matches neither constant, so a test
     * against TRUE alone treats it as false.
     */
    public static class BooleanFlag {
        public static final int TRUE = 1;
        public static final int FALSE = 0;
    }

    public static class PushType {
        public static final String PUSH = "push";
    }

    public static class PushMessageType {

        public static final String AUDIT_MEMBER_SIGN = "AuditMemberSign";

        public static final String ACTION_AUDIT_SUBJECT = "ActionAuditSubject";

        public static final String CHOICE_ARTICLE = "ChoiceArticle";

        public static final String CREATE_NEWS = "CreateNews";

        public static final String PUSH_COMMENT = "PushComment";

        public static final String AUDIT_NEW_CREATOR = "AuditNewCreator";

        public static final String GRANT_BADGE = "GrantBadge";

        public static final String BAN_PROFILE = "BanProfile";

        public static final String UN_BAN_PROFILE = "UnBanProfile";

        public static final String CREATE_QUESTION = "CreateQuestion";
        public static final String COURSE_REMIND = "CourseRemind";
        public static final String UPDATE_CHAPTER = "UpdateChapter";
        public static final String ORDER_FILL = "OrderFill";
        public static final String SYSTEM_MESSAGE = "SystemMessage";
        public static final String CREATE_TWEET = "CreateTweet";//创建推文消息
        public static final String CREATE_POST = "CreatePost";//创建文章消息
        public static final String CREATE_COMMENT = "CreateComment";//创建评论消息
        public static final String REPLY_COMMENT = "ReplyComment";//回复评论消息
        public static final String LIKE = "Like";
        public static final String BOOKMARK = "Bookmark";
        public static final String FOLLOW = "Follow";
        public static final String QUOTE = "Quote";
        public static final String SHARE_TOPIC = "ShareTopic";
        public static final String BLOCK_TOPIC = "BlockTopic";
        public static final String REPORT_SUBMITTED = "ReportSubmitted";
        public static final String REPORT_FEED_BACK = "ReportFeedBack";
        public static final String MENTION = "Mention";
        public static final String SUBSCRIBE_SHARELIST = "SubscribeSharelist";
        public static final String REMOVE_SHARELIST = "RemoveSharelist";
        public static final String REWARD_TOPIC = "RewardTopic";
        public static final String PAY_TOPIC = "PayTopic";
        public static final String RECHARGE = "Recharge";
        public static final String WITHDRAW = "Withdraw";
        public static final String MENTION_TOPIC = "MentionTopic";
        public static final String MENTION_MEMBER = "MentionMember";
        public static final String CREATE_PROFILE = "CreateProfile";
        public static final String PAY_COURSE = "PayCourse";
        public static final String VOTE_END = "VoteEnd";

    }

    /**
     * A route path with no host or scheme, unlike the WebUrlConfig addresses.
     */
    public static class ShareListRoute {
        public static final String DETAIL = "/page_flutter/share_list/detail";
    }

    /**
     * REDO and UNDO appear with the same strings in both ToolbarAction and EditorFormat, so the
     * string alone cannot tell which group an action came from.
     */
    public static class EditorConstants {

        public static class ToolbarAction {
            // 格式
            public static final String FORMAT = "format";
            // 图片
            public static final String IMAGE = "image";
            // 股票
            public static final String STOCK = "stock";
            // 主题
            public static final String TOPIC = "topic";
            // 提到(@xxx)
            public static final String MENTION = "mention";
            //超链接
            public static final String LINK = "link";
            //重做
            public static final String REDO = "redo";
            ///撤销
            public static final String UNDO = "undo";
            // 设置内容
            public static final String SET_CONTENT = "setContent";
            // 获取内容
            public static final String GET_CONTENT = "getContent";
            //获取焦点
            public static final String FOCUS = "focus";
            //查看下单单据
            public static final String SHOW_ORDER = "show_order";
            //引用常用持仓
            public static final String COMMON_POSITION = "common_position";
        }

        public static class EditorFormat {
            // 格式-一级标题
            public static final String HEADING_1 = "h1";
            // 格式-二级标题
            public static final String HEADING_2 = "h2";
            // 格式-三级标题
            public static final String HEADING_3 = "h3";
            // 格式-四级标题
            public static final String HEADING_4 = "h4";
            // 格式-加重
            public static final String BOLD = "bold";
            // 格式-引用
            public static final String BLOCK_QUOTE = "blockQuote";
            // 格式-有序列表
            public static final String NUMBERED_LIST = "numberedList";
            // 格式-无序列表
            public static final String BULLETED_LIST = "bulletedList";
            // 格式-分别左中右
            public static final String ALIGN_LEFT = "left";
            public static final String ALIGN_RIGHT = "right";
            public static final String ALIGN_CENTER = "center";
            public static final String ALIGN_JUSTIFY = "justify";
            // 格式-加深缩进
            public static final String INDENT = "indent";
            // 格式-减少缩进
            public static final String OUTDENT = "outdent";
            //格式-键盘
            public static final String KEYBOARD = "keyboard";
            //格式-重做
            public static final String REDO = "redo";
            //格式-撤销
            public static final String UNDO = "undo";
            //格式-发布
            public static final String PUBLISH = "publish";
        }
    }

    public static class MarketSession {

        public static final String SEVEN_24_MARKETS = "7_24_markets";
    }

    public static class MarketTabType {
        //信息流
        public static final String FEED = "feed";

        //股票新闻
        public static final String STOCK_NEWS = "stock_news";

        //股票观点
        public static final String STOCK_OPINION = "stock_opinion";

        //股票快讯
        public static final String STOCK_FLASH = "stock_flash";

        //市场/基金
        public static final String MARKET_FUNDS = "market_funds";

        //虚拟资产
        public static final String VIRTUAL_ASSETS = "virtual_assets";
    }

    public static class MarketTipType {
        public static final String MARKET_BMP_TIP = "market_bmp_tip";
    }

    public static class HomeFeedTab {
        public static final String WEALTH = "wealth";
        public static final String FOLLOW = "follow";
    }

    /**
     * Share target labels. Several are Unicode escapes and the others are Latin names.
     * isOverseasSharePlatform matches TWITTER, WHATSAPP, FACEBOOK and INS by their literal
     * strings, ignoring case.
     */
    public static class ShareChannel {
        public static final String WECHAT = "\u5fae\u4fe1";
        public static final String MOMENTS = "\u670b\u53cb\u5708";
        public static final String WEIBO = "\u5fae\u535a";
        public static final String DINGTALK = "\u9489\u9489";
        public static final String SAVE = "\u4fdd\u5b58";
        public static final String SHARE_CARD = "\u5206\u4eab\u5361\u7247";
        public static final String MORE = "\u66f4\u591a";
        public static final String CANCEL = "\u53d6\u6d88";
        public static final String OPEN_IN_BROWSER = "\u6d4f\u89c8\u5668\u6253\u5f00";
        public static final String COPY_LINK = "\u590d\u5236\u94fe\u63a5";
        public static final String QQ = "QQ";
        public static final String TWITTER = "Twitter";
        public static final String FORWARD = "\u8f6c\u53d1";
        public static final String WHATSAPP = "WhatsApp";
        public static final String FACEBOOK = "FaceBook";
        public static final String INS = "Ins";
    }

    /**
     * 1001 to 1004 have the same values as TradeStatus.DELIST, PREPARE, CODE_CHANGE and HK_STOP,
     * so a bare int does not show which set it belongs to.
     */
    public static class StatusCode {
        public static final int CODE_1001 = 1001;
        public static final int CODE_1002 = 1002;
        public static final int CODE_1003 = 1003;
        public static final int CODE_1004 = 1004;
    }

    /**
     * 交易状态
     */
    public static class TradeStatus {
        /**
         * Top-level codes come in bands. -1 and 0 stand apart, the 100s hold the HK_, DARK_ and
         * SG_ codes, the 200s hold US_TRADING, and 1000–1011 follow. Codes above 10000 are
         * sub-states for isSubTradeStatus, and their leading digits repeat a top-level code, e.g.
         * 10601 and 106, or 100201 and 1002.
         */
        public static final int INVALID = -1;
        public static final int NOT_IPO = 0;
        public static final int HK_CLEAN = 101;
        public static final int HK_OPEN_BID = 102;
        public static final int HK_TRADING = 105;
        public static final int HK_NOON_CLOSE = 106;
        public static final int HK_CLOSE_BID = 107;
        public static final int HK_CLOSING = 108;
        public static final int DARK_WAIT = 110;
        public static final int DARK_TRADING = 111;
        public static final int DARK_CLOSING = 112;
        public static final int SG_AFTER_FIX = 120;
        public static final int STATUS_121 = 121;
        public static final int NOT_OPENED = 122;
        public static final int STATUS_201 = 201;
        public static final int US_TRADING = 202;
        public static final int STATUS_203 = 203;
        public static final int STATUS_204 = 204;
        public static final int STATUS_206 = 206;
        public static final int STATUS_207 = 207;
        public static final int STATUS_1000 = 1000;
        public static final int DELIST = 1001;
        public static final int PREPARE = 1002;
        public static final int CODE_CHANGE = 1003;
        public static final int HK_STOP = 1004;
        public static final int WAIT_OPEN = 1005;
        public static final int SUSPEND = 1006;
        public static final int EXPIRED = 1007;
        public static final int STATUS_1008 = 1008;
        public static final int STATUS_1009 = 1009;
        public static final int STOP_TRADE = 1010;
        public static final int WAIT_PREPARE = 1011;
        /**
         * getTradeStatusRes has strings for 10201–10205, 10601–10602, 10701–10705 and 10801. The
         * 1002xx codes and 100401 have no case there and fall to the placeholder.
         */
        public static final int SUB_10201 = 10201;
        public static final int SUB_10202 = 10202;
        public static final int SUB_10203 = 10203;
        public static final int SUB_10204 = 10204;
        public static final int SUB_10205 = 10205;
        public static final int SUB_10601 = 10601;
        public static final int SUB_10602 = 10602;
        public static final int SUB_10701 = 10701;
        public static final int SUB_10702 = 10702;
        public static final int SUB_10703 = 10703;
        public static final int SUB_10704 = 10704;
        public static final int SUB_10705 = 10705;
        public static final int SUB_10801 = 10801;
        public static final int SUB_100201 = 100201;
        public static final int SUB_100202 = 100202;
        public static final int SUB_100203 = 100203;
        public static final int SUB_100401 = 100401;
    }

    /**
     * IPO-认购申请记录筛选
     */
    public static class IPO_RECORD_STATUS {
        // 认购申请记录筛选
        public static final String FILTER_WAIT_PAY = "1";
        public static final String FILTER_PAY_FAIL = "2";
        public static final String FILTER_PAY_SUCCESS = "3";
        public static final String FILTER_WIN = "4";
        public static final String FILTER_LOSE = "5";
        public static final String FILTER_CANCEL = "6";
        public static final String FILTER_STOP = "7";
        // 认购详情-认购申请状态
        public static final String DETAIL_0 = "0";
        /**
         * The DETAIL_ codes reuse the FILTER_ digits for another purpose and add "0".
         * getStatusText reads only the FILTER_ set, so passing a DETAIL_ value gives the filter
         * text for that digit, or an empty string for "0".
         */
        public static final String DETAIL_1 = "1";
        public static final String DETAIL_2 = "2";
        public static final String DETAIL_3 = "3";
        public static final String DETAIL_4 = "4";
        public static final String DETAIL_5 = "5";
        public static final String DETAIL_6 = "6";

        @interface IPORecordFilterStatus {
        }

        /**
         * Compares type with each FILTER_ code in turn, ignoring case, and returns the first
         * matching string. Anything else, such as "0" or "8", gives an empty string. type is the
         * receiver of equalsIgnoreCase, so a null type throws NullPointerException at the first
         * test.
         */
        public static String getStatusText(Context context, String type, String value) {
            if (type.equalsIgnoreCase(FILTER_WAIT_PAY)) {
                return context.getString(R.string.common_ipo_record_status_wait_pay);
            }

            if (type.equalsIgnoreCase(FILTER_PAY_FAIL)) {
                return context.getString(R.string.common_ipo_record_status_pay_fail);
            }

            if (type.equalsIgnoreCase(FILTER_PAY_SUCCESS)) {
                return context.getString(R.string.common_ipo_record_status_pay_success);
            }

            if (type.equalsIgnoreCase(FILTER_WIN)) {
                // Only this branch uses value, as the format argument of the win string. Every
                // other branch ignores it.
                return context.getString(R.string.common_ipo_record_status_win_short, value);
            }

            if (type.equalsIgnoreCase(FILTER_LOSE)) {
                return context.getString(R.string.common_ipo_record_status_lose_short);
            }

            if (type.equalsIgnoreCase(FILTER_CANCEL)) {
                return context.getString(R.string.common_ipo_record_status_cancel);
            }

            if (type.equalsIgnoreCase(FILTER_STOP)) {
                return context.getString(R.string.common_ipo_record_status_stop);
            }

            return "";
        }
    }

    public static class DisplayMode {
        public static final int NONE = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
    }

    /**
     * Zero-based column letters, A = 0 to J = 9. KlinePeriod's isDailyOrFiveDay, isPeriodHidden
     * and isPeriodHiddenAlt compare periods with ColumnIndex.A, which has the same value as
     * KlinePeriod.TIME_SHARING.
     */
    public static class ColumnIndex {
        public static final int A = 0;
        public static final int B = 1;
        public static final int C = 2;
        public static final int D = 3;
        public static final int E = 4;
        public static final int F = 5;
        public static final int G = 6;
        public static final int H = 7;
        public static final int I = 8;
        public static final int J = 9;
    }

    /**
     * Field codes start at 1000 and skip 1010. DEFAULT_FIELD (1001) is what getOptionFieldCode
     * returns for a name it does not know.
     */
    public static class OptionField {
        public static final int DIRECTION = 1000;     // 方向
        public static final int DEFAULT_FIELD = 1001;
        public static final int BID = 1002;     // 买入
        public static final int ASK = 1003;     // 卖出
        public static final int INCREASE_PERCENT = 1004;
        public static final int INCREASE = 1005;
        public static final int AMOUNT = 1006;    //成交额
        public static final int OPEN_INTEREST = 1007;      // 持仓量
        public static final int IMPLIED_VOLATILITY = 1008;      // 隐含波动率
        public static final int PREMIUM = 1009;          // 溢价
        public static final int DELTA = 1011;
        public static final int GAMMA = 1012;
        public static final int VEGA = 1013;
        public static final int THETA = 1014;
        public static final int RHO = 1015;
        public static final int HIGH = 1016;
        public static final int LOW = 1017;
        public static final int OPEN = 1018;
        public static final int BALANCE = 1019;
        public static final int INTRINSIC_VALUE = 1020;
        public static final int TIME_VALUE = 1021;
        public static final int MID_PRICE = 1022;
        public static final int BEP = 1023;
        public static final int BREAKEVEN_POINT = 1024;
        public static final int PROFIT_PROBABILITY = 1025;

        /**
         * Switches on the exact, case-sensitive name. A string switch calls hashCode first, so a
         * null name throws NullPointerException, and an unlisted name such as "Delta" gives
         * DEFAULT_FIELD.
         */
        public static int getOptionFieldCode(String fieldName) {
            switch (fieldName) {
                case "direction":
                    return DIRECTION;
                case "bid":
                    return BID;
                case "ask":
                    return ASK;
                case "increase_percent":
                    return INCREASE_PERCENT;
                case "increase":
                    return INCREASE;
                case "amount":
                    return AMOUNT;
                case "open_interest":
                    return OPEN_INTEREST;
                case "implied_volatility":
                    return IMPLIED_VOLATILITY;
                case "premium":
                    return PREMIUM;
                case "intrinsic_value":
                    return INTRINSIC_VALUE;
                case "time_value":
                    return TIME_VALUE;
                case "balance":
                    return BALANCE;
                case "mid_price":
                    return MID_PRICE;
                case "breakeven_point":
                // Two spellings share each of these codes: "breakeven_point" and "distance_bep"
                // both give BREAKEVEN_POINT, and the two below both give PROFIT_PROBABILITY.
                case "distance_bep":
                    return BREAKEVEN_POINT;
                case "profit_probability":
                case "distance_to_breakeven":
                    return PROFIT_PROBABILITY;
                case "delta":
                    return DELTA;
                case "gamma":
                    return GAMMA;
                case "vega":
                    return VEGA;
                case "theta":
                    return THETA;
                case "rho":
                    return RHO;
                case "high":
                    return HIGH;
                case "low":
                    return LOW;
                case "open":
                    return OPEN;
                case "bep":
                    return BEP;
                default:
                    return DEFAULT_FIELD;
            }
        }
    }

    public static class OPTION_LAYOUT_TYPE {
        public static final int FIRST = 0;
        public static final int SECOND = 1;

        public @interface OptionLayoutType {
        }
    }

    /**
     * CALL and PUT have the same one-letter strings as OPTION_CONTRACT_DIRECTION. ALL has no
     * counterpart there, and getDisplayName would show it as put.
     */
    public static class OptionSide {
        public static final String CALL = "C";
        public static final String PUT = "P";
        public static final String ALL = "ALL";
    }

    public static class BinaryFlag {
        public static final int ZERO = 0;
        public static final int ONE = 1;
    }

    public static class QuarterIndex {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
        public static final int FOURTH = 3;
    }

    public static class SixState {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
        public static final int FOURTH = 3;
        public static final int FIFTH = 4;
        public static final int SIXTH = 5;
    }

    /**
     * ALL is the empty string rather than a digit, so TextUtils.isEmpty is also true for it.
     */
    public static class FilterType {
        public static final String ALL = "";
        public static final String ONE = "1";
        public static final String TWO = "2";
        public static final String THREE = "3";
    }

    /**
     * Three groups share this class: TYPE_ integers from UNSET (-1) to 9, method names as strings,
     * and STATE_ integers 0 to 6. TYPE_n and STATE_n have equal values, so an int alone does not
     * say which group it is from.
     */
    public static class VerificationType {
        public static final int UNSET = -1;
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;
        public static final int TYPE_9 = 9;

        public static final String CA = "ca";
        public static final String CASH = "cash";
        public static final String JUMIO = "jumio";
        public static final String FACEPP = "facepp";
        public static final String MANUAL = "manual";

        public static final int STATE_0 = 0;
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
        public static final int STATE_5 = 5;
        public static final int STATE_6 = 6;
    }

    public static class ProductType {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
    }

    public static class GradeLevel {
        public static final String A = "A";
        public static final String B = "B";
        public static final String C = "C";
        public static final String S = "S";
    }

    /**
     * Order status names with two lookups, getStatusColor and getStatusText. Both run the same
     * chain of case-insensitive comparisons, so an incoming "filledstatus" matches FILLED.
     */
    public static class IB_ORDER_STATUS {
        @interface IBOrderStatus {
        }

        public static final String NOT_REPORTED = "NotReported";
        public static final String REPLACED_NOT_REPORTED = "ReplacedNotReported";
        public static final String PROTECTED_NOT_REPORTED = "ProtectedNotReported";
        public static final String VARIETIES_NOT_REPORTED = "VarietiesNotReported";
        public static final String NOT_ACTIVATE = "NotActivate";
        public static final String WAIT_TO_ACTIVATE = "WaitToActivate";
        public static final String ACTIVATED = "Activated";
        public static final String FILLED = "FilledStatus";
        public static final String WAIT_TO_NEW = "WaitToNew";
        public static final String NEW = "NewStatus";
        public static final String WAIT_TO_REPLACE = "WaitToReplace";
        public static final String PENDING_REPLACE = "PendingReplaceStatus";
        public static final String REPLACED = "ReplacedStatus";
        public static final String PARTIAL_FILLED = "PartialFilledStatus";
        public static final String WAIT_TO_CANCEL = "WaitToCancel";
        public static final String PENDING_CANCEL = "PendingCancelStatus";
        public static final String REJECTED = "RejectedStatus";
        public static final String CANCELED = "CanceledStatus";
        public static final String EXPIRED = "ExpiredStatus";
        public static final String PARTIAL_WITHDRAWAL = "PartialWithdrawal";
        public static final String SUSPENDED = "SuspenedStatus";
        public static final String PENDING_NEW = "PendingNewStatus";
        public static final String APPROVAL_NOT_REPORT = "ApprovalNotReportStatus";

        /**
         * The order_status_color_black resource covers the not-reported, activation and filled
         * states. The yellow resource covers new, replace, partial-fill and cancel-pending states,
         * the red one REJECTED, the grey one CANCELED, EXPIRED and PARTIAL_WITHDRAWAL, and the
         * brand colour SUSPENDED. SkinCompatResources resolves each colour, so it follows the
         * active skin. orderStatus is the argument of equalsIgnoreCase, so null matches nothing
         * and returns 0, an ARGB int that is fully transparent, not a resource.
         */
        public static int getStatusColor(Context context, @IBOrderStatus String orderStatus) {
            if (NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (REPLACED_NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (PROTECTED_NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (VARIETIES_NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (NOT_ACTIVATE.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (WAIT_TO_ACTIVATE.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (ACTIVATED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (FILLED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_black);
            } else if (WAIT_TO_NEW.equalsIgnoreCase(orderStatus) || PENDING_NEW.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (NEW.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (WAIT_TO_REPLACE.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (PENDING_REPLACE.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (REPLACED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (PARTIAL_FILLED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (WAIT_TO_CANCEL.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (PENDING_CANCEL.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_yellow);
            } else if (REJECTED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_red);
            } else if (CANCELED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_grey);
            } else if (EXPIRED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_grey);
            } else if (PARTIAL_WITHDRAWAL.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_grey);
            } else if (SUSPENDED.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.common_color_new_brand);
            }
            return 0;
        }

        /**
         * Reuses the common_order_status_ strings of ORDER_STATUS's two-letter codes. FILLED shows
         * DN's text, NEW OQ's, PENDING_REPLACE PA's, REPLACED AD's, PARTIAL_FILLED PD's,
         * PENDING_CANCEL PW's, REJECTED RJ's, CANCELED WD's, EXPIRED OE's and PARTIAL_WITHDRAWAL
         * WP's. An unknown or null status gives an empty string.
         */
        public static String getStatusText(Context context, @IBOrderStatus String orderStatus) {
            if (NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_submitting);
            } else if (REPLACED_NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_submitting);
            } else if (PROTECTED_NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_submitting);
            } else if (VARIETIES_NOT_REPORTED.equalsIgnoreCase(orderStatus)) {
                // VARIETIES_NOT_REPORTED is the only not-reported state that shows the
                // pending-trigger text. The other not-reported and activation states show the
                // submitting text.
                return context.getString(R.string.common_order_status_pending_trigger);
            } else if (NOT_ACTIVATE.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_submitting);
            } else if (WAIT_TO_ACTIVATE.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_submitting);
            } else if (ACTIVATED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_submitting);
            } else if (FILLED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_DN);
            } else if (WAIT_TO_NEW.equalsIgnoreCase(orderStatus) || PENDING_NEW.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_wait_to_new);
            } else if (NEW.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_OQ);
            } else if (WAIT_TO_REPLACE.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_wait_to_replace);
            } else if (PENDING_REPLACE.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_PA);
            } else if (REPLACED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_AD);
            } else if (PARTIAL_FILLED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_PD);
            } else if (WAIT_TO_CANCEL.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_wait_to_cancel);
            } else if (PENDING_CANCEL.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_PW);
            } else if (REJECTED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_RJ);
            } else if (CANCELED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_WD);
            } else if (EXPIRED.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_OE);
            } else if (PARTIAL_WITHDRAWAL.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_WP);
            } else if (SUSPENDED.equalsIgnoreCase(orderStatus)) {
                // SUSPENDED takes a trade_ string rather than a common_order_status_ one.
                return context.getString(R.string.trade_order_status_paused);
            }
            return "";
        }
    }

    /**
     * Two-letter order status codes. Each code maps to its own order_status_color_ resource and
     * common_order_status_ string in both lookups, and case is ignored, so "pd" and "PD" give the
     * same pair.
     */
    public static class ORDER_STATUS {
        @interface OrderStatus {
        }

        /**
         * Names of asset files for five statuses plus a sleeping one. They are kept as plain
         * strings beside the codes.
         */
        public static final String FILLED_JSON = "order_status_filled.json";
        public static final String CANCELED_JSON = "order_status_canceled.json";
        public static final String REJECTED_JSON = "order_status_rejected.json";
        public static final String PENDING_JSON = "order_status_pending.json";
        public static final String SUSPENED_JSON = "order_status_suspened.json";
        public static final String SLEEPING_JSON = "order_status_sleeping.json";
        public static final String AD = "AD"; //已修改
        public static final String DN = "DN"; //全部成交
        public static final String OQ = "OQ"; //已报入等待成交
        public static final String OR = "OR"; //已触发等待成交
        public static final String PA = "PA"; //已报入修改订单请求等待成交
        public static final String PD = "PD";  //部分成交
        public static final String PW = "PW"; //已报入取消订单请求等待成交
        public static final String RJ = "RJ"; //已拒绝
        public static final String WD = "WD"; //已撤单
        public static final String WP = "WP"; //部份撤单
        public static final String OE = "OE"; //已过期

        /**
         * Returns 0 for an unknown or null code. That is an ARGB int that is fully transparent,
         * not a resource id.
         */
        public static int getStatusColor(Context context, @OrderStatus String orderStatus) {
            if (AD.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_ad);
            } else if (DN.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_dn);
            } else if (OQ.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_oq);
            } else if (OR.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_or);
            } else if (PA.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_pa);
            } else if (PD.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_pd);
            } else if (PW.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_pw);
            } else if (RJ.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_rj);
            } else if (WD.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_wd);
            } else if (WP.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_wp);
            } else if (OE.equalsIgnoreCase(orderStatus)) {
                return SkinCompatResources.getColor(context, R.color.order_status_color_oe);
            }
            return 0;
        }

        /**
         * Same branches as getStatusColor. An unknown or null code gives an empty string.
         */
        public static String getStatusText(Context context, @OrderStatus String orderStatus) {
            if (AD.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_AD);
            } else if (DN.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_DN);
            } else if (OQ.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_OQ);
            } else if (OR.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_OR);
            } else if (PA.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_PA);
            } else if (PD.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_PD);
            } else if (PW.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_PW);
            } else if (RJ.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_RJ);
            } else if (WD.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_WD);
            } else if (WP.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_WP);
            } else if (OE.equalsIgnoreCase(orderStatus)) {
                return context.getString(R.string.common_order_status_OE);
            }
            return "";
        }
    }

    /**
     * Declared out of numeric order (0, 1, 6, 5, 3), and no values 2 or 4 are defined.
     */
    public static class ORDER_VALID {
        public static final int VALID_0 = 0;
        public static final int VALID_1 = 1;
        public static final int VALID_6 = 6;
        public static final int VALID_5 = 5;
        public static final int VALID_3 = 3;

        public @interface OrderValid {
        }
    }

    public static class RiseFallHint {
        public static final int RISE = 1;
        public static final int FALL = 2;

        /**
         * Any identity other than RISE (1) or FALL (2), including 0, gives the placeholder string
         * resource.
         */
        public static int getNameRes(int identity) {
            if (RISE == identity) {
                return R.string.common_rise_to;
            }

            if (FALL == identity) {
                return R.string.common_fall_to;
            }

            return R.string.common_text_placeholder;
        }
    }

    public static class WarehouseRatio {
        public static final int ALL = 1;
        public static final int HALF = 2;
        public static final int ONE_THIRD = 3;
        public static final int ONE_QUARTER = 4;

        /**
         * Turns code n into the fraction 1/n for n from 1 to 4, e.g. ONE_THIRD (3) gives 1/3f ≈
         * 0.333. Any other code, including 0 or 5, gives 1.0, the whole amount, so the method
         * never divides by an unexpected value.
         */
        public static float getRatio(int notify) {
            if (ALL == notify) {
                return 1.0f;
            }

            if (HALF == notify) {
                return 1 / 2f;
            }

            if (ONE_THIRD == notify) {
                return 1 / 3f;
            }

            if (ONE_QUARTER == notify) {
                return 1 / 4f;
            }

            return 1.0f;
        }

        /**
         * Uses the same four codes as getRatio. An unknown code gives the placeholder label here,
         * while getRatio gives 1.0 for it.
         */
        public static int getNameRes(int notify) {
            if (ALL == notify) {
                return R.string.all_warehose;
            }

            if (HALF == notify) {
                return R.string.half_warehose;
            }

            if (ONE_THIRD == notify) {
                return R.string.one_third_warehose;
            }

            if (ONE_QUARTER == notify) {
                return R.string.one_quarter_warehose;
            }

            return R.string.common_text_placeholder;
        }
    }

    /**
     * BOTH is 3, the sum of PROFIT (1) and LOSS (2). The methods compare whole values only, so 3
     * never matches PROFIT or LOSS on its own.
     */
    public static class ProfitLossType {
        public static final int BOTH = 3;
        public static final int PROFIT = 1;
        public static final int LOSS = 2;
        public static final int NONE = 0;

        /**
         * Differs from getNameRes only in the fallback. NONE (0) and unknown values give
         * common_please_check here but common_none there.
         */
        public static int getSelectNameRes(int notify) {
            if (BOTH == notify) {
                return R.string.trade_addition_loss_both;
            }

            if (PROFIT == notify) {
                return R.string.trade_addition_profit;
            }


            if (LOSS == notify) {
                return R.string.trade_addition_loss;
            }

            return R.string.common_please_check;
        }

        public static int getNameRes(int notify) {
            if (BOTH == notify) {
                return R.string.trade_addition_loss_both;
            }

            if (PROFIT == notify) {
                return R.string.trade_addition_profit;
            }


            if (LOSS == notify) {
                return R.string.trade_addition_loss;
            }

            return R.string.common_none;
        }
    }

    public static class MarketDealType {
        public static final int NONE = 0;
        public static final int ASSIGN_PRICE = 1;
        public static final int LAST_DONE = 2;
        public static final int BUY_ONE = 3;
        public static final int SELL_ONE = 4;
        public static final int MID_PRICE = 5;


        /**
         * Compares the literal numbers 1 to 5, which equal ASSIGN_PRICE to MID_PRICE. NONE (0) and
         * any other value give the placeholder.
         */
        public static int getNameRes(int notify) {
            if (1 == notify) {
                return R.string.market_deal_assign_price;
            }

            if (2 == notify) {
                return R.string.market_deal_last_done;
            }

            if (3 == notify) {
                return R.string.market_deal_buy_one_simle;
            }

            if (4 == notify) {
                return R.string.market_deal_sell_one_simple;
            }

            if (5 == notify) {
                return R.string.trade_mid_price;
            }

            return R.string.common_text_placeholder;
        }
    }


    public static class OrderType {
        //Limit
        public static final String LO = "LO";

        //Market Order
        public static final String MO = "MO";

        //Special Limit Order
        public static final String SLO = "SLO";

        //Limit If Touched
        public static final String LIT = "LIT";

        //Market If Touched
        public static final String MIT = "MIT";

        //Market At Open
        public static final String MOO = "MOO";

        //Market At Close
        public static final String MOC = "MOC";

        //Trailing Stop Loss - price
        public static final String TSLPAMT = "TSLPAMT";

        //Enhance Limit Order
        public static final String ELO = "ELO";

        public static final String ALO = "ALO";

        public static final String AO = "AO";

        //Trailing stop loss
        public static final String TSL = "TSL";

        //Trailing stop order
        public static final String TS = "TS";

        //OddLot
        public static final String ODD = "ODD";

        //Good till date/time
        public static final String GT = "GT";

        //Special Limit Order
        public static final String SPECIAL_LO = "SpecialLO";

        /**
         * Only LIT and TSLPAMT (case ignored) have their own strings. Every other type, LO and MO
         * included, and null give the placeholder.
         */
        public static int getNameRes(String type) {
            if (LIT.equalsIgnoreCase(type)) {
                return R.string.common_fixed_point_trigger;
            }

            if (TSLPAMT.equalsIgnoreCase(type)) {
                return R.string.common_order_tslpamt;
            }

            return R.string.common_text_placeholder;
        }
    }

    public static class QuoteSource {
        public static final String DELAY = "Delay"; //延迟行情
        public static final String NLS = "NLS";
        public static final String NBBO = "NBBO";
        public static final String UTP = "UTP";
        public static final String BMP = "BMP";
        public static final String LV2 = "LV2"; //level2
        public static final String LV1 = "LV1"; //level1
    }

    /**
     * OK is 0 and INVALID is -1. Only NOT_FOUND has a standard HTTP status value, so these codes
     * cannot all be compared with a raw HTTP status.
     */
    public static class HttpCode {
        public static final int NOT_FOUND = 404;
        public static final int INVALID = -1;
        public static final int OK = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    }

    public static class OPTION_CONTRACT_DIRECTION {
        public @interface OptionContractDirection {
        }

        public static final String PUT = "P"; //看空 Short
        public static final String CALL = "C"; //看多 Long

        /**
         * Only CALL, ignoring case, gives the call text. Anything else, including null, empty or
         * an unknown letter, gives the put text. The string comes from AppContextHolder's Context.
         */
        public static String getDisplayName(String direction) {
            if (CALL.equalsIgnoreCase(direction)) {
                return AppContextHolder.getContext().getString(R.string.common_call);
            } else {
                return AppContextHolder.getContext().getString(R.string.common_put);
            }
        }

        /**
         * Same rule as getDisplayName, with fixed English words that do not change with the
         * locale. These match OptionType.CALL and OptionType.PUT.
         */
        public static String getEnglishName(String direction) {
            if (CALL.equalsIgnoreCase(direction)) {
                return "Call";
            } else {
                return "Put";
            }
        }
    }

    public static class FUND_DEAL_TYPE {

        public static final String BUY = "1";
        public static final String SELL = "2";

        /**
         * BUY and SELL are the receivers of equals, so a null dealType gives the placeholder
         * without throwing.
         */
        public static int getNameRes(@FundDealType String dealType) {
            if (BUY.equals(dealType)) {
                return R.string.common_subscribe_buy;
            }
            if (SELL.equals(dealType)) {
                return R.string.common_sell;
            }
            return R.string.common_text_placeholder;
        }

        public @interface FundDealType {
        }
    }

    /**
     * The action codes are 0, 1, 2 and 5. No 3 or 4 is defined, and getNameRes and getDemoNameRes
     * give the placeholder for them.
     */
    public static class ORDER_ACTION {
        public static final int ALL = 0;
        public static final int BUY = 1;
        public static final int SELL = 2;
        public static final int SHORT_SELL = 5;

        /**
         * Same branches as getNameRes, but buy, sell and short sell use the common_demo_ strings.
         * ALL keeps common_all in both methods.
         */
        public static int getDemoNameRes(@OrderAction int dealType) {
            if (dealType == BUY) {
                return R.string.common_demo_buy;
            } else if (dealType == SELL) {
                return R.string.common_demo_sell;
            } else if (dealType == SHORT_SELL) {
                return R.string.common_demo_short_sell;
            } else if (dealType == ALL) {
                return R.string.common_all;
            } else {
                return R.string.common_text_placeholder;
            }
        }

        /**
         * Looks up the account service through RouterTable on every call. BUY gets its buy colour,
         * and every other code, including ALL and SHORT_SELL, gets the sell colour.
         */
        public static int getColor(@OrderAction int dealType) {
            AccountService service = RouterTable.INSTANCE.openAccountService().getService();
            if (dealType == BUY) {
                return service.getBuyColor();
            }
            return service.getSellColor();
        }

        /**
         * Any code outside 0, 1, 2 and 5 gives the placeholder, e.g. 3 or 4.
         */
        public static int getNameRes(@Nullable @OrderAction int dealType) {
            if (dealType == BUY) {
                return R.string.common_buy;
            } else if (dealType == SELL) {
                return R.string.common_sell;
            } else if (dealType == SHORT_SELL) {
                return R.string.common_short_sell;
            } else if (dealType == ALL) {
                return R.string.common_all;
            } else {
                return R.string.common_text_placeholder;
            }
        }

        public @interface OrderAction {
        }
    }

    public static class ChannelName {
        public static String STOCK_DETAIL = "stock_detail";
        public static String OPTION_LIST = "option_list";
        public static String LIVE_TRADING = "live_trading";
        public static String INTRADAY = "intraday";
        public static String CLOSE = "close";
        public static String DEAL = "deal";
        public static String OPPORTUNITY = "opportunity";
        public static String OPTION_GUIDE = "option_guide";
    }

    public static class PageType {
        public static final int PAGE_0 = 0;
        public static final int PAGE_4 = 4;
        public static final int PAGE_13 = 13;
    }

    public static class CONDITION_ORDER_STATUS {
        public static final int UNTRIGGERED = 1;
        public static final int EXPIRED = 2;
        public static final int TRIGGERED = 4;
        public static final int TRIGGERED_OTHER = 6;

        /**
         * TRIGGERED (4) and TRIGGERED_OTHER (6) share the triggered text. 3, 5 and any other value
         * give the placeholder.
         */
        public static int getStatusRes(@ConditionOrderStatus int orderStatus) {
            if (orderStatus == UNTRIGGERED) {
                return R.string.common_condition_list_status_untriggered;
            } else if (orderStatus == EXPIRED) {
                return R.string.common_condition_list_status_expired;
            } else if (orderStatus == TRIGGERED || orderStatus == TRIGGERED_OTHER) {
                return R.string.common_condition_list_status_triggered;
            } else {
                return R.string.common_text_placeholder;
            }
        }

        public @interface ConditionOrderStatus {
        }
    }

    public static class RequestType {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
    }

    public static class ActionType {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_4 = 4;
        public static final int TYPE_3 = 3;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;

        public interface ActionSubType {
            int EXPAND = 1;    // 展开
            int COLLAPSE = 2;        // 收起
        }
    }

    /**
     * 生物识别认证，用于不同场景
     */
    public static class AuthScene {
        // 修改登录密码
        public static final String CHANGE_PASSWORD = "change_password";
        // 交易
        public static final String TRADE = "trade";
        // 生物识别设置页面
        public static final String BIOMETRICS = "biometrics";
    }

    /**
     * CHANGE_PASSWORD has the same string as AuthScene.CHANGE_PASSWORD, so a scene string alone
     * does not show which of the two classes it came from.
     */
    public static class PasswordScene {
        // 修改登录密码
        public static final String CHANGE_PASSWORD = "change_password";
        // 设置交易密码
        public static final String SET_TRADE_PASSWORD = "set_trade_password";
    }

    /**
     * long/short side
     */
    public static class PositionSide {
        public static final String LONG = "LONG";
        public static final String SHORT = "SHORT";
    }

    /**
     * These are the same two sides as PositionSide in title case. The strings differ, so an exact
     * comparison across the classes fails, e.g. "LONG" against "Long".
     */
    public static class PositionName {
        public static final String LONG = "Long";
        public static final String SHORT = "Short";
    }

    /**
     * The tab indices put WITHDRAW at 0 and DEPOSIT at 1, the reverse of the order they are
     * declared in.
     */
    public static class WalletTab {
        public static final int DEPOSIT_TAB = 1;
        public static final int WITHDRAW_TAB = 0;

        public static final String DEPOSIT = "deposit";
        public static final String WITHDRAW = "withdraw";
        public static final String CARDS = "cards";
    }

    /**
     * 期权分类标签
     */
    public static class OptionType {
        /**
         * Title-case labels. CALL and PUT here are "Call" and "Put", the same as getEnglishName's
         * output, not OPTION_CONTRACT_DIRECTION's one-letter codes.
         */
        public static final String CALL = "Call";
        public static final String PUT = "Put";
        public static final String BULL = "Bull";
        public static final String BEAR = "Bear";
        public static final String INLINE = "Inline";
    }

    /**
     * Deprecated. getProfileType returns the PROFILE_TYPE_NEW strings, not these.
     */
    @Deprecated
    public static class PROFILE_TYPE {
        public static final String UNKNOWN = "unknown";
        public static final String IPO = "ipo";
        public static final String IPO_PRE = "ipo_pre";
        public static final String IPO_MART = "ipo_mart";
        public static final String IPOUS = "ipous";
        public static final String DLC = "dlc";
        public static final String ETF = "etf";
        public static final String INDEX = "ix";
        public static final String STOCK = "st";
        public static final String BK_CP = "bk_cp";
        public static final String BK_LB = "bk_lb";
        public static final String BK_LITE = "bk_lite";
        public static final String ST_LITE = "st_lite";

        public @interface ProfileType {
        }

    }

    /**
     * 新版 profile_type
     * st:正股
     * etf:ETF
     * dlc:Derivative Warrant
     * ix:指数
     * bk_lb:行业
     * bk_cp:概念
     * ipo_pre_book
     * ipo_subscription
     * ipo_mart
     * ipo_first_day
     * custom_unlisted
     * no_quote_market
     * share_option
     * warrants：窝轮
     * va_hk
     * unknown
     */
    public static class PROFILE_TYPE_NEW {
        public static final String UNKNOWN = "unknown";
        public static final String STOCK = "st";
        public static final String ETF = "etf";
        public static final String DLC = "dlc";
        public static final String INDEX = "ix";
        public static final String BK_LB = "bk_lb";
        public static final String BK_CP = "bk_cp";
        public static final String IPO_PRE_BOOK = "ipo_pre_book";
        public static final String IPO_SUBSCRIPTION = "ipo_subscription";
        public static final String IPO_MART = "ipo_mart";
        public static final String IPO_FIRST_DAY = "ipo_first_day";
        public static final String CUSTOM_UNLISTED = "custom_unlisted";
        public static final String NO_QUOTE_MARKET = "no_quote_market";
        public static final String SHARE_OPTION = "share_option";
        public static final String WARRANTS = "warrants";
        public static final String VA_HK = "va_hk";

        public @interface ProfileType {
        }

    }

    public static class SecurityType {
        public static final String ST = "ST";
        public static final String IX = "IX";
        public static final String BK = "BK";//行业
        public static final String ETF = "ETF";
        public static final String RIGHT = "RIGHT";
        public static final String WT = "WT";
        public static final String LB = "LB";
        public static final String OP = "OP";
        public static final String WT_ALT = "WT";
        public static final String TN = "TN";
        public static final String VA = "VA";
    }

    public static class ViewMode {
        public static final String LITE = "LITE";
        public static final String OVERVIEW = "OVERVIEW";
    }

    /**
     * Three-letter ISO 4217 currency codes.
     */
    public static class CurrencyCode {
        public static final String HKD = "HKD";
        public static final String USD = "USD";
        public static final String SGD = "SGD";
        public static final String JPY = "JPY";
        public static final String GBP = "GBP";
        public static final String EUR = "EUR";
        public static final String AUD = "AUD";
        public static final String CNY = "CNY";
    }

    public static class RegionCode {
        public static final String NA = "NA";
        public static final String US = "US";
        public static final String HK = "HK";
        public static final String SG = "SG";
        public static final String CN = "CN";
        public static final String SZ = "SZ";
        public static final String SH = "SH";
        public static final String UK = "UK";
        public static final String JP = "JP";
        public static final String DE = "DE";
        public static final String AU = "AU";
        public static final String HKCN = "HKCN";
        public static final String OSL = "OSL";
        public static final String HAS = "HAS";
        public static final String VAHK = "VAHK"; //HK虚拟资产
        public static final String ID = "ID";
        public static final String TH = "TH";
        public static final String KR = "KR";
        public static final String MY = "MY";

    }

    /**
     * ISO 3166 two-letter country codes plus DEFAULT. Britain is GB here but UK in RegionCode, so
     * the two classes cannot be compared directly for it.
     */
    public static class CountryCode {
        public static final String DE = "DE";
        public static final String NL = "NL";
        public static final String GB = "GB";
        public static final String KH = "KH";
        public static final String DEFAULT = "DEFAULT";
        public static final String HK = "HK";
        public static final String CN = "CN";
        public static final String MY = "MY";
        public static final String SG = "SG";
        public static final String NZ = "NZ";
        public static final String MO = "MO";
        public static final String JP = "JP";
        public static final String MM = "MM";
        public static final String TW = "TW";
        public static final String US = "US";
        public static final String ID = "ID";
        public static final String AU = "AU";
        public static final String TH = "TH";
        public static final String RU = "RU";
        public static final String PH = "PH";
        public static final String FR = "FR";
        public static final String KR = "KR";
        public static final String IT = "IT";
        public static final String IN = "IN";
        public static final String LA = "LA";
        public static final String ES = "ES";
        public static final String AE = "AE";
        public static final String IE = "IE";
        public static final String SE = "SE";
        public static final String NG = "NG";
        public static final String VN = "VN";
    }

    public static class OptionCode {
        public static final String USOP = "USOP";
        public static final String USOQ = "USOQ";
        public static final String USOPE = "USOPE";
        public static final String USOQE = "USOQE";
    }

    public static class SortType {
        public static final int SORT_1 = 1;
        public static final int SORT_2 = 2;
        public static final int SORT_3 = 3;
        public static final int SORT_4 = 4;
    }

    /**
     * Page addresses kept as mutable static strings. Most are null until the init method that sets
     * them runs. Each init reads the UrlTracker hosts, language path or config at that moment, so
     * a field keeps the address from its last init until that init runs again.
     */
    public static class WebUrlConfig {
        /**
         * Set by initHelpUrls. The support-manager, help center and login agreement addresses are
         * all built on it.
         */
        public static String helpWebHost;
        public static String HELP_CENTER_URL;
        public static String HELP_CENTER_URL_FIRST_LOGIN;
        /**
         * Set by initWebHost, a copy of UrlTracker.getWebHost() taken when that method runs.
         */
        public static String webHostUrl;
        public static String supportManagerUrl;
        public static String activityCenterUrl;
        public static String loginUserAgreementUrl;
        public static String loginPrivacyPolicyUrl;
        public static String loginSdkUrl;
        public static String childPrivacyUrl;
        public static String privacyPolicySummaryUrl;
        public static String equipmentLimitUrl;
        public static String leoUrl;
        public static String appVersionUrl;
        // 风险评估 open
        public static String riskAssessOpenUrl;
        public static String riskAssessRiskUrl;
        // 风险评估 test
        public static String riskAssessTestUrl;
        public static String marginInfoUrl;
        public static String OPTION_OPPORTUNITY_SAMPLE;
        public static String financeCalendarUrl;
        public static String KEY_FINANCIAL_URL;
        public static String mallUsUrl;
        public static String openIbAccountUrl;
        public static String commissionCardUrl;
        public static String stockCardUrl;
        public static String platformFeeCardUrl;
        public static String industrialChainsUrl;
        public static String conceptChainsUrl;
        public static String otcAgreementUrl;
        public static String reservedUrl;
        public static String twoFactorUrl;

        /**
         * piUrl through ipoRecordsSubscriptionDetailUrl, prospectusUrl and riskAssessUrl are set
         * in initWebUrls. The deposit, EDDA, bank-certify and questionnaire addresses below are
         * set in initAppHostUrls.
         */
        public static String piUrl;
        public static String fundsDetailAltUrl;
        public static String aipNewUrlAlt;
        public static String aipNewEditUrl;
        public static String fundCompanyUrl;
        public static String fundCompanyDetailUrl;
        public static String ipoDetailUrl;
        public static String ipoHomeUrl;
        public static String ipoRecordsUrl;
        public static String ipoRecordsSubscriptionDetailUrl;
        public static String prospectusUrl;
        public static String riskAssessUrl;
        public static String depositGuideStaticUrl;
        public static String openEddaUrl;
        public static String bankCertifyUrl;
        public static String withdrawalQuestionnaireUrl;
        public static String myBerryUrl;
        public static String transferOutUrl;
        public static String collectionsUrl;
        // 学院（课程购买）
        public static String COLLEGE_URL;
        public static String DAILY_REPORT;
        public static String bankCardUrl;
        public static String aggregationChartUrl;
        /** The order book's depth-source explanation page. */
        public static String DEPTH_SOURCE_URL;
        /** The stock page's placement-shares card (an HK new listing's placing details). */
        public static String PLACEMENT_SHARES_URL;
        public static String privateFundListUrl;
        public static String orgListUrl;
        public static String mutualTransferFundsUrl;
        public static String mutualTransferStockUrl;

        public static String loadingUrl;
        // 开户初始化
        public static String openAccountUrl;
        // 开户
        public static String openAccountPath = "/open-account";
        // 开户基础路径
        public static String openAccountBaseUrl;
        // 入金首页
        public static String depositUrl;
        // 转账首页
        public static String transferUrl;
        public static String myInterestsUrl;
        public static String rechargeGuideUrl;
        public static String transferGuideUrl;
        public static String embedBannerUrl;
        /** A live speaker's page, followed by "/" and the speaker's id. */
        public static String SPEAKER_URL;
        public static String depositGuideUrl;
        public static String accountConfirmUrl;
        /**
         * initAppHostUrls reads this path to build accountConfirmUrl, so any change must come
         * before that call.
         */
        public static String accountConfirmPath = "/m/accountConfirm";
        public static String inviteFriendUrl;
        public static String rewardCentersUrl;
        // 积分商城页
        public static String pointsMallUrl;
        // 任务中心
        public static String taskCenterUrl;
        public static String feeUrl;
        public static String myMarketUrl;
        public static String couponMineUrl;
        public static String couponTradesUrl;
        public static String sipUrl;
        public static String sipCkaUrl;
        public static String sipCarUrl;
        public static String certificationUrl;
        public static String certificationResultUrl;

        public static String selfBuildTokenOpenUrl;
        public static String selfBuildTokenCloseUrl;
        public static String selfBuildTokenResetPasswordUrl;
        public static String selfBuildTokenChangePasswordUrl;
        public static String withdrawRecordUrl;
        public static String tradePwdRedirectUrl;
        // 交易下单页（应用内路由到原生下单）
        public static String tradePageUrl;
        public static String fundsDetailUrl;
        public static String fundsPositionUrl;
        public static String fundsRuleUrl;
        public static String profitLossUrl;
        public static String profitLossStocksUrl;
        public static String profitLossCryptoUrl;
        public static String profitLossStockRecordUrl;
        public static String profitLossCryptoRecordUrl;
        public static String profitLossFundsUrl;
        public static String fundsEtfUrl;
        public static String hotChannelsUrl;
        public static String topicsUrl;
        public static String hotTopicsUrl;
        public static String newsEventsUrl;
        public static String conceptChannelsUrl;
        public static String topicsPathFormat;
        public static String ipoCalendarUrl;
        public static String ipoSubscriptionUrl;
        public static String editorUrl;
        public static String editorVoteUrl;

        public static String signUpEmailUrl;
        // 绑定邮箱验证
        public static String bindEmailVerifyUrl;
        // 绑定邮箱
        public static String bindEmailNewUrl;
        // 修改绑定邮箱
        public static String bindEmailModifyUrl;
        public static String forgetPasswordEmailUrl;
        public static String personalStockRemindUrl;
        public static String overallStockRemindUrl;
        public static String globalStockRemindUrl;
        public static String daytradeResultUrl;
        public static String stockRemarksUrl;
        // 绑定手机号
        public static String bindMobileNewUrl;
        // 修改绑定手机号
        public static String bindMobileModifyUrl;
        public static String humanWikiUrl;
        public static String liveSnakeUrl;
        public static String topicSnakeUrl;
        public static String checkNetworkUrl;
        public static String chanceSampleUrl;

        /**
         * Tokens that replacePlaceholders swaps in page text. The app and activity host tokens
         * take bare host names, {language} takes the language code, and {location} takes the
         * default capital account's location.
         */
        private static final String WEB_APP_HOST_PLACEHOLDER = "{web_app_host}";

        private static final String WEB_ACTIVITY_HOST_PLACEHOLDER = "{web_activity_host}";

        private static final String LANGUAGE_PLACEHOLDER = "{language}";
        private static final String LOCATION_PLACEHOLDER = "{location}";

        /**
         * An empty or null url gives an empty string. A url not starting with "http" is treated as
         * a path and put after host, e.g. "/agreement" becomes the help host plus "/agreement".
         * The test is case-sensitive and also passes "https". UrlUtils then appends params.
         */
        private static String resolveUrl(String url, String host, Map<String, String> params) {
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            if (!url.startsWith("http")) {
                url = host + url;
            }
            url = UrlUtils.appendParams(url, params);
            return url;
        }

        /**
         * 初始化账户相关地址
         */
        public static void initAccountUrls() {
            String depositPath;
            String depositGuidePath;
            // For the LB capital account (case ignored), the /ac paths have no language prefix.
            // Any other account, including none, uses the default opening path and deposit paths
            // under UrlTracker.getLanguagePath().
            if (LB_CODE.equalsIgnoreCase(AccountStorage.getCapitalAccount())) {
                openAccountPath = "/ac/oa";
                depositPath = "/ac/deposit/guide";
                depositGuidePath = "/ac/deposit/guideMain";
            } else {
                // Resetting the path here means switching away from the LB account restores the
                // default instead of keeping "/ac/oa".
                openAccountPath = "/open-account";
                depositPath = UrlTracker.getLanguagePath() + "/deposit";
                depositGuidePath = UrlTracker.getLanguagePath() + "/deposit/guide";

            }
            // The three addresses are joined to the app host read now. ADD_ACCOUNT_PAGE and
            // OPEN_OTHER_ACCOUNT_URL are then copied from the new openAccountUrl, so they follow
            // this call's choice.
            openAccountUrl = UrlTracker.getAppHost() + openAccountPath;
            depositUrl = UrlTracker.getAppHost() + depositPath;
            depositGuideUrl = UrlTracker.getAppHost() + depositGuidePath;
            // Adding another account, or one with another broker, opens the account opening page.
            ADD_ACCOUNT_PAGE = openAccountUrl;
            OPEN_OTHER_ACCOUNT_URL = openAccountUrl;


        }

        /**
         * 手机账户
         */
        public static String accountUrl() {
            return accountUrl(false);
        }

        /**
         * 手机账户
         */
        public static String accountUrl(boolean isLoginFirst) {
            // Asks the account service, through RouterTable, whether the mobile number is unbound
            // and whether this is the first login.
            boolean isLace = RouterTable.INSTANCE.openAccountService().getService().isMobileUnbound();
            boolean onePYes = RouterTable.INSTANCE.openAccountService().getService().isFirstLogin();
            // The skip and first-login flags are added only when the caller asks and both service
            // answers are true. Every other case gets the plain bind-mobile page that
            // initAppHostUrls set.
            if (isLoginFirst && isLace && onePYes) {
                return bindMobileNewUrl + "?can_skip=true&first_login_bind=true";
            }
            return bindMobileNewUrl;
        }

        /** The wealth tab's "add account" page, set with the other account addresses. */
        public static String ADD_ACCOUNT_PAGE;
        /** The page for opening an account with another broker, set with the other account addresses. */
        public static String OPEN_OTHER_ACCOUNT_URL;

        /** The fund deposit page (config "fund_deposit"); empty when the tenant has none. */
        public static String fundDepositUrl() {
            // This getter and the ones below read ConfigManager on each call, so a config refresh
            // takes effect without running an init method.
            return ConfigManager.getInstance().getFullUrl("fund_deposit");
        }

        /** The unit-trust holdings' investment analysis page (config "fund_analysis"). */
        public static String fundAnalysisUrl() {
            return ConfigManager.getInstance().getFullUrl("fund_analysis");
        }

        /** The page that repays a currency's debt from the account (config "repay"). */
        public static String repayUrl() {
            return ConfigManager.getInstance().getFullUrl("repay");
        }

        /** The page where a bank card's funds are witnessed (config "bank_card_witness"). */
        public static String witnessUrl() {
            return ConfigManager.getInstance().getFullUrl("bank_card_witness");
        }

        /** The unit trusts' automatic investment plan page (config "fund_auto_invest"). */
        public static String fundAutoInvestUrl() {
            return ConfigManager.getInstance().getFullUrl("fund_auto_invest");
        }

        /** The page the account-opening screen's deposit button opens (config "deposit_button"). */
        public static String depositButtonUrl() {
            return ConfigManager.getInstance().getFullUrl("deposit_button");
        }

        public static String getDepositCurrencyGuideUrl() {
            return ConfigManager.getInstance().getFullUrl("deposit_currency_guide");
        }

        public static String getDepositCurrencyUrl() {
            return ConfigManager.getInstance().getFullUrl("deposit_currency");
        }

        /**
         * 开户连接
         */
        public static String getOpenAccountUrl() {
            return getOpenAccountUrl(false);
        }

        /**
         * Returns the config's "open_account" address. An empty one comes back unchanged.
         */
        public static String getOpenAccountUrl(boolean forceNorm) {
            String originUrl = ConfigManager.getInstance().getFullUrl("open_account");
            if (TextUtils.isEmpty(originUrl)) {
                return originUrl;
            }
            if (forceNorm) {
                // With forceNorm the address is blanked when NetworkStateManager judges the
                // network mainland and the "disable_open_account_cn" feature is on. This branch
                // can only remove an address, never supply one.
                if (NetworkStateManager.getInstance().isMainland() && ConfigManager.getInstance().isFeatureEnabled("disable_open_account_cn")) {
                    originUrl = "";
                }
            }
            return originUrl;
        }

        /**
         * The web page of the face verification (config "face_verify"), which the JS bridge offers
         * to open in the browser; with forceNorm it is blanked like the account opening link.
         */
        public static String getFaceVerifyUrl(boolean forceNorm) {
            // Reads the face-verify address first. With forceNorm it returns empty whenever the
            // forced open-account link is empty, whether the config has no such link or the
            // mainland rule blanked it.
            String url = ConfigManager.getInstance().getFullUrl("face_verify");
            if (forceNorm && TextUtils.isEmpty(getOpenAccountUrl(true))) {
                return "";
            }
            return url;
        }

        public static String getPlAnalysisUrl(String source) {
            String urlTemp;
            // The new address is used only when the app config has the "PL_analysis_2.0" feature
            // and the "PL_analysis_new_url" entry is non-empty. Otherwise profitLossUrl from
            // initWebUrls is used.
            if (AppConfigManager.getInstance().hasFeature("PL_analysis_2.0")) {
                urlTemp = ConfigManager.getInstance().getFullUrl("PL_analysis_new_url");
            } else {
                urlTemp = null;
            }
            if (TextUtils.isEmpty(urlTemp)) {
                urlTemp = profitLossUrl;
            }
            Map<String, String> params = new HashMap<>();
            params.put("_wl_currency", CurrencyManager.getInstance().getCurrentCurrency().getCurrency());
            if (!TextUtils.isEmpty(source)) {
                params.put("_wl_from", source);
            }
            // Appends _wl_currency with the current currency code, and _wl_from when source is
            // non-empty. For example, source "home" adds both parameters and an empty source adds
            // only the currency.
            return UrlUtils.appendParams(urlTemp, params);
        }

        /// 占位符替换
        public static String replacePlaceholders(String html) {
            // Empty or null text gives an empty string. Each token is replaced only if it appears,
            // and String.replace swaps every occurrence.
            if (TextUtils.isEmpty(html)) {
                return "";
            }
            String accountHost = UrlTracker.getAppHost();
            String accountHostPlaceholder = WEB_APP_HOST_PLACEHOLDER;
            if (html.contains(accountHostPlaceholder) && accountHost != null) {
                // Only the parsed host goes in, without scheme, port or path. If the host URL is
                // null or has no host, the token stays in the text.
                Uri uri = Uri.parse(accountHost);
                String host = uri.getHost();
                if (host != null) {
                    html = html.replace(accountHostPlaceholder, host);
                }
            }
            String webView = UrlTracker.getActivityHost();
            String jumpUrlPlaceholder = WEB_ACTIVITY_HOST_PLACEHOLDER;
            if (html.contains(jumpUrlPlaceholder) && webView != null) {
                Uri uri = Uri.parse(webView);
                String host = uri.getHost();
                if (host != null) {
                    html = html.replace(jumpUrlPlaceholder, host);
                }
            }
            String languagePlaceholder = LANGUAGE_PLACEHOLDER;
            if (html.contains(languagePlaceholder)) {
                String language = LanguageUtils.getLanguageCode();
                // {language} is replaced whenever it appears, with the current language code.
                html = html.replace(languagePlaceholder, language);
            }
            String locationPlaceholder = LOCATION_PLACEHOLDER;
            if (html.contains(locationPlaceholder)) {
                // The account service is called only when {location} appears. The token stays if
                // there is no default account or it has no location.
                CapitalAccountItem defaultCapital = RouterTable.INSTANCE.openAccountService().getService().getDefaultCapital();
                if (defaultCapital != null && defaultCapital.getLocation() != null) {
                    html = html.replace(locationPlaceholder, defaultCapital.getLocation());
                }
            }
            return html;
        }

        /**
         * 初始化 热门频道 地址
         */
        public static void initHotChannelUrls() {
            // The two channel addresses keep a %s for String.format. topicsPathFormat is a bare
            // path with no host.
            hotChannelsUrl = UrlTracker.getShareContent() + "/hot-channels/%s";
            conceptChannelsUrl = UrlTracker.getShareContent() + "/concept-channels/%s";
            topicsPathFormat = "/topics/%s";
        }

        /**
         * 初始化外联地址
         */
        public static void initWebUrls() {
            // Builds each address on the app host or the activity host. embedBannerUrl keeps %s
            // for the location, aipNewEditUrl keeps %s for the counter id, and
            // fundCompanyDetailUrl keeps a {fundCompanyId} token that replacePlaceholders does not
            // fill. getPlAnalysisUrl falls back to profitLossUrl, so it depends on this method
            // having run.
            embedBannerUrl = UrlTracker.getAppHost() + "/ac/embed-banner?location=%s";
            SPEAKER_URL = UrlTracker.getAppHost() + "/spa/speakers";
            pointsMallUrl = UrlTracker.getAppHost() + "/ac/points-mall/index";
            myInterestsUrl = UrlTracker.getActivityHost() + "/spa/my-interests";
            myMarketUrl = UrlTracker.getActivityHost() + "/spa/my-market?need_login=0";
            // 优惠券页面
            couponMineUrl = UrlTracker.getActivityHost() + "/opa/coupon/mine";
            // 优惠券交易记录
            couponTradesUrl = UrlTracker.getActivityHost() + "/opa/coupon/trades";

            inviteFriendUrl = UrlTracker.getActivityHost() + "/invite-friend";
            rewardCentersUrl = UrlTracker.getActivityHost() + "/reward-centers";
            // 活动中心
            activityCenterUrl = UrlTracker.getActivityHost() + "/activity-center";

            //设备数量溢出
            equipmentLimitUrl = UrlTracker.getActivityHost() + "/equipment-limit";
            certificationUrl = UrlTracker.getActivityHost() + UrlTracker.getLanguagePath() + "/certification";
            certificationResultUrl = UrlTracker.getActivityHost() + UrlTracker.getLanguagePath() + "/certification/result";

            // 资金模块
            fundsDetailUrl = UrlTracker.getActivityHost() + "/spa/funds/detail";
            fundsPositionUrl = UrlTracker.getActivityHost() + "/spa/funds/position";
            fundsRuleUrl = UrlTracker.getActivityHost() + "/spa/funds/rule";
            fundsEtfUrl = UrlTracker.getActivityHost() + "/spa/funds/assets-etf";

            // 盈亏分析
            profitLossUrl = UrlTracker.getActivityHost() + "/spa/profitloss";
            profitLossStocksUrl = UrlTracker.getActivityHost() + "/spa/profitloss/stocks";

            // 加密货币
            profitLossCryptoUrl = UrlTracker.getActivityHost() + "/spa/profitloss/crypto";
            // 个股盈亏记录页面
            profitLossStockRecordUrl = UrlTracker.getActivityHost() + "/spa/profitloss/stock-record";
            // 加密货币盈亏记录
            profitLossCryptoRecordUrl = UrlTracker.getActivityHost() + "/spa/profitloss/crypto-record";
            // 基金盈亏
            profitLossFundsUrl = UrlTracker.getActivityHost() + "/spa/profitloss/funds";

            //话题首页
            topicsUrl = UrlTracker.getActivityHost() + "/spa/topics";
            //热门话题
            hotTopicsUrl = UrlTracker.getActivityHost() + "/spa/topics/hot";

            //ipo 相关 ipo-subscription
            ipoCalendarUrl = UrlTracker.getActivityHost() + "/spa/ipo-calendar";
            ipoSubscriptionUrl = UrlTracker.getActivityHost() + "/spa/ipo-subscription";

            // 文章
            editorUrl = UrlTracker.getActivityHost() + "/editor";
            // 投票/编辑器
            editorVoteUrl = UrlTracker.getActivityHost() + "/editor/vote";

            // PI
            piUrl = UrlTracker.getActivityHost() + "/spa/pi?lbFitsStatusBar=1";
            // aip
            fundsDetailAltUrl = UrlTracker.getAppHost() + "/fund/aip-new";
            // Gets the same address as fundsDetailAltUrl just above.
            aipNewUrlAlt = UrlTracker.getAppHost() + "/fund/aip-new";
            // 基金定投编辑
            aipNewEditUrl = UrlTracker.getAppHost() + "/fund/aip-new/edit?counter_id=%s";
            // 基金公司列表
            fundCompanyUrl = UrlTracker.getActivityHost() + "/spa/funds-company";
            // 基金公司页
            fundCompanyDetailUrl = UrlTracker.getActivityHost() + "/spa/funds-company/detail?id={fundCompanyId}&lbFitsStatusBar=1&need_login=0";

            // ipoDetailUrl, ipoRecordsSubscriptionDetailUrl and prospectusUrl end in "/" so an id
            // can be appended directly.
            ipoDetailUrl = UrlTracker.getActivityHost() + "/spa/ipo/";
            ipoHomeUrl = UrlTracker.getActivityHost() + "/spa/ipo?hideNav=1";
            ipoRecordsUrl = UrlTracker.getActivityHost() + "/spa/ipo/records/subscription";
            ipoRecordsSubscriptionDetailUrl = UrlTracker.getActivityHost() + "/spa/ipo/records/subscription/";
            prospectusUrl = UrlTracker.getActivityHost() + "/spa/market/prospectus/";
            // 风险评测 H5
            riskAssessUrl = UrlTracker.getActivityHost() + "/spa/risk-assess";

            // 融资融券
            marginInfoUrl = UrlTracker.getActivityHost() + "/spa/margin-info";
            // 期权机会示例
            OPTION_OPPORTUNITY_SAMPLE = UrlTracker.getActivityHost() + "/spa/option-opportunity/sample";

            // The three card addresses differ only in their tab parameter.
            commissionCardUrl = UrlTracker.getActivityHost() + "/spa/my-market/card?tab=commission";
            stockCardUrl = UrlTracker.getActivityHost() + "/spa/my-market/card?tab=stock";
            platformFeeCardUrl = UrlTracker.getActivityHost() + "/spa/my-market/card?tab=platform_fee_deduct";

            industrialChainsUrl = UrlTracker.getAppHost() + "/community/industrial-chains";
            conceptChainsUrl = UrlTracker.getAppHost() + "/community/concept-chains";

            DAILY_REPORT = UrlTracker.getAppHost() + "/community/holding-daily?lbFitsStatusBar=1";

            // 海外商城
            mallUsUrl = UrlTracker.getActivityHost() + "/spa/mall?market=US";
            //  Human-WIKI
            humanWikiUrl = UrlTracker.getAppHost() + "/wiki/human";
            // check-network
            checkNetworkUrl = UrlTracker.getAppHost() + "/debug/check-network";
        }

        /**
         * 初始化资讯地址
         */
        public static void initNewsUrls() {
            // Built on UrlTracker.getWebHost() rather than the app or activity host, and it ends
            // in "/" for an appended path.
            newsEventsUrl = UrlTracker.getWebHost() + "/news/events/";
        }

        /**
         * 初始化应用域名下的地址
         */
        public static void initAppHostUrls() {
            // Addresses joined with UrlTracker.getLanguagePath() carry the language, and the rest
            // do not. Only the former change when the language changes and this method runs again.
            loadingUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/loading";
            openAccountBaseUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/open-account/base";
            transferUrl = UrlTracker.getAppHost() + "/ac/transfer";
            rechargeGuideUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/activities/recharge/guide?source=deposit";
            transferGuideUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/activities/recharge/guide?source=transfer";
            accountConfirmUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + accountConfirmPath;
            feeUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/fee";
            taskCenterUrl = UrlTracker.getAppHost() + "/ac/task-center";
            sipUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/m/sip";
            sipCkaUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/m/sip?sip_type=cka";
            sipCarUrl = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/m/sip?sip_type=car";
            openIbAccountUrl = UrlTracker.getAppHost() + "/open-ib-account";
            riskAssessTestUrl = UrlTracker.getAppHost() + "/ac/risk-assess-hk?process=test";
            depositGuideStaticUrl = UrlTracker.getAppHost() + "/ac/deposit/guide-static";
            openEddaUrl = UrlTracker.getAppHost() + "/ac/deposit/open-edda";
            riskAssessOpenUrl = UrlTracker.getAppHost() + "/ac/risk-assess-hk?process=open";
            riskAssessRiskUrl = UrlTracker.getAppHost() + "/ac/risk-assess-hk?process=risk";
            bankCertifyUrl = UrlTracker.getAppHost() + "/ac/bank-certify";
            myBerryUrl = UrlTracker.getAppHost() + "/community/my-berry";
            withdrawalQuestionnaireUrl = UrlTracker.getAppHost() + "/ac/withdrawal-questionnaire";
            otcAgreementUrl = UrlTracker.getAppHost() + "/ac/otc/argeement";
            transferOutUrl = UrlTracker.getAppHost() + "/ac/transfer-out";
            collectionsUrl = UrlTracker.getAppHost() + "/community/collections";
            COLLEGE_URL = UrlTracker.getAppHost() + "/college/index";
            bankCardUrl = UrlTracker.getAppHost() + "/ac/bank-card";
            aggregationChartUrl = UrlTracker.getAppHost() + "/community/aggregation-chart/";
            DEPTH_SOURCE_URL = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/quote/depth-source";
            PLACEMENT_SHARES_URL = UrlTracker.getAppHost() + UrlTracker.getLanguagePath() + "/quote/placement-shares";
            privateFundListUrl = UrlTracker.getAppHost() + "/m/fund/private/list";
            orgListUrl = UrlTracker.getAppHost() + "/ac/oa/org/list";
            mutualTransferFundsUrl = UrlTracker.getAppHost() + "/ac/mutual-transfer/funds";
            mutualTransferStockUrl = UrlTracker.getAppHost() + "/ac/mutual-transfer/stock";
            signUpEmailUrl = UrlTracker.getAppHost() + "/session/sign-up/email/new";
            // Ends in "email=", so the address is appended as given; no encoding is done here.
            // bindEmailModifyUrl has the same ending.
            bindEmailVerifyUrl = UrlTracker.getAppHost() + "/session/bind-email/verify?email=";
            bindEmailNewUrl = UrlTracker.getAppHost() + "/session/bind-email/new";
            bindEmailModifyUrl = UrlTracker.getAppHost() + "/session/bind-email/modify?email=";
            forgetPasswordEmailUrl = UrlTracker.getAppHost() + "/session/forget-password/email";
            // The %s slots in this and stockRemarksUrl take a counter id through String.format.
            personalStockRemindUrl = UrlTracker.getAppHost() + "/remind/stock-price/personal-stock-remind?counter_id=%s";
            overallStockRemindUrl = UrlTracker.getAppHost() + "/remind/stock-price/overall-stock-remind";
            globalStockRemindUrl = UrlTracker.getAppHost() + "/remind/stock-price/global-stock-remind";
            daytradeResultUrl = UrlTracker.getAppHost() + "/ac/oa/sub/daytrade-result";
            stockRemarksUrl = UrlTracker.getAppHost() + "/remind/stock/remarks?counter_id=%s";
            bindMobileNewUrl = UrlTracker.getAppHost() + "/session/bind-mobile/new";
            bindMobileModifyUrl = UrlTracker.getAppHost() + "/session/bind-mobile/modify";
            leoUrl = UrlTracker.getAppHost() + "/leo";
            financeCalendarUrl = UrlTracker.getAppHost() + "/portfolio/finance-calendar";
            twoFactorUrl = UrlTracker.getAppHost() + "/session/two-factor";
            selfBuildTokenOpenUrl = UrlTracker.getAppHost() + "/session/self-build-token/open";
            selfBuildTokenCloseUrl = UrlTracker.getAppHost() + "/session/self-build-token/close";
            selfBuildTokenChangePasswordUrl = UrlTracker.getAppHost() + "/session/self-build-token/change-password";
            selfBuildTokenResetPasswordUrl = UrlTracker.getAppHost() + "/session/self-build-token/reset-password";
            withdrawRecordUrl = UrlTracker.getAppHost() + "/atm/withdraw/record/";
            appVersionUrl = UrlTracker.getAppHost() + "/version/app";
            // Three %s slots, filled in order with the counter id, the time and the locale.
            liveSnakeUrl = UrlTracker.getAppHost() + "/ig/live-snake?counterId=%s&sankeyTime=%s&locale=%s";
            topicSnakeUrl = UrlTracker.getAppHost() + "/ig/topic-snake";
            tradePwdRedirectUrl = UrlTracker.getAppHost() + "/session/trade-pwd/redirect";
            tradePageUrl = UrlTracker.getAppHost() + "/trade/order";
            chanceSampleUrl = UrlTracker.getAppHost() + "/ig/chance-sample";
        }

        public static void initWebHost() {
            webHostUrl = UrlTracker.getWebHost();
        }

        /**
         * 初始化帮助地址
         */
        public static void initHelpUrls() {
            // ChannelConfig decides test or unknown channels. In those channels, the dev and
            // canary environments take the test host from string resources and SIT takes the sit
            // one.
            boolean isTestChannel = ChannelConfig.isTestOrUnknownChannel();
            if (isTestChannel && (EnvConstants.ENV_DEV == EnvConstants.currentEnv
                    || EnvConstants.ENV_CANARY == EnvConstants.currentEnv)) {
                helpWebHost = AppContextHolder.getContext().getString(R.string.help_web_host_test);
            } else if (isTestChannel && EnvConstants.ENV_SIT == EnvConstants.currentEnv) {
                helpWebHost = AppContextHolder.getContext().getString(R.string.help_web_host_sit);
            } else {
                // Every other case, including a test channel in other environments, uses the CN
                // help host when the market service is enabled and the local network is flagged
                // CN, and the international host otherwise.
                if (RouterTable.INSTANCE.longPortService().getService().isMarketEnabled() && AppPreferences.isLocalNetCn()) {
                    helpWebHost = DomainConstants.HELP_HOST_CN;
                } else {
                    helpWebHost = DomainConstants.HELP_HOST_INTL;
                }
            }
            // An empty help host is the web host of DomainConstants, as UrlTracker.resolveHost does for the h5 hosts.
            if (TextUtils.isEmpty(helpWebHost)) {
                helpWebHost = DomainConstants.WEB_HOST_INTL;
            }
            // All help addresses are built on helpWebHost, so they change only when this method
            // runs again.
            supportManagerUrl = helpWebHost + "/support-manager";
            HELP_CENTER_URL = helpWebHost + "/support";
            HELP_CENTER_URL_FIRST_LOGIN = HELP_CENTER_URL + "?first_login=true";
            // Each of the four login links gets locale set to the language code. resolveUrl puts a
            // path-only config entry on the help host and turns an empty entry into an empty
            // string.
            Map<String, String> map = new HashMap<>();
            map.put("locale", LanguageUtils.getLanguageCode());
            loginUserAgreementUrl = resolveUrl(ConfigManager.getInstance().getFullUrl("login_user_agreement_url"), helpWebHost, map);
            loginPrivacyPolicyUrl = resolveUrl(ConfigManager.getInstance().getFullUrl("login_privacy_policy_url"), helpWebHost, map);
            loginSdkUrl = resolveUrl(ConfigManager.getInstance().getFullUrl("login_app_sdk_url"), helpWebHost, map);
            privacyPolicySummaryUrl = resolveUrl(ConfigManager.getInstance().getFullUrl("privacy-policy-summary"), helpWebHost, map);
        }
    }

    /**
     * 交易状态码是否为子状态
     */
    public static boolean isSubTradeStatus(int status) {
        // Sub-states are the codes above 10000, e.g. 10601 is one and 1006 (SUSPEND) is not. 10000
        // itself is not a sub-state.
        return status > 10000;
    }

    /**
     * A null account gives an empty string. An open account shows the vendor's display name alone.
     * An unopened one adds the not-opened label inside the parentheses that getLeftParen and
     * getRightParen choose for the locale.
     */
    public static String getCapitalAccountTitle(CapitalAccountItem account) {
        if (account == null) {
            return "";
        }

        // Strings come from AppContextHolder's Context.
        Context context = AppContextHolder.getContext();

        String vendorName = account.getVendorDisplayName();
        if (account.isAccount_open()) {
            return vendorName;
        } else {
            if (LanguageUtils.isHalfWidthLocale()) {
                return vendorName + getLeftParen() + context.getString(R.string.common_ib_name_ib_unopen) + getRightParen();
            } else {
                return vendorName + getLeftParen() + context.getString(R.string.common_ib_name_ib_unopen) + getRightParen();
            }
        }
    }

    public static int getActivateIcon(String vendor, boolean isReal) {
        int resId = R.mipmap.common_ic_capital_account_lb_activate;

        return resId;
    }

    /**
     * A null account gives an empty string. An open account shows the vendor name with its number
     * in locale-dependent parentheses, or the name alone when the number is empty. An unopened
     * account shows the not-opened label instead of a number.
     */
    public static String getAccountNameWithNo(CapitalAccountItem account) {
        if (account == null) {
            return "";
        }

        Context context = AppContextHolder.getContext();

        String vendorName = account.getVendorDisplayName();
        if (account.isAccount_open()) {
            if (!TextUtils.isEmpty(account.getNo())) {
                // For example, vendor name X with number 123 gives X(123) in a half-width locale
                // and X（123） otherwise.
                return vendorName.concat(getLeftParen()).concat(account.getNo()).concat(getRightParen());
            } else {
                return vendorName;
            }
        } else {
            return vendorName.concat(getLeftParen()).concat(context.getString(R.string.common_ib_name_ib_unopen)).concat(getRightParen());
        }
    }

    /**
     * Returns a colour resource id, not a colour: text_color_1 for true and text_color_3 for
     * false.
     */
    public static int getTextColor(boolean status) {
        return status ? R.color.text_color_1 : R.color.text_color_3;
    }

    /**
     * Same rules and null handling as getAccountNameWithNo, with the organisation name in place of
     * the vendor display name.
     */
    public static String getOrgAccountName(CapitalAccountItem account) {
        if (account == null) {
            return "";
        }

        Context context = AppContextHolder.getContext();

        String orgName = account.getOrgName();
        if (account.isAccount_open()) {
            if (!TextUtils.isEmpty(account.getNo())) {
                return orgName.concat(getLeftParen()).concat(account.getNo()).concat(getRightParen());
            } else {
                return orgName;
            }
        } else {
            return orgName.concat(getLeftParen()).concat(context.getString(R.string.common_ib_name_ib_unopen)).concat(getRightParen());
        }
    }

    /**
     * Maps a SecurityCategory code to its PROFILE_TYPE_NEW string. The three warrant codes 31 to
     * 33 all give WARRANTS.
     */
    public static String getProfileType(int securityCategory) {
        if (securityCategory == SecurityCategory.STOCK) {
            return PROFILE_TYPE_NEW.STOCK;
        } else if (securityCategory == SecurityCategory.ETF) {
            return PROFILE_TYPE_NEW.ETF;
        } else if (securityCategory == SecurityCategory.DLC) {
            return PROFILE_TYPE_NEW.DLC;
        } else if (securityCategory == SecurityCategory.INDEX) {
            return PROFILE_TYPE_NEW.INDEX;
        } else if (securityCategory == SecurityCategory.BK_LB) {
            return PROFILE_TYPE_NEW.BK_LB;
        } else if (securityCategory == SecurityCategory.BK_CP) {
            return PROFILE_TYPE_NEW.BK_CP;
        } else if (securityCategory == SecurityCategory.IPO_PRE_BOOK) {
            return PROFILE_TYPE_NEW.IPO_PRE_BOOK;
        } else if (securityCategory == SecurityCategory.IPO_SUBSCRIPTION) {
            return PROFILE_TYPE_NEW.IPO_SUBSCRIPTION;
        } else if (securityCategory == SecurityCategory.IPO_MART) {
            return PROFILE_TYPE_NEW.IPO_MART;
        } else if (securityCategory == SecurityCategory.IPO_FIRST_DAY) {
            return PROFILE_TYPE_NEW.IPO_FIRST_DAY;
        } else if (securityCategory == SecurityCategory.CUSTOM_UNLISTED) {
            return PROFILE_TYPE_NEW.CUSTOM_UNLISTED;
        } else if (securityCategory == SecurityCategory.NO_QUOTE_MARKET) {
            return PROFILE_TYPE_NEW.NO_QUOTE_MARKET;
        } else if (securityCategory == SecurityCategory.SHARE_OPTION) {
            return PROFILE_TYPE_NEW.SHARE_OPTION;
        } else if (securityCategory == SecurityCategory.WARRANT_PUT
                || securityCategory == SecurityCategory.WARRANT_CALL
                || securityCategory == SecurityCategory.WARRANT_OTHER) {
            return PROFILE_TYPE_NEW.WARRANTS;
        } else if (securityCategory == SecurityCategory.VA_HK) {
            return PROFILE_TYPE_NEW.VA_HK;
        }
        // UNKNOWN (0), UNLISTED_OTHER (17) and any unlisted code fall back to STOCK, not to
        // PROFILE_TYPE_NEW.UNKNOWN.
        return PROFILE_TYPE_NEW.STOCK;
    }

    /**
     * 交易状态对应的文案资源
     */
    public static int getTradeStatusRes(int status) {
        // Several codes share a text. NOT_IPO and 1009 both show the not-IPO text, and 121, 201,
        // 203, 204 and 206 all show common_trade_status_us_closing. EXPIRED uses an order-status
        // string.
        switch (status) {
            case TradeStatus.NOT_IPO:
            // Codes with no case, such as -1, 207, 1000, 1007 and 1008 aside from EXPIRED's own
            // case, or the 1002xx sub-states, reach the default placeholder.
            case TradeStatus.STATUS_1009:
                return R.string.common_trade_status_notipo;
            case TradeStatus.STATUS_206:
                return R.string.common_trade_status_us_closing;
            case TradeStatus.DELIST:
                return R.string.common_trade_status_delist;
            case TradeStatus.PREPARE:
                return R.string.common_trade_status_prepare;
            case TradeStatus.CODE_CHANGE:
                return R.string.common_trade_status_code_change;
            case TradeStatus.HK_STOP:
                return R.string.common_trade_status_hk_stop;
            case TradeStatus.WAIT_OPEN:
                return R.string.common_trade_status_wait_open;
            case TradeStatus.SUSPEND:
                return R.string.common_trade_status_suspend;
            case TradeStatus.EXPIRED:
                return R.string.common_order_status_expired_status2;
            case TradeStatus.SUB_10801:
                return R.string.common_trade_status_sub_10801;
            case TradeStatus.HK_CLEAN:
                return R.string.common_trade_status_hk_clean;
            case TradeStatus.HK_OPEN_BID:
                return R.string.common_trade_status_hk_open_bid;
            case TradeStatus.SUB_10601:
                return R.string.common_trade_status_sub_10601;
            case TradeStatus.SUB_10602:
                return R.string.common_trade_status_sub_10602;
            case TradeStatus.HK_TRADING:
                return R.string.common_trade_status_hk_trading;
            case TradeStatus.HK_NOON_CLOSE:
                return R.string.common_trade_status_hk_noon_close;
            case TradeStatus.HK_CLOSE_BID:
                return R.string.common_trade_status_hk_close_bid;
            case TradeStatus.HK_CLOSING:
                return R.string.common_trade_status_hk_closing;
            case TradeStatus.DARK_WAIT:
                return R.string.common_trade_status_dark_wait;
            case TradeStatus.DARK_TRADING:
                return R.string.common_trade_status_dark_trading;
            case TradeStatus.DARK_CLOSING:
                return R.string.common_trade_status_dark_closing;
            case TradeStatus.SG_AFTER_FIX:
                return R.string.common_trade_status_sg_after_fix;
            case TradeStatus.STATUS_121:
                return R.string.common_trade_status_us_closing;
            case TradeStatus.NOT_OPENED:
                return R.string.common_trade_status_not_opened;
            case TradeStatus.STATUS_201:
                return R.string.common_trade_status_us_closing;
            case TradeStatus.US_TRADING:
                return R.string.common_trade_status_us_trading;
            case TradeStatus.STATUS_203:
                return R.string.common_trade_status_us_closing;
            case TradeStatus.STATUS_204:
                return R.string.common_trade_status_us_closing;
            case TradeStatus.STOP_TRADE:
                return R.string.common_trade_stop_trade;
            case TradeStatus.WAIT_PREPARE:
                return R.string.common_trade_waite_prepare;
            case TradeStatus.SUB_10201:
                return R.string.common_trade_status_sub_10201;
            case TradeStatus.SUB_10202:
                return R.string.common_trade_status_sub_10202;
            case TradeStatus.SUB_10203:
                return R.string.common_trade_status_sub_10203;
            case TradeStatus.SUB_10204:
                return R.string.common_trade_status_sub_10204;
            case TradeStatus.SUB_10205:
                return R.string.common_trade_status_sub_10205;
            case TradeStatus.SUB_10701:
                return R.string.common_trade_status_sub_10701;
            case TradeStatus.SUB_10702:
                return R.string.common_trade_status_sub_10702;
            case TradeStatus.SUB_10703:
                return R.string.common_trade_status_sub_10703;
            case TradeStatus.SUB_10704:
                return R.string.common_trade_status_sub_10704;
            case TradeStatus.SUB_10705:
                return R.string.common_trade_status_sub_10705;
            default:
                return R.string.common_text_placeholder;
        }
    }

    /**
     * 账户名后附带账户号末四位
     */
    public static String getAccountNameWithShortNo(CapitalAccountItem account) {
        // A null account or an empty vendor name gives an empty string. An unopened account shows
        // the vendor name alone.
        if (account == null) {
            return "";
        }

        AppContextHolder.getContext();

        String vendorName = account.getVendorDisplayName();
        String no = account.getNo();
        if (TextUtils.isEmpty(vendorName)) {
            return "";
        }
        if (account.isAccount_open()) {
            // Open accounts append what StringHelper2.lastAlphanumericChars(no, 4) returns, always
            // in ASCII parentheses whatever the locale, unlike the helpers above.
            return vendorName.concat("(").concat(StringHelper2.lastAlphanumericChars(no, 4)).concat(")");
        }
        return vendorName;
    }

    /**
     * Covers IPO_PRE_BOOK, IPO_SUBSCRIPTION and IPO_MART (11 to 13) but not IPO_FIRST_DAY (14).
     */
    public static boolean isIpoCategory(int securityCategory) {
        return 11 == securityCategory || 12 == securityCategory || 13 == securityCategory;
    }

    /**
     * 是否分时或有效的分钟级周期
     */
    public static boolean isTimeSharingOrValidInterval(int interval) {
        // 0 is TIME_SHARING, which VALID_INTERVALS leaves out, so it is accepted here first. For
        // example, 0 and 15 give true, while 50 (five days) and 1000 (day) give false.
        if (interval == 0) {
            return true;
        }
        return isValidInterval(interval);
    }

    /**
     * True for UNKNOWN (0), IPO_PRE_BOOK (11), IPO_SUBSCRIPTION (12), CUSTOM_UNLISTED (15),
     * NO_QUOTE_MARKET (16), UNLISTED_OTHER (17) and SHARE_OPTION (20). The warrant codes and
     * IPO_MART (13) are not included.
     */
    public static boolean isNonTradingCategory(int securityCategory) {
        return securityCategory == 0 || 11 == securityCategory || 12 == securityCategory || 15 == securityCategory
                || 16 == securityCategory || 17 == securityCategory || 20 == securityCategory;
    }

    /**
     * 窝轮类（31-33）视为同一分类
     */
    public static boolean isSameCategory(int first, int second) {
        // For example, (31, 33) gives true although the codes differ, while (31, 34) and (20, 31)
        // fall to plain equality and give false.
        if (first >= 31 && first <= 33 && second >= 31 && second <= 33) {
            return true;
        }
        return first == second;
    }

    /**
     * STOCK (1) together with IPO_SUBSCRIPTION, IPO_MART and IPO_FIRST_DAY (12 to 14).
     * IPO_PRE_BOOK (11) is excluded.
     */
    public static boolean isStockOrIpoListingCategory(int securityCategory) {
        return 1 == securityCategory || 12 == securityCategory || 13 == securityCategory || 14 == securityCategory;
    }

    /**
     * Set lookup, true only for the thirteen periods added in the static block. The int is boxed
     * to an Integer for contains.
     */
    public static boolean isValidInterval(int interval) {
        return VALID_INTERVALS.contains(interval);
    }

    /**
     * Exact matches only, so 313 and 314 give false.
     */
    public static boolean isSpecialCode(int code) {
        return code == 311 || code == 312 || code == 315 || code == 316;
    }

    /**
     * The literals equal ShareChannel's FACEBOOK, TWITTER, WHATSAPP and INS values. Case is
     * ignored, and a null platform gives false.
     */
    public static boolean isOverseasSharePlatform(String platform) {
        return "FaceBook".equalsIgnoreCase(platform) || "Twitter".equalsIgnoreCase(platform)
                || "WhatsApp".equalsIgnoreCase(platform) || "Ins".equalsIgnoreCase(platform);
    }

    /**
     * 是否不属于已知的市场交易状态
     */
    public static boolean isOtherTradeStatus(int status) {
        // True for any code outside the listed top-level ones. For example, -1, 0, 207, 1000, 1007
        // and above, and every sub-state above 10000 all count as other.
        return status != 101 && status != 102 && status != 105 && status != 106 && status != 107 && status != 108
                && status != 110 && status != 111 && status != 112 && status != 120 && status != 121 && status != 122
                && status != 201 && status != 202 && status != 203 && status != 204 && status != 206 && status != 1001
                && status != 1002 && status != 1003 && status != 1004 && status != 1005 && status != 1006;
    }

    /**
     * 股票分类，用于确定类型描述，如正股，窝轮，etf等
     */
    public static class SecurityCategory {
        /**
         * Integer categories with gaps at 7–10, 18–19, 21–30 and 34. Several helpers above test
         * the literal numbers instead of these names, e.g. isIpoCategory's 11 to 13.
         */
        public static final int UNKNOWN = 0;
        public static final int STOCK = 1;
        public static final int ETF = 2;
        public static final int DLC = 3;
        public static final int INDEX = 4;
        public static final int BK_LB = 5;
        public static final int BK_CP = 6;
        public static final int IPO_PRE_BOOK = 11;
        public static final int IPO_SUBSCRIPTION = 12;
        public static final int IPO_MART = 13;
        public static final int IPO_FIRST_DAY = 14;
        public static final int CUSTOM_UNLISTED = 15;
        public static final int NO_QUOTE_MARKET = 16;
        public static final int UNLISTED_OTHER = 17;
        public static final int SHARE_OPTION = 20;
        public static final int WARRANT_CALL = 31;
        public static final int WARRANT_PUT = 32;
        public static final int WARRANT_OTHER = 33;
        public static final int VA_HK = 35;
    }

    /**
     * Half-width locales get the ASCII parenthesis and others the full-width one. getRightParen
     * uses the same test, so the two always form a matching pair.
     */
    public static String getLeftParen() {
        if (LanguageUtils.isHalfWidthLocale()) {
            return LEFT_PAREN;
        } else {
            return LEFT_PAREN_FULL;
        }
    }

    public static String getRightParen() {
        if (LanguageUtils.isHalfWidthLocale()) {
            return RIGHT_PAREN;
        } else {
            return RIGHT_PAREN_FULL;
        }
    }

    /**
     * Minute periods use the number of minutes as the code (1 to 240). FIVE_DAY, 50, sits inside
     * that range, and day-and-longer periods use codes from 1000 up.
     */
    public static class KlinePeriod {
        public static final int TIME_SHARING = 0; //分时;
        public static final int FIVE_DAY = 50; //五日;
        public static final int ONE_MINUTE = 1; //1分钟;
        public static final int TWO_MINUTE = 2; //2分钟;
        public static final int THREE_MINUTE = 3; //3分钟;
        public static final int FIVE_MINUTE = 5; //5分钟;
        public static final int TEN_MINUTE = 10; //10分钟;
        public static final int FIFTEEN_MINUTE = 15; //15分钟;
        public static final int TWENTY_MINUTE = 20; //20分钟;
        public static final int THIRTY_MINUTE = 30; //30分钟;
        public static final int FORTY_FIVE_MINUTE = 45; //45分钟;
        public static final int SIXTY_MINUTE = 60; //60分钟;
        public static final int TWO_HOUR = 120; //2个小时;
        public static final int THREE_HOUR = 180; //3个小时;
        public static final int FOUR_HOUR = 240; //4个小时;
        public static final int DAY = 1000; // 单位天
        /**
         * PERIOD_1001 and PERIOD_1002, like NONE and INVALID, have no case in the label lookups
         * below and get the 2-minute default.
         */
        public static final int PERIOD_1001 = 1001;
        public static final int PERIOD_1002 = 1002;
        public static final int WEEK = 2000; // 单位周
        public static final int MONTH = 3000; // 单位月
        public static final int SEASON = 3500; // 单位季度
        public static final int YEAR = 4000; // 单位年
        public static final int NONE = -1;
        public static final int INVALID = -2;

        /** A K-line of minutes or hours (one minute to four hours), not time-sharing, five days or a day and longer. */
        public static boolean isMinutePeriod(int period) {
            // The range check alone would accept 50, so FIVE_DAY is excluded. Codes with no
            // constant, such as 4 or 7, still pass.
            return period >= ONE_MINUTE && period <= FOUR_HOUR && period != FIVE_DAY;
        }

        /**
         * Any period without a case, such as NONE, INVALID, 1001 or 1002, falls back to the
         * 2-minute string.
         */
        public static int getPeriodNameRes(int interval) {
            switch (interval) {
                case TIME_SHARING:
                    return R.string.common_kline_minute;
                case FIVE_DAY:
                    return R.string.common_kline_five_minute;
                case ONE_MINUTE:
                    return R.string.common_kline_1_minute;
                case TWO_MINUTE:
                    return R.string.common_kline_2_minute;
                case THREE_MINUTE:
                    return R.string.common_kline_3_minute;
                case FIVE_MINUTE:
                    return R.string.common_kline_5_minute;
                case TEN_MINUTE:
                    return R.string.common_kline_10_minute;
                case FIFTEEN_MINUTE:
                    return R.string.common_kline_15_minute;
                case TWENTY_MINUTE:
                    return R.string.common_kline_20_minute;
                case THIRTY_MINUTE:
                    return R.string.common_kline_30_minute;
                case FORTY_FIVE_MINUTE:
                    return R.string.common_kline_45_minute;
                case SIXTY_MINUTE:
                    return R.string.common_kline_60_minute;
                case TWO_HOUR:
                    return R.string.common_kline_2_hour;
                case THREE_HOUR:
                    return R.string.common_kline_3_hour;
                case FOUR_HOUR:
                    return R.string.common_kline_4_hour;
                case DAY:
                    return R.string.common_kline_1_day;
                case WEEK:
                    return R.string.common_kline_1_week;
                case MONTH:
                    return R.string.common_kline_1_month;
                case SEASON:
                    return R.string.common_kline_1_season;
                case YEAR:
                    return R.string.common_kline_1_year;
                default:
                    return R.string.common_kline_2_minute;
            }
        }

        /**
         * 获取页签名称
         *
         * @param chartType 图表类型
         * @return 页签名字
         */
        public static String getPeriodLabel(int chartType) {
            // Fixed Chinese labels rather than localized resources. An unknown period reads as 2
            // minutes, matching getPeriodNameRes.
            switch (chartType) {
                case TIME_SHARING:
                    return "分时";
                case FIVE_DAY:
                    return "5日";
                case ONE_MINUTE:
                    return "1分";
                case TWO_MINUTE:
                    return "2分";
                case THREE_MINUTE:
                    return "3分";
                case FIVE_MINUTE:
                    return "5分";
                case TEN_MINUTE:
                    return "10分";
                case FIFTEEN_MINUTE:
                    return "15分";
                case TWENTY_MINUTE:
                    return "20分";
                case THIRTY_MINUTE:
                    return "30分";
                case FORTY_FIVE_MINUTE:
                    return "45分";
                case SIXTY_MINUTE:
                    return "1小时";
                case TWO_HOUR:
                    return "2小时";
                case THREE_HOUR:
                    return "3小时";
                case FOUR_HOUR:
                    return "4小时";
                case DAY:
                    return "日K";
                case WEEK:
                    return "周K";
                case MONTH:
                    return "月K";
                case SEASON:
                    return "季K";
                case YEAR:
                    return "年K";
                default:
                    return "2分";
            }
        }

        /**
         * True only for the 1, 5, 15, 30 and 60 minute periods.
         */
        public static boolean isPopularPeriod(int period) {
            if (period == ONE_MINUTE || period == FIVE_MINUTE || period == FIFTEEN_MINUTE || period == THIRTY_MINUTE || period == SIXTY_MINUTE) {
                return true;
            }
            return false;
        }

        /**
         * 是否分时或五日
         */
        public static boolean isDailyOrFiveDay(int period) {
            // ColumnIndex.A is 0, the TIME_SHARING code, so this is true for 0 and 50 only.
            return period == ColumnIndex.A || (FIVE_DAY == period);
        }

        /**
         * 期权特别，有的市场只支持部分周期
         */
        public static boolean isPeriodHidden(String slug, int period) {
            // An empty or null slug hides nothing.
            if (TextUtils.isEmpty(slug)) {
                return false;
            }
            // For an option slug (StockMarketUtils.isOp), periods 0, 50, 1000, 1, 5, 15 and 30
            // stay visible. Other slugs also keep 2000, 3000 and 4000. SEASON (3500) and, for
            // example, 60 minutes are hidden for every slug.
            return !(StockMarketUtils.isOp(slug) ? (period == ColumnIndex.A || period == 50 || period == 1000
                    || period == 1 || period == 5 || period == 15 || period == 30) ://期权只支持分时，五日，日K，1 5 15 30 分钟k线
                    (period == ColumnIndex.A || period == 50 || period == 1000 || period == 2000 || period == 3000
                            || period == 4000 || period == 1 || period == 5 || period == 15 || period == 30));
        }

        /**
         * A stricter version of isPeriodHidden. Options also lose 30 minutes, and non-option slugs
         * keep only 0, 50, 1000, 2000, 3000 and 4000, so every minute period is hidden for them.
         * An empty slug still hides nothing.
         */
        public static boolean isPeriodHiddenAlt(String slug, int period) {
            if (TextUtils.isEmpty(slug)) {
                return false;
            }
            return !((StockMarketUtils.isOp(slug)) ? (period == ColumnIndex.A || period == 50 || period == 1000 ||
                     period == 1 || period == 5 || period == 15) ://期权只支持分时，五日，日K，1 5 15 分钟k线
                    (period == ColumnIndex.A || period == 50 || period == 1000 || period == 2000 || period == 3000
                            || period == 4000));
        }
    }

}
