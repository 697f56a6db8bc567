package com.melritec.market.config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The counters whose hot tags came back non-empty in this app run, so the stock page's quote
 * header shows or hides its tag strip before the next tag request answers.
 */
public class HotTagConfig {
    private static final HotTagConfig INSTANCE = new HotTagConfig();

    private final Set<String> counterIds = Collections.synchronizedSet(new HashSet<>());

    public static HotTagConfig getInstance() {
        return INSTANCE;
    }

    public void add(String counterId) {
        counterIds.add(counterId);
    }

    public void remove(String counterId) {
        counterIds.remove(counterId);
    }

    public boolean contains(String counterId) {
        return counterIds.contains(counterId);
    }
}
