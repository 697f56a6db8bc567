/*
 * Binds an inflated activity_indicator_setting_opengl layout rooted in a LinearLayout and holds
 * thirteen required child views as final fields: two LinearLayout sections, three RelativeLayout
 * rows, six TextViews, an ImageView and an LBWebView. Callers reach it through inflate, which
 * inflates the layout detached and hands the root to bind, or call bind directly on a view they
 * inflated themselves. bind resolves the children one at a time in a fixed order and constructs
 * the binding only when all of them are present; otherwise it throws a NullPointerException naming
 * the first id it could not find.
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

import com.melritec.common.webview.LBWebView;
import com.melritec.market.R;

/**
 * A view binding class for layout file 'res/layout/activity_indicator_setting_opengl.xml'.
 */
@SuppressWarnings("unused")
public final class ActivityIndicatorSettingOpenglBinding implements ViewBinding {
    
    
    /**
     * Returned by getRoot; bind fills it with viewRoot itself, not with a looked-up child.
     */
    @NonNull
    private final LinearLayout root;
    
    
    /**
     * Filled from R.id.ll_indicator_charts; field names here drop the ll_, rl_ and tv_ prefixes of
     * their ids, so search by id when tracing a field back to the layout.
     */
    @NonNull
    public final LinearLayout indicatorCharts;
    
    
    @NonNull
    public final LinearLayout indicatorParams;
    
    
    @NonNull
    public final RelativeLayout indicator;
    
    
    @NonNull
    public final RelativeLayout lineLayout;
    
    
    @NonNull
    public final RelativeLayout titleContainer;
    
    
    @NonNull
    public final TextView title;
    
    
    @NonNull
    public final ImageView titleBarLeft;
    
    
    @NonNull
    public final TextView klineSetLine;
    
    
    @NonNull
    public final TextView klineSetTitle;
    
    
    @NonNull
    public final TextView resetIndicator;
    
    
    @NonNull
    public final TextView resetLine;
    
    
    @NonNull
    public final TextView save;
    
    
    @NonNull
    public final LBWebView usageWeb;
    
    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityIndicatorSettingOpenglBinding(
            @NonNull LinearLayout rootParameter, 
            @NonNull LinearLayout indicatorChartsParameter, 
            @NonNull LinearLayout indicatorParamsParameter, 
            @NonNull RelativeLayout indicatorParameter, 
            @NonNull RelativeLayout lineLayoutParameter, 
            @NonNull RelativeLayout titleContainerParameter, 
            @NonNull TextView titleParameter, 
            @NonNull ImageView titleBarLeftParameter, 
            @NonNull TextView klineSetLineParameter, 
            @NonNull TextView klineSetTitleParameter, 
            @NonNull TextView resetIndicatorParameter, 
            @NonNull TextView resetLineParameter, 
            @NonNull TextView saveParameter, 
            @NonNull LBWebView usageWebParameter
    ) {
        this.root = rootParameter;
        this.indicatorCharts = indicatorChartsParameter;
        this.indicatorParams = indicatorParamsParameter;
        this.indicator = indicatorParameter;
        this.lineLayout = lineLayoutParameter;
        this.titleContainer = titleContainerParameter;
        this.title = titleParameter;
        this.titleBarLeft = titleBarLeftParameter;
        this.klineSetLine = klineSetLineParameter;
        this.klineSetTitle = klineSetTitleParameter;
        this.resetIndicator = resetIndicatorParameter;
        this.resetLine = resetLineParameter;
        this.save = saveParameter;
        this.usageWeb = usageWebParameter;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
    
    /**
     * Accepts any view whose tree carries all thirteen ids; the lookups search below viewRoot, so
     * the root's own id is never checked.
     */
    @NonNull
    public static ActivityIndicatorSettingOpenglBinding bind(@NonNull View viewRoot) {
        
        int id;
        // The labeled block is the single exit for every failed lookup: each step stores its id
        // before searching, so a break leaves id pointing at the missing child. For example, if
        // only tv_save is absent, the eleven earlier lookups succeed, id becomes R.id.tv_save, the
        // search returns null, the exception names that id, and usage_web is never looked up.
        missingId:
        {
            id = R.id.ll_indicator_charts;
            LinearLayout indicatorChartsParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (indicatorChartsParameter == null) {
                break missingId;
            }
            
            id = R.id.ll_indicator_params;
            LinearLayout indicatorParamsParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (indicatorParamsParameter == null) {
                break missingId;
            }
            
            id = R.id.rl_indicator;
            RelativeLayout indicatorParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (indicatorParameter == null) {
                break missingId;
            }
            
            id = R.id.rl_line;
            RelativeLayout lineLayoutParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (lineLayoutParameter == null) {
                break missingId;
            }
            
            id = R.id.rl_title_container;
            RelativeLayout titleContainerParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (titleContainerParameter == null) {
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
            
            id = R.id.tv_kline_set_line;
            TextView klineSetLineParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (klineSetLineParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_kline_set_title;
            TextView klineSetTitleParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (klineSetTitleParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_reset_indicator;
            TextView resetIndicatorParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (resetIndicatorParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_reset_line;
            TextView resetLineParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (resetLineParameter == null) {
                break missingId;
            }
            
            id = R.id.tv_save;
            TextView saveParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (saveParameter == null) {
                break missingId;
            }
            
            // Last lookup; reordering these steps changes which id is reported when several are
            // missing, not whether bind succeeds.
            id = R.id.usage_web;
            LBWebView usageWebParameter = ViewBindings.findChildViewById(viewRoot, id);
            if (usageWebParameter == null) {
                break missingId;
            }
            
            // The cast to LinearLayout is deferred until every child is found, so a root of
            // another type fails with ClassCastException only after all thirteen lookups pass.
            return new ActivityIndicatorSettingOpenglBinding(
                (LinearLayout) viewRoot,
                indicatorChartsParameter,
                indicatorParamsParameter,
                indicatorParameter,
                lineLayoutParameter,
                titleContainerParameter,
                titleParameter,
                titleBarLeftParameter,
                klineSetLineParameter,
                klineSetTitleParameter,
                resetIndicatorParameter,
                resetLineParameter,
                saveParameter,
                usageWebParameter
            );
        }
        
        // Builds the message from the resource name of the id that the failed step left in id.
        final String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityIndicatorSettingOpenglBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityIndicatorSettingOpenglBinding inflate(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // attachToRoot is false so bind receives the inflated layout root rather than the parent;
        // attaching, when requested, happens on the next line and requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_indicator_setting_opengl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
}
