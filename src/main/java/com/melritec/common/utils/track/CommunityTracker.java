/*
 * Builds analytics payloads for community screens and passes each map to TrackDataManager under a
 * fixed event name. The click and exposure families share one payload shape. Their short and
 * WithPin variants fill the extra arguments with null, false and -1, then call the Full method.
 * The Full method adds optional keys only when they are non-empty and reads the list levels from
 * the shared PageState. KOL follow and exposure helpers accept a User or its fields and turn a
 * zero-based index into a one-based rank. Detail-view events are sent through trackTimerEnd2
 * rather than trackMap.
 */
package com.melritec.common.utils.track;

import android.text.TextUtils;

import com.melritec.common.global.entity.User;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.LogUtils2;

import java.util.HashMap;
import java.util.Map;

public class CommunityTracker {

    /**
     * 话题详情
     *
     * @param topicID    话题ID
     * @param topicName  话题名称
     * @param chatRoomID 目标类型
     */
    public static void trackTopicDetailView(String topicID, String topicName, String chatRoomID) {
        // page_name and referrer_page are always sent as empty strings, and chatRoomID is sent as
        // target_type.
        Map<String, Object> values = new HashMap<>();
        values.put("page_name", "");
        values.put("referrer_page", "");
        values.put("target_id", topicID);
        values.put("target_name", topicName);
        values.put("target_type", chatRoomID);
        TrackDataManager.trackTimerEnd2("topic_detail_view", values);
    }

    /**
     * 社区内容点击事件
     *
     * @param contentId   贴子或评论ID
     * @param pageName    页面
     * @param contentType 贴子或评论
     */
    public static void trackContentClick(String contentId, String pageName, String contentType,
                                         String modeClass, String algoId) {
        // With pinned false no pin keys are written, so the -1 pin type never reaches the payload.
        trackContentClickWithPin(contentId, pageName, contentType, modeClass, algoId, null, false, -1, null);
    }

    /**
     * 社区内容点击事件
     *
     * @param contentId   贴子或评论ID
     * @param pageName    页面
     * @param contentType 贴子或评论
     */
    public static void trackContentClickWithPin(String contentId, String pageName, String contentType,
                                                String modeClass, String algoId,
                                                String counterId,//标的code
                                                boolean pinned, //是否置顶
                                                int contentPinnedType,//置顶类型（运营、算法）
                                                String trackingInfo) {
        // Null position and pin ranks keep position_rank and pin_rank out of the payload.
        trackContentClickFull(contentId, pageName, contentType,
                modeClass, algoId, counterId, pinned, contentPinnedType, trackingInfo, null, null);
    }

    public static void trackContentClickFull(String contentId, String pageName, String contentType,
                                             String modeClass, String algoId,
                                             String counterId,//标的code
                                             boolean pinned, //是否置顶
                                             int contentPinnedType,//置顶类型（运营、算法）
                                             String trackingInfo,
                                             String positonRank,
                                             String pinRank
    ) {
        // contentId, pageName, contentType and modeClass are put even when null or empty. The
        // other keys are added only when non-empty, or, for the two pin keys, only when pinned is
        // true.
        Map<String, Object> values = new HashMap<>();
        values.put("community_content_id", contentId);
        values.put("community_page_name", pageName);
        values.put("community_content_type", contentType);
        if (!TextUtils.isEmpty(algoId)) {
            values.put("algo_id", algoId);
        }
        values.put("mode_class", modeClass);

        // list_level_1 and list_level_2 come from PageState at call time, not from the arguments.
        String pageId = PageState.INSTANCE.getPageId();
        if (!TextUtils.isEmpty(pageId)) {
            values.put("list_level_1", pageId);
        }
        String pageSource = PageState.INSTANCE.getPageSource();
        if (!TextUtils.isEmpty(pageSource)) {
            values.put("list_level_2", pageSource);
        }
        if (!TextUtils.isEmpty(counterId)) {
            values.put("counter_id", counterId);//标的code
        }
        // When pinned is true, pin is always written. pinned_type is "运营" for type 0, "算法" for
        // type 1, and null for anything else, for example -1, with the key still present.
        if (pinned) {
            values.put("pin", "置顶");//是否置顶
            values.put("pinned_type", contentPinnedType == 0 ? "运营"
                    : contentPinnedType == 1 ? "算法" : null);//置顶类型
        }
        if (!TextUtils.isEmpty(trackingInfo)) {
            values.put("tracking_info", trackingInfo);//埋点数据情况
        }
        if (!TextUtils.isEmpty(positonRank)) {
            values.put("position_rank", positonRank);
        }
        if (!TextUtils.isEmpty(pinRank)) {
            values.put("pin_rank", pinRank);
        }
        TrackDataManager.trackMap("community_content_click", values);
    }

