/*
 * Assigns LiveTopicView's four @BindView fields from views under a source view and nulls them on
 * unbind. ButterKnife.bind(this) in LiveTopicView.initViews uses it, with the view itself as the
 * source.
 */
package com.melritec.libcomment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommonTopicLiveView;

public class LiveTopicView_ViewBinding implements Unbinder {

    private LiveTopicView target;

    @UiThread
    public LiveTopicView_ViewBinding(LiveTopicView target) {
        this(target, target);
    }

    @UiThread
    public LiveTopicView_ViewBinding(LiveTopicView target, View source) {
        this.target = target;

        target.clLiveRoot = Utils.findRequiredViewAsType(source,R.id.cl_live_root, "field 'clLiveRoot'", ConstraintLayout.class);
        target.commonTopicLiveView = Utils.findRequiredViewAsType(source,R.id.commonTopicLiveView, "field 'commonTopicLiveView'", CommonTopicLiveView.class);
        target.tv_live_title = Utils.findRequiredViewAsType(source,R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
        target.tv_live_name = Utils.findRequiredViewAsType(source,R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTopicView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clLiveRoot = null;
        target.commonTopicLiveView = null;
        target.tv_live_title = null;
        target.tv_live_name = null;
    }
}
