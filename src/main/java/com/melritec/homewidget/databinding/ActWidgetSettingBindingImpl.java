/*
 * Concrete binding for act_widget_setting: maps the layout's views into slots once, hands them to
 * the parent's fields, and keeps a single dirty flag. With no variables or observed fields, a
 * binding pass does nothing but clear the flag, so hasPendingBindings is true only between
 * invalidateAll and the next executeBindings.
 */
package com.melritec.homewidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.homewidget.R;

/**
 * Binding for act_widget_setting with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ActWidgetSettingBindingImpl extends ActWidgetSettingBinding {
    /**
     * Null: the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * View id to slot index for mapBindings; slot 0 is the root, and the fifteen ids take 1 to 15
     * in field order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.cb_stock_trade_after_setting, 1);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.group_root, 2);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.group_select_group, 3);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.group_select_refresh, 4);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.group_select_theme, 5);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.group_stock_trade_after_setting, 6);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.iv_back, 7);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_group_title, 8);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_page_title, 9);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_select_group, 10);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_select_refresh, 11);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_select_refresh_title, 12);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_select_theme, 13);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_stock_trade_after_setting, 14);
        ActWidgetSettingBindingImpl.sViewsWithIds.put(R.id.tv_theme_title, 15);
    }

    public ActWidgetSettingBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 slots = the root plus fifteen ids; mapBindings walks the view tree once and fills the
        // array by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, ActWidgetSettingBindingImpl.sIncludes, ActWidgetSettingBindingImpl.sViewsWithIds));
    }

    private ActWidgetSettingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast relies on sViewsWithIds; the slot order there must match the cast order here
        // or a ClassCastException follows.
        super(bindingComponent, root, 0, (CheckBox)bindings[1], (androidx.appcompat.widget.LinearLayoutCompat)bindings[2], (View)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6], (ImageView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15]);
        // -1 sets every bit; invalidateAll below narrows it to 1 at once.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Attaches this binding to the root view so it can be found from that view.
        this.setRootTag(root);
        // Marks dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag under the same lock invalidateAll uses.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // 0 after a pass; 1 after invalidateAll until the next pass.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observable fields, no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variables: every id is rejected with false.
        return false;
    }
}
