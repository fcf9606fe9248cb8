package app.callback;

import android.view.View;

/**
 * A view's click listener that passes its source id on to the binding that made it. The kind is
 * always 0.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int sourceId;
    public final ClickListener listener;

    public ClickHandler(int sourceId, int kind, ClickListener listener) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(this.sourceId);
    }
}
