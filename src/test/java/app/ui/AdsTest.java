/*
 * Robolectric tests of each screen's ad flow: banner rows and their load chain, delayed
 * interstitial steps, the load callback that shows an ad, and teardown. The main looper is
 * advanced by hand with idle, so delayed steps run on demand. Probe and BannerProbe replace real
 * ads, so the tests control readiness and count show and destroy calls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import callbacks.AboutDelayRunnable;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.velrelix.barruufaarfannaa.MainActivity;
import com.velrelix.barruufaarfannaa.activity.AboutActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;
import com.velrelix.barruufaarfannaa.activity.TranslateActivity;

import java.util.ArrayList;

import model.MezmurCategory;
import model.MezmurItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    // An interstitial whose state the test sets, counting the times it is shown
    static final class Probe extends InterstitialAd {
        /**
         * The delayed-show test expects a show only when loaded is true and invalidated is false.
         */
        boolean loaded;
        boolean invalidated;
        int shown;
        int destroyed;

        Probe(Context context, boolean loaded, boolean invalidated) {
            super(context, "probe");
            this.loaded = loaded;
            this.invalidated = invalidated;
        }

        @Override public boolean isAdLoaded() { return loaded; }
        @Override public boolean isAdInvalidated() { return invalidated; }
        @Override public boolean show() { shown++; return true; }
        @Override public void destroy() { destroyed++; }
    }

    // A banner that counts the times it is destroyed
    static final class BannerProbe extends AdView {
        int destroyed;

        BannerProbe(Context context) {
            super(context, "probe", AdSize.BANNER_HEIGHT_50);
        }

        @Override public void destroy() { destroyed++; }
    }

    /**
     * Moves the main looper clock forward by the given seconds, running every post that is due by
     * then.
     */
    static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Index of the last AdView in the list, or -1 if there is none.
     */
    static int lastAdView(ArrayList list) {
        int last = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof AdView) {
                last = i;
            }
        }
        return last;
    }

    @Test
    public void mainListAdChainReachesItsLastAdViewOnUnfilledAnswers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second lets the posted ad work run; with unfilled answers, the banner chain is
        // expected to reach the last ad row, index 21.
        idle(1);
        assertEquals(21, lastAdView(main.items));
        assertSame(main.items.get(21), main.bannerAdView);
    }

    @Test
    public void categoryAdsComeAfterThirtySecondsAtEveryFourthRowAndTheChainReachesTheLast() {
        MezmurCategory fyh = new MezmurCategory();
        fyh.key = "fyh";
        MezmurCategoryActivity category = Robolectric.buildActivity(MezmurCategoryActivity.class, new Intent().putExtra("data", fyh)).setup().get();
        // Key fyh gives 93 songs before any ad rows.
        assertEquals(93, category.items.size());
        // At 30 seconds the insert step runs: 30 ads go in at 4, 8 and so on up to 120, and the
        // list grows to 123.
        idle(30);
        ArrayList list = category.items;
        for (int i = 0; i < list.size(); i++) {
            // Row 0 is never an ad, and every other multiple of 4 is.
            assertEquals(i != 0 && i % 4 == 0, list.get(i) instanceof AdView);
        }
        assertNotNull(category.interstitialAd);
        // The category screen's banner field ends on the last ad row.
        assertSame(list.get(lastAdView(list)), category.adView);
    }

    @Test
    public void everyScreensAdStepsRunOnTheStandIn() {
        MezmurItem song = new MezmurItem();
        song.title = "Jajjabaadha";
        // Each screen gets the data extra it reads: a song, a text, or nothing for About.
        MezmurDetailActivity detail = Robolectric.buildActivity(MezmurDetailActivity.class, new Intent().putExtra("data", song)).setup().get();
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class, new Intent().putExtra("data", "x")).setup().get();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Thirty seconds is enough for each screen's interstitial field to be set.
        idle(30);
        assertNotNull(detail.interstitialAd);
        assertNotNull(translate.interstitialAd);
        assertNotNull(about.interstitialAd);
        detail.getOnBackInvokedDispatcher();
        about.getOnBackInvokedDispatcher();
        // Runs anything due within the next two minutes; the test passes as long as none of it
        // throws.
        idle(120);
    }

    @Test
    public void interstitialListenerShowsThatScreensAdOnceLoaded() {
        // Main and About get create only, and the other three are built but never created, so no
        // lifecycle code replaces the probes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).create().get();
        MezmurCategoryActivity category = Robolectric.buildActivity(MezmurCategoryActivity.class).get();
        MezmurDetailActivity detail = Robolectric.buildActivity(MezmurDetailActivity.class).get();
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class).get();
        Probe[] probes = new Probe[5];
        for (int i = 0; i < 5; i++) {
            probes[i] = new Probe(main, true, false);
        }
        main.interstitialAd = probes[0];
        about.interstitialAd = probes[1];
        category.interstitialAd = probes[2];
        detail.interstitialAd = probes[3];
        translate.interstitialAd = probes[4];
        Activity[] screens = {main, about, category, detail, translate};
        // kind follows the order of the screens array, so each listener must show that screen's
        // own probe exactly once.
        for (int kind = 0; kind < 5; kind++) {
            new InterstitialListener(screens[kind], kind).onAdLoaded(probes[kind]);
            assertEquals(1, probes[kind].shown);
        }
    }

    @Test
    public void delayedShowStepShowsOnlyALoadedValidInterstitial() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Probe notLoaded = new Probe(about, false, false);
        Probe invalidated = new Probe(about, true, true);
        Probe ready = new Probe(about, true, false);
        // Only the third probe is both loaded and still valid.
        for (Probe probe : new Probe[] {notLoaded, invalidated, ready}) {
            about.interstitialAd = probe;
            new AboutDelayRunnable(about, 0).run();
        }
        assertEquals(0, notLoaded.shown + invalidated.shown);
        assertEquals(1, ready.shown);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.interstitialAd = new Probe(main, true, false);
        // The 30-second step posted in onCreate shows main's interstitial once, and
        // onCategoryClicked shows it again right away.
        idle(30);
        assertEquals(1, ((Probe) main.interstitialAd).shown);
        main.onCategoryClicked();
        assertEquals(2, ((Probe) main.interstitialAd).shown);
    }

    @Test
    public void closingAboutOrMainDestroysItsAdsAndDropsItsThirtySecondStep() {
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Probe aboutAd = new Probe(about.get(), true, false);
        Probe mainAd = new Probe(main.get(), true, false);
        BannerProbe aboutBanner = new BannerProbe(about.get());
        BannerProbe listBanner = new BannerProbe(main.get());
        about.get().interstitialAd = aboutAd;
        about.get().adView = aboutBanner;
        main.get().interstitialAd = mainAd;
        // Row 3 is swapped for a counting banner, so onDestroy's pass over items can be seen.
        main.get().items.set(3, listBanner);
        about.destroy();
        main.destroy();
        // Nothing is shown after destroy, because the pending steps were removed.
        idle(30);
        assertEquals(0, aboutAd.shown + mainAd.shown);
        // A total of 4 expects each probe to be destroyed once.
        assertEquals(4, aboutAd.destroyed + aboutBanner.destroyed + mainAd.destroyed + listBanner.destroyed);
    }
}
