// Stand-in for a renamed helper (androidx.lifecycle.n): the HashMap capacity for an expected size.
package androidx.lifecycle;

public final class n {
    private n() {}

    /** Maps.capacity: the HashMap capacity for an expected size. */
    public static int j(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
