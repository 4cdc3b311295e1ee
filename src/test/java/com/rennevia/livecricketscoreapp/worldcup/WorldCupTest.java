/*
 * Robolectric tests that build the World Cup menu, team, IPL squad, series and games screens, tap
 * their tiles and check each started intent's target class and its "web_url" and "type" extras,
 * the offline toast, the squad list sizes and the ad banners' visibility. The helpers goOffline
 * and tap are shared by the tests. Going offline lasts for the rest of a test, so each test checks
 * online behaviour first. The banner tests depend on an ad load answering no-fill through a post
 * to the main looper, so visibility is checked before and after that looper is idled.
 */
package com.rennevia.livecricketscoreapp.worldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.ShowWebViewActivity;
import com.rennevia.livecricketscoreapp.games.GamesActivity;
import com.rennevia.livecricketscoreapp.series.CricketSeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The World Cup menu, the World Cup and IPL team tiles, the IPL squad list, and the banners of
 * every screen that has them.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {

    /**
     * Path shared by the menu's web tiles and used as the prefix of every team squad path.
     */
    private static final String SERIES = "cricket-series/2697/icc-cricket-world-cup-2019/";

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the screens treat the device as having no connection, which
        // shows as the "No internet" toast and hidden banners.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Taps the tile and returns the intent it started, or null. */
    static Intent tap(Activity activity, int tile) {
        activity.findViewById(tile).performClick();
        // Each started intent is taken off the queue, so one tap never sees an earlier tap's
        // intent; null means the click started nothing, which the offline checks rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuTilesOpenTheirScreensWithTheirExtras() {
        Activity menu = Robolectric.buildActivity(WorldCupActivity.class).setup().get();
        // Rows hold the tile id, the expected target class, the "web_url" extra and the "type"
        // extra; the two schedule tiles share a URL and differ only in type.
        Object[][] tiles = {
                {R.id.llLive, ShowWebViewActivity.class, "cricket-match/live-scores", "WCLive"},
                {R.id.llPointTables, ShowWebViewActivity.class, SERIES + "points-table", "RANKINGS"},
                {R.id.llVenus, ShowWebViewActivity.class, SERIES + "venues", "WCVenues"},
                {R.id.llHistory, ShowWebViewActivity.class, SERIES + "history", "WCHistory"},
                {R.id.llSchedules, WorldCupScheduleActivity.class, SERIES + "matches", "WCSchedules"},
                {R.id.llIPLSchedule, WorldCupScheduleActivity.class, SERIES + "matches", "IPLSChedule"},
                {R.id.llTeams, WorldCupTeamsActivity.class, SERIES + "teams", "WORLDCUP"},
                {R.id.llIPLTeams, IPLTeamsActivity.class, SERIES + "teams", "IPL"}};
        for (Object[] tile : tiles) {
            Intent intent = tap(menu, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            assertEquals(tile[2], intent.getStringExtra("web_url"));
            assertEquals(tile[3], intent.getStringExtra("type"));
        }

        // Offline, the web tiles say so and open nothing; the schedules still open.
        goOffline();
        for (int tile : new int[]{R.id.llLive, R.id.llPointTables, R.id.llVenus, R.id.llHistory}) {
            // Clearing earlier toasts ensures the latest toast comes from this tap alone.
            ShadowToast.reset();
            assertNull(tap(menu, tile));
            assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        }
        // The schedules tile has no connectivity check, so it still starts its screen offline.
        assertEquals("WCSchedules", tap(menu, R.id.llSchedules).getStringExtra("type"));
    }

    @Test
    public void teamTilesOpenTheTenSquadPagesOnlyOnline() {
        Activity teams = Robolectric.buildActivity(WorldCupTeamsActivity.class).setup().get();
        // Rows hold the tile id, the team's path segment and the "type" extra.
        Object[][] tiles = {
                {R.id.llAF, "96/afghanistan", "WCTAF"}, {R.id.llAUS, "4/australia", "WCTAUS"},
                {R.id.llBAN, "6/bangladesh", "WCTBAN"}, {R.id.llENG, "9/england", "WCTENG"},
                {R.id.llIND, "2/india", "WCTIND"}, {R.id.llNZ, "13/new-zealand", "WCTNZ"},
                {R.id.llPAK, "3/pakistan", "WCTPAK"}, {R.id.llSA, "11/south-africa", "WCTSA"},
                {R.id.llSL, "5/sri-lanka", "WCTSL"}, {R.id.llWI, "10/windies", "WCTWI"}};
        for (Object[] tile : tiles) {
            Intent intent = tap(teams, (Integer) tile[0]);
            assertEquals(ShowWebViewActivity.class.getName(), intent.getComponent().getClassName());
            // For example, llIND gives SERIES + "teams/2/india/squads".
            assertEquals(SERIES + "teams/" + tile[1] + "/squads", intent.getStringExtra("web_url"));
            assertEquals(tile[2], intent.getStringExtra("type"));
        }

        goOffline();
        for (Object[] tile : tiles) {
            ShadowToast.reset();
            assertNull(tap(teams, (Integer) tile[0]));
            assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void iplTeamTilesShowEachSquad() {
        Activity teams = Robolectric.buildActivity(IPLTeamsActivity.class).setup().get();
        Object[][] tiles = {
                {R.id.llCSK, "CSK", "Chennai Super Kings (CSK) - 24"},
                {R.id.llMI, "MI", "Mumbai Indians (MI) - 25"},
                {R.id.llKKR, "KKR", "Kolkata Knight Riders (KKR) - 18"},
                {R.id.llRCB, "RCB", "Royal Challengers Bangalore (RCB)-20"},
                {R.id.llRR, "RR", "Rajasthan Royals (RR) - 18"},
                {R.id.llSRH, "SRH", "Sun Risers Hyderabad (SRH) - 26"},
                {R.id.llDC, "DC", "Delhi Capitals (DC) - 22"},
                {R.id.llKXIP, "KXIP", "Kings XI Punjab (KXIP) - 16"}};
        for (Object[] tile : tiles) {
            Intent intent = tap(teams, (Integer) tile[0]);
            assertEquals(tile[1], intent.getStringExtra("type"));
            // The intent from the tap is passed on to the detail screen, so it reads the same
            // "type" extra it would receive in the app.
            Activity squad = Robolectric.buildActivity(IPLTeamsDetailActivity.class, intent).setup().get();
            String header = ((TextView) squad.findViewById(R.id.textName)).getText().toString();
            assertEquals(tile[2], header);
            ListView list = squad.findViewById(R.id.list);
            // The header ends with the squad size after its last '-', so "Chennai Super Kings
            // (CSK) - 24" must list 24 players; trim also handles the RCB header, which has no
            // spaces around '-'.
            assertEquals(header.substring(header.lastIndexOf('-') + 1).trim(), String.valueOf(list.getCount()));
        }
        // Built directly with the CSK type to check the text of the first row.
        Activity squad = Robolectric.buildActivity(IPLTeamsDetailActivity.class,
                new Intent().putExtra("type", "CSK")).setup().get();
        assertEquals("Mahendra Singh Dhoni", ((ListView) squad.findViewById(R.id.list)).getItemAtPosition(0));
    }

    /**
     * Each of these screens holds the two banner views; the detail screen needs a "type" extra to
     * build.
     */
    private static final Intent[] AD_SCREENS = {
            new Intent(RuntimeEnvironment.getApplication(), WorldCupActivity.class),
            new Intent(RuntimeEnvironment.getApplication(), WorldCupTeamsActivity.class),
            new Intent(RuntimeEnvironment.getApplication(), IPLTeamsActivity.class),
            new Intent(RuntimeEnvironment.getApplication(), IPLTeamsDetailActivity.class).putExtra("type", "MI"),
            new Intent(RuntimeEnvironment.getApplication(), CricketSeriesActivity.class),
            new Intent(RuntimeEnvironment.getApplication(), GamesActivity.class)};

    private static Activity create(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Only create runs here, so the banner checks see the state set in onCreate alone.
        return Robolectric.buildActivity(screen, intent).create().get();
    }

    private static void assertBanners(Activity screen, int visibility) {
        // The screen's class name is the message, so a failure shows which screen broke.
        assertEquals(screen.getLocalClassName(), visibility, screen.findViewById(R.id.adView).getVisibility());
        assertEquals(screen.getLocalClassName(), visibility, screen.findViewById(R.id.adView1).getVisibility());
    }

    @Test
    public void bannersAskForAnAdOnlineAndHideOnNoFill() throws Exception {
        for (Intent intent : AD_SCREENS) {
            Activity screen = create(intent);
            // The load has been requested, but its no-fill answer is still waiting on the main
            // looper.
            assertBanners(screen, View.VISIBLE);
            // Running the posted no-fill callback should make each screen hide both banners.
            ShadowLooper.idleMainLooper();
            assertBanners(screen, View.GONE);
        }
    }

    @Test
    public void bannersAreHiddenFromTheStartOffline() throws Exception {
        // Offline, the banners must already be gone right after create, without idling the looper.
        goOffline();
        for (Intent intent : AD_SCREENS) {
            assertBanners(create(intent), View.GONE);
        }
    }
}
