package com.garsalix.drivertransport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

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

    /** Whether an OkHttp worker still runs a call (a thread parked in a Looper of its own has ended its call). */
    private static boolean callsRunning() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
            if (t.getKey().getName().startsWith("OkHttp http")
                    && java.util.Arrays.stream(t.getValue()).noneMatch(e -> e.getClassName().equals("android.os.Looper") && e.getMethodName().equals("loop")))
                return true;
        return false;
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
