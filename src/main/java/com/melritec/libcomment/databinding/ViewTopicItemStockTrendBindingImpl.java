/*
 * Supplies the concrete binding for the stock trend layout. The constructor collects the root and
 * its five id'd views into slots via mapBindings, hands them to the base class, and schedules a
 * first bind. No variables or observed fields are bound, so the dirty-flag cycle (set by
 * invalidateAll, cleared by executeBindings) only tracks whether that pending rebind has run.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

import global.melritec.libpierui.card.CardLinearLayout;

public class ViewTopicItemStockTrendBindingImpl extends ViewTopicItemStockTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // the base constructor receives as cardLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic_stock_type, 1);
        sViewsWithIds.put(R.id.tv_topic_stock_name, 2);
        sViewsWithIds.put(R.id.tv_topic_stock_count, 3);
        sViewsWithIds.put(R.id.chart_topic_stock, 4);
        sViewsWithIds.put(R.id.tv_topic_stock_rate, 5);
    }

    public ViewTopicItemStockTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 sizes the array for the root plus the five mapped views, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTopicItemStockTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopicStockKlineView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (CardLinearLayout) bindings[0]
            );
        // Clears the plain tag on cardLayout, taken from slot 0, once mapBindings has read it;
        // setRootTag then stores this binding on the root so DataBindingUtil.getBinding can find
        // it.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting dirtyFlags to 1 marks the binding pending until executeBindings clears
                // it; the lock guards the flags against concurrent invalidation.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
