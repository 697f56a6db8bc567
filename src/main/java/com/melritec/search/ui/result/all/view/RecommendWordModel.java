/*
 * Epoxy model that shows an array of words in a FlexboxLayout using the market_item_recommed_word
 * layout, adding listener hooks and chainable setters on top of SearchRecommendModel. Setters that
 * change state call onMutation first, then store the value and return this, so calls can be
 * chained through either this class or RecommendWordModelBuilder. Bind, unbind and visibility
 * events are passed to the stored listeners when they are set. equals and hashCode cover the
 * contents of words and whether each listener is set, and reset clears all of that before the base
 * reset runs.
 */
package com.melritec.search.ui.result.all.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melritec.search.R;

@android.annotation.SuppressLint({"NonConstantResourceId"})
public class RecommendWordModel extends com.melritec.search.ui.result.all.view.SearchRecommendModel implements GeneratedModel<com.google.android.flexbox.FlexboxLayout>, RecommendWordModelBuilder {
    // Each listener is optional; while it is null, the matching event is handled only by the base
    // class.
    private com.airbnb.epoxy.OnModelBoundListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> boundListener;

    private com.airbnb.epoxy.OnModelUnboundListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> unboundListener;

    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> visibilityStateChangedListener;

    private com.airbnb.epoxy.OnModelVisibilityChangedListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> visibilityChangedListener;


    // Overrides that only call super narrow the return type to RecommendWordModel, so chained
    // calls keep this type.
    @Override
    public RecommendWordModel show() {
        super.show();
        return this;
    }@Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout used unless another is given through layout or setLayoutRes.
        return R.layout.market_item_recommed_word;
    }@Override
    public RecommendWordModel show(boolean show) {
        super.show(show);
        return this;
    }@Override
    public RecommendWordModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback styleBuilder) {
        super.spanSizeOverride(styleBuilder);
        return this;
    }@Override
    public void unbind(com.google.android.flexbox.FlexboxLayout object) {
        // The unbound listener is told only after the base unbind has finished.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public RecommendWordModel setWords(java.lang.String[] paramRecommendWords) {
        // onMutation comes before the assignment so the Epoxy base class can check the model may
        // still be changed; the array reference is stored as given.
        onMutation();
        this.words = paramRecommendWords;
        return this;
    }

    // Returns the stored array itself, so changes a caller makes to its elements also change this
    // model's words.
    public java.lang.String[] getWords2(){
        return words;
    }

    // The builder-style setters in this class each delegate to the matching id, layout or
    // spanSizeOverride method and return the result as the builder type.
    @Override
    public RecommendWordModelBuilder setIds(@Nullable java.lang.Number... robustIds) {
        return id(robustIds);
    }



    @Override
    public RecommendWordModelBuilder setKey(@Nullable java.lang.CharSequence robustKey) {
        return id(robustKey);
    }



    @Override
    public RecommendWordModelBuilder setKeyVarargs(@Nullable java.lang.CharSequence key,
                                                   @Nullable java.lang.CharSequence... otherKeys) {
        return id(key,otherKeys);
    }



    @Override
    public RecommendWordModelBuilder setKeyAndId(@Nullable java.lang.CharSequence key, long id) {
        return id(key,id);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Checks the type and then the base class fields before comparing this class's own state.
        if (!(o instanceof RecommendWordModel)) return false;
        if (!super.equals(o)) return false;
        RecommendWordModel that = (RecommendWordModel) o;
        // Listeners are compared only by whether they are set: two models with different non-null
        // bound listeners still count as equal, so replacing one listener with another does not by
        // itself make them differ.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // Arrays.equals compares the words element by element and treats two null arrays as equal.
        if (!java.util.Arrays.equals(this.words, that.words)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in each listener as 1 or 0 and the words by content, matching equals. Example:
        // with base hash h, only boundListener set and words null, the steps give 31h+1, then
        // 31(31h+1) for each remaining unset listener, and Arrays.hashCode(null) adds 0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + java.util.Arrays.hashCode(this.words);
        return result;
    }





    @Override
    public RecommendWordModelBuilder setId(long id) {
        return id(id);
    }





    @Override
    public RecommendWordModelBuilder setIdPair(long modelId, long viewId) {
        return id(modelId,viewId);
    }

    // Runs after the view has been bound and passes the position on to the bound listener when one
    // is set.
    @Override
    public void handlePostBind(com.google.android.flexbox.FlexboxLayout object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
    }

    @Override
    public RecommendWordModelBuilder setStyle(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback style) {
        return spanSizeOverride(style);
    }

    // Left empty, so nothing runs before bind for this model.
    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.google.android.flexbox.FlexboxLayout object, int position) {

    }

    @Override
    public RecommendWordModelBuilder setLayoutRes(@androidx.annotation.LayoutRes() int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public RecommendWordModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RecommendWordModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RecommendWordModel id(long modelId, long viewId) {
        super.id(modelId,viewId);
        return this;
    }

    @Override
    public RecommendWordModel id(@Nullable java.lang.CharSequence robustKey) {
        super.id(robustKey);
        return this;
    }

    @Override
    public RecommendWordModel id(@Nullable java.lang.CharSequence key, long id) {
        super.id(key,id);
        return this;
    }

    @Override
    public RecommendWordModel id(@Nullable java.lang.CharSequence key,
                                 @Nullable java.lang.CharSequence... otherKeys) {
        super.id(key,otherKeys);
        return this;
    }



    @Override
    public RecommendWordModel id(@Nullable java.lang.Number... robustIds) {
        super.id(robustIds);
        return this;
    }

    @Override
    public RecommendWordModel layout(@androidx.annotation.LayoutRes() int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public RecommendWordModel onBind(com.airbnb.epoxy.OnModelBoundListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener) {
        // Setting a listener also counts as a mutation, since whether it is set takes part in
        // equals and hashCode.
        onMutation();
        boundListener = listener;
        return this;
    }
    @Override
    public String toString() {
        return "RecommendWordModel_{words=" + words
                + "}"
                + super.toString();
    }
    @Override
    public RecommendWordModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener) {
        onMutation();
        unboundListener = listener;
        return this;
    }
    @Override
    public RecommendWordModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener) {
        onMutation();
        visibilityChangedListener = listener;
        return this;
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.google.android.flexbox.FlexboxLayout view) {
        // The listener receives the visibility figures before the base class handles them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
    @Override
    public RecommendWordModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecommendWordModel, com.google.android.flexbox.FlexboxLayout> listener) {
        onMutation();
        visibilityStateChangedListener = listener;
        return this;
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.google.android.flexbox.FlexboxLayout view) {
        // As above, the state listener runs before the base class sees the new visibility state.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
    @Override
    public RecommendWordModel reset() {
        // Clears this class's listeners and words before the base reset, returning the model to
        // its unset state.
        boundListener = null;
        visibilityChangedListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        this.words = null;
        super.reset();
        return this;
    }
}
