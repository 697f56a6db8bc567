/*
 * Declares an empty final class with no members.
 */
package com.melritec.core.cache;

public final class CacheHelperStub {}
