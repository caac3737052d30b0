/*
 * Feeds a RecyclerView from one untyped list in three modes chosen by kind: 0 shows AboutItem rows
 * with an icon and label, 1 shows MezmurCategory rows and 2 shows MezmurItem rows, and modes 1 and
 * 2 also place AdView entries into ad rows. getItemViewType marks a position as an ad row.
 * onCreateViewHolder uses that type to inflate either an ad container or the content layout, and
 * onBindViewHolder repeats the same test to decide how to fill the holder. Each content row gets a
 * ClickHandler built from this adapter, a mode-specific code and the bound item.
 */
package app.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.velrelix.barruufaarfannaa.R;

import app.ui.ClickHandler;

import java.util.ArrayList;

import model.AboutItem;
import model.MezmurCategory;
import model.MezmurItem;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values other than 0, 1 and 2 fall to the song layout but never yield ad rows, because
     * getItemViewType only tests 1 and 2.
     */
    public final int kind;
    /**
     * Holds the caller's list itself, not a copy, mixing content objects with AdView entries; each
     * entry's runtime type decides how it is bound.
     */
    public ArrayList items;
    public Activity listener;

    @Override
    public final int getItemCount() {
        // Every mode counts all entries, ads included, so each AdView occupies its own position.
        switch (kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    public FeedAdapter(ArrayList items, Activity listener, int kind) {
        this.kind = kind;

        this.items = items;
        this.listener = listener;
    }

    /**
     * Leaves items and listener null, so items must be assigned before a RecyclerView asks for the
     * count.
     */
    public FeedAdapter() {
        kind = 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A position is an ad row only if it is past the first, its entry is not the mode's
        // content type, and it is a multiple of 3 in mode 1 or 4 in mode 2; in mode 1 an AdView at
        // position 3 gives 1, while a category at position 3 or an AdView at position 2 gives 0.
        switch (kind) {
            case 1:
                return position != 0 && !(items.get(position) instanceof MezmurCategory) && position % 3 == 0 ? 1 : 0;
            case 2:
                return position != 0 && !(items.get(position) instanceof MezmurItem) && position % 4 == 0 ? 1 : 0;
            default:
                // Mode 0 has no ad rows and keeps the single default type.
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int viewType) {

        switch (kind) {
            case 0:
                // Mode 0 ignores viewType because all its rows use the link layout.
                View iconView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_link, parent, false);
                IconTextHolder iconHolder = new IconTextHolder(iconView);
                iconHolder.icon = iconView.findViewById(R.id.img_link);
                iconHolder.label = iconView.findViewById(R.id.lbl_link);
                return iconHolder;
            case 1:
                // A non-zero type means an ad slot, which gets an empty container that the AdView
                // is attached to at bind time.
                if (viewType != 0) {
                    return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad, parent, false));
                }
                View primaryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
                PrimaryItemHolder primaryHolder = new PrimaryItemHolder(primaryView);
                // Child views are looked up once here so binding only sets their content.
                primaryHolder.title = primaryView.findViewById(R.id.txt_category_title);
                primaryHolder.image = primaryView.findViewById(R.id.img_category);
                primaryHolder.subtitle = primaryView.findViewById(R.id.txt_category_subtitle);
                return primaryHolder;
            default:
                if (viewType != 0) {
                    return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad, parent, false));
                }
                View defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_song, parent, false);
                SecondaryItemHolder defaultHolder = new SecondaryItemHolder(defaultView);
                defaultHolder.title = defaultView.findViewById(R.id.txt_song_title);
                defaultHolder.subtitle = defaultView.findViewById(R.id.txt_song_subtitle);
                defaultHolder.image = defaultView.findViewById(R.id.img_song);
                return defaultHolder;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                // These casts assume every mode 0 entry is an AboutItem, matching the
                // IconTextHolder built for every mode 0 row.
                IconTextHolder iconHolder = (IconTextHolder) holder;
                AboutItem item = (AboutItem) items.get(position);
                iconHolder.label.setText(item.label);
                iconHolder.icon.setImageResource(item.iconRes);
                // Code 2 marks a link row click.
                holder.itemView.setOnClickListener(new ClickHandler(this, 2, item));
                return;
            }
            case 1: {
                // The type is recomputed for the same position so the holder cast below matches
                // what onCreateViewHolder built.
                int itemViewType = getItemViewType(position);
                if (itemViewType != 0) {
                    // An ad slot whose entry is not an AdView is left empty.
                    if (items.get(position) instanceof AdView) {
                        AdViewHolder adHolder = (AdViewHolder) holder;
                        AdView adView = (AdView) items.get(position);
                        ViewGroup ads = (ViewGroup) adHolder.itemView;
                        // A recycled ad container may still hold the AdView of an earlier
                        // position; clearing it keeps one ad per row.
                        if (ads.getChildCount() > 0) {
                            ads.removeAllViews();
                        }

                        // A View can have only one parent and addView throws if it already has
                        // one, so the AdView is detached from whichever row showed it before,
                        // letting it move between holders on rebinding.
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        ads.addView(adView);

                    }
                } else if (items.get(position) instanceof MezmurCategory) {
                    // Type 0 rows are filled only when their entry is a category; other type 0
                    // entries are not bound.
                    PrimaryItemHolder primaryHolder = (PrimaryItemHolder) holder;
                    MezmurCategory item = (MezmurCategory) items.get(position);
                    primaryHolder.image.setImageResource(item.imageRes);
                    primaryHolder.title.setText(item.title);
                    primaryHolder.subtitle.setText(item.subtitle);
                    // Code 3 marks a category click.
                    holder.itemView.setOnClickListener(new ClickHandler(this, 3, item));

                    return;
                }
                return;
            }
            default: {
                // Same ad handling as mode 1, with MezmurItem as the content type and the
                // every-fourth-position rule.
                int viewType = getItemViewType(position);
                if (viewType != 0) {
                    if (items.get(position) instanceof AdView) {
                        AdViewHolder adHolder = (AdViewHolder) holder;
                        AdView adView = (AdView) items.get(position);
                        ViewGroup ads = (ViewGroup) adHolder.itemView;
                        if (ads.getChildCount() > 0) {
                            ads.removeAllViews();
                        }

                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        ads.addView(adView);

                    }
                } else if (items.get(position) instanceof MezmurItem) {
                    SecondaryItemHolder defaultHolder = (SecondaryItemHolder) holder;
                    MezmurItem item = (MezmurItem) items.get(position);
                    defaultHolder.subtitle.setText(item.subtitle);
                    defaultHolder.title.setText(item.title);
                    defaultHolder.image.setImageResource(item.imageRes);
                    // Code 4 marks a song click.
                    holder.itemView.setOnClickListener(new ClickHandler(this, 4, item));

                }
                return;
            }
        }
    }
}
