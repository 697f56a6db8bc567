/*
 * Binds the access-point switching layout, holding its LinearLayout root, a list item bound from
 * item_auto and a RecyclerView. inflate and inflateWithParent inflate the layout and pass the root
 * to bind. bind looks up the two children in order and throws NullPointerException naming the
 * first missing id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivitySwitchAccessPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonListItemView autoItem;
    @NonNull
    public final RecyclerView recycleView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AccountActivitySwitchAccessPointBinding(@NonNull LinearLayout rootView, @NonNull CommonListItemView autoItem, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.autoItem = autoItem;
        this.recycleView = recycleView;
    }

    @NonNull
    public static AccountActivitySwitchAccessPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AccountActivitySwitchAccessPointBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean hasParentContainer) {
        // The view is not attached during inflation, so the parent only contributes layout params;
        // addView below attaches it when requested.
        View rootView = inflater.inflate(R.layout.account_activity_switch_access_point, parent, false);
        if (hasParentContainer) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AccountActivitySwitchAccessPointBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it names the view that was not
        // found, either item_auto or recycle_view.
        int id = R.id.item_auto;
        CommonListItemView autoItem=ViewBindings.findChildViewById(rootView, id);
        if(autoItem!=null){
            id=R.id.recycle_view;
            RecyclerView recycleView=ViewBindings.findChildViewById(rootView, id);
            if (recycleView != null) {
                // Only reached when both views exist; the cast requires the layout root to be a
                // LinearLayout.
                return new AccountActivitySwitchAccessPointBinding((LinearLayout) rootView, autoItem, recycleView);
            }
        }

        // Builds the message from the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
