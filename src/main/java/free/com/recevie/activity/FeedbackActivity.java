/*
 * Checks the typed feedback and appends it to the "sent" entry of the private "feedback"
 * preferences, then closes the screen.
 */
package free.com.recevie.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import feifei.free.com.recevie.R;

/**
 * Feedback: there is no feedback server, so sent text is kept on the device.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText feedback = findViewById(R.id.feedback);
        findViewById(R.id.send).setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            // Text made only of spaces trims to empty and is rejected here with a toast, keeping
            // the screen open.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            SharedPreferences preferences = getSharedPreferences("feedback", MODE_PRIVATE);
            // Entries are joined by newlines: with "a\n" stored, sending "b" stores "a\nb\n";
            // apply() writes to disk in the background.
            preferences.edit().putString("sent", preferences.getString("sent", "") + text + "\n").apply();
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
