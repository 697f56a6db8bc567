/*
 * Binds an inflated activity_industry_plate layout rooted in a LinearLayout and exposes its tab
 * page indicator, scrolling view pager, left title-bar image and two text views as final fields.
 * inflate inflates the layout detached and passes the root to bind, which finds the five required
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.IndustryPlateTabPageIndicator;
import com.melritec.market.mvp.ui.widget.market.MarketStockScrollViewPager;

/**
 * A view binding class for layout file 'res/layout/activity_industry_plate.xml'.
 */
@SuppressWarnings("unused")
public final class ActivityIndustryPlateBinding implements ViewBinding {
    
    
    @NonNull
    private final LinearLayout root;
    
    
    /**
     * Filled from R.id.market_tl_stock_rank, an id not named after this field.
     */
    @NonNull
    public final IndustryPlateTabPageIndicator indicator;
    
    
    /**
     * Filled from R.id.market_vp_stock_rank.
     */
    @NonNull
    public final MarketStockScrollViewPager pager;
    
    
    @NonNull
    public final ImageView titleBarLeft;
    
    
    /**
     * industry and title come from R.id.tv_industry and R.id.tv_title.
     */
    @NonNull
    public final TextView industry;
    
    
    @NonNull
    public final TextView title;
    
    private ActivityIndustryPlateBinding(
            @NonNull LinearLayout rootParameter, 
            @NonNull IndustryPlateTabPageIndicator indicatorParameter, 
            @NonNull MarketStockScrollViewPager pagerParameter, 
            @NonNull ImageView titleBarLeftParameter, 
            @NonNull TextView industryParameter, 
            @NonNull TextView titleParameter
    ) {
        this.root = rootParameter;
        this.indicator = indicatorParameter;
        this.pager = pagerParameter;
        this.titleBarLeft = titleBarLeftParameter;
        this.industry = industryParameter;
        this.title = titleParameter;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityIndustryPlateBinding bind(@NonNull View viewRoot) {
        
        int id;
        // id is reassigned before each search so that a break leaves it holding the id that
        // failed; a layout lacking tv_industry, for example, stops at the fourth step and the
        // tv_title lookup never runs.
        missingId:
        {
            id = R.id.market_tl_stock_rank;
            IndustryPlateTabPageIndicator indicatorParameter = ViewBindings.findChildViewById(
                    viewRoot,
                    id
            );
            if (indicatorParameter == null) {
                break missingId;
            }
            
            id = R.id.market_vp_stock_rank;
            MarketStockScrollViewPager pagerParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (pagerParameter == null) {
                break missingId;
            }
            
            id = R.id.title_bar_left;
            ImageView titleBarLeftParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleBarLeftParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_industry;
            TextView industryParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (industryParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_title;
            TextView titleParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleParameter == null) {
                break missingId;
            }
            
            // Reached only when all five children were found; viewRoot is cast here, so a root
            // that is not a LinearLayout throws ClassCastException at this point.
            return new ActivityIndustryPlateBinding(
                (LinearLayout) viewRoot,
                indicatorParameter,
                pagerParameter,
                titleBarLeftParameter,
                industryParameter,
                titleParameter
            );
        }
        
        // Reports the resource name of the id the failed step left behind.
        final String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityIndustryPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityIndustryPlateBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // Inflated detached so bind works on the layout's own root; the parent, if any, only
        // shapes its layout params, and attaching below requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_industry_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
}
