/*
 * Shows selectable label rows with an avatar, a name and an optional subtitle, stacked with an 8dp
 * gap between rows. Selection lives in each view model's observable selected flag: a tap records a
 * tracking event named for the prior state, flips the flag and then reports the row position to
 * the listener. The selected-name and selected-id queries walk the whole data list in order,
 * including rows beyond the item cap.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemLikeLabelBinding;
import com.melritec.account.mvvm.viewmodel.LikeLabelViewModel;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import telbenor.MineTabTracker;

public class LikeLabelAdapter extends BaseBindingAdapter<ItemLikeLabelBinding, LikeLabelViewModel> {
    private int displayMode;
    private LabelItemSelectListener selectListener = null;
    /**
     * -1 means no cap; the three-argument constructor sets it from count.
     */
    private int itemLimit = -1;

    public LikeLabelAdapter(@Nullable List<LikeLabelViewModel> data,int count,int mode) {
        this(data);
        displayMode=mode;
        itemLimit =count;
    }

    @Override
    public int getItemCount() {
        return itemLimit == -1 ? super.getItemCount() : Math.min(itemLimit, super.getItemCount());
    }

    public LikeLabelAdapter(@Nullable List<LikeLabelViewModel> data) {
        super(data);
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_like_label;
    }

    @Override
    protected void onBindItem(ItemLikeLabelBinding binding, LikeLabelViewModel item, int position, BaseViewHolder helper) {
        if (item == null) {
            return;
        }
        binding.setModel(item);
        int margin8 = DensityUtils.dp2px(8.0F);
        // The root's layout params must be MarginLayoutParams or this cast throws. All four
        // margins are set on each bind because recycled views keep earlier values, and only rows
        // after the first get the 8dp top gap.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        mlp.topMargin = position == 0 ? 0 : margin8;
        mlp.leftMargin = 0;
        mlp.rightMargin = 0;
        mlp.bottomMargin = 0;
        // TextUtils.isEmpty treats null as empty, so a missing subtitle also hides the view.
        binding.tvSubtitle.setVisibility(TextUtils.isEmpty(item.subName.get()) ? View.GONE : View.VISIBLE);
        ImageLoader2.loadImage(binding.rivAvatar, item.imageUrl.get());
        binding.tvName.setText(item.name.get());
        binding.tvSubtitle.setText(item.subName.get());
        binding.getRoot().setOnClickListener(v -> onLabelClick(item, position, v));
    }

    @SensorsDataInstrumented
    private void onLabelClick(LikeLabelViewModel item, int position, View view) {
        boolean isSelected = item.selected.get();
        // Position is reported one-based, and the event reads "stock-tag-select" when the label
        // was not yet selected.
        MineTabTracker.trackPositionClick("step-1", isSelected ? "stock-tag-cancel" : "stock-tag-select", position + 1, item.name.get());
        item.selected.set(!isSelected);
        if (selectListener != null) {
            selectListener.onLabelSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public List<String> getSelectedNames() {
        List<String> selectedItems = new ArrayList<>();
        List<LikeLabelViewModel> data = getData();
        for (LikeLabelViewModel item : data) {
            if (item.selected.get()) {
                selectedItems.add(item.name.get());
            }
        }
        return selectedItems;
    }

    /**
     * Uses the same filter and order as getSelectedNames, so the two lists line up index by index
     * as long as no flag changes in between.
     */
    public List<String> getSelectedCodes() {
        List<String> selectedItems = new ArrayList<>();
        List<LikeLabelViewModel> data = getData();
        for (LikeLabelViewModel item : data) {
            if (item.selected.get()) {
                selectedItems.add(item.id.get());
            }
        }
        return selectedItems;
    }

    public void setOnLabelSelectListener(LabelItemSelectListener listener) {
        selectListener = listener;
    }

    public interface LabelItemSelectListener {
        void onLabelSelected(int position);
    }
}
