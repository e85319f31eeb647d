/*
 * Loads a paper's questions from the extras and keeps the learner's picks in a parallel array, 0
 * for unanswered and 1 to 4 for an option. Review fills that array from a saved answer file and
 * disables the options. The radio group's listener feeds pick, and the showing flag keeps
 * showQuestion's own check changes from counting as picks. finishQuiz is reached from the Finish
 * button or the Real-mode timer. It writes the answer file and an R-prefixed report whose second
 * and third lines ESingle turns into a score.
 */
package com.soltevel.quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soltevel.config.R;
import com.soltevel.utils.Utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs one question paper, one question at a time. A paper is a raw resource with one question a
 * line: question|option 1|option 2|option 3|option 4|number of the right option.
 * Practice mode shows after each pick whether it was right; Real mode is timed. Review mode shows
 * the picks saved in the answer file beside the right options.
 */
public class ExamPage extends Activity {
    public static String LOG_TAG = "ExamPage";
    /**
     * Real mode gets this many seconds per question, so 20 questions give 20 * 60 * 1000 =
     * 1,200,000 ms.
     */
    public static long SECONDS_PER_QUESTION = 60;

    ArrayList<String[]> questions = new ArrayList<>();
    int[] picks;
    int current = 0;
    boolean finished = false;
    /**
     * This is true only while showQuestion sets the radio buttons, so the change listener ignores
     * those changes.
     */
    boolean showing = false;

    String title;
    String answerFile;
    String mode;
    boolean review;
    CountDownTimer timer;

