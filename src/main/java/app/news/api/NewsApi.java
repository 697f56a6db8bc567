/*
 * Declares the client's HTTP endpoints for payments, wallet deposits and withdrawals, card
 * binding, live-stream messages, courses, red envelopes and news as annotated interface methods,
 * which HttpManager turns into the shared proxy held in the api field. Each method only describes
 * a request: the verb annotation gives the route, @Path values fill the matching {…} placeholder,
 * @Param, @ParamArray and @ParamMap supply named values, and the return is a RequestCall typed to
 * the response entity. Some read-only routes, and two POST routes, also carry @Cacheable with the
 * same validity value. Three methods share the /v2/lives/{id}/messages route and differ only in
 * which paging parameters they send.
 */
package app.news.api;

import com.melritec.android.mdcomment.export.entity.ContainerStockDataWrapper;
import com.melritec.android.mdcomment.export.entity.DolphinArticleWrapper;
import com.melritec.android.mdnews.export.entity.CourseInfoWrapper;
import com.melritec.android.mdnews.export.entity.LiveDetailEntity;
import com.melritec.android.mdnews.export.entity.LiveListEntity;
import com.melritec.android.mdnews.export.entity.NewsNotice;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.libnews.entity.CategoriesEntity;
import com.melritec.libnews.entity.CategoriesLiveEntity;
import com.melritec.libnews.entity.ChannelInfoEnty;
import com.melritec.libnews.entity.CourseBannerEntity;
import com.melritec.libnews.entity.CourseChapterInfo;
import com.melritec.libnews.entity.CourseInfoDetail;
import com.melritec.libnews.entity.DepositAmountEnty;
import com.melritec.libnews.entity.EventDetail;
import com.melritec.libnews.entity.FollowNewsLabelGroup;
import com.melritec.libnews.entity.GrabRedPacketResultEntity;
import com.melritec.libnews.entity.IdentityCardBean;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.entity.NewsSpeechResult;
import com.melritec.libnews.entity.PayInfo;
import com.melritec.libnews.entity.PaymentQueryBean;
import com.melritec.libnews.entity.RecentlyCourseWrapper;
import com.melritec.libnews.entity.RedEnvelopeModel;
import com.melritec.libnews.entity.RedPacketEntity;
import com.melritec.libnews.entity.RedPacketGrabbedRecordsEntity;
import com.melritec.libnews.entity.RelatedPost;
import com.melritec.libnews.entity.WithdrawPreEntity;
import com.melritec.libnews.entity.WithdrawTrialEntity;
import com.melritec.libnews.feature.live.model.LiveTranscriptsListEntity;

import java.util.Map;

public interface NewsApi {

    /**
     * Single shared proxy built once when the interface is first loaded; every call site goes
     * through it, so HttpManager must be ready before this interface is touched.
     */
    NewsApi api = HttpManager.getInstance().getService(NewsApi.class);

    /**
     * Sends amount and money as two separate string fields alongside the channel and plat ids;
     * payCourse sends the same shape but takes its target from the route instead of a topic_id
     * parameter.
     */
    @POST("/social/topic/payment")
    RequestCall<PayInfo> payTopic(@Param("topic_id") String topicId, @Param("amount") String amount, @Param("channel_id") String channelId, @Param("plat_id") String platId, @Param("money") String money);

    /**
     * Takes no arguments, so no offset or limit is sent even though the result is a page type.
     */
    @GET("/news/labels")
    RequestCall<FPageResult<FollowNewsLabelGroup>> getNewsLabels();


    /**
     * Looks up a trade by pay_order_no under /v1/pay; getPaymentStatus reads the same
     * PaymentQueryBean type from a social route keyed by order_no instead, so the two are not
     * interchangeable.
     */
    @GET("/v1/pay/trades/state")
    RequestCall<PaymentQueryBean> getPayTradeState(@Param("pay_order_no") String mPayOrderNo);

    /**
     * The channel list is requested per pair of entity code and amount, so a change in either one
     * needs a new request.
     */
    @GET("/v1/pay/channels")
    RequestCall<ChannelInfoEnty> getPayChannels(@Param("entity_code") String mEntityCode, @Param("amount") String mAmount);

