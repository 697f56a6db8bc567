package com.melritec.common.base;

/**
 * A screen (activity or fragment) that creates its presenter in setupComponent before its views.
 */
public interface FragmentHost {

    void setupComponent();
}
