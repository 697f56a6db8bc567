/*
 * Binds an article's photo grid to a TopicItemPhotoView as an Epoxy model. Chained setters record
 * the article id, a column value and the image list, along with background, padding and click
 * settings kept in BaseEpoxyModel, and each calls onMutation before the change. bind pushes the
 * three own fields to the view, while the two-argument bind pushes only those that differ from the
 * previous model; handlePostBind then fires the bound listener and calls the view's
 * bindNinePhotos. equals and hashCode compare the data but only the presence of listeners, and
 * that decides whether Epoxy treats a new model as changed.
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
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements both the hooks Epoxy calls around binding and TopicItemPhotoViewBuilder, whose id2,
 * layout2 and spanSizeOverride2 methods forward to the id, layout and spanSizeOverride methods
 * here.
 */
public class TopicItemPhotoViewModel extends BaseEpoxyModel<TopicItemPhotoView>
        implements GeneratedModel<TopicItemPhotoView>, TopicItemPhotoViewBuilder {

    /**
     * Tracks which attributes were set: setImages sets bit 2 and reset clears every bit, and no
     * other method here touches it.
     */
    private final BitSet assignedFields = new BitSet(9);
    /**
     * Optional callbacks, each null until its setter runs and cleared again by reset; the bind,
     * unbind and visibility hooks call them only when non-null.
     */
    private OnModelBoundListener<TopicItemPhotoViewModel, TopicItemPhotoView> modelBoundListener;
    private OnModelUnboundListener<TopicItemPhotoViewModel, TopicItemPhotoView> modelDetachListener;
    private OnModelVisibilityStateChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> visibilityChangedListener;
    @Nullable
    private String articleId = null;
    private int layoutFixColumn = 0;
    /**
     * Has no initializer, so it is null until setImages runs, and reset sets it back to null; bind
     * passes whatever it holds to the view.
     */
    @NotNull
    private List<CommonPhoto> images;




    /**
     * Returns the full span count, so in a grid the photo block fills its own row; with 3 spans it
     * returns 3 whatever the position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Epoxy runs this after bind, so articleId, layoutFixColumn and images are already on the view
     * when the bound listener fires, and the listener runs before bindNinePhotos.
     */
    @Override
    public void handlePostBind(final TopicItemPhotoView object, int index) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, index);
        }
        object.bindNinePhotos();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TopicItemPhotoView itemView, int index) {
    }

    /**
     * The listener is told first, then the base class handles the change; onVisibilityChanged
     * below follows the same order.
     */
    @Override
    public void onVisibilityStateChanged(int index, TopicItemPhotoView object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, index);
        }
        super.onVisibilityStateChanged(index, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, TopicItemPhotoView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * The unbound listener runs after the base unbind, the reverse of binding, where the bound
     * listener runs after bind.
     */
    @Override
    public void unbind(TopicItemPhotoView object) {
        super.unbind(object);
        if (modelDetachListener != null) {
            modelDetachListener.onModelUnbound(this, object);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_photo;
    }

    /**
     * hide and show return this model type rather than the base type, so they can sit inside a
     * chain of this class's setters.
     */
    @Override
    public TopicItemPhotoViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemPhotoViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemPhotoViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemPhotoViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Each id2 overload only forwards to the matching id overload, which sets the id on the base
     * model and returns this model.
     */
    @Override
    public TopicItemPhotoViewBuilder id2(long id) {
        return id(id);
    }

    @Override
    public TopicItemPhotoViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder id2(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public TopicItemPhotoViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicItemPhotoViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public TopicItemPhotoViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicItemPhotoViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public TopicItemPhotoViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Sets bit 2 in assignedFields, the only setter that does; like the other field setters it
     * calls onMutation first, and it stores the list as passed without copying it.
     */
    @Override
    public TopicItemPhotoViewModel setImages(@NotNull List<CommonPhoto> images) {
        assignedFields.set(2);
        onMutation();
        this.images = images;
        return this;
    }

    @NotNull
    public List<CommonPhoto> getImages() {
        return this.images;
    }

    @Override
    public TopicItemPhotoViewModel layout(@LayoutRes int resId) {
        super.layout(resId);
        return this;
    }

    @Override
    public TopicItemPhotoViewBuilder layout2(@LayoutRes int resId) {
        return layout(resId);
    }

    /**
     * Stored without marking assignedFields; the default is 0 and reset restores it.
     */
    @Override
    public TopicItemPhotoViewModel setLayoutFixColumn(int layoutFixColumn) {
        onMutation();
        this.layoutFixColumn = layoutFixColumn;
        return this;
    }

    public int getLayoutFixColumn() {
        return layoutFixColumn;
    }

    @Override
    public TopicItemPhotoViewModel setOnModelBoundListener(OnModelBoundListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelBoundListener) {
        onMutation();
        this.modelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public TopicItemPhotoViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelUnboundListener) {
        onMutation();
        this.modelDetachListener = onModelUnboundListener;
        return this;
    }

    @Override
    public TopicItemPhotoViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public TopicItemPhotoViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Returns the model to its defaults before the base reset runs: listeners and assignedFields
     * cleared, articleId null, layoutFixColumn 0, images null, and the base background, paddings
     * and click listener set to null.
     */
    @Override
    public TopicItemPhotoViewModel reset() {
        modelBoundListener = null;
        modelDetachListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        assignedFields.clear();
        articleId = null;
        layoutFixColumn = 0;
        images = null;
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        super.setClickListener2(null);
        super.reset();
        return this;
    }

    /**
     * The background and padding setters keep no field of their own; they store values in
     * BaseEpoxyModel through setBackgroundRes and the set*2 methods, and the getters below read
     * them back.
     */
    @Override
    public TopicItemPhotoViewModel setSkinBackground(@Nullable Integer skinBackground) {
        onMutation();
        super.setBackgroundRes(skinBackground);
        return this;
    }

    @Override
    public TopicItemPhotoViewModel paddingTop(@Nullable Integer paddingTop) {
        onMutation();
        super.setPaddingTop2(paddingTop);
        return this;
    }

    @Override
    public TopicItemPhotoViewModel paddingStart(@Nullable Integer paddingStart) {
        onMutation();
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @Override
    public TopicItemPhotoViewModel paddingEnd(@Nullable Integer paddingEnd) {
        onMutation();
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @Override
    public TopicItemPhotoViewModel paddingBottom(@Nullable Integer paddingBottom) {
        onMutation();
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    @Nullable
    public Integer getPaddingTop2() {
        return super.getPaddingTop();
    }

    @Nullable
    public Integer getPaddingStart2() {
        return super.getPaddingStart();
    }

    @Nullable
    public Integer getPaddingEnd2() {
        return super.getPaddingEnd();
    }

    @Nullable
    public Integer getPaddingBottom2() {
        return super.getPaddingBottom();
    }

    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener, so the base model holds
     * a plain View.OnClickListener either way; passing null clears the click listener.
     */
    @Override
    public TopicItemPhotoViewModel setViewClickListener(@Nullable OnModelClickListener<TopicItemPhotoViewModel, TopicItemPhotoView> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    /**
     * Stored as is, and it replaces any listener set by the other overload, since both write the
     * same base field.
     */
    @Override
    public TopicItemPhotoViewModel setViewClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener2(clickListener);
        return this;
    }

    @Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    @Override
    public TopicItemPhotoViewModel setArticleId(@Nullable String articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    @Nullable
    public String getArticleId() {
        return this.articleId;
    }

    /**
     * Full bind: the base class runs first, then articleId, layoutFixColumn and images are set on
     * the view unconditionally.
     */
    @Override
    public void bind(TopicItemPhotoView object) {
        super.bind(object);
        object.setArticleId(articleId);
        object.setLayoutFixColumn(layoutFixColumn);
        object.setImages(images);
    }

    /**
     * Used on rebind. If the previous model is not a TopicItemPhotoViewModel, everything is bound;
     * otherwise the single-argument base bind always runs and each own field is pushed only if it
     * changed. For example, with the same articleId and images but layoutFixColumn 2 before and 3
     * now, only setLayoutFixColumn(3) is called.
     */
    @Override
    public void bind(TopicItemPhotoView object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof TopicItemPhotoViewModel)) {
            bind(object);
            return;
        }
        TopicItemPhotoViewModel that = (TopicItemPhotoViewModel) previousModel;
        super.bind(object);
        // Null-safe comparison: null against null counts as unchanged, and null against a value
        // counts as changed.
        if ((articleId == null) ? that.articleId != null : !articleId.equals(that.articleId)) {
            object.setArticleId(articleId);
        }
        if (layoutFixColumn != that.layoutFixColumn) {
            object.setLayoutFixColumn(layoutFixColumn);
        }
        // List.equals compares elements in order, so a new list with equal elements in the same
        // order skips setImages.
        if ((images == null) ? that.images != null : !images.equals(that.images)) {
            object.setImages(images);
        }
    }

    /**
     * Equal only when the base model is equal and every data field, the background and the
     * paddings match; listeners count only by whether they are set, so models holding different
     * non-null listeners compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicItemPhotoViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemPhotoViewModel that = (TopicItemPhotoViewModel) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((modelDetachListener == null) != (that.modelDetachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((articleId == null) ? that.articleId != null : !articleId.equals(that.articleId)) {
            return false;
        }
        if (layoutFixColumn != that.layoutFixColumn) {
            return false;
        }
        if ((images == null) ? that.images != null : !images.equals(that.images)) {
            return false;
        }
        if ((getBackgroundRes() == null) ? that.getBackgroundRes() != null : !getBackgroundRes().equals(that.getBackgroundRes())) {
            return false;
        }
        if ((getPaddingStart() == null) ? that.getPaddingStart() != null : !getPaddingStart().equals(that.getPaddingStart())) {
            return false;
        }
        if ((getPaddingTop() == null) ? that.getPaddingTop() != null : !getPaddingTop().equals(that.getPaddingTop())) {
            return false;
        }
        if ((getPaddingEnd() == null) ? that.getPaddingEnd() != null : !getPaddingEnd().equals(that.getPaddingEnd())) {
            return false;
        }
        if ((getPaddingBottom() == null) ? that.getPaddingBottom() != null : !getPaddingBottom().equals(that.getPaddingBottom())) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same values as equals using the usual multiply-by-31 step; each listener adds 1 if
     * set and 0 if not, so replacing one set listener with another leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (modelDetachListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (articleId != null ? articleId.hashCode() : 0);
        _result = 31 * _result + layoutFixColumn;
        _result = 31 * _result + (images != null ? images.hashCode() : 0);
        _result = 31 * _result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        _result = 31 * _result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        _result = 31 * _result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        _result = 31 * _result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        _result = 31 * _result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        _result = 31 * _result + (getClickListener() != null ? 1 : 0);
        return _result;
    }

    /**
     * Lists the data and base-class values, then appends the base toString; of the listeners, only
     * the click listener is included.
     */
    @Override
    public String toString() {
        return "TopicItemPhotoViewModel_{"
                + "articleId_String=" + articleId
                + ", layoutFixColumn_Int=" + layoutFixColumn
                + ", images_List=" + images
                + ", skinBackground=" + getBackgroundRes()
                + ", paddingStart=" + getPaddingStart()
                + ", paddingTop=" + getPaddingTop()
                + ", paddingEnd=" + getPaddingEnd()
                + ", paddingBottom=" + getPaddingBottom()
                + ", viewClickListener=" + getClickListener()
                + "}"
                + super.toString();
    }
}
