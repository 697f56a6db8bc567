/*
 * Exposes the dialog's one share card view as a final field and offers the inflate and bind entry
 * points for dialog_share_card_college, each using the default binding component. A subclass
 * supplies the view through the constructor.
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
import com.melritec.libnews.ui.postershare.ShareCardCollegeView;

/**
 * Binding for R.layout.dialog_share_card_college: the college share card dialog.
 */
public abstract class DialogShareCardCollegeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; callers reach the card through this field.
     */
    @NonNull
    public final ShareCardCollegeView shareCardView;

    protected DialogShareCardCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShareCardCollegeView shareCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCardView = shareCardView;
    }

    @NonNull
    public static DialogShareCardCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogShareCardCollegeBinding>inflateInternal(inflater, R.layout.dialog_share_card_college, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareCardCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    public static DialogShareCardCollegeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (DialogShareCardCollegeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_card_college);
    }
}
