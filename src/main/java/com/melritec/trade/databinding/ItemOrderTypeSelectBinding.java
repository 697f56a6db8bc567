/*
 * Binds the order-type selection item, a LinearLayout containing a ConstraintLayout content area,
 * an ImageView and three TextViews. bind finds the five children in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws and names the first id it could
 * not find. Both inflate overloads end in bind, so every instance it returns holds five non-null
 * child references.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ItemOrderTypeSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * The content area found by cl_content. The image and text views are searched from the root,
     * not from inside this container.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubContent;

    @NonNull
    public final TextView tvTitle;

    private ItemOrderTypeSelectBinding(@NonNull LinearLayout root,
        @NonNull ConstraintLayout clContent, @NonNull ImageView iv, @NonNull TextView tvContent,
        @NonNull TextView tvSubContent, @NonNull TextView tvTitle) {
        this.root = root;
        this.clContent = clContent;
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added by hand after inflation. When attachToParent is true, parent must not
        // be null, or addView throws.
        View root = inflater.inflate(R.layout.item_order_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTypeSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cl_content, iv, tv_content, tv_sub_content, tv_title. If both
        // iv and tv_title were missing, only iv would be reported, because the block exits at the
        // first failure.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sub_content;
            TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemOrderTypeSelectBinding((LinearLayout) rootView, clContent, iv,
                tvContent, tvSubContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
