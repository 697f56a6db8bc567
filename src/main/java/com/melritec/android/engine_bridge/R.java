package com.melritec.android.engine_bridge;

public final class R {
    private R() {
    }
}
