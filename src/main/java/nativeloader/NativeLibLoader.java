package nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static synchronized void loadLibrary(String libName) {
        // A call made while another load is in progress waits for it to finish and then loads its own library.
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                // The flag is cleared even if loading throws, so later calls can try again.
                loading.set(false);
            }
        }
    }
}
