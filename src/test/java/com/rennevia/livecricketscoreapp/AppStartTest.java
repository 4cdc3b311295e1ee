/*
 * Serves the files in src/test/resources/site from a local HTTP server and points site.root at it.
 * It then asks the package manager for the activities answering a launcher intent in this package,
 * runs each through setup, and gathers each screen's visible text. The text of all screens
 * together must hold each expected tile as a whole line. The old site.root is put back and the
 * server stopped in finally, so later tests see the build's setting.
 */
package com.rennevia.livecricketscoreapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import site.CricketSite;

/**
 * Starts every launcher activity of the manifest, as a phone's launcher would, and prints what
 * each screen shows. The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherScreensShowTheirTiles() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = CricketSite.start(new File("src/test/resources/site"), 0);
        String before = System.setProperty("site.root", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> screens = pm.queryIntentActivities(launcher, 0);
            StringBuilder shown = new StringBuilder();
            for (ResolveInfo screen : screens) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(screen.activityInfo.name).asSubclass(Activity.class)).setup().get();
                ListView list = activity.findViewById(R.id.list);
                // A screen without a list goes on at once; one with a list waits until its loader
                // has set an adapter.
                waitUntil(() -> list == null || list.getAdapter() != null);
                StringBuilder text = new StringBuilder();
                texts(activity.getWindow().getDecorView(), text);
                System.out.println("=== " + screen.loadLabel(pm) + " ===" + text);
                shown.append(text);
            }
            assertEquals(3, screens.size());
            for (String tile : new String[]{"Live", "Schedules", "IPL Teams", "Asia Cup 2018", "The Ashes", "Sudoku", "Play"}) {
                // Wrapping in newlines matches whole texts only, so "Play" would not match inside
                // a longer text such as "Player 1"; the appended newline lets the last text
                // gathered match too.
                assertTrue(tile, (shown + "\n").contains("\n" + tile + "\n"));
            }
        } finally {
            server.stop(0);
            System.setProperty("site.root", before);
        }
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds; it returns quietly on timeout, so the
        // caller must assert afterwards.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs the tasks posted to the main thread, such as a background task handing back its
            // result.
            ShadowLooper.idleMainLooper();
        }
    }

    private static void texts(View view, StringBuilder out) {
        // An invisible view hides its children as well, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
