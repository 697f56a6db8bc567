/*
 * Loads recent live streams for one stock symbol and shows them either as a single card or as a
 * two-card row. loadLiveData requests the list, keeps the latest successful result and passes its
 * lives to refreshLiveData. refreshLiveData picks the layout, binds the matching child view and
 * reports the outcome to a MatchInfo listener. Whenever the response, list or request gives
 * nothing to show, the listener is called with true and two nulls.
 */
package com.melritec.libnews.ui.newslive.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback3;

import com.melritec.android.mdnews.export.api.LiveApi;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.android.mdnews.export.entity.LiveListEntity;
import com.melritec.android.mdnews.export.inter.LiveRepository;
import com.melritec.android.mdnews.export.inter.MatchInfo;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class StockDetailLiveView extends SkinCompatLinearLayout implements LiveRepository {
    @BindView(R2.id.live_1)
    StockDetailLive1View live1View;
    @BindView(R2.id.live_2)
    StockDetailLive2View live2View;

    private LiveListEntity liveListEntity;
    private LifecycleOwner lifecycleOwner;

    public StockDetailLiveView(Context context) {
        this(context, null);
    }

    public StockDetailLiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StockDetailLiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_newslive_list, this, true);
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Index 1 shows only the single card; any other value shows only the two-card row.
     */
    private void switchLiveLayout(int index) {
        if (index == 1) {
            live1View.setVisibility(VISIBLE);
            live2View.setVisibility(GONE);
        } else {
            live1View.setVisibility(GONE);
            live2View.setVisibility(VISIBLE);
        }
    }

    @Override
    public void loadLiveData(String symbol, LifecycleOwner lifecycleOwner, MatchInfo liveResultListener) {
        String[] id = {symbol};
        this.lifecycleOwner = lifecycleOwner;
        // The request is bound to the given lifecycle owner and runs through ApiCache's default
        // strategy; the symbol goes in a one-element array and is also appended to the fourth
        // argument.
        ApiCache.loadWithDefaultStrategy(LiveApi.api.getLiveList(5, id, 3, "stock_overview" + symbol).bindLifecycle(lifecycleOwner),
                new RequestCallback3<LiveListEntity>() {

                    @Override
                    public void onReqSuccess(boolean b, LiveListEntity o) {
                        // The latest success is stored, null included; onReqFailed reports an
                        // empty result only while this is null, so a failure after a non-null
                        // response keeps what is shown.
                        liveListEntity = o;
                        if (o != null) {
                            List<LiveEntity> live = o.getLives();
                            refreshLiveData(live, liveResultListener);
                        } else {
                            if (liveResultListener != null) {
                                liveResultListener.onLiveResult(true, null, null);
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int i, String s) {
                        if (liveListEntity == null) {
                            if (liveResultListener != null) {
                                liveResultListener.onLiveResult(true, null, null);
                            }
                        }
                    }
                });
    }

    @Override
    public void refreshLiveData(List<LiveEntity> links, MatchInfo liveResultListener) {
        if (CollectionUtils.isEmpty(links)) {
            if (liveResultListener != null) {
                liveResultListener.onLiveResult(true, null, null);
            }
        } else {
            // The first entry decides the layout; a null first entry returns without notifying the
            // listener.
            LiveEntity bigData = links.get(0);
            if (bigData == null) {
                return;
            }
            // Statuses 1 and 2, or a one-item list, use the single card; otherwise the row gets
            // the whole list and shows its first two entries, so [A status 3, B status 4, C] shows
            // A and B.
            if (bigData.status == 1 || bigData.status == 2 || links.size() == 1) {
                switchLiveLayout(1);
                live1View.setData(bigData);
            } else {
                switchLiveLayout(2);
                live2View.setData(links);
            }

            // For status 2 the first entry is removed from the caller's list after binding, so [A
            // status 2, B, C] reaches the listener as A plus [B, C].
            if (bigData.status == 2) {
                links.remove(0);
            }
            if (liveResultListener != null) {
                liveResultListener.onLiveResult(false, bigData, links);
            }
        }
    }
}
