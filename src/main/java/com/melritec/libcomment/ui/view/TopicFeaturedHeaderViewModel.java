/*
 * Describes a full-width topic header row inflated from view_topic_featured_header. It carries a
 * title, a show-more flag, a router URL for the arrow, and top and bottom padding. Setters change
 * fields after onMutation, and bind copies them onto a TopicFeaturedHeaderView, either all at once
 * or only those that differ from a previous model of the same class. The title is stored as string
 * attribute data and turned into text with the view's context at bind time, so a resource id or
 * plural is resolved only then. equals and hashCode cover every value and whether each listener is
 * set.
 */
package com.melritec.libcomment.ui.view;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link TopicFeaturedHeaderView}, inflated from a layout resource.
 */
public class TopicFeaturedHeaderViewModel extends EpoxyModel<TopicFeaturedHeaderView> implements GeneratedModel<TopicFeaturedHeaderView>, TopicFeaturedHeaderViewModelBuilder {
    /**
     * Optional callbacks for binding, unbinding and visibility events. Each is null until set, and
     * reset clears all four.
     */
    private OnModelBoundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onBindListener;
    private OnModelUnboundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> onVisibilityChangedListener;
    /**
     * showMore starts as true and reset puts it back to true, unlike the other values, which
     * return to null or 0.
     */
    private boolean showMore = true;
    @Nullable
    private String arrowRouterUrl = null;
    /**
     * Paddings are handed to the view as plain ints; this model does no unit conversion.
     */
    private int paddingTop = 0;
    private int paddingBottom = 0;
    /**
     * Holds exactly one of literal text, a string resource, a formatted resource or a plural
     * resource. Each headerTitle setter replaces whatever was stored before.
     */
    private StringAttributeData headerTitle = new StringAttributeData(null);

    @Override
    public TopicFeaturedHeaderViewModel setOnBindListener(OnModelBoundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener) {
        // onMutation runs Epoxy's mutation check before each field write, so a model cannot
        // quietly change after it has been handed to the list.
        onMutation();
        onBindListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is inflated unless layout or setLayoutRes supplies another resource.
        return R.layout.view_topic_featured_header;
    }

    @Override
    public TopicFeaturedHeaderViewModel setOnUnbindListener(OnModelUnboundListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener) {
        onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener) {
        onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicFeaturedHeaderView object) {
        // The external listener sees the visibility percentages and pixel sizes before the base
        // class handles them.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        // The header always fills a whole grid row when no span-size override is set; with 3 total
        // spans it returns 3.
        return totalSpanSize;
    }

