/*
 * Handles the song screen's buttons by kind: 0 goes back, 1 opens translation, 2 steps to the
 * previous song and any higher kind to the next. A step rewrites the activity's position, title
 * and subtitle. It then rebinds share and copy, because ShareClickListener holds title and
 * subtitle from when it was built.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;
import com.velrelix.barruufaarfannaa.activity.TranslateActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final MezmurDetailActivity detail;

    public DetailClickListener(MezmurDetailActivity detail, final int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                detail.onBackPressed();
                break;
            }

            // Translates the lyrics on screen
            case 1: {
                detail.startActivity(new Intent(detail, TranslateActivity.class).putExtra("data", detail.lblSubTitle.getText().toString()));
                break;
            }

            case 2: {
                moveTo(detail.position - 1);
                break;
            }

            default: {
                moveTo(detail.position + 1);
                break;
            }
        }
    }

    // Shows the song at index if it is in the same category as the one on screen
    private void moveTo(int index) {
        String[] keys = detail.keys.lines;
        // Bounds are checked first, so keys[index] is never out of range. Example: keys a, a, b at
        // position 1 refuse the next step, because index 2 has key b.
        if (index < 0 || index >= keys.length || !keys[index].equals(keys[detail.position])) {
            return;
        }

        detail.position = index;
        detail.title = detail.titles.lines[index];
        detail.subtitle = detail.subtitles.urls[index];
        detail.lblTitle.setText(detail.title);
        detail.lblSubTitle.setText(detail.subtitle);
        // New listeners are needed here, because the old ones still hold the previous song's text.
        detail.btnShare.setOnClickListener(new ShareClickListener(detail, detail.title, detail.subtitle, 1));
        detail.btnCopy.setOnClickListener(new ShareClickListener(detail, detail.title, detail.subtitle, 0));
    }
}
