package adtracker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Row of the ad request statistics list (item_ad_tracker): the ad's title and its total request
 * count, looked up on the inflated row without a generated binding.
 */
public final class AdTrackerHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView countView;

    public AdTrackerHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tvAdsTitle);
        this.countView = (TextView) view.findViewById(R.id.tvTotalRequests);
    }
}
