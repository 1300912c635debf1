// Stand-in for the Realm database (io.realm:realm-android). Realm is served, but its native library and its
// bytecode step can't run on a JVM, so this is an in-memory store with the calls the app makes: one store shared
// by every instance (the app only uses the default Realm), transactions that roll back when they fail,
// primary-key updates, equalTo queries and results that are emitted again after each change.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {

    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final Set<Object> DELETED = Collections.newSetFromMap(new WeakHashMap<>());
    private static final List<Runnable> LISTENERS = new CopyOnWriteArrayList<>();

    private static java.io.File dataDir;

    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The store belongs to the app's data: an app with other data (a new install) starts with an empty one. */
    public static void init(Context context) {
        synchronized (STORE) {
            java.io.File dir = context.getFilesDir();
            if (!dir.equals(dataDir)) {
                STORE.clear();
                dataDir = dir;
            }
        }
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Runs the transaction at once; when it throws, the store is put back as it was and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
                before.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                STORE.clear();
                STORE.putAll(before);
                for (List<Object> objects : before.values()) {
                    DELETED.removeAll(objects);
                }
                throw e;
            }
        }
        notifyChanged();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /** Commits before it returns; then calls onSuccess, or onError with what the transaction threw. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) throw e;
            onError.onError(e);
            return;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    /** Stores the objects; one with the primary key of a stored object takes its place. */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copied = new ArrayList<>();
        synchronized (STORE) {
            for (E object : objects) {
                List<Object> stored = objectsOf(object.getClass());
                Field key = primaryKey(object.getClass());
                int index = -1;
                for (int i = 0; i < stored.size(); i++) {
                    if (valueEquals(read(stored.get(i), key), read(object, key))) index = i;
                }
                if (index >= 0) stored.set(index, object); else stored.add(object);
                DELETED.remove(object);
                copied.add(object);
            }
        }
        return copied;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    static List<Object> objectsOf(Class<?> clazz) {
        synchronized (STORE) {
            List<Object> objects = STORE.get(clazz);
            if (objects == null) {
                objects = new ArrayList<>();
                STORE.put(clazz, objects);
            }
            return objects;
        }
    }

    static void delete(List<?> objects) {
        synchronized (STORE) {
            for (Object object : objects) {
                objectsOf(object.getClass()).removeIf(stored -> stored == object);
                DELETED.add(object);
            }
        }
    }

    static boolean isDeleted(Object object) {
        synchronized (STORE) {
            return DELETED.contains(object);
        }
    }

    /** Change listeners run on the main thread, as Realm delivers to the looper thread that made the query. */
    static void addListener(Runnable listener) {
        LISTENERS.add(listener);
    }

    static void removeListener(Runnable listener) {
        LISTENERS.remove(listener);
    }

    /** Emits first, then what next gives after every committed transaction, until cancelled. */
    static <T> Flowable<T> changes(T first, Supplier<T> next) {
        return Flowable.create(emitter -> {
            Runnable listener = () -> emitter.onNext(next.get());
            addListener(listener);
            emitter.setCancellable(() -> removeListener(listener));
            emitter.onNext(first);
        }, BackpressureStrategy.LATEST);
    }

    private static void notifyChanged() {
        for (Runnable listener : LISTENERS) {
            if (Looper.myLooper() == Looper.getMainLooper()) listener.run();
            else new Handler(Looper.getMainLooper()).post(listener);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.getSimpleName());
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean valueEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).longValue() == ((Number) b).longValue();
        return a == null ? b == null : a.equals(b);
    }
}
