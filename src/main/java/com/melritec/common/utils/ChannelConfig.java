/*
 * Resolves the build's distribution channel name once and answers channel questions from it.
 * getChannel takes the name from a main_channel.json asset, then from PackerChannelReader, then
 * from the test channel string resource, caching the first non-empty value. initChannels must run
 * before the checks: it loads the test name, resolves the channel, sets one boolean per store by
 * comparing with string resources, and fills channelGroups from array resources. It also produces
 * hex digests of a package's signing certificates.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.text.TextUtils;

import com.melritec.common.R;
import com.melritec.core.uitls.CollectionUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import appcontext.AppContextHolder;
import app.packer.PackerChannelReader;

/**
 * 包渠道管理类
 */
public class ChannelConfig {

    /**
     * Keys into channelGroups; initChannels maps each to the set of names from one string-array
     * resource.
     */
    private static final String NEED_BRAND_SHOW_KEY = "NEEDBRANDSHOW";
    private static final String TOUTIAO_KEY = "TOUTIAO";
    private static final String NOT_APP_MARKET_KEY = "NOTAPPMARKET";
    private static final String HK_KEY = "HK";

    /**
     * Same answer as isTestOrUnknownChannel.
     */
    public static boolean isUnknownChannel() {
        return isTestOrUnknownChannel();
    }

    /**
     * Cached once non-empty; while null or empty, each getChannel call tries its sources again.
     */
    private static String channelName;
    /**
     * R.string.channel_test 中配置的渠道名称
     */
    private static String testChannelName;

    /**
     * 是否是测试渠道
     */
    private static boolean testChannelFlag = false;
    /**
     * 是否是Google渠道
     */
    private static boolean googleChannelFlag = false;
    /**
     * 是否是OPPO渠道
     */
    private static boolean oppoChannelFlag = false;
    /**
     * These flags and the ones above are set only in initChannels by comparing channelName with
     * one string resource each, and stay false before that.
     */
    private static boolean vivoChannelFlag = false;
    private static boolean betaChannelFlag = false;
    private static boolean xiaomiTopChannelFlag = false;
    private static boolean huaweiChannelFlag = false;
    private static boolean tencentChannelFlag = false;

    /**
     * Empty until initChannels runs, so every get returns null and the group checks fall back to
     * their empty-set answer.
     */
    private static final Map<String, Set<String>> channelGroups = new HashMap<>();

    public static String getChannel() {
        // Before initChannels testChannelName is still null, so if neither source yields a name,
        // channelName stays null and a later call retries.
        if (TextUtils.isEmpty(channelName)) {
            //优先使用 assets 中渠道文件配置的渠道
            if (AssetFileUtils.assetExists("", "main_channel.json")) {
                // The whole asset text becomes the name, including any trailing newline; a read
                // failure returns "" and falls through to the next source.
                channelName = AssetFileUtils.readAssetText("main_channel.json");
            }
            if (TextUtils.isEmpty(channelName)) {
                // 初始化最终渠道
                channelName = PackerChannelReader.readChannel(AppContextHolder.getContext());
                if (TextUtils.isEmpty(channelName)) {
                    channelName = testChannelName;
                }
            }
        }
        return channelName;
    }

