/*
 * Wraps layout common_view_set_trade_pwd_hint and exposes only its LinearLayout root. No child ids
 * are looked up, so bind fails only on a null view or on a root of another class.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class CommonViewSetTradePwdHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CommonViewSetTradePwdHintBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewSetTradePwdHintBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Explicit check, because @NonNull is not enforced at runtime.
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new CommonViewSetTradePwdHintBinding((LinearLayout) rootView);
    }

    @NonNull
    public static CommonViewSetTradePwdHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewSetTradePwdHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached but with the parent's layout params, so the result is the new view.
        // Attaching happens below.
        View root = inflater.inflate(R.layout.common_view_set_trade_pwd_hint, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
