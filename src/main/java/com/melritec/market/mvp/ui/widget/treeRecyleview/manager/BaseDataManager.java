/*
 * Defines the list operations a tree or list needs on top of a BaseRecyclerAdapter, plus a chain
 * of offset calculators that map data indices to adapter positions. Subclasses change the data,
 * then read the attached flag to choose between exact item notifications, shifted through
 * applyForwardOffsets, and a full refresh. The tag is free storage that callers attach to the
 * manager.
 */
package com.melritec.market.mvp.ui.widget.treeRecyleview.manager;

import com.melritec.market.mvp.ui.widget.treeRecyleview.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataManager<T> {
    /**
     * Read by subclasses: when false they send a full refresh instead of position-based
     * notifications.
     */
    private boolean attached;
    private BaseRecyclerAdapter<T> adapter;
    private Object tag;
    /**
     * Created on first add. Its order sets the order in which calculators are applied.
     */
    private ArrayList<OffsetCalculator> offsetCalculators;

    public BaseDataManager(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * insert item
     */
    public abstract void insert(int posi, T item);

    /**
     * add item
     */
    public abstract void add(T item);

    /**
     * insert items
     */
    public abstract void insertAll(int posi, List<T> items);

    /**
     * add items
     */
    public abstract void addAll(List<T> items);

    /**
     * clear items
     */
    public abstract void clear();

    /**
     * get item
     */
    public abstract T get(int posi);

    /**
     * index of item
     */
    public abstract int indexOf(T item);

    /**
     * remove item
     */
    public abstract void removeAt(int posi);

    /**
     * remove item
     */
    public abstract void remove(T item);

    /**
     * remove items
     */
    public abstract void removeAll(List<T> items);

    /**
     * replace items
     */
    public abstract void replaceAll(List<T> items);

    /**
     * replace item
     */
    public abstract void set(int posi, T item);

    /**
     * add offsets calculator
     */
    public void addOffsetCalculator(OffsetCalculator call) {
        if (offsetCalculators == null)
            offsetCalculators = new ArrayList<>();
        offsetCalculators.add(call);
    }

    /**
     * remove offsets calculator
     */
    public void removeOffsetCalculator(OffsetCalculator call) {
        if (offsetCalculators == null)
            return;
        // Removing a calculator that was never added leaves the list unchanged.
        offsetCalculators.remove(call);
    }

    /**
     * apply offsets
     */
    public int applyForwardOffsets(int posi) {
        // Each calculator takes the previous one's output: with a +1 calculator then a +2
        // calculator, index 5 becomes 6 and then 8.
        int newPosi = posi;
        if (offsetCalculators != null) {
            for (OffsetCalculator next : offsetCalculators) {
                newPosi = next.calculateForward(newPosi);
            }
        }
        return newPosi;
    }

    /**
     * apply reverse offsets
     */
    public int applyReverseOffsets(int posi) {
        // Runs in the opposite order to the forward pass.
        int newPosi = posi;
        if (offsetCalculators != null) {
            // Walking backwards lets the last shift added be undone first: with reverse steps of
            // -2 then -1, 8 goes back to 6 and then 5.
            for (int i = offsetCalculators.size() - 1; i >= 0; i--) {
                newPosi = offsetCalculators.get(i).calculateReverse(newPosi);
            }
        }
        return newPosi;
    }

    /**
     * notify data set changed
     */
    public void notifyDataChanged() {
        // Asks the adapter to rebind every row. Subclasses use this when exact positions cannot be
        // sent.
        adapter.notifyDataSetChanged();
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * {@link BaseDataManager#applyForwardOffsets(int)}<br>
     * {@link BaseDataManager#applyReverseOffsets(int)}<br>
     */
    public interface OffsetCalculator {

        int calculateForward(int posi);

        int calculateReverse(int posi);

    }

}
