/*
 * Binds the news_layout_dialog_translate_disclaimer layout, a LinearLayout root with one TextView
 * child. The inflate methods pass the inflated root to bind, which looks up that child and throws
 * with the id's resource name if it is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class NewsLayoutDialogTranslateDisclaimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvContent;

    private NewsLayoutDialogTranslateDisclaimerBinding(@NonNull LinearLayout root, @NonNull TextView tvContent) {
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewsLayoutDialogTranslateDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutDialogTranslateDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_layout_dialog_translate_disclaimer, parent, false);
        // With attachToParent true and a null parent, this throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsLayoutDialogTranslateDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is set before the lookup so that, if the child is missing, the error path
            // below can still report which id failed.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new NewsLayoutDialogTranslateDisclaimerBinding((LinearLayout) rootView, tvContent);
        }
        // Only reached when tv_content is not found under rootView; the message then carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
