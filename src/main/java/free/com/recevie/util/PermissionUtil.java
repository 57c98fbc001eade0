/*
 * Passes the activity's fragment manager, the activity, the permission_storage text, the action
 * and the permissions on to r.f() in one call.
 */
package free.com.recevie.util;

import androidx.fragment.app.FragmentActivity;

import com.quexin.pickmedialib.r;

import feifei.free.com.recevie.R;

public class PermissionUtil {

    /**
     * Explains why the permissions are needed, requests them and runs the action once granted.
     */
    public static void showDialog(FragmentActivity activity, Runnable action, String... permissions) {
        r.f(activity.getSupportFragmentManager(), activity, activity.getString(R.string.permission_storage), action, permissions);
    }
}
