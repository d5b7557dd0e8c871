package com.evvenex.apps.android.procallmobileng;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.evvenex.asnconnector.connection.WebServiceConnector;
import com.evvenex.asnconnector.util.SerialExecutionQueue;
import com.evvenex.stubserver.StubData;
import com.evvenex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the app started as Android starts it, against the server stand-in. */
public final class AppRun {
    private AppRun() {
    }

    public static StubServer startServer(boolean https) throws Exception {
        StubServer server = new StubServer(StubData.load(), 0, https);
        server.start();
        return server;
    }

    /**
     * What Android does at a process start and Robolectric not: this test's app becomes the code's instance (see
     * useTestApp), and the manifest's process-lifecycle provider runs (Robolectric creates providers only on first
     * use), so that the app knows when it is in the foreground.
     */
    public static void startProcess() throws ReflectiveOperationException {
        useTestApp();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        }
    }

    /**
     * This test's app becomes the code's instance: the code sets it once a process, Robolectric keeps statics from
     * test to test. Set and initialised on the main thread under the code's lock.
     */
    public static void useTestApp() throws ReflectiveOperationException {
        Field lock = field(ProcallApp.class, "instanceLock");
        Field instance = field(ProcallApp.class, "INSTANCE");
        Lock write = ((ReentrantReadWriteLock) lock.get(null)).writeLock();
        write.lock();
        try {
            instance.set(null, RuntimeEnvironment.getApplication());
            ProcallApp.getInstance();
        } finally {
            write.unlock();
        }
    }

    /**
     * Closes the test's windows, as the end of its process does. The app's threads go on after a test (contact events
     * sent late, the lost connection to the stopped stand-in): their updates then reach detached views instead of
     * laying out this test's screens while Robolectric sets up the next test.
     */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }

    /**
     * The end of the test's process, for every job test: its windows close, the app's connection ends as its threads
     * would (the connector's network queue takes no more tasks, so it neither connects nor sends again, and the app's
     * requests fail as they do when that queue is full), and the next test's app finds what a new process has: the
     * process lifecycle not started and without this app's observer, and no code's instance, its lock held until the
     * next app's onCreate makes that app the instance. Without this the next test's app is created while this one is
     * the code's instance, and builds its connector from this app's login (its server, its logged-in flag), which then
     * races the new test's own login.
     */
    public static void endProcess() {
        closeWindows();
        try {
            Field lock = field(ProcallApp.class, "instanceLock");
            Field instance = field(ProcallApp.class, "INSTANCE");
            Field connector = field(ProcallApp.class, "connector");
            Field networkQueue = field(WebServiceConnector.class, "networkQueue");
            // What the app has in hand runs out first, as before a process's end: its queues empty, and the main
            // thread runs what they post (afterwards it finds no code's instance).
            List<?> queues = (List<?>) field(SerialExecutionQueue.class, "instances").get(null);
            waitFor(() -> {
                synchronized (queues) {
                    return queues.stream().allMatch(queue -> ((SerialExecutionQueue) queue).isEmpty() && ((SerialExecutionQueue) queue).getLocker() == null);
                }
            }, 5);
            for (Object app : new HashSet<>(Arrays.asList(instance.get(null), RuntimeEnvironment.getApplication()))) {
                Object running = app instanceof ProcallApp ? connector.get(app) : null;
                if (running != null) {
                    ((SerialExecutionQueue) networkQueue.get(running)).destroy(true);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            LifecycleOwner process = ProcessLifecycleOwner.get();
            set(process, "mRegistry", new LifecycleRegistry(process));
            set(process, "mStartedCounter", 0);
            set(process, "mResumedCounter", 0);
            set(process, "mPauseSent", true);
            set(process, "mStopSent", true);
            if (instance.get(null) != null) {
                ((ReentrantReadWriteLock) lock.get(null)).writeLock().lock();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        field(target.getClass(), name).set(target, value);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Starts the manifest's launcher activity, as the launcher does (in the app's process), with an optional deep link. */
    public static ActivityController<? extends Activity> launch(Uri data) throws ReflectiveOperationException {
        startProcess();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ProcallApp.getInstance().getPackageName());
        String cls = ProcallApp.getInstance().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        Intent intent = new Intent(main);
        if (data != null) {
            intent = new Intent(Intent.ACTION_VIEW, data);
        }
        intent.setClassName(ProcallApp.getInstance(), cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
        return Robolectric.buildActivity(activityClass, intent).setup().visible();
    }

    /**
     * Opens a link while the app runs, as Android delivers it by the manifest's launch mode: to a new activity
     * (standard), else to the running one's onNewIntent. Returns the activity that got it.
     */
    public static Activity open(ActivityController<? extends Activity> running, Uri data) throws Exception {
        Activity activity = running.get();
        if (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
            return launch(data).get();
        }
        running.newIntent(new Intent(Intent.ACTION_VIEW, data).setComponent(activity.getComponentName()));
        return activity;
    }

    /** Runs the main looper and waits (real time, for the network threads) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** waitFor with the app's clock (delayed handler tasks) moving along with real time. */
    public static boolean waitTicking(BooleanSupplier condition, int seconds) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, seconds);
    }

    /**
     * The app comes to the foreground or goes to the background, as the process lifecycle reports it on a device
     * (Robolectric doesn't start it from the manifest's provider).
     */
    public static void foreground(boolean on) {
        // In the background the app persists its state with WorkManager, which the platform's startup provider initialises.
        try {
            WorkManager.getInstance(ProcallApp.getInstance());
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(ProcallApp.getInstance(), new Configuration.Builder().build());
        }
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(on ? Lifecycle.Event.ON_START : Lifecycle.Event.ON_STOP);
    }

    /** The app's notifications, one "title|text" a line. */
    public static String notifications() {
        StringBuilder texts = new StringBuilder();
        NotificationManager manager = (NotificationManager) ProcallApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append('|')
                    .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return texts.toString();
    }

    /** The shown text view of a view tree whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible texts of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
