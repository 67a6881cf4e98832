/*
 * Shows today's matches, one row per MatchToday, and styles each row by whether the match is under
 * way. Binding sets the team names, a hidden id, a live badge, a score or time cell and two team
 * logos. Each branch below sets every property it changes, so a recycled row keeps no styling from
 * an earlier match. Tapping a row opens MatchdetailsActivity with the row's id and a "team1 vs
 * team2" title, both read back from the row's text views.
 */
package com.obdevo.livematch.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.MatchdetailsActivity;
import com.obdevo.livematch.R;
import com.obdevo.livematch.model.MatchToday;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MatchTodayAdapter extends RecyclerView.Adapter<MatchTodayAdapter.ViewHolder>
{
    List<MatchToday> itemList;
    Context context;

    public MatchTodayAdapter(List<MatchToday> itemList, Context context)
    {
        this.itemList = itemList;
        this.context  = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_list_layout, parent, false);
        return new MatchTodayAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        MatchToday live = itemList.get(position);

        holder.live_team1.setText(live.getLive_team1());
        holder.live_team2.setText(live.getLive_team2());
        holder.live_id.setText(live.getLive_id());

        // This local shadows the context field; it is used only to load the asset font, while
        // Picasso below uses the field.
        Context context     = holder.itemView.getContext();

        // The badge shows only when the live flag is exactly "1" and full_time has no '-'. For
        // example, a flag of "1" with full_time "2 - 1" hides it. A null flag or null full_time
        // throws here.
        if(live.getLive_islive().equals("1"))
        {
            int d   = live.getFull_time().indexOf('-');
            if(d>=0) {
                holder.live_islive.setVisibility(View.GONE);
            }else{
                holder.live_islive.setVisibility(View.VISIBLE);
            }
        }else{
            holder.live_islive.setVisibility(View.GONE);
        }

        // An actual_minutes of exactly "0" gets plain styling. A full_time with a '-', such as "1
        // - 0", is bold at size 15, and any other value is normal at size 12. Setting the NORMAL
        // style here also clears the asset font that the other branch may have left on a recycled
        // row.
        if(live.getActual_minutes().equals("0"))
        {
            int d   = live.getFull_time().indexOf('-');
            if(d>=0) {
                holder.full_time.setTypeface(null, Typeface.BOLD);
                holder.full_time.setTextSize(15);
            }else{
                holder.full_time.setTypeface(null, Typeface.NORMAL);
                holder.full_time.setTextSize(12);
            }
            holder.full_time.setTextColor(Color.parseColor("#2E3438"));
            holder.full_time.setText(live.getFull_time());

        }else{

            // Any minute value other than "0" counts as in progress: the cell takes the score font
            // and a fixed color, and shows a fixed label, a blank line and then full_time.
            holder.full_time.setTypeface(null, Typeface.BOLD);
            holder.full_time.setTextSize(15);
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/score_font.ttf");
            holder.full_time.setTypeface(font);
            holder.full_time.setTextColor(Color.parseColor("#119c4b"));

            // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
            // one-argument form. Either way full_time is parsed as HTML, so markup inside it is
            // interpreted, not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.full_time.setText(Html.fromHtml("جارية الآن"+"<br><br>"+live.getFull_time(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.full_time.setText(Html.fromHtml("جارية الآن"+"<br><br>"+live.getFull_time()));
            }
        }


        // Both logos load on every bind, and a URL that fails leaves whatever the ImageView
        // currently holds.
        Picasso.with(this.context).load(live.getTeam_logo_a()).into(holder.team_logo_a);
        Picasso.with(this.context).load(live.getTeam_logo_b()).into(holder.team_logo_b);


    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView live_id,live_team1,live_team2, full_time, live_islive;

        ImageView team_logo_a,team_logo_b;

        public ViewHolder(View itemView)
        {
            super(itemView);

            live_id             = itemView.findViewById(R.id.live_id);
            live_team1          = itemView.findViewById(R.id.live_team1);
            live_team2          = itemView.findViewById(R.id.live_team2);
            full_time           = itemView.findViewById(R.id.full_time);
            live_islive         = itemView.findViewById(R.id.live_islive);
            team_logo_a         = itemView.findViewById(R.id.team_logo_a);
            team_logo_b         = itemView.findViewById(R.id.team_logo_b);

            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view)
                {
                    try{
                        Intent intent = new Intent(itemView.getContext(), MatchdetailsActivity.class);
                        // sending data to new activity
                        intent.putExtra("href",live_id.getText());
                        // Joining with a String turns both CharSequences into one String, for
                        // example "A vs B". The id goes out under the key "href".
                        intent.putExtra("title",live_team1.getText()+" vs "+live_team2.getText());
                        view.getContext().startActivity(intent);
                    }catch(Exception ex){}
                }
            });
        }
    }

}
