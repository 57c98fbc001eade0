/*
 * Robolectric tests that press the buttons on the app's tabs and check which screen each button
 * opens and what that screen shows. Each test opens a tab through the shared AppRule by its
 * Chinese tab title and clicks a button. It then takes the started intent with next() and builds
 * the target activity from it with screen(), so it can read that activity's views. Every click is
 * followed by its own next() before the following click, so each intent is matched to the button
 * that started it. Two helpers hold checks that several buttons share: the picker path into the
 * picture editor and the random type that lands on WriteTypeActivity.
 */
package free.com.recevie;

import static free.com.recevie.AppRule.click;
import static free.com.recevie.AppRule.find;
import static free.com.recevie.AppRule.screen;
import static free.com.recevie.AppRule.tapRow;
import static free.com.recevie.AppRule.text;
import static free.com.recevie.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import feifei.free.com.recevie.R;

import free.com.recevie.activity.ArticleActivity;
import free.com.recevie.activity.AskActivity;
import free.com.recevie.activity.BizhiActivity;
import free.com.recevie.activity.PictureEditActivity;
import free.com.recevie.activity.SearchActivity;
import free.com.recevie.activity.TypesActivity;
import free.com.recevie.activity.WriteTypeActivity;
import free.com.recevie.entity.DataModel;
import free.com.recevie.entity.JIChubModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets a fresh
     * AppRule and no opened tab or started intent carries over from another test.
     */
    private final AppRule app = new AppRule();

    private void assertPicksIntoPictureEdit() {
        Intent edit = app.pick();
        assertEquals("content://media/7", edit.getStringExtra("path"));
        assertTrue(AppRule.loads(screen(edit, PictureEditActivity.class).findViewById(R.id.image), "content://media/7"));
    }

    /**
     * The JIChubModel passed under the type extra must be the one whose title WriteTypeActivity
     * shows in R.id.title. If the extra is missing, model.title throws a NullPointerException, and
     * that fails the test as well.
     */
    private static void assertWriteType(Intent intent) {
        JIChubModel model = (JIChubModel) intent.getSerializableExtra("type");
        assertEquals(model.title, text(screen(intent, WriteTypeActivity.class), R.id.title));
    }

    @Test
    public void dz1ButtonsOpenPickerArticlesQuizAndTypes() {
        View view = app.open("导航").requireView();
        click(view.findViewById(R.id.qib1));
        assertPicksIntoPictureEdit();
        click(view.findViewById(R.id.qib2));
        View categories = screen(app.next(), ArticleActivity.class).findViewById(R.id.checkList);
        // The category list may still be empty when the article screen opens, so the test polls
        // until a 火影忍者 row exists instead of checking at once.
        waitFor(() -> find(categories, "火影忍者") != null);
        click(view.findViewById(R.id.qib3));
        AskActivity ask = screen(app.next(), AskActivity.class);
        // The quiz numbers its questions. Answering D on question 1 is right, and the result then
        // shows question 2. Answering A there is wrong, and the result names C as the correct
        // answer.
        assertTrue(text(ask, R.id.question).startsWith("1. "));
        click(ask.findViewById(R.id.d));
        assertEquals("回答正确", text(ask, R.id.result));
        assertTrue(text(ask, R.id.question).startsWith("2. "));
        click(ask.findViewById(R.id.a));
        assertEquals("回答错误，正确答案是 C", text(ask, R.id.result));
        click(view.findViewById(R.id.qib4));
        Intent types = app.next();
        TypesActivity typesScreen = screen(types, TypesActivity.class);
        assertEquals("更多", text(typesScreen, R.id.title));
        // Row 150 of the more-types list is tapped. TypesActivity starts the next screen itself,
        // so that intent is read from its own shadow rather than through app.next().
        tapRow(typesScreen.findViewById(R.id.rv), 150);
        assertWriteType(shadowOf(typesScreen).getNextStartedActivity());
    }

    @Test
    public void page1SearchesByKeywordButtonOrEnterAndRefusesAnEmptyOne() {
        View view = app.open("首页").requireView();
        EditText search = view.findViewById(R.id.search);
        click(view.findViewById(R.id.qib_search));
        // An empty keyword only shows the 未输入关键词 toast and starts no screen, so next() must give
        // null.
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(app.next());
        search.setText("原神攻略 3");
        click(view.findViewById(R.id.qib_search));
        SearchActivity found = screen(app.next(), SearchActivity.class);
        RecyclerView rv = found.findViewById(R.id.rv);
        // The keyword 原神攻略 3 matches two items, and row 1 is 原神攻略 30, so titles that merely
        // contain the keyword are found, not only exact matches.
        assertEquals(2, rv.getAdapter().getItemCount());
        tapRow(rv, 1);
        assertEquals("原神攻略 30", ((DataModel) shadowOf(found).getNextStartedActivity().getSerializableExtra("type")).title);
        search.setText("没有这个");
        // Pressing Enter in the field searches as the button does. A keyword with no match still
        // opens SearchActivity, titled 没有找到“没有这个”.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRule.idle();
        assertEquals("没有找到“没有这个”", text(screen(app.next(), SearchActivity.class), R.id.title));
    }

    @Test
    public void page1ButtonsOpenAllItemsARandomTypeAndThePicker() {
        View view = app.open("首页").requireView();
        click(view.findViewById(R.id.qib_more));
        RecyclerView all = screen(app.next(), SearchActivity.class).findViewById(R.id.rv);
        // qib_more opens the whole list of 150 items rather than a search result.
        assertEquals(150, all.getAdapter().getItemCount());
        click(view.findViewById(R.id.qib1));
        // qib1 picks a type at random, so the test cannot expect a fixed title. It can only check
        // that the model passed matches the title shown.
        assertWriteType(app.next());
        click(view.findViewById(R.id.qib2));
        assertPicksIntoPictureEdit();
    }

    @Test
    public void tab1ButtonsOpenArticlesThePickerAndARandomType() {
        View view = app.open("工具").requireView();
        click(view.findViewById(R.id.qib1));
        screen(app.next(), ArticleActivity.class);
        click(view.findViewById(R.id.qib2));
        assertPicksIntoPictureEdit();
        click(view.findViewById(R.id.qib3));
        assertWriteType(app.next());
    }

    @Test
    public void tab2ButtonsOpenTheWallpapersOfTheirType() {
        View view = app.open("壁纸").requireView();
        // buttons and categories are parallel arrays: the button at index i must open the
        // wallpapers of categories[i], for example qib4 opens 男.
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        String[] categories = {"游戏", "风景", "动漫", "男"};
        for (int i = 0; i < buttons.length; i++) {
            click(view.findViewById(buttons[i]));
                BizhiActivity wallpapers = screen(app.next(), BizhiActivity.class);
            assertEquals(categories[i], text(wallpapers, R.id.title));
            RecyclerView rv = wallpapers.findViewById(R.id.rv);
            // The test checks row 149 as well as the title, so the category must hold far down the
            // list and not just in its first rows.
            assertEquals(categories[i], AppRule.item(rv, 149).category);
            // Write permission is granted before the tap, so the row's tap shows the preview
            // straight away.
            shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tapRow(rv, 0);
            assertTrue(AppRule.previewShown(AppRule.item(rv, 0).content));
            // The preview dialog is closed so that it does not stay open over the next category's
            // screen.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
