/*
 * Declares the typed view fields for the essay article layout, an image and a text, plus static
 * entry points that create or attach that layout. The bind and inflate overloads without a
 * component argument take DataBindingUtil's default component. They forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result. A subclass supplies the actual views through the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ViewEssayArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the concrete binding
     * passes 0.
     */
    protected ViewEssayArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Wraps a view that is already inflated; the cast in the two-argument overload assumes that
     * view came from view_essay_article.
     */
    public static ViewEssayArticleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEssayArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEssayArticleBinding bind(@NonNull View view, @Nullable Object nearestComponent) {
        return (ViewEssayArticleBinding) bind(nearestComponent, view, R.layout.view_essay_article);
    }

    @Deprecated
    @NonNull
    public static ViewEssayArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object nearestComponent) {
        // Inflates into root when one is given; with attachToRoot false, root only supplies layout
        // params and the view is not added.
        return (ViewEssayArticleBinding) inflateInternal(
                inflater
                , R.layout.view_essay_article
                , root
                , attachToRoot
                , nearestComponent);
    }

    @NonNull
    public static ViewEssayArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEssayArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object nearestComponent) {
        // With a null root and false, the caller must add the returned root view to a parent
        // itself.
        return (ViewEssayArticleBinding) inflateInternal(
                inflater
                , R.layout.view_essay_article
                , null
                , false
                , nearestComponent);
    }
}
