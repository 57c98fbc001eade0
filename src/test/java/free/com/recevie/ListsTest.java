/*
 * Robolectric tests for the list screens of the tabs. They check which items each RecyclerView
 * holds after loading, which item a tap opens, and when a tap on an image shows a preview. The
 * lists may fill after the fragment opens, so every check first polls with waitFor or
 * assertCategory until the expected count and category appear. Rows are then compared with
 * DataRepository's data. Image taps are tried before and after a storage grant, which shows that a
 * preview needs the permission.
 */
package free.com.recevie;

import static free.com.recevie.AppRule.click;
import static free.com.recevie.AppRule.item;
import static free.com.recevie.AppRule.tapRow;
import static free.com.recevie.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import feifei.free.com.recevie.R;

import free.com.recevie.activity.DbDetailActivity;
import free.com.recevie.activity.ShowDetailActivity;
import free.com.recevie.entity.DataModel;
import free.com.recevie.util.DataRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final AppRule app = new AppRule();

    /**
     * Polls until the list has exactly count rows and row 0 is in the given category, then checks
     * every row. Waiting on the category as well matters after a tab switch, because the old list
     * can already have the same count. For example, 30 王者荣耀 rows are showing before the 30 英雄联盟
     * rows load.
     */
    private static void assertCategory(RecyclerView list, int count, String category) {
        waitFor(() -> list.getAdapter().getItemCount() == count && category.equals(item(list, 0).category));
        for (int i = 0; i < count; i++) {
            assertEquals(category, item(list, i).category);
        }
    }

    /**
     * Builds the detail screen from the intent and checks that R.id.title and R.id.text show the
     * given title and body.
     */
    private static void assertShows(Intent intent, Class<? extends Activity> screen, String title, String text) {
        Activity detail = AppRule.screen(intent, screen);
        assertEquals(title, AppRule.text(detail, R.id.title));
        assertEquals(text, AppRule.text(detail, R.id.text));
    }

    /**
     * With the permission only requested, the tap shows no preview. Once grantRequested answers
     * the pending request, the preview from that same tap must appear without a second tap.
     */
    private void assertPreviewsOnceGranted(RecyclerView images) {
        tapRow(images, 0);
        assertFalse(AppRule.previewShown(item(images, 0).content));
        app.grantRequested();
        assertTrue(AppRule.previewShown(item(images, 0).content));
    }

    @Test
    public void articleTabLoadsItsCategoryAndOpensDetailAfterTheAd() {
        View view = app.open("文章").requireView();
        RecyclerView rv = view.findViewById(R.id.rv);
        assertCategory(rv, 30, "王者荣耀");
        // Row 1 of checkList switches the category from 王者荣耀 to 英雄联盟, and both categories hold 30
        // articles.
        tapRow(view.findViewById(R.id.checkList), 1);
        assertCategory(rv, 30, "英雄联盟");
        tapRow(rv, 2);
        // Row 2 is 英雄联盟攻略 3, so article numbers start at 1. The body is the title followed by a
        // fixed sentence.
        assertShows(app.next(), DbDetailActivity.class, "英雄联盟攻略 3", "英雄联盟攻略 3：这里是文章的正文。");
    }

    @Test
    public void dz1ListsArticles20To59() {
        RecyclerView rv = app.open("导航").requireView().findViewById(R.id.rv);
        // The list starts at article 20 of loadArticles and holds 40 rows, so its last row, 39, is
        // article 59.
        DataModel first = DataRepository.loadArticles().get(20);
        waitFor(() -> rv.getAdapter().getItemCount() == 40);
        assertEquals(first.title, item(rv, 0).title);
        assertEquals(DataRepository.loadArticles().get(59).title, item(rv, 39).title);
        tapRow(rv, 0);
        assertShows(app.next(), DbDetailActivity.class, first.title, first.content);
    }

    @Test
    public void dz2TabsShowImages10To60AndATapPreviewsOnceStorageIsGranted() {
        View view = app.open("图库").requireView();
        RecyclerView tabs = view.findViewById(R.id.checkList);
        RecyclerView rv = view.findViewById(R.id.rv);
        // Images 10 to 60 of each category give 51 rows. Row 0 of 男 is titled 男 11, because titles
        // count from 1.
        assertCategory(rv, 51, "游戏");
        assertEquals(4, tabs.getAdapter().getItemCount());
        tapRow(tabs, 3);
        assertCategory(rv, 51, "男");
        assertEquals("男 11", item(rv, 0).title);
        // The selected tab's text turns white, and the other tabs stay black.
        assertEquals(0xFFFFFFFF, ((TextView) tabs.getChildAt(3)).getCurrentTextColor());
        assertEquals(0xFF000000, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        assertPreviewsOnceGranted(rv);
        // The gaps between grid cells are 20dp across and 18dp down. Cell 3 sits below cell 0, so
        // the grid has three columns.
        assertEquals(QMUIDisplayHelper.dp2px(app.activity, 20), rv.getChildAt(1).getLeft() - rv.getChildAt(0).getRight());
        assertEquals(QMUIDisplayHelper.dp2px(app.activity, 20), rv.getChildAt(2).getLeft() - rv.getChildAt(1).getRight());
        assertEquals(QMUIDisplayHelper.dp2px(app.activity, 18), rv.getChildAt(3).getTop() - rv.getChildAt(0).getBottom());
    }

    @Test
    public void imageTabsAskForAllFilesAccessBeforeAPreview() {
        View view = app.open("美图").requireView();
        RecyclerView rv = view.findViewById(R.id.rv);
        assertCategory(rv, 120, "美女");
        tapRow(view.findViewById(R.id.checkList), 1);
        assertCategory(rv, 120, "男");
        ShadowEnvironment.addExternalDir("sdcard");
        // With all-files access refused, a tap asks in a dialog. Pressing 否 closes the dialog and
        // starts nothing.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        tapRow(rv, 0);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        click(AppRule.find(ask.getWindow().getDecorView(), "否"));
        assertFalse(ask.isShowing());
        assertEquals(null, app.next());
        tapRow(rv, 0);
        click(AppRule.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        // Pressing 是 sends the user to the system screen that grants all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, app.next().getAction());
        // Once the mode is allowed, the same tap shows the preview with no dialog.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        tapRow(rv, 0);
        assertTrue(AppRule.previewShown(item(rv, 0).content));
    }

    /**
     * Sets the mode of the all-files-access app-op for this app's uid and package.
     */
    private void allFilesAccess(int mode) {
        shadowOf(app.activity.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.activity.getPackageName(), mode);
    }

    @Test
    public void page1ListsTheFirst30HomeItemsAndOpensOne() {
        RecyclerView rv = app.open("首页").requireView().findViewById(R.id.rv);
        // Row 4 holds the fifth home item. The home list shows the first 30 items of loadHomeData.
        DataModel fifth = DataRepository.loadHomeData().get(4);
        waitFor(() -> rv.getAdapter().getItemCount() == 30);
        tapRow(rv, 4);
        assertShows(app.next(), ShowDetailActivity.class, fifth.title, fifth.content);
    }

    @Test
    public void tab2ShowsStarImages5To59AndPreviewsOnceStorageIsGranted() {
        RecyclerView rv = app.open("壁纸").requireView().findViewById(R.id.rv);
        // Star images 5 to 59 give 55 rows, and the first row is titled 星空 6.
        assertCategory(rv, 55, "星空");
        assertEquals("星空 6", item(rv, 0).title);
        assertPreviewsOnceGranted(rv);
        // After the grant, a tap on another row previews at once, because the permission stays
        // granted and no new request is made.
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(rv, 1);
        assertTrue(AppRule.previewShown(item(rv, 1).content));
    }
}
