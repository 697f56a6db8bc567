/*
 * Connects the topicPoster field of a CommonSharePoster to the ftv_share view in a source view and
 * clears it again on unbind. The one-argument constructor uses the poster itself as the source.
 * unbind works only once; a second call throws.
 */
package com.melritec.libcomment.ui.postershare;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

public class CommonSharePoster_ViewBinding implements Unbinder {
    private CommonSharePoster target;

    @UiThread
    public CommonSharePoster_ViewBinding(CommonSharePoster target) {
        // The target serves as its own view root, which is the case for a custom view that
        // inflates its children into itself.
        this(target, target);
    }

    @UiThread
    public CommonSharePoster_ViewBinding(CommonSharePoster target, View source) {
        this.target = target;
        // ButterKnife throws if no view with this id exists under source or if it is not a
        // FlashTopicViewPoster, so a layout missing ftv_share fails at bind time.
        target.topicPoster = Utils.findRequiredViewAsType(source, R.id.ftv_share, "field 'topicPoster'", FlashTopicViewPoster.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonSharePoster target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first makes any later unbind hit the exception above.
            this.target = null;
            target.topicPoster = null;
        }
    }
}
