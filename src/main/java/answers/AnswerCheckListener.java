package answers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradavel.quiz.quiz_questions_activity;

/**
 * Listener of the quiz screen. The kind picks the branch and the types that the three objects must
 * have.
 */
public final class AnswerCheckListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object extra;

    public AnswerCheckListener(Object target, Object source, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Next: shows the following question and clears the shown answer and the answer
            // field. The last entry is the closing message, so questionIndex never goes past it.
            case 0: {
                quiz_questions_activity activity = (quiz_questions_activity) this.target;
                if (activity.questionIndex < activity.questions.length - 1) {
                    activity.questionIndex++;
                    activity.questionView.setText(activity.questions[activity.questionIndex]);
                }
                ((TextView) this.source).setText("");
                ((EditText) this.extra).setText("");
                return;
            }
        }
    }
}
