/*
 * b() returns the calling thread's ThreadLocalRandom, which extends Random, so each thread works
 * with its own generator.
 */
package app.random.platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import t.d;

public final class PlatformRandomProvider extends t3.a_2 {

    @Override
    public Random b() {
        Object implementation = ThreadLocalRandom.current();
        d.d(implementation, "current()");
        return (Random) implementation;
    }
}
