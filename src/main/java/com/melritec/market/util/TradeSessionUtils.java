/*
 * Helpers for showing trading sessions and session-relative price changes: orientation checks on
 * the top activity, US market code and status tests, and change text and colors on a TextView.
 * They also read a base price from the K-line cache and convert between session codes, string
 * resources and list positions. Session codes 0, 2, 3, 4 and 100 are the shared vocabulary.
 * buildSessionItems and buildSessionList define the list orders, and mapSessionIndex and
 * getDefaultSessionIndex return positions matching those orders respectively. No state is held.
 */
package com.melritec.market.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.TextView;

import appcontext.AppContextHolder;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.model.data.KLineCacheCenter;
import com.melritec.market.mvp.ui.utils.MarketUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易时段展示相关工具
 */
public class TradeSessionUtils {
    /**
     * Both orientation checks read the orientation the top activity requested, not the physical
     * one; no top activity gives false.
     */
    public static boolean isLandscapeOrientation() {
        Activity activity = AppContextHolder.getTopActivity();
        return activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
    public static boolean isPortraitOrientation() {
        Activity activity = AppContextHolder.getTopActivity();
        return activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Case-insensitive match on three fixed codes; a null code gives false because
     * equalsIgnoreCase is called on the literals.
     */
    public static boolean isUsMarketCode(String code) {
        return "USAA".equalsIgnoreCase(code)
                || "USAB".equalsIgnoreCase(code)
                || "US_USON".equalsIgnoreCase(code);
    }

    /**
     * Accepts exactly the same codes as isUsMarketCode, because that method already includes
     * US_USON.
     */
    public static boolean isUsMarketCodeExtended(String code) {
        return isUsMarketCode(code)
                || "US_USON".equalsIgnoreCase(code);
    }

    /**
     * True only for status codes 201, 202, 203 and 206.
     */
    public static boolean isSuspendedStatus(int priceStatus) {
        return priceStatus == 201
                || priceStatus == 202
                || priceStatus == 203
                || priceStatus == 206;
    }

    /**
     * 根据状态与后选价格格式化展示涨跌和百分比
     */
    public static String formatTradeStatus(int priceStatus, String preClose, String baseClose, String selectedClose, String code) {
        // The base comes from StockMarketUtils.choosePriceText for the status. The change is
        // selectedClose minus base, formatted with the code's price decimals, and the ratio is
        // change over base. For example, 10.50 against a base of 10.00 gives a change of 0.5 and a
        // ratio of 0.05, laid out as price, signed change and signed percent in parentheses,
        // separated by two spaces.
        String basePrice = StockMarketUtils.choosePriceText(priceStatus, preClose, baseClose);
        double diff = DecimalUtils.subtractStrings(selectedClose, basePrice);
        String symbol = StockMarketUtils.formatSignedNumber(diff, StockMarketUtils.getPriceDecimals(code, selectedClose));
        StringBuilder sb = new StringBuilder();
        sb.append(selectedClose).append("  ").append(symbol).append("  ");
        double ratio = DecimalUtils.divideStrings(String.valueOf(diff), basePrice);
        sb.append("(").append(StockMarketUtils.formatSignedPercent2(ratio)).append(")");
        return sb.toString();
    }

    /**
     * 设置盘口状态文案与颜色：
     * - 无价格且 isUsPreAfter 时显示无数据文案
     * - 无价格时按前收展示
     * - 有价格时按与基准价的涨跌设置颜色
     */
    public static void setTradeStatusText(TextView tv,
                                          String code,
                                          int status,
                                          String logHttpPreClose,
                                          String preCloseStr,
                                          String item_price,
                                          AccountService accountService,
                                          boolean isUsPreAfter) {

        // With no price in US pre/after mode, the no-data text is shown in the supplementary color
        // and nothing else is done.
        if (TextUtils.isEmpty(item_price)) {
            if (isUsPreAfter) {
                tv.setTextColor(tv.getContext().getColor(R.color.text_color_1_supplement));
                tv.setText(R.string.market_trade_status_us_prev_after_null);
                return;
            }
            // Otherwise the previous close is shown with zero change and zero percent, because it
            // is subtracted from itself, in the flat color.
            double sub = DecimalUtils.subtractStrings(preCloseStr, preCloseStr);
            String priceText = preCloseStr + "  " + StockMarketUtils.formatSignedNumber(sub, StockMarketUtils.getPriceDecimals(code, preCloseStr)) + "  ("
                    + StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(sub), preCloseStr)) + ")";
            tv.setText(priceText);
            tv.setTextColor(accountService.getFlatColor());
            return;
        }
        if (!TextUtils.isEmpty(item_price)) {
            // The text is set through setTextIfDifferent, and the color is then chosen against the
            // same base price that formatTradeStatus used.
            TextViewHelper.setTextIfDifferent(tv, formatTradeStatus(status, logHttpPreClose, preCloseStr, item_price, code));

            // The color follows the sign of price minus base: 9.80 against 10.00 gives -0.20 and
            // the fall color, while equality gives the flat color.
            double sub = DecimalUtils.subtractStrings(item_price, StockMarketUtils.choosePriceText(status, logHttpPreClose, preCloseStr));
            if (sub > 0) {
                tv.setTextColor(accountService.getRiseColor());
            } else if (sub == 0) {
                tv.setTextColor(accountService.getFlatColor());
            } else {
                tv.setTextColor(accountService.getFallColor());
            }
        }
    }

