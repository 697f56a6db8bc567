/*
 * Declares the chainable setters used to build SettingItemViewModel instances, and
 * SettingItemViewModel implements it. Each setter returns the builder so calls can be chained. The
 * calls fall into three groups: Epoxy identity and span setup, lifecycle listeners, and the item's
 * title, selected flag and click handling. Annotated with @EpoxyBuildScope for Epoxy's builder
 * DSL.
 */
package com.melritec.libnews.ui.fragment;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link SettingItemViewModel} models.
 */
@EpoxyBuildScope
public interface SettingItemModelBuilder {

    /**
     * The id overloads build the model's Epoxy id from numbers, strings or both; the
     * implementation passes each one to the base EpoxyModel.
     */
    SettingItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    SettingItemModelBuilder id(long id);

    SettingItemModelBuilder id(long id1, long id2);

    SettingItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SettingItemModelBuilder onBind(OnModelBoundListener<SettingItemViewModel, SettingItemView> callback);

    SettingItemModelBuilder onUnbind(OnModelUnboundListener<SettingItemViewModel, SettingItemView> callback);

    SettingItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingItemViewModel, SettingItemView> callback);

    SettingItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingItemViewModel, SettingItemView> callback);

    SettingItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SettingItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    SettingItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * The title and selected values are nullable and are passed to the view as they are when
     * bound.
     */
    SettingItemModelBuilder title(@Nullable String title);

    SettingItemModelBuilder selected(@Nullable Boolean selected);

    /**
     * clickListener and onClickModel write the same field, so whichever is called last wins.
     */
    SettingItemModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
     * A null listener clears the click handling; a non-null one is wrapped so the callback
     * receives the model and view.
     */
    SettingItemModelBuilder onClickModel(@Nullable OnModelClickListener<SettingItemViewModel, SettingItemView> clickListener);
}
