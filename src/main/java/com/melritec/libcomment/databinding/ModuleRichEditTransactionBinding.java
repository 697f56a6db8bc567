/*
 * Binds the module_rich_edit_transaction layout: a root FrameLayout with a checkable layout,
 * delete and edit text views, a group menu frame and three ViewStubs for the kline, stock group
 * and transaction list sections. bind resolves the ids in a fixed order inside a labeled block,
 * and the first one not found aborts with a NullPointerException naming it. rootFrame is the root
 * itself, not a lookup, so it cannot fail. inflate inflates detached, optionally adds to the
 * parent, then calls bind.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.CheckableLinearLayout;
import com.melritec.libcomment.R;

/**
 * This class contains references to root and to declared views with ids.
 * The root view is the view hierarchy root.
 * To get a binding use the static bind() method.
 */
public final class ModuleRichEditTransactionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id check_ll; the first lookup in bind.
     */
    @NonNull
    public final CheckableLinearLayout checkLayout;

    /**
     * Found by id delete_transaction.
     */
    @NonNull
    public final TextView deleteTransactionText;

    /**
     * Found by id edit_transaction.
     */
    @NonNull
    public final TextView editTransactionText;

    /**
     * Found by id group_menu.
     */
    @NonNull
    public final FrameLayout groupMenu;

    /**
     * Found by id kline_layout; it is held as a ViewStub, and ViewStub.inflate replaces the stub
     * in the hierarchy and returns the new view.
     */
    @NonNull
    public final ViewStub klineLayoutStub;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Found by id list_stock_group.
     */
    @NonNull
    public final ViewStub listStockGroupStub;

    /**
     * Found by id list_transaction_layout.
     */
    @NonNull
    public final ViewStub listTransactionLayoutStub;

    /**
     * The parameter order differs from the field order, with rootFrame before klineLayoutStub, and
     * the call in bind follows the parameters.
     */
    private ModuleRichEditTransactionBinding(@NonNull FrameLayout rootView,
                                             @NonNull CheckableLinearLayout checkLayout, @NonNull TextView deleteTransactionText,
                                             @NonNull TextView editTransactionText, @NonNull FrameLayout groupMenu,
                                             @NonNull FrameLayout rootFrame, @NonNull ViewStub klineLayoutStub,
                                             @NonNull ViewStub listStockGroupStub, @NonNull ViewStub listTransactionLayoutStub) {
        this.rootView = rootView;
        this.checkLayout = checkLayout;
        this.deleteTransactionText = deleteTransactionText;
        this.editTransactionText = editTransactionText;
        this.groupMenu = groupMenu;
        this.klineLayoutStub = klineLayoutStub;
        this.rootFrame = rootFrame;
        this.listStockGroupStub = listStockGroupStub;
        this.listTransactionLayoutStub = listTransactionLayoutStub;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleRichEditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleRichEditTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root.
        View root = inflater.inflate(R.layout.module_rich_edit_transaction, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleRichEditTransactionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, on a break, it names the view that was
        // missing.
        missingId: {
            id = R.id.check_ll;
            CheckableLinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.delete_transaction;
            TextView deleteTransactionText = ViewBindings.findChildViewById(rootView, id);
            if (deleteTransactionText == null) {
                break missingId;
            }

            id = R.id.edit_transaction;
            TextView editTransactionText = ViewBindings.findChildViewById(rootView, id);
            if (editTransactionText == null) {
                break missingId;
            }

            id = R.id.group_menu;
            FrameLayout groupMenu = ViewBindings.findChildViewById(rootView, id);
            if (groupMenu == null) {
                break missingId;
            }

            // Casts the root rather than searching for it; this throws ClassCastException if the
            // root is not a FrameLayout.
            FrameLayout rootFrame = (FrameLayout) rootView;

            // The three stubs are checked last; a missing kline stub is reported after all four
            // earlier views have been found.
            id = R.id.kline_layout;
            ViewStub klineLayoutStub = ViewBindings.findChildViewById(rootView, id);
            if (klineLayoutStub == null) {
                break missingId;
            }

            id = R.id.list_stock_group;
            ViewStub listStockGroupStub = ViewBindings.findChildViewById(rootView, id);
            if (listStockGroupStub == null) {
                break missingId;
            }

            id = R.id.list_transaction_layout;
            ViewStub listTransactionLayoutStub = ViewBindings.findChildViewById(rootView, id);
            if (listTransactionLayoutStub == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, not the field declaration
            // order.
            return new ModuleRichEditTransactionBinding((FrameLayout) rootView, checkLayout,
                    deleteTransactionText, editTransactionText, groupMenu, rootFrame,
                    klineLayoutStub, listStockGroupStub, listTransactionLayoutStub);
        }
        // The message carries the full resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