    /**
     * 社区内容曝光
     */
    public static void trackContentExposure(String contentId, String pageName, String contentType,
                                            String modeClass, String algoId) {
        // As with trackContentClick, pinned false keeps both pin keys out.
        trackContentExposureWithPin(contentId, pageName, contentType, modeClass, algoId, null, false, -1, null);
    }

    /**
     * 社区内容曝光
     */
    public static void trackContentExposureWithPin(String contentId, String pageName, String contentType,
                                                   String modeClass, String algoId,
                                                   String counterId,//标的code
                                                   boolean pinned, //是否置顶
                                                   int contentPinnedType,//置顶类型（运营、算法）
                                                   String trackingInfo) {
        // Null ranks keep position_rank and pin_rank out of the payload.
        trackContentExposureFull(contentId, pageName, contentType, modeClass,
                algoId, counterId, pinned, contentPinnedType, trackingInfo, null, null);
    }

    /**
     * 社区内容曝光
     */
    public static void trackContentExposureFull(String contentId, String pageName, String contentType,
                                                String modeClass, String algoId,
                                                String counterId,//标的code
                                                boolean pinned, //是否置顶
                                                int contentPinnedType,//置顶类型（运营、算法）
                                                String trackingInfo,
                                                String positonRank,
                                                String pinRank
    ) {
        // Uses the same keys under the same conditions as trackContentClickFull; only the event
        // name differs. A change to one payload has to be repeated in the other to keep them
        // alike.
        Map<String, Object> values = new HashMap<>();
        values.put("community_content_id", contentId);
        values.put("community_page_name", pageName);
        values.put("community_content_type", contentType);
        if (!TextUtils.isEmpty(algoId)) {
            values.put("algo_id", algoId);
        }

        values.put("mode_class", modeClass);
        String pageId = PageState.INSTANCE.getPageId();
        if (!TextUtils.isEmpty(pageId)) {
            values.put("list_level_1", pageId);
        }
        String pageSource = PageState.INSTANCE.getPageSource();
        if (!TextUtils.isEmpty(pageSource)) {
            values.put("list_level_2", pageSource);
        }
        if (!TextUtils.isEmpty(counterId)) {
            values.put("counter_id", counterId);//标的code
        }
        if (pinned) {
            values.put("pin", "置顶");//是否置顶
            values.put("pinned_type", contentPinnedType == 0 ? "运营"
                    : contentPinnedType == 1 ? "算法" : null);//置顶类型
        }
        if (!TextUtils.isEmpty(trackingInfo)) {
            values.put("tracking_info", trackingInfo);//埋点数据情况
        }
        if (!TextUtils.isEmpty(positonRank)) {
            values.put("position_rank", positonRank);
        }
        if (!TextUtils.isEmpty(pinRank)) {
            values.put("pin_rank", pinRank);
        }
        TrackDataManager.trackMap("community_content_exposure", values);
    }

    /**
     * 关注KOL
     *
     * @param moduleName 模块名
     * @param user       用户信息
     */
    public static void trackFollowKol(String moduleName, User user, int rank) {
        // user is dereferenced without a check, so a null User throws NullPointerException. Its
        // current following flag is passed on as followed.
        trackFollowKolDetailed(moduleName, user.getName(), user.getMember_id(), user.isFollowing(), rank);
    }

