/*
 * Declares an empty class with no members or behaviour.
 */
package com.melritec.account.geetest

class UnusedRecaptchaStub
