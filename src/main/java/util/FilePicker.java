package util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the system file picker; the pick arrives in onActivityResult under requestCode.
 */
public class FilePicker {

    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
