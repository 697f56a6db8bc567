/*
 * Declares an internal marker interface with no members.
 */
package com.melritec.performance.cpu

internal interface Pseudo
