/*
 * Drives the launcher flow and the home screen of the app under Robolectric. The splash screen
 * forwards to MainActivity after one second. MainActivity lists fifteen categories, with a
 * non-category row after the first three and then after every two. It opens a category, and opens
 * the about and privacy pages from its title bar. It shows a rate dialog whose choices are
 * remembered in the apprater preferences, and it asks before exiting on back. start() builds an
 * activity through setup(), and next() reads the intent an activity has started.
 */
package com.velrelix.barruufaarfannaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelix.barruufaarfannaa.activity.AboutActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.velrelix.barruufaarfannaa.activity.PrivacyActivity;
import com.velrelix.barruufaarfannaa.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.MezmurCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call takes the intent off the shadow's queue, so a second call returns the next intent
     * or null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherSplashOpensMainAfterOneSecond() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        // Idling 999 ms and then 1 ms pins the delay to exactly one second: nothing has started
        // just before it, and MainActivity has started just after.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertNull(next(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void listsTheFifteenCategoriesInTableOrderWithAdRowsBetween() {
        MainActivity main = start();
        List<String> keys = new ArrayList<>();
        for (int position = 0; position < main.items.size(); position++) {
            Object item = main.items.get(position);
            // A row is a non-category exactly at positions 3, 6, 9 and so on; position 0 is
            // excluded, so the list opens with three categories.
            assertEquals(position != 0 && position % 3 == 0, !(item instanceof MezmurCategory));
            if (item instanceof MezmurCategory) {
                keys.add(((MezmurCategory) item).key);
            }
        }
        assertEquals(List.of("fyh", "fdg", "fc", "fh", "fdk", "fdm", "fsb", "fwljq", "fe", "fq", "fqj", "ff", "fbh", "fmk", "fyc"), keys);
        assertEquals("Faarfannaa Yeroo Hundaa", ((MezmurCategory) main.items.get(0)).title);
        // Position 8 is the seventh category: positions 0, 1, 2, 4, 5, 7 and 8 hold fyh through
        // fsb, skipping the rows at 3 and 6.
        assertEquals("FSB", ((MezmurCategory) main.items.get(8)).title);
    }

    @Test
    public void tapOnACategoryOpensIt() {
        MainActivity main = start();
        RecyclerView list = main.findViewById(R.id.recycle_main);
        // Position 1 holds the second category, fdg, which the intent's data extra must carry.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = next(main);
        assertEquals(MezmurCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("fdg", ((MezmurCategory) intent.getSerializableExtra("data")).key);
    }

    @Test
    public void titleBarOpensAboutAndPrivacy() {
        MainActivity main = start();
        main.findViewById(R.id.btn_about).performClick();
        assertEquals(AboutActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.btn_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void noThanksStopsTheRateDialogForGood() {
        start();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btn_no_thanks).performClick();
        assertFalse(rate.isShowing());
        // Robolectric gives each test fresh preferences, so the flag here can only come from the
        // No thanks click.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        assertTrue(prefs.getBoolean("dontshowagain", false));
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        // The second start shows no new dialog, so the count of shown dialogs stays the same.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateOpensTheStorePageAndLaterOnlyCloses() {
        MainActivity main = start();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btn_rate).performClick();
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));
        assertFalse(rate.isShowing());

        MainActivity again = start();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btn_later).performClick();
        assertFalse(rate.isShowing());
        assertNull(next(again));
        // Empty preferences show that neither Rate nor Later stored anything, unlike No thanks.
        assertTrue(rate.getContext().getSharedPreferences("apprater", 0).getAll().isEmpty());
    }

    @Test
    public void exitDialogNoKeepsTheAppOpen() {
        MainActivity main = start();
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog is dismissed through a message on the main looper, so the looper is run
        // before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }
}
