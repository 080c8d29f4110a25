package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for AndroidEventBus' EventBus (not served by Maven Central): a post reaches every
 * registered {@link Subscriber} method whose tag matches and whose parameter type accepts the
 * event, on the main thread.
 */
public final class EventBus {
    /** The tag of a {@link Subscriber} that names none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static final EventBus sDefault = new EventBus();

    /** Registered objects with their subscriber methods, in registration order. */
    private final List<Registration> mRegistrations = new ArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    /** Registers the {@link Subscriber} methods of {@code subscriber}; a second call does nothing. */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (mRegistrations) {
            if (indexOf(subscriber) < 0) {
                mRegistrations.add(new Registration(subscriber, methods));
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mRegistrations) {
            int index = indexOf(subscriber);
            if (index >= 0) {
                mRegistrations.remove(index);
            }
        }
    }

    /**
     * Delivers {@code event} to the subscribers of {@code tag}: at once when called on the main
     * thread, otherwise through the main looper. A subscriber unregistered before its turn is
     * skipped; one that throws is logged and the others still get the event.
     */
    public void post(Object event, String tag) {
        if (event == null || tag == null) {
            return;
        }
        final List<Object> targets = new ArrayList<>();
        final List<Method> methods = new ArrayList<>();
        synchronized (mRegistrations) {
            for (Registration registration : mRegistrations) {
                for (Method method : registration.methods) {
                    if (tag.equals(method.getAnnotation(Subscriber.class).tag())
                            && boxed(method.getParameterTypes()[0]).isInstance(event)) {
                        targets.add(registration.subscriber);
                        methods.add(method);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return;
        }
        Runnable delivery = () -> {
            for (int i = 0; i < targets.size(); i++) {
                Object target = targets.get(i);
                synchronized (mRegistrations) {
                    if (indexOf(target) < 0) {
                        continue;
                    }
                }
                try {
                    methods.get(i).invoke(target, event);
                } catch (InvocationTargetException e) {
                    Log.e(TAG, "subscriber " + methods.get(i) + " failed on tag " + tag, e.getCause());
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "subscriber " + methods.get(i) + " not accessible", e);
                }
            }
        };
        // Every subscriber runs on the main thread here. AndroidEventBus instead follows each
        // Subscriber's thread mode, which defaults to the main thread but can also be the posting
        // thread or a background one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }

    private int indexOf(Object subscriber) {
        for (int i = 0; i < mRegistrations.size(); i++) {
            if (mRegistrations.get(i).subscriber == subscriber) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The annotated one-parameter methods of the class and its superclasses (up to the platform
     * classes), whatever their visibility; a method overridden in a subclass counts once.
     */
    private static List<Method> findSubscriberMethods(Class<?> clazz) {
        List<Method> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = clazz; c != null && !isPlatformClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getAnnotation(Subscriber.class) == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                if (seen.add(method.getName() + '(' + method.getParameterTypes()[0].getName() + ')')) {
                    method.setAccessible(true);
                    result.add(method);
                }
            }
        }
        return result;
    }

    private static boolean isPlatformClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) {
            return Boolean.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else {
            return Character.class;
        }
    }

    private static final class Registration {
        final Object subscriber;
        final List<Method> methods;

        Registration(Object subscriber, List<Method> methods) {
            this.subscriber = subscriber;
            this.methods = methods;
        }
    }
}
