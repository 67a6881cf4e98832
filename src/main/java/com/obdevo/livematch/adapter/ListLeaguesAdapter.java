/*
 * Shows leagues as a scrolling list and opens a standings screen for the league tapped.
 * RecyclerView calls onCreateViewHolder to inflate a row and look up its views once, then calls
 * onBindViewHolder each time that row is reused, to copy one League's id, name and logo into it. A
 * tap reads the id and name back from the row's own text views, so what gets launched always
 * matches the League last bound to that row.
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
import com.obdevo.livematch.StandingDetailsActivity;
import com.obdevo.livematch.model.League;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListLeaguesAdapter extends RecyclerView.Adapter<ListLeaguesAdapter.ViewHolder>
{
    /**
     * Kept by reference, not copied, so the caller's later edits show up only after it notifies
     * the adapter.
     */
    List<League> itemList;
    Context context;

    public ListLeaguesAdapter(List<League> itemList, Context context)
    {
        this.itemList = itemList;
        this.context  = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row take its layout params from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_league_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        League league = itemList.get(position);
        holder.dep_id.setText(league.getDep_id());
        holder.dep_name.setText(league.getDep_name());
        // This uses the context given to the constructor, not the row's, and it runs on every
        // bind.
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

            // Set once per holder; it still launches the right league because it reads the views'
            // current text at click time.
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view)
                {
                    try{
                        Intent intent = new Intent(itemView.getContext(), StandingDetailsActivity.class);
                        // sending data to new activity
                        intent.putExtra("dep_id",dep_id.getText());
                        intent.putExtra("dep_name",dep_name.getText());
                        view.getContext().startActivity(intent);
                    }catch(Exception ex){}
                }
            });
        }
    }

}
