/*
 * Decides whether a symbol is tradable from a channel-to-TradableChannelInfo map, the account
 * service and config switches. isTradable first applies the China-stock gate in isCnTradeAllowed.
 * For symbols that isOslMarketCounter matches, it then checks the user's level as the channel;
 * otherwise it accepts if any capital account's channel is marked tradable.
 */
package com.melritec.common.quoteCenter;

import android.text.TextUtils;

import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.TradableChannelInfo;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 开户可交易结合的检测器
 */
public class TradableChecker {

    /**
     * @return 检查标的可交易
     */
    public static boolean isTradable(String symbol, HashMap<String, TradableChannelInfo> tradeSign) {
        // An empty map makes every symbol untradable.
        if (CollectionUtils.isEmpty(tradeSign)) {
            return false;
        }
        AccountService service = RouterTable.INSTANCE.accountServiceRoute().build().navigation();
        if (!isCnTradeAllowed(symbol)) {
            return false;
        }
        if (StockMarketUtils.isOslMarketCounter(symbol)) {
            return isChannelTradable(tradeSign, service.getLevel());
        } else {
            List<CapitalAccountItem> capitals = service.getAllCapitals();
            // A user with no capital accounts counts as able to trade; otherwise one tradable
            // account channel is enough. For example, channels A false and B true give true.
            if (capitals.size() == 0) {
                return true;
            } else {
                for (CapitalAccountItem item : capitals) {
                    if (item != null && isChannelTradable(tradeSign, item.getAccount_channel())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * @return 检查channel是否可以交易
     */
    private static boolean isChannelTradable(HashMap<String, TradableChannelInfo> tradeSign, String channel) {
        if (!CollectionUtils.isEmpty(tradeSign) && !TextUtils.isEmpty(channel)) {
            TradableChannelInfo info = tradeSign.get(channel);
            // An empty channel, or one missing from the map, counts as not tradable.
            if (info == null) {
                return false;
            }
            return info.getTradable();
        }
        return false;
    }

    /**
     * 检查A股交易标记
     */
    public static boolean isCnTradeAllowed(String symbol) {
        AccountService service = RouterTable.INSTANCE.accountServiceRoute().build().navigation();
        if (StockMarketUtils.isChinaStock(symbol)) {
            // The skip-gray switch passes China stocks at once; otherwise they fail only when both
            // stock.cn.tradeable and the account option are off. Other symbols always pass.
            if (ConfigManager.getInstance().isFeatureEnabled("trade_cn_tradeable_skip_gray")) {
                // 云控开关开启时跳过灰度检查
                return true;
            }
            if (!AppConfigManager.getInstance().isEnabled("stock.cn.tradeable") && !service.isOptionEnabled()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查A股的交易开放情况（包括全局灰度和账户级灰度）
     */
    public static boolean isCnTradeAllowedGlobally() {
        AccountService service = RouterTable.INSTANCE.accountServiceRoute().build().navigation();
        // True when any one of the account option, the skip-gray switch or the global config
        // allows it; unlike isCnTradeAllowed, no symbol is checked.
        return (service.isOptionEnabled()
                || ConfigManager.getInstance().isFeatureEnabled("trade_cn_tradeable_skip_gray"))
                || AppConfigManager.getInstance().isEnabled("stock.cn.tradeable");
    }

}
