/*
 * Shows one card per stock subject, in one of two modes chosen by the type string. "lite" hides
 * the cover and lists the stocks with LiteSubjectItemAdapter; any other value shows a banner,
 * title and description above a MarketAllSubjectItemAdapter grid. convert builds a fresh
 * two-column grid and inner adapter on each bind and wires item taps to open stock details. Taps
 * on the cover go through openSubject, which picks the target screen by mode and reports the click
 * to tracking.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.StockSubject;
import com.melritec.market.mvp.ui.activity.LiteListNewActivity;
import com.melritec.market.mvp.ui.activity.SubjectListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class MarketAllSubjectAdapter extends BaseQuickAdapter<StockSubject, MarketAllSubjectAdapter.MarketAllSubjectViewHolder> {
    /**
     * Compared with "lite" on each bind; any other value, including null, selects the full card.
     */
    private final String type;
    /**
     * Resolved once through the skin library so that the banner placeholder follows the active
     * skin's resources.
     */
    private final int placeholder = SkinCompatResources.getTargetResId(AppContextHolder.getContext(), R.mipmap.common_place_holder_banner2);

    public MarketAllSubjectAdapter(@Nullable List<StockSubject> data, String type) {
        super(R.layout.market_item_market_all_subject, data);
        this.type = type;
    }

    /**
     * Lite mode opens the lite list without the subject, while full mode opens this subject's list
     * and reports a behaviour event. The Sensors Data click record runs in both modes.
     */
    @SensorsDataInstrumented
    private void openSubject(boolean isLite, StockSubject subject, View v) {
        if (isLite) {
            LiteListNewActivity.startActivity(mContext);
        } else {
            SubjectListActivity.startActivityWithSubject(mContext, subject);
            LbTrackerManager.reportBehaviorDefault("20017", 21);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void convert(@NonNull MarketAllSubjectViewHolder holder, StockSubject item) {
        holder.marketIvCover.setRadius(DensityUtils.dp2px(8));
        // Posted so it runs after layout, when the cover's width is known; read earlier, the width
        // could still be 0 and give a height of 0. With integer maths, a 670px width gives 670 *
        // 80 / 335 = 160px.
        holder.rlCover.post(() -> {
            // banner keeps a 335:80 aspect ratio
            int height = holder.rlCover.getWidth() * 80 / 335;
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.rlCover.getLayoutParams();
            param.height = height;
            holder.rlCover.setLayoutParams(param);
        });

        boolean isLite = "lite".equals(type);

        // Set on every bind so the listener captures the current item and mode rather than those
        // of the card that used this holder before.
        holder.marketIvCover.setOnClickListener(v -> openSubject(isLite, item, v));

        // A new layout manager and inner adapter are created on each bind, replacing whatever the
        // recycled holder had.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Visibility is set in both branches because a recycled holder may come from a card of the
        // other mode.
        if (isLite) {
            holder.marketIvCover.setVisibility(View.GONE);
            holder.overlayView.setVisibility(View.GONE);
            holder.rlCover.setVisibility(View.GONE);
            LiteSubjectItemAdapter liteSubjectItemAdapter = new LiteSubjectItemAdapter(item.getStocks(),
                    R.layout.market_item_lite_subject_item);
            holder.recyclerView.setAdapter(liteSubjectItemAdapter);
            liteSubjectItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The tapped stock must be in the listed set; otherwise the tap does nothing.
                String counterId = liteSubjectItemAdapter.getData().get(position).getCounter_id();
                if (StockMarketUtils.isInListedSet(counterId)) {
                    // Collects every counter id of this card's stocks and passes them with the
                    // tapped position. Tapping the third of five stocks therefore opens index 2 of
                    // a five-id list.
                    ArrayList<String> counterIds = new ArrayList<>();
                    for (Stock stock : liteSubjectItemAdapter.getData()) {
                        counterIds.add((stock.getCounter_id()));
                    }
                    RouterTable.INSTANCE.openStockDetail(position, counterIds).start();
                    if (isLite) {
                        LbTrackerManager.reportBehaviorWithDetail("20017", 29, counterId);
                    } else {
                        LbTrackerManager.reportBehaviorWithDetail("20017", 22, counterId);
                    }
                }
            });
        } else {
            holder.marketIvCover.setVisibility(View.VISIBLE);
            holder.overlayView.setVisibility(View.VISIBLE);
            holder.rlCover.setVisibility(View.VISIBLE);
            // Loads the banner with corner radius 8, showing the skinned placeholder until the
            // image arrives.
            ImageLoader2.loadRoundedImage(holder.marketIvCover, item.getBanner_url(), placeholder, 8);
            holder.marketTvTilte.setText(item.getName());
            holder.marketTvContent.setText(item.getDescription());
            MarketAllSubjectItemAdapter itemAdapter = new MarketAllSubjectItemAdapter(item.getStocks());
            holder.recyclerView.setAdapter(itemAdapter);
            // Same tap handling as the lite branch, but it always reports the full-card event.
            itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                String counterId = itemAdapter.getData().get(position).getCounter_id();
                if (StockMarketUtils.isInListedSet(counterId)) {
                    ArrayList<String> counterIds = new ArrayList<>();
                    for (Stock stock : itemAdapter.getData()) {
                        counterIds.add((stock.getCounter_id()));
                    }
                    RouterTable.INSTANCE.openStockDetail(position, counterIds).start();
                    LbTrackerManager.reportBehaviorWithDetail("20017", 22, counterId);
                }
            });
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the six annotated fields from the card view.
     */
    static class MarketAllSubjectViewHolder extends BaseViewHolder {
        @BindView(R2.id.market_img_overlay)
        View overlayView;
        @BindView(R2.id.rl_cover)
        RelativeLayout rlCover;
        @BindView(R2.id.market_iv_cover)
        RoundImageView marketIvCover;
        @BindView(R2.id.market_tv_tilte)
        TextView marketTvTilte;
        @BindView(R2.id.market_tv_content)
        TextView marketTvContent;
        @BindView(R2.id.recycler_view)
        RecyclerView recyclerView;

        public MarketAllSubjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
