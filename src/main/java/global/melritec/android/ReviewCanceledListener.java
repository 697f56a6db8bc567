/*
 * Logs a debug line under the MelritecServiceImpl tag when the in-app review flow launched by
 * MelritecServiceImpl.handleReviewTask is cancelled, and takes no other action.
 */
package global.melritec.android;

import com.google.android.gms.tasks.OnCanceledListener;
import com.melritec.core.uitls.LogUtils2;

class  ReviewCanceledListener implements OnCanceledListener {
    final MelritecServiceImpl owner;

    ReviewCanceledListener(MelritecServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onCanceled() {
        LogUtils2.debug("MelritecServiceImpl", "GoogleAppInternalComment onCanceled:");
    }
}
