/*
 * Lists every row of DataRepository.loadTypeModels(), using the tag extra only as the header; a
 * tap sends the chosen JIChubModel on to WriteTypeActivity.
 */
package free.com.recevie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import feifei.free.com.recevie.R;

import free.com.recevie.adapter.ArticleAdapter;
import free.com.recevie.util.DataRepository;

/**
 * The type models under the tag it is given; a tap opens WriteTypeActivity with one.
 */
public class TypesActivity extends AppCompatActivity {

    public static void start(Context context, String tag) {
        context.startActivity(new Intent(context, TypesActivity.class).putExtra("tag", tag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("tag"));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter();
        // The query has no filter, so the same list shows whatever the tag is.
        adapter.setList(DataRepository.loadTypeModels());
        // The item goes under "type" because WriteTypeActivity inherits DbDetailActivity's
        // onCreate, which reads that key and casts it to DataModel.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, WriteTypeActivity.class).putExtra("type", adapter.getItem(position))));
        rv.setAdapter(adapter);
    }
}
