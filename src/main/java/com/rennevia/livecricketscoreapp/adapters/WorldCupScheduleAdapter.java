/*
 * Turns an array of schedule strings into list rows. Each string is split on '$' into a date, two
 * team codes, a venue and a time, and those fields fill the views of one inflated row layout. Rows
 * are recycled: the inner holder keeps a row's child views in the view tag, so the view lookups
 * happen only when a row is first inflated. Each team code picks a flag drawable, with a fallback
 * image for unknown codes. Rows alternate between two background colours by position.
 */
package com.rennevia.livecricketscoreapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennevia.livecricketscoreapp.R;

public class WorldCupScheduleAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater inflater;

    /**
     * Backing data, used as given; count, items and ids all come from it, and each element must
     * follow the five-field format that getView parses.
     */
    String[] names;
    public WorldCupScheduleAdapter(Context c, String[] names) {
        context = c;
        this.names = names;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return names.length;
    }

    public Object getItem(int position) {
        // Returns the raw, unsplit schedule string, not the parsed fields.
        return names[position];
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an entry only while the array
        // order does not change.
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

    	MyViewHolder mViewHolder;
        // A null convertView means there is no recycled row to reuse; the row is inflated with
        // attachToRoot false because the list adds it to parent itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.world_cup_schedule_adapter_layout, parent, false);
            mViewHolder = new MyViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            // Recycled rows already carry their holder in the tag, so no findViewById runs on this
            // path.
            mViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Each entry is "date$team1$team2$venue$time"
        String names_a[] = names[position].split("\\$");

        // split takes a regex, and a bare $ would mean end of input, hence the escape. Java drops
        // trailing empty strings, so "1 Jun$IND$PAK$Venue$" gives four parts and reading index 4
        // throws ArrayIndexOutOfBoundsException; every entry needs five fields with a non-empty
        // last one.
        String date = names_a[0];
        String team1 = names_a[1];
        String team2 = names_a[2];
        String venue = names_a[3];
        String time = names_a[4];

        mViewHolder.textDate.setText(date);
        mViewHolder.textTime.setText(time);
        mViewHolder.textVenue.setText(venue);
        mViewHolder.textTeam1.setText(team1);
        mViewHolder.textTeam2.setText(team2);
        // The serial number is one-based: position 0 shows "1".
        mViewHolder.textCount.setText(String.valueOf(position+1));


        // Codes match case-sensitively, so "ind" misses every branch and falls through to the tbc
        // image. Every path sets some image, which matters because a recycled row would otherwise
        // keep the previous row's logo.
        if(team1.equals("IND")) {
            mViewHolder.imgLogo1.setImageResource(R.drawable.india);
        }else if(team1.equals("WI")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.westindies);
        }else if(team1.equals("SA")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.southafrica);
        }else if(team1.equals("SL")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.srilanka);
        }else if(team1.equals("AFG")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.afganistan);
        }else if(team1.equals("PAK")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.pakistan);
        }else if(team1.equals("NZ")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.newzealand);
        }else if(team1.equals("AUS")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.australia);
        }else if(team1.equals("ENG")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.england);
        }else if(team1.equals("BAN")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.bangladesh);
        }else if(team1.equals("MI")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.mi);
        }
        else if(team1.equals("KKR")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.kkr);
        }else if(team1.equals("RR")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.rr);
        }else if(team1.equals("CSK")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.csk);
        }else if(team1.equals("SRH")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.srh);
        }else if(team1.equals("KXIP")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.ki);
        }else if(team1.equals("DD")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.dd);
        }
        else if(team1.equals("RCB")){
            mViewHolder.imgLogo1.setImageResource(R.drawable.rcb);
        }else{
            mViewHolder.imgLogo1.setImageResource(R.drawable.tbc);
        }

        // Same code-to-drawable lookup as for team1, applied to the second logo view.
        if(team2.equals("IND")) {
            mViewHolder.imgLogo2.setImageResource(R.drawable.india);
        }else if(team2.equals("WI")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.westindies);
        }else if(team2.equals("SA")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.southafrica);
        }else if(team2.equals("SL")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.srilanka);
        }else if(team2.equals("AFG")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.afganistan);
        }else if(team2.equals("PAK")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.pakistan);
        }else if(team2.equals("NZ")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.newzealand);
        }else if(team2.equals("AUS")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.australia);
        }else if(team2.equals("ENG")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.england);
        }else if(team2.equals("BAN")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.bangladesh);
        }else if(team2.equals("MI")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.mi);
        }else if(team2.equals("KKR")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.kkr);
        }else if(team2.equals("RR")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.rr);
        }else if(team2.equals("CSK")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.csk);
        }else if(team2.equals("SRH")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.srh);
        }else if(team2.equals("KXIP")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.ki);
        }else if(team2.equals("DD")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.dd);
        }
        else if(team2.equals("RCB")){
            mViewHolder.imgLogo2.setImageResource(R.drawable.rcb);
        }else{
            mViewHolder.imgLogo2.setImageResource(R.drawable.tbc);
        }

        // The background is set on every call for the same recycling reason: positions 0, 2 and 4
        // get list_back_one, and 1, 3 and 5 get list_back_two.
        if(position%2==0){
            convertView.setBackgroundColor(context.getResources().getColor(R.color.list_back_one));
        }else{
            convertView.setBackgroundColor(context.getResources().getColor(R.color.list_back_two));
        }

        return convertView;
    }


    /**
     * Holds a row's child views so getView can reach them through the tag without searching the
     * hierarchy each time; one is created per inflated row.
     */
    private class MyViewHolder {
        TextView textDate, textTeam1, textTeam2, textVenue, textTime, textCount;
        ImageView imgLogo1, imgLogo2;

        public MyViewHolder(View item) {

            textDate = (TextView) item.findViewById(R.id.textDate);
            textTime = (TextView) item.findViewById(R.id.textTime);
            textTeam1 = (TextView) item.findViewById(R.id.textTeam1);
            textTeam2 = (TextView) item.findViewById(R.id.textTeam2);
            textCount = (TextView) item.findViewById(R.id.textCount);
            textVenue = (TextView) item.findViewById(R.id.textVenue);

            imgLogo1 = (ImageView) item.findViewById(R.id.imgLogo1);
            imgLogo2 = (ImageView) item.findViewById(R.id.imgLogo2);
        }
    }
}
