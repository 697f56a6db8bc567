/*
 * Declares the account area's server calls as one annotated interface. It covers logins (email,
 * phone, account number, third party, biometrics, guest), password and trade-password changes and
 * resets, phone and email binding and checks, inbox messages, price alerts, and member and account
 * settings. A verb annotation with a path fixes each request. @Param, @ParamEncrypt, @ParamArray,
 * @ParamMap, @Path and @SpecialParam tie each argument to a request key, and the RequestCall type
 * argument names the expected response. Several endpoints are reached by more than one method,
 * which differ only in the keys they send and the x-position-page header value.
 */
package app.account.api;

import app.account2.BlackList;
import com.melritec.account.mvp.model.entity.AccountMineTaskInfo;
import com.melritec.account.mvp.model.entity.AccountRightInfo;
import com.melritec.account.mvp.model.entity.AccountSettingInfo;
import com.melritec.account.mvp.model.entity.AccountStatementEntity;
import com.melritec.account.mvp.model.entity.AgreementInfo;
import com.melritec.account.mvp.model.entity.AlipayCode;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.model.entity.DevicesList;
import com.melritec.account.mvp.model.entity.EventNewsBean;
import com.melritec.account.mvp.model.entity.InterestTagInfo;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.model.entity.MineAppendInfo;
import com.melritec.account.mvp.model.entity.MsgNeedSettingBean;
import com.melritec.account.mvp.model.entity.MyTabInfo;
import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.android.mdaccount.export.entity.NotifyDataGroup;
import com.melritec.account.mvp.model.entity.NoviceInfo;
import com.melritec.account.mvp.model.entity.OneLoginBindErrorData;
import com.melritec.account.mvp.model.entity.ParseIPInfo;
import com.melritec.account.mvp.model.entity.SettingNewInfo;
import com.melritec.account.mvp.model.entity.StatementLangWrapper;
import com.melritec.account.mvp.model.entity.StockAndColInfo;
import com.melritec.account.mvp.model.entity.StockPriceParam;
import com.melritec.account.mvp.model.entity.SupportManagerInfo;
import com.melritec.account.mvp.model.entity.ThirdList;
import com.melritec.account.mvp.model.entity.re.RePriceNotifyConfigList;
import com.melritec.account.mvp.model.entity.re.ReRefreshToken;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.Headers;
import com.melritec.core.network.annotation.IsTrade;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamEncrypt;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.annotation.SpecialParam;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;

import java.util.List;
import java.util.Map;

/**
 * The request key is the annotation string, not the Java parameter name. For example, loginWithTfa
 * sends its code argument under password, bindThirdParty sends type under platform, and
 * getSupportManager sends need_support_manager under is_tab. A key must therefore be changed in
 * the annotation, not by renaming the parameter. Several responses are declared as String or Map
 * rather than an entity type.
 */
public interface AccountApi {
    String MOBILE_LOGIN_PATH = "/v2/auth/mobile_login";
    //重置密码
    String RESET_PASSWORD_PATH = "/v1/auth/reset_password";
    //检查手机号是否存在
    String CHECK_MOBILE_PATH = "/v1/auth/check_mobile";
    //短信绑定手机号
    String BIND_MOBILE_PATH = "/v1/member/bind_mobile";
    //忘记交易密码
    String TRADE_FORGET_PASSWORD_PATH = "/v1/member/trade/forget_password";
    /**
     * Used by bindGuestMobile, while bindGuestCaptcha writes the same path as a literal, so
     * changing this constant moves only the first of the two. The same holds for the other
     * constants: the bind_mobile, check_mobile and reset_password methods below spell paths equal
     * to BIND_MOBILE_PATH, CHECK_MOBILE_PATH and RESET_PASSWORD_PATH as literals. Only
     * resetForgottenCode names RESET_PASSWORD_PATH.
     */
    String GUEST_BIND_MOBILE_PATH = "/v2/auth/guest/bind_mobile";
    /**
     * Interface fields are implicitly public static final, so this single instance is obtained
     * from HttpManager once, when AccountApi is first initialized. That happens on the first use
     * of api, not when the String constants above are read. An exception thrown by getService at
     * that moment surfaces as an initialization error of AccountApi.
     */
    AccountApi api = HttpManager.getInstance().getService(AccountApi.class);

    @POST("/v1/auth/login_tfa")
    @Headers("x-position-page:email_login")
    RequestCall<Login> loginWithEmailTfa(@Param("email") String email,
                                         @ParamEncrypt("password") String password,
                                         @Param("custom_invite_code") String customInviteCode,
                                         @Param("invite_code") String inviteCode,
                                         @Param("code") String code);

    /**
     * Sends the tag ids as a String array under interest_tag_ids, the same key saveNoviceSelection
     * uses for its first array. The response is typed as StockAndColInfo.
     */
    @POST("/v2/novice_guide/get_guide_by_interest_id")
    RequestCall<StockAndColInfo> getGuideByInterestIds(@ParamArray("interest_tag_ids") String[] interestTagIds);

    @POST("/v1/auth/login/tfa")
    @Headers("x-position-page:phone_verification_login")
    //验证码登录
    RequestCall<Login> loginWithTfa(@Param("type") String type,
                                    @ParamEncrypt("password") String code,
                                    @Param("custom_invite_code") String customInviteCode,
                                    @Param("invite_code") String inviteCode,
                                    @SpecialParam("isHalfLogin") boolean isHalfLogin);  // 是否是半登录

    /**
     * 更新设备推送ID
     *
     * @param deviceToken 推送ID
     * @param os          操作系统
     * @return RequestCall<Object>
     */
    @POST("/v1/member/update_device")
    RequestCall<Object> updateDevice(@Param("id") String deviceToken,
                                     @Param("os") String os);

