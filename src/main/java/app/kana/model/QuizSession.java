/*
 * Runs one quiz pass in which every kana in the list becomes one question, shown in shuffled order
 * and answered once. The constructor builds the questions and resets the counters shown by the
 * view model. currentIndex starts at -1, so advance must be called before currentQuestion or
 * submitAnswer. submitAnswer records the input, the capped response time and the verdict for the
 * current question. advance either shows the next question or, once all are answered, publishes a
 * PassResult (stored through PerformanceStore) or a FailResult.
 */
package app.kana.model;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.domain.Quiz;
import com.draronix.kanalite.ui.exercise.quiz.QuizViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import app.billing.PerformanceStore;
import app.sheet.QuizResultHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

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
        // -1 makes the first advance land on question 0.
        currentIndex = -1;
        timer = new ResponseTimer();
        buildQuestions();
        int size = questions.size();
        quizTarget.questionCount.setValue(size);
        Integer zero = 0;
        quizTarget.rightCount.setValue(zero);
        quizTarget.wrongCount.setValue(zero);
        quizTarget.remainingCount.setValue(size);
    }
    
    public final void submitAnswer(String input) {
        Quiz.Question question = currentQuestion();
        // An empty answer is stored as a placeholder mark so the recorded input is never blank.
        // The check below still compares the original input.
        question.setInput(input.length() == 0 ? "\u00d7" : input);
        ResponseTimer timer = this.timer;
        long now = System.currentTimeMillis();
        // Time since startedAt is added to any time already saved in elapsedMillis. For example,
        // 14,500 ms is capped to 10,000 ms.
        long elapsed = now - timer.startedAt + timer.elapsedMillis;
        // A single response counts at most ten seconds
        long responseTime = elapsed > 10000L ? 10000L : elapsed;
        // Both fields are cleared so the next question's time does not include this one.
        timer.startedAt = 0L;
        timer.elapsedMillis = 0L;
        question.setResponseTimeMillis(responseTime);
        boolean right = Intrinsics.areEqual(input, currentQuestion().getKana().getTransliteration());
        AnswerState state;
        if (right) {
            rightAnswers++;
            currentQuestion().setEvaluation(Verdict.RIGHT);
            state = AnswerState.RIGHT;
        } else {
            wrongAnswers++;
            currentQuestion().setEvaluation(Verdict.WRONG);
            // The question's own index is recorded, and advance later uses it to pick out the
            // failed questions.
            mistakeIndices.add(Integer.valueOf(currentQuestion().getIndex()));
            state = AnswerState.WRONG;
        }
        int rights = rightAnswers;
        int wrongs = wrongAnswers;
        QuizViewModel viewModel = (QuizViewModel) quizTarget;
        viewModel.answerState.setValue(state);
        if (state == AnswerState.RIGHT) {
            Quiz.Question current = (Quiz.Question) viewModel.currentQuestion.getValue();
            if (current != null) {
                viewModel.playKana(current.getKana());
            }
            viewModel.rightCount.setValue(rights);
        } else if (state == AnswerState.WRONG) {
            viewModel.wrongCount.setValue(wrongs);
        }
        Integer remaining = (Integer) viewModel.remainingCount.getValue();
        if (remaining != null) {
            // The remaining count drops by one per answer and is left alone if it has no value.
            viewModel.remainingCount.setValue(remaining.intValue() - 1);
        }
    }
    
    public final void buildQuestions() {
        List kanas = kanaList;
        List shuffled = CollectionsKt.shuffled(kanas);
        ArrayList<Quiz.Question> built = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shuffled, 10));
        int index = 0;
        for (Object item : shuffled) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Kana kana = (Kana) item;
            String transliteration = kana.getTransliteration();
            // The set keeps the right answer first and ignores repeated picks. Distractors are
            // drawn from the whole kana list, so the loop ends only once the list has provided
            // four different transliterations.
            LinkedHashSet<String> answers = new LinkedHashSet<>(MapsKt.mapCapacity(1));
            answers.add(transliteration);
            // Add random transliterations until there are four different answers
            while (answers.size() < 4) {
                if (kanas.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                answers.add(((Kana) kanas.get(Random.Default.nextInt(kanas.size()))).getTransliteration());
            }
            List choices;
            if (configuration.inputMode == InputMode.MULTIPLE_CHOICE) {
                ArrayList answerChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
                for (String answer : answers) {
                    // Only the choice whose text equals the transliteration gets true as its
                    // second argument. The order is then shuffled.
                    answerChoices.add(new Choice(answer, Intrinsics.areEqual(answer, transliteration), false, 12));
                }
                choices = CollectionsKt.shuffled(answerChoices);
            } else {
                choices = null;
            }
            // The index is the question's position in the shuffled list, which is what
            // mistakeIndices refers to.
            built.add(new Quiz.Question(index, kana, choices, null, 0L, null));
            index = next;
        }
        questions = built;
    }
    
    public final void advance() {
        int answered = rightAnswers + wrongAnswers;
        QuizTarget target = quizTarget;
        // The quiz ends when the number of answers equals the number of questions.
        if (answered == questions.size()) {
            if (wrongAnswers == 0) {
                long totalMillis = 0L;
                for (Quiz.Question question : questions) {
                    totalMillis += question.getResponseTimeMillis();
                }
                // The total is rounded up to whole seconds: 12,001 ms gives 13 s, and 0 ms gives 0
                // s.
                int seconds = (int) Math.ceil(totalMillis / 1000.0);
                QuizViewModel viewModel = (QuizViewModel) target;
                viewModel.clearPending();
                PerformanceStore performanceStore = viewModel.performanceStore;
                Performance previous = performanceStore.getPerformance(viewModel.configuration);
                PassResult result = new PassResult(seconds, previous);
                Configuration passedConfiguration = viewModel.configuration;
                Performance performance = result.buildPerformance();
                // The keys are built from the configuration's index, for example pass_count_
                // followed by that index. The new record is also put in performanceByConfig.
                String key = String.valueOf(passedConfiguration.getIndex());
                performanceStore.preferences.edit().putInt("pass_count_" + key, performance.passCount)
                        .putInt("best_time_" + key, performance.bestTimeSeconds)
                        .putInt("best_time_count_" + key, performance.bestTimeCount).apply();
                performanceStore.performanceByConfig.put(passedConfiguration, performance);
                viewModel.result.setValue(new QuizResultHolder(result));
            } else {
                ArrayList<Quiz.Question> mistakes = new ArrayList<>();
                for (Quiz.Question question : questions) {
                    // Mistakes keep the quiz order because they are filtered from questions, not
                    // taken from the order in mistakeIndices.
                    if (mistakeIndices.contains(question.getIndex())) {
                        mistakes.add(question);
                    }
                }
                int rights = rightAnswers;
                int wrongs = wrongAnswers;
                QuizViewModel viewModel = (QuizViewModel) target;
                viewModel.clearPending();
                FailResult result = new FailResult(rights, wrongs, mistakes);
                viewModel.result.setValue(new QuizResultHolder(result));
            }
        } else {
            currentIndex++;
            Quiz.Question question = currentQuestion();
            QuizViewModel viewModel = (QuizViewModel) target;
            viewModel.clearPending();
            viewModel.currentQuestion.setValue(question);
            List<Choice> choices = question.getChoices();
            // A question without choices is answered by typing, so the typed text is cleared
            // instead.
            if (choices != null) {
                viewModel.choices.setValue(choices);
            } else {
                viewModel.typedInput.setValue("");
            }
            viewModel.answerState.setValue(AnswerState.PENDING);
        }
    }

    public final Quiz.Question currentQuestion() {
        // ArrayList.get throws IndexOutOfBoundsException while currentIndex is still -1.
        return questions.get(currentIndex);
    }
}
