/*
 * Holds the views of the activity_bbi_setting layout, looked up by id: four ItemIndicatorSetting
 * rows, the title bar, a card container and a title text. inflate always inflates the layout with
 * attachToRoot false, adds the result to the parent itself only when asked, and then hands the
 * root to bind. bind looks up each required id in a fixed order and builds the binding only when
 * all seven are found. The first missing view ends the search and raises a NullPointerException
 * naming that resource.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSetting;

public final class ActivityBbiSettingBinding implements ViewBinding {
    @NonNull
    public final ItemIndicatorSetting bbiParams1;
    @NonNull
    public final ItemIndicatorSetting bbiParams2;
    @NonNull
    public final ItemIndicatorSetting bbiParams3;
    @NonNull
    public final ItemIndicatorSetting bbiParams4;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final LinearLayout llCard;
    /**
     * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout
     * root has to be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvKlineSetTitle;

    private ActivityBbiSettingBinding(@NonNull LinearLayout rootView, @NonNull ItemIndicatorSetting bbiParams1, @NonNull ItemIndicatorSetting bbiParams2, @NonNull ItemIndicatorSetting bbiParams3, @NonNull ItemIndicatorSetting bbiParams4, @NonNull CustomTitleBar customTitleBar, @NonNull LinearLayout llCard, @NonNull TextView tvKlineSetTitle) {
        this.rootView = rootView;
        this.bbiParams1 = bbiParams1;
        this.bbiParams2 = bbiParams2;
        this.bbiParams3 = bbiParams3;
        this.bbiParams4 = bbiParams4;
        this.customTitleBar = customTitleBar;
        this.llCard = llCard;
        this.tvKlineSetTitle = tvKlineSetTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBbiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBbiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets layout params be resolved against it without
        // attaching; attaching by hand below means the root view, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_bbi_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBbiSettingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // one; if bbi_params_3 is absent, id is still R.id.bbi_params_3 when the exception is
        // built.
        int id = R.id.bbi_params_1;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the id.
        ItemIndicatorSetting bbiParams1 = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
        if (bbiParams1 != null) {
            id = R.id.bbi_params_2;
            ItemIndicatorSetting bbiParams2 = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
            if (bbiParams2 != null) {
                id = R.id.bbi_params_3;
                ItemIndicatorSetting bbiParams3 = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
                if (bbiParams3 != null) {
                    id = R.id.bbi_params_4;
                    ItemIndicatorSetting bbiParams4 = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
                    if (bbiParams4 != null) {
                        id = R.id.custom_title_bar;
                        CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (customTitleBar != null) {
                            id = R.id.ll_card;
                            LinearLayout llCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llCard != null) {
                                id = R.id.tv_kline_set_title;
                                TextView tvKlineSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvKlineSetTitle != null) {
                                    // This cast throws ClassCastException if the layout root is
                                    // not a LinearLayout.
                                    return new ActivityBbiSettingBinding((LinearLayout) rootView, bbiParams1, bbiParams2, bbiParams3, bbiParams4, customTitleBar, llCard, tvKlineSetTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
