/*
 * An Epoxy model that carries a nullable Article and a nullable list of recommended stocks, builds
 * its TopicItemContentHashtagView in code, and pushes both values into the view on bind. After
 * each bind, handlePostBind calls the bound listener and then has the view render its tag views.
 * Every setter calls onMutation before storing its value, so Epoxy can catch changes made after
 * the model was added to a controller. equals and hashCode compare the two data fields by value
 * but compare listeners only by whether each is set, so Epoxy's diffing does not treat replacing
 * one listener with another as a change.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TopicItemContentHashtagViewModel extends EpoxyModel<TopicItemContentHashtagView> implements GeneratedModel<TopicItemContentHashtagView>, TopicItemContentHashtagViewModelBuilder {

    /**
     * The four lifecycle listeners are all optional. Each is cleared by reset and counted in
     * equals and hashCode only by whether it is set.
     */
    private OnModelBoundListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> boundListener;
    private OnModelUnboundListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> visibilityChangedListener;

    /**
     * A null list is a valid state: bind passes null to the view, and equals treats two null lists
     * as equal.
     */
    @Nullable
    private List<TopicActivityFeaturedRecommendStock> recommendStocks = null;
    @Nullable
    private Article data = null;

    @Override
    public TopicItemContentHashtagViewModel setBoundListener(OnModelBoundListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener) {
        // onMutation runs before the field changes, so a model that Epoxy refuses to mutate keeps
        // its old listener.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned because no layout resource backs this view; getDefaultLayout below
        // always throws.
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout id is an error here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentHashtagView view) {
        // The model's listener is told of the new state before the base class handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TopicItemContentHashtagViewModel setRecommendStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks) {
        // The field is marked as mutated before the list reference is stored. The list itself is
        // kept as given, not copied.
        onMutation();
        this.recommendStocks = recommendStocks;
        return this;
    }

    @Nullable
    public List<TopicActivityFeaturedRecommendStock> getRecommendStocks() {
        return recommendStocks;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always takes the whole row; with a grid of 3 spans this returns 3, whatever the
        // position or count.
        return totalSpanCount;
    }

    @Override
    public TopicItemContentHashtagViewModel reset() {
        // Listeners and data are nulled before super.reset(), so a reused model starts with no
        // listeners and no content.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.recommendStocks = null;
        this.data = null;
        super.reset();
        return this;
    }


    @Override
    public TopicItemContentHashtagViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(TopicItemContentHashtagView viewItemType) {
        // The base unbind runs first, and the unbound listener is told afterwards.
        super.unbind(viewItemType);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, viewItemType);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TopicItemContentHashtagViewModel)) {
            return false;
        }
        // The base comparison must also match before this class compares its own fields.
        if (!super.equals(other)) {
            return false;
        }
        TopicItemContentHashtagViewModel that = (TopicItemContentHashtagViewModel) other;
        // Only presence is compared. Two models with different bound listeners are equal if both
        // have one.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // A null-safe value comparison: List.equals matches element by element in order, and two
        // nulls are equal.
        if (recommendStocks != null ? !recommendStocks.equals(that.recommendStocks) : that.recommendStocks != null) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier. Listeners add 1 or 0, which keeps
        // the hash consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (recommendStocks != null ? recommendStocks.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(TopicItemContentHashtagView viewItemType) {
        // A full bind always pushes both fields. Data is set before the stock list.
        super.bind(viewItemType);

        viewItemType.setData(data);
        viewItemType.setRecommendStocks(recommendStocks);
    }

    @Override
    public void bind(TopicItemContentHashtagView viewItemType, EpoxyModel previousModel) {
        // If the previous model was of another type, nothing can be reused, so a full bind runs.
        if (!(previousModel instanceof TopicItemContentHashtagViewModel)) {
            bind(viewItemType);
            return;
        }
        TopicItemContentHashtagViewModel that = (TopicItemContentHashtagViewModel) previousModel;
        // Only the base bind runs unconditionally. A field is pushed only when it differs from the
        // previous model's, so if only data changed, setRecommendStocks is skipped.
        super.bind(viewItemType);

        if (data != null ? !data.equals(that.data) : that.data != null) {
            viewItemType.setData(data);
        }
        if (recommendStocks != null ? !recommendStocks.equals(that.recommendStocks) : that.recommendStocks != null) {
            viewItemType.setRecommendStocks(recommendStocks);
        }
    }

    @Override
    public TopicItemContentHashtagView buildView(ViewGroup viewGroup) {
        TopicItemContentHashtagView view = new TopicItemContentHashtagView(viewGroup.getContext());
        // The view fills the parent's width and wraps its height, with margin-capable layout
        // params.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Nullable
    public Article getData() {
        return data;
    }

    @Override
    public TopicItemContentHashtagViewModel setData(@Nullable Article data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public void handlePostBind(TopicItemContentHashtagView viewItemType, int position) {
        // handlePostBind runs after both full and partial binds, so renderTagViews runs even when
        // neither setter was called on the view.
        if (boundListener != null) {
            boundListener.onModelBound(this, viewItemType, position);
        }
        viewItemType.renderTagViews();
    }

    /**
     * Nothing is needed before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContentHashtagView viewItemType, int position) {
    }

    @Override
    public TopicItemContentHashtagViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel id(long id) {
        // Each id overload hands off to EpoxyModel and returns this, so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Only the two data fields are listed, followed by the base model's own description.
        return "TopicItemContentHashtagViewModel_{" +
                "recommendStocks_List=" + recommendStocks +
                ", data_Article=" + data +
                "}" + super.toString();
    }

    @Override
    public TopicItemContentHashtagViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel layout(@LayoutRes int layoutRes) {
        // This always throws, since a layout id cannot replace a view built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemContentHashtagViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel setUnboundListener(OnModelUnboundListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicItemContentHashtagViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContentHashtagViewModel, TopicItemContentHashtagView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemContentHashtagView view) {
        // As with the state callback, the listener sees the visibility values before the base
        // class.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
}
