/*
 * Keeps items in the adapter's own data list and tells the adapter what changed after each edit.
 * Every mutation edits the list first, then sends a full refresh if the manager is not attached.
 * When it is attached, it sends an exact insert, remove or change notice at the data index shifted
 * through the offset calculators. clear, removeAll and replaceAll always end in a full refresh.
 * get and indexOf read the list directly, with no offsets.
 */
package com.melritec.market.mvp.ui.widget.treeRecyleview.manager;

import com.melritec.market.mvp.ui.widget.treeRecyleview.base.BaseRecyclerAdapter;

import java.util.List;

public class ListDataManager<T> extends BaseDataManager<T> {

    public ListDataManager(BaseRecyclerAdapter<T> adapter) {
        super(adapter);
    }

    @Override
    public void insert(int posi, T item) {
        getDataList().add(posi, item);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        // The row position is shifted so it counts rows the offset calculators add; with one
        // header of offset +1, data index 0 is row 1.
        int newPosi = applyForwardOffsets(posi);
        getAdapter().notifyItemInserted(newPosi);
    }

    @Override
    public void add(T item) {
        getDataList().add(item);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        // The appended element is always the last one, shifted by the offset calculators.
        int indexOf = applyForwardOffsets(getDataList().size() - 1);
        getAdapter().notifyItemInserted(indexOf);
    }

    @Override
    public void insertAll(int posi, List<T> items) {
        getDataList().addAll(posi, items);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        int newPosi = applyForwardOffsets(posi);
        getAdapter().notifyItemRangeInserted(newPosi, items.size());
    }

    @Override
    public void addAll(List<T> items) {
        getDataList().addAll(items);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        // This is the first index of the added block: a list that has 10 items after adding 3
        // gives index 7 before offsets.
        int newPosi = applyForwardOffsets(getDataList().size() - items.size());
        getAdapter().notifyItemRangeInserted(newPosi, items.size());
    }

    @Override
    public void clear() {
        // Clearing goes through the adapter and always ends in a full refresh, whether or not the
        // manager is attached.
        getAdapter().clear();
        notifyDataChanged();
    }

    @Override
    public T get(int posi) {
        return getDataList().get(posi);
    }

    @Override
    public int indexOf(T item) {
        return getDataList().indexOf(item);
    }

    @Override
    public void removeAt(int posi) {
        getDataList().remove(posi);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        int newPosi = applyForwardOffsets(posi);
        getAdapter().notifyItemRemoved(newPosi);
    }

    @Override
    public void remove(T item) {
        // The index is taken before removal, since afterwards the item is no longer at that
        // position. Only the first equal element is removed.
        int indexOf = indexOf(item);
        getDataList().remove(item);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        int newPosi = applyForwardOffsets(indexOf);
        getAdapter().notifyItemRemoved(newPosi);
    }

    @Override
    public void removeAll(List<T> items) {
        // Every element equal to one in items is removed, and the positions may not be contiguous,
        // so a full refresh is sent.
        getDataList().removeAll(items);
        notifyDataChanged();
    }

    @Override
    public void replaceAll(List<T> items) {
        setDataList(items);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        // The whole list may change size, so a full refresh is sent.
        notifyDataChanged();
    }

    @Override
    public void set(int posi, T item) {
        getDataList().set(posi, item);
        if (!isAttached()) {
            notifyDataChanged();
            return;
        }
        int newPosi = applyForwardOffsets(posi);
        getAdapter().notifyItemChanged(newPosi);
    }

    /**
     * This is the adapter's own list, so each edit here changes what the adapter shows before any
     * notice is sent.
     */
    protected List<T> getDataList() {
        return getAdapter().getData();
    }

    protected void setDataList(List<T> items) {
        getAdapter().setData(items);
    }
}