    /**
     * 获取直播字幕
     *
     * @param liveId 直播 id
     */
    @GET("/social/live_transcripts")
    RequestCall<LiveTranscriptsListEntity> getLiveTranscripts(@Param("kind") int kind, @Param("live_id") String liveId, @Param("language") String language);

    /**
     * The live is sent twice, once as the route id and once as live_id; fetch_newest is an int
     * rather than a boolean, and the head and tail variants below page the same route by mark
     * instead.
     */
    @GET("/v2/lives/{id}/messages")
    RequestCall<LiveMessagesEntity> getLiveMessagesNewest(@Path("id") String liveId, @Param("live_id") String id, @Param("fetch_newest") int fetchNewest);

    /**
     * Takes only the entity code; getWithdrawTrial adds an amount, and withdraw also needs a card
     * id and code.
     */
    @GET("/v1/pay/withdraw/pre")
    RequestCall<WithdrawPreEntity> getWithdrawPre(@Param("entity_code") String entityCode);

    /**
     * The course id fills {id} in the route and is not repeated as a parameter, unlike the live
     * message calls.
     */
    @GET("/college/courses/{id}")
    RequestCall<CourseInfoDetail> getCourseDetail(@Path("id") String id);

    /**
     * A POST marked cacheable: 1000*60*60*24*7 is 604,800,000, one week if read as milliseconds.
     * member_ids goes as an array and next_params as a map rather than an offset, so paging is
     * carried as key-value pairs.
     */
    @POST("/v1/social/dolphin/topics")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<DolphinArticleWrapper> getDolphinTopics(@ParamArray("member_ids") String[] member_ids, @Param("limit") int limit, @ParamMap("next_params") Map<String, Object> nextParams);

    /**
     * Removes several entries in one call; course_ids is an Integer array, while getCourseDetail
     * takes a String id.
     */
    @DELETE("/college/learning/courses")
    RequestCall<String> deleteLearningCourses(@ParamArray("course_ids") Integer[] ids);


    /**
     * 用于充值创建钱包订单
     */
    @POST("/v1/pay/deposit")
    RequestCall<PayInfo> createDeposit(@Param("channel_id") String channelId, @Param("amount") String amount, @Param("entity_code") String entityCode);

    /**
     * Only the path carries the live id here; no live_id parameter is sent, unlike the paged
     * message routes.
     */
    @GET("/v2/lives/{id}/messages/pined")
    RequestCall<LiveMessagesEntity> getPinnedLiveMessages(@Path("id") String liveId);

    /**
     * 获取红包信息接口
     */
    @GET("/v1/lives/{id}/red_envelopes")
    RequestCall<LiveMessagesEntity> getLiveRedEnvelopes(@Path("id") String id);

    /**
     * Same one-week cache value and no arguments, so the request is identical on every call.
     */
    @GET("/lives/banner")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<LiveListEntity> getLiveBanners();

    /**
     * 课程分类
     * 课程内容分类列表
     */
    @GET("/college/categories")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<CategoriesEntity> getCourseCategories();

    /**
     * 课程章节详情
     */
    @GET("/college/chapters/{id}")
    RequestCall<CourseChapterInfo> getCourseChapter(@Path("id") String id);

    /**
     * 活动详情
     */
    @GET("/v2/news/events/{id}")
    RequestCall<EventDetail> getNewsEventDetail(@Path("id") String id);

    /**
     * 获取红包领取记录
     */
    @GET("/v1/social/red_envelope/records")
    RequestCall<RedPacketGrabbedRecordsEntity> getRedEnvelopeRecords(@Param("id") String id);

    /**
     * Same cacheable POST shape and wrapper as getDolphinTopics, but scoped to one member through
     * the route instead of a member_ids array.
     */
    @POST("/social/profiles/{member_id}/topics")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<DolphinArticleWrapper> getProfileTopics(@Path("member_id") String member_id, @Param("limit") int limit, @ParamMap("next_params") Map<String, Object> nextParams);

    /**
     * 新闻语音解读
     */
    @POST("/news/posts/{id}/speech")
    RequestCall<NewsSpeechResult> postNewsSpeech(@Path("id") String id, @ParamArray("preload_ids") Integer[] preloadIds);

    /**
     * Uses the v3 route with the one-week cache value; the post id is the only input.
     */
    @GET("/v3/news/post_related/{id}")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<RelatedPost> getRelatedPosts(@Path("id") String id);

