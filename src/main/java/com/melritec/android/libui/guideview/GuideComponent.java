package com.melritec.android.libui.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A guide component given as an interface: its view, the side of the target it is anchored to
 * ({@link GuideView#ANCHOR_BOTTOM} ...), its alignment ({@link GuideView#FIT_START} ...) and its
 * x/y offsets in px. {@link GuideBuilder#addComponent(GuideComponent)} shows it like a
 * {@link GuideView}.
 */
public interface GuideComponent {

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
