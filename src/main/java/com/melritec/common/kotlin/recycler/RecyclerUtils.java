/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.melritec.common.kotlin.recycler;

public final class RecyclerUtils {}