    /**
     * All envelope fields travel in one red_envelope map, so callers build the keys themselves and
     * the interface checks none of them.
     */
    @POST("/v1/social/red_envelope/create")
    RequestCall<RedEnvelopeModel> createRedEnvelope(@ParamMap("red_envelope") Map<String, Object> parammap);

    /**
     * Besides the channel and plat ids this payment also sends an openid, which the topic and
     * course payments do not.
     */
    @POST("/v1/social/red_envelope/pay")
    RequestCall<PayInfo> payRedEnvelope(@Param("red_envelope_id") String redEnvelope_id, @Param("channel_id") String channel_id, @Param("plat_id") String plat_id, @Param("openid") String openId);

    /**
     * 预约直播
     *
     * @param liveId 直播 id
     * @param status 预约状态
     */
    @POST("/lives/books")
    RequestCall<Object> bookLive(@Param("live_id") String liveId, @Param("status") int status);

    /**
     * The id_document map holds only String values, unlike the Object maps used by other calls
     * here.
     */
    @POST("/v1/account/ocr/identitycard")
    RequestCall<IdentityCardBean> recognizeIdentityCard(@ParamMap("id_document") Map<String, String> params);

    /**
     * 获取安全标
     *
     * @param targetType 内容类型
     * @param targetId   内容的唯一 id.
     * @param visit      已查看过的标
     */
    @GET("/social/security_views")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<ContainerStockDataWrapper> getSecurityViews(@Param("target_type") String targetType, @Param("target_id") String targetId, @ParamArray("visited") String visit);


    /**
     * 举报内容.
     *
     * @param targetType 内容类型
     * @param targetId   内容的唯一 id.
     * @param reason     举报原因
     * @param content    举报具体内容
     */
    @POST("/v1/social/report")
    RequestCall<String> reportContent(@Param("reason") int reason, @Param("target_type") String targetType, @Param("target_id") String targetId, @Param("content") String content, @Param("attachment_link") String attachmentLink);

    /**
     * The message id is a long in the path, while the live id stays a String parameter.
     */
    @PUT("/v2/lives/messages/{id}")
    RequestCall<Object> updateLiveMessage(@Path("id") long id, @Param("kind") int kind, @Param("live_id") String liveId);

    /**
     * Takes the same fields as bindCard plus card_id, which names the card being replaced; all ten
     * values are Strings, country_code included.
     */
    @POST("/v1/pay/replace/card")
    RequestCall<Object> replaceCard(@Param("entity_code") String entityCode, @Param("mobile") String mobile, @Param("card_no") String cardNo,
                                    @Param("name") String name, @Param("cert_no") String certNo, @Param("code") String code,
                                    @Param("card_id") String cardId, @Param("country_code") String countryCode, @Param("front_img") String front_img,
                                    @Param("back_img") String back_img);


    /**
     * 抢红包
     */
    @GET("/v1/social/red_envelope/grab")
    RequestCall<GrabRedPacketResultEntity> grabRedEnvelope(@Param("id") String envelopeId);


    /**
     * 直播分类列表
     */
    @GET("/v1/live/categories")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<CategoriesLiveEntity> getLiveCategories();


    /**
     * Pages the shared messages route from head_mark with a page size, both passed as long.
     */
    @GET("/v2/lives/{id}/messages")
    RequestCall<LiveMessagesEntity> getLiveMessagesHead(@Path("id") String liveId, @Param("live_id") String id, @Param("head_mark") long headMark, @Param("size") long size);


    /**
     * Shares entity_code and card_id with sendWithdrawSmsCode; amount is a String, as is every
     * amount or money value in this interface.
     */
    @POST("/v1/pay/withdraw")
    RequestCall<Object> withdraw(@Param("entity_code") String entityCode, @Param("amount") String amount,
                                 @Param("card_id") String cardId, @Param("code") String code);

    /**
     * Response type matches getPayTradeState, but this route is keyed by order_no.
     */
    @GET("/social/payment/status")
    RequestCall<PaymentQueryBean> getPaymentStatus(@Param("order_no") String mPayOrderNo);

    /**
     * Only the entity code is sent; no amount or channel goes with it.
     */
    @GET("/v1/pay/deposit/amounts")
    RequestCall<DepositAmountEnty> getDepositAmounts(@Param("entity_code") String entityCode);


