/*
 * Picks one of two fixed fixture arrays from the intent's "type" extra and shows it in the list
 * through WorldCupScheduleAdapter.
 */
package com.rennevia.livecricketscoreapp.worldcup;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.rennevia.livecricketscoreapp.R;
import com.rennevia.livecricketscoreapp.adapters.WorldCupScheduleAdapter;
import com.rennevia.livecricketscoreapp.helper.IPLSchedule;
import com.rennevia.livecricketscoreapp.helper.WorldCupSchedule;

/**
 * Lists fixtures: the league's for the "IPLSChedule" type that the IPL Schedule tile sends, the
 * World Cup's for "WCSchedules".
 */
public class WorldCupScheduleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_world_cup_schedule);

        String[] schedules = WorldCupSchedule.schedules;
        // The match is exact and case-sensitive; a missing or any other type falls back to the
        // World Cup array.
        if ("IPLSChedule".equals(getIntent().getStringExtra("type"))) {
            schedules = IPLSchedule.schedules;
        }
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new WorldCupScheduleAdapter(this, schedules));
    }
}
