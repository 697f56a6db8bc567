/*
 * Shows one group's communities as selectable rows whose selection lives in each view model's
 * observable selected flag, not in the adapter. A tap records a tracking event named for the state
 * before the flip, flips that flag and then tells the registered listener the row position. Bulk
 * select and cancel, and the selected-name query, walk the full data list, including rows hidden
 * by the item cap. The group id is only stored here, so a parent adapter can tell its child
 * adapters apart.
 */
package com.melritec.account.mvvm.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemLikeCommunityChildBinding;
import com.melritec.account.mvvm.viewmodel.AccountCommunityViewModel;
import com.melritec.common.utils.track.CommunityTracker;
import com.melritec.core.image.ImageLoader2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import telbenor.MineTabTracker;

public class LikeCommunityChildAdapter extends BaseBindingAdapter<ItemLikeCommunityChildBinding, AccountCommunityViewModel> {
    private ChildItemSelectListener selectListener = null;
    /**
     * -1 means no cap; the one-argument constructor leaves it there and leaves groupId at 0.
     */
    private int itemLimit = -1;
    private int groupId;

    public LikeCommunityChildAdapter(@Nullable List<AccountCommunityViewModel> data,int limit,int id) {
        this(data);
        itemLimit = limit;
        groupId=id;
    }

    @Override
    public int getItemCount() {
        return itemLimit == -1 ? super.getItemCount() : Math.min(itemLimit, super.getItemCount());
    }

    public LikeCommunityChildAdapter(@Nullable List<AccountCommunityViewModel> data) {
        super(data);
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_like_community_child;
    }

    @Override
    protected void onBindItem(ItemLikeCommunityChildBinding binding, AccountCommunityViewModel item, int position, BaseViewHolder helper) {
        if (item == null) {
            return;
        }
        binding.setModel(item);
        // The divider is hidden on the last shown row, which under a cap is the cap's last row
        // rather than the data's last item.
        binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // Type 0 avatars go through loadPlaceholder; every other type goes through loadImage.
        if (item.type.get()==0){
            ImageLoader2.loadPlaceholder(binding.avatarView, item.avatar.get());
        }else{
            ImageLoader2.loadImage(binding.avatarView, item.avatar.get());
        }
        binding.getRoot().setOnClickListener(v -> onItemClick(item, position, v));
        // Exposure is reported on each bind, so a row that is bound again is reported again.
        CommunityTracker.trackFollowKolExposureDetailed("newer-guide", item.name.get(), item.memberId.get(), position);
    }

    @SensorsDataInstrumented
    private void onItemClick(AccountCommunityViewModel item, int position, View view) {
        boolean isSelected = item.selected.get();
        // isSelected is read before the flip, so selecting a row reports "koc-select", and the
        // position is sent one-based.
        MineTabTracker.trackPositionClick("step-3", isSelected ? "koc-cancel" : "koc-select", position + 1, item.name.get());
        item.selected.set(!isSelected);
        // The flag is already flipped when the listener runs, so it sees the new state.
        if (selectListener != null) {
            selectListener.onItemSelected(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void selectAll() {
        // These bulk methods change the flags without calling the select listener.
        MineTabTracker.trackPositionClick("step-3", "select-all", -1, "");
        List<AccountCommunityViewModel> data = getData();
        for (AccountCommunityViewModel item : data) {
            item.selected.set(true);
        }
    }

    public void cancelAll() {
        MineTabTracker.trackPositionClick("step-3", "cancel-all", -1, "");
        List<AccountCommunityViewModel> data = getData();
        for (AccountCommunityViewModel item : data) {
            item.selected.set(false);
        }
    }

    /**
     * Names come back in data order, and duplicate names are kept.
     */
    public List<String> getSelectedNames() {
        List<String> selectedItems = new ArrayList<>();
        List<AccountCommunityViewModel> data = getData();
        for (AccountCommunityViewModel item : data) {
            if (item.selected.get()) {
                selectedItems.add(item.name.get());
            }
        }
        return selectedItems;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setOnItemSelectListener(ChildItemSelectListener listener) {
        selectListener = listener;
    }

    public interface ChildItemSelectListener {
        void onItemSelected(int position);
    }
}
