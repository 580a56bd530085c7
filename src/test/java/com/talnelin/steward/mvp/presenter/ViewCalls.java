package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A presenter's view for tests: getContext gives the application, every other call is kept by
 * method name with its arguments, the latest call of a name replacing the one before.
 */
final class ViewCalls {

    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getContext")) {
                return RuntimeEnvironment.getApplication();
            }
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "view";
            }
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }));
    }

    /** The first argument of the next call of this method, which is then forgotten. */
    Object await(String method) throws InterruptedException {
        for (int i = 0; i < 500 && !calls.containsKey(method); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Object[] args = calls.remove(method);
        assertNotNull("no call of " + method + "; calls: " + calls.keySet(), args);
        return args.length == 0 ? null : args[0];
    }
}