    /**
     * 获取签名字符串，如获取不到则为error!
     */
    public static String getSignatureDigest(Signature sign, String digestName) {
        byte[] certificateBytes = sign.toByteArray();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(digestName);
            if ( messageDigest == null ) {
                return "error!";
            }
            byte[] sha1Bytes = messageDigest.digest(certificateBytes);
            StringBuilder hexString = new StringBuilder();
            for (byte aSha1Bytes : sha1Bytes) {
                // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps two with a leading
                // zero, e.g. byte 0x0A gives 0x10A, "10a", then "0a", and byte -1 gives "1ff",
                // then "ff".
                String appendString = Integer.toHexString(aSha1Bytes & 0xFF | 0x100).substring(1, 3);
                hexString.append(appendString);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "error!";
    }

    public static Signature[] getPackageSignatures(Context context, String packageName) {
        Signature[] signatures = null;
        try {
            // A package name that is not installed throws NameNotFoundException, which is printed,
            // and null is returned.
            signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return signatures;
    }

    /**
     * 获取指定包签名的 SHA1 摘要，无签名或算法不是 SHA1 时返回 null
     */
    public static String getPackageSignatureDigest(Context context, String packageName, String digestName) {
        Signature[] signatures = getPackageSignatures(context, packageName);
        if (signatures == null) {
            return null;
        }
        for (Signature sign : signatures) {
            // The loop returns on its first pass, so when there are several signers only the first
            // certificate is digested.
            if (SHA1_ALGORITHM.equals(digestName)) {
                return getSignatureDigest(sign, SHA1_ALGORITHM);
            }
        }
        return null;
    }

    public static final String SHA1_ALGORITHM = "SHA1";

    public static void initChannels(Context context) {
        Resources resources = context.getResources();
        // The test name must be loaded before getChannel so its last fallback has a value, and the
        // test flag is then true whenever that fallback or an equal name was chosen.
        testChannelName = resources.getString(R.string.channel_test);
        getChannel();
        testChannelFlag = testChannelName.equals(channelName);
        googleChannelFlag = resources.getString(R.string.channel_google).equals(channelName);
        oppoChannelFlag = resources.getString(R.string.channel_oppo).equals(channelName);
        vivoChannelFlag = resources.getString(R.string.channel_vivo).equals(channelName);
        betaChannelFlag = resources.getString(R.string.channel_beta).equals(channelName);
        xiaomiTopChannelFlag = resources.getString(R.string.channel_xiaomi_top).equals(channelName);
        huaweiChannelFlag = resources.getString(R.string.channel_huawei).equals(channelName);
        tencentChannelFlag = resources.getString(R.string.channel_tencent).equals(channelName);

        // Each group is the set of names from an array resource; calling initChannels again
        // replaces all four sets.
        channelGroups.put(NEED_BRAND_SHOW_KEY, toSet(resources.getStringArray(R.array.need_brand_show_channel_type)));
        channelGroups.put(TOUTIAO_KEY, toSet(resources.getStringArray(R.array.toutiao_channel_type)));
        channelGroups.put(NOT_APP_MARKET_KEY, toSet(resources.getStringArray(R.array.not_app_market_channel_type)));
        channelGroups.put(HK_KEY, toSet(resources.getStringArray(R.array.hk_channel_type)));
    }

    public static boolean isNotAppMarketChannel() {
        Set<String> channels = channelGroups.get(NOT_APP_MARKET_KEY);
        // Returns true when the group is missing or empty, the opposite default of the other group
        // checks, which return false in that case.
        return CollectionUtils.isEmpty(channels) || !channels.contains(channelName);
    }

    public static boolean isGoogleChannel() {
        return googleChannelFlag;
    }

    public static boolean isHkChannel() {
        Set<String> channels = channelGroups.get(HK_KEY);
        return CollectionUtils.isEmpty(channels) ? false : channels.contains(channelName);
    }

    public static boolean isHuaweiChannel() {
        return huaweiChannelFlag;
    }

    public static boolean isNeedBrandShowChannel() {
        Set<String> channels = channelGroups.get(NEED_BRAND_SHOW_KEY);
        return CollectionUtils.isEmpty(channels) ? false : channels.contains(channelName);
    }

    /**
     * 渠道特殊性判断
     */
    public static boolean isSpecialChannel() {
        // Before initChannels all four parts are false, so this is false.
        return isToutiaoChannel() || isOppoChannel() || isHkChannel() || xiaomiTopChannelFlag;
    }

    public static boolean isOppoChannel() {
        return oppoChannelFlag;
    }

    public static boolean isNotBetaChannel() {
        return !betaChannelFlag;
    }

    private static Boolean debugPackageFlag = null;

    public static boolean isDebugPackage() {
        if (debugPackageFlag == null) {
            // Computed on the first call and cached; it compares only the package name with a
            // fixed debug package id and does not depend on the channel.
            debugPackageFlag = TextUtils.equals(AppContextHolder.getContext().getPackageName(), "global.melritec.android.debug");
        }
        return debugPackageFlag;
    }

    public static boolean isTencentChannel() {
        return tencentChannelFlag;
    }

    /**
     * 是否是测试包或者非正式渠道检测
     */
    public static boolean isTestOrUnknownChannel() {
        // An empty or unresolved channel name also counts, so before any name is found this
        // returns true.
        return testChannelFlag || TextUtils.isEmpty(channelName);
    }

    /**
     * 是否测试渠道
     */
    public static boolean isTestChannel(String channel) {
        // Needs initChannels to have run, since equals is called on the stored test name.
        return testChannelName.equals(channel);
    }

    public static boolean isToutiaoChannel() {
        Set<String> channels = channelGroups.get(TOUTIAO_KEY);
        return CollectionUtils.isEmpty(channels) ? false : channels.contains(channelName);
    }

    public static boolean isVivoChannel() {
        return vivoChannelFlag;
    }

    private static Set<String> toSet(String[] arr) {
        Set<String> set = new HashSet<>();
        // Duplicate names in the array collapse into one entry.
        for (String s : arr) {
            set.add(s);
        }
        return set;
    }
}
