/*
 * An abstract int source with two shared instances set up in the static block. serialized is a
 * Serializable generator whose nextInt forwards to generator at call time. generator comes from
 * o3.b_2.a.b().
 */
package app.random;

import e1.d;

import java.io.Serializable;

public abstract class IntGenerator {
    public static final IntGenerator generator;
    public static final SerializableIntGenerator serialized;

    public abstract int nextInt();

    public static final class SerializableIntGenerator extends IntGenerator implements Serializable {
        @Override
        public int nextInt() {
            return IntGenerator.generator.nextInt();
        }

        public SerializableIntGenerator(d marker) {
        }
    }

    static {
        SerializableIntGenerator serializableIntGenerator = new SerializableIntGenerator(null);
        serialized = serializableIntGenerator;
        generator = o3.b_2.a.b();
    }
}
