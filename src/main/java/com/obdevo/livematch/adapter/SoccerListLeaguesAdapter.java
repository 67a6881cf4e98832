/*
 * Shows soccer leagues as a scrolling list and opens SoccerStandingsDetailsActivity for the league
 * tapped. RecyclerView inflates each row and finds its views once in onCreateViewHolder, then
 * onBindViewHolder copies a League's id, name and logo into that row whenever it is reused. The
 * click listener reads the id and name back from the row's text views, so the screen that opens
 * gets the values of the League last bound to that row.
 */
package com.obdevo.livematch.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.R;
import com.obdevo.livematch.SoccerStandingsDetailsActivity;
import com.obdevo.livematch.model.League;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SoccerListLeaguesAdapter extends RecyclerView.Adapter<SoccerListLeaguesAdapter.ViewHolder>
{
    /**
     * Stored by reference; after changing it, the caller must notify the adapter for the rows to
     * update.
     */
    List<League> itemList;
    Context context;

    public SoccerListLeaguesAdapter(List<League> itemList, Context context)
    {
        this.itemList = itemList;
        this.context  = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot stays false because RecyclerView adds the row itself; the parent is given
        // only so the row's layout params come from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_league_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        League league = itemList.get(position);
        holder.dep_id.setText(league.getDep_id());
        holder.dep_name.setText(league.getDep_name());
        // Loads with the constructor's context on every bind, so the logo is requested again each
        // time the row is reused.
        Picasso.with(this.context).load(league.getDep_logo()).into(holder.dep_logo);


    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView dep_id,dep_name;

        ImageView  dep_logo;


        public ViewHolder(View itemView)
        {
            super(itemView);

            dep_id          = itemView.findViewById(R.id.dep_id);
            dep_name        = itemView.findViewById(R.id.dep_name);
            dep_logo        = itemView.findViewById(R.id.dep_logo);

            // Attached once per holder, not per bind, which is correct only because it reads the
            // views at click time.
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view)
                {
                    try{
                        Intent intent = new Intent(itemView.getContext(), SoccerStandingsDetailsActivity.class);
                        // sending data to new activity
                        intent.putExtra("dep_id",dep_id.getText());
                        // Both extras are CharSequence values from getText(), not Strings.
                        intent.putExtra("dep_name",dep_name.getText());
                        view.getContext().startActivity(intent);
                    }catch(Exception ex){}
                }
            });
        }
    }

}
