/*
 * Lists community groups, each row holding a nested list bound to a new child adapter built from
 * that group's communities. Child adapters are kept in childAdapters, keyed by the group's
 * getPosition() value, and the selection queries read from them, so only groups that have been
 * bound at least once count. Each child tap is forwarded to the registered listener together with
 * the parent row's adapter position.
 */
package com.melritec.account.mvvm.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.account.R;
import com.melritec.account.databinding.ItemLikeCommunityParentBinding;
import com.melritec.account.mvvm.viewmodel.AccountCommunityViewModel;

import app.account2.AccountCommunityData;
import global.melritec.libpierui.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我喜欢的社区选择
 *
 */
public class LikeCommunityParentAdapter extends BaseBindingAdapter<ItemLikeCommunityParentBinding, AccountCommunityData> {
    private ParentChildSelectListener selectListener = null;
    /**
     * -1 shows every group; otherwise at most this many rows are shown.
     */
    private int itemLimit = -1;
    /**
     * A new child adapter is added on every bind and replaces any earlier one for the same group,
     * so each group keeps a single adapter here.
     */
    List<LikeCommunityChildAdapter> childAdapters=new ArrayList<>();

    public LikeCommunityParentAdapter(@Nullable List<AccountCommunityData> data, int limit) {
        this(data);
        itemLimit = limit;
    }

    private void notifyChildSelected(int parentPosition, int childPosition) {
        // The listener receives the child position first and the parent position second.
        if (selectListener != null) {
            selectListener.onChildSelected(childPosition, parentPosition);
        }
    }

    @Override
    public int getItemCount() {
        return itemLimit == -1 ? super.getItemCount() : Math.min(itemLimit, super.getItemCount());
    }

    public LikeCommunityParentAdapter(@Nullable List<AccountCommunityData> data) {
        super(data);
    }

    @Override
    protected int getLayoutResId(int position) {
        return R.layout.item_like_community_parent;
    }

    @Override
    protected void onBindItem(ItemLikeCommunityParentBinding binding, AccountCommunityData item, int position, BaseViewHolder helper) {
        if (item == null) {
            return;
        }

        binding.tvGroupTitle.setText(item.getLabel());
        // The child list is uncapped, and its group id comes from the item's getPosition(), not
        // from the adapter position.
        LikeCommunityChildAdapter adapter = new LikeCommunityChildAdapter(item.getCommunities(), -1,item.getPosition());
        // position is the parent row captured at bind time; position1 is the tapped child row.
        adapter.setOnItemSelectListener(position1 -> notifyChildSelected(position, position1));
        // Walking backwards lets remove(i) run without skipping the entry that slides into index
        // i; with ids [1, 2] stored and group 1 bound again, the list becomes [2, 1].
        for (int i = childAdapters.size() - 1; i >= 0; i--) {
            LikeCommunityChildAdapter old = childAdapters.get(i);
            if (old != null && old.getGroupId() == adapter.getGroupId()) {
                childAdapters.remove(i);
            }
        }
        childAdapters.add(adapter);
        binding.rvCommunity.setAdapter(adapter);
    }

    /**
     * 返回已选择社区的总数
     */
    public int getSelectedCount() {
        // Sums across the latest bound child adapter of each group.
        int nums=0;
        for (LikeCommunityChildAdapter childAdapter : childAdapters) {
            if (childAdapter==null)continue;
            // Each child adds the size of its selected-name list, so selected rows with equal
            // names still count separately.
            nums += childAdapter.getSelectedNames().size();
        }
        return nums;
    }

    /**
     * 根据分组id返回对应的选中社区列表
     * @param id 分组id
     * @return 选中的社区列表
     */
    public  List<String>getSelectedNamesByGroup(int id){
        // Returns the adapter with a matching group id, which is the latest one bound for
        // that group. An unknown id gives an empty list.
        for (LikeCommunityChildAdapter childAdapter : childAdapters) {
            if (childAdapter.getGroupId()==id){
                return childAdapter.getSelectedNames();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Despite its name, this returns every community name of each group whose getPosition() equals
     * id, selected or not. It reads the data rather than the child adapters, so groups that were
     * never bound are included too.
     */
    public List<String> getSelectedTagsByGroup(int id) {
        List<String> selectedTags = new ArrayList<>();
        List<AccountCommunityData> data = getData();
        for (AccountCommunityData item : data) {
            if (item==null)continue;
            if (item.getPosition()==id){
                List<AccountCommunityViewModel> communities = item.getCommunities();
                for (AccountCommunityViewModel community : communities) {
                    selectedTags.add(community.name.get());
                }
            }
        }
        return selectedTags;
    }

    public void setOnChildSelectListener(ParentChildSelectListener listener) {
        selectListener = listener;
    }

    public interface ParentChildSelectListener {
        void onChildSelected(int childPosition, int parentPosition);
    }
}
