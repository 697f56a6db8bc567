/*
 * Shows up to ten flag logos for a stock code in a grid. loadStockFlags asks the flag manager for
 * the code's flags. The result is cut to ten, stored, and copied into the adapter list with a null
 * gap cell added for seven or nine items, then a new grid and adapter are set. The stored flags
 * also seed the explain views built on request.
 */
package com.melritec.android.mdmarket.export.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.R;
import com.melritec.android.mdmarket.export.entity.StockFlagEntity;
import com.melritec.android.mdmarket.export.entity.StockFlags;
import com.melritec.android.mdmarket.export.manager.StockFlagManager;
import com.melritec.core.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class StockFlagView extends LinearLayout {

    /**
     * Backing list for the adapter; rebuilt in place on each refresh and may hold a null entry
     * that renders as a hidden cell.
     */
    @NonNull
    private List<StockFlagEntity> flagEntities = new ArrayList<>();
    @BindView(R.id.rv_stock_flag)
    RecyclerView rvStockFlag;
    /**
     * Last loaded flags after truncation; null until a load returns.
     */
    private StockFlags stockFlags;

    public StockFlagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_stock_flag, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Columns by flag count before the gap is added: up to 5 in one row, 6 gives 3, 7 and 8 give
     * 4, 9 and 10 give 5. Counts 7 and 9 get a null cell, making 8 cells in two rows of 4 and 10
     * cells in two rows of 5.
     */
    private int getColumnCount(int size) {
        if (size <= 5) {
            return size;
        }
        if (size == 6) {
            return 3;
        } else if (size == 7) {
            return 4;
        } else if (size == 8) {
            return 4;
        } else {
            return 5;
        }
    }


    /**
     * Keeps at most max items from the front and copies the list either way, so later changes to
     * the input list do not reach the result.
     */
    private static StockFlags truncateFlags(StockFlags flags, int max) {
        List<StockFlagEntity> flagEntities = flags.getLists();
        if (flagEntities.size() > max) {
            return new StockFlags(new ArrayList<>(flagEntities.subList(0, max)));
        } else {
            return new StockFlags(new ArrayList<>(flagEntities));
        }
    }

    /**
     * Manager callback; a null result is ignored, keeping any earlier flags, and null is returned
     * as the Unit value.
     */
    private Unit onFlagsLoaded(StockFlags flags) {
        if (flags == null) {
            return null;
        }
        this.stockFlags = truncateFlags(flags, 10);
        refreshFlagList();
        return null;
    }

    /**
     * An empty list returns before clearing, so the previous grid stays shown.
     */
    private void refreshFlagList() {
        if (stockFlags == null || stockFlags.getLists().isEmpty()) {
            return;
        }
        flagEntities.clear();
        flagEntities.addAll(stockFlags.getLists());
        int itemCount = flagEntities.size();
        if (itemCount == 7) {
            // With 7 flags the null at index 4 opens the second row of four, so that row shows an
            // empty cell then three flags; 9 flags with a null at index 5 work the same way in
            // rows of five.
            flagEntities.add(4, null);
        } else if (itemCount == 9) {
            flagEntities.add(5, null);
        }
        int spanCount = getColumnCount(itemCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        rvStockFlag.setLayoutManager(layoutManager);
        rvStockFlag.setHasFixedSize(true);
        rvStockFlag.setNestedScrollingEnabled(false);
        rvStockFlag.setItemAnimator(null);
        rvStockFlag.setAdapter(new BaseQuickAdapter<StockFlagEntity, BaseViewHolder>(R.layout.item_stock_flag_icon, flagEntities) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StockFlagEntity item) {
                // A null cell keeps its grid slot but is hidden.
                if (item == null) {
                    helper.itemView.setVisibility(INVISIBLE);
                    return;
                }
                helper.itemView.setVisibility(VISIBLE);
                ImageView imageView = helper.getView(R.id.iv_market);
                ImageLoader2.loadImage(imageView, item.getLogo());
            }
        });
    }

    /**
     * Builds a new view on each call, filled with the current flags only if some have loaded.
     */
    public StockFlagExplainDynamicView createExplainDynamicView(int textViewMaxLines) {
        StockFlagExplainDynamicView dynamicView = new StockFlagExplainDynamicView(getContext(), null, textViewMaxLines);
        if (stockFlags != null) {
            dynamicView.setStockFlags(stockFlags);
        }
        return dynamicView;
    }

    public StockFlagExplainView createExplainView() {
        StockFlagExplainView explainView = new StockFlagExplainView(getContext(), null);
        if (stockFlags != null) {
            explainView.setStockFlags(stockFlags);
        }
        return explainView;
    }

    /**
     * An empty or null code does nothing; results arrive through onFlagsLoaded.
     */
    public void loadStockFlags(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StockFlagManager.INSTANCE.loadStockFlag(
                code, true,
                this::onFlagsLoaded);
    }

    public RecyclerView getRvStockFlag() {
        return rvStockFlag;
    }

    public void refreshStockFlags(String code) {
        loadStockFlags(code);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
