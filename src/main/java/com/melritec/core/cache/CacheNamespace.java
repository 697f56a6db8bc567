/*
 * Declares no members, so it holds no state or behavior.
 */
package com.melritec.core.cache;

public final class CacheNamespace {

}
