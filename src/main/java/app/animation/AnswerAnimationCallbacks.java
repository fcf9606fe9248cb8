package app.animation;

/**
 * Interface for callbacks from answer animations.
 */
public interface AnswerAnimationCallbacks {

    /**
     * Callback triggered when the animation reveals the answer.
     */
    void onAnswerRevealEnd();

    /**
     * Callback triggered between exit and entry of questions and their answers.
     */
    void onQuestionSwapped();

    /**
     * Callback triggered when exit transitions for question and answers have completed.
     */
    void onDismissEnd();

    /**
     * Callback triggered when bounce animations have completed.
     */
    void onBounceEnd();
}
