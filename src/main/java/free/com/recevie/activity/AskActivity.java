/*
 * Runs a quiz over Question.getData(). showQuestion() fills the question line and the buttons for
 * index, and a button's click passes its letter to answer(). answer() writes the verdict, advances
 * index and shows the next question, so index is the only state the two share.
 */
package free.com.recevie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import feifei.free.com.recevie.R;

import free.com.recevie.entity.Question;

import java.util.List;

/**
 * The quiz: a question with its options; the chosen letter is checked, then the next question shows.
 */
public class AskActivity extends AppCompatActivity {
    /**
     * Button ids in letter order: position i is letter 'A' + i, so 0 is A and 3 is D.
     */
    private static final int[] OPTIONS = {R.id.a, R.id.b, R.id.c, R.id.d};
    private final List<Question> questions = Question.getData();
    private int index;

    /**
     * Opens the quiz at question number (from 1).
     */
    public static void start(Context context, int number) {
        context.startActivity(new Intent(context, AskActivity.class).putExtra("number", number));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        // The extra counts from 1, so both the default and number 1 give index 0.
        index = getIntent().getIntExtra("number", 1) - 1;
        for (int i = 0; i < OPTIONS.length; i++) {
            String letter = String.valueOf((char) ('A' + i));
            findViewById(OPTIONS[i]).setOnClickListener(v -> answer(letter));
        }
        showQuestion();
    }

    private void showQuestion() {
        Question question = questions.get(index);
        ((TextView) findViewById(R.id.question)).setText(question.ID + ". " + question.Question);
        String[] answers = {question.An1, question.An2, question.An3, question.An4};
        for (int i = 0; i < OPTIONS.length; i++) {
            Button option = findViewById(OPTIONS[i]);
            option.setText((char) ('A' + i) + ". " + answers[i]);
            // When isJudge() holds, buttons C and D (i of 2 and 3) are hidden, leaving two
            // choices.
            option.setVisibility(i >= 2 && question.isJudge() ? View.GONE : View.VISIBLE);
        }
    }

    private void answer(String letter) {
        // A match needs getAnswerTrue() to be the capital letter itself, such as "B".
        String answerTrue = questions.get(index).getAnswerTrue();
        ((TextView) findViewById(R.id.result)).setText(letter.equals(answerTrue) ? "回答正确" : "回答错误，正确答案是 " + answerTrue);
        // With 10 questions, index 9 wraps to 0, so the quiz never ends; the verdict on screen
        // refers to the question just answered while the next one is already shown.
        index = (index + 1) % questions.size();
        showQuestion();
    }
}
