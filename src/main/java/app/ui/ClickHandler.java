/*
 * Handles button and list-item clicks, with an integer type choosing the action and fixing what
 * owner and payload must be. Types 0 and 1 serve a dialog, opening a store page or storing a
 * do-not-show flag before dismissing it. Types 2 to 4 serve list items: owner is a FeedAdapter
 * whose listener is the current activity, and payload is the clicked item, which is opened in a
 * browser or passed to the next screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.velrelix.barruufaarfannaa.MainActivity;
import com.velrelix.barruufaarfannaa.activity.AboutActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;

import app.feed.FeedAdapter;
import callbacks.AboutDelayRunnable;
import callbacks.CategoryDelayRunnable;

import model.AboutItem;
import model.MezmurCategory;
import model.MezmurItem;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 store page, 1 do-not-show flag, 2 About link, 3 category, any other value an item in a
     * category; owner and payload are cast to the types that branch needs.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    public ClickHandler(final Object owner, final int type, final Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // Opens the store page and closes the dialog
            case 0: {
                MainActivity activity = (MainActivity)owner;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.songbook"));
                activity.startActivity(browserIntent);
                ((Dialog)payload).dismiss();
                break;
            }

            // Stops the dialog from showing again and closes it
            case 1: {
                // Owner may be null here; the dialog is dismissed either way. commit writes
                // synchronously and its result is not checked.
                SharedPreferences.Editor editor = (SharedPreferences.Editor)owner;
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                ((Dialog)payload).dismiss();
                break;
            }

            // Opens the clicked link and schedules a task two minutes later
            case 2: {
                // The adapter's listener must be an AboutActivity, otherwise this cast throws.
                AboutActivity activity = ((AboutActivity)((FeedAdapter)owner).listener);
                AboutItem link = (AboutItem)payload;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link.url));
                activity.startActivity(intent);

                // new Handler() uses the current thread's Looper, the main thread for click
                // callbacks, so the runnable runs there 120000 ms later whatever screen is
                // showing.
                new Handler().postDelayed(new AboutDelayRunnable(activity, 0), 120000L);
                break;
            }

            // Opens the clicked category
            case 3: {
                MainActivity activity = ((MainActivity)((FeedAdapter)owner).listener);
                MezmurCategory category = (MezmurCategory)payload;

                // The category goes under the "data" extra, so MezmurCategory must be Parcelable
                // or Serializable for this putExtra call to compile.
                activity.onCategoryClicked();
                activity.startActivity(new Intent(activity, MezmurCategoryActivity.class).putExtra("data", category));
                break;
            }

            // Schedules a task two minutes later and opens the clicked item
            default: {
                // Reached for every type other than 0 to 3; the adapter's listener must be a
                // MezmurCategoryActivity.
                MezmurCategoryActivity activity = ((MezmurCategoryActivity)((FeedAdapter)owner).listener);

                new Handler().postDelayed(new CategoryDelayRunnable(activity, 1), 120000L);
                // The new screen reads the item from the same "data" key that category screens
                // use.
                activity.startActivity(new Intent(activity, MezmurDetailActivity.class).putExtra("data", (MezmurItem)payload));
                break;
            }
        }
    }
}
