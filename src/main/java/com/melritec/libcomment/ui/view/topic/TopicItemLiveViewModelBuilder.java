package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.LiveModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for the live row model. Its id setters are overloads of id, with CharSequence and long
 * arguments; when choosing a call, check which one takes the argument types you need.
 */
@EpoxyBuildScope
public interface TopicItemLiveViewModelBuilder {

    /**
     * Setter method for property topicId.
     *
     * @param topicId which value should be a {@link Integer}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setTopicId(@Nullable Integer topicId);

    /**
     * Setter method for property commentId.
     *
     * @param commentId which value should be a {@link Integer}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setCommentId(@Nullable Integer commentId);

    /**
     * Setter method for property onLiveClickListener.
     *
     * @param onLiveClickListener which value should be a {@link OnModelClickListener}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setOnLiveClickListener(@Nullable OnModelClickListener<TopicItemLiveViewModel, TopicItemLiveView> onLiveClickListener);

    /**
     * Setter method for property onClickListener.
     *
     * @param onClickListener which value should be a {@link View.OnClickListener}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Setter method for property position.
     *
     * @param position which value should be a {@link Integer}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setPosition(@Nullable Integer position);

    /**
     * Set an ID for the model from a list of numbers.
     *
     * @param ids EpoxyController-wide unique IDs for this model
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Setter method for the bound listener.
     *
     * @param boundListener called when this model is bound to a view
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setBoundListener(OnModelBoundListener<TopicItemLiveViewModel, TopicItemLiveView> boundListener);

    /**
     * Set an ID for the model. The ID should be unique among all other models built in the same EpoxyController.
     *
     * @param key An ID generated from a key string. This must be unique among models in the same controller.
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setId(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model. The first string acts as a namespace for the id to avoid collisions, for example,
     * the name of the file where ids are generated. The second string should be unique within that namespace.
     *
     * @param key    An ID generated from a string. This must be unique among models in the same controller.
     * @param suffix Added on to the key to ensure uniqueness. This is useful if you are generating
     *               multiple models from one source. For example if you set a name for each item you want
     *               to display in a LinearLayout you could use missionName.hashCode() as the suffix.
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... suffix);

    /**
     * Set an ID for the model from a key string and a number. The id should be unique among all other models built in the epoxy controller.
     *
     * @param key An ID generated from a string. This must be unique among models in the same controller.
     * @param id  Helps to reuse the key for multiple items.
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setId(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Setter method for the visibility state changed listener.
     *
     * @param visibilityStateChangedListener called when the visibility state of this model's view changes
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemLiveViewModel, TopicItemLiveView> visibilityStateChangedListener);

    /**
     * Setter method for the visibility changed listener.
     *
     * @param visibilityChangedListener called when the visibility of this model's view changes
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemLiveViewModel, TopicItemLiveView> visibilityChangedListener);

    /**
     * Setter method for the unbound listener.
     *
     * @param unboundListener called when this model is unbound from a view
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setUnboundListener(OnModelUnboundListener<TopicItemLiveViewModel, TopicItemLiveView> unboundListener);

    /**
     * Set an ID for the model. The ID should be unique among all other models built in the same EpoxyController.
     *
     * @param id An ID generated from an id number. This must be unique among models in the same controller.
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setId(long id);

    /**
     * Set an ID for the model. The secondary ID is useful when lots of models are created in a loop and you need
     * to ensure adjacent models never have the same ID.
     *
     * @param id1          The primary ID generated from an id number. This must be unique among models in the same controller.
     * @param secondaryId2 A secondary ID. Useful when lots of models are created in a loop.
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setId(long id1, long secondaryId2);

    /**
     * Setter method for the span size override.
     *
     * @param spanSizeOverride which value should be a {@link EpoxyModel.SpanSizeOverrideCallback}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a layout resource id. Unlike the two programmatic-view models in this package, nothing
     * shown here says whether this setter throws.
     */
    TopicItemLiveViewModelBuilder setLayout(@LayoutRes int layoutRes);

    /**
     * Setter method for property liveModel.
     *
     * @param liveModel which value should be a {@link LiveModel}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setLiveModel(@NotNull LiveModel liveModel);

    /**
     * Setter method for property status.
     *
     * @param status which value should be a {@link Integer}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setStatus(@Nullable Integer status);

    /**
     * Setter method for property type.
     *
     * @param type which value should be a {@link Integer}
     * @return current builder instance
     */
    TopicItemLiveViewModelBuilder setType(@Nullable Integer type);

    TopicItemLiveViewModelBuilder setId(@Nullable Number[] ids);

    TopicItemLiveViewModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence[] keys);
}
