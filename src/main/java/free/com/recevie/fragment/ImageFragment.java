/*
 * Shows a two-column staggered grid of images for one of five category tabs. A tab click sets
 * currentCategory and loads that category on a worker thread. The UI thread applies the result
 * only if it still matches the selection. An image tap stores its URL and then, depending on j.d,
 * either shows an ad or shows a two-button dialog whose "是" action calls j.m. After the ad,
 * lazyLoad posts previewImage.
 */
package free.com.recevie.fragment;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.c.a.j;

import feifei.free.com.recevie.R;

import free.com.recevie.util.DataRepository;
import free.com.recevie.ad.AdFragment;
import free.com.recevie.adapter.CheckAdapter;
import free.com.recevie.adapter.StagAdapter;
import free.com.recevie.entity.DataModel;

import java.util.Arrays;
import java.util.List;

public class ImageFragment extends AdFragment {
    @BindView(R.id.checkList)
    RecyclerView checkList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private CheckAdapter checkAdapter;
    private StagAdapter staggeredAdapter;
    private List<DataModel> imageList;
    private String selectedImageUrl;
    /**
     * Holds the name passed to DataRepository, which can differ from the tab's label; see
     * onCategoryClick.
     */
    private String currentCategory = "美女";

    private String[] categories = {"美女", "帅哥", "动漫", "清纯", "自然景观"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        checkList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((adapter1, view, position) -> onCategoryClick(adapter1, view, position));

        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        staggeredAdapter = new StagAdapter();
        rv.setAdapter(staggeredAdapter);
        staggeredAdapter.setOnItemClickListener((adapter1, view, position) -> onImageClick(adapter1, view, position));

        loadImagesAsync(currentCategory);
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.setSelectedPosition(position);

        // Positions 0 and 1 use fixed names, and position 1 loads "男" although its tab reads "帅哥".
        // Later positions use the tab label itself, so position 3 loads "清纯".
        switch (position) {
            case 0:
                currentCategory = "美女";
                break;
            case 1:
                currentCategory = "男";
                break;
            default:
                currentCategory = checkAdapter.getItem(position);
                break;
        }

        loadImagesAsync(currentCategory);
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        selectedImageUrl = staggeredAdapter.getItem(position).content;

        // Only the true branch leads to showAd and so to the preview. On the other branch the URL
        // stays stored until the next previewImage runs.
        if (j.d(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            showAd();
        } else {
            // 未授权时先说明权限用途，确认后再去申请
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
            builder.setTitle("使用该功能需要以下权限：");
            builder.setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容");
            builder.addAction("否", (dialog, which) -> dialog.dismiss());
            // "否" only closes the dialog; "是" goes through onPermissionConfirm.
            builder.addAction("是", (dialog, which) -> onPermissionConfirm(dialog, which));
            builder.show();
        }
    }

    private void loadImagesAsync(String category) {
        // Each category click starts another thread; only a load of the selected category fills
        // the grid.
        new Thread(() -> loadImages(category)).start();
    }

    private void loadImages(String category) {
        List<DataModel> images = DataRepository.loadImages(category);

        activity.runOnUiThread(() -> {
            // Checked on the UI thread, where currentCategory is written, so a result from an
            // earlier tab is dropped.
            if (category.equals(currentCategory)) {
                imageList = images;
                updateImageList();
            }
        });
    }

    private void updateImageList() {
        // Shows elements 30 to 149, which is 120 items; the loaded list needs at least 150
        // elements or subList throws.
        staggeredAdapter.setList(imageList.subList(30, 150));
    }

    @Override
    protected void lazyLoad() {
        flFeed.post(() -> previewImage());
    }

    private void previewImage() {
        // The null check lets lazyLoad run when no image has been chosen.
        if (selectedImageUrl != null) {
            cc.shinichi.library.a preview = cc.shinichi.library.a.l();
            preview.F(requireContext());
            preview.G(selectedImageUrl);
            preview.H(true);
            preview.I(true);
            preview.J();
        }

        // Cleared even without a preview, so the same image is not shown again on a later
        // lazyLoad.
        selectedImageUrl = null;
    }

    private void onPermissionConfirm(QMUIDialog dialog, int which) {
        // No ad or preview follows on this path; the stored URL is previewed only on a later
        // lazyLoad.
        j.m(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }
}