    /**
     * 获取基准价：缓存非空或 usesCachedBasePrice 成立时返回缓存值，否则返回默认价
     */
    public static String getBasePrice(String counterId, String defaultPrice, int session) {
        String basePriceCache = KLineCacheCenter.getInstance().getBasePriceCache(counterId, session, 0, 0);
        // Because && binds tighter than ||, a non-option US counter always gets the cached value,
        // even when that cache is empty. Other counters get it only when it is non-empty and
        // otherwise get defaultPrice.
        if (!StockMarketUtils.isOp(counterId) && StockMarketUtils.isUsCounter(counterId) || !StringHelper2.isEmpty(basePriceCache)) {
            return basePriceCache;
        }
        return defaultPrice;
    }

    /**
     * 判断当前状态是否属于该 session
     */
    public static boolean isSessionVisible(int priceStatus, int session) {
        // Session 100 and any unlisted session are visible for every status; sessions 0, 2, 3 and
        // 4 defer to StockMarketUtils status tests.
        if (session == 100) {
            return true;
        }
        if (session == 2) {
            return StockMarketUtils.isPreMarketStatus(priceStatus);
        } else if (session == 0) {
            return StockMarketUtils.isDeletedStatus(priceStatus);
        } else if (session == 3) {
            return StockMarketUtils.isPreMarketStatus(priceStatus);
        } else if (session == 4) {
            return StockMarketUtils.isStatus207(priceStatus);
        }
        return true;
    }

    /**
     * 根据 session 类型判断状态是否匹配
     */
    public static boolean isSessionOpen(int session, int priceStatus) {
        // Each single session accepts one price status: 0 with 0, 2 with 1, 4 with 4 and 3 with 2.
        // Session 100 accepts any of those four, and unknown sessions accept every status, so
        // session 3 is open at status 2 and not at status 1.
        if (session == 0) {
            return priceStatus == 0;
        }
        if (session == 2) {
            return priceStatus == 1;
        }
        if (session == 4) {
            return priceStatus == 4;
        }
        if (session == 3) {
            return priceStatus == 2;
        }
        if (session == 100) {
            return priceStatus == 0
                    || priceStatus == 1
                    || priceStatus == 2
                    || priceStatus == 4;
        }
        return true;
    }

    /**
     * 将 session type 映射为展示标题
     */
    public static int getTradeStatusLabel(int tradeStatus) {
        // Same mapping as getSessionLabel for 0, 2, 3 and 4, but 100 and any other value fall to
        // the empty-status text.
        switch (tradeStatus) {
            case 0:
                return R.string.market_list_trade_status_ing;
            case 3:
                return R.string.market_list_trade_status_after;
            case 4:
                return R.string.market_trade_status_us_overnight;
            case 2:
                return R.string.market_list_trade_status_pre;
            default:
                return R.string.market_list_trade_status_empty;
        }
    }

    /**
     * session label 映射
     */
    public static int getSessionLabel(int session) {
        // Here 100 maps to common_market_all, and unknown codes map to common_kline_minute.
        switch (session) {
            case 0:
                return R.string.market_list_trade_status_ing;
            case 2:
                return R.string.market_list_trade_status_pre;
            case 3:
                return R.string.market_list_trade_status_after;
            case 4:
                return R.string.market_trade_status_us_overnight;
            case 100:
                return R.string.common_market_all;
            default:
                return R.string.common_kline_minute;
        }
    }

    /**
     * 按市场的交易时段构建 SessionItem 列表
     */
    public static List<SessionItem> buildSessionList(String market) {
        List<SessionItem> sessionItemList = new ArrayList<>();
        // The 100 item is always first, so the list is never empty; getDefaultSessionIndex assumes
        // this order.
        sessionItemList.add(new SessionItem(100, getSessionLabel(100),getSessionNameRes(100),3));
        List<Integer> sessions = MarketUtils.getTradeSessions(market);
        // Items 0 and 2 are added only when the market's trade sessions include 1; otherwise the
        // list holds just the 100 item.
        boolean hasCnSession = sessions.contains(1);
        if(hasCnSession){
            sessionItemList.add(new SessionItem(0, getSessionLabel(0),getSessionNameRes(0),0));
            sessionItemList.add(new SessionItem(2, getSessionLabel(2),getSessionNameRes(2),1));
        }
        return sessionItemList;
    }

