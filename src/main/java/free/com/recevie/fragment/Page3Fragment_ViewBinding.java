/*
 * Binds Page3Fragment's list and topBar fields by id from the inflated view. Each lookup throws at
 * bind time if its id is absent or the view has the wrong type, so both fields are non-null once
 * binding succeeds.
 */
package free.com.recevie.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

public class Page3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page3Fragment_ViewBinding(Page3Fragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
