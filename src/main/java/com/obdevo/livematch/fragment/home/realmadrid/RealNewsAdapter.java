/*
 * Shows a list of News items as blog_item rows with a Glide-loaded thumbnail, a title and a time.
 * The adapter keeps the list it was given, and its inner ViewHolder reads that list by position
 * whenever RecyclerView binds a row. Tapping a row starts NewsActivity, passing the item's link
 * and a fixed Arabic title as extras.
 */
package com.obdevo.livematch.fragment.home.realmadrid;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdevo.livematch.NewsActivity;
import com.obdevo.livematch.R;
import com.obdevo.livematch.fragment.home.BaseViewHolder;
import com.obdevo.livematch.model.News;

import java.util.List;

public class RealNewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "NewsAdapter";
    private List<News> mNewsList;

    public RealNewsAdapter(List<News> newsList) {
        this.mNewsList = newsList;
    }

    /**
     * Binding needs only the position, because the holder fetches its own item from the adapter's
     * list.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, since getItemViewType always returns 0; attachToRoot is
        // false so that RecyclerView adds the view.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null emission from the fragment simply shows no rows.
        if (mNewsList != null && mNewsList.size() > 0) {
            return mNewsList.size();
        } else
            return 0;

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    /**
     * Declared as an inner, non-static class so onBind can read the adapter's mNewsList directly.
     */
    public class ViewHolder extends BaseViewHolder {

        ImageView ivThumbnail;
        TextView tvTitle;
        TextView tvTime;


        public ViewHolder(View itemView) {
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


        public void onBind(int position) {
            super.onBind(position);

            final News news = mNewsList.get(position);

            // Each view is updated only when its value is non-null, so a missing value leaves
            // whatever the view already showed.
            if (news.getmImage() != null) {
                Glide.with(itemView.getContext())
                .load(news.getmImage()).into(ivThumbnail);
            }


            if (news.getmText() != null) {
                tvTitle.setText(news.getmText());

            }

            if (news.getmTime() != null) {
                tvTime.setText(news.getmTime());

            }

            // The listener captures this row's News, and it is replaced whenever the holder is
            // rebound to another position.
            itemView.setOnClickListener(view -> {
                try {
                    Intent in = new Intent(itemView.getContext(), NewsActivity.class);
                    // NewsActivity reads the link under the key "href" and the title under
                    // "title".
                    in.putExtra("href", news.getmHref());
                    in.putExtra("title", " أخبار  ريال مدريد");
                    itemView.getContext().startActivity(in);
                } catch (Exception e) {
                    Log.e(TAG, "onClick: Image url is not correct");
                }

            });

        }


    }

}
