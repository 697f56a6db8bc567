package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder interface for {@link PostFeatureHotNewBoxViewModel}
 */
@EpoxyBuildScope
public interface PostFeatureHotNewBoxViewModelBuilder {

    /**
     * 热帖数据
     */
    PostFeatureHotNewBoxViewModelBuilder hotData(@Nullable ArrayList<Article> hotData);

    /**
     * Set a callback that overrides the span size of this item.
     */
    PostFeatureHotNewBoxViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets a stable ID from one long.
     */
    PostFeatureHotNewBoxViewModelBuilder idLong(long id);

    /**
     * Set a stable ID for this model
     *
     * @param id The ID to use
     * @param other A secondary ID, used with id to form a unique id
     */
    PostFeatureHotNewBoxViewModelBuilder idLongLong(long id, long other);

    /**
     * Set an id for this model from a CharSequence.
     */
    PostFeatureHotNewBoxViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Sets an ID from a CharSequence; a null key is allowed.
     */
    PostFeatureHotNewBoxViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an id for this model from a CharSequence.
     */
    PostFeatureHotNewBoxViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Sets an ID from several numbers, combined into one ID.
     */
    PostFeatureHotNewBoxViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... keys);

    /**
     * Chooses the layout resource used to inflate the view.
     */
    PostFeatureHotNewBoxViewModelBuilder layout2(@LayoutRes int layoutRes);

    /**
     * The listener runs after the model is bound to its view.
     */
    PostFeatureHotNewBoxViewModelBuilder setBindListener(OnModelBoundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> listener);

    /**
     * The listener runs after the view is unbound.
     */
    PostFeatureHotNewBoxViewModelBuilder onUnbind(OnModelUnboundListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> listener);

    /**
     * Receives the visibility state changes reported for this item.
     */
    PostFeatureHotNewBoxViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> listener);

    /**
     * Receives the visible percentages and pixel sizes of this item.
     */
    PostFeatureHotNewBoxViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<PostFeatureHotNewBoxViewModel, PostFeatureHotNewBoxView> listener);
}
