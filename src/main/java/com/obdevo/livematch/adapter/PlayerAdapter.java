/*
 * Lists players as a standings table, one row per Player, with rank, team, name, goals, scored and
 * missed penalties and a photo. onCreateViewHolder inflates the row layout and finds its views
 * once, and onBindViewHolder fills them from the Player at that position every time the row is
 * reused. Rows have no click handling. Each Player also supplies the color painted behind its row.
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
import com.obdevo.livematch.model.Player;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder>
{
    /**
     * Held by reference, so the caller must notify the adapter after changing the list.
     */
    List<Player> itemList;
    Context context;

    public PlayerAdapter(List<Player> itemList, Context context)
    {
        this.itemList = itemList;
        this.context  = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.palyer_standing_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position)
    {
        Player   item = itemList.get(position);
        // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color and throws
        // IllegalArgumentException for anything else, including an empty value; a null color also
        // throws. Each bind sets the color, so a recycled row never keeps the previous player's
        // background.
        holder.card.setBackgroundColor(Color.parseColor(item.getColor()));
        // Every field is set on every bind for the same reason, so no text from another player
        // survives recycling.
        holder.rang.setText(item.getClassement());
        holder.team_name.setText(item.getTeam_name());
        holder.player_name.setText(item.getName());
        holder.goals.setText(item.getGoals());
        holder.scored_penalty.setText(item.getScored_penalty());
        holder.missed_penalty.setText(item.getMissed_penalty());


        // A null image value throws here. For an empty value any pending load is cancelled and the
        // ImageView is emptied, so a recycled row drops the picture it last showed.
        if(!item.getPlayer_image().equals("")) {
            Picasso.with(this.context).load(item.getPlayer_image()).into(holder.player_image);
        } else {
            Picasso.with(this.context).cancelRequest(holder.player_image);
            holder.player_image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }



    /**
     * Finds all eight views once per inflated row, so binding never searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView rang,team_name;
        TextView player_name,goals,scored_penalty,missed_penalty;

        LinearLayout card;

        ImageView player_image;

        public ViewHolder(View itemView)
        {
            super(itemView);

            rang         = itemView.findViewById(R.id.rang);
            team_name    = itemView.findViewById(R.id.team_name);
            player_name  = itemView.findViewById(R.id.player_name);
            goals        = itemView.findViewById(R.id.goals);
            scored_penalty    = itemView.findViewById(R.id.scored_penalty);
            missed_penalty    = itemView.findViewById(R.id.missed_penalty);
            player_image      = itemView.findViewById(R.id.player_image);
            card                 = itemView.findViewById(R.id.card);

        }
    }

}
