/*
 * Binary search over the first size elements of an ascending int or long array, plus shared
 * empty-array constants. Both searches use the same loop and the same return rule. Elements at
 * index size and above are never read, so only that prefix must be sorted.
 */
package app.arrays;

import com.google.android.material.datepicker.e_2;

public abstract class BinarySearchUtil {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    // Returns the index of value, or -(insertion point + 1) when it is absent.
    public static final int binarySearchInt(final int size, final int value, final int[] array) {
        e_2.q(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum as if it were unsigned, so mid stays right even
            // when low + high passes Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: searching 5 in {1, 3, 7} with size 3 moves low to 2, then high to 1, and
        // returns -3.
        return -(low + 1);
    }

    /**
     * Same return rule as binarySearchInt, with the array argument first.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        e_2.q(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
