/*
 * Epoxy model that builds a TopicItemContainerView in code and pushes an Article, a list of child
 * models, padding, item-count, click, layout-change and visibility settings into it. Each
 * chainable setter calls onMutation and then stores a value. For the padding group and the
 * item-count group, a setter also sets its own bit in assignedFlags and resets the other members
 * of its group to their defaults. The one-argument bind copies every prop to the view, while the
 * two-argument bind compares against the previous model and pushes only what changed. equals and
 * hashCode count listeners by presence only, and unbind and reset strip callbacks from the
 * recycled view and the reused model.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import java.util.BitSet;
import java.util.List;

/**
 * Implementing the generated builder interface makes every setter return this model, and
 * GeneratedModel makes Epoxy's adapter call handlePreBind and handlePostBind around bind.
 */
public class TopicItemContainerViewModel extends EpoxyModel<com.melritec.libcomment.ui.view.topic.TopicItemContainerView> implements GeneratedModel<com.melritec.libcomment.ui.view.topic.TopicItemContainerView>, TopicItemContainerViewBuilder {

    // Records which of the mutually exclusive props (6/7: item count, 8/9/10: padding) and the models (11) were set
    private final BitSet assignedFlags = new BitSet(12);
    /**
     * Called from handlePostBind once the view is bound; reset clears it, and equals and hashCode
     * only see whether it is set.
     */
    private OnModelBoundListener<TopicItemContainerViewModel, TopicItemContainerView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after super.unbind and before the view's own listeners are nulled.
     */
    private OnModelUnboundListener<TopicItemContainerViewModel, TopicItemContainerView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Holds the OnModelVisibilityChangedListener passed to
     * setOnModelVisibilityStateChangedListener; onVisibilityChanged calls it with the visible
     * percentages and the visible top and bottom.
     */
    private OnModelVisibilityChangedListener<TopicItemContainerViewModel, TopicItemContainerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds the OnModelVisibilityStateChangedListener passed to
     * setOnModelVisibilityChangedListener; onVisibilityStateChanged calls it with the state int.
     */
    private OnModelVisibilityStateChangedListener<TopicItemContainerViewModel, TopicItemContainerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Set by setArticle and read by getData, then handed to the view's setData; equals and the
     * diffing bind compare it with Article.equals.
     */
    @org.jetbrains.annotations.Nullable
    private Article article;
    @org.jetbrains.annotations.Nullable
    private Integer position;
    /**
     * Filled either as given by setContainerClickListener or wrapped by setClickModelListener, so
     * the last call of the two wins; only null versus non-null counts in equals and the diffing
     * bind.
     */
    @org.jetbrains.annotations.Nullable
    private View.OnClickListener itemClickListener;
    @org.jetbrains.annotations.Nullable
    private VisibilityListener visibleListener;
    @org.jetbrains.annotations.Nullable
    private View.OnLayoutChangeListener onLayoutChangeListener;
    private boolean hasFixedSize;
    /**
     * Shares the item-count group with initialPrefetchItemCount under bits 6 and 7; setting either
     * one zeroes the other, so only the chosen value can differ between models.
     */
    private float numViewsToShowOnScreen;
    private int initialPrefetchItemCount;
    @DimenRes
    private int paddingRes;
    /**
     * Starts at -1; when no padding form was chosen, bind pushes this -1 through setPaddingDp.
     */
    @Dimension(unit = Dimension.DP)
    private int paddingDp;
    /**
     * The third padding form, selected by bit 10; unlike the two int forms it is compared with
     * Carousel.Padding.equals.
     */
    @androidx.annotation.Nullable
    private Carousel.Padding padding;
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    /**
     * Stores the plain listener as given, into the same field that setClickModelListener writes.
     */
    @Override
    public TopicItemContainerViewModel setContainerClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener itemClickListener) {
        // onMutation runs before each write so Epoxy can report a model changed after it was added
        // to a controller.
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * These defaults match the values reset restores.
     */
    public TopicItemContainerViewModel() {
        article = null;
        position = null;
        itemClickListener = null;
        visibleListener = null;
        onLayoutChangeListener = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0.0f;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
    }

    /**
     * No layout resource backs this model, because buildView creates the view, so asking for one
     * throws UnsupportedOperationException.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The model-aware listener is wrapped in WrappedEpoxyModelClickListener so it fits the
     * View.OnClickListener field; null clears the field instead of being wrapped.
     */
    @Override
    public TopicItemContainerViewModel setClickModelListener(@org.jetbrains.annotations.Nullable OnModelClickListener<com.melritec.libcomment.ui.view.topic.TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> itemClickListener) {
        onMutation();
        if (itemClickListener == null)
            this.itemClickListener = null;
        else
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
        return this;
    }

    /**
     * Throws for the same reason as getDefaultLayout: the view is built in code, so a layout id
     * has nothing to apply to.
     */
    @Override
    public TopicItemContainerViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stores the list as given. The full bind always passes it to the view's setModels, and the
     * diffing bind passes it only when List.equals, and through it each child model's equals,
     * reports a difference.
     */
    @Override
    public TopicItemContainerViewModel setModels(@NonNull List<? extends EpoxyModel<?>> models) {
        this.assignedFlags.set(11);
        onMutation();
        this.models = models;
        return this;
    }

    /**
     * Always the full span count, so in a grid the container fills a whole row; with 3 spans it
     * returns 3 at any position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @NonNull
    public List<? extends EpoxyModel<?>> getModels() {
        return models;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Selects the numViewsToShowOnScreen form. setItemSpacingRes2(4) followed by
     * setItemSpacingPx(1.5f) leaves the count at 0, the views at 1.5f and only bit 6 set, so bind
     * calls setNumViewsToShowOnScreen(1.5f).
     */
    @Override
    public TopicItemContainerViewModel setItemSpacingPx(float numViewsToShowOnScreen) {
        this.assignedFlags.set(6);
        this.assignedFlags.clear(7);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public float getNumViewsToShowOnScreen() {
        return this.numViewsToShowOnScreen;
    }

    /**
     * Stores the listener that handlePostBind will call.
     */
    @Override
    public TopicItemContainerViewModel setOnModelBoundListener(OnModelBoundListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public View.OnLayoutChangeListener getOnLayoutChangeListener() {
        return this.onLayoutChangeListener;
    }

    /**
     * Applied to the view by bind; a recycled view gets it nulled in unbind.
     */
    @Override
    public TopicItemContainerViewModel setLayoutChangeListener(@org.jetbrains.annotations.Nullable View.OnLayoutChangeListener onLayoutChangeListener) {
        onMutation();
        this.onLayoutChangeListener = onLayoutChangeListener;
        return this;
    }

    @Override
    public TopicItemContainerViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Stores an OnModelVisibilityChangedListener, the percentage-based type that
     * onVisibilityChanged calls; setOnModelVisibilityChangedListener takes the state type instead.
     */
    @Override
    public TopicItemContainerViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * The registered listener is told first, then EpoxyModel runs its own handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewRef, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, viewRef);
    }

    /**
     * Stores an OnModelVisibilityStateChangedListener, which onVisibilityStateChanged calls with
     * the state int.
     */
    @Override
    public TopicItemContainerViewModel setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemContainerViewModel, com.melritec.libcomment.ui.view.topic.TopicItemContainerView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Order is listener, then the view's onVisibilityChanged with the same state, then super; the
     * view is told of each state change even when no listener is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewRef, visibilityState);
        viewRef.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, viewRef);
    }

    /**
     * Selects the Carousel.Padding form by setting bit 10 and clearing bits 8 and 9. Resetting
     * paddingRes to 0 and paddingDp to -1 keeps stale values out of bind and out of equals.
     */
    @Override
    public TopicItemContainerViewModel setStyleBuilder(@androidx.annotation.Nullable Carousel.Padding style) {
        this.assignedFlags.set(10);
        this.assignedFlags.clear(8);
        paddingRes = 0;
        this.assignedFlags.clear(9);
        paddingDp = -1;
        onMutation();
        this.padding = style;
        return this;
    }

    /**
     * Selects the paddingDp form. Calling setPaddingPx(8) after setItemSpacingRes clears bit 8,
     * zeroes paddingRes and nulls padding, so bind calls setPaddingDp(8).
     */
    @Override
    public TopicItemContainerViewModel setPaddingPx(@Dimension(unit = Dimension.DP) int paddingPx) {
        this.assignedFlags.set(9);
        this.assignedFlags.clear(8);
        paddingRes = 0;
        this.assignedFlags.clear(10);
        padding = null;
        onMutation();
        this.paddingDp = paddingPx;
        return this;
    }

    @Dimension(unit = Dimension.DP)
    public int getPaddingDp() {
        return this.paddingDp;
    }

    @androidx.annotation.Nullable
    public Carousel.Padding getPadding() {
        return this.padding;
    }

    /**
     * Selects the paddingRes form under bit 8; bind checks this bit first.
     */
    @Override
    public TopicItemContainerViewModel setItemSpacingRes(@DimenRes int paddingRes) {
        this.assignedFlags.set(8);
        this.assignedFlags.clear(9);
        paddingDp = -1;
        this.assignedFlags.clear(10);
        padding = null;
        onMutation();
        this.paddingRes = paddingRes;
        return this;
    }

    @DimenRes
    public int getPaddingRes() {
        return this.paddingRes;
    }

    /**
     * Stores the nullable Integer in position; bind hands it to the view's setPosition, and equals
     * compares it with Integer.equals.
     */
    @Override
    public TopicItemContainerViewModel setLayoutFixColumn(@org.jetbrains.annotations.Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Integer getPosition() {
        return this.position;
    }

    /**
     * Returns every prop to its constructor default, also drops the four Epoxy listeners, the flag
     * bits and the model list, then lets EpoxyModel reset its own state.
     */
    @Override
    public TopicItemContainerViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        assignedFlags.clear();
        article = null;
        position = null;
        itemClickListener = null;
        visibleListener = null;
        onLayoutChangeListener = null;
        hasFixedSize = false;
        numViewsToShowOnScreen = 0.0f;
        initialPrefetchItemCount = 0;
        paddingRes = 0;
        paddingDp = -1;
        padding = null;
        models = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemContainerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContainerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * This and the other id2 overloads, like spanSizeOverride2, forward to the matching id or
     * spanSizeOverride call but are typed to return the builder interface.
     */
    @Override
    public TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    /**
     * Returning true asks Epoxy to save this view's state when it is recycled and restore it on a
     * later bind.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public TopicItemContainerViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * After the unbound listener runs, the view's click, visibility and layout-change listeners
     * are nulled and viewRef.clear is called, so a recycled view keeps no callbacks from this
     * model.
     */
    @Override
    public void unbind(com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef) {
        super.unbind(viewRef);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewRef);
        }
        viewRef.setItemClickListener(null);
        viewRef.setVisibleListener(null);
        viewRef.setOnLayoutChangeListener(null);
        viewRef.clear();
    }

    @Override
    public TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @org.jetbrains.annotations.Nullable
    public VisibilityListener getVisibleListener() {
        return this.visibleListener;
    }

    @Override
    public TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    /**
     * Stores the visibility callback in visibleListener; bind hands it to the view's
     * setVisibleListener.
     */
    @Override
    public TopicItemContainerViewModel setAdapterCallback(@org.jetbrains.annotations.Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Override
    public TopicItemContainerViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * Checks super first for EpoxyModel's own state. Listeners are then compared only as null or
     * non-null, value fields by equals or ==, and the float by Float.compare, which tells 0.0f
     * from -0.0f.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicItemContainerViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemContainerViewModel that = (TopicItemContainerViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. Each listener adds 1 or 0, and the float adds its bits unless it == +0.0f;
     * because -0.0f also passes that test and adds 0, models that are equal still hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        result = 31 * result + (onLayoutChangeListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    /**
     * Used for a new view or a previous model of another class, this pushes every prop. In each
     * exclusive group the first set bit wins, checked in the order shown.
     */
    @Override
    public void bind(com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef) {
        super.bind(viewRef);
        if (assignedFlags.get(8)) {
            viewRef.setPaddingRes(paddingRes);
        } else if (assignedFlags.get(9)) {
            viewRef.setPaddingDp(paddingDp);
        } else if (assignedFlags.get(10)) {
            viewRef.setPadding(padding);
        } else {
            viewRef.setPaddingDp(paddingDp);
        }
        viewRef.setData(article);
        viewRef.setItemClickListener(itemClickListener);
        viewRef.setHasFixedSize(hasFixedSize);
        if (assignedFlags.get(6)) {
            viewRef.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFlags.get(7)) {
            viewRef.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            viewRef.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        viewRef.setModels(models);
        viewRef.setOnLayoutChangeListener(onLayoutChangeListener);
        viewRef.setPosition(position);
        viewRef.setVisibleListener(visibleListener);
    }

    @Override
    public TopicItemContainerViewBuilder id2(long id) {
        return id(id);
    }

    /**
     * With a previous model of the same class, only view setters whose value differs from that
     * model are called; any other previous model falls back to the full bind.
     */
    @Override
    public void bind(com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicItemContainerViewModel)) {
            bind(viewRef);
            return;
        }
        TopicItemContainerViewModel that = (TopicItemContainerViewModel) previousModel;
        super.bind(viewRef);
        if (assignedFlags.get(8)) {
            int paddingRes = this.paddingRes;
            if (paddingRes != that.paddingRes) {
                viewRef.setPaddingRes(paddingRes);
            }
        } else if (assignedFlags.get(9)) {
            int paddingDp = this.paddingDp;
            if (paddingDp != that.paddingDp) {
                viewRef.setPaddingDp(paddingDp);
            }
        } else if (assignedFlags.get(10)) {
            // Padding objects are compared only when the previous model also used this form; if it
            // used another, setPadding is always called so the old form's value is replaced.
            if (that.assignedFlags.get(10)) {
                Carousel.Padding padding = this.padding;
                if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                    viewRef.setPadding(padding);
                }
            } else {
                viewRef.setPadding(padding);
            }
        } else if (that.assignedFlags.get(8) || that.assignedFlags.get(9) || that.assignedFlags.get(10)) {
            viewRef.setPaddingDp(paddingDp);
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            viewRef.setData(article);
        }
        // Listeners are reapplied only when one side is null and the other is not; when both are
        // non-null the view keeps the listener it already holds.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            viewRef.setItemClickListener(itemClickListener);
        }
        if (hasFixedSize != that.hasFixedSize) {
            viewRef.setHasFixedSize(hasFixedSize);
        }
        if (assignedFlags.get(6)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                viewRef.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(7)) {
            int initialPrefetchItemCount = this.initialPrefetchItemCount;
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                viewRef.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFlags.get(6) || that.assignedFlags.get(7)) {
            viewRef.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        if (models != null ? !models.equals(that.models) : that.models != null) {
            viewRef.setModels(models);
        }
        if ((onLayoutChangeListener == null) != (that.onLayoutChangeListener == null)) {
            viewRef.setOnLayoutChangeListener(onLayoutChangeListener);
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            viewRef.setPosition(this.position);
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            viewRef.setVisibleListener(visibleListener);
        }
    }

    @Override
    public TopicItemContainerViewBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates the view in code with full parent width and content height, using MarginLayoutParams
     * so margins can be applied.
     */
    @Override
    public com.melritec.libcomment.ui.view.topic.TopicItemContainerView buildView(ViewGroup parent) {
        com.melritec.libcomment.ui.view.topic.TopicItemContainerView view = new com.melritec.libcomment.ui.view.topic.TopicItemContainerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public TopicItemContainerViewBuilder spanSizeOverride2(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @org.jetbrains.annotations.Nullable
    public Article getData() {
        return this.article;
    }

    @Override
    public TopicItemContainerViewModel setArticle(@org.jetbrains.annotations.Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    /**
     * Runs after bind: the bound listener first, then initView, so initView sees a view with all
     * props already applied.
     */
    @Override
    public void handlePostBind(com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewRef, position);
        }
        viewRef.initView();
    }

    /**
     * Nothing needs to happen before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.melritec.libcomment.ui.view.topic.TopicItemContainerView viewRef, int position) {

    }

    /**
     * Not part of an exclusive group, so the full bind always pushes it and the diffing bind
     * pushes it whenever it changed.
     */
    @Override
    public TopicItemContainerViewModel setHasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public boolean getHasFixedSize() {
        return this.hasFixedSize;
    }

    @Override
    public TopicItemContainerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContainerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContainerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContainerViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Lists this model's props and then appends EpoxyModel's own toString.
     */
    @Override
    public String toString() {
        return "TopicItemContainerViewModel_{" +
                "data_Article=" + article +
                ", position_Integer=" + position +
                ", itemClickListener_OnClickListener=" + itemClickListener +
                ", visibleListener_IVisibleListener=" + visibleListener +
                ", onLayoutChangeListener_OnLayoutChangeListener=" + onLayoutChangeListener +
                ", hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public TopicItemContainerViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public TopicItemContainerViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemContainerViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Selects the initialPrefetchItemCount form by setting bit 7, clearing bit 6 and zeroing
     * numViewsToShowOnScreen; bind then calls setInitialPrefetchItemCount with the stored count.
     */
    @Override
    public TopicItemContainerViewModel setItemSpacingRes2(int initialPrefetchItemCount) {
        this.assignedFlags.set(7);
        this.assignedFlags.clear(6);
        numViewsToShowOnScreen = 0;
        onMutation();
        this.initialPrefetchItemCount = initialPrefetchItemCount;
        return this;
    }

    public int getInitialPrefetchItemCount() {
        return this.initialPrefetchItemCount;
    }

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }
}
