/*
 * Logs a debug line when the review flow task completes, which by the Task API happens after
 * success, failure or cancellation alike.
 */
package global.melritec.android;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melritec.core.uitls.LogUtils2;

class ReviewCompleteListener implements OnCompleteListener<Void> {
    final MelritecServiceImpl owner;

    ReviewCompleteListener(MelritecServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        LogUtils2.debug("MelritecServiceImpl", "GoogleAppInternalComment onComplete:");
    }
}
