/*
 * Holds the views of the activity_boll_setting layout, looked up by id: two ItemIndicatorSetting
 * rows, the title bar, a card container and a title text. inflate always inflates with
 * attachToRoot false, attaches to the parent by hand only when asked, and then passes the root to
 * bind. bind checks the ids in a fixed order and throws a NullPointerException that names the
 * first one missing.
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

public final class ActivityBollSettingBinding implements ViewBinding {
    @NonNull
    public final ItemIndicatorSetting bollCharacterParam;
    @NonNull
    public final ItemIndicatorSetting bollPeriod;
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final LinearLayout llCard;
    /**
     * Root of the inflated tree; bind casts the given view to LinearLayout, so the layout root has
     * to be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvKlineSetTitle;

    private ActivityBollSettingBinding(@NonNull LinearLayout rootView, @NonNull ItemIndicatorSetting bollCharacterParam, @NonNull ItemIndicatorSetting bollPeriod, @NonNull CustomTitleBar customTitleBar, @NonNull LinearLayout llCard, @NonNull TextView tvKlineSetTitle) {
        this.rootView = rootView;
        this.bollCharacterParam = bollCharacterParam;
        this.bollPeriod = bollPeriod;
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
    public static ActivityBollSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBollSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching resolves layout params while still
        // returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.activity_boll_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBollSettingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one fails it still holds that view's id; a
        // missing boll_period leaves id at R.id.boll_period for the message.
        int id = R.id.boll_charactoer_param;
        ItemIndicatorSetting bollCharacterParam = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
        if (bollCharacterParam != null) {
            id = R.id.boll_period;
            ItemIndicatorSetting bollPeriod = (ItemIndicatorSetting) ViewBindings.findChildViewById(rootView, id);
            if (bollPeriod != null) {
                id = R.id.custom_title_bar;
                CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (customTitleBar != null) {
                    id = R.id.ll_card;
                    LinearLayout llCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llCard != null) {
                        id = R.id.tv_kline_set_title;
                        TextView tvKlineSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvKlineSetTitle != null) {
                            // Reached only when all five child lookups succeed; the cast throws
                            // ClassCastException if the root is not a LinearLayout.
                            return new ActivityBollSettingBinding((LinearLayout) rootView, bollCharacterParam, bollPeriod, customTitleBar, llCard, tvKlineSetTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
