/*
 * Gives subclasses two ad hooks: showFeedAd() leaves its container untouched, and showAd() runs
 * lazyLoad() at once on the calling thread.
 */
package free.com.recevie.ad;

import android.widget.FrameLayout;

import free.com.recevie.base.BaseFragment;

/**
 * Stand-in for the ad step: there is no ad network, so no feed ad fills the container and
 * showAd() goes straight on to lazyLoad(), the hook that runs when the ad is over.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showAd() {
        lazyLoad();
    }
}
