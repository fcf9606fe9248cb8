package app.kana.model;

import android.content.SharedPreferences;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.billing.PracticeSettingsLoader;
import util.RecordUtils;

/**
 * Tracks one practice run: each kana sits in exactly one of the four task lists, chosen from its
 * saved level.
 */
public final class PracticeSession {
    public final Configuration configuration;
    public final List<Kana> kanaList;
    public final PracticeOptions options;
    public final Progress progress;
    public final PracticeTarget target;
    public final ArrayList<Task> activeTasks;
    public final ArrayList<Task> newTasks;
    public final ArrayList<Task> learnedTasks;
    public final ArrayList<Task> excludedTasks;

    public PracticeSession(Configuration configuration, List<Kana> kanaList, PracticeOptions options,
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
            // A kana with no saved level starts at -1.
            Integer savedLevel = (Integer) progress.levels.get(kana.getId());
            int level = savedLevel != null ? savedLevel.intValue() : -1;
            Task task = new Task(kana, level);
            // Stage ordinals map 0 to excluded, 1 to new, 2 to active and 3 to learned. Any other
            // ordinal drops the kana from every list.
            int stage = RecordUtils.ordinal(task.stage(options.goal.repetitions));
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
        // Only the new tasks are shuffled, so active tasks keep the order of kanaList.
        if (options.shuffle) {
            Collections.shuffle(newTasks);
        }
        // At most five tasks are practised at the same time
        int missing = Math.min(kanaList.size() - excludedTasks.size(), 5) - activeTasks.size();
        for (int i = 0; i < missing; i++) {
            addTask();
        }
        // Excluded kana do not count towards the total shown.
        int total = kanaList.size() - excludedTasks.size();
        int learned = countLearned();
        int repetitions = options.goal.repetitions;
        PracticeViewModel viewModel = (PracticeViewModel) this.target;
        viewModel.totalCount.j(total);
        viewModel.learnedCount.j(learned);
        viewModel.maxLevel.j(repetitions);
    }

    /**
     * Fills one active slot, taking new tasks before learned ones. It throws when both lists are
     * empty.
     */
    public final void addTask() {
        Object task;
        if (!newTasks.isEmpty()) {
            task = g3.g_2.K0(newTasks);
        } else {
            if (learnedTasks.isEmpty()) {
                throw new IllegalStateException();
            }
            int size = learnedTasks.size();
            // The learned task is removed from learnedTasks so it is not counted twice in
            // countLearned.
            task = learnedTasks.remove(q3.e_2.b.c(size));
        }
        activeTasks.add((Task) task);
    }

