/*
 * Chooses the current server environment and fills static base URLs for each service in a domestic
 * (Cn) and an international (Global) variant. Each URL is taken from an EnvConfig domain map at a
 * fixed index from 0 to 13. Test or unknown-channel builds use the environment chosen in
 * EnvManager for both variants. Release builds pin the environment to ON_LINE and pick the Cn and
 * Global maps separately from the ON_LINE or ALIYUN_DARK config, based on two stored host
 * preferences. The static block fills these fields on first use of the class, before
 * UrlConstants.init runs.
 */
package com.melritec.common.global.constant;

import com.melritec.common.env.EnvConfig;
import com.melritec.common.env.EnvManager;
import com.melritec.common.env.EnvType;
import com.melritec.common.utils.ChannelConfig;

import java.util.Map;

import app.account.AppPreferences;

/**
 * 当前环境下各服务的国内（Cn）与国际（Global）地址，地址表按序号取值
 */
public class EnvConstants {

    //开发环境 DEV
    public static final int ENV_DEV = EnvType.DEV.getFlag();
    //金丝雀 CANARY
    public static final int ENV_CANARY = EnvType.CANARY.getFlag();
    //预发环境 PRE_ONLINE
    public static final int ENV_PRE_ONLINE = EnvType.PRE_ONLINE.getFlag();
    //线上环境 ON_LINE
    public static final int ENV_ON_LINE = EnvType.ON_LINE.getFlag();
    public static final int ENV_PRE_ONLINE2 = EnvType.PRE_ONLINE2.getFlag();
    /**
     * Used in place of ON_LINE when the Cn host preference is on, in both test and release builds.
     */
    public static final int ENV_ALIYUN_DARK = EnvType.ALIYUN_DARK.getFlag();
    //SIT
    public static final int ENV_SIT = EnvType.SIT.getFlag();
    public static final int ENV_LTS_SIT = EnvType.LTS_SIT.getFlag();

    /**
     * In release builds this is always ENV_ON_LINE, even when the URLs come from the ALIYUN_DARK
     * config.
     */
    public static int currentEnv; //当前环境

    //自选股
    public static String selfStockCnUrl;
    public static String selfStockGlobalUrl;
    //话题操作
    public static String topicCnUrl;
    public static String topicGlobalUrl;
    //互动
    public static String interactCnUrl;
    public static String interactGlobalUrl;
    //搜索热词
    public static String hotSearchCnUrl;
    public static String hotSearchGlobalUrl;

    //行情
    // 交易推送（订单）socket 地址，与行情 socket 成对设置
    public static final String QUOTE_WS_PARAM_CN = DomainConstants.QUOTE_WS_URL_CN + "/order";
    public static final String QUOTE_WS_PARAM_INTL = DomainConstants.QUOTE_WS_URL_INTL + "/order";
    public static String quoteCnUrl;
    public static String quoteGlobalUrl;
    //港股行情
    public static String hkQuoteCnUrl;
    public static String hkQuoteGlobalUrl;

    public static String openApiCnUrl;
    public static String openApiGlobalUrl;
    public static String defaultCnUrl;
    public static String defaultGlobalUrl;
    public static String shareCnUrl;
    public static String shareGlobalUrl;
    public static String shareOriginCnUrl;
    public static String shareOriginGlobalUrl;
    //新汇率
    public static String exchangeRateCnUrl;
    public static String exchangeRateGlobalUrl;
    public static String officialWebsiteCnUrl;
    public static String officialWebsiteGlobalUrl;
    //通用地址
    public static String commonCnUrl;
    public static String commonGlobalUrl;
    //bbs
    public static String bbsCnUrl;
    public static String bbsGlobalUrl;

    /**
     * Returns 2 only when isDevOrCanary holds, and 0 otherwise.
     */
    public static int getDebugMode() {
        if (isDevOrCanary()) {
            return 2;
        } else {
            return 0;
        }
    }

