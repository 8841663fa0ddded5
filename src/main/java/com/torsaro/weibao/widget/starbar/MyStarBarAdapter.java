/*
 * Binds one image per star, totalStar items in all, choosing a full, half or empty icon from the
 * float rating, and forwards the position of a tapped star to the callback. Both setters rebind
 * every item through notifyDataSetChanged.
 */
package com.torsaro.weibao.widget.starbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.R;

public class MyStarBarAdapter extends RecyclerView.Adapter<MyStarBarAdapter.ViewHolder> {

    public interface Callback {
        void onClickItem(View view, int position);
    }

    private Callback callback;

    private int totalStar;
    private float rateStar;

    public MyStarBarAdapter(int totalStar, float rateStar, Callback callback) {
        this.totalStar = totalStar;
        this.rateStar = rateStar;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast in onBindViewHolder requires the root view of item_star_bar to be an ImageView.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_star_bar, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int p = holder.getAdapterPosition();
        // Stars below the floor of the rating are full and stars above it are empty. The star at
        // the floor depends on the fraction: under 0.25 it is empty, over 0.75 it is full,
        // otherwise it is half. A rating of 3.6 gives three full stars, a half star at position 3
        // (fraction 0.6) and an empty one after it. A rating of 3.2 shows position 3 empty, and
        // 3.8 shows it full.
        double rateIndex = Math.floor(rateStar);
        ImageView itemView = (ImageView) holder.itemView;
        if(p < rateIndex) {
            itemView.setImageResource(R.drawable.ic_star_bar_star_selected);
        } else if(p == rateIndex) {
            if(rateStar - rateIndex < 0.25) {
                itemView.setImageResource(R.drawable.ic_star_bar_star_normal);
            } else if(rateStar - rateIndex > 0.75) {
                itemView.setImageResource(R.drawable.ic_star_bar_star_selected);
            } else {
                itemView.setImageResource(R.drawable.ic_star_bar_star_half);
            }
        } else {
            itemView.setImageResource(R.drawable.ic_star_bar_star_normal);
        }

        // A new listener is set on each bind, so it carries the position read at this bind.
        itemView.setOnClickListener(v -> {
            callback.onClickItem(v, p);
        });
    }

    @Override
    public int getItemCount() {
        return totalStar;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) { super(itemView); }
    }

    public int getTotalStar() {
        return totalStar;
    }

    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
        notifyDataSetChanged();
    }

    public float getRateStar() {
        return rateStar;
    }

    public void setRateStar(float rateStar) {
        this.rateStar = rateStar;
        notifyDataSetChanged();
    }
}
