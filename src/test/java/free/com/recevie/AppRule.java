/*
 * Test helper for Robolectric. The activity field starts MainActivity, and open() taps a tab by
 * its text and returns the fragment now in the container. The static helpers find views, tap list
 * rows, wait on background loading, and inspect started intents, dialogs and Glide loads. Helpers
 * that click call idle() afterwards, so posted main-thread work has run before the next check.
 */
package free.com.recevie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.com.recevie.activity.MainActivity;
import free.com.recevie.entity.DataModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a person would: starts the launcher, opens a tab, waits for lists, taps.
 */
public class AppRule {
    /**
     * Built once for each AppRule instance through create, start and resume, so the first tab is
     * already shown.
     */
    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Lets the main looper and the app's loading threads run until condition holds, for 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        // Each round advances the main looper's clock by 50 ms and sleeps the real thread 20 ms so
        // loading threads can move on; 500 rounds give 10 s of real sleep.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(20_000_000);
        }
        // Checked again after the loop, so a timeout fails as an assertion.
        assertTrue(condition.getAsBoolean());
    }

    public Fragment open(String tab) {
        click(find(activity.findViewById(android.R.id.content), tab));
        // Returns what sits in R.id.container after the click, which is the tab's new fragment
        // because click() has already idled the looper.
        return activity.getSupportFragmentManager().findFragmentById(feifei.free.com.recevie.R.id.container);
    }

    public static View find(View root, String text) {
        // Buttons are TextViews, so tab buttons match; the search is depth-first and returns the
        // first hit, or null if there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to fill and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        // Waits until the adapter holds the row, since rows may arrive after the screen opens.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // Lays the list out at a fixed size so a view holder exists for the row after scrolling;
        // without layout, findViewHolderForAdapterPosition() finds nothing.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public Intent next() {
        // Robolectric hands out each started intent once, so a second call returns the next one,
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static DataModel item(RecyclerView list, int position) {
        // Works only for BaseQuickAdapter lists whose items are DataModel; any other item fails
        // the cast.
        return (DataModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    /** Answers the system picker, which the app must have just opened, with one picture. */
    public Intent pick() {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The reply carries a content URI as its data, in the shape of a system picker result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        idle();
        return next();
    }

    /** Grants the permissions that the app has just requested, as the user would. */
    public void grantRequested() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
    }

    /** Whether the previewer shows image, as the address that Glide loads into its view. */
    public static boolean previewShown(String image) {
        Dialog preview = ShadowDialog.getLatestDialog();
        if (preview == null || !preview.isShowing()) {
            return false;
        }
        return loads(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0), image);
    }

    /** Whether Glide loads image into view. */
    public static boolean loads(View view, String image) {
        Object load = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Matches only when the string form of Glide's target tag contains "[model=" followed by
        // image and a comma.
        return view instanceof ImageView && String.valueOf(load).contains("[model=" + image + ",");
    }

    /** Opens the screen that intent names, as the system would, after checking that it is the expected one. */
    public static <T extends Activity> T screen(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
