/*
 * Static helpers, exposed to Java through @JvmStatic and @JvmField, for appending values to text,
 * closing a resource without hiding an earlier exception, wrapping and rethrowing failures in
 * Result's internal form, doing reflective lookups and calls that return null instead of throwing,
 * and copying collections into arrays. The file-level suppression is what lets createFailure and
 * throwOnFailure reach the internal Result.Failure type. The four reflection helpers share one
 * crash state, the one CrashShieldHandler keeps for this object. Both collectionToArray overloads
 * handle a collection whose size changes while it is being iterated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.karumi.dexter.R
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import coil.util.Logger

object CoroutineUtils {
    @JvmField
    val ELEVATION_ATTRS = intArrayOf(R.attr.elevation)

    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOf()

    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(appendable: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
        // A supplied transform takes precedence over every type check. A null element goes through
        // the CharSequence overload, which Appendable writes as the text "null".
        when {
            transform != null -> appendable.append(transform(element))
            element == null || element is CharSequence -> appendable.append(element as CharSequence?)
            element is Char -> appendable.append(element)
            else -> appendable.append(element.toString())
        }
    }

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            // With no earlier failure, an exception from close propagates. With an earlier
            // failure, that exception is attached to the cause as a suppressed exception, so the
            // first error is not replaced.
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    // Wraps the exception the way a failed Result stores it
    @JvmStatic
    fun createFailure(exception: Throwable): Any = Result.Failure(exception)

    @JvmStatic
    fun classForNameOrNull(name: String): Class<*>? {
        // Reflection errors other than ClassNotFoundException are passed to the handler. Every
        // failure ends in a null return.
        if (CrashShieldHandler.isObjectCrashing(CoroutineUtils::class.java)) return null // already failed once
        try {
            return Class.forName(name)
        } catch (t: Throwable) {
            if (t !is ClassNotFoundException) CrashShieldHandler.handleThrowable(t, CoroutineUtils::class.java)
        }
        return null
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        if (CrashShieldHandler.isObjectCrashing(CoroutineUtils::class.java)) return null // already failed once
        try {
            return try {
                // Looks only at methods declared on cls itself, including non-public ones. A
                // missing method returns null without being reported to the handler.
                cls.getDeclaredMethod(name, *parameterTypes)
            } catch (t: Throwable) {
                if (t !is NoSuchMethodException) CrashShieldHandler.handleThrowable(t, CoroutineUtils::class.java)
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, CoroutineUtils::class.java)
        }
        return null
    }

    @JvmStatic
    fun getMethodOrNull(cls: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        if (CrashShieldHandler.isObjectCrashing(CoroutineUtils::class.java)) return null // already failed once
        try {
            return try {
                // Unlike getDeclaredMethodOrNull, this lookup finds public methods only, including
                // inherited ones.
                cls.getMethod(name, *parameterTypes)
            } catch (t: Throwable) {
                if (t !is NoSuchMethodException) CrashShieldHandler.handleThrowable(t, CoroutineUtils::class.java)
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, CoroutineUtils::class.java)
        }
        return null
    }

    @Suppress("unchecked_cast", "UNCHECKED_CAST")
    @JvmStatic
    fun <T> invokeMethod(ofClass: Class<T>, method: Method, instance: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isObjectCrashing(CoroutineUtils::class.java)) return null // already failed once
        try {
            // A non-null instance is checked with ofClass.cast, so an object of the wrong type
            // throws ClassCastException, which is reported to the handler. A null instance is
            // passed through unchanged for static methods.
            val inst = if (instance != null) ofClass.cast(instance) else instance as T
            return method.invoke(inst, *args)
        } catch (t: Throwable) {
            // Access errors and exceptions thrown by the invoked method are not reported. Like
            // every other failure here, they make the call return null.
            if (t !is IllegalAccessException && t !is InvocationTargetException) {
                CrashShieldHandler.handleThrowable(t, CoroutineUtils::class.java)
            }
        }
        return null
    }

    @JvmStatic
    fun logError(logger: Logger, tag: String, throwable: Throwable) {
        // 6 is the error priority
        if (logger.level <= 6) {
            // The message is passed as null, so only the tag and the throwable are logged.
            logger.log(tag, 6, null, throwable)
        }
    }

    @JvmStatic
    fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?) {
        view.setViewTreeLifecycleOwner(owner)
    }

    @JvmStatic
    fun throwOnFailure(value: Any?) {
        // Pairs with createFailure. Any value that is not a wrapped failure passes through without
        // effect.
        if (value is Result.Failure) throw value.exception
    }

    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The array is sized from the size reported at the start. If the iterator ends
                // early, it is trimmed with copyOf(i). For example, a reported size of 5 with only
                // 3 elements returns a copy of length 3.
                var result = arrayOfNulls<Any?>(size)
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) return result
                        // the collection grew meanwhile: enlarge by half, capped near the maximum array size
                        var newSize = (i * 3 + 1) ushr 1
                        // newSize can overflow or fail to grow once i is very large, so it is
                        // capped at Int.MAX_VALUE - 2. When i has already reached that cap,
                        // OutOfMemoryError is thrown. For example, i = 4 grows to (13 ushr 1) = 6.
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        return result.copyOf(i)
                    }
                }
            }
        }
        return EMPTY_ARRAY
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collectionToArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        if (array == null) throw NullPointerException()
        val size = collection.size
        var i = 0
        if (size == 0) {
            // An empty collection leaves the given array unchanged apart from a null in its first
            // slot.
            if (array.size > 0) array[0] = null
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    // When the caller's array is too small, a new array of the same component type
                    // is created by reflection, so the runtime element type is kept.
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) return result
                        // the collection grew meanwhile: enlarge by half, capped near the maximum array size
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === array) {
                            // the given array had room: terminate the elements with null
                            array[i] = null
                            return array
                        }
                        return result.copyOf(i)
                    }
                }
            }
            // This is reached only when the reported size was non-zero but the iterator produced
            // nothing.
            if (array.size > 0) array[0] = null
        }
        return array
    }
}
