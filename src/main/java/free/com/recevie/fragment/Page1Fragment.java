/*
 * Home screen with a search box, feature buttons and a list of the first 30 home items. Each user
 * action only records its target, in pendingAction, keyword or selectedItem, and calls showAd.
 * lazyLoad then posts handlePendingAction, which runs the recorded action and resets the state.
 * The search button and the Enter key apply the same empty-keyword check before recording a
 * search. A single picked image opens PictureEditActivity through the launcher registered in
 * onAttach.
 */
package free.com.recevie.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.s;
import com.quexin.pickmedialib.t;

import feifei.free.com.recevie.R;

import free.com.recevie.util.DataRepository;
import free.com.recevie.util.RandomUtil;
import free.com.recevie.activity.PictureEditActivity;
import free.com.recevie.activity.SearchActivity;
import free.com.recevie.activity.ShowDetailActivity;
import free.com.recevie.activity.WriteTypeActivity;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.adapter.Page1Adapter;
import free.com.recevie.entity.DataModel;
import free.com.recevie.entity.JIChubModel;

import java.util.List;

/**
 * 首页Fragment - 提供搜索功能和内容展示
 * 包含搜索框、功能按钮和内容列表
 */
public class Page1Fragment extends AdFragment {
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private DataModel selectedItem;
    private Page1Adapter listAdapter;
    /**
     * Picked once in initView and passed unchanged to WriteTypeActivity for the qib1 action.
     */
    private JIChubModel randomModel;
    private List<DataModel> dataList;
    /**
     * Kept after a search runs and overwritten only by the next search attempt, including an empty
     * one.
     */
    private String keyword;
    private Intent pictureIntent;
    /**
     * -1 means nothing is pending and 0 means search. Any other value is a view id set by onClick
     * and matched against button ids in handlePendingAction.
     */
    private int pendingAction = -1;
    private ActivityResultLauncher<s> pickMediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    /**
     * The element at RandomUtil.nextInt(0, 150) from loadTypeModels must exist, or get throws.
     */
    @Override
    protected void initView() {
        // 获取随机模型
        randomModel = DataRepository.loadTypeModels().get(RandomUtil.nextInt(0, 150));

        showFeedAd(flFeed);

        // 设置搜索按钮点击监听
        qibSearch.setOnClickListener(v -> onSearchClick(v));

        // 设置搜索框回车监听
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one Enter press from triggering twice, since
                // releasing the key also sends ACTION_UP.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 获取搜索关键词
                    keyword = search.getText().toString();
                    // 隐藏键盘
                    QMUIKeyboardHelper.hideKeyboard(search);

                    if (TextUtils.isEmpty(keyword)) {
                        showToast("未输入关键词");
                    } else {
                        pendingAction = 0; // 记录需要执行的操作
                        showAd();
                    }
                }

                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // own Enter handling.
                return false;
            }

        });

        // 设置列表
        rv.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new Page1Adapter();
        rv.setAdapter(listAdapter);

        // 设置列表项点击监听
        listAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        // Posted through flFeed, so the worker thread starts only after initView returns.
        scheduleLoad(); // 加载数据
    }

    /**
     * 列表项点击事件 - 显示详情
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = listAdapter.getItem(position);
        showAd();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        pickMediaLauncher = registerForActivityResult(
                new PickerMediaContract(),
                this::onMediaPicked
        );
    }

    /**
     * 更新列表显示
     */
    private void updateList() {
        listAdapter.setList(dataList);
    }

    /**
     * 异步加载数据
     */
    private void loadData() {
        // Keeps a view of the first 30 elements, indices 0 to 29; loadHomeData must return at
        // least 30 or subList throws.
        dataList = DataRepository.loadHomeData().subList(0, 30);
        activity.runOnUiThread(() -> updateList());
    }

    /**
     * 在新线程中加载数据
     */
    private void loadDataAsync() {
        new Thread(this::loadData).start();
    }

    /**
     * 处理图片选择结果
     */
    private void onMediaPicked(t result) {
        // Acts only when d() holds and b() equals 1; the first element of c() supplies the path
        // extra.
        if (result.d() && result.b() == 1) {
            // 启动图片编辑页面
            pictureIntent = new Intent(getContext(), PictureEditActivity.class);
            pictureIntent.putExtra("path", result.c().get(0).c());
            startActivity(pictureIntent);
        }
    }

    /**
     * 调度加载任务
     */
    private void scheduleLoad() {
        flFeed.post(this::loadDataAsync);
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> handlePendingAction()); // 处理待执行操作
    }

    /**
     * 处理待执行的操作
     */
    private void handlePendingAction() {
        // A pending button or search takes priority over a tapped list item, which is shown only
        // when pendingAction is -1.
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 0: // 搜索操作
                    SearchActivity.start(context, keyword);
                    break;
                // An id with no matching case runs nothing, but pendingAction is still reset
                // below.
                case R.id.qib_more: // 点击"更多"
                    SearchActivity.start(context, "更多");
                    break;
                case R.id.qib1: // 打开写作类型页面
                    Intent polish = new Intent(getContext(), WriteTypeActivity.class);
                    polish.putExtra("type", randomModel);
                    startActivity(polish);
                    break;
                case R.id.qib2: { // 选择图片
                    // 启动图片选择器
                    s options = new s();
                    options.g();
                    options.f(1);
                    options.h(1);
                    pickMediaLauncher.launch(options);
                    break;
                }
            }
        } else if (selectedItem != null) {
            // 显示选中项详情
            ShowDetailActivity.start(context, selectedItem);
        }
        // Both are cleared whether or not anything ran, so a later lazyLoad cannot repeat the last
        // action.
        selectedItem = null;
        pendingAction = -1; // 重置待执行操作
    }

    /**
     * 功能按钮点击事件处理
     */
    @OnClick
    public void onClick(View view) {
        // 记录需要执行的操作
        pendingAction = view.getId();
        showAd();
    }

    /**
     * 搜索按钮点击事件
     */
    private void onSearchClick(View v) {
        // 获取搜索关键词
        keyword = search.getText().toString();
        // 隐藏键盘
        QMUIKeyboardHelper.hideKeyboard(search);

        // Same check as the Enter-key path: an empty box shows a toast and leaves pendingAction
        // unchanged.
        if (TextUtils.isEmpty(keyword)) {
            showToast("未输入关键词");
        } else {
            pendingAction = 0; // 记录需要执行的操作
            showAd();
        }
    }
}
