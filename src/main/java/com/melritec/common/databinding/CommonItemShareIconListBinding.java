/*
 * View binding for R.layout.common_item_share_icon_list, a LinearLayout root holding an image and
 * a text. inflate builds the view tree and always finishes with bind. bind looks up the two
 * children by id and builds the holder. A missing child aborts with a NullPointerException that
 * names it.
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

public final class CommonItemShareIconListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView shareIv;
    /**
     * Not looked up by id: it is the root view itself, so shareLayout and getRoot() return the
     * same object.
     */
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView shareTv;

    private CommonItemShareIconListBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareIv, @NonNull LinearLayout shareLayout, @NonNull TextView shareTv) {
        this.rootLayout = rootView;
        this.shareIv = shareIv;
        this.shareLayout = shareLayout;
        this.shareTv = shareTv;
    }

    @NonNull
    public static CommonItemShareIconListBinding bind(@NonNull View view) {
        // id always holds the last id tried, so the exception message names the first child not
        // found. For example, if share_iv is present but share_tv is not, the message names
        // share_tv.
        int id = R.id.share_iv;
        ImageView shareIv = (ImageView) ViewBindings.findChildViewById(view, id);
        if (null != shareIv) {
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout shareLayout = (LinearLayout) view;
            id = R.id.share_tv;
            TextView shareTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (null != shareTv) {
                return new CommonItemShareIconListBinding((LinearLayout) view, shareIv, shareLayout, shareTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonItemShareIconListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemShareIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent supplies layout params without the view
        // being added. The addView below does the attach, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.common_item_share_icon_list, parent, false);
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
