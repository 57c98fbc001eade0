/*
 * Fills Dz1Fragment's six view fields. Each id is looked up in the given root view and the view is
 * cast to the field's type. If an id is missing, the lookup fails with a message naming the quoted
 * field, so the layout must contain all six views.
 */
package free.com.recevie.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import feifei.free.com.recevie.R;

/**
 * Dz1Fragment 视图绑定类
 */
public class Dz1Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Dz1Fragment_ViewBinding(Dz1Fragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
        target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Empty, so the fragment's fields still hold their views after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