    TextView tQuestion;
    TextView tResult;
    TextView tTimer;
    RadioGroup rgOptions;
    RadioButton[] rOptions = new RadioButton[4];
    Button bNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_page);

        Bundle myBundle = getIntent().getExtras();
        title = myBundle.getString("Title");
        answerFile = myBundle.getString("AnswerID");
        mode = myBundle.getString("Mode");
        String reviewFile = myBundle.getString("Review");
        review = reviewFile != null;

        String paper = Utils.readRawResource(this, myBundle.getString("ResourceID"));
        if (paper != null) {
            for (String line : paper.split("\n")) {
                String[] fields = line.split("\\|");
                // Only lines with exactly six fields become questions, so a question's number
                // follows the kept lines, not the file's lines.
                if (fields.length == 6) {
                    questions.add(fields);
                }
            }
        }
        picks = new int[questions.size()];
        if (review) {
            String saved = Utils.readPrivateFile(this, reviewFile);
            String[] lines = saved == null ? new String[0] : saved.split("\n");
            // Saved picks fill by position. Extra lines are ignored, missing lines leave 0 (Not
            // answered), and a non-numeric line throws NumberFormatException.
            for (int i = 0; i < picks.length && i < lines.length; i++) {
                picks[i] = Integer.parseInt(lines[i].trim());
            }
        }

        ((TextView) findViewById(R.id.tTitle)).setText(review ? title + " - Review" : title);
        tQuestion = (TextView) findViewById(R.id.tQuestion);
        tResult = (TextView) findViewById(R.id.tResult);
        tTimer = (TextView) findViewById(R.id.tTimer);
        rgOptions = (RadioGroup) findViewById(R.id.rgOptions);
        rOptions[0] = (RadioButton) findViewById(R.id.rOpt1);
        rOptions[1] = (RadioButton) findViewById(R.id.rOpt2);
        rOptions[2] = (RadioButton) findViewById(R.id.rOpt3);
        rOptions[3] = (RadioButton) findViewById(R.id.rOpt4);
        bNext = (Button) findViewById(R.id.bNext);

        rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!showing && checkedId != -1) {
                    // The option number is the checked button's place among the group's children
                    // plus one, so the group's first four children must be the options in order.
                    pick(group.indexOfChild(findViewById(checkedId)) + 1);
                }
            }
        });
        bNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        // Only a Real run that is not a review is timed, and when time runs out onFinish scores
        // the quiz as it stands.
        if ("Real".equals(mode) && !review) {
            timer = new CountDownTimer(SECONDS_PER_QUESTION * 1000 * questions.size(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    // This shows minutes and zero-padded seconds, so 125 seconds left shows Time
                    // left 2:05.
                    tTimer.setText(String.format("Time left %d:%02d", seconds / 60, seconds % 60));
                }

                @Override
                public void onFinish() {
                    finishQuiz();
                }
            }.start();
        }

        // The extra must be the string true, and PRO users get no ad. The ad is shown as soon as
        // it loads.
        if ("true".equals(myBundle.getString("ShowAdImmediately")) && !Utils.isPRO(getApplicationContext())) {
            InterstitialAd.load(this, getResources().getString(R.string.interstitialAd), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd.show(ExamPage.this);
                        }
                    });
        }
        showQuestion();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            // Stopping the countdown keeps onFinish from scoring and writing files after the
            // screen is gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    void showQuestion() {
        if (questions.isEmpty()) {
            tQuestion.setText("No questions found");
            rgOptions.setVisibility(View.GONE);
            return;
        }
        String[] q = questions.get(current);
        showing = true;
        // Clearing drops the previous question's check. showing is set so this and the setChecked
        // below do not register as picks.
        rgOptions.clearCheck();
        tQuestion.setText((current + 1) + ". " + q[0]);
        for (int i = 0; i < 4; i++) {
            rOptions[i].setText(q[i + 1]);
            // Options are enabled only on an unanswered question outside review. pick locks them
            // only in Practice, so in Real mode a pick can still be changed until Next.
            rOptions[i].setEnabled(!review && picks[current] == 0);
        }
        if (picks[current] != 0) {
            rOptions[picks[current] - 1].setChecked(true);
        }
        showing = false;
        tResult.setText(review ? "Your answer: " + optionText(q, picks[current]) + "\nRight answer: " + optionText(q, right(q)) : "");
        bNext.setText(current < questions.size() - 1 ? "Next" : (review ? "Close" : "Finish"));
    }

    void pick(int option) {
        picks[current] = option;
        if ("Practice".equals(mode)) {
            String[] q = questions.get(current);
            // Practice gives feedback at once and locks the options, so the first pick stands.
            tResult.setText(option == right(q) ? "Right!" : "Wrong. The right answer is: " + optionText(q, right(q)));
            for (RadioButton r : rOptions) {
                r.setEnabled(false);
            }
        }
    }

    void next() {
        // The checks run in order. After finishQuiz, on the last question of a review, or with no
        // questions, the button closes the screen. Otherwise it moves on, and on a quiz's last
        // question it scores.
        if (finished || (review && current >= questions.size() - 1) || questions.isEmpty()) {
            finish();
        } else if (current < questions.size() - 1) {
            current++;
            showQuestion();
        } else {
            finishQuiz();
        }
    }

    /**
     * Saves the picks, one a line, to the answer file, and the report "R" + answer file: title,
     * number right, number of questions and mode, then shows the score.
     */
    void finishQuiz() {
        // Both the Finish button and the timer can reach here, and the flag makes scoring and
        // saving run once.
        if (finished) {
            return;
        }
        finished = true;
        if (timer != null) {
            timer.cancel();
        }
        int rightCount = 0;
        StringBuilder answers = new StringBuilder();
        for (int i = 0; i < picks.length; i++) {
            answers.append(picks[i]).append("\n");
            if (picks[i] == right(questions.get(i))) {
                rightCount++;
            }
        }
        writeLocalFile(answerFile, answers.toString());
        // The report's four lines are title, right count, total and mode. ESingle needs more than
        // three lines and computes right * 100 / total, so 15 of 20 shows Score: 75%.
        writeLocalFile("R" + answerFile, title + "\n" + rightCount + "\n" + picks.length + "\n" + mode + "\n");

        rgOptions.setVisibility(View.GONE);
        // The percentage is an integer rounded down, so 2 of 3 right gives 66%.
        tQuestion.setText("Score: " + rightCount + " / " + picks.length + " (" + (rightCount * 100 / picks.length) + "%)");
        tResult.setText("Your answers and report are saved.");
        bNext.setText("Close");
    }

    static int right(String[] q) {
        // The sixth field holds the right option's number, and trim drops surrounding whitespace
        // before parsing.
        return Integer.parseInt(q[5].trim());
    }

    static String optionText(String[] q, int option) {
        // 0 means unanswered, and 1 to 4 index the fields right after the question text at q[0].
        return option == 0 ? "Not answered" : q[option];
    }

    private void writeLocalFile(String fileName, String text) {
        try {
            FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(text.getBytes("UTF-8"));
            fos.close();
        } catch (IOException e) {
            // Failures are logged, not rethrown, so finishQuiz still goes on to show the score.
            Log.w(LOG_TAG, "writeLocalFile: Problem saving " + fileName);
        }
    }
}
