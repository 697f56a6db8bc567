/*
 * View binding for R.layout.common_js_item_pop, a LinearLayout row with an icon, a view at
 * R.id.line and a name text. inflate builds the tree and hands it to bind. bind resolves the three
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonJsItemPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Typed as plain View, so any widget class at R.id.line satisfies the lookup.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvName;

    private CommonJsItemPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull View line, @NonNull TextView tvName) {
        this.rootLayout = rootView;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvName = tvName;
    }

    @NonNull
    public static CommonJsItemPopBinding bind(@NonNull View view) {
        // Lookups run icon, then line, then name, and id is updated before each. So a layout
        // missing both line and tv_name reports line.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (null != ivIcon) {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (null != line) {
                id = R.id.tv_name;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                if (null != tvName) {
                    // findChildViewById searches only below the root, so the root itself can never
                    // satisfy a required child.
                    return new CommonJsItemPopBinding((LinearLayout) view, ivIcon, line, tvName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonJsItemPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonJsItemPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params here; the explicit addView performs the attach.
        View root = inflater.inflate(R.layout.common_js_item_pop, parent, false);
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
