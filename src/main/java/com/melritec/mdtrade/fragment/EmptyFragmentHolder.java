/*
 * Declares an empty final class with no members or behavior.
 */
package com.melritec.mdtrade.fragment;

public final class EmptyFragmentHolder {
}
