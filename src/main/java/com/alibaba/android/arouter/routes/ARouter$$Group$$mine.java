/*
 * Registers the routes of the "mine" group. One call to loadInto puts a RouteMeta into the
 * caller's map for each path, tying that path string to an activity class from the account UI
 * package. Every entry here is of type ACTIVITY, uses "mine" as its group and passes the same last
 * two values. Entries therefore differ only in path, destination class and the optional map of
 * declared extra names. The caller's map is the only shared state: the method adds to it and reads
 * nothing back.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melritec.account.mvp.ui.activity.CircleCropImageActivity;
import com.melritec.account.mvp.ui.activity.EmailSettingActivity;
import com.melritec.account.mvp.ui.activity.EventActivity;
import com.melritec.account.mvp.ui.activity.ExChangeMoneySettingActivity;
import com.melritec.account.mvp.ui.activity.FillInviteCodeActivity;
import com.melritec.account.mvp.ui.activity.FollowListSettingActivity;
import com.melritec.account.mvp.ui.activity.FollowNewsSettingActivity;
import com.melritec.account.mvp.ui.activity.ForgetPasswordActivity;
import com.melritec.account.mvp.ui.activity.GuideForFingerActivity;
import com.melritec.account.mvp.ui.activity.HeadersSettingActivity;
import com.melritec.account.mvp.ui.activity.LanguageSettingActivity;
import com.melritec.account.mvp.ui.activity.LoginActivity;
import com.melritec.account.mvp.ui.activity.LoginPwdDurationSettingActivity;
import com.melritec.account.mvp.ui.activity.MarketWatchListSettiingActivity;
import com.melritec.account.mvp.ui.activity.NewsLanguageSettingActivity;
import com.melritec.account.mvp.ui.activity.NickNameActivity;
import com.melritec.account.mvp.ui.activity.NickNameWarningActivity;
import com.melritec.account.mvp.ui.activity.NotificationDetailSettingActivity;
import com.melritec.account.mvp.ui.activity.NotificationListActivity;
import com.melritec.account.mvp.ui.activity.NotificationManagerActivity;
import com.melritec.account.mvp.ui.activity.NotificationSettingActivity;
import com.melritec.account.mvp.ui.activity.NotificationStockListActivity;
import com.melritec.account.mvp.ui.activity.PassportPreviewActivity;
import com.melritec.account.mvp.ui.activity.PermissionSettingActivity;
import com.melritec.account.mvp.ui.activity.PhoneBoundActivity;
import com.melritec.account.mvp.ui.activity.QiyuFeedbackActivity;
import com.melritec.account.mvp.ui.activity.QiyuFeedbackHistoryActivity;
import com.melritec.account.mvp.ui.activity.RiseFallSettingActivity;
import com.melritec.account.mvp.ui.activity.SecondVerifySettingActivity;
import com.melritec.account.mvp.ui.activity.SetEmailActivity;
import com.melritec.account.mvp.ui.activity.SetPasswordActivity;
import com.melritec.account.mvp.ui.activity.SetPasswordSuccessActivity;
import com.melritec.account.mvp.ui.activity.SetPhoneActivity;
import com.melritec.account.mvp.ui.activity.SetTradePasswordActivity;
import com.melritec.account.mvp.ui.activity.SettingActivity;
import com.melritec.account.mvp.ui.activity.SkinSettingActivity;
import com.melritec.account.mvp.ui.activity.SwitchAccountActivity;
import com.melritec.account.mvp.ui.activity.SwitchAccountManageActivity;
import com.melritec.account.mvp.ui.activity.ThirdBoundActivity;
import com.melritec.account.mvp.ui.activity.TradeMostUsedAmountSettingActivity;
import com.melritec.account.mvp.ui.activity.TradeMostUsedNumSettingActivity;
import com.melritec.account.mvp.ui.activity.TradePreferenceSettingActivity;
import com.melritec.account.mvp.ui.activity.TradePwdDurationSettingActivity;
import com.melritec.account.mvp.ui.activity.TradeSettingActivity;
import com.melritec.account.mvp.ui.activity.UsedPhoneActivity;
import com.melritec.account.mvp.ui.activity.UsedPhoneDetailActivity;
import com.melritec.account.mvp.ui.activity.UsedPhoneModifyActivity;
import com.melritec.account.mvp.ui.activity.UserInfoActivity;
import com.melritec.account.mvp.ui.activity.UserIntroEditActivity;
import com.melritec.account.mvp.ui.activity.VerifyMyEmailActivity;
import com.melritec.account.mvp.ui.activity.WelcomeGuideActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so the router can fill its table for the mine group through loadInto
 * alone. The class keeps no fields.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Adds one entry per route, 51 in all, with Map.put. An existing entry under the same key is
   * replaced, and nothing else in the map is removed. Each call builds new RouteMeta objects and
   * new extras maps, so calling it twice leaves equal entries but not the same instances.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the route type, the destination class, the stored path, the
    // group, the extras map (null when the route declares none), the priority and the extra int.
    // Here -1 and Integer.MIN_VALUE fill those last two, as in every other entry of this file. The
    // key and the stored path are the same string here, which holds for most entries but not all.
    atlas.put("/mine/account/email_setting", RouteMeta.build(RouteType.ACTIVITY, EmailSettingActivity.class, "/mine/account/email_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/exchange_money_setting", RouteMeta.build(RouteType.ACTIVITY, ExChangeMoneySettingActivity.class, "/mine/account/exchange_money_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/fill_invite_code", RouteMeta.build(RouteType.ACTIVITY, FillInviteCodeActivity.class, "/mine/account/fill_invite_code", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/follow_list_setting", RouteMeta.build(RouteType.ACTIVITY, FollowListSettingActivity.class, "/mine/account/follow_list_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/follow_news_setting", RouteMeta.build(RouteType.ACTIVITY, FollowNewsSettingActivity.class, "/mine/account/follow_news_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/mine/account/forget_password", "mine", null, -1, Integer.MIN_VALUE));
    // The path says general_change but the destination is LanguageSettingActivity. Callers reach
    // that screen by this path string, not by anything derived from the class name.
    atlas.put("/mine/account/general_change", RouteMeta.build(RouteType.ACTIVITY, LanguageSettingActivity.class, "/mine/account/general_change", "mine", null, -1, Integer.MIN_VALUE));
    // The extras map is an anonymous HashMap subclass filled in its instance initializer, built
    // anew on each call. Its four keys are the extra names this route declares.
    // default_column_headers and key_column_headers share one integer, 10, while title and
    // key_preference share 8, the same integer title gets in later routes.
    atlas.put("/mine/account/header_setting", RouteMeta.build(RouteType.ACTIVITY, HeadersSettingActivity.class, "/mine/account/header_setting", "mine", new HashMap<String, Integer>() {{put("default_column_headers", 10); put("key_column_headers", 10); put("title", 8); put("key_preference", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/login_by_pwd", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/account/login_by_pwd", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/login_pwd_duration_setting", RouteMeta.build(RouteType.ACTIVITY, LoginPwdDurationSettingActivity.class, "/mine/account/login_pwd_duration_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/news_language_setting", RouteMeta.build(RouteType.ACTIVITY, NewsLanguageSettingActivity.class, "/mine/account/news_language_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/nickname", RouteMeta.build(RouteType.ACTIVITY, NickNameActivity.class, "/mine/account/nickname", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/nickname_warning", RouteMeta.build(RouteType.ACTIVITY, NickNameWarningActivity.class, "/mine/account/nickname_warning", "mine", null, -1, Integer.MIN_VALUE));
    // Only group_id is declared for this route. NotificationListActivity at
    // /mine/message/group/list declares the same name with the same integer, 3, so both screens
    // read the value under one key.
    atlas.put("/mine/account/notification_detail_setting", RouteMeta.build(RouteType.ACTIVITY, NotificationDetailSettingActivity.class, "/mine/account/notification_detail_setting", "mine", new HashMap<String, Integer>() {{put("group_id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/notification_setting", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingActivity.class, "/mine/account/notification_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/notification_stock_list", RouteMeta.build(RouteType.ACTIVITY, NotificationStockListActivity.class, "/mine/account/notification_stock_list", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/passport_preview", RouteMeta.build(RouteType.ACTIVITY, PassportPreviewActivity.class, "/mine/account/passport_preview", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/permission_entrance", RouteMeta.build(RouteType.ACTIVITY, PermissionSettingActivity.class, "/mine/account/permission_entrance", "mine", null, -1, Integer.MIN_VALUE));
    // The short path pwd_duration_setting leads to TradePwdDurationSettingActivity, while
    // LoginPwdDurationSettingActivity sits at login_pwd_duration_setting above. Swapping the two
    // paths would send callers to the other screen.
    atlas.put("/mine/account/pwd_duration_setting", RouteMeta.build(RouteType.ACTIVITY, TradePwdDurationSettingActivity.class, "/mine/account/pwd_duration_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/rise_fall_setting", RouteMeta.build(RouteType.ACTIVITY, RiseFallSettingActivity.class, "/mine/account/rise_fall_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/second_verify_setting", RouteMeta.build(RouteType.ACTIVITY, SecondVerifySettingActivity.class, "/mine/account/second_verify_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/set_email", RouteMeta.build(RouteType.ACTIVITY, SetEmailActivity.class, "/mine/account/set_email", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/set_password", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/mine/account/set_password", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/set_password_success", RouteMeta.build(RouteType.ACTIVITY, SetPasswordSuccessActivity.class, "/mine/account/set_password_success", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/set_phone", RouteMeta.build(RouteType.ACTIVITY, SetPhoneActivity.class, "/mine/account/set_phone", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/set_trade_password", RouteMeta.build(RouteType.ACTIVITY, SetTradePasswordActivity.class, "/mine/account/set_trade_password", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/skin_setting", RouteMeta.build(RouteType.ACTIVITY, SkinSettingActivity.class, "/mine/account/skin_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/switch_account", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountActivity.class, "/mine/account/switch_account", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/switch_account_manage", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountManageActivity.class, "/mine/account/switch_account_manage", "mine", null, -1, Integer.MIN_VALUE));
    // All five declared names here map to the same integer, 8, and email and phone values arrive
    // under separate plain and cipher keys. country_code shares its name but not its integer with
    // /mine/phone_bound, where it maps to 3.
    atlas.put("/mine/account/verify_email", RouteMeta.build(RouteType.ACTIVITY, VerifyMyEmailActivity.class, "/mine/account/verify_email", "mine", new HashMap<String, Integer>() {{put("country_code", 8); put("email_cipher", 8); put("type", 8); put("email", 8); put("phone_cipher", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account/welcome_guide", RouteMeta.build(RouteType.ACTIVITY, WelcomeGuideActivity.class, "/mine/account/welcome_guide", "mine", null, -1, Integer.MIN_VALUE));
    // This path has only two segments and leads to EventActivity. The group argument is still
    // mine, matching the first segment as in every entry here.
    atlas.put("/mine/activity", RouteMeta.build(RouteType.ACTIVITY, EventActivity.class, "/mine/activity", "mine", null, -1, Integer.MIN_VALUE));
    // From here on, some map keys keep mixed case while the stored path is all lowercase. A lookup
    // must use /mine/circleCropImage, yet the RouteMeta's path reads /mine/circlecropimage. The
    // same split holds for deviceList, fingerGuide, the four trade keys and watchlistSetting.
    atlas.put("/mine/circleCropImage", RouteMeta.build(RouteType.ACTIVITY, CircleCropImageActivity.class, "/mine/circlecropimage", "mine", null, -1, Integer.MIN_VALUE));
    // The device list uses a camel-case key, while detail and modify below use underscores, so the
    // three related paths do not share one naming form.
    atlas.put("/mine/deviceList", RouteMeta.build(RouteType.ACTIVITY, UsedPhoneActivity.class, "/mine/devicelist", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/device_detail", RouteMeta.build(RouteType.ACTIVITY, UsedPhoneDetailActivity.class, "/mine/device_detail", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/device_modify", RouteMeta.build(RouteType.ACTIVITY, UsedPhoneModifyActivity.class, "/mine/device_modify", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/fingerGuide", RouteMeta.build(RouteType.ACTIVITY, GuideForFingerActivity.class, "/mine/fingerguide", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/message", RouteMeta.build(RouteType.ACTIVITY, NotificationManagerActivity.class, "/mine/message", "mine", null, -1, Integer.MIN_VALUE));
    // Declares group_id, title and is_config with three different integers: 3, 8 and 0. Extras
    // passed by a caller are matched by these exact names.
    atlas.put("/mine/message/group/list", RouteMeta.build(RouteType.ACTIVITY, NotificationListActivity.class, "/mine/message/group/list", "mine", new HashMap<String, Integer>() {{put("group_id", 3); put("title", 8); put("is_config", 0); }}, -1, Integer.MIN_VALUE));
    // Five extras are declared here. country_code and bindType share the integer 3, msg and mobile
    // share 8, and first_login_bind alone has 0.
    atlas.put("/mine/phone_bound", RouteMeta.build(RouteType.ACTIVITY, PhoneBoundActivity.class, "/mine/phone_bound", "mine", new HashMap<String, Integer>() {{put("msg", 8); put("country_code", 3); put("first_login_bind", 0); put("mobile", 8); put("bindType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting", "mine", null, -1, Integer.MIN_VALUE));
    // Declares msg with the same integer as /mine/phone_bound, 8, plus platform with 3.
    atlas.put("/mine/third_bound", RouteMeta.build(RouteType.ACTIVITY, ThirdBoundActivity.class, "/mine/third_bound", "mine", new HashMap<String, Integer>() {{put("msg", 8); put("platform", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/tradeMostUsedAmountSetting", RouteMeta.build(RouteType.ACTIVITY, TradeMostUsedAmountSettingActivity.class, "/mine/trademostusedamountsetting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/tradeMostUsedNumSetting", RouteMeta.build(RouteType.ACTIVITY, TradeMostUsedNumSettingActivity.class, "/mine/trademostusednumsetting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/tradePreferenceSetting", RouteMeta.build(RouteType.ACTIVITY, TradePreferenceSettingActivity.class, "/mine/tradepreferencesetting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/tradeSetting", RouteMeta.build(RouteType.ACTIVITY, TradeSettingActivity.class, "/mine/tradesetting", "mine", null, -1, Integer.MIN_VALUE));
    // The feedback history route declares thirteen extras, among them url, title, api and
    // share_info, with the integers 0, 8 and 9 spread across them.
    atlas.put("/mine/user_feedback/list", RouteMeta.build(RouteType.ACTIVITY, QiyuFeedbackHistoryActivity.class, "/mine/user_feedback/list", "mine", new HashMap<String, Integer>() {{put("share_info", 9); put("refresh", 0); put("forceControlRightBar", 0); put("sensitive", 0); put("title", 8); put("url", 8); put("isShowCloseBtn", 0); put("fundCounterId", 8); put("is_qiyu_client", 0); put("extra_params_json", 8); put("from", 8); put("api", 9); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The submit route repeats the thirteen-entry map of the history route literally. The two maps
    // are separate objects, so a name added to one must be added to the other by hand if both
    // screens are to declare it.
    atlas.put("/mine/user_feedback/submit", RouteMeta.build(RouteType.ACTIVITY, QiyuFeedbackActivity.class, "/mine/user_feedback/submit", "mine", new HashMap<String, Integer>() {{put("share_info", 9); put("refresh", 0); put("forceControlRightBar", 0); put("sensitive", 0); put("title", 8); put("url", 8); put("isShowCloseBtn", 0); put("fundCounterId", 8); put("is_qiyu_client", 0); put("extra_params_json", 8); put("from", 8); put("api", 9); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/user_info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/mine/user_info", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/user_info_edit", RouteMeta.build(RouteType.ACTIVITY, UserIntroEditActivity.class, "/mine/user_info_edit", "mine", null, -1, Integer.MIN_VALUE));
    // This is the last camel-case key. The RouteMeta records /mine/watchlistsetting as its path,
    // while the lookup key keeps the capital S.
    atlas.put("/mine/watchlistSetting", RouteMeta.build(RouteType.ACTIVITY, MarketWatchListSettiingActivity.class, "/mine/watchlistsetting", "mine", null, -1, Integer.MIN_VALUE));
  }
}
