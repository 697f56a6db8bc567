/*
 * Concrete binding for account_dialog_user_update_info. It maps the inflated tree into an array by
 * id, hands each slot to the parent constructor, and keeps a dirty-flag word that tells the base
 * class whether a rebind is pending. No variables or observed fields are stored, so
 * executeBindings only clears that word.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

public class AccountDialogUserUpdateInfoBindingImpl extends AccountDialogUserUpdateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 holds the root
        // ConstraintLayout, which is why mapBindings is asked for eleven slots. For example,
        // R.id.btnUpdate maps to 10, and bindings[10] is cast to RoundButton for updateButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title_dec, 3);
        sViewsWithIds.put(R.id.view_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_avatar_edit, 5);
        sViewsWithIds.put(R.id.rl_nick_edit, 6);
        sViewsWithIds.put(R.id.et_nick, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.tv_edit_tip, 9);
        sViewsWithIds.put(R.id.btnUpdate, 10);
    }

    public AccountDialogUserUpdateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because the parent constructor
        // takes the resolved views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountDialogUserUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (global.longbridge.libpierui.button.RoundButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[4]
            );
        // The root's tag is cleared, then setRootTag stores this binding on the root view so a
        // later lookup of that view can find it. invalidateAll then schedules the first
        // executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock, but requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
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
