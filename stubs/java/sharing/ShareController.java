// Stands in for the consent SDK UI's share action: sends its text through the system share sheet.
package sharing;

import android.content.Context;
import android.content.Intent;

public final class ShareController {
    public final Context context;
    public final String text;

    public ShareController(final Context context, final String text) {
        this.context = context;
        this.text = text;
    }

    public static void handleAction(final ShareController controller) {
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, controller.text);
        final Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        controller.context.startActivity(chooser);
    }
}
