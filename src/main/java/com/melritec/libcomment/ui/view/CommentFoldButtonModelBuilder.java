package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link CommentFoldButtonModel} models.
 */
@EpoxyBuildScope
public interface CommentFoldButtonModelBuilder {

    /**
     * Add an id that will be used to uniquely identify this for diffing.
     */
    CommentFoldButtonModelBuilder idCharSequence(@Nullable CharSequence charSequence);

    /**
     * Add an id that will be used to uniquely identify this for diffing.
     */
    CommentFoldButtonModelBuilder idCharSequenceArray(@Nullable CharSequence charSequence,
                                                @Nullable CharSequence[] formatArgs);

    /**
     * Add an id built from a key and a number, used to identify this for diffing.
     */
    CommentFoldButtonModelBuilder keyedId(@Nullable CharSequence charSequence, long id);

    /**
     * Add an id that will be used to uniquely identify this for diffing.
     */
    CommentFoldButtonModelBuilder idNumbers(@Nullable Number[] ids);

    /**
     * Add an id that will be used to uniquely identify this for diffing.
     */
    CommentFoldButtonModelBuilder modelId(long modelId);

    /**
     * Add an id that will be used to uniquely identify this for diffing.
     *
     * @param modelId1 First value in a composite key.
     * @param modelId2 Second value in a composite key.
     */
    CommentFoldButtonModelBuilder modelIdRange(long modelId1,
                                               long modelId2);

    /**
     * Registers a listener that is invoked after the model is bound to the button view.
     */
    CommentFoldButtonModelBuilder onBind(
            OnModelBoundListener<CommentFoldButtonModel, CommentFoldButton> onModelBoundListener);

    CommentFoldButtonModelBuilder onUnbind(
            OnModelUnboundListener<CommentFoldButtonModel, CommentFoldButton> listener);

    CommentFoldButtonModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentFoldButtonModel, CommentFoldButton> listener);

    CommentFoldButtonModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentFoldButtonModel, CommentFoldButton> onModelVisibilityChangedListener);

    CommentFoldButtonModelBuilder onModelClick(@org.jetbrains.annotations.Nullable OnModelClickListener<CommentFoldButtonModel, CommentFoldButton> listener);

    /**
     * Set a callback that overrides the span size of this model.
     */
    CommentFoldButtonModelBuilder style(@Nullable EpoxyModel.SpanSizeOverrideCallback style);

    /**
     * Click listener for the button.
     */
    CommentFoldButtonModelBuilder onClick(@org.jetbrains.annotations.Nullable View.OnClickListener listener);

}
