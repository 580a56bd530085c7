/*
 * Shows a short toast, and silently does nothing when the context is null.
 */
package io.vin.android.bluetoothprinter.RT;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
