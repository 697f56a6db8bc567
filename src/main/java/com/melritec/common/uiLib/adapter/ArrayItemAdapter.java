/*
 * Backs a ListView- or GridView-style AdapterView with a mutable list and hands row creation and
 * binding to an ItemBinder. getView makes a holder only when no recycled view is offered. The
 * holder stores itself as the root view's tag, so a recycled view yields its holder back, and the
 * binder then fills it for the current row. Each mutating method ends with notifyDataSetChanged.
 */
package com.melritec.common.uiLib.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用于 AdapterView 类型的 控件:{@see GridView}{@see ListView}
 *
 */
public class ArrayItemAdapter<T, H extends ArrayItemAdapter.BaseItemHolder> extends BaseAdapter implements MutableDataList<T> {
    /**
     * The list given to the constructor is kept, not copied, and clear, addAll and remove change
     * it in place, so it must be mutable.
     */
    private final List<T> items;
    private final ItemBinder<T, H> binder;

    public ArrayItemAdapter(ItemBinder<T, H> binder) {
        this(new ArrayList<T>(), binder);
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void replaceAll(List<T> data) {
        if (!items.isEmpty()) {
            items.clear();
        }
        // addAll also issues the single refresh, even when data is null.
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
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they shift after remove or replaceAll.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View retView;
        H holder;
        if (view == null) {
            holder = binder.createHolder(i, viewGroup);
            retView = holder.rootView;
        } else {
            retView = view;
            // This works because BaseItemHolder put the holder in the view's tag.
            holder = (H) retView.getTag();
        }
        binder.bindData(i, holder, getItem(i));
        return retView;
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

    public ArrayItemAdapter(List<T> items, ItemBinder<T, H> binder) {
        this.items = items == null ? new ArrayList<T>() : items;
        this.binder = binder;
    }

    public static abstract class BaseItemHolder {
        public final View rootView;

        /**
         * Package-private, so code outside this package extends DefaultItemHolder or
         * ButterKnifeItemHolder instead.
         */
        BaseItemHolder(View itemView) {
            this.rootView = itemView;
            itemView.setTag(this);
        }
    }

    public static class DefaultItemHolder extends BaseItemHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public DefaultItemHolder(View itemView) {
            super(itemView);
        }

        public <V> V findView(int viewId) {
            // Returns null for ids not registered through findViews; the unchecked cast fails at
            // the caller if V does not match the view.
            return (V) views.get(viewId);
        }

        public void findViews(int... viewIds) {
            for (int viewId : viewIds) {
                views.put(viewId, rootView.findViewById(viewId));
            }
        }
    }

    public static class ButterKnifeItemHolder extends BaseItemHolder {
        public ButterKnifeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
