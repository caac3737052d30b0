/*
 * Loads list banner ads strictly one at a time: when an ad finishes, whether it loaded or failed,
 * the listener asks its owning activity to load the next one at a later index. The main screen
 * steps by 3, matching the spacing of ads inserted by AdLoaderTask, and the category screen steps
 * by 4.
 */
package app.ui;

import android.app.Activity;
import com.velrelix.barruufaarfannaa.MainActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.ArrayList;

public final class BannerAdListener implements AdListener {
    /**
     * 0 means the activity is a MainActivity; any other value casts it to MezmurCategoryActivity.
     */
    public final int kind;
    public final Activity activity;
    /**
     * List position of the ad this listener belongs to; the next load starts from here plus the
     * step.
     */
    public final int index;
    public final ArrayList list;

    public BannerAdListener(Activity activity, int index, ArrayList list, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
        this.list = list;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                obj.loadBannerAds(index + 3, list);
                return;
            }

            default: {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;
                obj.loadBannerAds(index + 4, list);
            }
        }
    }

    /**
     * Errors advance the chain exactly like loads, so one failed ad does not stop the remaining
     * ones.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                obj.loadBannerAds(index + 3, list);
                return;
            }

            default: {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;
                obj.loadBannerAds(index + 4, list);
            }
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
