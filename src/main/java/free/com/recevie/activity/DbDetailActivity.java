/*
 * Shows a DataModel's title and content, received as a Serializable extra under the key "type";
 * ShowDetailActivity and WriteTypeActivity reuse this onCreate.
 */
package free.com.recevie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import feifei.free.com.recevie.R;

import free.com.recevie.entity.DataModel;

/**
 * Shows the title and text of the item it gets as "type".
 */
public class DbDetailActivity extends AppCompatActivity {

    public static void start(Context context, DataModel model) {
        // Every sender, subclasses included, must use the "type" key, since onCreate reads only
        // that one.
        context.startActivity(new Intent(context, DbDetailActivity.class).putExtra("type", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The cast works for any DataModel subclass, such as JIChubModel.
        DataModel model = (DataModel) getIntent().getSerializableExtra("type");
        ((TextView) findViewById(R.id.title)).setText(model.title);
        ((TextView) findViewById(R.id.text)).setText(model.content);
    }
}