    //是测试环境或UAT环境
    public static boolean isDevOrCanary() {
        // Needs both a test or unknown channel and a DEV or CANARY flag, so release builds always
        // get false.
        return ChannelConfig.isTestOrUnknownChannel() && (currentEnv == ENV_CANARY || currentEnv == ENV_DEV);
    }

    static {
        // initConfig runs first so that the URL fields are already set when UrlConstants.init
        // runs.
        initConfig();
        UrlConstants.init();
    }

    public static void initConfig() {
        boolean isTestOrNoChannel = ChannelConfig.isTestOrUnknownChannel();
        if (isTestOrNoChannel) {
            currentEnv = EnvManager.instance.getCurrentFlag();
            // A test build that picked ON_LINE is moved to ALIYUN_DARK when the Cn host preference
            // is set, and that config then supplies both maps.
            if (currentEnv == ENV_ON_LINE && isCnHostEnabled()) {
                currentEnv = ENV_ALIYUN_DARK;
            }
            EnvConfig currentEnvConfig = EnvManager.instance.getEnvConfig(currentEnv);

            // A missing index in either map leaves the matching field null.
            Map<Integer, String> cnEnv = currentEnvConfig.getCnEnv().getDomainMap();
            Map<Integer, String> globalEnv = currentEnvConfig.getGlobalEnv().getDomainMap();

            // Index order, used by every branch below: 0 self-stock, 1 topic, 2 quote, 3 HK quote,
            // 4 open API, 5 default, 6 share origin, 7 share, 8 interact, 9 hot search, 10
            // exchange rate, 11 official website, 12 common, 13 bbs.
            selfStockCnUrl = cnEnv.get(0);
            selfStockGlobalUrl = globalEnv.get(0);

            topicCnUrl = cnEnv.get(1);
            topicGlobalUrl = globalEnv.get(1);

            quoteCnUrl = cnEnv.get(2);
            quoteGlobalUrl = globalEnv.get(2);

            hkQuoteCnUrl = cnEnv.get(3);
            hkQuoteGlobalUrl = globalEnv.get(3);

            openApiCnUrl = cnEnv.get(4);
            openApiGlobalUrl = globalEnv.get(4);

            defaultCnUrl = cnEnv.get(5);
            defaultGlobalUrl = globalEnv.get(5);

            shareOriginCnUrl = cnEnv.get(6);
            shareOriginGlobalUrl = globalEnv.get(6);

            shareCnUrl = cnEnv.get(7);
            shareGlobalUrl = globalEnv.get(7);

            interactCnUrl = cnEnv.get(8);
            interactGlobalUrl = globalEnv.get(8);

            hotSearchCnUrl = cnEnv.get(9);
            hotSearchGlobalUrl = globalEnv.get(9);

            exchangeRateCnUrl = cnEnv.get(10);
            exchangeRateGlobalUrl = globalEnv.get(10);

            officialWebsiteCnUrl = cnEnv.get(11);
            officialWebsiteGlobalUrl = globalEnv.get(11);

            commonCnUrl = cnEnv.get(12);
            commonGlobalUrl = globalEnv.get(12);

            bbsCnUrl = cnEnv.get(13);
            bbsGlobalUrl = globalEnv.get(13);
        } else {
            //生产环境 RELEASE
            currentEnv = ENV_ON_LINE;
            // In release builds the Cn fields and the Global fields are chosen independently, e.g.
            // with only the HK preference on, the Cn URLs come from ON_LINE and the Global URLs
            // from ALIYUN_DARK.
            if (isCnHostEnabled()) {
                //当前使用的是CN
                EnvConfig cnEnvConfig = EnvManager.instance.findConfig(EnvType.ALIYUN_DARK);
                // Only the Cn map of ALIYUN_DARK is read here; the Global fields are set in the
                // next block.
                Map<Integer, String> cnMap = cnEnvConfig.getCnEnv().getDomainMap();

                selfStockCnUrl = cnMap.get(0);
                topicCnUrl = cnMap.get(1);
                quoteCnUrl = cnMap.get(2);
                hkQuoteCnUrl = cnMap.get(3);
                openApiCnUrl = cnMap.get(4);
                defaultCnUrl = cnMap.get(5);
                shareOriginCnUrl = cnMap.get(6);
                shareCnUrl = cnMap.get(7);
                interactCnUrl = cnMap.get(8);
                hotSearchCnUrl = cnMap.get(9);
                exchangeRateCnUrl = cnMap.get(10);
                officialWebsiteCnUrl = cnMap.get(11);
                commonCnUrl = cnMap.get(12);
                bbsCnUrl = cnMap.get(13);
            } else {
                //使用HK
                EnvConfig cnEnvConfig = EnvManager.instance.findConfig(EnvType.ON_LINE);
                // Only the Cn map of ON_LINE is read here.
                Map<Integer, String> cnMap = cnEnvConfig.getCnEnv().getDomainMap();

                selfStockCnUrl = cnMap.get(0);
                topicCnUrl = cnMap.get(1);
                quoteCnUrl = cnMap.get(2);
                hkQuoteCnUrl = cnMap.get(3);
                openApiCnUrl = cnMap.get(4);
                defaultCnUrl = cnMap.get(5);
                shareOriginCnUrl = cnMap.get(6);
                shareCnUrl = cnMap.get(7);
                interactCnUrl = cnMap.get(8);
                hotSearchCnUrl = cnMap.get(9);
                exchangeRateCnUrl = cnMap.get(10);
                officialWebsiteCnUrl = cnMap.get(11);
                commonCnUrl = cnMap.get(12);
                bbsCnUrl = cnMap.get(13);
            }

            // With the HK preference on, the Global URLs come from the ALIYUN_DARK config,
            // otherwise from ON_LINE.
            if (isHkHostEnabled()) {
                EnvConfig globalEnvConfig = EnvManager.instance.findConfig(EnvType.ALIYUN_DARK);
                Map<Integer, String> globalMap = globalEnvConfig.getGlobalEnv().getDomainMap();

                selfStockGlobalUrl = globalMap.get(0);
                topicGlobalUrl = globalMap.get(1);
                quoteGlobalUrl = globalMap.get(2);
                hkQuoteGlobalUrl = globalMap.get(3);
                openApiGlobalUrl = globalMap.get(4);
                defaultGlobalUrl = globalMap.get(5);
                shareOriginGlobalUrl = globalMap.get(6);
                shareGlobalUrl = globalMap.get(7);
                interactGlobalUrl = globalMap.get(8);
                hotSearchGlobalUrl = globalMap.get(9);
                exchangeRateGlobalUrl = globalMap.get(10);
                officialWebsiteGlobalUrl = globalMap.get(11);
                commonGlobalUrl = globalMap.get(12);
                bbsGlobalUrl = globalMap.get(13);
            } else {
                EnvConfig globalEnvConfig = EnvManager.instance.findConfig(EnvType.ON_LINE);
                Map<Integer, String> globalMap = globalEnvConfig.getGlobalEnv().getDomainMap();

                selfStockGlobalUrl = globalMap.get(0);
                topicGlobalUrl = globalMap.get(1);
                quoteGlobalUrl = globalMap.get(2);
                hkQuoteGlobalUrl = globalMap.get(3);
                openApiGlobalUrl = globalMap.get(4);
                defaultGlobalUrl = globalMap.get(5);
                shareOriginGlobalUrl = globalMap.get(6);
                shareGlobalUrl = globalMap.get(7);
                interactGlobalUrl = globalMap.get(8);
                hotSearchGlobalUrl = globalMap.get(9);
                exchangeRateGlobalUrl = globalMap.get(10);
                officialWebsiteGlobalUrl = globalMap.get(11);
                commonGlobalUrl = globalMap.get(12);
                bbsGlobalUrl = globalMap.get(13);
            }
        }
    }

    /**
     * Both host preferences default to false, so a fresh install in a release build reads every
     * URL from the ON_LINE config.
     */
    private static boolean isCnHostEnabled() {
        return AppPreferences.getBooleanPrefixed("api.host.cn", false);
    }

    public static boolean isHkHostEnabled() {
        return AppPreferences.getBooleanPrefixed("api.host.hk", false);
    }

}
