/*
 * Binds the stock characteristic layout's logo image and description text to typed fields, for a
 * caller that already has a parent view. inflate puts the layout's content straight into that
 * parent, and bind then looks both views up under it. The parent itself therefore becomes the root
 * that getRoot returns.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * 股票详情 标的特色
 */
public final class MarketLayoutStockCharacteristicViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDesc;

    private MarketLayoutStockCharacteristicViewBinding(@NonNull View rootView,
                                                                     @NonNull ImageView ivLogo,
                                                                     @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutStockCharacteristicViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @NonNull ViewGroup parent) {
        // The check runs even though the parameter is marked non-null, so a null parent fails here
        // with the message "parent" rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument form attaches the inflated content to parent and returns nothing to
        // bind, which is why the binding is built from parent itself.
        inflater.inflate(R.layout.market_layout_stock_characteristic_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketLayoutStockCharacteristicViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so on break it still holds the id that was not found.
            // For example, with iv_logo present but tv_desc absent, the exception carries
            // tv_desc's resource name.
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new MarketLayoutStockCharacteristicViewBinding(rootView, ivLogo, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
