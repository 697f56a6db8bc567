/*
 * Holds direct references to the views of the item_rechage_value layout so callers can reach them
 * without searching the tree again. Both inflate methods build the view tree and pass its root to
 * bind, which looks up every required child by ID and returns a binding whose fields never change
 * afterwards. If any child is absent, bind throws rather than returning a partly filled binding.
 */
package com.melritec.libnews.databinding;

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

import com.melritec.libnews.R;

/**
 * A view Binding object for the item_rechage_value.xml layout file.
 */
public final class ItemRechageValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivBl;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Not a child lookup: bind sets this to the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueMoney;

    private ItemRechageValueBinding(@NonNull LinearLayout root, @NonNull ImageView ivBl,
            @NonNull LinearLayout llTop, @NonNull LinearLayout container,
            @NonNull TextView tvValue, @NonNull TextView tvValueMoney) {
        this.root = root;
        this.ivBl = ivBl;
        this.llTop = llTop;
        this.container = container;
        this.tvValue = tvValue;
        this.tvValueMoney = tvValueMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRechageValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemRechageValueBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind needs, while
        // the container still shapes its layout parameters; attaching is done separately below. A
        // true attachToParent needs a non-null container.
        View root = inflater.inflate(R.layout.item_rechage_value, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechageValueBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first view not found; with iv_bl
        // found and ll_top absent it holds R.id.ll_top.
        int id;
        missingId: {
            id = R.id.iv_bl;
            ImageView ivBl = ViewBindings.findChildViewById(rootView, id);
            if (ivBl == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_value_money;
            TextView tvValueMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvValueMoney == null) {
                break missingId;
            }

            return new ItemRechageValueBinding((LinearLayout) rootView, ivBl, llTop, container,
                    tvValue, tvValueMoney);
        }
        // Turns the numeric ID into its resource name so the exception message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
