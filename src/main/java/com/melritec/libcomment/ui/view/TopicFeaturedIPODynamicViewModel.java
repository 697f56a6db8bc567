/*
 * Describes one full-width Epoxy row that shows an Article through a TopicFeaturedIPODynamicView
 * inflated from a layout resource. setArticle calls onMutation and then stores the article in the
 * iPODynamicData field. bind copies it to the view with setIPODynamicData, either always or, when
 * a previous model of this class is given, only if the article changed by equals. Four optional
 * lifecycle listeners are set through setOnBindListener, setDetachListener, setVisibilityListener
 * and setPercentVisibilityListener, and are fired from handlePostBind, unbind and the two
 * visibility callbacks. equals and hashCode, used in Epoxy's diffing, compare the article by value
 * and the listeners only by whether they are set.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicFeaturedIPODynamicViewModel extends EpoxyModel<TopicFeaturedIPODynamicView>
        implements GeneratedModel<TopicFeaturedIPODynamicView>, TopicFeaturedIPODynamicViewModelBuilder {
    /**
     * The only data field; it starts null, and reset returns it to null.
     */
    @Nullable
    private Article iPODynamicData = null;

    /**
     * Lifecycle listeners; none of them is passed to the view, and each counts in equals only by
     * being null or not.
     */
    private OnModelBoundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> onBindListener;
    private OnModelUnboundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> onVisibilityChangedListener;

    @Override
    public int getSpanSize(int totalSpanCount, int parentPosition, int parentWidth) {
        return totalSpanCount;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c) {
        super.spanSizeOverride(c);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        iPODynamicData = null;
        super.reset();
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(TopicFeaturedIPODynamicView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_post_featured_ipo_dynamic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicFeaturedIPODynamicViewModel)) return false;
        if (!super.equals(o)) return false;

        TopicFeaturedIPODynamicViewModel that = (TopicFeaturedIPODynamicViewModel) o;

        if ((onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (iPODynamicData != null ? !iPODynamicData.equals(that.iPODynamicData) : that.iPODynamicData != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (iPODynamicData != null ? iPODynamicData.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(TopicFeaturedIPODynamicView object) {
        super.bind(object);
        object.setIPODynamicData(iPODynamicData);
    }

    @Override
    public void bind(TopicFeaturedIPODynamicView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicFeaturedIPODynamicViewModel)) {
            bind(object);
            return;
        }
        TopicFeaturedIPODynamicViewModel that = (TopicFeaturedIPODynamicViewModel) previousModel;
        super.bind(object);
        if (iPODynamicData != null ? !iPODynamicData.equals(that.iPODynamicData) : that.iPODynamicData != null) {
            object.setIPODynamicData(iPODynamicData);
        }
    }

    @Override
    public void handlePostBind(TopicFeaturedIPODynamicView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
    }

    @Override
    public TopicFeaturedIPODynamicViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicFeaturedIPODynamicView object, int position) {
    }

    @Override
    public void onVisibilityStateChanged(int state, TopicFeaturedIPODynamicView view) {
        OnModelVisibilityStateChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, state);
        }
        super.onVisibilityStateChanged(state, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                  float percentVisibleWidth,
                                  int visibleHeight,
                                  int visibleWidth, TopicFeaturedIPODynamicView view) {

        OnModelVisibilityChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener = onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicFeaturedIPODynamicViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel setOnBindListener(OnModelBoundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel setDetachListener(OnModelUnboundListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel setVisibilityListener(OnModelVisibilityStateChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel setPercentVisibilityListener(OnModelVisibilityChangedListener<TopicFeaturedIPODynamicViewModel, TopicFeaturedIPODynamicView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "TopicFeaturedIPODynamicViewModel_{"
            + "iPODynamicData_Article=" + iPODynamicData
            + "}"
            + super.toString();
    }

    @Nullable
    public Article getIPODynamicData() {
        return iPODynamicData;
    }

    @Override
    public TopicFeaturedIPODynamicViewModel setArticle(@Nullable Article iPODynamicData) {
        onMutation();
        this.iPODynamicData = iPODynamicData;
        return this;
    }
}
