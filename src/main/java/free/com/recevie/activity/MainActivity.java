/*
 * Builds one button per tab in R.id.tabs and swaps the matching fragment into R.id.container when
 * a button is tapped. The first fragment is shown on a fresh start.
 */
package free.com.recevie.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import feifei.free.com.recevie.R;

import free.com.recevie.fragment.ArticleFragment;
import free.com.recevie.fragment.Dz1Fragment;
import free.com.recevie.fragment.Dz2Fragment;
import free.com.recevie.fragment.ImageFragment;
import free.com.recevie.fragment.Page1Fragment;
import free.com.recevie.fragment.Page2Fragment;
import free.com.recevie.fragment.Page3Fragment;
import free.com.recevie.fragment.Page4Fragment;
import free.com.recevie.fragment.SetFragment;
import free.com.recevie.fragment.Tab1Fragment;
import free.com.recevie.fragment.Tab2Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher: one tab for each fragment.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * TITLES and FRAGMENTS are parallel: the title at index i opens the fragment at index i, so
     * both must keep the same length and order.
     */
    private static final String[] TITLES = {"首页", "明星", "列表", "选择", "导航", "图库", "文章", "美图", "工具", "壁纸", "设置"};
    private static final List<Class<? extends Fragment>> FRAGMENTS = Arrays.asList(
            Page1Fragment.class, Page2Fragment.class, Page3Fragment.class, Page4Fragment.class,
            Dz1Fragment.class, Dz2Fragment.class, ArticleFragment.class, ImageFragment.class,
            Tab1Fragment.class, Tab2Fragment.class, SetFragment.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.length; i++) {
            Class<? extends Fragment> fragment = FRAGMENTS.get(i);
            Button tab = new Button(this);
            tab.setText(TITLES[i]);
            // Each pass of the loop captures its own fragment class, so every button opens its own
            // tab.
            tab.setOnClickListener(v -> show(fragment));
            tabs.addView(tab);
        }
        // After recreation the FragmentManager restores the shown fragment; calling show() again
        // would reset the screen to the first tab.
        if (savedInstanceState == null) {
            show(FRAGMENTS.get(0));
        }
    }

    private void show(Class<? extends Fragment> fragment) {
        // replace() removes the current fragment, so one tab shows at a time. Each tap builds a
        // new instance from the class, which needs a public no-argument constructor.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, null).commit();
    }
}
