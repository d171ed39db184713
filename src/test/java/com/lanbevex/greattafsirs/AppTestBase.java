package com.lanbevex.greattafsirs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbevex.greattafsirs.views.MainActivityView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.ServerStandIn;

/**
 * Starts the server stand-in on a free loopback port, points the app at it and launches the app
 * the way Android does: GreatTafsirs from the manifest, then MainActivityView created, started and
 * resumed. The activity is never destroyed: its onDestroy ends the process.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected static ServerStandIn server;
    protected MainActivityView activity;
    protected org.robolectric.android.controller.ActivityController<MainActivityView> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ServerStandIn(0, new File("stubs/standin/data"));
        System.setProperty("greattafsirs.server", server.getUrl());
    }

    /** Starts the server stand-in again after a test stopped it. */
    protected static void restartServer() {
        try {
            startServer();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("greattafsirs.server");
    }

    @Before
    public void launch() {
        // the host's part: the platform's media player reports a duration for every sound file
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(20000, 0));
        // Android gives the app this folder; the help PDF is copied into it by its fixed path
        new File("/data/data/com.lanbevex.greattafsirs").mkdirs();
        controller = Robolectric.buildActivity(MainActivityView.class).setup();
        activity = controller.get();
        idle();
    }

    /** Clears the app's singletons, so the next test starts as a new process would. */
    @After
    public void resetSingletons() throws Exception {
        Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Path root = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(root.resolve("com/lanbevex/greattafsirs"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class") || name.contains("R$") || name.endsWith("/R.class")) continue;
                Class<?> type = Class.forName(name.replace('/', '.').replace(".class", ""), false, getClass().getClassLoader());
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()
                            && field.getType() != String.class) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        }
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run, and the background work it waits for, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view with this id in the screen or in any dialog or fragment shown over it. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V find(int id) {
        View found = find(activity.getSupportFragmentManager(), id);
        if (found == null) found = activity.findViewById(id);
        if (found == null) throw new AssertionError("No view " + activity.getResources().getResourceEntryName(id) + " shown");
        return (V) found;
    }

    private static View find(FragmentManager manager, int id) {
        List<Fragment> fragments = new ArrayList<>(manager.getFragments());
        Collections.reverse(fragments);
        for (Fragment fragment : fragments) {
            View found = find(fragment.getChildFragmentManager(), id);
            if (found == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                found = ((DialogFragment) fragment).getDialog().findViewById(id);
            }
            if (found == null && fragment.getView() != null) found = fragment.getView().findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the row of a list as a finger would. */
    protected static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** The row of a list as it is shown. */
    protected static View row(AdapterView<?> list, int position) {
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        return shown != null ? shown : list.getAdapter().getView(position, null, list);
    }

    /** The resource of the picture a view shows: its image, or its background where it has none. */
    protected static int look(View view) {
        android.graphics.drawable.Drawable image = view instanceof android.widget.ImageView ? ((android.widget.ImageView) view).getDrawable() : null;
        return shadowOf(image != null ? image : view.getBackground()).getCreatedFromResId();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The fragment of this type that is shown, searching dialogs and their tabs. */
    protected <F extends Fragment> F shown(Class<F> type) {
        F found = shown(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("No " + type.getSimpleName() + " shown");
        return found;
    }

    protected static <F extends Fragment> F shown(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            F child = shown(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    protected static MotionEvent event(long downTime, long time, int action, float x, float y) {
        return MotionEvent.obtain(downTime, time, action, x, y, 0);
    }

    /** A finger swipe across the page, from x1 to x2. */
    protected void fling(float x1, float x2) {
        View page = activity.pageFlipper;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, x1, 200));
        page.dispatchTouchEvent(event(t, t + 30, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 200));
        page.dispatchTouchEvent(event(t, t + 60, MotionEvent.ACTION_UP, x2, 200));
        idle();
    }

    /** A finger held on the page at x, y until the long press fires. */
    protected void longPress(float x, float y) {
        View page = activity.pageFlipper;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, x, y));
        idleFor(1000);
        page.dispatchTouchEvent(event(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y));
        idle();
    }

    /** A long press on the page at a point of the page image (320 x 480). */
    protected void longPressAyah(float pageX, float pageY) {
        View page = activity.pageFlipper.getCurrentView();
        longPress(pageX * page.getWidth() / 320f, pageY * page.getHeight() / 480f);
    }

    /** A long press on the page at a point of the page image, then the quick action with this id. */
    protected void pressAyah(float pageX, float pageY, int action) {
        longPressAyah(pageX, pageY);
        click(activity.findViewById(action));
    }

    /** The HTML a web view of a shown dialog last loaded. */
    protected String webText(int id) {
        return shadowOf((android.webkit.WebView) find(id)).getLastLoadDataWithBaseURL().data;
    }

    /** The text of the last toast the app showed. */
    protected static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    protected void doubleTap(float x, float y) {
        View page = activity.pageFlipper;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, x, y));
        page.dispatchTouchEvent(event(t, t + 20, MotionEvent.ACTION_UP, x, y));
        page.dispatchTouchEvent(event(t + 80, t + 80, MotionEvent.ACTION_DOWN, x, y));
        page.dispatchTouchEvent(event(t + 80, t + 100, MotionEvent.ACTION_UP, x, y));
        idleFor(500);
    }
}
