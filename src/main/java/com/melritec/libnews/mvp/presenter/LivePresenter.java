/*
 * Fixes LiveFollowPresenter to IModel and LiveFollowView, adding no members of its own.
 */
package com.melritec.libnews.mvp.presenter;

import com.melritec.common.mvp.IModel;
import view.LiveFollowView;

public class LivePresenter extends LiveFollowPresenter<IModel, LiveFollowView> {
}