    /**
     * The course id goes in the route, and amount and money go as separate strings, matching
     * payTopic's remaining parameters.
     */
    @POST("/college/courses/{id}/payment")
    RequestCall<PayInfo> payCourse(@Path("id") String id, @Param("amount") String amount, @Param("channel_id") String channelId, @Param("plat_id") String platId, @Param("money") String money);


    /**
     * Offset and limit paging under the one-week cache value; type, offset and limit together
     * describe one page.
     */
    @GET("/college/courses")
    @Cacheable(cacheValidity = 1000 * 60 * 60 * 24 * 7, value = true)
    RequestCall<CourseInfoWrapper> getCourses(@Param("type") String type, @Param("offset") int offset, @Param("limit") int limit);



    /**
     * id and id1 both carry the live; kind is an int and head_mark a long, and unlike
     * getLiveMessagesHead no size is sent.
     */
    @GET("/v2/lives/{id}/messages/featured")
    RequestCall<LiveMessagesEntity> getFeaturedLiveMessages(@Path("id") String id, @Param("live_id") String id1, @Param("kind") int kind, @Param("head_mark") long headMark);


    /**
     * 获取红包详情
     */
    @GET("/v1/social/red_envelope/info")
    RequestCall<RedPacketEntity> getRedEnvelopeInfo(@Param("id") String id);

    /**
     * The live id goes in both the path and live_id, and nothing else is sent.
     */
    @POST("/lives/{id}/subtitle")
    RequestCall<Object> postLiveSubtitle(@Path("id") String liveId, @Param("live_id") String id);


    /**
     * 发送提现验证码
     *
     * @param entityCode 实体帐号 ID.
     * @param type       验证码类型
     * @param sendType   发送方式
     * @param countryCode   国家码
     */
    @POST("/v1/pay/withdraw/sms/code")
    RequestCall<Object> sendWithdrawSmsCode(@Param("entity_code") String entityCode, @Param("type") String type,
                                            @Param("send_type") String sendType,@Param("country_code") int countryCode,
                                 @ParamMap("captcha") Map<String,Map<String,Object>> captcha, @Param("card_id") String cardId);

    /**
     * 最近播放
     */
    @GET("/college/learning/courses")
    RequestCall<RecentlyCourseWrapper> getRecentCourses(@Param("offset") int offset, @Param("limit") int limit);

    /**
     * 直播详情
     */
    @GET("/lives/{id}")
    RequestCall<LiveDetailEntity> getLiveDetail(@Path("id") String id);

    /**
     * Tail counterpart of getLiveMessagesHead on the same route, sending tail_mark and size
     * instead of head_mark.
     */
    @GET("/v2/lives/{id}/messages")
    RequestCall<LiveMessagesEntity> getLiveMessagesTail(@Path("id")String liveId, @Param("live_id") String id, @Param("tail_mark") long tailMark, @Param("size") long size);

    /**
     * reply_to_id is a primitive long, so a caller must always pass some value; the at map carries
     * any further values as key-value pairs.
     */
    @POST("/lives/messages")
    RequestCall<Object> sendLiveMessage(@Param("body") String body, @Param("kind") int kind, @Param("reply_to_id") long replyToId, @Param("live_id") String liveId,
                             @ParamMap("at") Map<String, Object> parammap);

    /**
     * 校验可提现金额
     *
     * @param entityCode 实体帐号 ID
     * @param amount     提现金额
     */
    @GET("/v1/pay/withdraw/trial")
    RequestCall<WithdrawTrialEntity> getWithdrawTrial(@Param("entity_code") String entityCode, @Param("amount") String amount);


    /**
     * 课程 banner
     */
    @GET("/courses/banners")
    RequestCall<CourseBannerEntity> getCourseBanners();

    /**
     * 绑定银行卡
     */
    @POST("/v1/pay/bind/card")
    RequestCall<Object> bindCard(@Param("entity_code") String entityCode, @Param("mobile") String mobile, @Param("card_no") String cardNo,
            @Param("name") String name, @Param("cert_no") String certNo, @Param("code") String code,
            @Param("country_code") String countryCode, @Param("front_img") String front_img,
            @Param("back_img") String back_img);

    /**
     * 消息详情
     */
    @GET("/v1/notices/{id}")
    RequestCall<NewsNotice> getNotice(@Path("id") String id);

}
