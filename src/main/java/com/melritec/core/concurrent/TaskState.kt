/*
 * Mutable holder of a task's text, label, title, plain count and atomic counter, each read and
 * replaced through paired getters and setters.
 */
package com.melritec.core.concurrent

import java.util.concurrent.atomic.AtomicInteger

class TaskState {

    private var text = ""

    private var count = 0

    private var counter = AtomicInteger(0)

    private var label = ""

    private var title = ""

    fun getText() = text

    fun getCount() = count

    fun getCounter() = counter

    fun getLabel() = label

    fun getTitle() = title

    fun setText(text: String) {
        this.text = text
    }

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Replaces the counter object itself, so anyone holding the old instance keeps updating that
     * one.
     */
    fun setCounter(counter: AtomicInteger) {
        this.counter = counter
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setTitle(title: String) {
        this.title = title
    }
}
