package app.ranges;

import java.util.NoSuchElementException;

import app.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public final int step;
    public boolean hasMore;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // The iterator is empty when the step points away from last. For example, first 5, last 1,
        // step 1 yields nothing.
        hasMore = step > 0 ? first <= last : first >= last;
        next = hasMore? first : last;
    }
    @Override
    public boolean hasNext() {
        return hasMore;
    }
    @Override
    public int nextInt()  {
        int value = next;
        // Stops only on exact equality with end, so last must be reachable from first in whole
        // steps. For example, 1, 5, 2 yields 1, 3, 5. Testing before adding avoids overflow when
        // last is Integer.MAX_VALUE.
        if (next == end) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        }
        else {
            next += step;
        }
        return value;
    }
}
