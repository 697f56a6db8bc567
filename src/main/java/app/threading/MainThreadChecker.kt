package app.threading

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.core.p0_2
import io.reactivex.rxjava3.disposables.e_2

// Fails the observer with an error when not called on the main thread.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: p0_2<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // The observer must receive onSubscribe before onError, so a disposable is handed over
        // first.
        observer.onSubscribe(e_2.v())
        observer.onError(
            IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name
            )
        )
        // False tells the caller to stop, since the observer has already been terminated.
        return false
    }
    return true
}
