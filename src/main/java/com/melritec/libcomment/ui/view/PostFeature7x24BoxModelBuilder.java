/*
 * Declares the chained builder contract for an Epoxy model of the 7x24 box view, whose data is an
 * ArrayList of articles; each method returns the builder so calls chain before the model is added.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import java.util.ArrayList;

@EpoxyBuildScope
public interface PostFeature7x24BoxModelBuilder {
    PostFeature7x24BoxModelBuilder id(@Nullable Number... numbers);

    /**
     * The bind, unbind and visibility listeners are typed to PostFeature7x24BoxViewModel and
     * PostFeature7x24BoxView.
     */
    PostFeature7x24BoxModelBuilder onBind(OnModelBoundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    /**
     * The withId overloads take CharSequence keys or longs, and together with the Number varargs
     * forms of id and withId each key shape sets the model's Epoxy id.
     */
    PostFeature7x24BoxModelBuilder withId(@Nullable CharSequence charSequence);

    PostFeature7x24BoxModelBuilder withId(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    PostFeature7x24BoxModelBuilder withId(@Nullable CharSequence charSequence, long l);

    PostFeature7x24BoxModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder onUnbind(OnModelUnboundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener);

    PostFeature7x24BoxModelBuilder withId(long l);

    PostFeature7x24BoxModelBuilder withId(long l, long l1);

    PostFeature7x24BoxModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Unlike the container builders, this one accepts a layout, and the LayoutRes annotation
     * requires a layout resource id.
     */
    PostFeature7x24BoxModelBuilder withLayout(@LayoutRes int layoutRes);

    /**
     * The parameter is an ArrayList rather than a List, so a caller holding another List type must
     * copy it into an ArrayList first.
     */
    PostFeature7x24BoxModelBuilder set7x24Data(@org.jetbrains.annotations.Nullable ArrayList<Article> articles);

    PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable Number... ids);
}
