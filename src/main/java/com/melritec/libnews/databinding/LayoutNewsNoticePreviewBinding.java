/*
 * Binds the layout_news_notice_preview layout: a ConstraintLayout root with a title bar, a file
 * type icon and label, a progress bar, a download label and an LBWebView inside nested containers.
 * inflate and inflateWithParent inflate the layout and pass the root to bind, which looks up all
 * eight children by ID and stops at the first one missing. The returned object only holds final
 * references; loading content into the web view and updating the progress bar are not done here.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.webview.LBWebView;
import com.melritec.libnews.R;

/**
 * A view Binding object for the layout_news_notice_preview.xml layout file.
 */
public final class LayoutNewsNoticePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final ImageView ivNoticeFileType;

    /**
     * Bound from R.id.progressBar1, so the field and ID names differ.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ConstraintLayout found by lookup, distinct from the root, which is also a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rlContainer;

    /**
     * bind assigns the found view to this type, so a different element type in the layout would
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rlWebview;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvNoticeFileType;

    @NonNull
    public final LBWebView webView;

    private LayoutNewsNoticePreviewBinding(@NonNull ConstraintLayout root,
            @NonNull CustomTitleBar customTitleBar, @NonNull ImageView ivNoticeFileType,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rlContainer,
            @NonNull LinearLayout rlWebview, @NonNull TextView tvDownload,
            @NonNull TextView tvNoticeFileType, @NonNull LBWebView webView) {
        this.root = root;
        this.customTitleBar = customTitleBar;
        this.ivNoticeFileType = ivNoticeFileType;
        this.progressBar = progressBar;
        this.rlContainer = rlContainer;
        this.rlWebview = rlWebview;
        this.tvDownload = tvDownload;
        this.tvNoticeFileType = tvNoticeFileType;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNewsNoticePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsNoticePreviewBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // With false, inflate returns the preview root instead of the container, so bind gets the
        // view it expects; layout parameters are still generated for container when one is passed.
        View root = inflater.inflate(R.layout.layout_news_notice_preview, container, false);
        // Requires a non-null container, since addView is invoked on it without a check.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsNoticePreviewBinding bind(@NonNull View rootView) {
        // After any break this holds the ID that failed, e.g. R.id.rl_container when the first
        // three lookups succeeded and that one did not.
        int id;
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.iv_notice_file_type;
            ImageView ivNoticeFileType = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeFileType == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_container;
            ConstraintLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rl_webview;
            LinearLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
            if (rlWebview == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_notice_file_type;
            TextView tvNoticeFileType = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeFileType == null) {
                break missingId;
            }

            id = R.id.webView;
            // Last lookup; reaching the return below means all eight children were found.
            LBWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutNewsNoticePreviewBinding((ConstraintLayout) rootView, customTitleBar,
                    ivNoticeFileType, progressBar, rlContainer, rlWebview, tvDownload,
                    tvNoticeFileType, webView);
        }
        // Builds the message from the resource name of the failed ID rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
