/*
 * Runs the app start end to end and prints what the landing screen lists, asserting nothing.
 * open() builds whichever activity an intent names. It opens the launcher intent's splash first,
 * then the intent the splash started once its one-second wait has passed on the main looper.
 */
package com.velrelix.barruufaarfannaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedAdapter;


import model.MezmurCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// The README's start: opens the app as the launcher does, lets the splash's second pass and prints the screen it lands on.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Landed on " + screen.getClass().getSimpleName() + ", listing:");
        // The adapter's items include non-category rows, so only categories are printed.
        FeedAdapter adapter = (FeedAdapter) ((RecyclerView) screen.findViewById(R.id.recycle_main)).getAdapter();
        for (Object item : adapter.items) {
            if (item instanceof MezmurCategory) {
                System.out.println("  " + ((MezmurCategory) item).title);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so open() needs an explicit component; the
        // cast is unchecked because Class.forName returns Class<?>.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
