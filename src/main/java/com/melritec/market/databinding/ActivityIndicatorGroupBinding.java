/*
 * Wraps an inflated indicator-group layout whose root is a LinearLayout and resolves its title
 * container, tab segment, title, left title-bar image and ViewPager once into final fields, so
 * callers reach them without repeated lookups. Both inflate overloads lead into bind, which looks
 * up each required child in a fixed order and either builds the binding or throws, naming the
 * first missing id. The root view is stored twice: as the private root returned by getRoot and as
 * the public layoutContainer field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

/**
 * A view binding class for layout file 'res/layout/activity_indicator_group.xml'.
 */
@SuppressWarnings("unused")
public final class ActivityIndicatorGroupBinding implements ViewBinding {
    
    
    /**
     * Backs getRoot; bind fills it with the same object it passes as layoutContainer.
     */
    @NonNull
    private final LinearLayout root;
    
    
    @NonNull
    public final LinearLayout layoutContainer;
    
    
    @NonNull
    public final RelativeLayout titleContainer;
    
    
    @NonNull
    public final LBTabSegment tabSegment;
    
    
    @NonNull
    public final TextView title;
    
    
    @NonNull
    public final ImageView titleBarLeft;
    
    
    @NonNull
    public final ViewPager viewPager;
    
    private ActivityIndicatorGroupBinding(
            @NonNull LinearLayout rootParameter, 
            @NonNull LinearLayout layoutContainerParameter, 
            @NonNull RelativeLayout titleContainerParameter, 
            @NonNull LBTabSegment tabSegmentParameter, 
            @NonNull TextView titleParameter, 
            @NonNull ImageView titleBarLeftParameter, 
            @NonNull ViewPager viewPagerParameter
    ) {
        this.root = rootParameter;
        this.layoutContainer = layoutContainerParameter;
        this.titleContainer = titleContainerParameter;
        this.tabSegment = tabSegmentParameter;
        this.title = titleParameter;
        this.titleBarLeft = titleBarLeftParameter;
        this.viewPager = viewPagerParameter;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityIndicatorGroupBinding bind(@NonNull View viewRoot) {
        
        // The cast throws ClassCastException if viewRoot is not a LinearLayout, and it runs before
        // any child lookup.
        LinearLayout layoutContainerParameter = (LinearLayout) viewRoot;
        
        int id;
        // Each step stores its id before searching, so when a break leaves this block, id still
        // holds the id of the child that was not found; if several are missing, the first in this
        // order is the one reported.
        missingId:
        {
            id = R.id.rl_title_container;
            RelativeLayout titleContainerParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleContainerParameter == null) {
                break missingId;
            }
            
            id = R.id.sds_view_data;
            LBTabSegment tabSegmentParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (tabSegmentParameter == null) {
                break missingId;
            }
            
            id = R.id.title;
            TextView titleParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleParameter == null) {
                break missingId;
            }
            
            id = R.id.title_bar_left;
            ImageView titleBarLeftParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleBarLeftParameter == null) {
                break missingId;
            }
            
            id = R.id.view_pager;
            ViewPager viewPagerParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (viewPagerParameter == null) {
                break missingId;
            }
            
            // Reached only after all five lookups succeed; the same LinearLayout is passed for
            // both rootParameter and layoutContainerParameter.
            return new ActivityIndicatorGroupBinding(
                layoutContainerParameter,
                layoutContainerParameter,
                titleContainerParameter,
                tabSegmentParameter,
                titleParameter,
                titleBarLeftParameter,
                viewPagerParameter
            );
        }
        
        // Builds the message from the resource name of whichever id the failed step left behind,
        // e.g. the name of R.id.view_pager when only the pager is absent.
        final String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityIndicatorGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityIndicatorGroupBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // attachToRoot is false so the parent, if given, only supplies layout params and inflate
        // returns the layout's own root for bind; attaching is done by hand below.
        final View root = inflater.inflate(R.layout.activity_indicator_group, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
}