    /**
     * Posts one boolean under enable and is typed as a Map of String to Boolean.
     * setPriceAlertSwitch sends the same enable key to a different path,
     * /v1/stock/price/switchalter, and is typed as String.
     */
    @POST("/stock/price/notify/switch")
    RequestCall<Map<String, Boolean>> setPriceNotifySwitch(@Param("enable") boolean enable);

    /**
     * GET with no parameters, typed as InterestTagInfo.
     */
    @GET("/v2/novice_guide/get_interest_tag")
    RequestCall<InterestTagInfo> getInterestTags();

    /**
     * 设置资金报表通知方式
     */
    @POST("/portfolio/statement/statement_notices")
    RequestCall<Object> setStatementNotices(@Param("member_id") String memberId,
                                            @Param("daily_notice_app") int dailyNoticeApp,
                                            @Param("daily_notice_email") int dailyNoticeEmail,
                                            @Param("monthly_notice_app") int monthlyNoticeApp,
                                            @Param("monthly_notice_email") int monthlyNoticeEmail);

    /**
     * Paged GET. page and size are plain ints and are not bounds-checked here, so zero or negative
     * values are passed on as given. The BlackList response type comes from app.account2 rather
     * than the entity package the other response types use.
     */
    @GET("/social/blacklist")
    RequestCall<BlackList> getBlacklist(@Param("page") int page,
                                        @Param("size") int size
    );

    /**
     * The v3 ID check pairs card_id with verify_credentials. verifyIdCardWithScene posts to the v1
     * path instead, with scene, account_channel and isHalfLogin and no credential. Both are typed
     * as String.
     */
    @POST("/v3/account/verify_id_card")
    RequestCall<String> verifyIdCard(@Param("card_id") String cardId,
                                     @Param("verify_credentials") String verifyCredentials);

    @POST("/v2/member/trade/set_password")
    RequestCall<Object> setTradePassword(@ParamEncrypt("trade_password") String tradePassword,
                                         @Param("verify_credentials") String verifyCredentials);

    /**
     * 获取资金报表对账单语言设置
     */
    @GET("/v1/portfolio/statement/lang_setting")
    RequestCall<StatementLangWrapper> getStatementLangSetting();

