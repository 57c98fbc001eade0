/*
 * Fills Dz2Fragment's three view fields from the given root view, casting each to its field type.
 * A missing id fails with a message naming the quoted field.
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
 * Dz2Fragment 视图绑定类
 */
public class Dz2Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Dz2Fragment_ViewBinding(Dz2Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Empty, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
