/*
 * Inclusive int range with step 1 whose equality and hash treat every empty range as the same
 * value.
 */
package app.ranges;

public final class IntRange extends IntProgression  {
        static {
            new IntRange(1, 0);
        }
        public IntRange(int start,int endInclusive) {
            super(start,endInclusive,1);
        }
    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange ) {
            return isEmpty() && ((IntRange)other).isEmpty() ||
                    first == ((IntRange)other).first && last == ((IntRange)other).last;
        }
        return false;
    }

    @Override
    public int hashCode(){
        // IntRange(5,2) and IntRange(3,1) are both empty, so they are equal and hash to -1;
        // IntRange(1,3) hashes to 34.
        return (isEmpty() ? -1 : (31 * first + last));
    }

    public  boolean isEmpty(){
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return first+".."+last;
    }
}
