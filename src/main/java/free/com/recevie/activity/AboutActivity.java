/*
 * Builds its view in code: one padded TextView showing the app name, a space and the installed
 * version name read from PackageManager.
 */
package free.com.recevie.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import feifei.free.com.recevie.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        // setPadding takes pixels, not dp, so the margin looks smaller on denser screens.
        about.setPadding(48, 48, 48, 48);
        try {
            about.setText(getString(R.string.app_name) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        setContentView(about);
    }
}
