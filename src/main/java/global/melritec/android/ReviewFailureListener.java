/*
 * Logs the exception message when the review flow fails; a null message is concatenated as the
 * text "null".
 */
package global.melritec.android;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.melritec.core.uitls.LogUtils2;

class ReviewFailureListener implements OnFailureListener {
    final MelritecServiceImpl owner;

    ReviewFailureListener(MelritecServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtils2.debug("MelritecServiceImpl", "GoogleAppInternalComment onFailure:" + e.getMessage());
    }
}
