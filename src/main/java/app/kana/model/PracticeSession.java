/*
 * Runs a practice drill over a list of kana. Each kana becomes a Task whose point count is loaded
 * from saved progress, and each task goes into the excluded, new, active or learned list according
 * to its state. The head of activeTasks is the current task. submitAnswer scores it, puts it back
 * further down the queue or retires it to learned, saves its level through the view model's
 * settings loader and pushes the new values to the view model. updateChoices prepares the prompt
 * for whatever task is now at the head.
 */
package app.kana.model;

import android.content.SharedPreferences;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.billing.PracticeSettingsLoader;
import util.RecordUtils;

public final class PracticeSession {
    public final Configuration configuration;
    public final List<Kana> kanaList;
    public final Options options;
    public final Progress progress;
    public final PracticeViewModel target;
    public final ArrayList<Task> activeTasks;
    public final ArrayList<Task> newTasks;
    public final ArrayList<Task> learnedTasks;
    public final ArrayList<Task> excludedTasks;

    public PracticeSession(Configuration configuration, List<Kana> kanaList, Options options,
            Progress progress, PracticeViewModel target) {
        this.configuration = configuration;
        this.kanaList = kanaList;
        this.options = options;
        this.progress = progress;
        this.target = target;
        activeTasks = new ArrayList<>();
        newTasks = new ArrayList<>();
        learnedTasks = new ArrayList<>();
        excludedTasks = new ArrayList<>();
        // Sort every kana into a list by the stage of its saved level
        for (Kana kana : kanaList) {
            Integer savedLevel = (Integer) progress.pointCountByKanaId.get(kana.getId());
            // -1 marks a kana with no saved level; getState turns the level and the multiplier
            // into the stage that picks the list.
            int level = savedLevel != null ? savedLevel.intValue() : -1;
            Task task = new Task(kana, level);
            int stage = RecordUtils.ordinal(task.getState(options.duration.multiplier));
            if (stage == 0) {
                excludedTasks.add(task);
            } else if (stage == 1) {
                newTasks.add(task);
            } else if (stage == 2) {
                activeTasks.add(task);
            } else if (stage == 3) {
                learnedTasks.add(task);
            }
        }
        // Only new tasks are shuffled, so kana are introduced in random order; learned tasks are
        // drawn at random later anyway.
        if (options.shuffle) {
            Collections.shuffle(newTasks);
        }
        // At most five tasks are practised at the same time
        int missing = Math.min(kanaList.size() - excludedTasks.size(), 5) - activeTasks.size();
        for (int i = 0; i < missing; i++) {
            addTask();
        }
        // The goal counts every kana that is not excluded, including the ones already learned.
        int total = kanaList.size() - excludedTasks.size();
        int learned = countLearned();
        int repetitions = options.duration.multiplier;
        PracticeViewModel viewModel = this.target;
        viewModel.goal.setValue(total);
        viewModel.progress.setValue(learned);
        viewModel.starCount.setValue(repetitions);
    }

    public final void addTask() {
        Task task;
        // New tasks are taken first, in list order. Only once those run out is a random learned
        // task brought back for review.
        if (!newTasks.isEmpty()) {
            task = CollectionsKt.removeFirst(newTasks);
        } else {
            if (learnedTasks.isEmpty()) {
                throw new IllegalStateException();
            }
            task = learnedTasks.remove(Random.Default.nextInt(learnedTasks.size()));
        }
        activeTasks.add(task);
    }

