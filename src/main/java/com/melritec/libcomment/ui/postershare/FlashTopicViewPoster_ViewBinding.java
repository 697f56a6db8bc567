/*
 * Wires FlashTopicViewPoster's view fields to children of a source view and clears them again. The
 * one-argument constructor uses the poster itself as the source, and each lookup is a required one
 * by id and, where a class is given, by type, with the quoted field name used in the error when a
 * view is missing or of the wrong type. unbind() nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.melritec.libcomment.ui.postershare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.webview.LBWebView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemStockTrendShareView;

public class FlashTopicViewPoster_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind is detected.
     */
    private FlashTopicViewPoster target;

    @UiThread
    public FlashTopicViewPoster_ViewBinding(FlashTopicViewPoster target) {
        this(target, target);
    }

    @UiThread
    public FlashTopicViewPoster_ViewBinding(FlashTopicViewPoster target, View source) {
        this.target = target;

        // All lookups run in the constructor, so a layout missing any of these ids fails at
        // binding time rather than on first use.
        target.stctContainer = Utils.findRequiredViewAsType(source, R.id.st_ct_container, "field 'stctContainer'", LinearLayout.class);
        target.longportView = Utils.findRequiredViewAsType(source, R.id.longport_view, "field 'longportView'", CommonTopicShareHeaderLongportView.class);
        target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
        target.ctView = Utils.findRequiredViewAsType(source, R.id.ct_view, "field 'ctView'", CommonTopicShareView.class);
        target.trendView = Utils.findRequiredViewAsType(source, R.id.trend_view, "field 'trendView'", TopicItemStockTrendShareView.class);
        target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.db_web, "field 'mWebView'", LBWebView.class);
        target.viewContentBottomShadow = Utils.findRequiredView(source, R.id.view_content_bottom_shadow, "field 'viewContentBottomShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashTopicViewPoster target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stctContainer = null;
        target.longportView = null;
        target.spaceView = null;
        target.ctView = null;
        target.trendView = null;
        target.flWeb = null;
        target.mWebView = null;
        target.viewContentBottomShadow = null;
    }
}
