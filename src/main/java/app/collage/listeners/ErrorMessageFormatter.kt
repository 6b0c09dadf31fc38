/*
 * Turns a Throwable into text that starts with " - " and ends with a_2.c(error). DETAILED (mode 0)
 * also puts a LabeledException's label before that text; SIMPLE, or any other mode, never does.
 */
package app.collage.listeners

import androidx.appcompat.app.a_2

import errors.LabeledException

import kotlin.jvm.internal.Lambda

class ErrorMessageFormatter(
    arity: Int,
    val mode: Int,
) : Lambda<Any?>(arity),
    (Any?) -> Any? {
    override fun invoke(throwable: Any?): Any? {
        // An argument that is not a Throwable fails this cast.
        val error = throwable as Throwable
        return when (mode) {
            0 ->
                if (error is LabeledException) {
                    " - ${error.label}: ${a_2.c(error)}"
                } else {
                    " - ${a_2.c(error)}"
                }

            else -> " - ${a_2.c(error)}"
        }
    }

    companion object {
        @JvmField
        val DETAILED = ErrorMessageFormatter(1, 0)

        @JvmField
        val SIMPLE = ErrorMessageFormatter(1, 1)
    }
}
