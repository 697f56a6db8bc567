/*
 * Subclasses HandledResult without adding any members of its own.
 */
package app.shim

import app.event2.HandledResult

class ShimThree : HandledResult()
