/*
 * Defers the actions of three home-tab buttons: a click records the view id in clickedId and calls
 * showAd, and the action runs later from lazyLoad. qib1 opens ArticleActivity, and qib2 launches
 * the media picker, whose result can open PictureEditActivity. qib3 opens WriteTypeActivity with a
 * model chosen at random on each resume.
 */
package free.com.recevie.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.s;

import feifei.free.com.recevie.R;

import free.com.recevie.util.DataRepository;
import free.com.recevie.util.RandomUtil;
import free.com.recevie.activity.ArticleActivity;
import free.com.recevie.activity.PictureEditActivity;
import free.com.recevie.activity.WriteTypeActivity;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.entity.JIChubModel;

public class Tab1Fragment extends AdFragment {
    /**
     * -1 means no button has been clicked yet; lazyLoad then does nothing.
     */
    private int clickedId = -1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;
    private Intent intent;
    private JIChubModel selectedModel;

    private ActivityResultLauncher<s> launcher;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
    }

    @OnClick
    public void onClick(View view) {
        clickedId = view.getId();
        showAd();
    }

    @Override
    protected void lazyLoad() {
        // Posting to the feed container queues the action on the UI thread behind already-queued
        // messages instead of running it inside lazyLoad.
        flFeed.post(() -> {
            if (clickedId == -1) {
                return;
            }
            switch (clickedId) {
                case R.id.qib1:
                    startActivity(new Intent(activity, ArticleActivity.class));
                    break;
                case R.id.qib2:
                    s options = new s();
                    options.g();
                    options.f(1);
                    options.h(1);
                    launcher.launch(options);
                    break;
                case R.id.qib3:
                    intent = new Intent(getContext(), WriteTypeActivity.class);
                    // selectedModel holds whatever the most recent onResume picked.
                    intent.putExtra("type", selectedModel);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        launcher = registerForActivityResult(new PickerMediaContract(), result -> {
            // The picker result opens PictureEditActivity only when result.d() is true and
            // result.b() equals 1, passing result.c().get(0).c() as the "path" extra.
            if (!result.d())
                return;
            if (result.b() == 1) {
                intent = new Intent(getContext(), PictureEditActivity.class);
                intent.putExtra("path", result.c().get(0).c());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The index comes from RandomUtil.nextInt(200, 500), so getJichuList() must hold enough
        // entries for any value it returns, or get throws IndexOutOfBoundsException.
        selectedModel = DataRepository.getJichuList().get(RandomUtil.nextInt(200, 500));
    }


}
