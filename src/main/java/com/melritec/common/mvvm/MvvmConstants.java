package com.melritec.common.mvvm;

/**
 * Holds no members.
 */
public final class MvvmConstants {
}
