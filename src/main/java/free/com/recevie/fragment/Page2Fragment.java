/*
 * Supplies the fragment_page2 layout to AdFragment and sets the bound top bar's title in initView;
 * lazyLoad has no work here.
 */
package free.com.recevie.fragment;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

import free.com.recevie.ad.AdFragment;

public class Page2Fragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page2;
    }

    @Override
    protected void initView() {
        topBar.setTitle("明星");
    }

    @Override
    protected void lazyLoad() {

    }

}
