/*
 * Wraps a layout made of a root ConstraintLayout holding a view with id bg_guide and a TextView
 * with id tv_sure. inflate builds the view tree and passes it to bind. bind looks up each required
 * child and either returns the binding or throws, naming the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ModuleMarketTabSettingGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgGuide;

    @NonNull
    public final TextView tvSure;

    private ModuleMarketTabSettingGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGuide,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.bgGuide = bgGuide;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleMarketTabSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleMarketTabSettingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // The view is added below only when asked, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.module_market_tab_setting_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleMarketTabSettingGuideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks out of the labeled block and skips the return, so control
        // reaches the throw with id naming the first absent view. For example, with bg_guide found
        // and tv_sure absent, the message names tv_sure.
        missingId: {
            id = R.id.bg_guide;
            View bgGuide = ViewBindings.findChildViewById(rootView, id);
            if (bgGuide == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ModuleMarketTabSettingGuideBinding((ConstraintLayout) rootView, bgGuide, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
