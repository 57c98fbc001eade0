/*
 * Drives the settings screen: a feed ad, a personalized-ad toggle whose icon mirrors AdConfig, and
 * entries that open the feedback and about screens. initView sets the toggle icon from the stored
 * flag. viewClick handles all three clickable views, which the binding routes to it.
 */
package free.com.recevie.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

import free.com.recevie.activity.AboutActivity;
import free.com.recevie.activity.FeedbackActivity;
import free.com.recevie.ad.AdConfig;
import free.com.recevie.ad.AdFragment;

public class SetFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initView() {
        qibPersonalizedAd.setImageResource(AdConfig.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        showFeedAd(flFeed);
    }

    @OnClick
    public void viewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.qib_personalized_ad:
                // The icon is set to the opposite state before the flag is flipped, so the icon
                // and AdConfig agree after the call. For example, when the flag is true the close
                // icon is shown and false is stored.
                boolean b = AdConfig.isPersonalizedAdEnabled();
                qibPersonalizedAd.setImageResource(b ? R.mipmap.icon_set_notice_close : R.mipmap.icon_set_notice_open);
                AdConfig.setPersonalizedAdEnabled(!b);
                return;
            case R.id.qib_advice:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            // Any other id returns here, so startActivity below never receives a null intent.
            default:
                return;
        }
        startActivity(intent);
    }

}
