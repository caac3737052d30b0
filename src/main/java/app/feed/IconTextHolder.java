/*
 * Caches the icon and label views of a link row; FeedAdapter assigns them after inflating, so they
 * start null.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class IconTextHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public IconTextHolder(@NonNull View view) {
        super(view);
    }
}
