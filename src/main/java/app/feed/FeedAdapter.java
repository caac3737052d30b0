package app.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import app.ui.ClickHandler;

import java.util.ArrayList;

import model.AboutItem;
import model.MezmurCategory;
import model.MezmurItem;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int viewType;
    public ArrayList items;
    public Activity listener;

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    public FeedAdapter(ArrayList items, Activity listener, int i) {
        this.viewType = i;

        this.items = items;
        this.listener = listener;
    }

    public FeedAdapter() {
        viewType = 2;
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 1:
                return position != 0 && !(items.get(position) instanceof MezmurCategory) && position % 3 == 0 ? 1 : 0;
            case 2:
                return position != 0 && !(items.get(position) instanceof MezmurItem) && position % 4 == 0 ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int viewType) {

        switch (this.viewType) {
            case 0:
                View iconView = LayoutInflater.from(parent.getContext()).inflate(2131427356, parent, false);
                IconTextHolder iconHolder = new IconTextHolder(iconView);
                iconHolder.icon = iconView.findViewById(2131230975);
                iconHolder.label = iconView.findViewById(2131230734);
                return iconHolder;
            case 1:
                if (viewType != 0) {
                    return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427365, parent, false));
                }
                View primaryView = LayoutInflater.from(parent.getContext()).inflate(2131427392, parent, false);
                PrimaryItemHolder primaryHolder = new PrimaryItemHolder(primaryView);
                primaryHolder.title = primaryView.findViewById(2131231241);
                primaryHolder.image = primaryView.findViewById(2131230977);
                primaryHolder.subtitle = primaryView.findViewById(2131230872);
                return primaryHolder;
            default:
                if (viewType != 0) {
                    return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427365, parent, false));
                }
                View defaultView = LayoutInflater.from(parent.getContext()).inflate(2131427407, parent, false);
                SecondaryItemHolder defaultHolder = new SecondaryItemHolder(defaultView);
                defaultHolder.title = defaultView.findViewById(2131231242);
                defaultHolder.subtitle = defaultView.findViewById(2131231203);
                defaultHolder.image = defaultView.findViewById(2131230976);
                return defaultHolder;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                IconTextHolder iconHolder = (IconTextHolder) holder;
                AboutItem item = (AboutItem) items.get(position);
                iconHolder.label.setText(item.label);
                iconHolder.icon.setImageResource(item.iconRes);
                holder.itemView.setOnClickListener(new ClickHandler(this, 2, item));
                return;
            }
            case 1: {
                int itemViewType = getItemViewType(position);
                if (itemViewType != 0) {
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
                } else if (items.get(position) instanceof MezmurCategory) {
                    PrimaryItemHolder primaryHolder = (PrimaryItemHolder) holder;
                    MezmurCategory item1 = (MezmurCategory) items.get(position);
                    primaryHolder.image.setImageResource(item1.imageRes);
                    primaryHolder.title.setText(item1.title);
                    primaryHolder.subtitle.setText(item1.subtitle);
                    holder.itemView.setOnClickListener(new ClickHandler(this, 3, item1));

                    return;
                }
                return;
            }
            default: {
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
                    MezmurItem item2 = (MezmurItem) items.get(position);
                    defaultHolder.subtitle.setText(item2.subtitle);
                    defaultHolder.title.setText(item2.title);
                    defaultHolder.image.setImageResource(item2.imageRes);
                    holder.itemView.setOnClickListener(new ClickHandler(this, 4, item2));

                }
                return;
            }
        }
    }
}
