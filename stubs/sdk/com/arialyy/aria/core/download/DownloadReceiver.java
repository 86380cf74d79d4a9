/*
 * Stand-in for the Aria download library (the served 3.8.16 core has another API): registers an
 * object's generated <ClassName>$$DownloadListenerProxy, found by that name as Aria does, and
 * hands every download's events to the registered proxies on the main thread.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class DownloadReceiver {
    private static final Map<Object, NormalTaskListener<DownloadTask>> LISTENERS = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        try {
            Class<?> proxyClass = Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy", true, obj.getClass().getClassLoader());
            Constructor<?> constructor = proxyClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            NormalTaskListener<DownloadTask> proxy = (NormalTaskListener<DownloadTask>) constructor.newInstance();
            proxy.setListener(obj);
            LISTENERS.put(obj, proxy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener proxy for " + obj.getClass().getName(), e);
        }
    }

    public void unRegister() {
        LISTENERS.remove(obj);
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url);
    }

    /** Runs the event on the main thread for every proxy registered then. */
    static void dispatch(Consumer<NormalTaskListener<DownloadTask>> event) {
        MAIN.post(() -> {
            for (NormalTaskListener<DownloadTask> listener : new ArrayList<>(LISTENERS.values())) {
                event.accept(listener);
            }
        });
    }
}
