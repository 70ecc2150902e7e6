/*
 * Static helpers over arrays: wrapping as a fixed-size list, linear membership search, range
 * copies and fills, last index, comma-joined text and single-element extraction. Most pass their
 * array argument to kb1.h with the label "<this>" before working on it.
 */
package app.collections;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import markers.Placeholder;

public abstract class ArrayUtilsKt extends ur0 {
    public static List asFixedList(Object[] array) {

        kb1.h("<this>", array);
        // Arrays.asList returns a fixed-size list backed by the array, so set() writes through to
        // it and add or remove throws.
        List<Object> asList = Arrays.asList(array);
        kb1.g("asList(...)", asList);
        return asList;
    }

    /**
     * A null element is matched with ==, and any other element with kb1.b against each slot. The
     * loop breaks at the first match and returns false once i reaches the length without one.
     */
    public static boolean containsElement(Object[] array, Object element) {
        kb1.h("<this>", array);
        boolean z = false;
        int i;
        if (element == null) {
            int length = array.length;
            i = 0;
            while (true) {
                if (i >= length) {
                    return z;
                }
                if (array[i] == null) {
                    break;
                }
                i++;
            }
        } else {
            int length = array.length;
            i = 0;
            while (true) {
                if (i >= length) {
                    return z;
                }
                if (kb1.b(element, array[i])) {
                    break;
                }
                i++;
            }
        }
        // Reached only after a break, when i holds the matching position.
        if (i >= 0) {
            z = true;
        }
        return z;
    }

    /**
     * length is an end index in the source, not a count: the call copies array[startIndex, length)
     * to destination starting at destinationIndex. For example, startIndex 2 and length 5 copy 3
     * bytes.
     */
    public static void copyBytes(int destinationIndex, int startIndex, int length, byte[] array, byte[] destination) {
        kb1.h("<this>", array);
        kb1.h("destination", destination);
        System.arraycopy(array, startIndex, destination, destinationIndex, length - startIndex);
    }

    /**
     * Same end-index convention as copyBytes, for object arrays.
     */
    public static void copyObjects(int destinationIndex, int startIndex, int length, Object[] array, Object[] destination) {
        kb1.h("<this>", array);
        kb1.h("destination", destination);
        System.arraycopy(array, startIndex, destination, destinationIndex, length - startIndex);
    }

    public static void fillRange(Object[] array, Object value, int startIndex, int endIndex) {
        kb1.h("<this>", array);
        // endIndex is exclusive; Arrays.fill throws when startIndex exceeds endIndex or either
        // bound is outside the array.
        Arrays.fill(array, startIndex, endIndex, value);
    }

    public static void fillAll(Object[] objArr, Placeholder marker) {
        fillRange(objArr, marker, 0, objArr.length);
    }

    /**
     * Gives -1 for an empty array.
     */
    public static int lastIndex(Object[] array) {
        kb1.h("<this>", array);
        return array.length - 1;
    }

    public static String joinToString(Object[] array) throws IOException {

        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int length = 0;
        // length counts the elements seen so far, so the ", " separator goes before every element
        // except the first. An empty array gives an empty string.
        for (Object obj : array) {
            length++;
            if (length > 1) {
                sb.append((CharSequence) ", ");
            }
            ur0.b(sb, obj, null);
        }
        sb.append((CharSequence) "");
        String sb2 = sb.toString();
        kb1.g("toString(...)", sb2);
        return sb2;
    }

    /**
     * Returns the only element; an empty array throws NoSuchElementException and two or more
     * elements throw IllegalArgumentException.
     */
    public static char single(char[] cArr) {
        kb1.h("<this>", cArr);
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return cArr[0];
        }
        throw new IllegalArgumentException("Array has more than one element.");
    }
}
