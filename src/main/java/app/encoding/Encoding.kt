/*
 * Wraps a required encoding name as a value: construction rejects a null name, and two instances
 * are equal exactly when their names are equal.
 */
package app.encoding

class Encoding(name: String?) {

    val name: String = name ?: throw NullPointerException("name is null")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Encoding) return false

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode() xor 0xF4243
    }

    override fun toString(): String {
        return "Encoding{name=\"$name\"}"
    }
}
