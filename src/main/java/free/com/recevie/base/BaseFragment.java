/*
 * Subclasses supply getLayoutId() and initView(). onCreateView() inflates the layout, fills
 * context and activity, binds the views and only then calls initView(), so the fields and the
 * bound views are ready there. It also checks the two storage permissions and hands any that are
 * missing to a callback.
 */
package free.com.recevie.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

/**
 * Inflates getLayoutId(), binds its views with ButterKnife and hands over to initView().
 */
public abstract class BaseFragment extends Fragment {
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    protected Context context;
    protected FragmentActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Empty by default; AdFragment.showAd() calls it, so subclasses put their deferred loading
     * here.
     */
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Set before binding and initView() so both can use it; showToast() and hasPermissions()
        // depend on it too, so they work only after onCreateView.
        context = requireContext();
        activity = requireActivity();
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    protected boolean hasPermissions() {
        for (String permission : STORAGE_PERMISSIONS) {
            // Returns false at the first permission not granted, and true only when both are
            // granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    protected void checkPermissions(PermissionCallback callback) {
        // The callback fires only when something is missing, and it gets the full list of both
        // permissions, not just the missing ones; when all are granted, nothing is called.
        if (!hasPermissions()) {
            callback.onRequest(Arrays.asList(STORAGE_PERMISSIONS));
        }
    }

    public interface PermissionCallback {
        void onRequest(List<String> permissions);
    }
}
