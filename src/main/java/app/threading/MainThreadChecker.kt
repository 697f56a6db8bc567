package app.threading

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

// Fails the observer with an error when not called on the main thread.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // The observer must receive onSubscribe before onError, so a disposable is handed over
        // first.
        observer.onSubscribe(Disposable.empty())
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