    public final void submitAnswer(String input) {
        boolean right = o3.e_2.b(input, currentTask().kana.getTransliteration());
        AnswerState rightState = AnswerState.RIGHT;
        AnswerState state;
        if (right) {
            Task current = currentTask();
            int repetitions = options.goal.repetitions;
            // A right answer raises the level, capped at repetitions. With 3 repetitions, level 3
            // stays 3 and level -1 becomes 0.
            current.level = Math.min(current.level + 1, repetitions);
            state = rightState;
        } else {
            state = AnswerState.WRONG;
            Task current = currentTask();
            // A wrong answer lowers the level, floored at 0. Level -1 also becomes 0.
            current.level = Math.max(current.level - 1, 0);
        }
        // Keep the answered task now, because the list is reordered below and later updates must
        // refer to it.
        Task task = currentTask();
        int stage = RecordUtils.ordinal(currentTask().stage(options.goal.repetitions));
        // An active task must never fall back to the excluded stage.
        if (stage == 0) {
            throw new IllegalStateException();
        }
        if (stage == 1 || stage == 2) {
            // Put the task back at a random place behind the last task that is still at level 0
            Task moved = (Task) g3.g_2.K0(activeTasks);
            // position ends one past the last level-0 task still in the list, scanned after the
            // answered task was taken out. It is never below 2.
            int position = 2;
            int index = 0;
            for (Task active : activeTasks) {
                int next = index + 1;
                if (index < 0) {
                    i1.a_2.v0();
                    throw null;
                }
                if (active.level == 0) {
                    position = next;
                }
                index = next;
            }
            activeTasks.add(q3.e_2.b.d(Math.max(2, position), Math.min(kanaList.size() - excludedTasks.size(), 5)), moved);
        } else if (stage == 3) {
            // A learned task leaves the active list, and addTask refills the slot so the active
            // count stays the same.
            learnedTasks.add((Task) g3.g_2.K0(activeTasks));
            addTask();
        }
        int learned = countLearned();
        PracticeViewModel viewModel = (PracticeViewModel) this.target;
        int level = task.level;
        Configuration viewConfiguration = viewModel.configuration;
        PracticeSettingsLoader settingsLoader = viewModel.settingsLoader;
        Kana kana = task.kana;
        // The new level is stored under the kana id only when preferences exist for this
        // configuration. The cached Progress is updated too, so it matches the stored value.
        SharedPreferences preferences = (SharedPreferences) settingsLoader.preferences.get(viewConfiguration);
        if (preferences != null) {
            preferences.edit().putInt(String.valueOf(kana.getId()), level).apply();
            f3.c_2 cached = (f3.c_2) settingsLoader.progressCache.get(viewConfiguration);
            if (cached != null) {
                Progress cachedProgress = (Progress) cached.c;
                Integer id = kana.getId();
                Integer savedLevel = level;
                cachedProgress.levels.put(id, savedLevel);
            }
        }
        // Only right answers are pronounced.
        if (state == rightState) {
            viewModel.pronouncer.pronounce(kana);
        }
        viewModel.currentTask.j(task);
        viewModel.answerState.j(state);
        viewModel.learnedCount.j(learned);
    }

    public final int countLearned() {
        int count = learnedTasks.size();
        for (Task task : activeTasks) {
            if (task.stage(options.goal.repetitions) == 4) {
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
        // Keyboard entry builds no choices.
        if (inputMode == InputMode.KEYBOARD_ENTRY) {
            choices = null;
        } else {
            String transliteration = currentTask().kana.getTransliteration();
            ArrayList answers = i1.a_2.T(new String[]{transliteration});
            // Transliterations of all active tasks, including the current one.
            ArrayList others = new ArrayList<>(g3.d_2.C0(activeTasks, 10));
            for (Task active : activeTasks) {
                others.add(active.kana.getTransliteration());
            }
            ArrayList distractors = g3.i_2.U0(others);
            // The right answer is removed so it cannot appear twice among the choices.
            distractors.remove(transliteration);
            // The right answer and up to three other answers of the active tasks
            answers.addAll(g3.i_2.Q0(i1.a_2.k0(distractors), 3));
            ArrayList built = new ArrayList<>(g3.d_2.C0(answers, 10));
            int index = 0;
            for (Object answer : answers) {
                int next = index + 1;
                if (index < 0) {
                    i1.a_2.v0();
                    throw null;
                }
                String text = (String) answer;
                built.add(new Choice(text, o3.e_2.b(text, transliteration),
                        !options.showHints || currentTask().level != 0 || index <= 0, 8));
                index = next;
            }
            choices = i1.a_2.k0(built);
        }
        PracticeViewModel viewModel = (PracticeViewModel) this.target;
        PracticeOptions viewOptions = viewModel.options;
        if (viewOptions.showHints && task.stage(viewOptions.goal.repetitions) == 2) {
            reveal = true;
        }
        Kana kana = task.kana;
        if (reveal) {
            viewModel.pronouncer.pronounce(kana);
        }
        viewModel.currentTask.j(task);
        Configuration viewConfiguration = viewModel.configuration;
        // Ordinal 1 gets the transliteration hint, which is empty unless revealed. Ordinal 0 gets
        // choices only when some were built.
        int ordinal = viewConfiguration.inputMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                viewModel.transliterationHint.j(reveal ? kana.getTransliteration() : "");
            }
        } else if (choices != null) {
            viewModel.choices.j(choices);
        }
        // Every new prompt starts pending.
        viewModel.answerState.j(AnswerState.PENDING);
    }

    public final Task currentTask() {
        return (Task) g3.i_2.L0(activeTasks);
    }
}
