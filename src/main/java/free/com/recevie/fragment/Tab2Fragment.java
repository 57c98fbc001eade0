/*
 * Shows a feed ad, a two-column image grid and four category buttons, with every action deferred
 * behind showAd. A grid tap stores the item's content as path, and a button tap stores a type from
 * 1 to 4. lazyLoad later previews the stored image after a storage-permission step, or otherwise
 * starts BizhiActivity with the type, then clears both values.
 */
package free.com.recevie.fragment;

import android.Manifest;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.r;

import feifei.free.com.recevie.R;

import free.com.recevie.App;
import free.com.recevie.util.DataRepository;
import free.com.recevie.activity.BizhiActivity;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.adapter.ImageAdapter;
import free.com.recevie.decoration.GridSpaceItemDecoration;
import free.com.recevie.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment extends AdFragment {
    /**
     * -1 means no category chosen; the four buttons set 1 to 4.
     */
    private int type = -1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;
    @BindView(R.id.qib4)
    ImageView qib4;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String path;
    private ImageAdapter adapter;

    private List<DataModel> list = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


    @Override
    protected void initView() {
        showFeedAd(flFeed);
        // The two columns here match the span count 2 given to GridSpaceItemDecoration. Both
        // spacing values are 15dp converted to pixels, for example 45px at density 3.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15),
                QMUIDisplayHelper.dp2px(context, 15)));
        adapter = new ImageAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            path = adapter.getItem(position).content;
            showAd();
        });

        requestData();

        qib1.setOnClickListener(v -> {
            type = 1;
            showAd();

        });
        qib2.setOnClickListener(v -> {
            type = 2;
            showAd();

        });
        qib3.setOnClickListener(v -> {
            type = 3;
            showAd();


        });
        qib4.setOnClickListener(v -> {
            type = 4;
            showAd();


        });
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> {
            // path takes priority over type: if both are set, only the preview branch runs, and
            // type is still cleared below.
            if (path != null) {
                // path is copied into a local because the field is nulled right after r.f returns.
                // This way the callback keeps the chosen image even if it runs later.
                String image = path;
                r.f(getChildFragmentManager(), activity, App.getContext().getString(R.string.permission_storage), () -> {
                    cc.shinichi.library.a preview = cc.shinichi.library.a.l();
                    preview.F(activity);
                    preview.G(image);
                    preview.H(true);
                    preview.I(true);
                    preview.J();
                    path = null;
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else if (type != -1) {

                BizhiActivity.start(context, type);


            }
            // Clearing both values means a later lazyLoad with no new tap does nothing.
            type = -1;
            path = null;


        });

    }

    private void requestData() {
        flFeed.post(() -> {
            list = DataRepository.getDataList("星空");
            flFeed.postDelayed(() -> {
                // subList(5, 60) shows the 55 items at indices 5 to 59, so getDataList must return
                // at least 60 entries or this throws IndexOutOfBoundsException.
                adapter.setList(list.subList(5, 60));
            }, 500);

        });
    }

}
