/*
 * Binds an inflated activity_kdj_setting layout rooted in a LinearLayout, resolving a
 * CustomTitleBar, three ItemIndicatorSetting rows, a LinearLayout card and a TextView once into
 * final fields. inflate inflates the layout without attaching and passes the root to bind; bind
 * searches for the six children in order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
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

/**
 * A view binding class for layout file 'res/layout/activity_kdj_setting.xml'.
 */
@SuppressWarnings("unused")
public final class ActivityKdjSettingBinding implements ViewBinding {
    
    
    @NonNull
    private final LinearLayout root;
    
    
    /**
     * Filled from R.id.custom_title_bar.
     */
    @NonNull
    public final CustomTitleBar titleBar;
    
    
    /**
     * kdjMa1, kdjMa2 and kdjPeriod share the type ItemIndicatorSetting and come from
     * R.id.kdj_ma_1, R.id.kdj_ma_2 and R.id.kdj_period, so ids swapped in the layout would bind
     * the wrong rows without any type error.
     */
    @NonNull
    public final ItemIndicatorSetting kdjMa1;
    
    
    @NonNull
    public final ItemIndicatorSetting kdjMa2;
    
    
    @NonNull
    public final ItemIndicatorSetting kdjPeriod;
    
    
    /**
     * Filled from R.id.ll_card.
     */
    @NonNull
    public final LinearLayout card;
    
    
    /**
     * Filled from R.id.tv_kline_set_title, the same id the indicator-settings binding stores in
     * klineSetTitle.
     */
    @NonNull
    public final TextView title;
    
    private ActivityKdjSettingBinding(
            @NonNull LinearLayout rootParameter, 
            @NonNull CustomTitleBar titleBarParameter, 
            @NonNull ItemIndicatorSetting kdjMa1Parameter, 
            @NonNull ItemIndicatorSetting kdjMa2Parameter, 
            @NonNull ItemIndicatorSetting kdjPeriodParameter, 
            @NonNull LinearLayout cardParameter, 
            @NonNull TextView titleParameter
    ) {
        this.root = rootParameter;
        this.titleBar = titleBarParameter;
        this.kdjMa1 = kdjMa1Parameter;
        this.kdjMa2 = kdjMa2Parameter;
        this.kdjPeriod = kdjPeriodParameter;
        this.card = cardParameter;
        this.title = titleParameter;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityKdjSettingBinding bind(@NonNull View viewRoot) {
        
        int id;
        // Each step sets id before searching, so a break leaves id naming the missing child; with
        // kdj_ma_2 absent, for example, the two earlier lookups succeed and the exception names
        // kdj_ma_2 while the later ones never run.
        missingId:
        {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBarParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleBarParameter == null) {
                break missingId;
            }
            
            id = R.id.kdj_ma_1;
            ItemIndicatorSetting kdjMa1Parameter = ViewBindings.findChildViewById(viewRoot, id);
            if (kdjMa1Parameter == null) {
                break missingId;
            }
            
            id = R.id.kdj_ma_2;
            ItemIndicatorSetting kdjMa2Parameter = ViewBindings.findChildViewById(viewRoot, id);
            if (kdjMa2Parameter == null) {
                break missingId;
            }
            
            id = R.id.kdj_period;
            ItemIndicatorSetting kdjPeriodParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (kdjPeriodParameter == null) {
                break missingId;
            }
            
            id = R.id.ll_card;
            LinearLayout cardParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (cardParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_kline_set_title;
            TextView titleParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleParameter == null) {
                break missingId;
            }
            
            // viewRoot is cast only after all six children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityKdjSettingBinding(
                (LinearLayout) viewRoot,
                titleBarParameter,
                kdjMa1Parameter,
                kdjMa2Parameter,
                kdjPeriodParameter,
                cardParameter,
                titleParameter
            );
        }
        
        // Reports the resource name of the id the failed step left behind.
        final String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityKdjSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityKdjSettingBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // Detached inflation keeps bind pointed at the layout root; a true attachToParent needs a
        // non-null parent for the addView below.
        final View root = inflater.inflate(R.layout.activity_kdj_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
}
