package com.melritec.libcomment.ui.view.topic;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo;
import com.melritec.android.mdcomment.export.entity.TopicTarget;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface
 *
 */
@EpoxyBuildScope
public interface TopicItemNewsViewNewModelBuilder {
    /**
     * Builder for the news item model. Every setter returns the builder so that calls can be
     * chained, and null is accepted for each nullable attribute.
     */
    TopicItemNewsViewNewModelBuilder slug(@Nullable String p0);

    /**
     * The ids are combined into one stable id. It must be unique among sibling models so that
     * diffing matches each item to its own view.
     */
    TopicItemNewsViewNewModelBuilder id(@androidx.annotation.Nullable Number... p0);

    /**
     * Listener called when bind is called on a model.
     * {@link OnModelBoundListener#onModelBound(EpoxyModel, Object, int)} is called back.
     * Binding means the model is about to be added to the View.
     */
    TopicItemNewsViewNewModelBuilder bindListener(OnModelBoundListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> p0);

    TopicItemNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

    TopicItemNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    TopicItemNewsViewNewModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

    /**
     * Listener called when visibility state changes.
     * {@link OnModelVisibilityStateChangedListener#onVisibilityStateChanged(EpoxyModel, Object, int)} is
     * called back.
     */
    TopicItemNewsViewNewModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> p0);

    /**
     * Listener called when visibility changes.
     * {@link OnModelVisibilityChangedListener#onVisibilityChanged(EpoxyModel, Object, float, float, int, int)}
     * is called back.
     */
    TopicItemNewsViewNewModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> p0);

    /**
     * Listener called when unbind is called on a model.
     * {@link OnModelUnboundListener#onModelUnbound(EpoxyModel, Object)} is
     * called back. Unbinding means the model is about to be removed from the View.
     */
    TopicItemNewsViewNewModelBuilder unbindListener(OnModelUnboundListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> p0);

    TopicItemNewsViewNewModelBuilder id(long p0);

    TopicItemNewsViewNewModelBuilder id(long p0, long p1);

    /**
     * A model can override the default span size for items. This is used by the GridLayoutManager
     * set on a RecyclerView to layout items with different spans.
     * <p>
     * This setter allows you to provide a callback that will override
     * {@link EpoxyModel#getSpanSize(int, int, int)} if you don't control the model class.
     */
    TopicItemNewsViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Link info and target may both be null; what the view shows in that case depends on the view.
     */
    TopicItemNewsViewNewModelBuilder linkInfo(@Nullable TopicLinkInfo p0);

    TopicItemNewsViewNewModelBuilder target(@Nullable TopicTarget p0);
}
