/*
 * Single-method callback that receives committed content, its flags and a Bundle, and answers a
 * boolean.
 */
package ime;

import android.os.Bundle;

import inputcontent.CommittedContent;

public interface ContentCommitListener {
    boolean onCommitContent(CommittedContent content, int flags, Bundle bundle);
}
