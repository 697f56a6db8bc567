/*
 * An IOException that carries a message and an optional cause.
 */
package com.melritec.performance.cpu

import java.io.IOException

internal class PseudoException(msg: String, e: Exception?) : IOException(msg, e)
