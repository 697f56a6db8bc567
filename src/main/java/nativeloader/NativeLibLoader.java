package nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibrary(String libName) {
        // A call made while another load is in progress returns at once without loading anything.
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
