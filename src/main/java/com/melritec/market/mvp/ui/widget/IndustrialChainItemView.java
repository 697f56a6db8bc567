/*
 * Shows one industrial-chain card: a title, a count of sub-chains, a yearly change rate, optional
 * tag lines and a horizontal list of sub-chain entries. Setting data stores the chain id, name,
 * style and source on the view. The nested adapter reads that stored state when it draws and
 * clicks its rows. A click on the card or on any row opens the card's own chain. For the card, the
 * type set through setType picks between launching the detail activity directly and going through
 * the router with rank tracking. The quote flag is read from configuration once per instance and
 * hides the rate views in both card and rows.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.activity.StockIndustryChainDetailActivity;
import com.melritec.market.mvvm.entity.IndustrialChainModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;

public class IndustrialChainItemView extends SkinCompatConstraintLayout {
    public static final int DEFAULT_TYPE = 1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_stock_up)
    CommonChgTextView tvStockUp;
    /**
     * Bound to the "_last" id variant of the rate label, unlike the inner rows, which use
     * tv_stock_up_name.
     */
    @BindView(R.id.tv_stock_up_name_last)
    TextView tvStockUpName;
    @BindView(R.id.rl_view_last)
    ViewPagerRecyclerView rlView;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    private IndustrialChainItemAdapter adapter;
    /**
     * These fields are written by setDataWithSource and read later by click handlers and by the
     * adapter's convert, so they always reflect the last model set.
     */
    private boolean isBlueStyle;
    private String chainName;
    private int chainId;
    private boolean showStockUp;
    private String sourceCode;
    private String sourceExtra;
    /**
     * Stays 0 until setType is called, so by default a card click takes the router branch rather
     * than the DEFAULT_TYPE branch.
     */
    private int type;

    public IndustrialChainItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showStockUp = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled();
        initView();
    }

    /**
     * An id of 0 skips navigation, so a chain whose id parsed to 0 opens nothing through this
     * path.
     */
    private void routeToChain(int id, String name) {
        if (id != 0) {
            RouterTable.INSTANCE.openIndustrialChainDetail(id, name,
                    isBlueStyle, sourceCode, sourceExtra, 0).navigate();
        }
    }

    @SensorsDataInstrumented
    private void onCardClick(int position, String from, String market, View view) {
        // Element names are 1-based: position 0 is reported as "card-1".
        TrackReporter.INSTANCE.reportModuleElementClick("indchain", "card-" + (position + 1), null, sourceCode);
        // The default type opens the detail page directly, other types go through the router
        if (type == DEFAULT_TYPE){
            StockIndustryChainDetailActivity.Navigator.launch(getContext(), chainId, chainName);
        }else {
            // The market argument carries the sourceCode passed in from setDataWithSource, not a
            // separate market value.
            StockTrackEvents.trackStockRankClick("overview-supplychain", from, market, chainId + "", "");
            routeToChain(chainId, chainName);
        }
        // Click tracking runs after the navigation call has been made.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Joins the tags with newlines and no trailing break, e.g. ["a","b","c"] gives "a\nb\nc"; an
     * empty list hides the tag view instead.
     */
    private void bindTags(List<String> positions) {
        if (ListUtils.isEmpty(positions)) {
            tvTags.setVisibility(GONE);
            return;
        }
        tvTags.setVisibility(VISIBLE);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < positions.size(); i++) {
            sb.append(positions.get(i));
            if (i != positions.size() - 1) {
                sb.append("\n");
            }
        }
        tvTags.setText(sb.toString());
    }

    private void initView() {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the bind on the next line needs to find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_industrialchain_view, this, true);
        ButterKnife.bind(this, this);
        adapter = new IndustrialChainItemAdapter();
        // Rows scroll horizontally.
        rlView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlView.setAdapter(adapter);
        // Padding is 12dp left and right, 16dp top and 14dp bottom, applied after inflation.
        setPadding(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(14.0F));
    }

    /**
     * Same as setDataWithSource with no source code or source extra, so router navigation and
     * tracking get null for both.
     */
    public void setData(IndustrialChainModel industrialChainModel, boolean isBlueStyle, String from, int position) {
        setDataWithSource(industrialChainModel, isBlueStyle, null, null, from, position);
    }

    public void setDataWithSource(final IndustrialChainModel model, boolean isBlueStyle, String sourceCode, String sourceExtra, String from, final int position) {
        // A null model changes nothing, so the card keeps whatever it showed before.
        if (model != null) {
            this.sourceCode = sourceCode;
            this.sourceExtra = sourceExtra;
            this.chainId = NumberUtils.parseInt(model.getId());
            this.isBlueStyle = isBlueStyle;
            this.chainName = model.getName();
            int size;
            if (model.getItems() == null) {
                size = 0;
            } else {
                size = model.getItems().size();
            }

            tvName.setText(model.getName());
            // The count is the model's item count, with a null list counted as 0.
            tvAll.setText(String.format(getResources().getString(R.string.market_chain_total_first), size));
            tvStockUp.setRateFromString(model.getYear_chg());
            TextViewHelper.setBoldStroke(tvStockUp);
            adapter.setNewData(model.getItems());
            bindTags(model.getPositions());
            // Each call replaces the card's click listener, so the position and source captured by
            // the latest call are the ones reported.
            setOnClickListener(v -> onCardClick(position, from, sourceCode, v));
            if (!showStockUp) {
                // INVISIBLE keeps the rate's space in the card layout, while the rows below use
                // GONE and collapse theirs.
                tvStockUp.setVisibility(INVISIBLE);
                tvStockUpName.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (adapter != null) {
            // Rebinding every row makes convert build the row backgrounds again after a skin
            // change. The adapter is only assigned in initView, hence the null check.
            adapter.notifyDataSetChanged();
        }
    }
    public void setType(int type) {
        // Read at click time, so it can be set before or after the data.
        this.type = type;
    }
    /**
     * Being an inner class, the adapter reads the card's isBlueStyle, chainId, chainName and
     * showStockUp fields directly, so setDataWithSource must have run before rows are drawn or
     * clicked.
     */
    class IndustrialChainItemAdapter extends BaseQuickAdapter<IndustrialChainModel, IndustrialChainItemAdapter.IndustrialChainItemHolder> {

        public IndustrialChainItemAdapter() {
            super(R.layout.item_industrialchain_inner_view);
        }

        @SensorsDataInstrumented
        private void onItemClick(View v) {
            // Rows open the card's chain with the card's id and name, not the clicked row's model.
            routeToChain(chainId, chainName);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        protected void convert(@NonNull IndustrialChainItemHolder helper, IndustrialChainModel item) {
            // The corner radius is taken as whole pixels from the dimension resource, then passed
            // on as a float.
            float radius = helper.itemView.getResources().getDimensionPixelSize(R.dimen.card_radius_2);
            // Blue style gives a geek-blue fill with a blue border, and otherwise a gold fill with
            // a gold border; both borders are 0.5dp wide.
            if (isBlueStyle) {
                Drawable drawable = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_geek_blue_5,
                        radius, R.color.color_geek_blue_40, DensityUtils.dpToPx(0.5F));
                helper.llData.setBackground(drawable);
            } else {
                Drawable drawable = ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_gold_5,
                        radius, R.color.color_gold_60, DensityUtils.dpToPx(0.5F));
                helper.llData.setBackground(drawable);
            }
            int size;
            if (item.getItems() == null) {
                size = 0;
            } else {
                size = item.getItems().size();
            }
            // Row subtitle is the count of the row's own sub-items, with a null list counted as 0.
            String name = String.format(IndustrialChainItemView.this.getResources().getString(R.string.market_chain_total_three), size);
            helper.tvName.setText(item.getName());
            helper.tvNameSub.setText(name);
            helper.tvStockUp.setRateFromString(item.getYear_chg());
            // The arrow links a row to the next one, so it is hidden only on the last row: with 3
            // rows, index 2 equals size minus 1 and turns INVISIBLE.
            helper.ivArrow.setVisibility(getData().indexOf(item) == getData().size() - 1 ? INVISIBLE : VISIBLE);
            helper.llRoot.setOnClickListener(v -> onItemClick(v));
            if (!showStockUp) {
                // GONE removes the rate views from each row's layout, unlike the card header,
                // which uses INVISIBLE.
                helper.tvStockUp.setVisibility(GONE);
                helper.tvStockUpName.setVisibility(GONE);
            }
        }


        public class IndustrialChainItemHolder extends BaseViewHolder {
            @BindView(R.id.ll_data_new)
            public LinearLayout llData;
            @BindView(R.id.tv_name)
            public TextView tvName;
            @BindView(R.id.tv_stock_up)
            public CommonChgTextView tvStockUp;
            @BindView(R.id.tv_stock_up_name)
            public TextView tvStockUpName;
            @BindView(R.id.iv_arrow)
            public ImageView ivArrow;
            @BindView(R.id.act_root)
            public LinearLayout llRoot;
            @BindView(R.id.tv_name_sub)
            public TextView tvNameSub;

            public IndustrialChainItemHolder(View view) {
                super(view);
                // Binds the public fields from the row view as soon as the holder is created,
                // before convert runs.
                ButterKnife.bind(this, view);
            }
        }
    }
}
