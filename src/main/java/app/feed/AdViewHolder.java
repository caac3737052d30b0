/*
 * Plain holder whose item view FeedAdapter uses directly as the container for an AdView.
 */
package app.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public AdViewHolder(@NonNull View view) {
        super(view);
    }
}
