/*
 * Declares the chainable setters a caller uses to configure a DataEmptyViewModel. Every method
 * returns the builder so that calls can be strung together, and DataEmptyViewModel implements each
 * one by returning itself. @EpoxyBuildScope is Epoxy's build-scope marker for builder lambdas.
 */
package com.melritec.common.uiLib;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface DataEmptyViewModelBuilder {

    DataEmptyViewModelBuilder height(int height);

    DataEmptyViewModelBuilder imageRes(@DrawableRes int imageRes);

    /**
     * titleRes and titleString are alternatives: in DataEmptyViewModel the later call of the pair
     * wins, and the same holds for the content and link pairs below.
     */
    DataEmptyViewModelBuilder titleRes(@StringRes int titleRes);

    DataEmptyViewModelBuilder titleString(@NotNull String titleString);

    DataEmptyViewModelBuilder contentRes(@StringRes int contentRes);

    DataEmptyViewModelBuilder contentString(@Nullable String contentString);

    DataEmptyViewModelBuilder linkContentRes(@StringRes int linkContentRes);

    DataEmptyViewModelBuilder linkContentString(@Nullable String linkContentString);

    DataEmptyViewModelBuilder linkContentClickListener(@Nullable View.OnClickListener linkContentClickListener);

    /**
     * Takes a callback that also receives the model and the view. The model wraps it and stores it
     * as a plain View.OnClickListener, and passing null clears the listener.
     */
    DataEmptyViewModelBuilder linkContentClickListener(
            @Nullable OnModelClickListener<DataEmptyViewModel, DataEmptyView3> linkContentClickListenerModel_);

    DataEmptyViewModelBuilder onBind(
            OnModelBoundListener<DataEmptyViewModel, DataEmptyView3> listener);

    DataEmptyViewModelBuilder onUnbind(
            OnModelUnboundListener<DataEmptyViewModel, DataEmptyView3> listener);

    DataEmptyViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DataEmptyViewModel, DataEmptyView3> listener);

    DataEmptyViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DataEmptyViewModel, DataEmptyView3> listener);

    /**
     * Accepts the numbers as varargs; DataEmptyViewModel forwards them to id(Number...).
     */
    DataEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... id);

    DataEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    DataEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    DataEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    DataEmptyViewModelBuilder id(long id);

    DataEmptyViewModelBuilder id(long id1, long id2);

    /**
     * Lets a caller replace the model's own span size, which otherwise fills the whole row.
     */
    DataEmptyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