    /**
     * 构建 SessionItem 列表，supportOvernight 时在首位加入夜盘
     */
    public static List<SessionItem> buildSessionItems(boolean supportOvernight) {
        List<SessionItem> sessions = new ArrayList<>();
        // The base order is 2, 0, 3, 100. The order fields 1, 0, 2, 3 differ from the list
        // positions, and mapSessionIndex works on positions.
        sessions.add(new SessionItem(2, getSessionLabel(2),getSessionNameRes(2),1));
        sessions.add(new SessionItem(0, getSessionLabel(0),getSessionNameRes(0),0));
        sessions.add(new SessionItem(3, getSessionLabel(3),getSessionNameRes(3),2));
        sessions.add(new SessionItem(100, getSessionLabel(100),getSessionNameRes(100),3));
        if (supportOvernight) {
            // Overnight is inserted at the front and shifts every other item by one, which is why
            // mapSessionIndex keeps a separate overnight table.
            sessions.add(0, new SessionItem(4,
                    getSessionLabel(4),
                    getSessionNameRes(4),4));
        }
        return sessions;
    }

    /**
     * 计算默认选中索引
     */
    public static int getSessionIndex(boolean supportOvernight, int defaultSession, String symbol) {
        // Symbols accepted by isOp use the buildSessionList order and ignore supportOvernight;
        // other symbols use the buildSessionItems order.
        if (StockMarketUtils.isOp(symbol)) {
            return getDefaultSessionIndex((defaultSession));
        } else {
            return mapSessionIndex(supportOvernight, defaultSession);
        }
    }


    public static int mapSessionIndex(boolean supportOvernight, int defaultSession) {
        // Indices follow buildSessionItems: [4, 2, 0, 3, 100] with overnight and [2, 0, 3, 100]
        // without. Unknown sessions, and 4 when overnight is off, fall back to 1.
        if (supportOvernight) {
            if (defaultSession == 2) {
                return 1;
            } else if (defaultSession == 0) {
                return 2;
            } else if (defaultSession == 3) {
                return 3;
            } else if(defaultSession == 100){
                return 4;
            } else if (defaultSession == 4) {
                return 0;
            }
        } else {
            if (defaultSession == 2) {
                return 0;
            } else if (defaultSession == 0) {
                return 1;
            } else if (defaultSession == 3) {
                return 2;
            } else if(defaultSession == 100){
                return 3;
            }
        }
        return 1;
    }

    /**
     * 根据type返回description
     */
    public static int getSessionNameRes(int type) {
        // Codes 0, 2, 3, 4 and 100 have their own text; any other code gets the same text as 0.
        switch (type) {
            case 0:
                return R.string.market_trade_session_ing;

            case 3:
                return R.string.market_trade_session_after;

            case 100:
                return R.string.market_trade_session_total;

            case 4:
                return R.string.market_trade_session_overnight;

            case 2:
                return R.string.market_trade_session_before;
        }
        return R.string.market_trade_session_ing;
    }

    public static int getDefaultSessionIndex(int defaultSession) {
        // Positions follow the buildSessionList order [100, 0, 2]; unknown sessions give 1, which
        // is session 0 when that list has three items.
        if (defaultSession == 100) {
            return 0;
        } else if (defaultSession == 0) {
            return 1;
        } else if (defaultSession == 2) {
            return 2;
        }
        return 1;
    }

    public static int getDayTypeIndex(int priceStatus) {
        boolean isPreMarket = StockMarketUtils.isPreMarketStatus(priceStatus);
        if (isPreMarket) {
            return 2;
        }
        boolean isAfterHours = StockMarketUtils.isPreMarketStatus(priceStatus);
        if (isAfterHours) {
            return 3;
        }
        return 0;
    }

    /**
     * 获取session在列表中的position
     * 列表顺序：[夜盘, 盘前, 交易中, 盘后, 全部]
     *
     * @param session session类型（4, 2, 0, 3, 100）
     * @return 在列表中的位置索引
     */
    public static int findSessionPosition(List<SessionItem> sessions, int session) {
        // Linear search by type. An unmatched session gives the last index, which is the 100 item
        // in buildSessionItems lists, and an empty list gives -1.
        for (int i = 0; i < sessions.size(); i++) {
            SessionItem sessionItem = sessions.get(i);
            if (session == sessionItem.type) {
                return i;
            }
        }
        // 默认返回最后一个位置（全部）
        return sessions.size() - 1;
    }

    /**
     * 根据 session type 映射到列表中的 position
     *
     * @param session session类型（0, 2, 3, 100, 4）
     * @return 在列表中的位置索引
     */
    public static int mapSessionToPosition(int session) {
        // Fixed positions for the order 0, 2, 3, 100, 4, independent of any built list; unknown
        // sessions give 0.
        if (session == 0) {
            return 0;
        } else if (session == 2) {
            return 1;
        } else if (session == 3) {
            return 2;
        } else if (session == 100) {
            return 3;
        } else if (session == 4) {
            return 4;
        }
        // 默认返回第一个位置
        return 0;
    }


    /**
     * 交易时段选项
     */
    public static class SessionItem {
        /**
         * Session code; findSessionPosition matches on this field.
         */
        public int type;
        /**
         * titleRes comes from getSessionLabel and sessionRes from getSessionNameRes.
         */
        public int titleRes;
        public int sessionRes;
        /**
         * Sort value set by the builders, separate from the item's position in the list.
         */
        public int order;

        public SessionItem(int type, int titleRes,int sessionRes,int order) {
            this.type = type;
            this.titleRes = titleRes;
            this.sessionRes = sessionRes;
            this.order = order;
        }
    }

}
