/*
 * Wraps one stored value in delegated-property getValue/setValue operators; subclasses veto writes
 * through beforeChange, which by default allows all, and react through the required afterChange.
 */
package app.observable

import properties.PropertyHandle

abstract class ObservableValue(private var value: Any?) {

    abstract fun afterChange(property: PropertyHandle, oldValue: Any?, newValue: Any?)

    open fun beforeChange(
        property: PropertyHandle,
        oldValue: Any?,
        newValue: Any?
    ): Boolean {
        return true
    }

    open operator fun getValue(thisRef: Any?, property: PropertyHandle): Any? {
        return value as Any?
    }

    open operator fun setValue(thisRef: Any?, property: PropertyHandle, newValue: Any?) {
        val oldValue = this.value
        // A false veto skips both the store and afterChange, so the old value stays.
        if (beforeChange(property, oldValue, newValue)) {
            this.value = newValue
            afterChange(property, oldValue, newValue)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=" + this.value + ")"
    }
}
