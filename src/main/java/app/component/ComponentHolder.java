package app.component;

/**
 * Gives access to a component object. No class implements it.
 */
public interface ComponentHolder {
    Object getComponent();
}
