/*
 * Filters DataRepository.loadHomeData() against the keyword extra and lists the matches in the
 * repository's id order. The header shows the keyword, or a not-found message when nothing
 * matches, and tapping a row opens ShowDetailActivity.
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

import free.com.recevie.adapter.Page1Adapter;
import free.com.recevie.entity.DataModel;
import free.com.recevie.util.DataRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The home items whose title or text holds the keyword; "更多" lists them all.
 */
public class SearchActivity extends AppCompatActivity {

    public static void start(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        String keyword = getIntent().getStringExtra("keyword");
        List<DataModel> found = new ArrayList<>();
        for (DataModel model : DataRepository.loadHomeData()) {
            // The keyword "更多" matches every row; otherwise String.contains() makes this a
            // case-sensitive substring test, so "ab" matches a title "cab" but not "AB".
            if ("更多".equals(keyword) || model.title.contains(keyword) || model.content.contains(keyword)) {
                found.add(model);
            }
        }
        ((TextView) findViewById(R.id.title)).setText(found.isEmpty() ? "没有找到“" + keyword + "”" : keyword);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        Page1Adapter adapter = new Page1Adapter();
        adapter.setList(found);
        // The tapped row's DataModel goes as it is to ShowDetailActivity, which reads its title
        // and content.
        adapter.setOnItemClickListener((a, view, position) -> ShowDetailActivity.start(this, adapter.getItem(position)));
        rv.setAdapter(adapter);
    }
}
