/*
 * Holds typed references to the fifteen views of the news events screen layout, and offers the
 * static entry points that inflate that layout or bind a view already inflated from it. The three
 * overloads without a component argument pass the default binding component to the three
 * deprecated overloads. Those hand the layout resource to the data binding library, which builds
 * the concrete implementation in this package. That implementation's constructor fills every final
 * field through the protected constructor here, so after inflation the views can be read directly
 * and never change.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.webview.LBWebView;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.BottomNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the library supplies the concrete subclass that is mapped to this layout id;
 * callers only ever see this type.
 */
public abstract class MarketActivityNewsEventsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView readModeImage;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final ConsecutiveScrollerLayout nestedContainer;
    @NonNull
    public final BottomNavigationBar newsBottomBar;
    @NonNull
    public final EpoxyRecyclerView newsRecyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DataErrorView dataErrorView;
    /**
     * Typed only as View, so callers get no widget-specific methods from this field.
     */
    @NonNull
    public final View shareMiniView;
    /**
     * Holds the embedded web view that shares the scroll container with the recycler view.
     */
    @NonNull
    public final LBWebView webContainer;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the
     * implementation passes 0. The views arrive in the order the fields are declared, not in
     * layout order, because the subclass picks each one out of its mapped view array by slot
     * index.
     */
    protected MarketActivityNewsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView backImage, ImageButton closeButton, ImageView shareImage,
        ImageView readModeImage, LinearLayout titleBar, ConsecutiveScrollerLayout nestedContainer,
        BottomNavigationBar newsBottomBar, EpoxyRecyclerView newsRecyclerView, ProgressBar progressBar,
        SmartRefreshLayout refreshLayout, TextView titleText, DataErrorView dataErrorView, View shareMiniView,
        LBWebView webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeButton = closeButton;
        this.shareImage = shareImage;
        this.readModeImage = readModeImage;
        this.titleBar = titleBar;
        this.nestedContainer = nestedContainer;
        this.newsBottomBar = newsBottomBar;
        this.newsRecyclerView = newsRecyclerView;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.dataErrorView = dataErrorView;
        this.shareMiniView = shareMiniView;
        this.webContainer = webContainer;
    }

    /**
     * When attachToRoot is true, root becomes the parent of the inflated layout; otherwise root is
     * only the source of layout params.
     */
    @NonNull
    public static MarketActivityNewsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes are not applied until the
     * caller adds the view to a parent.
     */
    @NonNull
    public static MarketActivityNewsEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout without inflating it again.
     */
    public static MarketActivityNewsEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketActivityNewsEventsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates market_activity_news_events and passes the result to the
        // library, which creates the implementation registered for that layout id.
        return ViewDataBinding.<MarketActivityNewsEventsBinding>inflateInternal(inflater, R.layout.market_activity_news_events, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketActivityNewsEventsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and no attachment.
        return ViewDataBinding.<MarketActivityNewsEventsBinding>inflateInternal(inflater, R.layout.market_activity_news_events, null, false, component);
    }

    @Deprecated
    public static MarketActivityNewsEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the base ViewDataBinding type; the
        // view must come from this layout or no matching binding is created.
        return (MarketActivityNewsEventsBinding)bind(component, view, R.layout.market_activity_news_events);
    }
}
