package com.melritec.market.mvp.ui.widget.option.guide;

/**
 * 期权详情页引导页Marker
 */
public final class OptionGuideMarker  {
}
