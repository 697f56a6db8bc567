/*
 * Fragment base that makes each subclass supply refresh() to reload its content.
 */
package com.melritec.market.mvp.ui.fragment;

import com.melritec.common.base.FBaseFragment;

public abstract class SubjectBaseFragment extends FBaseFragment {

    public abstract void refresh();
}
