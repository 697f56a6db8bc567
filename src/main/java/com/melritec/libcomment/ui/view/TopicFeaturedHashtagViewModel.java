/*
 * Epoxy model that holds eight display values for a TopicFeaturedHashtagView, plus four optional
 * lifecycle and visibility listeners, and copies the values onto the view when a RecyclerView
 * binds it. Each setter calls onMutation before writing and returns this, so calls chain. On a
 * fresh bind every value is pushed to the view. When Epoxy rebinds over an earlier
 * TopicFeaturedHashtagViewModel, only the values that differ are pushed. After the bind,
 * handlePostBind runs the bind listener and then view.bindData(), and equals and hashCode cover
 * the values and whether each listener is set.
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
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Model for TopicFeaturedHashtagView.
 */
public class TopicFeaturedHashtagViewModel extends EpoxyModel<TopicFeaturedHashtagView>
        implements GeneratedModel<TopicFeaturedHashtagView>, TopicFeaturedHashtagViewModelBuilder {

    /**
     * Each listener field stays null until set. The bind, unbind and visibility hooks skip a null
     * listener, and equals only checks whether each one is present.
     */
    private OnModelBoundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> onBindListener;
    private OnModelUnboundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> onVisibilityChangedListener;

    /**
     * 内容ID
     */
    private String containerId;
    /**
     * 话题ID
     */
    private String hashtagId;

    /**
     * The view count is compared by value in the diff bind and in equals, and reset() returns it
     * to 0.
     */
    private int viewCount;

    /**
     * 话题名称
     */
    private String hashtagName;

    private String labelText;

    private String backgroundImageUrl;

    /**
     * The subject flag defaults to false and is passed to view.setSubject on every full bind.
     */
    private boolean subject;

    private String parentUrl;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout() or setLayoutRes.
        return R.layout.view_topic_featured_hashtag;
    }

    @Override
    public TopicFeaturedHashtagViewModel layout(@LayoutRes int layoutRes) {
        // Calls the base layout() and narrows the return type, so chained calls keep access to
        // this model's own setters.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns every available span, so in a grid with 3 spans the item takes all 3 and fills a
        // whole row. A callback set through spanSizeOverride takes precedence in Epoxy.
        return totalSpanCount;
    }

    @Override
    public TopicFeaturedHashtagViewModel setOnBind(
            OnModelBoundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener) {
        // onMutation lets Epoxy reject a change made after the model has been added to a
        // controller, so it runs before the field is written.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel setOnUnbind(
            OnModelUnboundListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel setOnVisibilityChanged(
            OnModelVisibilityChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TopicFeaturedHashtagView view) {
        // A null listener is skipped, but the base hook still runs.
        if (onVisibilityChangedListener != null) {
            // The listener gets the model, the view, the visible percentages and then the visible
            // pixel sizes, before the base class hook runs.
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicFeaturedHashtagViewModel setOnVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicFeaturedHashtagViewModel, TopicFeaturedHashtagView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicFeaturedHashtagView view) {
        if (onVisibilityStateChangedListener != null) {
            // The state is one of Epoxy's VisibilityState constants, and the listener is told
            // before the base class hook runs.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TopicFeaturedHashtagViewModel reset() {
        // Returns every field to its default, listeners included, so a reused model carries none
        // of its earlier values. super.reset() then clears the base class state.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        containerId = null;
        hashtagId = null;
        subject = false;
        parentUrl = null;
        hashtagName = null;
        labelText = null;
        backgroundImageUrl = null;
        viewCount = 0;
        super.reset();
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(TopicFeaturedHashtagView view) {
        // The base unbind runs before the unbind listener is told.
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
    }

    @Override
    public void bind(TopicFeaturedHashtagView view) {
        // A full bind pushes all eight values without comparing them. view.bindData() is not
        // called here but afterwards, in handlePostBind.
        super.bind(view);

        view.setHashtagId(hashtagId);
        view.setBackgroundImageUrl(backgroundImageUrl);
        view.setContainerId(containerId);
        view.setSubject(subject);
        view.setParentUrl(parentUrl);
        view.setLabelText(labelText);
        view.setViewCount(viewCount);
        view.setHashtagName(hashtagName);
    }

    @Override
    public void handlePostBind(TopicFeaturedHashtagView view, int position) {
        // Epoxy calls this after bind. The bind listener runs before view.bindData(), so anything
        // it does to the view happens before bindData.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
        view.bindData();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicFeaturedHashtagView view, int position) {
    }

    @Override
    public void bind(TopicFeaturedHashtagView view, EpoxyModel<?> previouslyBoundModel) {
        // Without a previous model of the same type there is nothing to compare against, so the
        // full bind pushes every value.
        if (!(previouslyBoundModel instanceof TopicFeaturedHashtagViewModel)) {
            bind(view);
            return;
        }

        TopicFeaturedHashtagViewModel that = (TopicFeaturedHashtagViewModel) previouslyBoundModel;
        // Each check below is null-safe, and a value goes to the view only when it differs from
        // the previous model's value. For example, a previous hashtagId "a" and a new "a" skips
        // the setter, while a previous "a" and a new null calls setHashtagId(null).
        super.bind(view);

        if ((hashtagId != null ? !hashtagId.equals(that.hashtagId) : that.hashtagId != null)) {
            view.setHashtagId(hashtagId);
        }
        if ((backgroundImageUrl != null ? !backgroundImageUrl.equals(that.backgroundImageUrl) : that.backgroundImageUrl != null)) {
            view.setBackgroundImageUrl(backgroundImageUrl);
        }
        if ((containerId != null ? !containerId.equals(that.containerId) : that.containerId != null)) {
            view.setContainerId(containerId);
        }
        if ((subject != that.subject)) {
            view.setSubject(subject);
        }
        if ((parentUrl != null ? !parentUrl.equals(that.parentUrl) : that.parentUrl != null)) {
            view.setParentUrl(parentUrl);
        }
        if ((labelText != null ? !labelText.equals(that.labelText) : that.labelText != null)) {
            view.setLabelText(labelText);
        }
        if ( viewCount != that.viewCount ) {
            view.setViewCount(viewCount);
        }
        if ((hashtagName != null ? !hashtagName.equals(that.hashtagName) : that.hashtagName != null)) {
            view.setHashtagName(hashtagName);
        }
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setIds(@androidx.annotation.Nullable Number... numbers) {
        // The set-prefixed id methods forward to the matching id overload and return the builder
        // interface type.
        return id(numbers);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setStringId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setStringIds(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setStringIdAndLong(@androidx.annotation.Nullable CharSequence key,
            long id) {
        return id(key, id);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setLongId(long id) {
        return id(id);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public TopicFeaturedHashtagViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        // Same as layout(layoutRes), so the resource replaces the default from getDefaultLayout.
        return layout(layoutRes);
    }

    /**
     * The getters return the stored value as is, which is null when unset or after reset().
     */
    @Nullable
    public String getContainerId() {
        return containerId;
    }

    @Override
    public TopicFeaturedHashtagViewModel setContainerId(@Nullable String containerId) {
        // Like every setter here, it records the mutation before storing the value and returns
        // this for chaining.
        onMutation();
        this.containerId =  containerId;
        return this;
    }

    @Nullable
    public String getHashtagId() {
        return hashtagId;
    }

    @Override
    public TopicFeaturedHashtagViewModel setHashtagId(@Nullable String hashtagId) {
        onMutation();
        this.hashtagId =  hashtagId;
        return this;
    }

    @Nullable
    public String getHashtagName() {
        return hashtagName;
    }

    @Override
    public TopicFeaturedHashtagViewModel setHashtagName(@Nullable String hashtagName) {
        onMutation();
        this.hashtagName =  hashtagName;
        return this;
    }
    @Nullable
    public String getLabelText() {
        return labelText;
    }

    @Override
    public TopicFeaturedHashtagViewModel setLabelText(@Nullable String labelText) {
        onMutation();
        this.labelText =  labelText;
        return this;
    }

    @Nullable
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    @Override
    public TopicFeaturedHashtagViewModel setBackgroundImageUrl(@Nullable String backgroundImageUrl) {
        onMutation();
        this.backgroundImageUrl =  backgroundImageUrl;
        return this;
    }

    @Nullable
    public String getParentUrl() {
        return parentUrl;
    }

    @Override
    public TopicFeaturedHashtagViewModel setParentUrl(@Nullable String parentUrl) {
        onMutation();
        this.parentUrl =  parentUrl;
        return this;
    }

    public boolean getSubject() {
        return subject;
    }

    @Override
    public TopicFeaturedHashtagViewModel setSubject(boolean subject) {
        onMutation();
        this.subject = subject;
        return this;
    }

    public int getViewCount() {
        return viewCount;
    }

    @Override
    public TopicFeaturedHashtagViewModel setViewCount(int viewCount) {
        onMutation();
        this.viewCount = viewCount;
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel id(long id) {
        // Each id overload defers to the base EpoxyModel and returns this model type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicFeaturedHashtagViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Lists the eight values, not the listeners, and then appends the base class string.
        return "TopicFeaturedHashtagViewModel_{"
                + "containerId_String=" + containerId
                + ", hashtagId_String=" + hashtagId
                + ", subject_Boolean=" + subject
                + ", parentUrl_String=" + parentUrl
                + ", hashtagName_String=" + hashtagName
                + ", labelText_String=" + labelText
                + ", backgroundImageUrl_String=" + backgroundImageUrl
                + ", viewCount_Int=" + viewCount

                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any object that is not a TopicFeaturedHashtagViewModel, including null, compares
        // unequal.
        if (!(o instanceof TopicFeaturedHashtagViewModel)) {
            return false;
        }
        // The base comparison covers what EpoxyModel itself holds, before the fields here are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        TopicFeaturedHashtagViewModel that = (TopicFeaturedHashtagViewModel) o;
        // Listeners count only by presence. Two models with different non-null bind listeners
        // compare equal, so swapping one listener for another does not by itself look like a
        // change to Epoxy.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Strings are compared null-safely, and two null values count as equal.
        if (containerId != null ? !containerId.equals(that.containerId) : that.containerId != null) {
            return false;
        }
        if (hashtagId != null ? !hashtagId.equals(that.hashtagId) : that.hashtagId != null) {
            return false;
        }
        if ((subject != that.subject)) {
            return false;
        }
        if (parentUrl != null ? !parentUrl.equals(that.parentUrl) : that.parentUrl != null) {
            return false;
        }
        if (hashtagName != null ? !hashtagName.equals(that.hashtagName) : that.hashtagName != null) {
            return false;
        }
        if (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null) {
            return false;
        }
        if (backgroundImageUrl != null ? !backgroundImageUrl.equals(that.backgroundImageUrl) : that.backgroundImageUrl != null) {
            return false;
        }
        if (viewCount != that.viewCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with the usual 31 multiplier, with
        // each listener adding 1 or 0 to match equals. For example, with base hash h and only
        // onBindListener set, the first step gives 31*h + 1. Any field added to equals must also
        // be added here to keep the two consistent.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (containerId != null ? containerId.hashCode() : 0);
        _result = 31 * _result + (hashtagId != null ? hashtagId.hashCode() : 0);
        _result = 31 * _result + (subject ? 1 : 0);
        _result = 31 * _result + (parentUrl != null ? parentUrl.hashCode() : 0);
        _result = 31 * _result + (hashtagName != null ? hashtagName.hashCode() : 0);
        _result = 31 * _result + (labelText != null ? labelText.hashCode() : 0);
        _result = 31 * _result + (backgroundImageUrl != null ? backgroundImageUrl.hashCode() : 0);
        // viewCount is added directly because it is already an int.
        _result = 31 * _result + viewCount;
        return _result;
    }
}
