/*
 * Robolectric tests for the launcher screen and the simpler tabs. They check that each bottom tab
 * hosts its own fragment, that two tabs show their top bars, that storage is requested before
 * picking, and that the settings tab works. The launcher test also draws the first screen with
 * native graphics and writes it to target/start.png. The settings test starts a second AppRule to
 * show that the personalised-ad switch survives a new launch, then uses that second launch's about
 * and feedback screens.
 */
package free.com.recevie;

import static free.com.recevie.AppRule.click;
import static free.com.recevie.AppRule.find;
import static free.com.recevie.AppRule.screen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feifei.free.com.recevie.R;

import free.com.recevie.activity.AboutActivity;
import free.com.recevie.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppRule app = new AppRule();

    /** Also saves the first screen as target/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherShowsEveryFragmentInItsTab() throws IOException {
        // The home list must have rows before the screenshot, or the picture would show an empty
        // list. The height check shows that the list was laid out.
        AppRule.waitFor(() -> ((RecyclerView) app.activity.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        View screen = app.activity.getWindow().getDecorView();
        assertTrue(app.activity.findViewById(R.id.rv).getHeight() > 0);
        // The bitmap is sized to the decor view, so the picture covers the whole window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory. If the target folder is missing,
        // FileOutputStream throws, and the test fails.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // tabs and fragments are parallel arrays: opening tabs[i] must give the class fragments[i]
        // plus Fragment, for example 首页 gives Page1Fragment.
        String[] tabs = {"首页", "明星", "列表", "选择", "导航", "图库", "文章", "美图", "工具", "壁纸", "设置"};
        String[] fragments = {"Page1", "Page2", "Page3", "Page4", "Dz1", "Dz2", "Article", "Image", "Tab1", "Tab2", "Set"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(fragments[i] + "Fragment", app.open(tabs[i]).getClass().getSimpleName());
        }
    }

    @Test
    public void page2AndPage3ShowTheirTopBars() {
        QMUITopBarLayout page2 = app.open("明星").requireView().findViewById(R.id.topBar);
        assertEquals("明星", page2.getTitleView().getText().toString());
        View page3 = app.open("列表").requireView();
        assertTrue(page3.findViewById(R.id.topBar).isShown());
        assertTrue(page3.findViewById(R.id.list).isShown());
    }

    @Test
    public void page4AsksForStorageBeforePicking() {
        View choose = find(app.open("选择").requireView(), "选择");
        click(choose);
        // Without storage permission, the first click shows the permission_storage toast and
        // starts the system request for read and write storage.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app.activity).getNextStartedActivityForResult().intent.getAction());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(app.activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(app.activity.getString(R.string.permission_storage), ShadowToast.getTextOfLatestToast());
        // Granting answers that request, after which the picker opens with ACTION_GET_CONTENT. A
        // second click, with the permission now held, starts a picker at once.
        app.grantRequested();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app.activity).getNextStartedActivityForResult().intent.getAction());
        click(choose);
        assertNotNull(shadowOf(app.activity).getNextStartedActivityForResult());
    }

    @Test
    public void setFlipsAndKeepsThePersonalisedAdSwitchAndOpensFeedbackAndAbout() {
        ImageView personalised = app.open("设置").requireView().findViewById(R.id.qib_personalized_ad);
        // The drawable's resource shows the switch state, and icon_set_notice_open, meaning on, is
        // the default.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(personalised.getDrawable()).getCreatedFromResId());
        click(personalised);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(personalised.getDrawable()).getCreatedFromResId());
        // A second AppRule stands for a new launch. Its switch still shows closed, so the state is
        // stored and not just held in the fragment.
        AppRule restarted = new AppRule();
        View set = restarted.open("设置").requireView();
        ImageView kept = set.findViewById(R.id.qib_personalized_ad);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(kept.getDrawable()).getCreatedFromResId());

        click(find(set, "关于"));
        assertNotNull(find(screen(restarted.next(), AboutActivity.class).getWindow().getDecorView(), "游戏助手 1.0"));
        click(find(set, "意见反馈"));
        FeedbackActivity feedback = screen(restarted.next(), FeedbackActivity.class);
        // Sending empty feedback only shows a toast and leaves the screen open.
        click(feedback.findViewById(R.id.send));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.feedback)).setText("很好用");
        click(feedback.findViewById(R.id.send));
        assertTrue(feedback.isFinishing());
        // The text that was sent is stored under the key sent in the feedback preferences,
        // followed by a newline.
        assertEquals("很好用\n", feedback.getSharedPreferences("feedback", 0).getString("sent", null));
    }
}