    public static void trackFollowKolDetailed(String moduleName, String kolName, String kolID,
                                              boolean followed, int index) {
        // followed true sends the unfollow label and false sends the follow label, so the value
        // describes the state before the action.
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);//模块名
        // index is zero-based, so index 0 is sent as rank 1.
        values.put("rank", index + 1);
        values.put("kol_name", kolName); //KOL名称
        values.put("kol_id", kolID);//KOL ID
        values.put("follow_direction", followed ? "取消关注" : "关注");//关注方向
        TrackDataManager.trackMap("follow_kol", values);
    }

    /**
     * 画像关注
     */
    public static void trackPortraitFollow(User user) {
        // Always reports rank 1, because index 0 is passed in.
        trackFollowKol("portrait-zone", user, 0);
    }

    /**
     * 推荐关注
     */
    public static void trackRecommendFollow(User user, int index) {
        // index is passed through, so the rank sent is index + 1.
        trackFollowKol("recommend_user", user, index);
    }

    /**
     * 推荐关注点击
     *
     * @param moduleName 模块名
     * @param index      列表的第几位
     * @param kolName    KOL名称
     * @param kolID      KOL ID
     */
    public static void trackFollowKolClick(String moduleName, int index, String kolName, String kolID) {
        // rank is index + 1 here as well; the third item, index 2, is sent as 3.
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);//模块名
        values.put("rank", index + 1);
        values.put("kol_name", kolName);//KOL名称
        values.put("kol_id", kolID);//KOL ID
        TrackDataManager.trackMap("follow_kol_click", values);
    }

    /**
     * 社区-价格跟踪点击
     *
     * @param moduleName   模块
     * @param positionName 位置
     * @param isOn         开关状态（开启 or 关闭）
     */
    public static void trackPredictPriceTrendsClick(String moduleName, String positionName, String isOn) {
        // isOn arrives as a string and is sent unchanged as element_content.
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);
        values.put("position_name", positionName);
        values.put("element_content", isOn);
        TrackDataManager.trackMap("predict_price_trends_click", values);
    }

    /**
     * 社区-价格跟踪曝光
     *
     * @param moduleName 模块
     */
    public static void trackPredictPriceTrendsExposure(String moduleName) {
        // Only the module name is sent with this event.
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);
        TrackDataManager.trackMap("predict_price_trends_exposure", values);
    }

    /**
     * 社区内容交互行为
     *
     * @param notesID         贴子或评论ID
     * @param notesType       贴子或评论
     * @param interactionType 交互类型
     */
    public static void trackCommunityInteraction(String notesID, String notesType, String interactionType) {
        // modeClass defaults to an empty string, so mode_class is still present in the payload.
        trackCommunityInteractionDetailed(notesID, notesType, interactionType, "");
    }

    public static void trackCommunityInteractionDetailed(String notesID, String notesType,
                                                         String interactionType, String modeClass) {
        // notesType is sent under community_page_name. All four values are also logged, joined
        // with "==", before the event is tracked.
        Map<String, Object> values = new HashMap<>();
        values.put("community_content_id", notesID);
        values.put("community_page_name", notesType);
        values.put("interaction_type", interactionType);
        values.put("mode_class", modeClass);
        LogUtils2.i("community_interaction", notesID + "==" + notesType + "==" + interactionType + "==" + modeClass);
        TrackDataManager.trackMap("community_interaction", values);
    }

    /**
     * 关注KOL曝光
     *
     * @param moduleName 模块名
     * @param user       用户信息
     * @param rank       列表的第几位
     */
    public static void trackFollowKolExposure(String moduleName, User user, int rank) {
        // user must not be null. Its name and member id are passed on, and the rank is shifted by
        // one in the detailed method.
        trackFollowKolExposureDetailed(moduleName, user.getName(), user.getMember_id(), rank);
    }

    public static void trackFollowKolExposureDetailed(String moduleName,
                                                      String kolName, String kolID,
                                                      int rank) {

        // rank 0 is sent as 1. Unlike the follow event, there is no follow_direction.
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);//模块名
        values.put("rank", rank + 1);
        values.put("kol_name", kolName);//KOL名称
        values.put("kol_id", kolID);//KOL ID
        TrackDataManager.trackMap("follow_kol_exposure", values);
    }

    /**
     * 画像曝光
     */
    public static void trackPortraitExposure(User user, int index) {
        // Unlike trackPortraitFollow, which always sends rank 1, this passes the caller's index
        // on, so the rank sent is index + 1.
        trackFollowKolExposure("portrait-zone", user, index);
    }

    /**
     * 推荐曝光
     */
    public static void trackRecommendExposure(User user, int index) {
        // The module name is fixed, and the rank is index + 1.
        trackFollowKolExposure("recommend_user", user, index);
    }

    public static void trackUserDetailViewWithProfile(String memberName, String memberID,
                                                      String followDirection, String userType) {
        // followDirection is sent as follow_status and userType as profile_url. The event is
        // closed through trackTimerEnd2, like the other detail views.
        Map<String, Object> values = new HashMap<>();
        values.put("member_name", memberName);
        values.put("member_id", memberID);
        values.put("follow_status", followDirection);
        values.put("profile_url", userType);
        TrackDataManager.trackTimerEnd2("community_user_detail_view", values);
    }

    public static void trackCommunityTabClick(String tabName, String pageName) {
        // Both keys are always present, even when null.
        Map<String, Object> values = new HashMap<>();
        values.put("tab_name", tabName);
        values.put("community_page_name", pageName);
        TrackDataManager.trackMap("community_tab_click", values);
    }


    /**
     * 他人或群组的主页
     *
     * @param otherUserID       用户ID
     * @param otherChatRoomName 用户或群组名称
     * @param otherUserType     用户类型
     */
    public static void trackUserDetailView(String otherUserID, String otherChatRoomName, String otherUserType) {
        // Same shape as trackTopicDetailView: empty page_name and referrer_page, with the user or
        // group as the target.
        Map<String, Object> values = new HashMap<>();
        values.put("page_name", "");
        values.put("referrer_page", "");
        values.put("target_id", otherUserID);
        values.put("target_name", otherChatRoomName);
        values.put("target_type", otherUserType);
        TrackDataManager.trackTimerEnd2("user_detail_view", values);
    }
}
