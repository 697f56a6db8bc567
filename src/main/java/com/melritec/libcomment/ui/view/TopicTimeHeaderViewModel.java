/*
 * Holds one nullable time string for a TopicTimeHeaderView row and applies it when Epoxy binds the
 * view. Every setter calls onMutation before storing and returns this. The id, layout and span
 * methods forward to EpoxyModel and return this as well. bind(view) always sets the text, while
 * bind(view, previousModel) sets it only when it differs from the previous model's text. equals
 * and hashCode use the text and only whether each of the four listeners is set, and reset returns
 * everything to null.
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
 * Implements GeneratedModel for the pre- and post-bind hooks and the builder interface whose
 * setters return this model.
 */
public class TopicTimeHeaderViewModel extends EpoxyModel<TopicTimeHeaderView>
        implements GeneratedModel<TopicTimeHeaderView>, TopicTimeHeaderViewModelBuilder
{
    /**
     * These four listeners are set only through their setters and cleared by reset. They are
     * called from handlePostBind, unbind, onVisibilityStateChanged and onVisibilityChanged.
     */
    private OnModelBoundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> onBindListener;
    private OnModelUnboundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> visibilityChangedListener;
    /**
     * Null by default and again after reset(); null is passed to the view as it is.
     */
    @Nullable
    private String timeText = null;


    /**
     * Calls through to EpoxyModel and returns this typed as this class, so chained calls keep
     * setTimeText in reach. show(boolean), hide, id and layout follow the same pattern.
     */
    @Override
    public TopicTimeHeaderViewModel show() {
        super.show();
        return this;
    }

    /**
     * This resource is used when no layout has been set through layout or setLayoutRes.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.vitem_single_day_topic_time_header;
    }

    @Override
    public TopicTimeHeaderViewModel show(boolean softwareLayoutType) {
        super.show(softwareLayoutType);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before the field changes, so Epoxy's check against changing a model already
     * in use happens first.
     */
    @Override
    public TopicTimeHeaderViewModel setTimeText(@Nullable String timeText) {
        onMutation();
        this.timeText = timeText;
        return this;
    }

    /**
     * Returns the first argument unchanged and ignores the other two.
     */
    @Override
    public int getSpanSize(int width, int height, int totalSpanCount) {
        return width;
    }

    /**
     * Default: {@code null}
     */
    @Nullable
    public String getTimeText() {
        return timeText;
    }

    /**
     * Runs EpoxyModel's unbind, then the unbind listener if set. Nothing on the view itself is
     * cleared here.
     */
    @Override
    public void unbind(TopicTimeHeaderView object) {
        super.unbind(object);
        OnModelUnboundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * The idXxx methods give the id overloads distinct names and return what the matching id call
     * returns.
     */
    @Override
    public TopicTimeHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other) {
        return this.id(other);
    }

    @Override
    public TopicTimeHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public TopicTimeHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                               @androidx.annotation.Nullable CharSequence[] keySuffix) {
        return this.id(key, keySuffix);
    }

    @Override
    public TopicTimeHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long otherId) {
        return this.id(key, otherId);
    }

    /**
     * super.equals must pass first. The text uses null-safe equals, while listeners count only by
     * presence, so swapping one non-null listener for another leaves the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicTimeHeaderViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicTimeHeaderViewModel that = (TopicTimeHeaderViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (timeText != null ? !timeText.equals(that.timeText) : that.timeText != null) return false;
        return true;
    }

    /**
     * With super.hashCode() = h, no listeners and null text, the result is h·31^5 = h·28629151,
     * wrapping on overflow. Setting only onBindListener adds 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (timeText != null ? timeText.hashCode() : 0);
        return result;
    }

    /**
     * Sends the text on every full bind, null included.
     */
    @Override
    public void bind(TopicTimeHeaderView object) {
        super.bind(object);
        object.setTimeText(timeText);
    }

    @Override
    public TopicTimeHeaderViewModelBuilder idLong(long id) {
        return this.id(id);
    }

    /**
     * If the previous model is of another class, this does a full bind. Otherwise setTimeText runs
     * only on a change: "09:00" after "09:00" is skipped, while null after "09:00" is sent.
     */
    @Override
    public void bind(TopicTimeHeaderView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicTimeHeaderViewModel)) {
            bind(object);
            return;
        }

        TopicTimeHeaderViewModel that = (TopicTimeHeaderViewModel) previousModel;
        super.bind(object);
        if (timeText != null ? !timeText.equals(that.timeText) : that.timeText != null) {
            object.setTimeText(timeText);
        }
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicTimeHeaderView object, int position) {

    }

    @Override
    public TopicTimeHeaderViewModelBuilder idLongLong(long id1, long id2) {
        return this.id(id1, id2);
    }

    /**
     * Passes the adapter position to the bind listener, if one is set.
     */
    @Override
    public void handlePostBind(TopicTimeHeaderView object, int position) {
        OnModelBoundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    /**
     * Another name for spanSizeOverride.
     */
    @Override
    public TopicTimeHeaderViewModelBuilder layoutStyle(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        return spanSizeOverride(layoutStyle);
    }

    /**
     * Another name for layout.
     */
    @Override
    public TopicTimeHeaderViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    @Override
    public TopicTimeHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel id(@androidx.annotation.Nullable CharSequence key,
                                       @androidx.annotation.Nullable CharSequence... keySuffix) {
        super.id(key, keySuffix);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel id(@androidx.annotation.Nullable Number... idNumbers) {
        super.id(idNumbers);
        return this;
    }

    @Override
    public TopicTimeHeaderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the listener after onMutation. handlePostBind calls it.
     */
    @Override
    public TopicTimeHeaderViewModel setBindListener(
            OnModelBoundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * Shows the text but no listeners, followed by EpoxyModel's own string.
     */
    @Override
    public String toString() {
        return "TopicTimeHeaderViewModel_{"
                + "timeText_String=" + timeText
                + "}"
                + super.toString();
    }

    /**
     * Stores the listener after onMutation. unbind calls it.
     */
    @Override
    public TopicTimeHeaderViewModel setUnbindListener(
            OnModelUnboundListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Stores the listener after onMutation. onVisibilityChanged calls it.
     */
    @Override
    public TopicTimeHeaderViewModel setVisibilityChangedListener(
            OnModelVisibilityChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener runs first, with the model and view ahead of the four measurements, then
     * EpoxyModel handles the event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                   TopicTimeHeaderView view) {
        OnModelVisibilityChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Stores the listener after onMutation. onVisibilityStateChanged calls it.
     */
    @Override
    public TopicTimeHeaderViewModel setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener runs before EpoxyModel's own handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicTimeHeaderView object) {
        OnModelVisibilityStateChangedListener<TopicTimeHeaderViewModel, TopicTimeHeaderView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Nulls the text and all listeners before EpoxyModel's reset runs, so a reused instance starts
     * empty.
     */
    @Override
    public TopicTimeHeaderViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        this.timeText = null;
        super.reset();
        return this;
    }
}
