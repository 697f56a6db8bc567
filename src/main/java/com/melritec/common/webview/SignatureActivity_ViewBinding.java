/*
 * Binds SignatureActivity's views and click handlers to the views found under a source view, and
 * undoes the binding in unbind. Every lookup is a required one that fails when the view is missing
 * or of the wrong type. The three clickable views share onViewClicked through debouncing listeners
 * that drop rapid repeat taps. Those views are kept in fields so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.melritec.common.webview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.handwrittenSignature.SignatureView;

public class SignatureActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SignatureActivity target;

    /**
     * These fields keep the clickable views only so that unbind can remove their listeners.
     */
    private View commonSignatureBackView;
    private View tvReSignView;
    private View tvCompleteView;

    @UiThread
    public SignatureActivity_ViewBinding(SignatureActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
        this.target = target;

        View view;
        target.mSignatureView = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignatureView'", SignatureView.class);
        view = Utils.findRequiredView(source, R.id.common_signature_back, "field 'commonSignatureBack' and method 'onViewClicked'");
        target.commonSignatureBack = Utils.castView(view, R.id.common_signature_back, "field 'commonSignatureBack'", TextView.class);
        commonSignatureBackView = view;
        // All three buttons forward to the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_re_sign, "field 'tvReSign' and method 'onViewClicked'");
        target.tvReSign = Utils.castView(view, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        tvReSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.common_tv_signer_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignatureActivity target = this.target;
        // Calling unbind a second time throws rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignatureView = null;
        target.commonSignatureBack = null;
        target.tvReSign = null;
        target.tvComplete = null;
        target.tvName = null;

        // Listeners are removed so the views stop holding anonymous classes that reference the
        // activity.
        commonSignatureBackView.setOnClickListener(null);
        commonSignatureBackView = null;
        tvReSignView.setOnClickListener(null);
        tvReSignView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
