package free.com.recevie.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import feifei.free.com.recevie.R;

import free.com.recevie.util.DataRepository;
import free.com.recevie.activity.DbDetailActivity;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.adapter.ArticleAdapter;
import free.com.recevie.adapter.CheckAdapter;
import free.com.recevie.entity.DataModel;

import java.util.Arrays;
import java.util.List;

/**
 * 正文主类型Fragment - 分类浏览（王者荣耀、英雄联盟等）
 */
public class ArticleFragment extends AdFragment {
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private CheckAdapter checkAdapter;
    private ArticleAdapter articleAdapter;
    private List<DataModel> dataList;
    private DataModel pendingModel;
    /**
     * Matches categories[0], so the first load fetches the first tab's articles.
     */
    private String selectedCategory = "王者荣耀";

    // 固定的分类数据,直接写死
    private String[] categories = {"王者荣耀", "英雄联盟", "DNF", "原神", "火影忍者"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        // 初始化分类列表 - 直接显示固定的分类数据
        checkList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter1, view, position) -> onCheckItemClick(adapter1, view, position));

        // 初始化文章列表
        rv.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter1, view, position) -> onArticleItemClick(adapter1, view, position));

        scheduleLoad();
    }

    /**
     * 处理分类选择 - 使用固定的分类数据
     */
    private void onCheckItemClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setSelectedPosition(position);
        selectedCategory = checkAdapter.getItem(position);
        scheduleLoad();
    }

    /**
     * 处理文章项点击
     */
    private void onArticleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only remembers the article; DbDetailActivity opens later, from lazyLoad through
        // openPendingDetail.
        pendingModel = articleAdapter.getItem(position);
        showAd();
    }

    /**
     * 更新文章列表显示
     */
    private void updateArticleList() {
        articleAdapter.setList(dataList);
    }

    /**
     * 异步加载文章数据
     */
    private void loadData() {
        // Runs on the worker thread; on the UI thread, dataList and the adapter take the result
        // only while its category is still the selected one.
        String category = selectedCategory;
        List<DataModel> articles = DataRepository.loadArticlesByCategory(category);
        activity.runOnUiThread(() -> {
            if (category.equals(selectedCategory)) {
                dataList = articles;
                updateArticleList();
            }
        });
    }

    /**
     * 在新线程中加载数据
     */
    private void loadDataAsync() {
        new Thread(() -> loadData()).start();
    }

    /**
     * 调度加载任务 - 等待视图绘制完成
     */
    private void scheduleLoad() {
        // Each call starts a new thread and none is cancelled; a load of a category that is no
        // longer selected is dropped in loadData.
        flFeed.post(() -> loadDataAsync());
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> openPendingDetail());
    }

    /**
     * 打开待显示的文章详情
     */
    private void openPendingDetail() {
        if (pendingModel != null) {
            DbDetailActivity.start(context, pendingModel);
        }
        // Cleared even when nothing was pending, so a later lazyLoad cannot reopen the same
        // article.
        pendingModel = null;
    }
}
