/*
 * Binds Page4Fragment's list and topBar fields by id from the inflated view. Each lookup throws at
 * bind time if its id is absent or the view has the wrong type, so initView can use topBar without
 * a null check.
 */
package free.com.recevie.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

public class Page4Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page4Fragment_ViewBinding(Page4Fragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
