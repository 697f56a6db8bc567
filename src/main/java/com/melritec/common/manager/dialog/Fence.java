/*
 * Three string names that can be passed as fence names to DialogManager's addTopFence and
 * removeTopFence.
 */
package com.melritec.common.manager.dialog;

public class Fence {
    public static final String UPDATE = "update";
    public static final String AGREEMENT = "agreement";
    public static final String ACTIVITY = "activity";
}
