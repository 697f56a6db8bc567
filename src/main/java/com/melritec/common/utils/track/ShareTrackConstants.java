/*
 * Holds the fixed Chinese labels sent with share tracking: share areas naming where on screen a
 * share started, share types naming the kind of content, and channel keys in the nested
 * ShareChannel class. createShareInfo and fillShareInfo write an area, a type and an id into a
 * ShareData, building a default one through ShareUtils when none is given. getShareChannelName
 * turns a channel key into its display label. The class keeps no state, and every member is
 * static.
 */
package com.melritec.common.utils.track;

import android.text.TextUtils;

import app.share.ShareData;

import com.melritec.common.utils.ShareUtils;

public class ShareTrackConstants {
    /**
     * 分享地
     */
    //股单
    public static final String STOCK_LIST_TOP = "股单顶部（股单分享）";

    //个人主页
    public static final String PROFILE_TOP = "个人主页顶部（个人分享）";

    //社区feed流底部
    public static final String COMMUNITY_FEED_BOTTOM = "社区feed流底部";
    //个股底部
    public static final String STOCK_BOTTOM = "个股底部（股票分享)";

    //主题
    public static final String THEME_TOP = "主题顶部（主题分享）";

    //话题顶部（话题分享）
    public static final String TOPIC_TOP = "话题顶部（话题分享）";

    //个股详情（模块分享）
    public static final String STOCK_DETAIL_MODULE = "个股详情（模块分享）";

    //市场排行榜
    public static final String MARKET_RANKING = "市场排行榜";

    //个股详情（直播分享）
    public static final String STOCK_DETAIL_LIVE = "个股详情（直播分享）";

    //合集顶部
    public static final String COLLECTION_TOP = "合集顶部";


    //合集列表
    public static final String COLLECTION_LIST = "合集列表";

    //我的勋章墙-任何勋章-分享
    public static final String MEDAL_WALL_SHARE = "我的勋章墙-任何勋章-分享";
    /**
     * Share area for the top of a discussion detail page; like the other area constants, it is
     * sent as its literal Chinese text, so changing the string changes the reported value.
     */
    public static final String DISCUSS_DETAIL_TOP = "讨论详情顶部";

    //事件底部（事件分享）
    public static final String EVENT_BOTTOM = "事件底部（事件分享）";

    /**
     * 类型
     */
    public static final String EVENT = "事件";
    /**
     * 股票
     */
    public static final String STOCK = "股票";
    /**
     * 话题
     */
    public static final String TOPIC = "话题";
    /**
     * 用户
     */
    public static final String USER = "用户";
    /**
     * 股单
     */
    public static final String STOCK_LIST = "股单";
    /**
     * 资讯
     */
    public static final String NEWS = "资讯";
    /**
     * 长文
     */
    public static final String LONG_ARTICLE = "长文";
    /**
     * 短评
     */
    public static final String SHORT_COMMENT = "短评";

    /**
     * 直播
     */
    public static final String LIVE = "直播";

    /**
     * 课程
     */
    public static final String COURSE = "课程";

    /**
     * 主题
     */
    public static final String THEME = "主题";

    /**
     * 章节
     */
    public static final String CHAPTER = "章节";

    /**
     * 合集
     */
    public static final String COLLECTION = "合集";

    /**
     * 勋章
     */
    public static final String MEDAL = "勋章";
    /**
     * Distinct from both MEDAL and MEDAL_WALL_SHARE; each of the three strings is reported as a
     * separate value.
     */
    public static final String MEDAL_SHARE = "勋章分享";

    /**
     * 个股讨论区顶部
     */
    public static final String STOCK_DISCUSS_TOP = "个股讨论区顶部";

    /**
     * 个股讨论区底部
     */
    public static final String STOCK_DISCUSS_BOTTOM = "个股讨论区底部";

    /**
     * 长文顶部
     */
    public static final String LONG_ARTICLE_TOP = "长文顶部";

    /**
     * 直播顶部（直播分享）
     */
    public static final String LIVE_TOP = "直播顶部（直播分享)";

    /**
     * 资讯详情页顶部
     */
    public static final String NEWS_DETAIL_TOP = "资讯详情顶部";

    /**
     * 资讯详情页底部
     */
    public static final String NEWS_DETAIL_BOTTOM = "资讯详情底部（资讯分享）";

    /**
     * 章节顶部
     */
    public static final String CHAPTER_TOP = "章节顶部";

    /**
     * 章节底部
     */
    public static final String CHAPTER_BOTTOM = "章节底部（章节分享）";

    /**
     * 课程顶部
     */
    public static final String COURSE_TOP = "课程顶部";

    /**
     * 课程底部
     */
    public static final String COURSE_BOTTOM = "课程底部（课程分享）";

    /**
     * 分享渠道
     */
    public static class ShareChannel {
        /**
         * Channel keys are lowercase ASCII identifiers, not display text; getShareChannelName maps
         * each of these seven keys to a Chinese label, and WECHAT and WECHAT_MINI_PROGRAM share
         * one label.
         */
        public static final String WECHAT = "wechat";                         //微信
        public static final String WECHAT_TIMELINE = "wechatTimeline";        //朋友圈
        public static final String WECHAT_MINI_PROGRAM = "wechatMiniProgram"; //微信
        public static final String WEIBO = "weibo";                           //微博
        public static final String DINGDING = "dingding";                     //钉钉
        public static final String COPY = "copy";                             //复制链接
        public static final String QR = "qr";                                 //二维码
    }

    /**
     * Starts from ShareUtils.createDefaultShareContent, so any other fields keep the defaults it
     * sets, and overwrites only the three tracking fields.
     */
    public static ShareData createShareInfo(String shareArea, String shareType, String shareId) {
        ShareData shareData = ShareUtils.createDefaultShareContent();
        shareData.shareArea = shareArea;
        shareData.shareType = shareType;
        shareData.shareId = shareId;
        return shareData;
    }

    /**
     * When shareData is non-null, the same instance is changed in place and returned, so the
     * caller's object loses its previous area, type and id; a null input falls back to a fresh
     * default object from createShareInfo.
     */
    public static ShareData fillShareInfo(ShareData shareData, String shareArea, String shareType, String shareId) {
        if (null == shareData) {
            return createShareInfo(shareArea, shareType, shareId);
        }

        shareData.shareArea = shareArea;
        shareData.shareType = shareType;
        shareData.shareId = shareId;

        return shareData;
    }

    /**
     * 根据渠道获取分享渠道名称
     */
    public static String getShareChannelName(String channel) {

        // A null or empty channel skips the switch, which would otherwise throw on a null string,
        // and returns the empty string like any unknown key; for example, "qr" yields the QR-code
        // label while "sms" yields "".
        if (!TextUtils.isEmpty(channel)) {
            switch (channel) {
                case ShareTrackConstants.ShareChannel.WECHAT:
                case ShareTrackConstants.ShareChannel.WECHAT_MINI_PROGRAM:
                    return "微信";
                case ShareTrackConstants.ShareChannel.WECHAT_TIMELINE:
                    return "朋友圈";
                case ShareTrackConstants.ShareChannel.WEIBO:
                    return "微博";
                case ShareTrackConstants.ShareChannel.QR:
                    return "二维码";
                case ShareTrackConstants.ShareChannel.COPY:
                    return "链接";
                case ShareTrackConstants.ShareChannel.DINGDING:
                    return "钉钉";
                default:
                    break;
            }
        }

        return "";
    }
}
