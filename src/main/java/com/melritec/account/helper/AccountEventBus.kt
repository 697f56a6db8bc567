/*
 * Builds a keyed observer bus on java.util.Observable: each listener is wrapped together with its
 * key, and notifyWhat sends an array of key and payload that every wrapper unpacks, passing only
 * the payload on when the key matches. The listener-to-wrapper map lets deleteObserver find the
 * wrapper to remove.
 */
package com.melritec.account.helper

import com.melritec.common.router.service.AccountService
import java.util.LinkedHashMap
import java.util.Observable
import java.util.Observer

internal class AccountEventBus : Observable(), AccountService.AccountObservable {

    private val observersByKey: MutableMap<Observer, WhatObserver> = LinkedHashMap()


    override fun addObserver(o: Observer?) {
        // Unkeyed subscription is refused because an unwrapped observer would receive the raw
        // key/payload array.
        throw RuntimeException("can not call it , replace addObserver(what: String, o: Observer)")
    }

    @Synchronized
    override fun addObserver(what: String, o: Observer) {
        var whatObserver = WhatObserver(what, o)
        observersByKey[o] = whatObserver
        super.addObserver(whatObserver)
    }

    fun notifyWhat(what: String, data: Any?) {
        // setChanged must come first, otherwise Observable.notifyObservers does nothing.
        setChanged()
        notifyObservers(arrayOf(what, data))
    }

    @Synchronized
    override fun deleteObserver(o: Observer) {
        super.deleteObserver(observersByKey.remove(o) ?: o)
    }

    @Synchronized
    override fun deleteObservers() {
        observersByKey.clear()
        super.deleteObservers()
    }

    private class WhatObserver(private val what: String, private val observer: Observer) :
        Observer {
        override fun update(o: Observable, arg: Any) {
            val newArg: Array<out Any> = arg as Array<out Any>
            val string = newArg[0] as String
            val otherArgs = newArg[1]
            if (string == what) {
                observer.update(o, otherArgs)
            }
        }
    }
}