    @Headers("x-position-page:email_login")
    @POST("/v2/auth/password_login")
    RequestCall<Login> loginWithEmailPassword(@Param("email") String email,
                                              @ParamEncrypt("password") String password,
                                              @Param("custom_invite_code") String customInviteCode,
                                              @Param("invite_code") String inviteCode,
                                              @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    @POST("/v1/auth/bind_third_party")
    RequestCall<Object> bindThirdParty(@Param("auth_code") String authCode,
                                       @Param("platform") int type,
                                       @Param("app_id") String appId,
                                       @Param("openid") String openid,
                                       @ParamMap("extra_data") Map<String, String> extraData);

    /**
     * Posts to the v2 guest path. It sends the same auth_code, platform, app_id, openid and
     * extra_data keys as bindThirdParty, adds both invite codes, and is typed to return a Login.
     */
    @POST("/v2/auth/guest/bind_third_party")
    RequestCall<Login> bindGuestThirdParty(@Param("auth_code") String authCode,
                                           @Param("platform") int platform,
                                           @Param("app_id") String appId,
                                           @Param("openid") String openid,
                                           @Param("custom_invite_code") String customInviteCode,
                                           @Param("invite_code") String inviteCode,
                                           @ParamMap("extra_data") Map<String, String> extraData);

    @POST("/v1/auth/bind_phone/login")
    RequestCall<Login> loginWithBoundPhone(@Param("platform") int platform,
                                           @Param("third_code") String authCode,
                                           @Param("skip") boolean skip,
                                           @Param("country_code") String countryCode,
                                           @Param("mobile") String mobile,
                                           @Param("code") String code,
                                           @ParamMap("device_info") Map<String, String> deviceInfo,
                                           @Param("custom_invite_code") String customInviteCode,
                                           @Param("invite_code") String inviteCode);

    /**
     * The v1 origin-id check sends origin_id with the isHalfLogin flag.
     * verifyOriginIdWithCredentials sends the same origin_id to the v2 path with
     * verify_credentials instead.
     */
    @POST("/v1/account/verify_origin_id")
    RequestCall<String> verifyOriginId(@Param("origin_id") String origin_id, @SpecialParam("isHalfLogin") boolean isHalfLogin);

    @POST("/v1/auth/email/send_code")
    RequestCall<Object> sendEmailCode(@Param("email") String email,
                                      @Param("type") String type,
                                      @ParamMap("captcha") Map<String, Map<String, Object>> captcha,
                                      @SpecialParam("isHalfLogin") boolean isHalfLogin);

    /**
     * 设置totp
     */
    @POST("/v1/account/totp/setting")
    RequestCall<Object> setTotpSetting(@Param("verify_credentials") String verifyCredentialKey,
                                       @Param("totp_2fa_auth") String isTotpEnabled);

    /**
     * 收件箱未读消息数
     */
    @GET("/v6/message/inbox/unreads_count")
    RequestCall<Map<String, Object>> getUnreadsCount();

    /**
     * 更新融资
     *
     * @param isAuto 是否自动
     * @param origin 来源
     * @return RequestCall<String>
     */
    /**
     * 融资自动还款设置：is_display（是否展示）、is_auto（是否自动）
     */
    @GET("/v1/app/risk/user_debt_info")
    RequestCall<String> getUserDebtInfo();

    /**
     * Posts to the set sub-path of the user_debt_info path that getUserDebtInfo reads. It sends
     * is_auto as a boolean and origin as an int, and is typed as String like the getter.
     */
    @POST("/v1/app/risk/user_debt_info/set")
    RequestCall<String> setUserDebtInfo(@Param("is_auto") boolean isAuto,
                                        @Param("origin") int origin);

    /**
     * 设置内容语言
     *
     * @param content_translate  内容是否翻译
     * @param content_transfer   是否简繁转换
     * @param content_cantonese  是否粤语偏好
     * @return RequestCall<String>
     */
    @POST("/content/language")
    RequestCall<String> setContentLanguage(@Param("content_translate") int content_translate,
                                           @Param("content_transfer") int content_transfer,
                                           @Param("content_cantonese") int content_cantonese);

    /**
     * 交易密码重置
     *
     * @param tradePassword 交易密码
     * @return RequestCall<Object>
     */
    @POST("/v1/member/trade/reset_password")
    RequestCall<Object> resetTradePassword(@ParamEncrypt("trade_password") String tradePassword);

    /**
     * 更新绑定手机号
     *
     * @param mobile        手机号
     * @param countryCode   手机号前缀代码
     * @param code          验证码
     * @param customInviteCode 自定义邀请码
     * @param captcha       人机验证信息
     * @return RequestCall<Object>
     */
    @POST("/v1/member/bind_mobile")
    RequestCall<Object> bindMobile(@Param("mobile") String mobile,
                                   @Param("country_code") int countryCode,
                                   @Param("code") String code,
                                   @Param("custom_invite_code") String customInviteCode,
                                   @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * 拉取用户推送消息配置。
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v6/message/user_config")
    RequestCall<NotifycationGroupSettingEntry> getUserConfig();


    /**
     * 隐私保护：检查新手机号和旧手机号是否一致验证码
     *
     * @param code    验证码
     * @param type    验证码类型  用于区分验证码场景
     * @return RequestCall<String>
     */
    @POST("/v1/member/check_mobile")
    RequestCall<String> checkMobileCode(@Param("code") String code,
                                        @Param("type") String type,
                                        @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * 获取解析的IP数据
     */
    @POST("v1/doraemon/parseip")
    RequestCall<ParseIPInfo> parseIp();

    /**
     * 手机号授权登录
     */
    @POST(MOBILE_LOGIN_PATH)
    @Headers("x-position-page:authorization_pop_window")
    RequestCall<Login> loginWithMobile(@ParamMap("captcha") Map<String, Map<String, Object>> captcha,
                                       @ParamMap("device_info") Map<String, String> deviceInfo,
                                       @Param("custom_invite_code") String customInviteCode,
                                       @Param("invite_code") String inviteCode);

    /**
     * Shares PUT /social/profile with updateProfile. This call sends only avatar, and
     * updateProfile sends only name and description, so the two never put their keys in the same
     * request.
     */
    @PUT("/social/profile")
    RequestCall<Object> updateAvatar(@Param("avatar") String avatar);

    /**
     * 更新邮箱
     *
     * @param email       邮箱
     * @param code        验证码
     * @param countryCode 国家代码
     * @param mobile      手机号
     * @param captcha     验证码
     * @return RequestCall<String>
     */
    @POST("/v1/account/change_email")
    RequestCall<String> changeEmail(@Param("email") String email,
                                    @Param("code") String code,
                                    @Param("country_code") String countryCode,
                                    @Param("mobile") String mobile,
                                    @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * Follows GUEST_BIND_MOBILE_PATH. bindGuestCaptcha posts to the same path with only captcha
     * and custom_invite_code. countryCode is an int here, while sendSmsCode sends country_code as
     * a String.
     */
    @POST(GUEST_BIND_MOBILE_PATH)
    RequestCall<Login> bindGuestMobile(@Param("mobile") String mobile,
                                       @Param("country_code") int countryCode,
                                       @Param("code") String code,
                                       @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * 获取机构用户信息
     *
     * @return RequestCall<ContactVerifyBean.OrgAccountBean>
     */
    @GET("/v1/account/contact/organization_info")
    RequestCall<ContactVerifyBean.OrgAccountBean> getOrganizationInfo();

    @POST("/v1/auth/change_password")
    RequestCall<Object> changePassword(@ParamEncrypt("new_password") String newPassword);

    @POST("/v1/auth/check_password")
    RequestCall<Object> checkPassword(@ParamEncrypt("password") String oldPwd,
                                      @Param("type") String type);

    /**
     * Identifies the binding by the platform int alone, the key that bindThirdParty fills from its
     * type argument.
     */
    @POST("/v1/auth/unbind_third_party")
    RequestCall<Object> unbindThirdParty(@Param("platform") int type);

    /**
     * Paged by the int keys start_id and limit and filtered by counter_id.
     * getPriceNotifyConfigsFrom calls the same GET path without counter_id. The
     * /stock/price/notify path is also used with POST by createPriceNotify and with PUT by
     * updatePriceNotify.
     */
    @GET("/stock/price/notify")
    RequestCall<RePriceNotifyConfigList> getPriceNotifyConfigs(@Param("counter_id") String counterId,
                                                               @Param("start_id") int startId,
                                                               @Param("limit") int limit);

    /**
     * 设置资金报表语言
     */
    @POST("/v1/portfolio/statement/set_lang")
    RequestCall<String> setStatementLang(@Param("lang") String language);


    /**
     * 根据手机忘记密码
     *
     * @param mobile        手机号
     * @param countryCode   手机号前缀码
     * @param code          验证码
     * @param authToken     存在token值
     * @param tradePassword 交易密码
     * @return RequestCall<Object>
     */
    @POST(TRADE_FORGET_PASSWORD_PATH)
    RequestCall<Object> forgetTradePasswordByMobile(@Param("mobile") String mobile,
                                                    @Param("country_code") int countryCode,
                                                    @Param("code") String code,
                                                    @Param("auth_token") String authToken,
                                                    @ParamEncrypt("trade_password") String tradePassword);

    /**
     * 交易码登录
     *
     * @param verify_credentials 认证标识
     * @param countryCode        手机号前缀码
     * @param code               验证码
     * @param mobile             手机号
     * @return RequestCall<Login>
     */
    @POST("/v1/auth/trade/code_Login")
    @Headers("x-position-page:account_no_login")
    RequestCall<Login> loginWithTradeCode(@Param("verify_credentials") String verify_credentials,
                                          @Param("mobile") String mobile,
                                          @Param("country_code") int countryCode,
                                          @Param("code") String code);

    /**
     * 隐私保护:手机号双重验证开关设置
     *
     * @param code    验证码
     * @param captcha 图形验证码
     * @param action  是否是关闭或者打开的操作(on/off)
     * @return RequestCall<Object>
     */
    @POST("/v1/member/2fa/switch")
    RequestCall<Object> switchTwoFactor(@Param("code") String code,
                                        @ParamMap("captcha") Map<String, Map<String, Object>> captcha,
                                        @Param("action") String action);

    /**
     * 交易账号登录
     *
     * @param accountNo 交易号
     * @param password  密码
     * @param captcha   图形验证
     * @return RequestCall<Login>
     */
    @POST("/v1/auth/trade/account_no_Login")
    @Headers("x-position-page:account_no_login")
    RequestCall<Login> loginWithAccountNo(@Param("account_no") String accountNo,
                                          @ParamEncrypt("password") String password,
                                          @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * Posts to the literal /v2/auth/guest/bind_mobile, equal to GUEST_BIND_MOBILE_PATH, but sends
     * no mobile, country_code or code. Like bindGuestMobile, it is typed to return a Login.
     */
    @POST("/v2/auth/guest/bind_mobile")
    RequestCall<Login> bindGuestCaptcha(@ParamMap("captcha") Map<String, Map<String, Object>> captcha,
                                        @Param("custom_invite_code") String customInviteCode);

    /**
     * 修改交易密码
     *
     * @param tradePassword 交易密码
     * @return RequestCall<Object>
     */
    @IsTrade(true)
    @POST("/v1/member/trade/change_password")
    RequestCall<Object> changeTradePassword(@ParamEncrypt("new_password") String tradePassword);

    @POST("/v1/member/record_agreement")
    RequestCall<Object> recordAgreement(@ParamMap("agreements") Map<String, String> agreements);

    /**
     * 获取我的页面运营位数据
     *
     * @param channel  渠道
     * @param position 位置
     */
    @GET("v2/social/mine_append_list")
    RequestCall<MineAppendInfo> getMineAppendList(@Param("account_channel") String channel,
                                                  @Param("position") int position);

    /**
     * 获取会员权益卡列表
     *
     * @param channel 渠道
     */
    @GET("/v1/rewards/member_right_list")
    RequestCall<AccountRightInfo> getMemberRightList(@Param("account_channel") String channel);

    /**
     * Reads the promotion message setting. setPromotionAlertDone writes alert_done under the
     * neighbouring setting/done path, also with GET.
     */
    @GET("/v1/activity/hk/promotion/msg/need/setting")
    RequestCall<MsgNeedSettingBean> getPromotionMsgSetting();

    /**
     * 创建价格提醒
     */
    @POST("/stock/price/notify")
    RequestCall<Map<String, Long[]>> createPriceNotify(@ParamArray("list") List<StockPriceParam> paramArray);

    /**
     * 就是我的页面的设置的所有信息
     */
    @GET("/v1/member/setting")
    RequestCall<SettingNewInfo> getMemberSetting();

    /**
     * Phone variant on /v2/auth/password_login. mobile and the int country_code identify the user.
     * Its header value phone_password_login is also sent by loginWithPhoneTfa on the login_tfa
     * path.
     */
    @POST("/v2/auth/password_login")
    @Headers("x-position-page:phone_password_login")
    RequestCall<Login> loginWithPhonePassword(@Param("mobile") String mobile,
                                              @Param("country_code") int countryCode,
                                              @ParamEncrypt("password") String password,
                                              @Param("custom_invite_code") String customInviteCode,
                                              @Param("invite_code") String inviteCode,
                                              @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    @POST("/v1/member/trade/setting")
    RequestCall<String> setTradeSetting(@ParamEncrypt("trade_password") String tradePwd,
                                        @Param("key") String key,
                                        @Param("value") String value);

    /**
     * Its literal path equals CHECK_MOBILE_PATH and is shared with checkMobileType. This call
     * sends only captcha, while checkMobileType sends mobile, country_code, code and type. Both
     * are typed as Login.
     */
    @POST("/v1/auth/check_mobile")
    RequestCall<Login> checkMobileCaptcha(@ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * The Java argument need_support_manager goes out under is_tab as an int.
     */
    @POST("/v1/support/support/get_support_manager")
    RequestCall<SupportManagerInfo> getSupportManager(@Param("is_tab") int need_support_manager);

    /**
     * refresh token
     */
    @POST("/v1/auth/refresh_token")
    RequestCall<ReRefreshToken> refreshToken(@Param("refresh_token") String refresh_token);

    /**
     * 隐私保护：检查新邮箱和旧邮箱是否一致
     *
     * @param email   邮箱
     * @param type    type 用于区分验证码场景
     * @param code    验证码
     * @param captcha 图形验证码
     * @return RequestCall<String>
     */
    @POST("/v1/member/check_email")
    RequestCall<String> checkEmail(@Param("email") String email,
                                   @Param("type") String type,
                                   @Param("code") String code,
                                   @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * GET with no parameters, typed as ThirdList.
     */
    @GET("/v1/member/third_list")
    RequestCall<ThirdList> getThirdPartyList();

    /**
     * GET carrying auth_type and app_id. The app_id key also appears in the third-party bind and
     * login calls.
     */
    @GET("/v1/auth/alipay/get_code")
    RequestCall<AlipayCode> getAlipayCode(@Param("auth_type") String authType,
                                          @Param("app_id") String appId);

    /**
     * 联系人双重验证列表
     */
    @POST("/v2/auth/login/tfa_list")
    RequestCall<ContactVerifyBean.ContactVerifyList> getContactVerifyList(@Param("scene") int scene,
                                                                          @SpecialParam("isHalfLogin") boolean isHalfLogin);

    /**
     * 发送手机验证码
     *
     * @param countryCode    国家代码
     * @param mobile         手机号
     * @param send_type      验证码发送方式
     * @param type           验证码类型
     * @param captcha        图形验证码
     * @param isHalfLogin    是否为半登录状态
     * @return RequestCall<String>
     */
    @POST("/v1/auth/send_code")
    RequestCall<String> sendSmsCode(@Param("country_code") String countryCode,
                                    @Param("mobile") String mobile,
                                    @Param("send_type") String send_type,
                                    @Param("type") String type,
                                    @ParamMap("captcha") Map<String, Map<String, Object>> captcha,
                                    @SpecialParam("isHalfLogin") boolean isHalfLogin);

    /**
     * Account-id login on the login_tfa path. It sends account together with country_code, mobile
     * and email, so it carries every identity key that the email and phone variants send
     * separately, plus the code.
     */
    @POST("/v1/auth/login_tfa")
    @Headers("x-position-page:id_login")
    RequestCall<Login> loginWithAccountTfa(@Param("account") String account,
                                           @ParamEncrypt("password") String password,
                                           @Param("country_code") int countryCode,
                                           @Param("mobile") String mobile,
                                           @Param("email") String email,
                                           @Param("custom_invite_code") String customInviteCode,
                                           @Param("invite_code") String inviteCode,
                                           @Param("code") String code);

    /**
     * 根据验证码重置密码
     *
     * @param mobile      手机号
     * @param countryCode 国家代码
     * @param code        验证码
     * @return RequestCall<Login>
     */
    @POST("/v1/auth/code/reset_password")
    RequestCall<Login> resetPasswordByCode(@Param("mobile") String mobile,
                                           @Param("country_code") int countryCode,
                                           @Param("code") String code);

    /**
     * tradelink 初始化
     */
    @POST("/v1/account/tradelink/init")
    RequestCall<Map<String, String>> initTradeLink();

    /**
     * totp判断 是否需二次验证
     */
    @POST("/v1/account/totp/auth")
    RequestCall<String> authTotp(@Param("type") String type,
                                 @ParamEncrypt("password") String password);


    /**
     * Unversioned /member/reset_password carrying only the new password. resetMemberPassword posts
     * to /v2/member/reset_password and adds verify_credentials.
     */
    @POST("/member/reset_password")
    RequestCall<Object> resetPassword(@ParamEncrypt("new_password") String newPassword);

    /**
     * Same GET path and paging keys as getPriceNotifyConfigs, without counter_id. limit is an int
     * that is not checked here.
     */
    @GET("/stock/price/notify")
    RequestCall<RePriceNotifyConfigList> getPriceNotifyConfigsFrom(@Param("start_id") int startId,
                                                                   @Param("limit") int limit);

    /**
     * 修改手机号
     */
    @POST("/v1/account/change_mobile")
    RequestCall<String> changeMobile(@Param("country_code") int countryCode,
                                     @Param("mobile") String mobile,
                                     @Param("code") String code,
                                     @ParamMap("captcha") Map<String, Map<String, Object>> captcha);


    /**
     * 第三方登录
     */
    @POST("/v4/auth/third_party/login")
    @Headers("x-position-page:third_login")
    RequestCall<Login> loginWithThirdParty(@Param("auth_code") String authCode,
                                           @Param("platform") int platform,
                                           @Param("app_id") String appId,
                                           @Param("openid") String openid,
                                           @ParamMap("extra_data") Map<String, String> extraData,
                                           @ParamMap("device_info") Map<String, String> deviceInfo,
                                           @Param("custom_invite_code") String customInviteCode,
                                           @Param("invite_code") String inviteCode);

    /**
     * 交易密码忘记密码
     */
    @POST(TRADE_FORGET_PASSWORD_PATH)
    RequestCall<Object> forgetTradePasswordByToken(@ParamEncrypt("trade_password") String tradePwd,
                                                   @Param("auth_token") String authToken,
                                                   @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * 设置账号密码
     *
     * @param tfaCode  可能为二次验证码
     * @param password 密码
     * @param captcha  滑动验证
     * @return RequestCall<Object>
     */
    @POST("/v1/auth/set_password")
    RequestCall<Object> setPassword(@Param("code") String tfaCode,
                                    @ParamEncrypt("password") String password,
                                    @ParamMap("captcha") Map<String, Map<String, Object>> captcha);


    /**
     * Takes no parameters and is typed as a raw String, as are getAccountStatus and getMemberInfo.
     */
    @GET("/v3/account/list")
    RequestCall<String> getAccountList();

    @POST("/v2/member/reset_password")
    RequestCall<String> resetMemberPassword(@ParamEncrypt("new_password") String newPassword,
                                            @Param("verify_credentials") String verifyCredentials);

    /**
     * 获取新手引导
     */
    @GET("/v1/novice_guide/check_is_novice")
    RequestCall<NoviceInfo> checkIsNovice();

    /**
     * v2 trade-password reset with verify_credentials. resetTradePassword posts to the v1 path
     * with the password only.
     */
    @POST("/v2/member/trade/reset_password")
    RequestCall<Object> resetTradePasswordVerified(@ParamEncrypt("trade_password") String tradePassword,
                                                   @Param("verify_credentials") String verifyCredentials);

    /**
     * 隐私保护：检查旧邮箱是否正确
     * @param email   邮箱
     * @param code    验证码
     * @param type    用于区分验证码场景
     * @param captcha 图形验证码
     * @return RequestCall<String>
     */
    @POST("/v1/account/check_email")
    RequestCall<String> checkEmailCode(@Param("email") String email,
                                       @Param("code") String code,
                                       @Param("type") String type,
                                       @ParamMap("captcha") Map<String, Map<String, Object>> captcha);


    /**
     * Its cacheValidity of 604800000 is the same value getUserConfig and getMemberInfo use, and
     * seven times the 86400000 on getMyTabInfo, which is the number of milliseconds in a day. The
     * group summary is typed as an FPageResult of NotificationGroup. getNotifys then reads one
     * group by its int group_id, paging with tail_mark and page_size.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v6/message/inbox/groups/summary")
    RequestCall<FPageResult<NotificationGroup>> getNotifyGroups();

    /**
     * 一个分组的消息，按 tail_mark 分页（与分组摘要、未读数同属 inbox）
     */
    @GET("/v6/message/inbox/list")
    RequestCall<NotifyDataGroup> getNotifys(@Param("group_id") int groupId,
                                            @Param("tail_mark") String tailMark,
                                            @Param("page_size") int pageSize);

    /**
     * 把一个分组的消息标为已读
     */
    @POST("/v6/message/inbox/read")
    RequestCall<Object> setNotifycatiesReaded(@Param("group_id") int groupId);

    /**
     * 获取我的页面任务列表
     *
     * @param accountChannel 渠道
     * @return RequestCall<AccountMineTaskInfo>
     */
    @GET("/v1/task-system/task_list")
    RequestCall<AccountMineTaskInfo> getMineTaskList(@Param("account_channel") String accountChannel);

    /**
     * 新增联系人/机构该验证码验证
     *
     * @param countryCode 国区码
     * @param mobile      手机号
     * @param code        验证码
     * @param type        type 用于区分验证码场景
     * @return RequestCall< String>
     */
    @POST("/v1/member/check_mobile")
    RequestCall<String> checkMobileWithType(@Param("country_code") int countryCode,
                                            @Param("mobile") String mobile,
                                            @Param("code") String code,
                                            @Param("type") String type,
                                            @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * ID variant on /v2/auth/password_login. account identifies the user, and the header value
     * id_login is the same one loginWithAccountTfa sends.
     */
    @POST("/v2/auth/password_login")
    @Headers("x-position-page:id_login")
    RequestCall<Login> loginWithAccountPassword(@Param("account") String account,
                                                @ParamEncrypt("password") String password,
                                                @Param("custom_invite_code") String customInviteCode,
                                                @Param("invite_code") String inviteCode,
                                                @ParamMap("captcha") Map<String, Map<String, Object>> captcha);


    /**
     * 获取联系人信息
     *
     * @return RequestCall<ContactVerifyBean.ContactBean>
     */
    @GET("/v1/account/contact_info")
    RequestCall<ContactVerifyBean.ContactBean> getContactInfo();


    /**
     * 警报提醒-强制提醒弹窗
     *
     * @param alertDone 是否提醒
     * @return RequestCall<Object>
     */
    @GET("/v1/activity/hk/promotion/msg/setting/done")
    RequestCall<Object> setPromotionAlertDone(@Param("alert_done") int alertDone);

    /**
     * 是否已设置资金报表通知
     */
    @POST("/portfolio/statement/query_statement_notices")
    RequestCall<AccountStatementEntity> queryStatementNotices(@Param("member_id") String memberId);

    /**
     * 游客模式token
     */
    @POST("/v1/auth/guest/in")
    RequestCall<Login> guestLogin(@Param("uuid") String uuid);

    /**
     * 校验联系人手机号
     */
    @POST("/v1/auth/check_mobile")
    RequestCall<Login> checkMobileType(@Param("mobile") String mobile,
                                       @Param("country_code") int countryCode,
                                       @Param("code") String code,
                                       @Param("type") String type);

    /**
     * 更新账户设置
     *
     * @param key   设置字段
     * @param value 值
     * @return RequestCall<String>
     */
    @POST("/v1/account/update_setting")
    RequestCall<String> updateAccountSetting(@Param("key") String key,
                                             @Param("value") String value);

    /**
     * 绑定推荐码
     *
     * @param fcode 邀请码
     * @return RequestCall<Object>
     */
    @POST("/v1/referer/bind")
    RequestCall<Object> bindReferer(@Param("fcode") String fcode);

    /**
     * 更新自选股异动配置
     */
    @POST("/v1/opchange/userconfig/update")
    RequestCall<String> updateOpChangeConfig(@Param("enabled") boolean enable,
                                             @ParamArray("change_types") List<Integer> changeTypes,
                                             @Param("range") int range,
                                             @Param("frequency") int frequency);


    /**
     * 获取账户信息
     *
     * @return RequestCall<String>
     */
    @GET("/v1/portfolio/asset/account/status")
    RequestCall<String> getAccountStatus();


    /**
     * 更新昵称，简介
     *
     * @param name  昵称
     * @param description 简介
     * @return RequestCall<Object>
     */
    @PUT("/social/profile")
    RequestCall<Object> updateProfile(@Param("name") String name,
                                      @Param("description") String description);

    /**
     * 清除未读消息数
     * - clearAll 是否全部清除
     */
    @DELETE("/v6/message/inbox/clear_unreads")
    RequestCall<String> clearUnreads(@Param("clear_all") boolean clearAll);

    /**
     * 获取机构账户列表
     *
     * @param isHalfLogin 是否半登录
     * @return RequestCall<ContactVerifyBean.OrgAccountList>
     */
    @GET("/v1/account/contact/organization_list")
    RequestCall<ContactVerifyBean.OrgAccountList> getOrganizationList(@SpecialParam("isHalfLogin") boolean isHalfLogin);

    /**
     * 获取客户账号全局配置（新）
     *
     * @param channel 渠道
     * @return RequestCall<AccountSettingInfo>
     */
    @GET("/v1/account/setting")
    @IsTrade(true)
    RequestCall<AccountSettingInfo> getAccountSetting(@Param("account-channel") String channel);

    /**
     * mode is an int whose allowed values are not fixed here. loginWithTradeBio sends the same
     * mode key together with account_no on the trade path.
     */
    @POST("/v1/auth/bio_login")
    @Headers("x-position-page:fingerprint_login")
    RequestCall<Login> loginWithBio(@Param("mode") int loginMode);


    /**
     * 短信修改手机号
     * @return RequestCall<Object>
     */
    @POST("/v1/member/change_mobile")
    RequestCall<Object> changeMemberMobile(@Param("mobile") String mobile,
                                           @Param("country_code") int countryCode,
                                           @Param("code") String code,
                                           @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * 忘记密码后更新密码
     *
     * @param mobile       手机号
     * @param countryCode  区域码
     * @param code         短信验证码
     * @param new_password 密码
     * @param captcha      人机验证信息
     * @return RequestCall<Login>
     */
    @POST("/v1/auth/reset_password")
    RequestCall<Login> resetPasswordWithMobile(@Param("mobile") String mobile,
                                               @Param("country_code") int countryCode,
                                               @Param("code") String code,
                                               @ParamEncrypt("new_password") String new_password,
                                               @ParamMap("captcha") Map<String, Map<String, Object>> captcha);


    /**
     * The Java argument keeps the snake_case name account_no and is sent under that key. The
     * header value account_no_bio_login differs from the account_no_login value that
     * loginWithTradeCode and loginWithAccountNo send.
     */
    @POST("/v1/auth/trade/bio_login")
    @Headers("x-position-page:account_no_bio_login")
    RequestCall<Login> loginWithTradeBio(@Param("account_no") String account_no,
                                         @Param("mode") int loginMode);

    /**
     * 切换生物登录开关
     */
    @POST("/v1/auth/bio_login_switch")
    @Headers("x-position-page:fingerprint_setting")
    RequestCall<Map<String, String>> setBioLoginSwitch(@Param("switch") int status);


    /**
     * 价格提醒总开关
     *
     * @param enable 是否打开开关同步
     * @return RequestCall<String>
     */
    @POST("/v1/stock/price/switchalter")
    RequestCall<String> setPriceAlertSwitch(@Param("enable") boolean enable);


    /**
     * v2 origin-id check that replaces verifyOriginId's isHalfLogin flag with verify_credentials.
     */
    @POST("/v2/account/verify_origin_id")
    RequestCall<String> verifyOriginIdWithCredentials(@Param("origin_id") String origin_id,
                                                      @Param("verify_credentials") String verifyCredentials);


    /**
     * 游客版账号绑定密码
     */
    @POST("/v1/auth/register/pwd")
    RequestCall<Login> registerWithPassword(@ParamEncrypt("password") String password);

    /**
     * 保存新手引导自选
     */
    @POST("/v1/novice_guide/save_selection")
    RequestCall<Object> saveNoviceSelection(@ParamArray("interest_tag_ids") String[] interestIds,
                                            @ParamArray("counter_ids") String[] stock,
                                            @ParamArray("member_ids") String[] portfolio,
                                            @ParamArray("special_member_ids") String[] sector);

    /**
     * 模拟交易任务上报
     */
    @POST("v1/task-system/post-mock")
    RequestCall<Object> postMockTask(@Param("topic") String topic,
                                     @Param("event") String event,
                                     @Param("member_id") String member_id);

    /**
     * 验证身份证信息
     */
    @POST("/v1/account/verify_id_card")
    RequestCall<String> verifyIdCardWithScene(@Param("scene") int scene,
                                              @Param("card_id") String card_id,
                                              @Param("account_channel") String isIdentityVer,
                                              @SpecialParam("isHalfLogin") boolean isHalfLogin);

    /**
     * 动态设置
     */
    @POST("/social/activity/settings")
    RequestCall<Object> setActivitySettings(@Param("show_focus_stock") int show_focus_stock,
                                            @Param("show_focus_sharelist") int show_focus_sharelist);

    /**
     * 新闻活动
     *
     * @param page page
     * @param size size
     * @return RequestCall<EventNewsBean>
     */
    @GET("/v2/news/activities")
    RequestCall<EventNewsBean> getNewsActivities(@Param("page") int page,
                                                 @Param("size") int size);

    /**
     * 设置交易密码
     *
     * @param trade_password 交易密码
     * @return Object
     */
    @POST("/v1/member/trade/set_password")
    RequestCall<Object> setTradePasswordOnly(@ParamEncrypt("trade_password") String trade_password);

    /**
     * 注销账户
     *
     * @return RequestCall<String>
     */
    @POST("/v1/account/close_account")
    RequestCall<String> closeAccount();

    /**
     * 忘记密码 登录界面修改密码
     *
     * @param newPassword 新密码
     * @param captcha     人机验证信息
     * @return RequestCall<Login>
     */
    @POST(RESET_PASSWORD_PATH)
    @Headers("x-position-page:forget_password_login")
    RequestCall<Login> resetForgottenCode(@ParamEncrypt("new_password") String newPassword,
                                          @ParamMap("captcha") Map<String, Map<String, Object>> captcha);

    /**
     * 删除价格提醒
     */
    @POST("/v1/stock/price/notify/delete")
    RequestCall<String> deletePriceNotify(@Param("counter_id") String counterId);

    /**
     * 新设置密码
     */
    @POST("/v2/auth/set_password")
    RequestCall<String> setPasswordWithCredentials(@ParamEncrypt("password") String password,
                                                   @Param("verify_credentials") String verifyCredentials);

    /**
     * 获取 trade_tfa_list
     */
    @POST("/v1/auth/trade/login/tfa_list")
    RequestCall<ContactVerifyBean.ContactVerifyList> getTradeContactVerifyList(@Param("verify_credentials") String verifyCredentials,
                                                              @Param("scene") int scene,
                                                              @SpecialParam("isHalfLogin") boolean isHalfLogin);

    /**
     * 手机密码登录二次验证
     */
    @POST("/v1/auth/login_tfa")
    @Headers("x-position-page:phone_password_login")
    RequestCall<Login> loginWithPhoneTfa(@Param("mobile") String mobile,
                                         @Param("country_code") int countryCode,
                                         @ParamEncrypt("password") String password,
                                         @Param("custom_invite_code") String customInviteCode,
                                         @Param("invite_code") String inviteCode,
                                         @Param("code") String code);

    /**
     * 用户设备列表
     */
    @GET("/v1/member/devices")
    RequestCall<DevicesList> getDevices(@Param("size") String size,
                                        @Param("last_login_at") String last_login_at);

    /**
     * 修改价格提醒
     */
    @PUT("/stock/price/notify")
    RequestCall<Map<String, Long[]>> updatePriceNotify(@ParamArray("list") List<StockPriceParam> message);


    /**
     * 获取协议弹窗提醒
     *
     * @return RequestCall<AgreementInfo>
     */
    @GET("/v1/member/get_agreement_alert")
    RequestCall<AgreementInfo> getAgreementAlert(@Param("type") String type);

    /**
     * 修改个人资料状态
     */
    @PUT("/social/profile_state")
    RequestCall<String> updateProfileState(@Param("disable_trends_drawer") int disableTrendsDrawer);

    /**
     * 采集用户设备id
     */
    @POST("/v1/popubomb/collect_member_device")
    RequestCall<String> collectMemberDevice(@Param("amid") String amid,
                                            @Param("aifa") String aifa,
                                            @Param("oaid") String oaid,
                                            @Param("asid") String asid,
                                            @Param("andi") String andi);

    /**
     * 游客版转正式账号
     */
    @POST("/v1/auth/guest/up")
    RequestCall<Login> upgradeGuest();

    /**
     * 修改消息推送渠道
     */
    @POST("/v6/message/user_config/update")
    RequestCall updatePushChannel(@Param("group_id") int groupId,
                                  @ParamArray("push_channel") String[] pushChannel,
                                  @ParamArray("personal_configs") Object[] personalConfigs);
    /**
     * 邮箱验证码校验
     *
     * @param email       邮箱
     * @param type        type 用于区分验证码场景
     * @param code        验证码
     * @return RequestCall<String>
     */
    @POST("/v1/member/email/check_code")
    @Deprecated
    RequestCall<String> checkEmailVerifyCode(@Param("email") String email,
                                             @Param("type") String type,
                                             @Param("code") String code);

    @DELETE("/v1/member/device/{id}")
    RequestCall<Object> deleteDevice(@Path("id") String token);

    /**
     * 客户同意账户属性后请求该接口
     *
     * @param channel 渠道
     * @return RequestCall<Object>
     */
    @POST("/v1/member/account/options/agree")
    RequestCall<Object> agreeAccountOptions(@Param("account_channel") String channel);

    @Cacheable(value = true, cacheValidity = 86400000L)
    @GET("/v1/support/my_tab")
    RequestCall<MyTabInfo> getMyTabInfo(@Param("account_channel") String channel,
                                        @Param("invite_code") String invite_code);

    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v2/member/info")
    RequestCall<String> getMemberInfo(@CacheKeySuffix("lb_cache_suffix") String uid);

    /**
     * Same MOBILE_LOGIN_PATH as loginWithMobile, but this call adds mobile, int country_code and
     * code to captcha, device_info and both invite codes. Its header value
     * phone_verification_login is the same one loginWithTfa sends.
     */
    @POST(MOBILE_LOGIN_PATH)
    @Headers("x-position-page:phone_verification_login")
    RequestCall<Login> loginWithPhoneMobile(@Param("mobile") String mobile,
                                            @Param("country_code") int countryCode,
                                            @Param("code") String code,
                                            @ParamMap("captcha") Map<String, Map<String, Object>> captcha,
                                            @ParamMap("device_info") Map<String, String> deviceInfo,
                                            @Param("custom_invite_code") String customInviteCode,
                                            @Param("invite_code") String inviteCode);

    /**
     * 隐私保护：三方授权开关
     *
     * @param key   key
     * @param value 开关状态
     * @return RequestCall<Object>
     */
    @POST("/v1/member/settings/update")
    @Headers("x-position-page:privacy_setting")
    RequestCall<Object> updatePrivacySetting(@Param("key") String key,
                                             @Param("value") String value);

    /**
     * 一键登陆流程-更新绑定手机号
     *
     * @param customInviteCode 自定义邀请码
     * @param captcha       人机验证信息
     * @return RequestCall<OneLoginBindErrorData>
     */
    @POST("/v1/member/bind_mobile")
    RequestCall<OneLoginBindErrorData> bindMobileWithInvite(@Param("custom_invite_code") String customInviteCode,
                                                            @ParamMap("captcha") Map<String, Map<String, Object>> captcha);


    /**
     * 忘记登录密码
     */
    @POST("/v1/auth/reset_password")
    RequestCall<Login> resetPasswordWithVerify(@Param("mobile") String mobile,
                                               @Param("country_code") int countryCode,
                                               @Param("code") String code,
                                               @ParamEncrypt("new_password") String new_password,
                                               @Param("verify_credentials") String verifyCredentials);

    /**
     * Posts to /v1/account/check_mobile, while checkMobileWithType sends the same five keys
     * (country_code, mobile, code, type, captcha) to /v1/member/check_mobile. Choosing between the
     * two changes only the endpoint, not the arguments.
     */
    @POST("/v1/account/check_mobile")
    RequestCall<String> checkMobileCountry(@Param("country_code") int countryCode,
                                           @Param("mobile") String mobile,
                                           @Param("code") String code,
                                           @Param("type") String type,
                                           @ParamMap("captcha") Map<String, Map<String, Object>> captcha);
}
