// Stand-in for a permission helper library (not served).
package d.c.a;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class j {

    private static boolean isManageStorage(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Whether the permission is granted. */
    public static boolean d(Context context, String permission) {
        if (isManageStorage(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Sends the user to the settings screen where the permission is granted. */
    public static void m(Context context, String permission) {
        Intent intent = new Intent(isManageStorage(permission)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        context.startActivity(intent.setData(Uri.fromParts("package", context.getPackageName(), null)));
    }
}
