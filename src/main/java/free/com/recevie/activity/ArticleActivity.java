/*
 * Hosts ArticleFragment on its own inside a FrameLayout built in code.
 */
package free.com.recevie.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import feifei.free.com.recevie.R;

import free.com.recevie.fragment.ArticleFragment;

/**
 * The article categories, in an ArticleFragment.
 */
public class ArticleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container gets R.id.container by hand because the transaction below adds the
        // fragment to that id.
        container.setId(R.id.container);
        setContentView(container);
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, ArticleFragment.class, null).commit();
        }
    }
}
