/*
 * View binding for common_view_account_setting, whose root is a LinearLayout holding a RoundButton
 * kept as tvWealthSetting. The one-argument inflate delegates with no parent. The three-argument
 * inflate inflates the layout, optionally attaches it, and calls bind. bind finds the button or
 * throws with its resource name.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonViewAccountSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton tvWealthSetting;

    private CommonViewAccountSettingBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton tvWealthSetting) {
        this.rootView = rootView;
        this.tvWealthSetting = tvWealthSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are derived from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent,
        // which bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.common_view_account_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonViewAccountSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.tv_wealth_setting;
            RoundButton tvWealthSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthSetting == null) {
                break missingId;
            }

            // The button lookup has already succeeded here. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new CommonViewAccountSettingBinding((LinearLayout) rootView, tvWealthSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
