/*
 * Delayed step used by two screens, chosen by kind. Kind 1 moves from the splash to the main
 * screen and finishes the splash so back does not return to it. Any other kind loads Translate's
 * interstitial, and its cast means it must only be posted with a TranslateActivity.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import app.ui.InterstitialListener;

import com.velrelix.barruufaarfannaa.MainActivity;
import com.velrelix.barruufaarfannaa.activity.TranslateActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityRunnable(Activity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            // Splash: opens the main screen
            case 1: {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }

            // Translate: loads its interstitial
            default: {
                ((TranslateActivity)activity).interstitialAd = InterstitialListener.load(activity, 4);
                break;
            }
        }
    }
}
