/*
 * Runs Initializer components once each, in dependency order, and caches their results.
 * getInstance hands out one shared instance built from the first caller's context.
 * discoverAndInitialize turns metadata entries into Initializer classes and initializes each one.
 * initializeComponent creates a component's dependencies recursively before calling its create,
 * and tracks an in-progress set to detect cycles. Results stay in initialized, so later requests
 * for the same class return the stored object.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.dradavel.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tracing.TraceCompat;

public final class AppInitializer {
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final Set<Class<? extends Initializer<?>>> discovered;
    public final Map<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        // Later create calls receive the application context, whatever Context first reached
        // getInstance.
        appContext = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The unlocked check skips locking once instance exists, and volatile lets that check see
        // a fully built object. The second check inside the lock stops two racing threads from
        // each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public void discoverAndInitialize(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                Set<Class<?>> components = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Only entries whose string value equals the androidx_startup resource are
                    // taken, and the key is the class name to load. A loaded class that does not
                    // implement Initializer is skipped without error.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>)clazz;
                            discovered.add(component);
                        }
                    }
                }
                // All discovered classes share one initializing set, which is empty again after
                // each successful top-level call.
                for (Class<? extends Initializer<?>> component : discovered) {
                    initializeComponent(component, components);
                }
            }
        } catch (ClassNotFoundException exception) {
            // This happens in the discovery loop, before any component from this call is
            // initialized.
            throw new StartupException(exception);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T initializeComponent(Class<? extends Initializer<?>> component,Set<Class<?>> initializing) {
        boolean traceEnabled = TraceCompat.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // For a cycle where A depends on B and B on A, B's recursion reaches A while A is
            // still in initializing. That throws here, and the error reaches the caller wrapped in
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // The component needs a no-argument constructor. Any reflection failure, or
                    // any failure in dependencies or create, is rethrown as StartupException.
                    Initializer<?> instance = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
                    // Recursively initialize the dependencies.
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                initializeComponent(clazz, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency's create has finished.
                    result = instance.create(appContext);
                    // Removed from initializing before caching, so a later request finds it in
                    // initialized instead of reporting a cycle.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            return (T)result;
        } finally {
            Trace.endSection();
        }
    }
}
