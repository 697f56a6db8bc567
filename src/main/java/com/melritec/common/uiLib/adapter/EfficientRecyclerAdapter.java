/*
 * RecyclerView counterpart of ArrayItemAdapter: a mutable item list, with holder creation and
 * binding handed to a RecyclerItemBinder. onCreateViewHolder asks the binder for a holder by view
 * type, and onBindViewHolder passes it the item at that position. Every mutation ends in
 * notifyDataSetChanged, so no per-item change is reported.
 */
package com.melritec.common.uiLib.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的列表适配器
 *
 */
public class EfficientRecyclerAdapter<T, H extends EfficientRecyclerAdapter.BaseRecyclerHolder> extends RecyclerView.Adapter<EfficientRecyclerAdapter.BaseRecyclerHolder> implements MutableDataList<T> {
    /**
     * The given list is held directly and changed in place, so it must be mutable.
     */
    private final List<T> items;
    private final RecyclerItemBinder<T, H> binder;

    public EfficientRecyclerAdapter(RecyclerItemBinder<T, H> binder) {
        this(new ArrayList<>(), binder);
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void replaceAll(List<T> data) {
        items.clear();
        // Example: with items [a, b], replaceAll(null) leaves the list empty, and addAll issues
        // the one refresh.
        addAll(data);
    }

    @Override
    public void addAll(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The raw cast lets a BaseRecyclerHolder go where H is expected; binding only works if the
     * holder is the H that createHolder produced.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder viewHolder, int i) {
        ((RecyclerItemBinder) binder).bindData(i, viewHolder, items.get(i));
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The argument is the view type, which stays 0 unless getItemViewType is overridden.
        return binder.createHolder(i, viewGroup);
    }

    @Override
    public void remove(int wantToRemoveIndex) {
        // An empty list skips both the removal and the refresh; otherwise the index must be in
        // range.
        if (!items.isEmpty()) {
            items.remove(wantToRemoveIndex);
            notifyDataSetChanged();
        }
    }

    public EfficientRecyclerAdapter(List<T> items, RecyclerItemBinder<T, H> binder) {
        this.items = items == null ? new ArrayList<>() : items;
        this.binder = binder;
    }

    public static abstract class BaseRecyclerHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        BaseRecyclerHolder(View itemView) {
            super(itemView);
            // Copies the inherited itemView value into a field of the same name and stores the
            // holder as the view's tag.
            this.itemView = itemView;
            itemView.setTag(this);
        }
    }

    public static class DefaultViewHolder extends BaseRecyclerHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public DefaultViewHolder(View itemView) {
            super(itemView);
        }

        public <V> V getView(int viewId) {
            // Returns null for ids not cached by findViews; the unchecked cast fails at the caller
            // if V does not match.
            return (V) views.get(viewId);
        }

        public void findViews(int... viewIds) {
            for (int viewId : viewIds) {
                views.put(viewId, itemView.findViewById(viewId));
            }
        }
    }

    public static class ButterKnifeViewHolder extends BaseRecyclerHolder {
        public ButterKnifeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
