package app.kana.model;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import app.billing.ProgressStore;
import app.sheet.ResultSheet;

/**
 * Runs one quiz over every kana once, in shuffled order.
 */
public final class QuizSession {
    public ArrayList<Quiz.Question> questions;
    public int rightAnswers;
    public int wrongAnswers;
    public final Configuration configuration;
    public final List<Kana> kanaList;
    public final QuizTarget quizTarget;
    public final ArrayList<Integer> mistakeIndices;
    public int currentIndex;
    public final ResponseTimer timer;
    
    public QuizSession(Configuration configuration, List<Kana> kanaList, QuizViewModel quizTarget) {
        this.configuration = configuration;
        this.kanaList = kanaList;
        this.quizTarget = quizTarget;
        mistakeIndices = new ArrayList<>();
        // No question is current until advance first runs, so currentQuestion fails before then.
        currentIndex = -1;
        timer = new ResponseTimer();
        buildQuestions();
        int size = questions.size();
        quizTarget.questionCount.j(size);
        Integer zero = 0;
        quizTarget.rightCount.j(zero);
        quizTarget.wrongCount.j(zero);
        quizTarget.remainingCount.j(size);
    }
    
    public final void submitAnswer(String input) {
        Quiz.Question question = currentQuestion();
        // Empty input is stored as "×" for display. The comparison below still uses the raw input.
        question.setInput(input.length() == 0 ? "\u00d7" : input);
        ResponseTimer timer = this.timer;
        long now = System.currentTimeMillis();
        // Example: startedAt 1000, now 13000 and elapsedMillis 500 give 12500, which is capped to
        // 10000.
        long elapsed = now - timer.startedAt + timer.elapsedMillis;
        // A single response counts at most ten seconds
        long responseTime = elapsed > 10000L ? 10000L : elapsed;
        timer.startedAt = 0L;
        timer.elapsedMillis = 0L;
        question.setResponseTimeMillis(responseTime);
        boolean right = o3.e_2.b(input, currentQuestion().getKana().getTransliteration());
        AnswerState state;
        if (right) {
            rightAnswers++;
            currentQuestion().setEvaluation(Verdict.RIGHT);
            state = AnswerState.RIGHT;
        } else {
            wrongAnswers++;
            currentQuestion().setEvaluation(Verdict.WRONG);
            // Stores the question index, which advance later matches to collect the mistakes.
            mistakeIndices.add(Integer.valueOf(currentQuestion().getIndex()));
            state = AnswerState.WRONG;
        }
        int rights = rightAnswers;
        int wrongs = wrongAnswers;
        QuizViewModel viewModel = (QuizViewModel) quizTarget;
        viewModel.answerState.j(state);
        if (state == AnswerState.RIGHT) {
            Quiz.Question current = (Quiz.Question) viewModel.currentQuestion.d();
            if (current != null) {
                viewModel.pronounce(current.getKana());
            }
            viewModel.rightCount.j(rights);
        } else if (state == AnswerState.WRONG) {
            viewModel.wrongCount.j(wrongs);
        }
        Integer remaining = (Integer) viewModel.remainingCount.d();
        // The remaining count goes down only when a value is already present.
        if (remaining != null) {
            viewModel.remainingCount.j(remaining.intValue() - 1);
        }
    }
    
    public final void buildQuestions() {
        List kanas = kanaList;
        List shuffled = i1.a_2.k0(kanas);
        ArrayList<Quiz.Question> built = new ArrayList<>(g3.d_2.C0(shuffled, 10));
        int index = 0;
        for (Object item : shuffled) {
            int next = index + 1;
            if (index < 0) {
                i1.a_2.v0();
                throw null;
            }
            Kana kana = (Kana) item;
            String transliteration = kana.getTransliteration();
            // Insertion order keeps the right answer first and drops repeated transliterations.
            LinkedHashSet<String> answers = new LinkedHashSet<>(i1.a_2.R(1));
            answers.add(transliteration);
            // Add random transliterations until there are four different answers
            while (answers.size() < 4) {
                if (kanas.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                answers.add(((Kana) kanas.get(q3.e_2.b.c(kanas.size()))).getTransliteration());
            }
            List choices;
            if (configuration.inputMode == InputMode.MULTIPLE_CHOICE) {
                ArrayList answerChoices = new ArrayList<>(g3.d_2.C0(answers, 10));
                for (String answer : answers) {
                    answerChoices.add(new Choice(answer, o3.e_2.b(answer, transliteration), false, 12));
                }
                choices = i1.a_2.k0(answerChoices);
            } else {
                choices = null;
            }
            // Each question's index is its position in the shuffled order.
            built.add(new Quiz.Question(index, kana, choices, null, 0L, null));
            index = next;
        }
        questions = built;
    }
    
    public final void advance() {
        int answered = rightAnswers + wrongAnswers;
        QuizTarget target = quizTarget;
        // All questions are answered. An empty kanaList reaches this on the first call and counts
        // as a pass with 0 seconds.
        if (answered == questions.size()) {
            if (wrongAnswers == 0) {
                long totalMillis = 0L;
                for (Quiz.Question question : questions) {
                    totalMillis += question.getResponseTimeMillis();
                }
                // Rounded up, so 12400 ms becomes 13 seconds.
                int seconds = (int) Math.ceil(totalMillis / 1000.0);
                QuizViewModel viewModel = (QuizViewModel) target;
                viewModel.clearPending();
                ProgressStore progressStore = viewModel.progressStore;
                Performance previous = progressStore.getPerformance(viewModel.configuration);
                PassResult result = new PassResult(seconds, previous);
                Configuration passedConfiguration = viewModel.configuration;
                Performance performance = result.buildPerformance();
                String key = String.valueOf(passedConfiguration.key());
                // The keys are suffixed with the configuration key. The in-memory performances map
                // is updated to match.
                progressStore.preferences.edit().putInt("pass_count_" + key, performance.passCount)
                        .putInt("best_time_" + key, performance.bestTimeSeconds)
                        .putInt("best_time_count_" + key, performance.bestTimeCount).apply();
                progressStore.performances.put(passedConfiguration, performance);
                viewModel.result.j(new ResultSheet(result));
            } else {
                ArrayList<Quiz.Question> mistakes = new ArrayList<>();
                for (Quiz.Question question : questions) {
                    if (mistakeIndices.contains(question.getIndex())) {
                        mistakes.add(question);
                    }
                }
                int rights = rightAnswers;
                int wrongs = wrongAnswers;
                QuizViewModel viewModel = (QuizViewModel) target;
                viewModel.clearPending();
                FailResult result = new FailResult(rights, wrongs, mistakes);
                viewModel.result.j(new ResultSheet(result));
            }
        } else {
            // Advance the index before reading the question, since it starts at -1.
            currentIndex++;
            Quiz.Question question = currentQuestion();
            QuizViewModel viewModel = (QuizViewModel) target;
            viewModel.clearPending();
            viewModel.currentQuestion.j(question);
            List<Choice> choices = question.getChoices();
            if (choices != null) {
                viewModel.choices.j(choices);
            } else {
                // Typed input is cleared when the question has no choices.
                viewModel.typedInput.j("");
            }
            viewModel.answerState.j(AnswerState.PENDING);
        }
    }

    public final Quiz.Question currentQuestion() {
        return questions.get(currentIndex);
    }
}
