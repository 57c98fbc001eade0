// Stand-in for the maker's media picker library (not served): runs an action once permissions are granted.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class r {

    /**
     * Runs the action at once when the permissions are granted; else shows the explanation,
     * requests them and runs the action once they are granted.
     */
    public static void f(FragmentManager fragmentManager, Activity activity, String explanation, Runnable action, String... permissions) {
        if (granted(activity, permissions)) {
            action.run();
            return;
        }
        Toast.makeText(activity, explanation, Toast.LENGTH_LONG).show();
        Request request = new Request();
        request.action = action;
        request.permissions = permissions;
        fragmentManager.beginTransaction().add(request, null).commit();
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class Request extends Fragment {
        private Runnable action;
        private String[] permissions;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                    if (granted(requireContext(), permissions)) {
                        action.run();
                    }
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            launcher.launch(permissions);
        }
    }
}
