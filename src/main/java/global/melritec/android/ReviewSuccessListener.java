/*
 * Logs a debug line when the in-app review flow started by MelritecServiceImpl finishes
 * successfully.
 */
package global.melritec.android;

import com.google.android.gms.tasks.OnSuccessListener;
import com.melritec.core.uitls.LogUtils2;

class ReviewSuccessListener implements OnSuccessListener<Void> {
    final MelritecServiceImpl owner;

    ReviewSuccessListener(MelritecServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils2.debug("MelritecServiceImpl", "GoogleAppInternalComment onSuccess:");
    }
}
