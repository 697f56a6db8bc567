/*
 * Declares an empty final class with no members or behavior.
 */
package com.melritec.account.mvp.ui.activity;

public final class ActivityHolder {
}
