/*
 * Binds stock holdings into horizontally scrollable rows whose scroll views are registered with a
 * shared SyncScrollController, so rows scroll together; the registered views are cleared whenever
 * a new list replaces the old one. It also tracks which row has its shortcut bar open, keyed by
 * counter key, so that state survives recycling, and passes layout settings such as column widths,
 * padding and module name down to each row view.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.refresh.MergeStatusListener;

import com.melritec.common.global.entity.StockHold;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.ui.holder.StockHoldHolder;
import com.melritec.wealth.util.OpportunityHelper;
import com.melritec.wealth.util.SyncScrollController;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StockHoldAdapter extends BaseStockHoldAdapter<StockHold, StockHoldHolder> {

    /**
     * Counter keys of rows whose shortcut bar is open; showing one clears the rest, so right after
     * a show it holds exactly one key.
     */
    private final Set<String> shortcutBarShowStatusHolder = new HashSet<>();

    private int itemPaddingStart = 0;
    private int itemPaddingEnd = 0;
    private MergeStatusListener listener;
    private int nameWidth = 0;
    private int expandWidth = 0;
    private String moduleName = "";
    private SyncScrollController syncScrollManager;

    public StockHoldAdapter(SyncScrollController syncScrollListener, @Nullable List<StockHold> data) {
        super(R.layout.wealth_item_stock_2, data);
        this.syncScrollManager = syncScrollListener;
    }

    /**
     * Dummy rows and rows without a key never show the bar.
     */
    private boolean getShortCutBarShowStatus(String tCode, boolean isDummy) {
        return !isDummy &&
                !TextUtils.isEmpty(tCode) &&
                shortcutBarShowStatusHolder.contains(tCode);
    }

    public void clearShortCutBarStatus() {
        shortcutBarShowStatusHolder.clear();
    }

    @Override
    public void replaceData(@NonNull Collection<? extends StockHold> data) {
        // Clearing first drops scroll views of the outgoing rows, and convert registers the
        // visible ones again.
        syncScrollManager.clearScrollViews();
        super.replaceData(data);
    }

    public void setItemPaddingHorizontal(int padStart, int padEnd) {
        itemPaddingStart = padStart;
        itemPaddingEnd = padEnd;
    }

    public void setMergeStatusChangeListener(MergeStatusListener listener) {
        this.listener = listener;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName == null ? "" : moduleName;
    }

    @Override
    public void setNewData(@Nullable List<StockHold> data) {
        syncScrollManager.clearScrollViews();
        super.setNewData(data);
    }

    /**
     * The first value is stored as the name column width and handed to each row together with
     * expandWidth.
     */
    public void setTotalWidth(int totalWidth, int expandWidth) {
        this.nameWidth = totalWidth;
        this.expandWidth = expandWidth;
    }

    @Override
    protected void convert(@NonNull StockHoldHolder helper, StockHold item) {
        if (item == null || helper.holdItemView == null) {
            return;
        }
        boolean optionChanceAbility = OpportunityHelper.INSTANCE.isEligibleForOpportunity(item);
        helper.holdItemView.setOptionChanceAbility(optionChanceAbility);
        helper.holdItemView.setOptionChanceGuideShow(false);
        helper.holdItemView.setColumnWidth(nameWidth, expandWidth);
        helper.holdItemView.setModuleName(moduleName);
        helper.holdItemView.setPaddingRelative(itemPaddingStart, helper.holdItemView.getPaddingTop(),
                itemPaddingEnd, helper.holdItemView.getPaddingBottom());
        helper.holdItemView.setWealth(true);
        helper.holdItemView.setData(item, getShortCutBarShowStatus(item.getCounterKey()
                , item.uiSortData == null ? false : item.uiSortData.isDummy));
        // Example: with A open, showing B removes nothing, leaves {B} and refreshes all rows so
        // A's bar closes, returning false; hiding A removes it and returns true without a refresh,
        // as does showing any bar when none was open.
        helper.holdItemView.setOnToggleChangePreListener((key, toShow) -> {
            boolean isEmpty = shortcutBarShowStatusHolder.isEmpty();
            boolean rf = shortcutBarShowStatusHolder.remove(key);
            if (toShow) {
                clearShortCutBarStatus();
                shortcutBarShowStatusHolder.add(key);
            }

            if (rf || isEmpty) {
                return true;
            }
            notifyDataSetChanged();

            return false;
        });
        // Forwards merge status changes only if a listener has been set.
        helper.holdItemView.setOnMergeStatusChangeListener(() -> {
            if (listener != null) {
                listener.onMergeStatusChanged();
            }
            return null;
        });
        syncScrollManager.bindScrollView(helper.holdItemView.getHorizontalScrollView());
    }
}
