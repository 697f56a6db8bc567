/*
 * Builds analytics payloads for general app events and passes each map to TrackDataManager under a
 * fixed event name. Events covered include element clicks, banners, notifications, popups, pushes,
 * stock follows and other actions. Many methods put required keys unconditionally, so a null
 * argument reaches the payload as a null value, and they add optional keys only for non-empty
 * strings. Shorter overloads fill unused arguments with null, 0 or empty strings so that those
 * optional keys are left out.
 */
package com.melritec.common.utils.track;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * page_name is sent as given, including null.
     */
    public static void trackScreenCut(String page_name) {
        Map<String, Object> values = new HashMap<>();
        values.put("page_name", page_name);
        TrackDataManager.trackMap("app_screencut", values);
    }

    public static void trackElementClick(String moduleName, String elementName) {
        // The page is null, and the method it calls passes rank 0 and a null topic, so only
        // mode_name and position_name are sent.
        trackElementClickWithPage(moduleName, elementName, null);
    }

    public static void trackElementClickWithRank(String moduleName, String elementName, int rank, String topicId, String pageName) {
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);
        values.put("position_name", elementName);
        if (!TextUtils.isEmpty(pageName)) {
            values.put("page_name", pageName);
        }
        // rank is sent only when it is at least 1 and is not shifted: rank 3 is sent as 3, while 0
        // or a negative value leaves the key out. topicId is sent as object_id.
        if (rank >= 1) {
            values.put("rank", rank);
        }
        if (!TextUtils.isEmpty(topicId)) {
            values.put("object_id", topicId);
        }
        TrackDataManager.trackMap("basic_element_click", values);
    }

    public static void trackElementClickWithPage(String moduleName, String elementName, String pageName) {
        trackElementClickWithRank(moduleName, elementName, 0, null, pageName);
    }

    public static void trackBranchEvent(String adSetName, String adSetId,
                                        String advertisingPartnerName, String campaign) {
        // Every key is optional. If all four arguments are empty, the event is still tracked with
        // an empty map.
        Map<String, Object> values = new HashMap<>();
        if (!TextUtils.isEmpty(adSetName)) {
            values.put("ad_set_name", adSetName);
        }
        if (!TextUtils.isEmpty(adSetId)) {
            values.put("ad_set_id", adSetId);
        }
        if (!TextUtils.isEmpty(advertisingPartnerName)) {
            values.put("advertising_partner_name", advertisingPartnerName);
        }
        if (!TextUtils.isEmpty(campaign)) {
            values.put("campaign", campaign);
        }
        TrackDataManager.trackMap("branch_event", values);
    }


    /**
     * 点击事件统一上报
     *
     * @param modeName     模块名
     * @param positionName 位置名
     */
    public static void trackViewClick(@Nullable View view, String modeName, String positionName) {
        // Forwards to TrackDataManager with a null fourth argument. The view itself may be null.
        TrackDataManager.trackViewClick(view, modeName, positionName, null);
    }

    public static void trackCommunityElementClick(String moduleName, String elementName, String pageName,
                                                  Map<String, String> additionalParams) {
        Map<String, Object> values = new HashMap<>();
        values.put("mode_name", moduleName);//模块名
        values.put("position_name", elementName);//位置名
        if (!TextUtils.isEmpty(pageName)) {
            values.put("page_name", pageName);
        }
        // additionalParams are copied after the base keys, so an entry named mode_name,
        // position_name or page_name replaces the value set above. For example, {"page_name": "x"}
        // sends x whatever pageName was. An empty map adds nothing.
        if (!CollectionUtils.isMapEmpty(additionalParams)) {
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
        TrackDataManager.trackMap("community_element_click", values);
    }

    /**
     * banner点击  关注
     *
     * @param id banner id, 为空时不上报
     */
    public static void trackBannerFollow(String title, String url, int index, String type, String id) {
        // The tab names are fixed and id is passed through, so an empty id leaves banner_id out.
        trackBanner(title, url, index, type, "关注", "自选", id);
    }

    private static void trackBanner(String title, String url, int index, String type,
                                    String firstTabName, String secondTabName, String id) {
        // The account service is looked up through the router on every call, and its level is sent
        // as account_type. index is sent as banner_rank with no +1 shift. Both tab names are
        // always present, even when empty.
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        Map<String, Object> values = new HashMap<>();
        values.put("banner_title", title);
        values.put("banner_url", url);
        values.put("banner_rank", index);
        values.put("banner_type", type);
        if (!TextUtils.isEmpty(id)) {
            values.put("banner_id", id);
        }
        values.put("first_tab_name", firstTabName);
        values.put("second_tab_name", secondTabName);
        values.put("account_type", accountService.getLevel());
        TrackDataManager.trackMap("click_banner", values);
    }

    /**
     * banner点击  资产
     */
    public static void trackBannerAsset(String title, String url, int index, String type) {
        // Passes an empty id, so banner_id is never sent, and an empty second tab name, which is
        // still included.
        trackBanner(title, url, index, type, "资产", "", "");
    }


    /**
     * 关注股票事件
     *
     * @param followScene     关注场景
     * @param stockName       股票名称
     * @param followDirection 关注方向
     */
    public static void trackFollowStock(String followScene,
                                        String stockName,
                                        String stockId,
                                        String followDirection) {
        // stockId is sent as counter_id, and all four keys are always present.
        Map<String, Object> values = new HashMap<>();
        values.put("follow_scene", followScene);
        values.put("stock_name", stockName);
        values.put("counter_id", stockId);
        values.put("follow_direction", followDirection);
        TrackDataManager.trackMap("follow_stock", values);
    }


    /**
     * 推送状态
     *
     * @param type               推送类型
     * @param notificationStatus 状态
     */
    public static void trackNotificationStatus(String type,
                                               String notificationStatus) {
        // Both keys are always present, even when null.
        Map<String, Object> values = new HashMap<>();
        values.put("notification_type", type);
        values.put("status", notificationStatus);
        TrackDataManager.trackMap("basic_notification_status", values);
    }

    /**
     * 推送点击
     *
     * @param type         推送类型
     * @param link         跳转链接
     * @param inAppVisible 点击时应用在前台或后台
     * @param typeName     推送类型名
     */
    public static void trackNotificationClick(String type, String link, String title, String id, String content,
                                              String inAppVisible, String typeName) {
        // Every field is put unconditionally, and inAppVisible is sent as app_status.
        Map<String, Object> values = new HashMap<>();
        values.put("notification_type", type);
        values.put("url", link);
        values.put("title", title);
        values.put("notification_id", id);
        values.put("content", content);
        values.put("app_status", inAppVisible);
        values.put("notification_type_name", typeName);
        TrackDataManager.trackMap("basic_notification_click", values);
    }

    /**
     * 弹窗信息
     *
     * @param type        弹窗类型
     * @param showType    触发场景
     * @param popupAction 用户行为（点击、关闭）
     * @param url         弹窗URL
     */
    public static void trackPopup(String type,
                                  String showType,
                                  String popupAction,
                                  String url
                                  ) {
        // There is no banner id, so popup_name is left out.
        trackPopupDetailed(null, type, showType, popupAction, url);
    }

    public static void trackPopupDetailed(String banner_id, String type,
                                          String showType,
                                          String popupAction,
                                          String url
    ) {
        // popup_scene and popup_behavior are always sent; the name, type and URL are sent only
        // when non-empty.
        Map<String, Object> values = new HashMap<>();
        if (!TextUtils.isEmpty(banner_id)) {
            values.put("popup_name", banner_id);
        }
        if (!TextUtils.isEmpty(type)) {
            values.put("popup_type", type);
        }
        values.put("popup_scene", showType);
        values.put("popup_behavior", popupAction);
        if (!TextUtils.isEmpty(url)) {
            values.put("popup_url", url);
        }
        TrackDataManager.trackMap("app_popup", values);
    }




    /**
     * 推送
     *
     * @param type                 推送类型
     * @param pushURL              推送链接
     * @param pushContent          推送文案标题
     * @param messageId            消息ID
     * @param pushDetailContent    推送文案详情
     * @param clickPushPosition    点击push位置
     * @param crowdPacketTaskTitle 人群包任务标题
     */
    public static void trackPushClick(
            String type,
            String pushURL,
            String pushContent,
            String messageId,
            String pushDetailContent,
            String clickPushPosition,
            String crowdPacketTaskTitle
    ) {
        // messageId is sent as post_id. The other keys keep null values as given.
        Map<String, Object> values = new HashMap<>();
        values.put("message_type", type);
        values.put("message_link", pushURL);
        values.put("message_title", pushContent);
        values.put("post_id", messageId);
        values.put("message_body", pushDetailContent);
        values.put("message_position", clickPushPosition);
        // Only the task title is replaced by an empty string when null.
        values.put("task_name", crowdPacketTaskTitle == null ? "" : crowdPacketTaskTitle);
        TrackDataManager.trackMap("app_push_click", values);

    }


    /**
     * 微信事件
     */
    public static void trackWeixinAction(String action, String scene) {
        // action is optional, while weixin_scene is always sent, even when null.
        Map<String, Object> values = new HashMap<>();
        if (!TextUtils.isEmpty(action)) {
            values.put("action", action);
        }
        values.put("weixin_scene", scene);
        TrackDataManager.trackMap("weixin_action", values);
    }

}
