/*
 * Plain class, not data class, so instances compare by reference.
 */
package app.event2

class Reason (val reason:String? =""){
}
