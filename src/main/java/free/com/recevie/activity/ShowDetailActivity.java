/*
 * Reuses DbDetailActivity's screen under its own class; start() still sends the model under
 * "type", which the inherited onCreate reads.
 */
package free.com.recevie.activity;

import android.content.Context;
import android.content.Intent;

import free.com.recevie.entity.DataModel;

public class ShowDetailActivity extends DbDetailActivity {

    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("type", model));
    }
}
