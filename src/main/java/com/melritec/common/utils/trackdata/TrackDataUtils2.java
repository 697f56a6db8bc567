/*
 * Declares an empty final class that has no members.
 */
package com.melritec.common.utils.trackdata;

public final class TrackDataUtils2 {
}
