/*
 * Final class in this package declaring no fields, constructors or methods.
 */
package com.melritec.account.geetest;

public final class GeeCheckHelper {


}
