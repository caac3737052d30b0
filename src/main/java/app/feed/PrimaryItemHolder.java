/*
 * Caches the image, title and subtitle views of a category row; FeedAdapter assigns them after
 * inflating, so they start null.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PrimaryItemHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView subtitle;
    public TextView title;

    public PrimaryItemHolder(@NonNull View view) {
        super(view);
    }
}
