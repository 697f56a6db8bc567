/*
 * Gives typed access to a title row whose root is a DividerLinearLayout holding 25
 * AppCompatTextView children, with ids item_1 to item_25. Unlike the parent-attached bindings
 * here, inflate creates a standalone root and adds it to a parent only when asked. bind then casts
 * that root and looks up each child. The lookups, the fields and the constructor parameters all
 * follow the text order of the ids (1, 10–19, 2, 20–25, 3–9), not their numeric order, and that
 * order decides which missing id is reported.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;

public final class MarketViewOptionTitleBinding implements ViewBinding {
  /**
   * Typed as DividerLinearLayout rather than View, so getRoot can return the concrete layout type
   * to callers.
   */
  @NonNull
  private final DividerLinearLayout rootView;

  /**
   * The same object as rootView. bind passes the cast root for both arguments.
   */
  @NonNull
  public final DividerLinearLayout containerLayout;

  /**
   * The item fields are declared in text order of their ids, so item10View through item19View come
   * before item2View.
   */
  @NonNull
  public final AppCompatTextView item1View;

  @NonNull
  public final AppCompatTextView item10View;

  @NonNull
  public final AppCompatTextView item11View;

  @NonNull
  public final AppCompatTextView item12View;

  @NonNull
  public final AppCompatTextView item13View;

  @NonNull
  public final AppCompatTextView item14View;

  @NonNull
  public final AppCompatTextView item15View;

  @NonNull
  public final AppCompatTextView item16View;

  @NonNull
  public final AppCompatTextView item17View;

  @NonNull
  public final AppCompatTextView item18View;

  @NonNull
  public final AppCompatTextView item19View;

  @NonNull
  public final AppCompatTextView item2View;

  @NonNull
  public final AppCompatTextView item20View;

  @NonNull
  public final AppCompatTextView item21View;

  @NonNull
  public final AppCompatTextView item22View;

  @NonNull
  public final AppCompatTextView item23View;

  @NonNull
  public final AppCompatTextView item24View;

  @NonNull
  public final AppCompatTextView item25View;

  @NonNull
  public final AppCompatTextView item3View;

  @NonNull
  public final AppCompatTextView item4View;

  @NonNull
  public final AppCompatTextView item5View;

  @NonNull
  public final AppCompatTextView item6View;

  @NonNull
  public final AppCompatTextView item7View;

  @NonNull
  public final AppCompatTextView item8View;

  @NonNull
  public final AppCompatTextView item9View;

  /**
   * The parameters are all AppCompatTextView and follow the text order of the ids. Passing them in
   * a different order would still compile but would attach the wrong view to each field.
   */
  private MarketViewOptionTitleBinding(@NonNull DividerLinearLayout rootView,
      @NonNull DividerLinearLayout containerLayout, @NonNull AppCompatTextView item1View,
      @NonNull AppCompatTextView item10View, @NonNull AppCompatTextView item11View,
      @NonNull AppCompatTextView item12View, @NonNull AppCompatTextView item13View,
      @NonNull AppCompatTextView item14View, @NonNull AppCompatTextView item15View,
      @NonNull AppCompatTextView item16View, @NonNull AppCompatTextView item17View,
      @NonNull AppCompatTextView item18View, @NonNull AppCompatTextView item19View,
      @NonNull AppCompatTextView item2View, @NonNull AppCompatTextView item20View,
      @NonNull AppCompatTextView item21View, @NonNull AppCompatTextView item22View,
      @NonNull AppCompatTextView item23View, @NonNull AppCompatTextView item24View,
      @NonNull AppCompatTextView item25View, @NonNull AppCompatTextView item3View,
      @NonNull AppCompatTextView item4View, @NonNull AppCompatTextView item5View,
      @NonNull AppCompatTextView item6View, @NonNull AppCompatTextView item7View,
      @NonNull AppCompatTextView item8View, @NonNull AppCompatTextView item9View) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.item1View = item1View;
    this.item10View = item10View;
    this.item11View = item11View;
    this.item12View = item12View;
    this.item13View = item13View;
    this.item14View = item14View;
    this.item15View = item15View;
    this.item16View = item16View;
    this.item17View = item17View;
    this.item18View = item18View;
    this.item19View = item19View;
    this.item2View = item2View;
    this.item20View = item20View;
    this.item21View = item21View;
    this.item22View = item22View;
    this.item23View = item23View;
    this.item24View = item24View;
    this.item25View = item25View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.item5View = item5View;
    this.item6View = item6View;
    this.item7View = item7View;
    this.item8View = item8View;
    this.item9View = item9View;
  }

  /**
   * Returns the DividerLinearLayout that bind cast from its argument, which is also
   * containerLayout.
   */
  @Override
  @NonNull
  public DividerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent and does not attach it, so the caller must add getRoot to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewOptionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build layout params from
    // parent without adding the view. Adding is left to the next step.
    View root = inflater.inflate(R.layout.market_view_option_title, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewOptionTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself must be a DividerLinearLayout. Any other view fails this cast with a
      // ClassCastException before any id lookup, so it never reaches the missing-id message.
      DividerLinearLayout containerLayout = (DividerLinearLayout) rootView;

      // item_1 is looked up first. The checks then go on in text order, so item_10 comes next
      // rather than item_2.
      id = R.id.item_1;
      AppCompatTextView item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }

      // Because of the text order, if both item_2 and item_15 were missing, item_15 would be
      // reported, since its check runs first.
      id = R.id.item_10;
      AppCompatTextView item10View = ViewBindings.findChildViewById(rootView, id);
      if (item10View == null) {
        break missingId;
      }

      id = R.id.item_11;
      AppCompatTextView item11View = ViewBindings.findChildViewById(rootView, id);
      if (item11View == null) {
        break missingId;
      }

      id = R.id.item_12;
      AppCompatTextView item12View = ViewBindings.findChildViewById(rootView, id);
      if (item12View == null) {
        break missingId;
      }

      id = R.id.item_13;
      AppCompatTextView item13View = ViewBindings.findChildViewById(rootView, id);
      if (item13View == null) {
        break missingId;
      }

      id = R.id.item_14;
      AppCompatTextView item14View = ViewBindings.findChildViewById(rootView, id);
      if (item14View == null) {
        break missingId;
      }

      id = R.id.item_15;
      AppCompatTextView item15View = ViewBindings.findChildViewById(rootView, id);
      if (item15View == null) {
        break missingId;
      }

      id = R.id.item_16;
      AppCompatTextView item16View = ViewBindings.findChildViewById(rootView, id);
      if (item16View == null) {
        break missingId;
      }

      id = R.id.item_17;
      AppCompatTextView item17View = ViewBindings.findChildViewById(rootView, id);
      if (item17View == null) {
        break missingId;
      }

      id = R.id.item_18;
      AppCompatTextView item18View = ViewBindings.findChildViewById(rootView, id);
      if (item18View == null) {
        break missingId;
      }

      id = R.id.item_19;
      AppCompatTextView item19View = ViewBindings.findChildViewById(rootView, id);
      if (item19View == null) {
        break missingId;
      }

      // item_2 is checked only after item_19. A missing item_2 is reported only when item_1 and
      // item_10 through item_19 were all found.
      id = R.id.item_2;
      AppCompatTextView item2View = ViewBindings.findChildViewById(rootView, id);
      if (item2View == null) {
        break missingId;
      }

      id = R.id.item_20;
      AppCompatTextView item20View = ViewBindings.findChildViewById(rootView, id);
      if (item20View == null) {
        break missingId;
      }

      id = R.id.item_21;
      AppCompatTextView item21View = ViewBindings.findChildViewById(rootView, id);
      if (item21View == null) {
        break missingId;
      }

      id = R.id.item_22;
      AppCompatTextView item22View = ViewBindings.findChildViewById(rootView, id);
      if (item22View == null) {
        break missingId;
      }

      id = R.id.item_23;
      AppCompatTextView item23View = ViewBindings.findChildViewById(rootView, id);
      if (item23View == null) {
        break missingId;
      }

      id = R.id.item_24;
      AppCompatTextView item24View = ViewBindings.findChildViewById(rootView, id);
      if (item24View == null) {
        break missingId;
      }

      id = R.id.item_25;
      AppCompatTextView item25View = ViewBindings.findChildViewById(rootView, id);
      if (item25View == null) {
        break missingId;
      }

      // item_3 through item_9 come last in the sequence, after item_25.
      id = R.id.item_3;
      AppCompatTextView item3View = ViewBindings.findChildViewById(rootView, id);
      if (item3View == null) {
        break missingId;
      }

      id = R.id.item_4;
      AppCompatTextView item4View = ViewBindings.findChildViewById(rootView, id);
      if (item4View == null) {
        break missingId;
      }

      id = R.id.item_5;
      AppCompatTextView item5View = ViewBindings.findChildViewById(rootView, id);
      if (item5View == null) {
        break missingId;
      }

      id = R.id.item_6;
      AppCompatTextView item6View = ViewBindings.findChildViewById(rootView, id);
      if (item6View == null) {
        break missingId;
      }

      id = R.id.item_7;
      AppCompatTextView item7View = ViewBindings.findChildViewById(rootView, id);
      if (item7View == null) {
        break missingId;
      }

      id = R.id.item_8;
      AppCompatTextView item8View = ViewBindings.findChildViewById(rootView, id);
      if (item8View == null) {
        break missingId;
      }

      // item_9 is the final lookup. Passing it means all 25 text views are present.
      id = R.id.item_9;
      AppCompatTextView item9View = ViewBindings.findChildViewById(rootView, id);
      if (item9View == null) {
        break missingId;
      }

      // containerLayout is passed twice, as the root and as the container, so both fields hold the
      // same instance.
      return new MarketViewOptionTitleBinding(containerLayout, containerLayout, item1View, item10View,
          item11View, item12View, item13View, item14View, item15View, item16View, item17View,
          item18View, item19View, item2View, item20View, item21View, item22View, item23View,
          item24View, item25View, item3View, item4View, item5View, item6View, item7View, item8View,
          item9View);
    }
    // id holds the last identifier assigned before the break, which is the first one in text order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
