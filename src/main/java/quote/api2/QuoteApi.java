/*
 * Declares the quote service endpoints as annotated interface methods, with an implementation
 * obtained from HttpManager and shared through the constant api. RequestCall methods bind each
 * argument to a named parameter, path segment, map or base address through the annotations. WsCall
 * methods instead carry a Cmd number and a single protobuf request message marked PBParam. Methods
 * with the proto Accept header ask for protobuf response bodies.
 */
package quote.api2;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OptionFieldsRequestSecurityBean;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean;
import com.melritec.common.global.entity.re.ReStockQuote;
import com.melritec.common.quoteCenter.entity.FinancialReport;
import com.melritec.common.quoteCenter.entity.OptionDetailInfoData;
import com.melritec.common.quoteCenter.entity.OptionDetailInfoDataV2;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.quotews.WsCall;
import com.melritec.core.network.annotation.BaseUrl;
import com.melritec.core.network.annotation.Cmd;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.Headers;
import com.melritec.core.network.annotation.PBParam;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;

import java.util.List;
import java.util.Map;

import lb.quote.gateway.GetStockSampleTimeShareRequestOuterClass;
import lb.quote.gateway.GetStockSampleTimeShareResponseOuterClass;
import lb.quote.gateway.GetStocksFieldsRequestOuterClass;
import lb.quote.gateway.GetStocksFieldsResponseOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.OptionFieldsRequestOuterClass;
import lb.quote.gateway.OptionFieldsResponseOuterClass;
import lb.quote.gateway.SecurityDetailRequestOuterClass;

public interface QuoteApi {
    /**
     * Interface fields are implicitly static and final, so this one instance is created when
     * QuoteApi is first initialised and is shared by every caller.
     */
    QuoteApi api = HttpManager.getInstance().getService(QuoteApi.class);
    /**
     * size is a String here, not a number, and is sent with counter_id and start_date.
     */
    @GET("/stock/activity/stock_financial_report_date")
    RequestCall<FinancialReport> fetchFinancialReportDate(@Param("size") String size, @Param("counter_id") String counterId, @Param("start_date") String startDate);

    @GET("/v3/quote/stock/detail")
    RequestCall<StockDetail> getStockDetail(@Param("counter_id") String counterId);

    @GET("/v2/quote/option/detail")
    RequestCall<OptionDetailInfoDataV2> fetchOptionDetailV2(@Param("counter_id") String counterId);

    /**
     * cmdCode fills the {cmdCode} path segment, while msgCode is sent as a separate parameter also
     * named cmdCode, so the two values can differ.
     */
    @POST("/v1/push/{cmdCode}/")
    RequestCall<String> pushData(@BaseUrl("url") String url, @ParamMap("receiveData") Map<String, Object> mapParams, @Path("cmdCode") String cmdCode, @Param("cmdCode") String msgCode);

    @GET("/v1/quote/warrant/detail")
    RequestCall<WarrantDetail> fetchWarrantDetail(@Param("counter_id") String counterId);

    @GET("/v1/quote/option/detail")
    RequestCall<OptionDetailInfoData> fetchOptionDetailInfo(@Param("counter_id") String counterId);

    /**
     * Uses the same double cmdCode binding as pushData. Every timing and error value is a String,
     * so callers format numbers before calling.
     */
    @POST("/v1/push/ws/{cmdCode}/")
    RequestCall<String> pushWsData(@BaseUrl("url") String url, @Path("cmdCode") String path_cmdCode, @Param("cmdCode") String param_cmdCode, @Param("cmdType") String cmdType, @Param("request") String request,
                                   @Param("requestTime") String requestTime, @Param("responseTime") String responseTime, @Param("duration") String duration,
                                   @Param("requestId") String requestId, @Param("errorStr") String errorStr, @Param("errorCode") String errorCode,
                                   @ParamMap("receiveData") Map<String, Object> mapParams);

    /**
     * The list is sent as an array named stocks, and the quotes come back wrapped in an
     * FPageResult page.
     */
    @POST("/v2/quote/stocks")
    RequestCall<FPageResult<ReStockQuote>> fetchStockQuotes(@ParamArray("stocks") List<StockQuoteParam> stocks);

    @Headers({"Accept:application/proto"})
    @POST("/v1/quote/option/fields")
    RequestCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> fetchOptionFieldsV1Proto(@ParamArray("securities") List<OptionFieldsRequestSecurityBean> securities, @ParamArray("fields") Integer[] fields);

    /**
     * Same response type as the v1 call, plus the need_extend_quote flag. fields holds numeric
     * field identifiers.
     */
    @Headers({"Accept:application/proto"})
    @POST("/v2/quote/option/fields")
    RequestCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> fetchOptionFieldsProto(@ParamArray("securities") List<OptionFieldsRequestSecurityBean> securities, @ParamArray("fields") Integer[] fields, @Param("need_extend_quote") boolean needExtendQuote);

    @Headers({"Accept:application/proto"})
    @POST("/v2/quote/stock/fields")
    RequestCall<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> fetchStockFieldsProto(@ParamArray("securities") List<StocksFieldsRequestSecurityBean> securities, @ParamArray("fields") Integer[] fields);

    /**
     * Uses the same path as fetchOptionDetailV2, but sends command 28 with a protobuf request and
     * returns a protobuf OptionDetailResponse.
     */
    @Cmd(28)
    @GET("/v2/quote/option/detail")
    WsCall<OptionDetailResponseOuterClass.OptionDetailResponse> fetchOptionDetail(@PBParam SecurityDetailRequestOuterClass.SecurityDetailRequest payload);

    /**
     * fetchOptionFieldsV1 and fetchOptionFieldsV2 both use command 29 and differ only in their
     * path.
     */
    @Cmd(29)
    @GET("/v1/quote/option/fields")
    WsCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> fetchOptionFieldsV1(@PBParam OptionFieldsRequestOuterClass.OptionFieldsRequest optionFieldsRequest);

    @Cmd(29)
    @GET("/v2/quote/option/fields")
    WsCall<OptionFieldsResponseOuterClass.OptionFieldsResponse> fetchOptionFieldsV2(@PBParam OptionFieldsRequestOuterClass.OptionFieldsRequest optionFieldsRequest);

//  分时数据，support ws
    @Cmd(27)
    @POST("/v1/quote/stock/sampletimeshares")
    WsCall<GetStockSampleTimeShareResponseOuterClass.GetStockSampleTimeShareResponse> fetchStockSampleTimeShares(@PBParam GetStockSampleTimeShareRequestOuterClass.GetStockSampleTimeShareRequest request);

    /**
     * Command 18 shares its path and response type with fetchStockFieldsProto, but takes one
     * request message instead of separate security and field arrays.
     */
    @Cmd(18)
    @GET("/v2/quote/stock/fields")
    WsCall<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> fetchStockFields(@PBParam GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest getFieldsParams);
}
