/*
 * b() returns the Random held in this provider's ImplStorage field, cast from the stored object.
 */
package app.random;

import java.util.Random;

import t.d;

public final class ThreadLocalRandomProvider extends t3.a_2 {

    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public Random b() {
        Object obj = implStorage.get();
        d.d(obj, "implStorage.get()");
        return (Random) obj;
    }
}
