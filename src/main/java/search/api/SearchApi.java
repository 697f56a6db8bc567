/*
 * Declares the search and related HTTP endpoints as annotated methods; HttpManager turns the
 * interface into a service instance, and each call returns a RequestCall for the caller to run.
 * The annotations give the HTTP verb and path, and each Param names the field sent to the server,
 * which may differ from the Java parameter name.
 */
package search.api;

import com.melritec.android.mdmarket.export.entity.MarketShortCut;
import com.melritec.android.mdmarket.export.entity.MarketTabHotListBean;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.SearchInstitution;
import com.melritec.common.global.entity.SearchSignalItem;
import com.melritec.common.global.entity.SearchUser;
import com.melritec.common.global.entity.StockListSearchResult;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.search.entity.RecognizeStockItem;
import com.melritec.search.entity.SearchContainerWrapper;
import com.melritec.search.entity.SearchHelpListResult;
import com.melritec.search.entity.SearchNewsInfo;
import com.melritec.search.entity.SearchTopic;
import com.melritec.search.entity.StockSearchRecommends;

/**
 * 搜索相关接口
 */
public interface SearchApi {

    /**
     * Interface fields are implicitly static and final, so this one service instance is created
     * when the interface is initialized and shared by all callers.
     */
    SearchApi api = HttpManager.getInstance().getService(SearchApi.class);

    /**
     * The keyword goes out as k; score, publish timestamp and id are passed through unchanged from
     * the caller.
     */
    @GET("/v1/news_search")
    RequestCall<FPageResult<SearchNewsInfo>> searchNews(@Param("k") String keyword,
                                                        @Param("score") String score,
                                                        @Param("publish_at_timestamp") String published_at_timestamp,
                                                        @Param("id") String id);

    @POST("/v1/search/social_topics")
    RequestCall<FPageResult<SearchTopic>> searchSocialTopics(@Param("k") String keyword,
                                                             @Param("score") String score,
                                                             @Param("created_at_timestamp") String created_at_timestamp);

    @POST("/v1/search/social_users")
    RequestCall<FPageResult<SearchUser>> searchUsers(@Param("k") String keyword,
                                                     @Param("score") String score,
                                                     @Param("id") String id);

    @POST("/v1/search/share_lists")
    RequestCall<StockListSearchResult> searchShareLists(@Param("k") String keyword,
                                                        @Param("score") String score,
                                                        @Param("id") String id);

    @POST("/v1/search/social_institutions")
    RequestCall<FPageResult<SearchInstitution>> searchInstitutions(@Param("k") String keyword,
                                                                   @Param("score") String score,
                                                                   @Param("id") String id);

    /**
     * The product 7 * 24 * 60 * 60 * 1000 equals 604,800,000, the number of milliseconds in seven
     * days.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000L)
    @GET("/v2/newmarket/show_lbrank")
    RequestCall<FPageResult<MarketTabHotListBean>> getLbRank(@Param("rank_type") String rankType);


    /**
     * The image strings are sent as an array under imgs through ParamArray rather than a single
     * Param.
     */
    @POST("/v1/stock/ocr/recognize")
    RequestCall<FPageResult<RecognizeStockItem>> recognizeStock(@ParamArray("imgs") String[] imgs);

    /**
     * The Java parameter from is sent as position.
     */
    @GET("/v2/social/mine_append_list")
    RequestCall<FPageResult<MarketShortCut>> getMineAppendList(@Param("position") int from,
                                                               @Param("groups_in_search") String groups_in_search);

    /**
     * is_grey is declared as an int and sent as given.
     */
    @GET("/v3/search/gethotwords")
    RequestCall<StockSearchRecommends> getHotWords(@Param("is_grey") int is_grey);

    /**
     * Takes no parameters; the response is a page of signal items.
     */
    @GET("/v1/search/signal_code_names")
    RequestCall<FPageResult<SearchSignalItem>> getSignalCodeNames();

    /**
     * pageSize is sent as limit and offset as offset.
     */
    @POST("/v1/helpcenter/search_main")
    RequestCall<SearchHelpListResult> searchHelpCenter(@Param("k") String keyword,
                                                       @Param("limit") int pageSize,
                                                       @Param("offset") int offset);

    /**
     * search_src and account_channel are forwarded unchanged alongside the keyword k.
     */
    @GET("/v1/search/container/main")
    RequestCall<SearchContainerWrapper> searchContainer(@Param("k") String k,
                                                        @Param("search_src") String search_src,
                                                        @Param("account_channel") String account_channel);
}
