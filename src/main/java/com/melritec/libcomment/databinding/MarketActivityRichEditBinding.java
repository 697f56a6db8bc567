/*
 * Holds the long comment editor's four views as final typed fields, set once through the protected
 * constructor from views a subclass has already found.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.ui.widget.RichEditContainer;

/**
 * Binding of R.layout.market_activity_rich_edit, the long comment editor (LongRichEditActivity):
 * the editor container and the bottom bar with its knowledge panel switch.
 */
public abstract class MarketActivityRichEditBinding extends ViewDataBinding {
  @NonNull
  public final RichEditContainer ivContainer;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivToggleKnowledgePanel;

  @NonNull
  public final RelativeLayout rlShowKnowledgePanel;

  /**
   * The parameters follow field order. A subclass passes each view cast from its mapped slot.
   */
  protected MarketActivityRichEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditContainer ivContainer, ConstraintLayout clBottom, ImageView ivToggleKnowledgePanel,
      RelativeLayout rlShowKnowledgePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContainer = ivContainer;
    this.clBottom = clBottom;
    this.ivToggleKnowledgePanel = ivToggleKnowledgePanel;
    this.rlShowKnowledgePanel = rlShowKnowledgePanel;
  }
}
