/*
 * Taps a tile on WorldCupActivity through WorldCupTest.tap, opens WorldCupScheduleActivity with
 * the intent that comes back, and builds rows straight from the adapter. The helpers read a row's
 * texts, its logo resource ids and its background colour.
 */
package com.rennevia.livecricketscoreapp.worldcup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu's Schedules and IPL Schedule tiles, through the fixture list they open.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static ListView openSchedule(int tile) {
        Activity menu = Robolectric.buildActivity(WorldCupActivity.class).setup().get();
        Intent intent = WorldCupTest.tap(menu, tile);
        return Robolectric.buildActivity(WorldCupScheduleActivity.class, intent).setup().get().findViewById(R.id.list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int logo(View row, int id) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, so logos are
        // compared by resource id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int background(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row.
        View row = list.getAdapter().getView(position, null, list);
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void worldCupScheduleListsTheTournament() {
        ListView list = openSchedule(R.id.llSchedules);
        // 48 fixtures; the first row shows the opening match with running number 1.
        assertEquals(48, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("30 MAY 2019", text(first, R.id.textDate));
        assertEquals("ENG", text(first, R.id.textTeam1));
        assertEquals("SA", text(first, R.id.textTeam2));
        assertEquals("Kennington Oval, London", text(first, R.id.textVenue));
        assertEquals("9:30 AM GMT/3 PM IST", text(first, R.id.textTime));
        assertEquals("1", text(first, R.id.textCount));
        assertEquals(R.drawable.england, logo(first, R.id.imgLogo1));
        assertEquals(R.drawable.southafrica, logo(first, R.id.imgLogo2));
        // Backgrounds alternate between two colours, checked on the first two rows.
        assertEquals(list.getContext().getColor(R.color.list_back_one), background(list, 0));
        assertEquals(list.getContext().getColor(R.color.list_back_two), background(list, 1));
    }

    @Test
    public void iplScheduleListsTheLeagueWithPlayoffsToBeConfirmed() {
        ListView list = openSchedule(R.id.llIPLSchedule);
        assertEquals(62, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("CSK", text(first, R.id.textTeam1));
        assertEquals("SRH", text(first, R.id.textTeam2));
        assertEquals(R.drawable.csk, logo(first, R.id.imgLogo1));
        assertEquals(R.drawable.srh, logo(first, R.id.imgLogo2));
        // Passing the first row as convertView makes the adapter reuse it, so every field and both
        // logos must be rewritten for the last fixture.
        View last = list.getAdapter().getView(61, first, list);
        assertEquals("FINAL", text(last, R.id.textTeam1));
        // Playoff rows have no teams yet, so both logos show the tbc drawable.
        assertEquals(R.drawable.tbc, logo(last, R.id.imgLogo1));
        assertEquals(R.drawable.tbc, logo(last, R.id.imgLogo2));
    }
}
