/*
 * Shows a three-column image grid for one category, chosen from a horizontal row of tabs. Picking
 * a tab sets currentCategory and starts a load on a worker thread. The UI thread applies the
 * result only if its category still matches, so a slower earlier load cannot overwrite a newer
 * one. Tapping an image stores its URL and shows an ad. lazyLoad then posts
 * requestStoragePermission, whose callback previews the image and clears the URL.
 */
package free.com.recevie.fragment;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.r;

import feifei.free.com.recevie.R;

import free.com.recevie.App;
import free.com.recevie.util.DataRepository;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.adapter.Check1Adapter;
import free.com.recevie.adapter.Image1Adapter;
import free.com.recevie.decoration.GridSpaceItemDecoration;
import free.com.recevie.entity.BtnModel;
import free.com.recevie.entity.DataModel;

import java.util.List;

/**
 * 图片浏览Fragment - 分类浏览和预览图片
 * 显示分类标签和对应图片网格
 */
public class Dz2Fragment extends AdFragment {
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private Check1Adapter checkAdapter;
    private Image1Adapter imageAdapter;
    private List<DataModel> imageList;
    private String selectedImageUrl;
    /**
     * Starts as the name that tab 0 maps to, so the first load matches the first tab.
     */
    private String currentCategory = "游戏";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ta2;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        // 初始化分类列表
        checkList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        checkAdapter = new Check1Adapter(BtnModel.getData1());
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter1, view, position) -> onCategoryClick(adapter1, view, position));

        // 加载图片
        loadImagesAsync(currentCategory);

        // 初始化图片列表（网格布局，3列）
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The 18 and 20 dp spacings are converted to pixels for the current screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 18),
                QMUIDisplayHelper.dp2px(activity, 20)));
        // imageAdapter is assigned after the first load starts. This works because updateImageList
        // is posted to the UI thread, which cannot run it until initView returns.
        imageAdapter = new Image1Adapter();
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter1, view, position) -> onImageClick(adapter1, view, position));
    }

    /**
     * 处理分类点击事件
     */
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setSelectedPosition(position);

        // Only positions 0 to 3 are mapped. Any other position keeps the previous category, and
        // that category is loaded again.
        switch (position) {
            case 0:
                currentCategory = "游戏";
                break;
            case 1:
                currentCategory = "风景";
                break;
            case 2:
                currentCategory = "动漫";
                break;
            case 3:
                currentCategory = "男";
                break;
        }

        // 重新加载图片
        loadImagesAsync(currentCategory);
    }

    /**
     * 处理图片点击事件 - 显示预览
     */
    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Only stores the URL; the permission request and preview follow from lazyLoad.
        selectedImageUrl = imageAdapter.getItem(position).content;

        showAd();
    }

    /**
     * 异步加载指定分类的图片
     */
    private void loadImagesAsync(String category) {
        // Each category click starts another thread; only a load of the selected category fills
        // the grid.
        new Thread(() -> loadImages(category)).start();
    }

    /**
     * 更新图片列表显示
     */
    private void updateImageList() {
        // Shows elements 10 to 60, which is 51 items; the loaded list needs at least 61 elements
        // or subList throws.
        imageAdapter.setList(imageList.subList(10, 61));
    }

    /**
     * 加载指定分类的图片数据
     */
    private void loadImages(String category) {
        List<DataModel> images = DataRepository.loadGridImages(category);
        activity.runOnUiThread(() -> {
            // The comparison runs on the UI thread, where currentCategory is also written, so the
            // check and the assignment see the same value.
            if (category.equals(currentCategory)) {
                imageList = images;
                updateImageList();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // 处理存储权限请求
        flFeed.post(() -> requestStoragePermission());
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // When no image is pending, lazyLoad does nothing here.
        if (selectedImageUrl != null) {
            // previewImage is passed as the callback, so the preview runs only if r.f invokes it.
            // Until then selectedImageUrl stays set.
            r.f(
                    getChildFragmentManager(),
                    activity,
                    App.getContext().getString(R.string.permission_storage),
                    () -> previewImage(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * 显示图片预览
     */
    private void previewImage() {
        cc.shinichi.library.a preview = cc.shinichi.library.a.l();
        preview.F(activity);
        preview.G(selectedImageUrl);
        preview.H(true);
        preview.I(true);
        preview.J();
        // Cleared once the preview has started, so the next lazyLoad does nothing unless another
        // image is tapped.
        selectedImageUrl = null;
    }
}
