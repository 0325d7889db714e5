/*
 * Default instances are looked up by class in one static map, and registering a class again
 * replaces its earlier instance.
 */
package app.messages;

import java.util.concurrent.ConcurrentHashMap;

// Base of the lite messages: each registers its default instance and answers dynamicMethod's codes.
public abstract class LiteMessage {
    /**
     * A concurrent map, so classes registering on different threads need no lock; it rejects null
     * keys and values.
     */
    private static final ConcurrentHashMap<Class<?>, LiteMessage> defaults = new ConcurrentHashMap<>();

    public static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T instance) {
        defaults.put(type, instance);
    }

    public static LiteMessage defaultInstanceOf(Class<? extends LiteMessage> type) {
        // Returns null when the class has not registered.
        return defaults.get(type);
    }

    public abstract Object dynamicMethod(int code, LiteMessage arg);
}
