/*
 * Binds the statement-settings screen layout. The constructor has the data-binding runtime map the
 * inflated tree into a 16-slot array, passes slots 3–15 to the superclass as typed views, keeps
 * slots 0–2 locally, and then schedules a first rebind. The dirty-flag field, guarded by
 * synchronized blocks, links invalidateAll, hasPendingBindings and executeBindings. Because no
 * variables or expressions are bound, executeBindings only clears that flag.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;
import com.melritec.common.uiLib.CustomTitleBar;

public class AccountActivityStatementSettingBindingImpl extends AccountActivityStatementSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final CapitalAccountHeaderBinding mboundView2;
    /**
     * Nonzero means bindings are pending. The constructor sets -1 (all bits dirty), invalidateAll
     * sets 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.custom_title_bar, 3);
        sViewsWithIds.put(R.id.current_capital_account, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tv_statement_pwd_item_tip, 6);
        sViewsWithIds.put(R.id.tv_lang, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_lang_tip, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.ll_notice, 11);
        sViewsWithIds.put(R.id.daily_notice_app, 12);
        sViewsWithIds.put(R.id.daily_notice_email, 13);
        sViewsWithIds.put(R.id.monthly_notice_app, 14);
        sViewsWithIds.put(R.id.monthly_notice_email, 15);
    }

    public AccountActivityStatementSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the highest index used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccountActivityStatementSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange never
        // reporting a change; the remaining arguments are the id-mapped slots cast to their view
        // types.
        super(bindingComponent, root, 0, (CurrentCapitalAccountView) bindings[4], (CustomTitleBar) bindings[3], (CommonListItemView) bindings[12], (CommonListItemView) bindings[13], (LinearLayout) bindings[11], (CommonListItemView) bindings[14], (CommonListItemView) bindings[15], (RecyclerView) bindings[8], (ScrollView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds an included layout; when mapBindings left it empty the header binding stays
        // null, hence @Nullable.
        this.mboundView2 = bindings[2] != null ? CapitalAccountHeaderBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Marks everything dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
