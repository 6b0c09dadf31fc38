/*
 * Compares two lists position by position for a diff: f and e report the old and new sizes, and
 * both a and b treat two items as matching when equals says they are equal.
 */
package app.ui

import androidx.recyclerview.widget.e_2

class DiffCallback(
    val oldList: List<*>,
    val newList: List<*>
) : e_2() {
    override fun f(): Int = oldList.size

    override fun e(): Int = newList.size

    override fun a(
        oldItemPosition: Int,
        newItemPosition: Int
    ) = oldList[oldItemPosition] == newList[newItemPosition]

    override fun b(
        oldItemPosition: Int,
        newItemPosition: Int
    ) = oldList[oldItemPosition] == newList[newItemPosition]
}
