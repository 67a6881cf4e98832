/*
 * Shows a list of News items in a RecyclerView, using one row layout for every item, and opens
 * NewsActivity when a row is tapped. The adapter only holds the list it was given. ViewHolder
 * reads from that same list by position when bound and fills an image, a title and a time. It also
 * sets a click handler that passes the item's href and a fixed title to the next screen.
 */
package com.obdevo.livematch.fragment.home.roma;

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

public class RomaNewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Log tag used when starting the detail screen from a tap fails.
     */
    private static final String TAG = "NewsAdapter";

    /* List to store all the news item */
    private List<News> mNewsList;


    /**
     * Keeps the caller's list reference as is; a null list is accepted and makes getItemCount
     * return 0.
     */
    public RomaNewsAdapter(List<News> newsItemList) {
        mNewsList = newsItemList;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches each row itself.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.blog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // All binding is delegated to the holder, which looks up its item by position in
        // mNewsList.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so one holder class and one layout are reused for
        // all items.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list: an adapter built with null reports 0 rows instead of
        // throwing.
        if (mNewsList != null && mNewsList.size() > 0) {
            return mNewsList.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends BaseViewHolder {
        ImageView ivThumbnail;
        TextView tvTitle, tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.time);

        }

        @Override
        protected void clear() {
            // Empties the image and both texts, so a reused row shows nothing left over from its
            // previous item.
            ivThumbnail.setImageDrawable(null);
            tvTitle.setText("");
            tvTime.setText("");
        }

        public void onBind(final int position) {
            super.onBind(position);
            final News news = mNewsList.get(position);

            // Each view is written only when its field is non-null; a null image, text or time is
            // skipped.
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

            // The lambda captures the bound news item; binding the row again replaces this
            // listener with one for the new item.
            itemView.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(itemView.getContext(), NewsActivity.class);
                    intent.putExtra("href", news.getmHref());
                    intent.putExtra("title", " أخبار روما");
                    itemView.getContext().startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "onClick: Image url is not correct");
                }
            });

        }
    }
}
