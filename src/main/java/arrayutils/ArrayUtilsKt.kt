/*
 * Converts a collection to an array by walking its iterator rather than trusting size. If the
 * iterator yields fewer elements than size reports, the result is trimmed. If it yields more, the
 * array grows by about half each time it fills. The two-argument form fills the caller's array
 * when it is large enough, and otherwise allocates one with the same component type.
 */
package arrayutils

/**
 * A single zero-length array is returned for every empty collection.
 */
private val EMPTY_ARRAY: Array<Any?> = arrayOf()

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val itr = iterator()
        if (itr.hasNext()) {
            var result: Array<Any?> = arrayOfNulls(size)
            var i = 0
            var s: Int
            while (true) {
                s = i + 1
                result[i] = itr.next()
                if (s >= result.size) if (!itr.hasNext()) return result else {
                    // the collection yielded more elements than its size reported: grow by half
                    var newSize = s * 3 + 1 ushr 1
                    // If growth overflowed or did not increase the size, it is clamped to
                    // 2147483645. Once s has reached that limit, OutOfMemoryError is thrown
                    // instead.
                    if (newSize <= s) {
                        if (s < 2147483645) {
                            newSize = 2147483645
                        } else {
                            throw (OutOfMemoryError())
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!itr.hasNext()) {
                    // When fewer elements arrive than size reported, the array is trimmed to the
                    // count actually read. For example, size 5 with 3 elements yielded gives
                    // length 3.
                    return result.copyOf(s)
                }
                i = s
            }
        }
    }
    return EMPTY_ARRAY
}

fun Collection<*>.toArray(array: Array<Any?>?): Array<Any?> {
    // A null target is rejected before anything else is touched.
    if (array == null) throw NullPointerException()
    val size = this.size
    var i = 0
    var s: Int
    if (size == 0) {
        // For an empty collection, the caller's array is returned with slot 0 nulled, so a reader
        // scanning for null stops immediately.
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val itr = iterator()
        if (itr.hasNext()) {
            // reuse the given array when it is large enough, otherwise allocate one of the same component type
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) array else
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            while (true) {
                s = i + 1
                // With a reflectively created array, storing an element that does not fit the
                // component type throws ArrayStoreException.
                result[i] = itr.next()
                if (s >= result.size) if (!itr.hasNext()) return result else {
                    // the collection yielded more elements than its size reported: grow by half
                    var newSize: Int = s * 3 + 1 ushr 1
                    if (newSize <= s) {
                        if (s < 2147483645) {
                            newSize = 2147483645
                        } else {
                            throw (OutOfMemoryError())
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!itr.hasNext()) {
                    if (result === array) {
                        // mark the end of the copied elements in the caller's array
                        array[s] = null
                        return array
                    } else {
                        // A freshly allocated array is trimmed to the s elements actually read.
                        return result.copyOf(s)
                    }
                }
                i = s
            }
        }
        // This is reached when size was nonzero but the iterator yielded nothing, and it is
        // handled the same way as an empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
