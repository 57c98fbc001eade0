/*
 * Loads the "path" extra with Glide into R.id.image of the shared activity_detail layout.
 */
package free.com.recevie.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import feifei.free.com.recevie.R;

/**
 * Shows the picture at its "path".
 */
public class PictureEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ImageView image = findViewById(R.id.image);
        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the screen
        // is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("path")).into(image);
    }
}
