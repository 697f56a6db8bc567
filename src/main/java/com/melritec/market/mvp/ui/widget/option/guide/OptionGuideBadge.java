package com.melritec.market.mvp.ui.widget.option.guide;

/**
 * 期权详情页引导页Badge
 */
public final class OptionGuideBadge {
}
