/*
 * Shows a league table, one row per TeamStanding, with rank, team, matches played, wins, draws,
 * losses, goals for and against, goal difference, points and a team logo. onCreateViewHolder
 * inflates a row and looks up its twelve views once, and onBindViewHolder fills them from the
 * TeamStanding at that position each time the row is reused. Each row's background color comes
 * from its TeamStanding. Rows have no click handling.
 */
package com.obdevo.livematch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.R;
import com.obdevo.livematch.model.TeamStanding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StandingAdapter extends RecyclerView.Adapter<StandingAdapter.ViewHolder>
{
    /**
     * Used by reference, so any change by the caller shows only after the adapter is notified.
     */
    List<TeamStanding> itemList;
    Context context;

    public StandingAdapter(List<TeamStanding> itemList, Context context)
    {
        this.itemList = itemList;
        this.context  = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row; the parent still decides
        // the row's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_standing_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        TeamStanding   item = itemList.get(position);
        // The color string must be "#RRGGBB", "#AARRGGBB" or a color name, or parseColor throws
        // IllegalArgumentException; empty or null also fails. It is set on every bind, so a reused
        // row never keeps the previous team's color.
        holder.card.setBackgroundColor(Color.parseColor(item.getColor()));
        // All ten texts are written on each bind so that a recycled row shows nothing from its
        // previous team. The values are shown as given; none, such as goal difference, is worked
        // out here.
        holder.rang.setText(item.getClassement());
        holder.team_name.setText(item.getTeam_name());
        holder.play.setText(item.getPlay());
        holder.win.setText(item.getWin());
        holder.draw.setText(item.getDraw());
        holder.lose.setText(item.getLose());
        holder.dep_for.setText(item.getDep_for());
        holder.against.setText(item.getAgainst());
        holder.goals_diff.setText(item.getGoals_diff());
        holder.points.setText(item.getPoints());


        // A null logo throws here. An empty logo skips loading, cancels any pending load and empties
        // the ImageView, so a recycled row shows no other team's logo.
        if(!item.getTeam_logo().equals("")) {
            Picasso.with(this.context).load(item.getTeam_logo()).into(holder.team_logo);
        } else {
            Picasso.with(this.context).cancelRequest(holder.team_logo);
            holder.team_logo.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }



    /**
     * Finds all twelve views once per inflated row; the view ids must exist in
     * child_standing_layout, or the fields stay null and binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView rang,team_name,play,win;
        TextView draw,lose,dep_for,against,goals_diff,points;

        LinearLayout card;

        ImageView team_logo;

        public ViewHolder(View itemView)
        {
            super(itemView);

            rang         = itemView.findViewById(R.id.rang);
            team_name    = itemView.findViewById(R.id.team_name);
            play         = itemView.findViewById(R.id.play);
            win          = itemView.findViewById(R.id.win);
            draw         = itemView.findViewById(R.id.draw);
            lose         = itemView.findViewById(R.id.lose);
            dep_for      = itemView.findViewById(R.id.dep_for);
            against      = itemView.findViewById(R.id.against);
            goals_diff   = itemView.findViewById(R.id.goals_diff);
            points       = itemView.findViewById(R.id.points);
            team_logo    = itemView.findViewById(R.id.team_logo);
            card         = itemView.findViewById(R.id.card);

        }
    }

}