    public final void submitAnswer(String input) {
        boolean right = Intrinsics.areEqual(input, currentTask().kana.getTransliteration());
        AnswerState rightState = AnswerState.RIGHT;
        AnswerState state;
        if (right) {
            Task current = currentTask();
            int repetitions = options.duration.multiplier;
            // Points are kept between 0 and the duration's multiplier: with a multiplier of 3, a
            // right answer at 3 stays at 3, and a wrong answer at 0 stays at 0.
            current.pointCount = Math.min(current.pointCount + 1, repetitions);
            state = rightState;
        } else {
            state = AnswerState.WRONG;
            Task current = currentTask();
            current.pointCount = Math.max(current.pointCount - 1, 0);
        }
        Task task = currentTask();
        int stage = RecordUtils.ordinal(currentTask().getState(options.duration.multiplier));
        // A task in stage 0 must not be at the head of the active list, so this fails with
        // IllegalStateException.
        if (stage == 0) {
            throw new IllegalStateException();
        }
        if (stage == 1 || stage == 2) {
            // Put the task back at a random place behind the last task that is still at level 0
            Task moved = CollectionsKt.removeFirst(activeTasks);
            // position ends as one past the last remaining task that has 0 points, or 2 if no task
            // has 0 points. For example, if the remaining points are 1, 0, 2, 3, the last 0 is at
            // index 1, so position is 2 and the task is inserted at a random index from 2 to 4. At
            // least two other tasks therefore come before it again.
            int position = 2;
            int index = 0;
            for (Task active : activeTasks) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (active.pointCount == 0) {
                    position = next;
                }
                index = next;
            }
            activeTasks.add(Random.Default.nextInt(Math.max(2, position), Math.min(kanaList.size() - excludedTasks.size(), 5)), moved);
        } else if (stage == 3) {
            // A learned task is retired and replaced at once. addTask cannot throw here because
            // learnedTasks has just gained an entry.
            learnedTasks.add(CollectionsKt.removeFirst(activeTasks));
            addTask();
        }
        int learned = countLearned();
        PracticeViewModel viewModel = this.target;
        int level = task.pointCount;
        Configuration viewConfiguration = viewModel.configuration;
        PracticeSettingsLoader settingsLoader = viewModel.settingsLoader;
        Kana kana = task.kana;
        // Without preferences for this configuration nothing is saved and the cache is left as it
        // is. Otherwise the level is written under the kana id, and the cached Progress is updated
        // so that later loads see the same value.
        SharedPreferences preferences = (SharedPreferences) settingsLoader.preferencesByConfig.get(viewConfiguration);
        if (preferences != null) {
            preferences.edit().putInt(String.valueOf(kana.getId()), level).apply();
            Pair cached = (Pair) settingsLoader.settingsByConfig.get(viewConfiguration);
            if (cached != null) {
                Progress cachedProgress = (Progress) cached.getSecond();
                cachedProgress.pointCountByKanaId.put(kana.getId(), level);
            }
        }
        // The kana's sound plays only after a right answer.
        if (state == rightState) {
            viewModel.soundPlayer.play(kana);
        }
        viewModel.currentTask.setValue(task);
        viewModel.answerState.setValue(state);
        viewModel.progress.setValue(learned);
    }

    public final int countLearned() {
        int count = learnedTasks.size();
        for (Task task : activeTasks) {
            // A task still in the active list whose getState result equals 4 also counts as
            // learned.
            if (task.getState(options.duration.multiplier) == 4) {
                count++;
            }
        }
        return count;
    }

    public final void updateChoices() {
        Task task = currentTask();
        InputMode inputMode = this.configuration.inputMode;
        boolean reveal = false;
        Object choices;
        // Keyboard entry needs no answer buttons, so choices stays null and no answer list is
        // published.
        if (inputMode == InputMode.KEYBOARD_ENTRY) {
            choices = null;
        } else {
            String transliteration = currentTask().kana.getTransliteration();
            ArrayList answers = CollectionsKt.arrayListOf(new String[]{transliteration});
            ArrayList others = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeTasks, 10));
            for (Task active : activeTasks) {
                others.add(active.kana.getTransliteration());
            }
            ArrayList distractors = new ArrayList(others);
            // ArrayList.remove removes only the first entry equal to the right answer. With five
            // active tasks there are four others, and three of them are taken, which gives four
            // choices; with two active tasks there are only two choices.
            distractors.remove(transliteration);
            // The right answer and up to three other answers of the active tasks
            answers.addAll(CollectionsKt.take(CollectionsKt.shuffled(distractors), 3));
            ArrayList built = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
            int index = 0;
            for (Object answer : answers) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = (String) answer;
                built.add(new Choice(text, Intrinsics.areEqual(text, transliteration),
                        !options.guidedLearning || currentTask().pointCount != 0 || index <= 0, 8));
                index = next;
            }
            // The choices are shuffled again so the right answer, which was built first, is not
            // always in the first position.
            choices = CollectionsKt.shuffled(built);
        }
        PracticeViewModel viewModel = this.target;
        Options viewOptions = viewModel.options;
        // The reveal reads the view model's own options. It plays the kana's sound and, for input
        // mode ordinal 1, fills in the answer text.
        if (viewOptions.guidedLearning && task.getState(viewOptions.duration.multiplier) == 2) {
            reveal = true;
        }
        Kana kana = task.kana;
        if (reveal) {
            viewModel.soundPlayer.play(kana);
        }
        viewModel.currentTask.setValue(task);
        int ordinal = viewModel.configuration.inputMode.ordinal();
        // Ordinal 0 publishes the choice list, ordinal 1 sets the typed text, and any other mode
        // only resets the answer state.
        if (ordinal != 0) {
            if (ordinal == 1) {
                viewModel.inputText.setValue(reveal ? kana.getTransliteration() : "");
            }
        } else if (choices != null) {
            viewModel.answerList.setValue(choices);
        }
        viewModel.answerState.setValue(AnswerState.PENDING);
    }

    public final Task currentTask() {
        // Kotlin's first throws NoSuchElementException if activeTasks is empty.
        return CollectionsKt.first(activeTasks);
    }
}
