/*
 * View binding for the market_dialog_delete_group_confirm layout, holding its root LinearLayout, a
 * SilentCheckBox and a content TextView. Both inflate overloads end in bind, which looks up each
 * child by id and throws if either is absent, so an instance that is returned always has non-null
 * views. The one-argument inflate yields a detached root that the caller must place itself.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

/**
 * layout R.layout.market_dialog_delete_group_confirm.
 */
@SuppressWarnings("unused")
public final class MarketDialogDeleteGroupConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SilentCheckBox checkbox;

    @NonNull
    public final TextView tvContent;

    private MarketDialogDeleteGroupConfirmBinding(@NonNull LinearLayout root,
            @NonNull SilentCheckBox checkbox,
            @NonNull TextView tvContent) {
        this.root = root;
        this.checkbox = checkbox;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketDialogDeleteGroupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogDeleteGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the layout's own root comes back (given
        // parent's layout params when parent is non-null) and attaching is done by hand below.
        View root = inflater.inflate(R.layout.market_dialog_delete_group_confirm, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDialogDeleteGroupConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.checkbox;
            SilentCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; binding any other view
            // type throws ClassCastException.
            return new MarketDialogDeleteGroupConfirmBinding((LinearLayout) rootView, checkbox,
                    tvContent);
        }
        // Turns the numeric id into a resource name for the message: if tv_content is absent, id
        // still holds R.id.tv_content and the exception names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
