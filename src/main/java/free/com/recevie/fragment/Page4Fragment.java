/*
 * Adds a text button to the top bar that opens the media picker through an ActivityResultLauncher
 * registered in onAttach. With permissions granted the click launches at once. Otherwise it goes
 * through checkPermissions and defers the same launch into the PermissionUtil dialog callback.
 * Attach runs before the view is built, so the launcher exists by the time the button can be
 * clicked.
 */
package free.com.recevie.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.s;

import feifei.free.com.recevie.R;

import free.com.recevie.util.PermissionUtil;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.base.BaseFragment;

import java.util.List;

public class Page4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private ActivityResultLauncher<s> launcher;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page4;
    }

    @Override
    protected void initView() {
        topBar.addRightTextButton("选择", R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPermissions()) {
                    // The options built here repeat those in the deferred launch below; change
                    // both together so the two paths open the picker the same way.
                    s options = new s();
                    options.g();
                    options.h(1);
                    launcher.launch(options);

                } else {
                    checkPermissions(new BaseFragment.PermissionCallback() {
                        @Override
                        public void onRequest(List<String> permissions) {
                            // The callback reads permissions at index 0 and 1, so checkPermissions
                            // must report at least two entries here or this throws
                            // IndexOutOfBoundsException.
                            PermissionUtil.showDialog(activity, () -> {
                                s options = new s();
                                options.g();
                                options.h(1);
                                launcher.launch(options);
                            }, permissions.get(0), permissions.get(1));
                        }
                    });
                }


            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment reaches STARTED, so
        // registering in onAttach keeps the launcher usable for later clicks.
        launcher = registerForActivityResult(new PickerMediaContract(), result -> {
            result.d();
        });
    }
}
