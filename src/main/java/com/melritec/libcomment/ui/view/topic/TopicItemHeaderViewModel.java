/*
 * Epoxy model for the topic item header view. It stores the header's attributes (detail type, feed
 * flag, share stock, article, position, plus a background, four paddings and a click listener kept
 * in BaseEpoxyModel) and copies them onto a TopicItemHeaderView when bound. Each attribute setter
 * calls onMutation before storing and returns this, so calls chain. The two-argument bind compares
 * against the previously bound model and pushes only what differs, while equals and hashCode cover
 * the same values so Epoxy's diffing can tell models apart. handlePostBind then runs the bound
 * listener and view.bindHeader(), and reset returns every field to its default.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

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
import com.melritec.common.global.entity.Stock;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopicItemHeaderViewModel extends BaseEpoxyModel<TopicItemHeaderView> implements GeneratedModel<TopicItemHeaderView>, TopicItemHeaderViewModelBuilder {
    /**
     * Bit set of assigned attributes, sized for 11 bits; only bit 0 (inDetailType) is ever set
     * here, and reset clears it.
     */
    private final BitSet changedFields = new BitSet(11);
    @NotNull
    private String inDetailType;
    private boolean inFeeds = false;
    @Nullable
    private Stock shareStock = null;
    @Nullable
    private Article data = null;
    @Nullable
    private Integer position = null;

    /**
     * The four listeners below are set through onBind, onUnbind and the two visibility builder
     * methods, and are invoked from handlePostBind, unbind and the visibility callbacks; equals
     * checks only whether each is present.
     */
    private OnModelBoundListener<TopicItemHeaderViewModel, TopicItemHeaderView> boundListener;
    private OnModelUnboundListener<TopicItemHeaderViewModel, TopicItemHeaderView> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> visibilityListener;

    @NotNull
    public String getInDetailType() {
        return inDetailType;
    }

    @Override
    public TopicItemHeaderViewModel inDetailType(
            @NotNull String inDetailType) {
        // inDetailType is the only attribute tracked as assigned
        this.changedFields.set(0);
        // onMutation runs before the field changes; it is the Epoxy hook for catching edits to a
        // model already added to a controller, and every attribute setter in this class follows
        // the same order.
        onMutation();
        this.inDetailType = inDetailType;
        return this;
    }

    public boolean getInFeeds() {
        return inFeeds;
    }

    /**
     * Primitive flag; reset puts it back to false, its initial value.
     */
    @Override
    public TopicItemHeaderViewModel inFeeds(boolean inFeeds) {
        onMutation();
        this.inFeeds = inFeeds;
        return this;
    }

    /**
     * The layout Epoxy falls back to when layout(...) has not been called.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_header;
    }

    /**
     * Delegates to EpoxyModel and only narrows the return type so chained calls keep this model's
     * methods; hide, show, the id overloads and spanSizeOverride below follow the same pattern.
     */
    @Override
    public TopicItemHeaderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicItemHeaderViewModel onBind(OnModelBoundListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicItemHeaderViewModel onUnbind(OnModelUnboundListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicItemHeaderViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    /**
     * Runs the registered listener first, passing this model, then the base implementation; with
     * no listener only the base call happens.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleHeight,
            int visibleWidth,
            TopicItemHeaderView view
    ) {
        OnModelVisibilityChangedListener<TopicItemHeaderViewModel,
                TopicItemHeaderView> callback = this.visibilityListener;
        if (callback != null) {
            callback.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicItemHeaderViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicItemHeaderViewModel, TopicItemHeaderView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the registered state listener gets this model and the
     * view before super runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemHeaderView view) {
        OnModelVisibilityStateChangedListener<TopicItemHeaderViewModel,
                TopicItemHeaderView> callback = this.visibilityStateListener;
        if (callback != null) {
            callback.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * The model keeps no padding fields of its own: these getters read BaseEpoxyModel's values and
     * the setters write them through the setPadding...2 methods, the same ones reset uses to clear
     * them.
     */
    @Nullable
    public Integer getPaddingBottom5() {
        return super.getPaddingBottom();
    }

    @Override
    public TopicItemHeaderViewModel paddingBottom(@Nullable Integer padding) {
        onMutation();
        super.setPaddingBottom2(padding);
        return this;
    }

    @Nullable
    public Integer getPaddingEnd5() {
        return super.getPaddingEnd();
    }

    @Override
    public TopicItemHeaderViewModel paddingEnd(@Nullable Integer padding) {
        onMutation();
        super.setPaddingEnd2(padding);
        return this;
    }

    @Nullable
    public Integer getPaddingStart5() {
        return super.getPaddingStart();
    }

    @Override
    public TopicItemHeaderViewModel paddingStart(@Nullable Integer padding) {
        onMutation();
        super.setPaddingStart2(padding);
        return this;
    }

    /**
     * Runs after bind has pushed the attributes: the bound listener first receives this model, the
     * view and the adapter position, then bindHeader is called, so it runs after the view's
     * setters have received this model's values.
     */
    @Override
    public void handlePostBind(TopicItemHeaderView object, int position) {
        if (boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        object.bindHeader();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemHeaderView object, int position) {
    }

    @Override
    public TopicItemHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Always returns the full span count, so in a 3-span grid this returns 3 for every position
     * and item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemHeaderViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Nullable
    public Integer getPaddingTop5() {
        return super.getPaddingTop();
    }

    @Override
    public TopicItemHeaderViewModel paddingTop(@Nullable Integer padding) {
        onMutation();
        super.setPaddingTop2(padding);
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Override
    public TopicItemHeaderViewModel position(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public TopicItemHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public TopicItemHeaderViewModel skinBackground(
            @Nullable Integer background) {
        onMutation();
        super.setBackgroundRes(background);
        return this;
    }

    @Override
    public TopicItemHeaderViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    /**
     * Stores a plain View.OnClickListener in the base model; the overload below takes an Epoxy
     * model listener instead.
     */
    @Override
    public TopicItemHeaderViewModel viewClickListener(
            @Nullable View.OnClickListener onClickListener) {
        onMutation();
        super.setClickListener2(onClickListener);
        return this;
    }

    /**
     * A null listener clears the stored click listener; otherwise it is wrapped in
     * WrappedEpoxyModelClickListener, which passes the bound model, the view and the clicked
     * position to the callback.
     */
    @Override
    public TopicItemHeaderViewModel viewClickListener(@Nullable OnModelClickListener<TopicItemHeaderViewModel,
            TopicItemHeaderView> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super
                    .setClickListener2(
                            new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    /**
     * The base unbind runs first, then the unbound listener, if one is set, receives this model
     * and the view.
     */
    @Override
    public void unbind(TopicItemHeaderView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Returns the model to its initial state for reuse: listeners, the changedFields bits and this
     * class's own attributes are cleared first, then the background, paddings and click listener
     * held in BaseEpoxyModel, with super.reset last.
     */
    @Override
    public TopicItemHeaderViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        changedFields.clear();
        this.inDetailType = null;
        this.inFeeds = false;
        this.shareStock = null;
        this.data = null;
        this.position = null;
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        super.setClickListener2(null);
        super.reset();
        return this;
    }

    @Override
    public TopicItemHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemHeaderViewModel data(@Nullable Article data) {
        onMutation();
        this.data = data;
        return this;
    }

    public @Nullable
    Article getData() {
        return data;
    }

    /**
     * Full bind: after the base bind, all five of this model's own attributes are pushed to the
     * view in a fixed order, shareStock first and position last, whether or not they changed.
     */
    @Override
    public void bind(TopicItemHeaderView view) {
        super.bind(view);
        view.setShareStock(this.shareStock);
        view.setInFeeds(this.inFeeds);
        view.setData(this.data);
        view.setInDetailType(this.inDetailType);
        view.setPosition(position);
    }

    /**
     * Diff bind, used when the view was last bound to another model. If that model is not a
     * TopicItemHeaderViewModel, the full bind runs instead; otherwise the base bind still runs in
     * full and each own attribute is set only when it differs. Example: the previous model had the
     * same data and position 2 and this one has position 3, so only setPosition(3) is called.
     */
    @Override
    public void bind(TopicItemHeaderView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TopicItemHeaderViewModel)) {
            bind(view);
            return;
        }
        TopicItemHeaderViewModel diffModel = (TopicItemHeaderViewModel) previouslyBoundModel;

        super.bind(view);
        // Null-safe inequality: a value is pushed when one side is null and the other is not, or
        // when both are non-null and equals returns false; data, inDetailType and position use the
        // same form.
        if (this.shareStock != null ? !this.shareStock.equals(diffModel.shareStock) : diffModel.shareStock != null) {
            view.setShareStock(this.shareStock);
        }
        if (this.inFeeds != diffModel.inFeeds) {
            view.setInFeeds(this.inFeeds);
        }
        if (this.data != null ? !this.data.equals(diffModel.data) : diffModel.data != null) {
            view.setData(this.data);
        }
        if (this.inDetailType != null ? !this.inDetailType.equals(diffModel.inDetailType) : diffModel.inDetailType != null) {
            view.setInDetailType(this.inDetailType);
        }
        if (this.position != null ? !this.position.equals(diffModel.position) : diffModel.position != null) {
            view.setPosition(this.position);
        }
    }

    /**
     * Value equality used by Epoxy to decide whether a model changed. Attributes compare by value,
     * but the four lifecycle listeners and the click listener compare only by presence, so two
     * models holding different non-null listeners are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicItemHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemHeaderViewModel that = (TopicItemHeaderViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (inDetailType != null ? !inDetailType.equals(that.inDetailType) : that.inDetailType != null) {
            return false;
        }
        if (inFeeds != that.inFeeds) {
            return false;
        }
        if (shareStock != null ? !shareStock.equals(that.shareStock) : that.shareStock != null) {
            return false;
        }
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        // Background and paddings come from BaseEpoxyModel getters, so this part covers the values
        // set through skinBackground and the padding setters.
        if (getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null) {
            return false;
        }
        if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null) {
            return false;
        }
        if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
            return false;
        }
        if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
            return false;
        }
        if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
            return false;
        }
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    /**
     * Mirrors equals term by term in the same order: each listener and the click listener add 1 or
     * 0 for presence, and each value adds its own hashCode or 0 for null, folded as result = 31 *
     * result + term.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (inDetailType != null ? inDetailType.hashCode() : 0);
        result = 31 * result + (inFeeds ? 1 : 0);
        result = 31 * result + (shareStock != null ? shareStock.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Debug text listing every attribute, followed by the base model's own toString.
     */
    @Override
    public String toString() {
        return "TopicItemHeaderViewModel_{"
                + "inDetailType_String=" + inDetailType
                + ", inFeeds_Boolean=" + inFeeds
                + ", shareStock_Stock=" + shareStock
                + ", data_Article=" + data
                + ", position_Integer=" + position
                + ", skinBackground=" + getBackgroundRes()
                + ", paddingStart=" + getPaddingStart()
                + ", paddingTop=" + getPaddingTop()
                + ", paddingEnd=" + getPaddingEnd()
                + ", paddingBottom=" + getPaddingBottom()
                + ", viewClickListener=" + getClickListener()
                + "}" + super.toString();
    }

    @Nullable
    public Stock getShareStock() {
        return shareStock;
    }

    /**
     * Set only through this method; the full bind pushes it first, and the diff bind compares it
     * with equals before setting it.
     */
    @Override
    public TopicItemHeaderViewModel shareStock(
            @Nullable Stock shareStock) {
        onMutation();
        this.shareStock = shareStock;
        return this;
    }
}
