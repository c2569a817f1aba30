package com.garsalix.drivertransport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The backend replacement for the tests: one server per test JVM on 127.0.0.1, the app pointed at it. */
final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    static synchronized BackendServer start() {
        // A device gives every app a native library folder, which Fresco's loader reads; Robolectric leaves it unset.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        if (server == null) {
            try {
                server = new BackendServer(0);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.base.url", server.getUrl());
            System.setProperty("task.service.url", server.getUrl());
        } else {
            dropLateReplies();
        }
        return server;
    }

    /**
     * Replies to the previous test's requests that arrive after it ended are posted to the main looper this test
     * uses, where they would reach that test's screens (long gone): they are let in and run now, failures ignored.
     */
    private static void dropLateReplies() {
        long end = System.currentTimeMillis() + 10000, quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < Math.min(end, quiet + 300)) {
            if (callsRunning()) quiet = System.currentTimeMillis(); // a reply may start a reload: wait for that one too
            try {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            } catch (RuntimeException | Error ignored) {
                // a reply for a screen of the previous test
            }
        }
    }

    /**
     * Whether an OkHttp worker still runs a call, or a thread of HttpUtils an upload's reply (a thread parked in a
     * Looper of its own has ended its call).
     */
    static boolean callsRunning() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
            if ((t.getKey().getName().startsWith("OkHttp http")
                    || java.util.Arrays.stream(t.getValue()).anyMatch(e -> e.getClassName().startsWith("com.android.frame.http.HttpUtils")))
                    && java.util.Arrays.stream(t.getValue()).noneMatch(e -> e.getClassName().equals("android.os.Looper") && e.getMethodName().equals("loop")))
                return true;
        return false;
    }

    /**
     * Runs after each test, before Robolectric's own reset (listed in META-INF/services, it comes first): that reset
     * runs a task on the looper of every Choreographer whose thread is alive and waits for it without end. The app's
     * replies make such loopers on OkHttp's threads (Looper.prepare(), a dialog shown, Looper.loop()); a thread that
     * does not run its queue then (it died between prepare and loop after the reset found it alive, it went back to
     * the pool, it is held up) would hang the test JVM. Each looper but the main one is asked to run a task; one that
     * has not run it after a second is quit, which Robolectric's reset skips. Threads inside Looper.loop() stay there.
     */
    @javax.annotation.Priority(1)
    public static final class EndOfTest implements ShadowProvider {
        @Override
        public void reset(ClassTracker classTracker) {
            try {
                long end = System.currentTimeMillis() + 10000;
                while (callsRunning() && System.currentTimeMillis() < end) Thread.sleep(20); // a reply on its way to loop
                Map<Looper, CountDownLatch> ran = new HashMap<>();
                for (Looper looper : ShadowLooper.getAllLoopers()) {
                    if (looper == Looper.getMainLooper()) continue;
                    ran.put(looper, new CountDownLatch(1));
                    try {
                        new Handler(looper).postAtFrontOfQueue(ran.get(looper)::countDown);
                    } catch (RuntimeException e) {
                        // the looper of a thread that died of an exception inside Looper.loop() takes no task
                    }
                }
                end = System.currentTimeMillis() + 1000;
                for (Map.Entry<Looper, CountDownLatch> e : ran.entrySet())
                    if (!e.getValue().await(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) e.getKey().quit();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public String[] getProvidedPackageNames() {
            return new String[0];
        }

        @Override
        public Collection<Map.Entry<String, String>> getShadows() {
            return Collections.emptyList();
        }
    }

    /** Lets the main looper run the replies that arrive from the network until the condition holds (20 s at most). */
    static boolean idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
