package app.component;

/**
 * Gives access to a component object. KanaLite returns its manager's.
 */
public interface ComponentHolder {
    Object getComponent();
}
