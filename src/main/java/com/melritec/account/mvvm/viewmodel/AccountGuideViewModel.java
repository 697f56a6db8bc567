/*
 * Backs the new user guide by loading interest tags, then stocks and communities for the given
 * ids, and finally submitting the user's picks. fetchTags fills tagsLiveData. fetchStocks posts
 * communities as soon as its response arrives, but posts stocks only after loadQuotes has fetched
 * quotes and buildStockItems has computed each change from the cached quote. submitSelection sends
 * the public selected id lists and logs a follow event for each submitted stock. Each request is
 * kept in a field so onCleared can cancel it, and the loading flag lets only one fetchStocks run
 * at a time.
 */
package com.melritec.account.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.api.AccountApi;
import appcontext.AppContextHolder;
import app.account2.AccountCommunityData;

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.InterestColBean;
import com.melritec.account.mvp.model.entity.InterestStockBean;
import com.melritec.account.mvp.model.entity.InterestTagBean;
import com.melritec.account.mvp.model.entity.InterestTagInfo;
import com.melritec.account.mvp.model.entity.StockAndColInfo;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.LogUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 社区/自选指导
 */
public class AccountGuideViewModel extends ViewModel {
    public static final int DEFAULT_TYPE = 0;
    private final MutableLiveData<List<LikeLabelViewModel>> tagsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<LikeStockViewModel>> stocksLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AccountCommunityData>> recommendUsersLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AccountCommunityViewModel>> communitiesLiveData = new MutableLiveData<>();
    /**
     * The four selected*Ids lists are what submitSelection sends; an empty list is sent as null,
     * not as an empty array.
     */
    public List<String> selectedInterestIds = new ArrayList<>();
    public List<String> selectedStockIds = new ArrayList<>();
    public List<String> selectedMemberIds = new ArrayList<>();
    public List<String> selectedExtraIds = new ArrayList<>();
    public List<String> blockedIds = new ArrayList<>();
    public List<String> selectedLabelNames = new ArrayList<>();
    private RequestCall<InterestTagInfo> tagRequest;
    private RequestCall<StockAndColInfo> stockRequest;
    private RequestCall<Object> submitRequest;
    /**
     * True while a fetchStocks request is in flight and cleared in both callbacks, so a call made
     * meanwhile is dropped rather than queued.
     */
    private boolean loading = false;

    /**
     * Appends one row per bean to communities, in order. Indices 0 to 2 are featured and therefore
     * expanded: with five beans, rows 0, 1 and 2 expand and rows 3 and 4 stay collapsed.
     */
    private void buildCommunities(List<InterestColBean> member_list, List<AccountCommunityViewModel> communities) {
        for (int i = 0; i < member_list.size(); i++) {
            AccountCommunityViewModel viewModel = new AccountCommunityViewModel();
            viewModel.featured.set(i <= 2);
            InterestColBean colBean = member_list.get(i);
            viewModel.special.set(colBean.isIs_special());
            viewModel.name.set(colBean.getName());
            viewModel.unreadCount.set(0);
            viewModel.memberId.set(colBean.getMember_id());
            viewModel.avatar.set(colBean.getAvatar());
            viewModel.description.set(colBean.getDescription());
            viewModel.followersCount.set(colBean.getFollowers_count());
            // The creator name is stored with a leading space, so "abc" becomes " abc".
            viewModel.creatorName.set(" " + colBean.getCreator_name());
            communities.add(viewModel);
        }
    }

