// Stand-in for Forge's EventBus: a plain bus that finds listeners by event type and runs them in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final String name;
    private final List<Listener> listeners = new ArrayList<>();
    private int sequence;

    public EventBus(String name) {
        this.name = name;
    }

    /**
     * Registering the same target twice adds its listeners twice in this stub; Forge's bus ignores
     * a target it already holds.
     */
    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(method.getModifiers()) != statics) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take a single Event");
                }
                if (!seen.add(method.getName() + params[0].getName())) {
                    continue;
                }
                method.setAccessible(true);
                Object receiver = statics ? null : target;
                add(new Listener(sub.priority(), sub.receiveCanceled(), params[0], event -> {
                    try {
                        method.invoke(receiver, event);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException re) {
                            throw re;
                        }
                        if (cause instanceof Error err) {
                            throw err;
                        }
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // A lambda's event type stays null here and is found while posting, by catching the cast
        // failure; Forge resolves it when the listener is added and throws if it cannot.
        addListener(priority, false, typeOf(consumer), consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(priority, receiveCanceled, eventType, e -> ((Consumer<Event>) consumer).accept(e)));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener listener : snapshot) {
            if (listener.eventType != null && !listener.eventType.isInstance(event)) {
                continue;
            }
            if (event.isCancelable() && event.isCanceled() && !listener.receiveCanceled) {
                continue;
            }
            listener.dispatch(event);
        }
        return event.isCancelable() && event.isCanceled();
    }

    @Override
    public String toString() {
        return "EventBus[" + name + "]";
    }

    private void add(Listener listener) {
        synchronized (listeners) {
            listener.order = sequence++;
            listeners.add(listener);
            listeners.sort(Comparator.comparingInt((Listener l) -> l.priority.ordinal()).thenComparingInt(l -> l.order));
        }
    }

    /** The event type from a Consumer class's generic interface; null for a lambda (resolved when posting). */
    @SuppressWarnings("unchecked")
    private static <T extends Event> Class<T> typeOf(Consumer<?> consumer) {
        Class<?> c = consumer.getClass();
        if (c.isSynthetic() || c.isHidden()) {
            return null;
        }
        for (; c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType pt && pt.getRawType() == Consumer.class
                        && pt.getActualTypeArguments()[0] instanceof Class<?> arg && Event.class.isAssignableFrom(arg)) {
                    return (Class<T>) arg;
                }
            }
        }
        return null;
    }

    private static final class Listener {
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> eventType;
        final Consumer<Event> invoker;
        final Set<Class<?>> rejected = new HashSet<>();
        int order;

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> eventType, Consumer<Event> invoker) {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.eventType = eventType;
            this.invoker = invoker;
        }

        void dispatch(Event event) {
            if (eventType != null) {
                invoker.accept(event);
                return;
            }
            // A lambda's event type is not readable: try it, and a cast failure at the lambda's own
            // entry (not inside its body) means the event is not of its type.
            synchronized (rejected) {
                if (rejected.contains(event.getClass())) {
                    return;
                }
            }
            try {
                invoker.accept(event);
            } catch (ClassCastException e) {
                StackTraceElement[] trace = e.getStackTrace();
                String top = trace.length == 0 ? "" : trace[0].getClassName();
                if (top.equals(EventBus.class.getName()) || top.startsWith(EventBus.class.getName() + "$") || top.contains("$$Lambda")) {
                    synchronized (rejected) {
                        rejected.add(event.getClass());
                    }
                    return;
                }
                throw e;
            }
        }
    }
}
