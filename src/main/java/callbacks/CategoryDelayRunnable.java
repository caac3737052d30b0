/*
 * Runs one of the category screen's delayed ad steps, chosen by kind: 0 loads the interstitial and
 * threads banner rows through the song list, and any other kind shows the interstitial. After
 * inserting, the insert step tells the RecyclerView's adapter that all data changed, then starts
 * loading banners from the first ad row.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.InterstitialListener;

import com.velrelix.barruufaarfannaa.R;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class CategoryDelayRunnable implements Runnable {
    public final int kind;
    public final MezmurCategoryActivity activity;

    public CategoryDelayRunnable(MezmurCategoryActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        MezmurCategoryActivity activity = this.activity;
        switch (kind) {
            // Sets up the screen's ads: its interstitial, and an ad view at every fourth row of the list, where FeedAdapter draws one
            case 0: {
                activity.interstitialAd = InterstitialListener.load(activity, 2);

                ArrayList list = activity.items;
                // The test i <= size runs against the growing list, so each insert shifts the
                // later songs down, and an ad can land at the very end. With 4 songs one ad goes
                // at index 4; with 93 songs, 30 ads go in at 4 through 120 and the list grows to
                // 123.
                for (int i = 4; i <= list.size(); i += 4) {
                    list.add(i, new AdView(activity, "YOUR_LIST_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50));
                }

                RecyclerView view = activity.findViewById(R.id.recycle_category);
                view.getAdapter().notifyDataSetChanged();
                // Index 4 is the first ad row, so the banner chain starts there.
                activity.loadBannerAds(4, list);
                break;
            }

            // Shows the interstitial if it is ready
            default: {
                InterstitialListener.showIfReady(activity.interstitialAd);
                break;
            }
        }
    }
}
