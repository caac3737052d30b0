/*
 * Shares or copies one song's text. Title and lyrics are fixed when the listener is built, so a
 * new listener must be set whenever the screen's song changes. Both paths send the same text.
 */
package callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final MezmurDetailActivity detail;
    public final String title;
    public final String subtitle;

    public ShareClickListener(MezmurDetailActivity detail, String title, String subtitle, final int kind) {
        this.kind = kind;
        this.detail = detail;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void onClick(View v) {
        // Title, a blank line, then the lyrics: "Song" and "la la" become "Song\n\nla la".
        String text = title + "\n\n" + subtitle;
        switch (kind) {
            // Shares the song as plain text
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser asks for a target app each time, under the heading Share.
                detail.startActivity(Intent.createChooser(intent, "Share"));
                break;
            }

            // Copies the song to the clipboard
            default: {
                ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
                // Kind 0, or any kind other than 1, copies; the clip's label is the title.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, text));
                Toast.makeText(detail, "Copied", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
