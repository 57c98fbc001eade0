/*
 * Binds Page2Fragment's topBar field from the inflated layout by id; the lookup throws at bind
 * time if R.id.topBar is missing or is not a QMUITopBarLayout.
 */
package free.com.recevie.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

public class Page2Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
