/*
 * Shows one wallpaper category as a two-column image grid. The type extra picks a BtnModel title,
 * which serves both as the header and as the category passed to DataRepository.loadGridImages().
 * Tapping a cell runs the storage-permission step, and the preview is opened only from inside that
 * step's action.
 */
package free.com.recevie.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import feifei.free.com.recevie.R;

import free.com.recevie.adapter.ImageAdapter;
import free.com.recevie.decoration.GridSpaceItemDecoration;
import free.com.recevie.entity.BtnModel;
import free.com.recevie.util.DataRepository;
import free.com.recevie.util.PermissionUtil;

/**
 * The wallpapers of type 1 to 4, the categories of BtnModel.getData1() in order; a tap previews one.
 */
public class BizhiActivity extends AppCompatActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, BizhiActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Type counts from 1: type 2 reads index 1, the second title, and a type outside 1 to 4
        // makes get() throw IndexOutOfBoundsException.
        String category = BtnModel.getData1().get(getIntent().getIntExtra("type", 1) - 1).title;
        ((TextView) findViewById(R.id.title)).setText(category);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        // Both gaps are 15 dp converted to pixels, so rows and columns are spaced alike.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(this, 15), QMUIDisplayHelper.dp2px(this, 15)));
        ImageAdapter adapter = new ImageAdapter();
        adapter.setList(DataRepository.loadGridImages(category));
        adapter.setOnItemClickListener((a, view, position) -> {
            // The image address is read now, before the permission step, and captured by the
            // action below.
            String image = adapter.getItem(position).content;
            PermissionUtil.showDialog(this, () -> {
                cc.shinichi.library.a preview = cc.shinichi.library.a.l();
                preview.F(this);
                preview.G(image);
                preview.H(true);
                preview.I(true);
                preview.J();
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        rv.setAdapter(adapter);
    }
}
