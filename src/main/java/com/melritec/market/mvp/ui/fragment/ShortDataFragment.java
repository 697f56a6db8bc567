/*
 * Shows one tab of short-selling data for a counter: deal records for position 0, hold records for
 * any other position. The view model comes from the hosting activity through ModelManager, so its
 * four LiveData streams are shared. This fragment observes all four with the activity as owner and
 * filters each update by tabType, so only the stream for the current tab reaches sdvView. loadData
 * resets the matching stream to an empty list with hasMore true, then requests the first batch;
 * load-more continues from the view's last timestamp. Observers are removed by hand in
 * onDestroyView because their owner outlives the fragment's view.
 */
package com.melritec.market.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.utils.TextUtils;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ShortSellData;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortSellViewModel;

import java.util.Collections;
import java.util.List;

public class ShortDataFragment extends FBaseFragment {


    /**
     * List view for this tab; the observers check it for null because they are attached to the
     * activity and can fire when no view is bound.
     */
    @BindView(R2.id.sdv_view)
    ShortDataView sdvView;


    /**
     * This is set in onAttach, once the fragment has an activity whose model it shares.
     */
    private ShortSellViewModel viewModel;
    /**
     * Observer instances are kept so that onDestroyView can remove exactly these.
     */
    private Observer<List<ShortSellData>> detailDataObserver;
    private Observer<Boolean> hasMoreDetailObserver;
    private Observer<List<ShortSellData>> dataObserver;
    private Observer<Boolean> hasMoreObserver;
    private String counterId;
    /**
     * 0 selects deal data; any other value selects hold data.
     */
    private int position;


    /**
     * Set by loadData; while it is null, every observer ignores updates.
     */
    private LbShortSellView.ShortSellType tabType;

    public static ShortDataFragment newInstance(String counterId, int position) {
        ShortDataFragment fragment = new ShortDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("counterId", counterId);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Needs viewModel already set in onAttach. With an empty counterId, only tabType changes and
     * nothing is requested. Clearing the stream first means observers see an empty list before the
     * new data, and the request uses "0" with "100", the same size load-more uses.
     */
    public void loadData(int position, boolean visible) {
        if (visible) {
            // Progress shows only when the caller says the tab is visible; the observers dismiss
            // it on the next data update.
            showProgress();
        }
        tabType = position == 0 ? LbShortSellView.ShortSellType.SHORT_DEAL : LbShortSellView.ShortSellType.SHORT_HOLD;
        if (TextUtils.isEmpty(counterId)) {
            return;
        } else {
            if (tabType == LbShortSellView.ShortSellType.SHORT_DEAL) {
                viewModel.getShortSellData().setValue(Collections.emptyList());
                viewModel.getHasMore().setValue(true);
            } else {
                viewModel.getShortSellDetailData().setValue(Collections.emptyList());
                viewModel.getHasMoreDetail().setValue(true);
            }
        }
        if (tabType == LbShortSellView.ShortSellType.SHORT_DEAL) {
            viewModel.loadShortSells(counterId, "0", "100", false, getActivity());
        } else {
            viewModel.loadShortSellDetails(counterId, "0", "100", false, getActivity());
        }
    }

    public void refresh() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_data_list;
    }

    /**
     * Besides reading arguments, attaches the four observers to the activity's lifecycle, so they
     * stay attached until onDestroyView removes them.
     */
    @Override
    protected void initParams(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            if (getArguments().containsKey("counterId")) {
                counterId = getArguments().getString("counterId");
            }
            if (getArguments().containsKey("position")) {
                position = getArguments().getInt("position");
            }
        }
        // Hold-tab data: ends any load-more spinner, replaces the shown rows and hides progress.
        viewModel.getShortSellDetailData().observe(getActivity(), detailDataObserver = new Observer<List<ShortSellData>>() {
            @Override
            public void onChanged(List<ShortSellData> list) {
                if (tabType != LbShortSellView.ShortSellType.SHORT_HOLD) {
                    return;
                }
                if (sdvView != null) {
                    sdvView.finishLoadMore();
                    sdvView.setData(list);
                }
                dismissProgress();
            }
        });
        viewModel.getHasMoreDetail().observe(getActivity(), hasMoreDetailObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if (tabType == LbShortSellView.ShortSellType.SHORT_HOLD) {
                    if (sdvView != null) {
                        sdvView.setHasMoreData(hasMore);
                    }
                }
            }
        });
        // Deal-tab counterpart of the hold-data observer above.
        viewModel.getShortSellData().observe(getActivity(), dataObserver = new Observer<List<ShortSellData>>() {
            @Override
            public void onChanged(List<ShortSellData> list) {
                if (tabType != LbShortSellView.ShortSellType.SHORT_DEAL) {
                    return;
                }
                if (sdvView != null) {
                    sdvView.finishLoadMore();
                    sdvView.setData(list);
                }
                dismissProgress();
            }
        });
        viewModel.getHasMore().observe(getActivity(), hasMoreObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if (tabType == LbShortSellView.ShortSellType.SHORT_DEAL) {
                    if (sdvView != null) {
                        sdvView.setHasMoreData(hasMore);
                    }
                }
            }
        });
    }

    /**
     * The header is chosen from position rather than tabType, together with a US-counter flag.
     * Load-more continues from the view's last timestamp for whichever tab type is current.
     */
    @Override
    protected void initViews() {
        sdvView.updateHeaderForType(position == 0 ? LbShortSellView.ShortSellType.SHORT_DEAL :
                LbShortSellView.ShortSellType.SHORT_HOLD, StockMarketUtils.isUsCounter(counterId));

        sdvView.setLoadMoreEnabled(true, new ShortDataView.LoadMoreListener() {
            @Override
            public void loadMore() {
                if (tabType == LbShortSellView.ShortSellType.SHORT_DEAL) {
                    viewModel.loadShortSells(counterId, sdvView.getLastTimestamp(), "100", true, getActivity());
                } else {
                    viewModel.loadShortSellDetails(counterId, sdvView.getLastTimestamp(), "100", true, getActivity());
                }
            }
        });
        // Only the finish callback acts: the progress indicator is hidden whatever the outcome.
        sdvView.setReqCallBack(new RequestCallback2() {
            @Override
            public void onReqSuccess(Object o) {

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onReqFinish() {
                dismissProgress();
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context this fragment attaches to is an Activity.
        viewModel = ModelManager.getInstance().getViewModelProvider((Activity) context).get(ShortSellViewModel.class);
    }

    /**
     * Starts the first load when the fragment is created, without showing a progress indicator.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData(position, false);

    }

    /**
     * Detaches the request callback from the view so it no longer calls back into this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sdvView != null) {
            sdvView.setReqCallBack(null);
        }
    }

    /**
     * Removal is needed because the observers' owner is the activity, which would otherwise keep
     * delivering updates to this fragment after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            viewModel.getShortSellDetailData().removeObserver(detailDataObserver);
            viewModel.getHasMoreDetail().removeObserver(hasMoreDetailObserver);
            viewModel.getShortSellData().removeObserver(dataObserver);
            viewModel.getHasMore().removeObserver(hasMoreObserver);
        }
    }
}
