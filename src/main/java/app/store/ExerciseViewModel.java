package app.store;

/**
 * The activity's view model as the bindings hold it (MainViewModel).
 */
public interface ExerciseViewModel {
}
