/*
 * Binds a CommonSharePlatformView's layout onto its fields: nine row or text views get a
 * debouncing click listener that forwards to the view's single onViewClicked, and the other
 * nineteen views are only looked up and cast. The constructor keeps the nine clickable views in
 * private fields so that unbind can detach their listeners after nulling all twenty-eight target
 * fields. Binding fails fast with IllegalStateException if any id is missing or has the wrong
 * type, so every id below must exist in the inflated layout. Call unbind at most once.
 */
package com.melritec.common.uiLib.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CommonSharePlatformView_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the null check in unbind relies on this.
     */
    private CommonSharePlatformView target;
    /**
     * Only the nine views given click listeners are kept here; views bound without a listener need
     * no cleanup beyond nulling the target's field.
     */
    private View restoreView;
    private View collectView;
    private View openWebView;
    private View shareCopyLinkView;
    private View setView;
    private View moreView;
    private View cancelView;
    private View reportView;
    private View deleteView;

    @UiThread
    public CommonSharePlatformView_ViewBinding(CommonSharePlatformView target) {
        // The target serves as its own source, so its layout must already be inflated into it.
        this(target, target);
    }

    @UiThread
    public CommonSharePlatformView_ViewBinding(final CommonSharePlatformView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this text if ll_restore is missing,
        // so a layout variant without the row cannot be bound by this class.
        view = Utils.findRequiredView(source, R.id.ll_restore, "field 'llRestore' and method 'onViewClicked'");
        target.llRestore = Utils.castView(view, R.id.ll_restore, "field 'llRestore'", LinearLayout.class);
        restoreView = view;
        // Each listener forwards to the same onViewClicked, which has to branch on the clicked
        // view p0; the debouncing base drops a repeat click that arrives before clicks are
        // re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step, and no listener is
        // attached, so these two views are display-only from this binding's point of view.
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_open_web, "field 'llOpenWeb' and method 'onViewClicked'");
        target.llOpenWeb = Utils.castView(view, R.id.ll_open_web, "field 'llOpenWeb'", LinearLayout.class);
        openWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_copy_link, "field 'llShareCopyLink' and method 'onViewClicked'");
        target.llShareCopyLink = Utils.castView(view, R.id.ll_share_copy_link, "field 'llShareCopyLink'", LinearLayout.class);
        shareCopyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_set, "field 'llSet' and method 'onViewClicked'");
        target.llSet = Utils.castView(view, R.id.ll_set, "field 'llSet'", LinearLayout.class);
        setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five views are bound without a listener and are not stored in this class, so
        // unbind only nulls them on the target.
        target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
        target.llTransmit = Utils.findRequiredViewAsType(source, R.id.ll_transmit, "field 'llTransmit'", LinearLayout.class);
        target.llReadSetting = Utils.findRequiredViewAsType(source, R.id.ll_read_setting, "field 'llReadSetting'", LinearLayout.class);
        target.llBottomShare = Utils.findRequiredViewAsType(source, R.id.ll_bottom_share, "field 'llBottomShare'", LinearLayout.class);
        target.recyclerViewShare = Utils.findRequiredViewAsType(source, R.id.recycle_view_share, "field 'recyclerViewShare'", RecyclerView.class);
        // The field tvCancel reads the id share_tv_cancel, not a bare tv_cancel, and must be a
        // TextView.
        view = Utils.findRequiredView(source, R.id.share_tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.share_tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llReport takes the id ll_report and receives clicks; llInform, further down, takes
        // ll_report2 and gets no listener here.
        view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
        target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The block row and its icon and label are bound without click handling, so any click
        // behaviour on them has to be set up by the target itself.
        target.llBlock = Utils.findRequiredViewAsType(source, R.id.ll_block, "field 'llBlock'", LinearLayout.class);
        target.ivBlock = Utils.findRequiredViewAsType(source, R.id.iv_block, "field 'ivBlock'", ImageView.class);
        target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
        target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining rows, icons and labels are bound as display-only views, with no listener
        // attached.
        target.llRemove = Utils.findRequiredViewAsType(source, R.id.ll_remove, "field 'llRemove'", LinearLayout.class);
        target.llArticleSetting = Utils.findRequiredViewAsType(source, R.id.ll_article_setting, "field 'llArticleSetting'", LinearLayout.class);
        target.llArticleEdit = Utils.findRequiredViewAsType(source, R.id.ll_article_edit, "field 'llArticleEdit'", LinearLayout.class);
        target.llArticlePrivate = Utils.findRequiredViewAsType(source, R.id.ll_article_private, "field 'llArticlePrivate'", LinearLayout.class);
        target.ivArticlePrivate = Utils.findRequiredViewAsType(source, R.id.iv_article_private, "field 'ivArticlePrivate'", ImageView.class);
        target.tvArticlePrivate = Utils.findRequiredViewAsType(source, R.id.tv_article_private, "field 'tvArticlePrivate'", TextView.class);
        target.ivArticleEdit = Utils.findRequiredViewAsType(source, R.id.iv_article_edit, "field 'ivArticleEdit'", ImageView.class);
        // The field llInform is bound to the id ll_report2.
        target.llInform = Utils.findRequiredViewAsType(source, R.id.ll_report2, "field 'llInform'", LinearLayout.class);
        target.llBanSpeak = Utils.findRequiredViewAsType(source, R.id.ll_ban_speak, "field 'llBanSpeak'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonSharePlatformView target = this.target;
        // Throws IllegalStateException on a second call, because the first call set the stored
        // target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-eight target fields are nulled, including the display-only ones that this
        // class does not keep.
        target.llRestore = null;
        target.llCollect = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.llOpenWeb = null;
        target.llShareCopyLink = null;
        target.llSet = null;
        target.llMore = null;
        target.llQr = null;
        target.llTransmit = null;
        target.llReadSetting = null;
        target.llBottomShare = null;
        target.recyclerViewShare = null;
        target.tvCancel = null;
        target.llReport = null;
        target.llBlock = null;
        target.ivBlock = null;
        target.tvBlock = null;
        target.llDelete = null;
        target.llRemove = null;
        target.llArticleSetting = null;
        target.llArticleEdit = null;
        target.llArticlePrivate = null;
        target.ivArticlePrivate = null;
        target.tvArticlePrivate = null;
        target.ivArticleEdit = null;
        target.llInform = null;
        target.llBanSpeak = null;

        // Removing the nine listeners stops a late click from reaching onViewClicked after the
        // target's fields are null.
        restoreView.setOnClickListener(null);
        restoreView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        openWebView.setOnClickListener(null);
        openWebView = null;
        shareCopyLinkView.setOnClickListener(null);
        shareCopyLinkView = null;
        setView.setOnClickListener(null);
        setView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
