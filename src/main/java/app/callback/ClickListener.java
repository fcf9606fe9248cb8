package app.callback;

/**
 * Receives the clicks of a binding's views, told apart by the source id the binding gave each
 * ClickHandler.
 */
public interface ClickListener {
    void onClick(int sourceId);
}
