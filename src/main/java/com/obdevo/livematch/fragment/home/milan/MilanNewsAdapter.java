/*
 * Shows a list of News items as rows inflated from the blog_item layout, each with a thumbnail,
 * title and time, and opens NewsActivity for the row's link when the row is tapped. The adapter
 * keeps the list it was given, and the inner ViewHolder reads that list by position when
 * RecyclerView asks it to bind. onBindViewHolder only passes the position to the holder's onBind.
 * Every position reports view type 0, which is the only type onCreateViewHolder builds a holder
 * for.
 */
package com.obdevo.livematch.fragment.home.milan;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdevo.livematch.NewsActivity;
import com.obdevo.livematch.R;
import com.obdevo.livematch.fragment.home.BaseViewHolder;
import com.obdevo.livematch.model.News;

import java.util.List;

public class MilanNewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "NewsAdapter";
    /**
     * Stored as passed in and may be null; getItemCount treats null as an empty list.
     */
    private List<News> mNewsList;


    public MilanNewsAdapter(List<News> newsList) {
        mNewsList = newsList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Only type 0 is handled, and getItemViewType reports 0 for every position.
        switch (type) {
            case 0:
                return new MilanNewsAdapter.ViewHolder(
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.blog_item, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Binding is left to the holder, which reads the row's data from the adapter's list.
        baseViewHolder.onBind(position);

    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }



    @Override
    public int getItemCount() {
        // Null and empty lists both yield 0, so no row is bound and the list is never indexed
        // while it is null.
        if (mNewsList != null && mNewsList.size() > 0) {
            return mNewsList.size();
        } else {
            return 0;
        }
    }


    /**
     * Non-static inner class, so onBind can reach the outer adapter's mNewsList.
     */
    public  class ViewHolder extends BaseViewHolder {

        ImageView ivThumbnail;
        TextView tvTitle;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.time);
        }

        protected void clear() {
            ivThumbnail.setImageDrawable(null);
            tvTitle.setText("");
            tvTime.setText("");
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            final News news = mNewsList.get(position);
            // Each view is filled only when its value is non-null, and Glide fetches the image
            // asynchronously into the thumbnail.
            if (news.getmImage() != null) {
                Glide.with(itemView.getContext())
                        .load(news.getmImage())
                        .into(ivThumbnail);
            }


            if (news.getmText() != null) {
                tvTitle.setText(news.getmText());
            }

            if (news.getmTime() != null) {
                tvTime.setText(news.getmTime());
            }

            // A fresh listener is set on each bind and captures this row's News, so a tap always
            // opens the link of the item the row now shows.
            itemView.setOnClickListener(v -> {
                // Any exception from creating or starting the intent is logged, and the tap does
                // nothing instead of crashing the app.
                try {
                    Intent intent = new Intent(itemView.getContext(), NewsActivity.class);
                    intent.putExtra("href", news.getmHref());
                    // The title extra is a fixed Arabic string for this team, not a value from the
                    // News item.
                    intent.putExtra("title", " أخبار ميلان");
                    itemView.getContext().startActivity(intent);

                } catch (Exception e) {
                    Log.e(TAG, "onClick: Image url is not correct");
                }
            });
        }
    }
}
