package com.melritec.performance;

public final class R {

    private R() {
    }

}