    /**
     * Runs after quotes are fetched. It builds one preselected row per stock and publishes the
     * whole list at once to stocksLiveData, replacing any earlier list.
     */
    private void buildStockItems(StockAndColInfo stockList) {
        List<LikeStockViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < stockList.getStock_list().size(); i++) {
            // The cached quote decides the change shown below; a null result leads to the
            // placeholder.
            Stock cachedStock = QuoteDataCenter.getInstance().getCachedStock(stockList.getStock_list().get(i).getCounter_id());
            LikeStockViewModel viewModel = new LikeStockViewModel();
            viewModel.selected.set(true);
            String textPlaceholder = AppContextHolder.getContext().getString(R.string.common_text_placeholder);
            // An empty or null name falls back to the common placeholder text.
            viewModel.name.set(TextUtils.isEmpty(stockList.getStock_list().get(i).getName()) ? textPlaceholder : stockList.getStock_list().get(i).getName());
            viewModel.counterId.set(stockList.getStock_list().get(i).getCounter_id());
            viewModel.market.set(StockMarketUtils.getMarketPrefix(stockList.getStock_list().get(i).getCounter_id()));
            // The server's quote_change is only a first value, because each branch below replaces
            // changePercent.
            viewModel.changePercent.set(stockList.getStock_list().get(i).getQuote_change());
            viewModel.avatar.set(stockList.getStock_list().get(i).getAvatar());
            if (cachedStock != null) {
                // The change ratio is (last_done - prev_close) / prev_close. A last price of 105
                // and a previous close of 100 give 5 / 100 = 0.05, which is formatted into
                // changePercent and also stored as changeAmount.
                if (!TextUtils.isEmpty(cachedStock.getLast_done()) && !TextUtils.isEmpty(cachedStock.getPrev_close())) {
                    //相减结果
                    double minusResult = DecimalUtils.subtractStrings(cachedStock.getLast_done(), cachedStock.getPrev_close());
                    //涨跌幅
                    double result = DecimalUtils.divideStrings(String.valueOf(minusResult), cachedStock.getPrev_close());
                    //百分比
                    viewModel.changePercent.set(StockMarketUtils.formatSignedPercent2(result));
                    viewModel.changeAmount.set(result);
                } else {
                    // Without both prices, or without a cached quote at all, the row shows the
                    // placeholder and a zero changeAmount.
                    viewModel.changePercent.set(textPlaceholder);
                    viewModel.changeAmount.set(0);
                }
            } else {
                viewModel.changePercent.set(textPlaceholder);
                viewModel.changeAmount.set(0);
            }
            viewModels.add(viewModel);
        }
        stocksLiveData.setValue(viewModels);
    }

    public MutableLiveData<List<AccountCommunityData>> getRecommendUsers() {
        return recommendUsersLiveData;
    }

    public MutableLiveData<List<AccountCommunityViewModel>> getCommunities() {
        return communitiesLiveData;
    }

    /**
     * Requests stocks and communities for the given ids, sending null for a null or empty list. It
     * returns at once, without calling requestCallback2, if an earlier call is still loading.
     */
    public void fetchStocks(List<String> stockIds, RequestCallback2<StockAndColInfo> requestCallback2) {
        if (loading) return;
        loading = true;
        String[] id = CollectionUtils.isCollectionEmpty(stockIds) ? null : stockIds.toArray(new String[0]);
        stockRequest = AccountApi.api.getGuideByInterestIds(id);
        stockRequest.enqueue(new RequestCallback2<StockAndColInfo>() {
            @Override
            public void onReqSuccess(StockAndColInfo stockList) {
                if (stockList != null) {
                    if (stockList.getStock_list() != null && stockList.getStock_list().size() > 0) {
                        // Stocks are posted later, from the quote callback set up in loadQuotes,
                        // so communitiesLiveData may update before stocksLiveData.
                        loadQuotes(stockList);
                    } else {
                        stocksLiveData.setValue(new ArrayList<>());
                    }
                    List<AccountCommunityViewModel> communities = new ArrayList<>();
                    buildCommunities(stockList.getMember_list(), communities);
                    communitiesLiveData.setValue(communities);
                } else {
                    // A null response still publishes empty lists, so observers always get a
                    // value.
                    communitiesLiveData.setValue(new ArrayList<>());
                    stocksLiveData.setValue(new ArrayList<>());
                }
                // The caller is told only after the LiveData values above are set. loading is
                // cleared last, so a fetchStocks call made from inside this callback is still
                // dropped.
                if (requestCallback2 != null) {
                    requestCallback2.onReqSuccess(stockList);
                }
                loading = false;
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // On failure both lists are emptied, then the caller is notified and loading is
                // cleared.
                communitiesLiveData.setValue(new ArrayList<>());
                stocksLiveData.setValue(new ArrayList<>());
                if (requestCallback2 != null) {
                    requestCallback2.onReqFailed(code, msg);
                }
                loading = false;
            }
        });
    }

    /**
     * Builds one quote parameter for each stock that has a counter id, skipping empty ids, then
     * asks QuoteDataCenter to fetch those quotes. buildStockItems runs from its completion
     * callback over the full stock list, including the skipped entries.
     */
    private void loadQuotes(StockAndColInfo stockList) {
        List<StockQuoteParam> params = new ArrayList<>();
        for (InterestStockBean stockBean : stockList.getStock_list()) {
            if (TextUtils.isEmpty(stockBean.getCounter_id())) {
                continue;
            }
            StockQuoteParam param = new StockQuoteParam();
            param.setCounter_id(stockBean.getCounter_id());
            param.setIndex(0);
            param.setLast_line_no(0);
            params.add(param);
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(params, () -> buildStockItems(stockList));
    }

    /**
     * Loads the interest tags into tagsLiveData as one row per interest, keeping its server-side
     * selection; a null, empty or failed response posts an empty list. Unlike fetchStocks it has
     * no loading guard, so repeated calls each send a request and whichever callback arrives last
     * sets the value.
     */
    public void fetchTags() {
        tagRequest = AccountApi.api.getInterestTags();
        tagRequest.enqueue(new RequestCallback2<InterestTagInfo>() {
            @Override
            public void onReqSuccess(InterestTagInfo tagsList) {
                if (tagsList != null && tagsList.getInterest_list() != null && tagsList.getInterest_list().size() > 0) {
                    List<LikeLabelViewModel> viewModels = new ArrayList<>();
                    for (int i = 0; i < tagsList.getInterest_list().size(); i++) {
                        LikeLabelViewModel viewModel = new LikeLabelViewModel();
                        viewModel.selected.set(tagsList.getInterest_list().get(i).isSelected());
                        viewModel.name.set(tagsList.getInterest_list().get(i).getInterest_name());
                        viewModel.imageUrl.set(tagsList.getInterest_list().get(i).getImage_url());
                        viewModel.subName.set(tagsList.getInterest_list().get(i).getSub_interest_name());
                        viewModel.id.set(tagsList.getInterest_list().get(i).getId());
                        viewModels.add(viewModel);
                    }
                    tagsLiveData.setValue(viewModels);
                } else {
                    tagsLiveData.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                tagsLiveData.setValue(new ArrayList<>());
            }
        });

    }

    public MutableLiveData<List<LikeLabelViewModel>> getTags() {
        return tagsLiveData;
    }

    public MutableLiveData<List<LikeStockViewModel>> getStocks() {
        return stocksLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each request is cancelled only if it was started and is not already cancelled.
        if (tagRequest != null && !tagRequest.isCanceled()) {
            tagRequest.cancel();
        }
        if (stockRequest != null && !stockRequest.isCanceled()) {
            stockRequest.cancel();
        }
        if (submitRequest != null && !submitRequest.isCanceled()) {
            submitRequest.cancel();
        }
    }

    /**
     * Sends the four selected id lists, each empty list as null, and hands the result to callback,
     * which must not be null because it is called without a check.
     */
    public void submitSelection(RequestCallback2<Object> callback) {
        String[] interestIds = selectedInterestIds.size() == 0 ? null : selectedInterestIds.toArray(new String[0]);
        String[] stockIds = selectedStockIds.size() == 0 ? null : selectedStockIds.toArray(new String[0]);
        String[] memberIds = selectedMemberIds.size() == 0 ? null : selectedMemberIds.toArray(new String[0]);
        String[] extraIds = selectedExtraIds.size() == 0 ? null : selectedExtraIds.toArray(new String[0]);
        LogUtils2.log("SelectIdsInterestIds", Arrays.toString(interestIds));
        LogUtils2.log("SelectIdsStockIds", Arrays.toString(stockIds));
        LogUtils2.log("SelectIdsMansIds", Arrays.toString(memberIds));
        submitRequest = AccountApi.api.saveNoviceSelection(interestIds,
                stockIds, memberIds, extraIds);
        submitRequest.enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int code, String msg) {
                callback.onReqFailed(code, msg);
            }

            @Override
            public void onReqSuccess(Object requestBody2) {
                callback.onReqSuccess(requestBody2);
                //自选关注埋点
                if (stocksLiveData.getValue() != null) {
                    for (LikeStockViewModel viewModel : stocksLiveData.getValue()) {
                        if (viewModel != null && selectedStockIds.contains(viewModel.counterId.get())) {
                            EventTracker.trackFollowStock("new-guide", viewModel.name.get(), viewModel.counterId.get(), "关注");
                        }
                    }
                }
            }
        });
    }

}
