/*
 * Routes the highlight box's button presses: button 0 opens the display-type dialog for this stock
 * code, and any other index removes that overlay stock through OverlayHelper.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import com.melritec.market.mvp.ui.widget.stockDetail.overlay.OverlayHighLightView;

class ButtonClickListener implements OverlayHighLightView.OnButtonClickListener {
  final OverlayAddTask task;
  final String code;

  ButtonClickListener(OverlayAddTask task, String code) {
    this.task = task;
    this.code = code;
  }

  @Override
  public void onButtonClick(int which) {
    if (which == 0) {
      task.helper.showDisplayTypeDialog(task.context, code);
    } else {
      OverlayHelper.dismissOverlayByCode(task.helper, code);
    }
  }

}
