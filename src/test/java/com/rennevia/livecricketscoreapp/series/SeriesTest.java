/*
 * Runs CricketSeriesActivity against site files served from a local HTTP server and checks the
 * list it builds, the intent a tap sends and the address ShowWebViewActivity then loads. Two tests
 * rely on the build's own site.root: one for a site that can't be reached, one for how addresses
 * resolve. Another test stops background tasks from running, to check that the wait dialog is
 * dismissed when the screen goes away.
 */
package com.rennevia.livecricketscoreapp.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.rennevia.livecricketscoreapp.AppStartTest;
import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.ShowWebViewActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import site.CricketSite;

/**
 * The series list read from the site (its stand-in here), and the web screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private static WebView openPage(String webUrl) {
        // ShowWebViewActivity as shown reads only web_url; type is passed the way the series list
        // sends it.
        Intent intent = new Intent().putExtra("web_url", webUrl).putExtra("type", "SERIES");
        return Robolectric.buildActivity(ShowWebViewActivity.class, intent).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void listsEachSeriesLinkOnceAndOpensTheOneTapped() throws Exception {
        HttpServer server = CricketSite.start(new File("src/test/resources/site"), 0);
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // before is restored in finally, so later tests see the build's site.root again.
        String before = System.setProperty("site.root", root);
        try {
            Activity series = Robolectric.buildActivity(CricketSeriesActivity.class).setup().get();
            ListView list = series.findViewById(R.id.list);
            // The adapter is set only after the page has been fetched and read, so the test waits
            // for it.
            AppStartTest.waitUntil(() -> list.getAdapter() != null);
            assertEquals(3, list.getCount());
            assertEquals("Asia Cup 2018", list.getItemAtPosition(0));
            assertEquals("The Ashes", list.getItemAtPosition(1));
            assertEquals("Premier League", list.getItemAtPosition(2));

            // Position 1 is The Ashes; the intent carries the href as the page gives it, leading
            // slash included.
            list.performItemClick(null, 1, 1);
            Intent intent = shadowOf(series).getNextStartedActivity();
            assertEquals(ShowWebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("/cricket-news/series/3002/the-ashes", intent.getStringExtra("web_url"));
            assertEquals("SERIES", intent.getStringExtra("type"));
            WebView page = Robolectric.buildActivity(ShowWebViewActivity.class, intent).setup().get().findViewById(R.id.webView);
            // The leading slash makes URI.resolve replace the root's path, so the address is root
            // plus the path with no double slash.
            assertEquals(root + "cricket-news/series/3002/the-ashes", shadowOf(page).getLastLoadedUrl());
        } finally {
            server.stop(0);
            System.setProperty("site.root", before);
        }
    }

    @Test
    public void siteDownSaysNoConnectionAndCloses() throws Exception {
        // The build points site.root at a closed port on this machine.
        Activity series = Robolectric.buildActivity(CricketSeriesActivity.class).setup().get();
        // Finishing is how the screen reacts to the failed load; the toast is checked after it.
        AppStartTest.waitUntil(series::isFinishing);
        assertTrue(series.isFinishing());
        assertEquals("No Internet Connection Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWhileTheListLoadsClosesTheWaitDialog() {
        // An executor that drops every task keeps the list load from ever finishing, so the wait
        // dialog is still up when the screen is torn down.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ActivityController<CricketSeriesActivity> controller = Robolectric.buildActivity(CricketSeriesActivity.class).setup();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        controller.pause().stop().destroy();
        assertFalse(wait.isShowing());
    }

    @Test
    public void webScreenResolvesAddressesAgainstTheSiteRoot() {
        WebView page = openPage("cricket-match/live-scores");
        // Port 9 comes from the build's site.root; a path without a leading slash is appended to
        // the root's path.
        assertEquals("http://127.0.0.1:9/cricket-match/live-scores", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(page).getWebViewClient());
        // A path starting with "/" replaces the root's path instead.
        assertEquals("http://127.0.0.1:9/cricket-series/1/cup", shadowOf(openPage("/cricket-series/1/cup")).getLastLoadedUrl());
        // A full address keeps its own host, because URI.resolve returns an absolute address
        // unchanged.
        assertEquals("https://m.example.org/cricket-series/3003/premier-league",
                shadowOf(openPage("https://m.example.org/cricket-series/3003/premier-league")).getLastLoadedUrl());
    }
}
