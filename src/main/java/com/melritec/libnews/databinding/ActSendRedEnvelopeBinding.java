/*
 * Declares no view fields or variables. It only supplies ways to inflate act_send_red_envelope or
 * bind an existing view, each with the default binding component.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Binding for R.layout.act_send_red_envelope: the red envelope page's frame.
 */
public abstract class ActSendRedEnvelopeBinding extends ViewDataBinding {

    protected ActSendRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActSendRedEnvelopeBinding>inflateInternal(inflater, R.layout.act_send_red_envelope, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ActSendRedEnvelopeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (ActSendRedEnvelopeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_send_red_envelope);
    }
}
