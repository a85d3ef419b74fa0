// Stand-in for the com.dranevo.simple framework's BaseRepository (the maker's library); see README.
package com.dranevo.simple;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A repository: keeps listeners by their interface class for its data sources to notify. */
public abstract class BaseRepository {
    private final Map<Class<?>, List<Object>> listeners = new ConcurrentHashMap<Class<?>, List<Object>>();

    /** Registers a listener under its interface class (once; a second add is ignored). */
    public <T> void addListener(Class<T> listenerClass, T listener) {
        if (listenerClass == null || listener == null) {
            return;
        }
        List<Object> list = listeners.computeIfAbsent(listenerClass, k -> new CopyOnWriteArrayList<Object>());
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public <T> void removeListener(Class<T> listenerClass, T listener) {
        List<Object> list = listenerClass == null ? null : listeners.get(listenerClass);
        if (list != null) {
            list.remove(listener);
        }
    }
}
