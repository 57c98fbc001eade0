/*
 * Shows a list of articles from DataRepository alongside four image buttons, and puts every tap
 * behind an ad. A tap only records what to do, in pendingAction, pendingModel or pendingMoreTag,
 * and then calls showAd. lazyLoad later posts handlePendingAction, which runs one recorded choice
 * and then clears all three. The picture button's choice launches the media picker registered in
 * onAttach, and a result with one picked item opens PictureEditActivity with its path. Articles
 * are loaded from initView on a worker thread and reach the adapter on the UI thread.
 */
package free.com.recevie.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.s;
import com.quexin.pickmedialib.t;

import feifei.free.com.recevie.R;

import free.com.recevie.util.DataRepository;
import free.com.recevie.activity.ArticleActivity;
import free.com.recevie.activity.AskActivity;
import free.com.recevie.activity.DbDetailActivity;
import free.com.recevie.activity.PictureEditActivity;
import free.com.recevie.activity.TypesActivity;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.adapter.ArticleAdapter;
import free.com.recevie.entity.DataModel;

import java.util.List;

/**
 * 导航页Fragment - 提供图片选择、文章和提问等功能入口
 */
public class Dz1Fragment extends AdFragment {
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
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private Intent pictureIntent;
    private ArticleAdapter articleAdapter;
    private List<DataModel> dataList;
    /**
     * -1 means no button choice. The values 1, 2 and 3 stand for the picture, article and ask
     * buttons handled in handlePendingAction.
     */
    private int pendingAction = -1;
    /**
     * Set by the fourth button, but acted on only when no button code and no article are pending.
     */
    private String pendingMoreTag;
    private DataModel pendingModel;
    /**
     * Registered in onAttach so that it already exists when handlePendingAction launches it.
     */
    private ActivityResultLauncher<s> pickMediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dz1;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        scheduleLoad();
        qib1.setOnClickListener(v -> onPictureClick(v));
        qib2.setOnClickListener(v -> onTypesClick(v));
        qib3.setOnClickListener(v -> onAskClick(v));
        qib4.setOnClickListener(v -> onMoreClick(v));
    }

    /**
     * 列表项点击事件 - 显示文章详情
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingModel = articleAdapter.getItem(position);
        showAd();
    }

    /**
     * 图片按钮点击事件 - 启动图片选择
     */
    private void onPictureClick(View v) {
        // Each button only sets a code, and handlePendingAction performs it after lazyLoad.
        pendingAction = 1;
        showAd();
    }

    /**
     * 文章按钮点击事件 - 打开文章页面
     */
    private void onTypesClick(View v) {
        pendingAction = 2;
        showAd();
    }

    /**
     * 提问按钮点击事件 - 打开提问页面
     */
    private void onAskClick(View v) {
        pendingAction = 3;
        showAd();
    }

    /**
     * 更多按钮点击事件 - 打开类型页面
     */
    private void onMoreClick(View v) {
        pendingMoreTag = "更多";
        showAd();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 注册图片选择启动器
        pickMediaLauncher = registerForActivityResult(
                new PickerMediaContract(),
                this::onMediaPicked
        );
    }

    /**
     * 更新文章列表显示
     */
    private void updateList() {
        // Shows elements 20 to 59, which is 40 items; the loaded list must hold at least 60
        // elements or subList throws.
        articleAdapter.setList(dataList.subList(20, 60));
    }

    /**
     * 异步加载文章数据
     */
    private void loadData() {
        // Assigned on the worker thread; the UI thread reads it only in the posted updateList.
        dataList = DataRepository.loadArticles();
        activity.runOnUiThread(() -> updateList());
    }

    /**
     * 在新线程中加载数据
     */
    private void loadDataAsync() {
        new Thread(() -> loadData()).start();
    }

    /**
     * 处理图片选择结果
     */
    private void onMediaPicked(t result) {
        // Opens the editor only when d() holds and b() equals 1; the first element of c() supplies
        // the path extra.
        if (result.d() && result.b() == 1) {
            pictureIntent = new Intent(getContext(), PictureEditActivity.class);
            pictureIntent.putExtra("path", result.c().get(0).c());
            startActivity(pictureIntent);
        }
    }

    /**
     * 调度加载任务 - 等待视图绘制完成
     */
    private void scheduleLoad() {
        // Posting to flFeed delays starting the thread until the UI queue runs the task, which is
        // after initView returns.
        flFeed.post(() -> loadDataAsync());
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> handlePendingAction());
    }

    /**
     * 处理待执行的操作
     */
    private void handlePendingAction() {
        // Choices are checked in a fixed order: a button code first, then a tapped article, then
        // the "更多" tag. Only the first one found runs.
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 1: {
                    // 启动图片选择器
                    s options = new s();
                    options.g();
                    options.f(1);
                    options.h(1);
                    // The picker's result comes back through onMediaPicked, not here.
                    pickMediaLauncher.launch(options);
                    break;
                }
                case 2:
                    // 打开文章页面
                    startActivity(new Intent(activity, ArticleActivity.class));
                    break;
                case 3:
                    // 打开提问页面
                    AskActivity.start(context, 1);
                    break;
            }
        } else if (pendingModel != null) {
            // 显示文章详情
            DbDetailActivity.start(context, pendingModel);
        } else if (pendingMoreTag != null) {
            // 打开类型页面
            TypesActivity.start(context, pendingMoreTag);
        }

        // 重置待处理操作
        pendingMoreTag = null;
        // Cleared even when nothing ran, so a stale choice cannot fire on a later lazyLoad.
        pendingModel = null;
        pendingAction = -1;
    }
}
