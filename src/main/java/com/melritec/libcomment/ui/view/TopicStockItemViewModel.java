/*
 * Epoxy model for a full-span stock topic row. It holds target type, id and name, a search key, a
 * counter id, a list of trend mention points, a topic count, a last-topic description with a line
 * limit, and two margins. Chained setters call onMutation and store values. bind copies all eleven
 * values to the view, while the two-argument bind copies only those that differ from a previous
 * model of this class. handlePostBind runs the bound listener and then the view's onAfterPropsSet;
 * unbind runs the unbound listener and then the view's onViewRecycled. equals and hashCode cover
 * every value field plus whether each listener is set.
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
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint;
import com.melritec.libcomment.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TopicStockItemViewModel extends EpoxyModel<TopicStockItemView>
        implements GeneratedModel<TopicStockItemView>, TopicStockItemViewModelBuilder {

    /**
     * Listeners are stored as given; equality and hashing only see whether each one is null.
     */
    private OnModelBoundListener<TopicStockItemViewModel, TopicStockItemView> onModelBoundListener;
    private OnModelUnboundListener<TopicStockItemViewModel, TopicStockItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicStockItemViewModel, TopicStockItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicStockItemViewModel, TopicStockItemView> onModelVisibilityChangedListener;

    /**
     * The string fields default to null and are compared with String.equals, so distinct but equal
     * strings count as unchanged.
     */
    @Nullable
    private String targetType = null;
    @Nullable
    private String targetId = null;
    @Nullable
    private String targetName = null;
    @Nullable
    private String searchKey = null;
    @Nullable
    private String counterId = null;
    /**
     * Compared with List.equals, so both element order and element equality matter: a new list
     * with the same points in the same order does not trigger setSecurityTrends.
     */
    @Nullable
    private List<TopicStockTrendMentionPoint> securityTrends = null;
    /**
     * Primitive values are compared with != in equals and the partial bind, and added directly
     * into hashCode.
     */
    private int topicCount = 0;
    @Nullable
    private String lastTopicDesc = null;
    /**
     * These defaults are non-zero, and reset writes back the same values 2, 20 and 6; changing a
     * default here means changing it in reset as well.
     */
    private int lastTopicDescLines = 2;
    private int marginHorizontal = 20;
    private int marginVertical = 6;


    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_stock_item;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the row span the whole grid width regardless of position
        // or itemCount.
        return totalSpanCount;
    }

    @Override
    public TopicStockItemViewModel marginHorizontal(int marginHorizontal) {
        // onMutation is called before each field write so the base model can check the edit while
        // the old value is still in place.
        onMutation();
        this.marginHorizontal = marginHorizontal;
        return this;
    }

    /**
     * Plain getters expose the stored values without side effects; several fields have getters,
     * and counterId's sits after its setter.
     */
    public int getMarginVertical() {
        return marginVertical;
    }

    @Override
    public TopicStockItemViewModel marginVertical(int marginVertical) {
        onMutation();
        this.marginVertical = marginVertical;
        return this;
    }

    @Override
    public TopicStockItemViewModel onBind(
            OnModelBoundListener<TopicStockItemViewModel, TopicStockItemView> listener) {
        // Setting a listener is treated as a mutation because listener presence is part of equals
        // and hashCode.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public TopicStockItemViewModel onUnbind(
            OnModelUnboundListener<TopicStockItemViewModel, TopicStockItemView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public TopicStockItemViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<TopicStockItemViewModel, TopicStockItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TopicStockItemView view) {
        // The model's own listener receives the visibility percentages and pixel sizes before the
        // base class handles them.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicStockItemViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TopicStockItemViewModel, TopicStockItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicStockItemView view) {
        // The listener runs before the base implementation, matching onVisibilityChanged.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TopicStockItemViewModel reset() {
        // Every field returns to its declared default, including the non-zero line limit and
        // margins, before the base reset runs.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        targetType = null;
        targetId = null;
        targetName = null;
        searchKey = null;
        counterId = null;
        securityTrends = null;
        topicCount = 0;
        lastTopicDesc = null;
        lastTopicDescLines = 2;
        marginHorizontal = 20;
        marginVertical = 6;
        super.reset();
        return this;
    }

    @Override
    public TopicStockItemViewModel searchKey(@Nullable String searchKey) {
        // Storing null is allowed; bind then passes null to the view's setSearchKey.
        onMutation();
        this.searchKey = searchKey;
        return this;
    }

    @Nullable
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public TopicStockItemViewModel securityTrends(@Nullable List<TopicStockTrendMentionPoint> securityTrends) {
        onMutation();
        this.securityTrends = securityTrends;
        return this;
    }

    @Nullable
    public List<TopicStockTrendMentionPoint> getSecurityTrends() {
        return securityTrends;
    }

    @Override
    public TopicStockItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicStockItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicStockItemViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public TopicStockItemViewModel targetId(@Nullable String targetId) {
        onMutation();
        this.targetId = targetId;
        return this;
    }

    @Nullable
    public String getTargetId() {
        return targetId;
    }

    @Override
    public TopicStockItemViewModel targetName(@Nullable String targetName) {
        onMutation();
        this.targetName = targetName;
        return this;
    }

    @Nullable
    public String getTargetName() {
        return targetName;
    }

    @Override
    public TopicStockItemViewModel targetType(@Nullable String targetType) {
        onMutation();
        this.targetType = targetType;
        return this;
    }

    @Nullable
    public String getTargetType() {
        return targetType;
    }

    public int getTopicCount() {
        return topicCount;
    }

    /**
     * A count of 0 is also the default, so setting 0 leaves the model equal to one that never set
     * it.
     */
    @Override
    public TopicStockItemViewModel topicCount(int topicCount) {
        onMutation();
        this.topicCount = topicCount;
        return this;
    }

    @Override
    public void unbind(TopicStockItemView view) {
        // The base unbind runs first, then the unbound listener, and onViewRecycled runs last, so
        // the listener still sees the view before the view's own recycle hook.
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        view.onViewRecycled();
    }

    // Builder-facing variants that delegate to the EpoxyModel setters
    @Override
    public TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable Number... ids) {
        // Each withId overload returns the builder type but forwards to the matching id method,
        // which returns this model.
        return id(ids);
    }

    @Override
    public TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Epoxy's diffing uses this to decide whether the row must be rebound, so every value pushed
     * in bind is compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicStockItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicStockItemViewModel that = (TopicStockItemViewModel) o;
        // Listeners count only by presence: two different non-null listeners leave the models
        // equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (targetType != null ? !targetType.equals(that.targetType) : that.targetType != null) {
            return false;
        }
        if (targetId != null ? !targetId.equals(that.targetId) : that.targetId != null) {
            return false;
        }
        if (targetName != null ? !targetName.equals(that.targetName) : that.targetName != null) {
            return false;
        }
        if (searchKey != null ? !searchKey.equals(that.searchKey) : that.searchKey != null) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (securityTrends != null ? !securityTrends.equals(that.securityTrends) : that.securityTrends != null) {
            return false;
        }
        if (topicCount != that.topicCount) {
            return false;
        }
        if (lastTopicDesc != null ? !lastTopicDesc.equals(that.lastTopicDesc) : that.lastTopicDesc != null) {
            return false;
        }
        if (lastTopicDescLines != that.lastTopicDescLines) {
            return false;
        }
        if (marginHorizontal != that.marginHorizontal) {
            return false;
        }
        // The final field is returned directly, so the method answers true only when every earlier
        // check passed.
        return marginVertical == that.marginVertical;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field with the usual 31 multiplier. Example: if only topicCount
        // differs by 1, the four later steps multiply that gap by 31 each time, so the hashes
        // differ by 31^4 = 923521 before int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);
        result = 31 * result + (targetId != null ? targetId.hashCode() : 0);
        result = 31 * result + (targetName != null ? targetName.hashCode() : 0);
        result = 31 * result + (searchKey != null ? searchKey.hashCode() : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (securityTrends != null ? securityTrends.hashCode() : 0);
        result = 31 * result + topicCount;
        result = 31 * result + (lastTopicDesc != null ? lastTopicDesc.hashCode() : 0);
        result = 31 * result + lastTopicDescLines;
        result = 31 * result + marginHorizontal;
        result = 31 * result + marginVertical;
        return result;
    }

    @Override
    public void bind(TopicStockItemView view) {
        // The base bind runs first; then all eleven values are set, null ones included. The calls
        // are made in a fixed order that differs from the field order.
        super.bind(view);
        view.setLastTopicDescLines(lastTopicDescLines);
        view.setTargetId(targetId);
        view.setLastTopicDesc(lastTopicDesc);
        view.setMarginVertical(marginVertical);
        view.setTargetType(targetType);
        view.setSearchKey(searchKey);
        view.setTopicCount(topicCount);
        view.setMarginHorizontal(marginHorizontal);
        view.setTargetName(targetName);
        view.setCounterId(counterId);
        view.setSecurityTrends(securityTrends);
    }

    @Override
    public TopicStockItemViewModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public void bind(TopicStockItemView view, EpoxyModel previouslyBoundModel) {
        // Only a previous model of this class can be diffed field by field; anything else falls
        // back to a full bind.
        if (!(previouslyBoundModel instanceof TopicStockItemViewModel)) {
            bind(view);
            return;
        }
        TopicStockItemViewModel that = (TopicStockItemViewModel) previouslyBoundModel;
        // The base bind always runs, even when no field below has changed.
        super.bind(view);
        // Each value is pushed only when it differs. Example: old lastTopicDescLines 2 and new 3
        // calls setLastTopicDescLines(3); an equal targetId string skips setTargetId.
        if (lastTopicDescLines != that.lastTopicDescLines) {
            view.setLastTopicDescLines(lastTopicDescLines);
        }
        if (targetId != null ? !targetId.equals(that.targetId) : that.targetId != null) {
            view.setTargetId(targetId);
        }
        if (lastTopicDesc != null ? !lastTopicDesc.equals(that.lastTopicDesc) : that.lastTopicDesc != null) {
            view.setLastTopicDesc(lastTopicDesc);
        }
        if (marginVertical != that.marginVertical) {
            view.setMarginVertical(marginVertical);
        }
        if (targetType != null ? !targetType.equals(that.targetType) : that.targetType != null) {
            view.setTargetType(targetType);
        }
        if (searchKey != null ? !searchKey.equals(that.searchKey) : that.searchKey != null) {
            view.setSearchKey(searchKey);
        }
        if (topicCount != that.topicCount) {
            view.setTopicCount(topicCount);
        }
        if (marginHorizontal != that.marginHorizontal) {
            view.setMarginHorizontal(marginHorizontal);
        }
        if (targetName != null ? !targetName.equals(that.targetName) : that.targetName != null) {
            view.setTargetName(targetName);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            view.setCounterId(counterId);
        }
        // A change from null to an empty list counts as different and calls setSecurityTrends.
        if (securityTrends != null ? !securityTrends.equals(that.securityTrends) : that.securityTrends != null) {
            view.setSecurityTrends(securityTrends);
        }
    }

    @Override
    public TopicStockItemViewModelBuilder withId(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public TopicStockItemViewModel counterId(@Nullable String counterId) {
        // counterId takes part in equals, hashCode and both bind paths like the other string
        // fields.
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @Override
    public TopicStockItemViewModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Nullable
    public String getCounterId() {
        return counterId;
    }

    @Override
    public TopicStockItemViewModelBuilder withLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public void handlePostBind(TopicStockItemView view, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        view.onAfterPropsSet();
    }

    /**
     * No work is needed before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicStockItemView view, int position) {}

    @Override
    public TopicStockItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicStockItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicStockItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicStockItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicStockItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicStockItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicStockItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Lists every value field with its type suffix, then the base text; listeners are left
        // out.
        return "TopicStockItemViewModel_{targetType_String=" + targetType + ", targetId_String=" + targetId
                + ", targetName_String=" + targetName
                + ", searchKey_String=" + searchKey + ", counterId_String=" + counterId
                + ", securityTrends_List=" + securityTrends
                + ", topicCount_Int=" + topicCount + ", lastTopicDesc_String=" + lastTopicDesc
                + ", lastTopicDescLines_Int=" + lastTopicDescLines
                + ", marginHorizontal_Int=" + marginHorizontal + ", marginVertical_Int=" + marginVertical + "}"
                + super.toString();
    }

    @Override
    public TopicStockItemViewModel lastTopicDesc(@Nullable String lastTopicDesc) {
        // Null is allowed and is passed through unchanged to setLastTopicDesc.
        onMutation();
        this.lastTopicDesc = lastTopicDesc;
        return this;
    }

    @Nullable
    public String getLastTopicDesc() {
        return lastTopicDesc;
    }

    public int getLastTopicDescLines() {
        return lastTopicDescLines;
    }

    @Override
    public TopicStockItemViewModel lastTopicDescLines(int lastTopicDescLines) {
        onMutation();
        this.lastTopicDescLines = lastTopicDescLines;
        return this;
    }

    @Override
    public TopicStockItemViewModel layout(@LayoutRes int layoutRes) {
        // Replaces the layout that getDefaultLayout supplies for this model.
        super.layout(layoutRes);
        return this;
    }

    /**
     * Returns the stored horizontal margin, 20 unless a setter or reset changed it.
     */
    public int getMarginHorizontal() {
        return marginHorizontal;
    }

}