    @Override
    public TopicFeaturedHeaderViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedHeaderViewModel, TopicFeaturedHeaderView> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicFeaturedHeaderView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * 底padding
     */
    @Override
    public TopicFeaturedHeaderViewModel setPaddingBottom(int paddingBottom) {
        onMutation();
        this.paddingBottom = paddingBottom;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    /**
     * 顶部padding
     */
    @Override
    public TopicFeaturedHeaderViewModel setPaddingTop(int paddingTop) {
        onMutation();
        this.paddingTop = paddingTop;
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModel reset() {
        // Returns every field to its declared default so the instance can be reused for another
        // row.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        showMore = true;
        arrowRouterUrl = null;
        paddingTop = 0;
        paddingBottom = 0;
        // A new title holder is created rather than cleared, so no earlier title, resource or
        // format arguments carry over.
        headerTitle = new StringAttributeData(null);
        super.reset();
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    public boolean isShowMore() {
        return showMore;
    }

    /**
     * 查看更多显示
     */
    @Override
    public TopicFeaturedHeaderViewModel setShowMore(boolean showMore) {
        onMutation();
        this.showMore = showMore;
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(TopicFeaturedHeaderView object) {
        // Base unbinding runs first, then the unbind listener sees the view.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        // Named id methods forward to the id overloads, so either spelling sets the same id. The
        // named forms return the builder type, the overloads this class.
        return id(ids);
    }

    @Override
    public TopicFeaturedHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public TopicFeaturedHeaderViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other) {
        return id(id, other);
    }

    @Override
    public TopicFeaturedHeaderViewModel id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... other) {
        super.id(id, other);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long other) {
        return id(id, other);
    }

    @Override
    public TopicFeaturedHeaderViewModel id(@androidx.annotation.Nullable CharSequence id, long other) {
        super.id(id, other);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public TopicFeaturedHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder idLongLong(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public TopicFeaturedHeaderViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards to spanSizeOverride so both names install the same callback, which replaces the
        // full-row span from getSpanSize.
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public TopicFeaturedHeaderViewModel hide() {
        super.hide();
        return this;
    }


    @Nullable
    public String getArrowRouterUrl() {
        return arrowRouterUrl;
    }

    /**
     * 箭头对应的跳转
     */
    @Override
    public TopicFeaturedHeaderViewModel setArrowRouterUrl(@Nullable String arrowRouterUrl) {
        // The URL is only stored and handed to the view; nothing here checks or opens it.
        onMutation();
        this.arrowRouterUrl = arrowRouterUrl;
        return this;
    }

    @Override
    public void bind(TopicFeaturedHeaderView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so all five values
        // are set through the full bind.
        if (!(previousModel instanceof TopicFeaturedHeaderViewModel)) {
            bind(object);
            return;
        }
        TopicFeaturedHeaderViewModel that = (TopicFeaturedHeaderViewModel) previousModel;
        super.bind(object);
        // Each value is pushed only if it differs from the previous model. For example, changing
        // paddingTop from 0 to 16 with everything else equal calls only setPaddingTop(16).
        if (paddingTop != that.paddingTop) {
            object.setPaddingTop(paddingTop);
        }
        if (showMore != that.showMore) {
            object.setShowMore(showMore);
        }
        if ((arrowRouterUrl != null ? !arrowRouterUrl.equals(that.arrowRouterUrl) : that.arrowRouterUrl != null)) {
            object.setArrowRouterUrl(arrowRouterUrl);
        }
        // Titles are compared as stored data, such as resource id, arguments or literal text, not
        // as resolved strings. The same resource id with the same arguments therefore counts as
        // unchanged.
        if (((headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null))) {
            // The title is resolved with the view's own context, so resource and plural ids are
            // looked up only at this point.
            object.setHeaderTitle(headerTitle.toString(object.getContext()));
        }
        if (paddingBottom != that.paddingBottom) {
            object.setPaddingBottom(paddingBottom);
        }
    }

    @Override
    public void bind(TopicFeaturedHeaderView object) {
        super.bind(object);
        // The full bind sets all five values unconditionally, in the same order as the diffing
        // bind, starting with paddingTop and ending with paddingBottom.
        object.setPaddingTop(paddingTop);
        object.setShowMore(showMore);
        object.setArrowRouterUrl(arrowRouterUrl);
        object.setHeaderTitle(headerTitle.toString(object.getContext()));
        object.setPaddingBottom(paddingBottom);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicFeaturedHeaderView object, int position) {
    }

    @Override
    public void handlePostBind(TopicFeaturedHeaderView object, int position) {
        // There is no extra post-bind step beyond the listener, which runs after all setters; the
        // view gets its values only through them.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
    }

    @Override
    public TopicFeaturedHeaderViewModelBuilder setLayoutRes(@LayoutRes int layout) {
        // Forwards to layout, so a different layout resource replaces the default
        // view_topic_featured_header for this model.
        return layout(layout);
    }

    @Override
    public TopicFeaturedHeaderViewModel headerTitleRes(@StringRes int resId) {
        // Stores only the resource id and drops any earlier text or arguments; the id is turned
        // into text at bind time.
        onMutation();
        this.headerTitle.setValue(resId);
        return this;
    }

    /**
     * 头标题
     *
     * @param resId      Must be a valid string resource
     * @param formatArgs Formatting arguments that will be merged into the resource
     */
    @Override
    public TopicFeaturedHeaderViewModel headerTitleFormatted(@StringRes int resId, Object... formatArgs) {
        onMutation();
        // The format arguments are kept alongside the id and merged into the string only when the
        // title is resolved at bind time.
        headerTitle.setValue(resId, formatArgs);
        return this;
    }

    @Override
    public TopicFeaturedHeaderViewModel headerTitle(@androidx.annotation.Nullable CharSequence headerTitle) {
        onMutation();
        // A null CharSequence is stored as given; bind then passes whatever the title data
        // resolves to for it.
        this.headerTitle.setValue(headerTitle);
        return this;
    }

    /**
     * 头标题
     *
     * @param pluralRes  Must be a valid plural resource
     * @param quantity   The number used to get the correct string for the current language's
     *                   plural rules.
     * @param formatArgs Formatting arguments that will be merged into the resource
     */
    @Override
    public TopicFeaturedHeaderViewModel headerTitlePlural(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        // The quantity picks the plural form for the current language when the title is resolved,
        // so quantities 1 and 5 can produce different strings from the same resource.
        headerTitle.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    @androidx.annotation.Nullable
    public CharSequence getHeaderTitle(Context context) {
        // Resolves the stored title with the supplied context, in the same way bind does with the
        // view's context.
        return headerTitle.toString(context);
    }

    @Override
    public String toString() {
        // Lists all five values, with the title shown as its stored data rather than resolved
        // text, then appends the base description.
        return "TopicFeaturedHeaderViewModel_{" +
                "showMore_Boolean=" + showMore +
                ", arrowRouterUrl_String=" + arrowRouterUrl +
                ", paddingTop_Int=" + paddingTop +
                ", paddingBottom_Int=" + paddingBottom +
                ", headerTitle_StringAttributeData=" + headerTitle +
                "}" + super.toString();
    }

    @Override
    public TopicFeaturedHeaderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicFeaturedHeaderViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicFeaturedHeaderViewModel that = (TopicFeaturedHeaderViewModel) o;
        // Listeners are compared only by whether they are set, so swapping one non-null listener
        // for another leaves the models equal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Value checks mirror the fields written in bind, so two equal models would bind identical
        // values.
        if (showMore != that.showMore) {
            return false;
        }
        if ((arrowRouterUrl != null ? !arrowRouterUrl.equals(that.arrowRouterUrl) : that.arrowRouterUrl != null)) {
            return false;
        }
        if (paddingTop != that.paddingTop) {
            return false;
        }
        if (paddingBottom != that.paddingBottom) {
            return false;
        }
        // The title is compared as stored data, matching the comparison in the diffing bind.
        if ((headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as the other model. showMore adds 1 or 0 and each padding
        // adds its int value, so a paddingTop of 16 adds 16 at its step before the next
        // multiplication.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (showMore ? 1 : 0);
        result = 31 * result + (arrowRouterUrl != null ? arrowRouterUrl.hashCode() : 0);
        result = 31 * result + paddingTop;
        result = 31 * result + paddingBottom;
        // The title's hash comes from its stored data, consistent with equals comparing the data
        // rather than the resolved text.
        result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
        return result;
    }
}
