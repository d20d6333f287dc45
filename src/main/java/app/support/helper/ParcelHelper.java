package app.support.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of the external video player that media cards hand their links to.
 */
public class ParcelHelper {
    public static final String PLAYER_PACKAGE = "example.videoapp";

    public static void openStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PLAYER_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
