/*
 * A holder of two final values that are compared and hashed by both fields, in order.
 */
package app.util;

import android.support.v4.media.b_2;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
	public boolean equals(Object other) {
        // instanceof also accepts subclasses of Pair, and a null argument fails the test, giving
        // false.
        if(!(other instanceof Pair)) {
            return false;
        } else {
            Pair otherPair = (Pair)other;
            return ObjectUtil.equal(otherPair.first, this.first) && ObjectUtil.equal(otherPair.second, this.second);
        }
    }

    @Override
    public int hashCode() {
        int firstHash = this.first == null?0:this.first.hashCode();
        // XOR means Pair(a, b) and Pair(b, a) share a hash, and a pair of two equal values hashes
        // to 0; null fields count as 0.
        return firstHash ^ (this.second == null?0:this.second.hashCode());
    }

    @Override
    public String toString() {
        return b_2.n("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }
}
