/*
 * View binding for R.layout.common_layout_dialog_check_tradable_result, a LinearLayout root with a
 * close icon, a title, a list, a text and an inner LinearLayout. inflate builds the tree and then
 * bind resolves the five children by id in a fixed chain. It builds the holder only when every one
 * is found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonLayoutDialogCheckTradableResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvContent;
    /**
     * Found by id under the root, so it is a separate view from getRoot(), unlike the layout
     * fields that alias the root in other bindings here.
     */
    @NonNull
    public final LinearLayout viewRoot;

    private CommonLayoutDialogCheckTradableResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull LinearLayout viewRoot) {
        this.rootLayout = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.viewRoot = viewRoot;
    }

    @NonNull
    public static CommonLayoutDialogCheckTradableResultBinding bind(@NonNull View view) {
        // The chain runs close icon, title, list, content text, inner layout. For example, a
        // layout lacking only view_root passes four checks and reports view_root.
        int id = R.id.common_iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (null != ivClose) {
            id = R.id.common_tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (null != tvTitle) {
                // Uses R.id.recyclerview, which differs from the common_recycler_view id used by
                // the popup list binding.
                id = R.id.recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (null != recyclerView) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
                    if (null != tvContent) {
                        id = R.id.view_root;
                        LinearLayout viewRoot = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (null != viewRoot) {
                            // The root is cast to LinearLayout; a different root type throws
                            // ClassCastException.
                            return new CommonLayoutDialogCheckTradableResultBinding((LinearLayout) view, ivClose, tvTitle, recyclerView, tvContent, viewRoot);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonLayoutDialogCheckTradableResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutDialogCheckTradableResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation gives the view parent-based layout params; attaching happens only
        // through the explicit addView.
        View root = inflater.inflate(R.layout.common_layout_dialog_check_tradable_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
