/*
 * Epoxy model that builds a MarketConceptItem view in code and passes it four values: a
 * ConceptBoard, two strings and an index. It also holds four optional lifecycle listeners. Each
 * chained setter calls onMutation and then stores its value. bind copies the values into the view,
 * or, when given a previous model, only the values that changed; handlePostBind then notifies the
 * bound listener and calls bindConcept. equals and hashCode compare the data values but only
 * whether each listener is present, and reset returns every field to its default.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.ConceptBoard;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketConceptItemModel
    extends EpoxyModel<MarketConceptItem>
    implements GeneratedModel<MarketConceptItem>, ConceptBoardModelBuilder {
   /**
    * Set by clickListener. handlePostBind calls it with the model, the bound view and its adapter
    * position.
    */
   private OnModelBoundListener<MarketConceptItemModel, MarketConceptItem> boundListener;

   /**
    * Holds the OnModelUnboundListener set by visibilityListener. unbind calls it after the base
    * class has unbound the view.
    */
   private OnModelUnboundListener<MarketConceptItemModel, MarketConceptItem> visibilityStateChangedListener;

   /**
    * Holds the OnModelVisibilityStateChangedListener set by visibilityChangedListener.
    * onVisibilityStateChanged calls it.
    */
   private OnModelVisibilityStateChangedListener<MarketConceptItemModel, MarketConceptItem> viewDetachedListener;

   /**
    * Holds the OnModelVisibilityChangedListener set by scrollListener. onVisibilityChanged calls
    * it with the visible percentages and sizes.
    */
   private OnModelVisibilityChangedListener<MarketConceptItemModel, MarketConceptItem> visibilityChangedListener;

   /**
    * conceptName sets bit 1 and conceptId sets bit 3. reset clears every bit.
    */
   private final BitSet assignedFlags = new BitSet(4);

   @Nullable
   private ConceptBoard conceptBoard_ConceptBoard = null;

   /**
    * Set by conceptName. It holds null until that call and again after reset.
    */
   @NotNull
   private String market_String;

   /**
    * Set by index. It defaults to 0 and goes back to 0 on reset.
    */
   private int index_Int = 0;

   /**
    * Set by conceptId. It holds null until that call and again after reset.
    */
   @NotNull
   private String language_String;

   @Override
   public void handlePostBind(MarketConceptItem item, int epoxyPosition) {
     // The listener runs before bindConcept, so it sees a view whose four values are set but whose
     // bindConcept step has not yet run.
     if (boundListener != null) {
        boundListener.onModelBound(this, item, epoxyPosition);
     }
     // Epoxy calls handlePostBind after either bind overload, so bindConcept runs on every bind,
     // including partial rebinds.
     item.bindConcept();
   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, MarketConceptItem object, int position) {
   }

   @Override
   public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight,
       MarketConceptItem item) {
     if (visibilityChangedListener != null) {
        visibilityChangedListener.onVisibilityChanged(this, item, xvel, yvel, totalWidth, totalHeight);
     }
     // The registered listener is notified first, and then the base class handling runs.
     super.onVisibilityChanged(xvel, yvel, totalWidth, totalHeight, item);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, MarketConceptItem item) {
     if (viewDetachedListener != null) {
        viewDetachedListener.onVisibilityStateChanged(this, item, visibilityState);
     }
     super.onVisibilityStateChanged(visibilityState, item);
   }

   @Override
   public void unbind(MarketConceptItem item) {
     // The base class unbinds first, and only then is the unbound listener told.
     super.unbind(item);
     if (visibilityStateChangedListener != null) {
        visibilityStateChangedListener.onModelUnbound(this, item);
     }
   }

   @Override
   public void bind(MarketConceptItem object) {
     // All four setters run unconditionally, so null strings or a null board are passed to the
     // view as they are.
     super.bind(object);
     object.setConceptBoard(conceptBoard_ConceptBoard);
     object.setMarket(market_String);
     object.setIndex(index_Int);
     object.setLanguage(language_String);
   }

   @Override
   public void bind(MarketConceptItem object, EpoxyModel previousModel) {
     // A previous model of any other type carries no comparable values, so a full bind is done.
     if (!(previousModel instanceof MarketConceptItemModel)) {
       bind(object);
       return;
     }
     MarketConceptItemModel that = (MarketConceptItemModel) previousModel;
     super.bind(object);
     // The null-aware test calls the setter when the values differ, including when exactly one
     // side is null. Two null boards, or two equal ones, skip the call.
     if (conceptBoard_ConceptBoard != null ? !conceptBoard_ConceptBoard.equals(that.conceptBoard_ConceptBoard) : that.conceptBoard_ConceptBoard != null) {
       object.setConceptBoard(conceptBoard_ConceptBoard);
     }
     if (market_String != null ? !market_String.equals(that.market_String) : that.market_String != null) {
       object.setMarket(market_String);
     }
     // Example: the previous index is 2 and this one is 3, with equal strings and boards. Only
     // setIndex(3) runs.
     if (index_Int != that.index_Int) {
       object.setIndex(index_Int);
     }
     if (language_String != null ? !language_String.equals(that.language_String) : that.language_String != null) {
       object.setLanguage(language_String);
     }
   }

   @Override
   public MarketConceptItem buildView(ViewGroup parent) {
     // The view is created in code from the parent's context. It fills the parent's width and
     // wraps its content's height.
     MarketConceptItem v = new MarketConceptItem(parent.getContext());
     v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
     return v;
   }

   @Override
   @LayoutRes
   protected int getDefaultLayout() {
     // This model has no layout resource, so buildView is the only way its view is made.
     throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   @Override
   protected int getViewType() {
     // Every instance reports view type 0, whatever its values.
     return 0;
   }

   @Override
   public MarketConceptItemModel visibilityChangedListener(
       OnModelVisibilityStateChangedListener<MarketConceptItemModel, MarketConceptItem> visibilityChangedListener) {
     // onMutation runs before the store so the base EpoxyModel can reject changes to a model
     // already in use. This stores into the visibility-state field.
     this.onMutation();
     this.viewDetachedListener = visibilityChangedListener;
     return this;
   }

   @Override
   public MarketConceptItemModel scrollListener(
       OnModelVisibilityChangedListener<MarketConceptItemModel, MarketConceptItem> scrollStateChangedListener) {
     this.onMutation();
     this.visibilityChangedListener = scrollStateChangedListener;
     return this;
   }

   @Override
   public int getSpanSize(int widthSpec, int totalWidth, int position) {
     // Epoxy passes the total span count first, so returning it makes the item fill a whole grid
     // row.
     return widthSpec;
   }

   @Override
   public MarketConceptItemModel visibilityListener(
       OnModelUnboundListener<MarketConceptItemModel, MarketConceptItem> visibilityStateChangeListener) {
     this.onMutation();
     this.visibilityStateChangedListener = visibilityStateChangeListener;
     return this;
   }

   @Override
   public MarketConceptItemModel clickListener(
       OnModelBoundListener<MarketConceptItemModel, MarketConceptItem> listener) {
     this.onMutation();
     this.boundListener = listener;
     return this;
   }

   @Override
   public MarketConceptItemModel id(long id) {
     super.id(id);
     return this;
   }

   @Override
   public MarketConceptItemModel id(long id1, long id2) {
     super.id(id1, id2);
     return this;
   }

   @Override
   public MarketConceptItemModel id(@androidx.annotation.Nullable CharSequence key) {
     super.id(key);
     return this;
   }

   @Override
   public MarketConceptItemModel id(@androidx.annotation.Nullable CharSequence key, long id) {
     super.id(key, id);
     return this;
   }

   @Override
   public MarketConceptItemModel id(@androidx.annotation.Nullable CharSequence key1,
       @androidx.annotation.Nullable CharSequence... otherKeys) {
     super.id(key1, otherKeys);
     return this;
   }

   @Override
   public MarketConceptItemModel id(@androidx.annotation.Nullable Number... ids) {
     super.id(ids);
     return this;
   }

   // Builder-interface variants delegate to the id and span size setters above.
   @Override
   public ConceptBoardModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numbers) {
     return id(numbers);
   }

   @Override
   public ConceptBoardModelBuilder idKey(@androidx.annotation.Nullable CharSequence key) {
     return id(key);
   }

   @Override
   public ConceptBoardModelBuilder idKeys(@androidx.annotation.Nullable CharSequence key1,
       @androidx.annotation.Nullable CharSequence[] otherKeys) {
     return id(key1, otherKeys);
   }

   @Override
   public ConceptBoardModelBuilder idKeyWithNumber(@androidx.annotation.Nullable CharSequence key, long id) {
     return id(key, id);
   }

   @Override
   public ConceptBoardModelBuilder idLong(long id) {
     return id(id);
   }

   @Override
   public ConceptBoardModelBuilder idLongs(long id1, long id2) {
     return id(id1, id2);
   }

   @Override
   public ConceptBoardModelBuilder spanSizeCallback(
       @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
     return spanSizeOverride(spanSizeOverride);
   }

   @Override
   public MarketConceptItemModel layout(@LayoutRes int layoutRes) {
     // It throws for the same reason as getDefaultLayout: the view is built in code.
     throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @Override
   public MarketConceptItemModel hide() {
     super.hide();
     return this;
   }

   @Override
   public MarketConceptItemModel conceptBoard(@Nullable ConceptBoard conceptBoard) {
     this.onMutation();
     this.conceptBoard_ConceptBoard = conceptBoard;
     return this;
   }

   @Nullable
   public ConceptBoard getConceptBoard() {
     return conceptBoard_ConceptBoard;
   }

   @Override
   public MarketConceptItemModel conceptName(@NotNull String market) {
     // The bit is set before onMutation runs and before the value is stored.
     assignedFlags.set(1);
     this.onMutation();
     this.market_String = market;
     return this;
   }

   @NotNull
   public String getMarket() {
     return this.market_String;
   }

   @Override
   public MarketConceptItemModel index(int index) {
     this.onMutation();
     this.index_Int = index;
     return this;
   }

   public int getIndex() {
     return this.index_Int;
   }

   @Override
   public MarketConceptItemModel conceptId(@NotNull String language) {
     assignedFlags.set(3);
     this.onMutation();
     this.language_String = language;
     return this;
   }

   @NotNull
   public String getLanguage() {
     return this.language_String;
   }

   @Override
   public MarketConceptItemModel reset() {
     // Listeners, flags and values are cleared before super.reset so the base class finishes on a
     // model that already holds only defaults.
     boundListener = null;
     visibilityStateChangedListener = null;
     viewDetachedListener = null;
     visibilityChangedListener = null;
     assignedFlags.clear();
     conceptBoard_ConceptBoard = null;
     market_String = null;
     index_Int = 0;
     language_String = null;
     super.reset();
     return this;
   }

   @Override
   public MarketConceptItemModel show() {
     super.show();
     return this;
   }

   @Override
   public MarketConceptItemModel show(boolean show) {
     super.show(show);
     return this;
   }

   @Override
   public MarketConceptItemModel spanSizeOverride(
       @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
     super.spanSizeOverride(spanSizeOverride);
     return this;
   }

   @Override
   public int hashCode() {
     int result = super.hashCode();
     // Listeners add only 1 or 0 for present or absent, matching equals. Swapping one non-null
     // listener for another leaves both results unchanged.
     result = 31 * result + (boundListener != null ? 1 : 0);
     result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
     result = 31 * result + (viewDetachedListener != null ? 1 : 0);
     result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
     result = 31 * result + (conceptBoard_ConceptBoard != null ? conceptBoard_ConceptBoard.hashCode() : 0);
     result = 31 * result + (market_String != null ? market_String.hashCode() : 0);
     result = 31 * result + index_Int;
     result = 31 * result + (language_String != null ? language_String.hashCode() : 0);
     return result;
   }

   @Override
   public boolean equals(Object o) {
     if (this == o) return true;
     if (!(o instanceof MarketConceptItemModel)) return false;
     // super.equals checks the base model's own state before any field of this class is compared.
     if (!super.equals(o)) return false;

     MarketConceptItemModel that = (MarketConceptItemModel) o;

     // Only nullness is compared for each listener, never the listener instances.
     if ((boundListener == null) != (that.boundListener == null)) {
       return false;
     }
     if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
       return false;
     }
     if ((viewDetachedListener == null) != (that.viewDetachedListener == null)) {
       return false;
     }
     if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
       return false;
     }
     if (conceptBoard_ConceptBoard != null ? !conceptBoard_ConceptBoard.equals(that.conceptBoard_ConceptBoard) : that.conceptBoard_ConceptBoard != null) {
       return false;
     }
     if (market_String != null ? !market_String.equals(that.market_String) : that.market_String != null) {
       return false;
     }
     if (index_Int != that.index_Int) {
       return false;
     }
     if (language_String != null ? !language_String.equals(that.language_String) : that.language_String != null) {
       return false;
     }
     return true;
   }

   @Override
   public String toString() {
     // The listeners and assignedFlags are left out, and the base model's string is appended after
     // the closing brace.
     return "MarketConceptItemModel_{" +
         "conceptBoard_ConceptBoard=" + conceptBoard_ConceptBoard +
         ", market_String=" + market_String +
         ", index_Int=" + index_Int +
         ", language_String=" + language_String +
         "}" + super.toString();
   }

    // The builder's names, answered by the model's own members.
    @Override
    public ConceptBoardModelBuilder values(@Nullable Number... values) {
        // This goes through idNumbers to id(Number...), so the values become the model's id and
        // are not stored as data.
        return idNumbers(values);
    }

    @Override
    public ConceptBoardModelBuilder titleName(@Nullable CharSequence titleName) {
        // The title text only becomes the model's id key through idKey. Nothing here shows it on
        // the view.
        return idKey(titleName);
    }

    @Override
    public ConceptBoardModelBuilder titleAndSubtitles(@Nullable CharSequence titleName, @Nullable CharSequence... subtitles) {
        // The subtitles become the extra id keys alongside titleName.
        return idKeys(titleName, subtitles);
    }

    @Override
    public ConceptBoardModelBuilder titleAndId(@Nullable CharSequence titleName, long id) {
        return idKeyWithNumber(titleName, id);
    }

    @Override
    public ConceptBoardModelBuilder withId(long id) {
        return idLong(id);
    }

    @Override
    public ConceptBoardModelBuilder ids(long id1, long id2) {
        return idLongs(id1, id2);
    }

    @Override
    public ConceptBoardModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // The callback is stored through spanSizeCallback and spanSizeOverride, and getSpanSize
        // here never reads it.
        return spanSizeCallback(callback);
    }
}
