/*
 * Supplies the fragment_page3 layout to AdFragment, relies on ButterKnife to bind a RecyclerView
 * and a top bar, and sets the top bar title in initView; lazyLoad has no work.
 */
package free.com.recevie.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

import free.com.recevie.ad.AdFragment;

public class Page3Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page3;
    }

    @Override
    protected void initView() {
        topBar.setTitle("");

    }

    @Override
    protected void lazyLoad() {

    }

}
