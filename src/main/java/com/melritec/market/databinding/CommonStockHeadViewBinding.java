/*
 * Binds layout common_stock_head_view into an existing parent. inflate merges the layout's content
 * straight into that parent. bind then looks up six views by id below the parent, which becomes
 * the binding's root. Lookups run in a fixed order inside a labeled block, and the first missing
 * id breaks out and is named in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class CommonStockHeadViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tagText;

    /**
     * Found by id_core_vg as a child, so it is distinct from rootView.
     */
    @NonNull
    public final SkinCompatRelativeLayout coreLayout;

    private CommonStockHeadViewBinding(@NonNull View rootView, @NonNull TextView changeText,
            @NonNull TextView codeText, @NonNull TextView nameText, @NonNull TextView priceText,
            @NonNull TextView tagText, @NonNull SkinCompatRelativeLayout coreLayout) {
        this.rootView = rootView;
        this.changeText = changeText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.coreLayout = coreLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonStockHeadViewBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. For example, if common_head_stock_change is
        // found but common_head_stock_code is not, id is common_head_stock_code at the break, and
        // the message names it.
        int id;
        missingId: {
            id = R.id.common_head_stock_change;
            TextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.common_head_stock_code;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.common_head_stock_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.common_head_stock_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.common_head_stock_tag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.id_core_vg;
            SkinCompatRelativeLayout coreLayout = ViewBindings.findChildViewById(rootView, id);
            if (coreLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new CommonStockHeadViewBinding(rootView, changeText, codeText, nameText,
                    priceText, tagText, coreLayout);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonStockHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because this layout is always inflated into it, and there is no
        // attach flag.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to parent and returns parent, so the return value adds
        // nothing and is dropped.
        inflater.inflate(R.layout.common_stock_head_view, parent);
        // The binding's root is parent itself, so getRoot returns the container and not a new
        // view.
        return bind(parent);
    }
}
