/*
 * Binds the three views ArticleFragment reads through its fields. Each is looked up by id in the
 * given root view and cast to the field's type, and a missing id fails with the quoted field name.
 */
package free.com.recevie.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import feifei.free.com.recevie.R;

/**
 * ArticleFragment 视图绑定类
 */
public class ArticleFragment_ViewBinding implements Unbinder {
    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    /**
     * Does nothing, so the fragment's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
