package app.databinding;

import android.view.View;

import app.ui.binding.PracticeInputViewModel;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a toolbar with icon, title, subtitle, progress bar and an included HeaderBinding. All
 * view fields are assigned once in the constructor.
 */
public abstract class ToolbarProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PracticeInputViewModel viewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TaskProgressBinding header;

    public final ViewStubProxy toolbar;

    public final android.widget.ImageView icon;

    public final android.widget.TextView titleText;

    public final com.draronix.kanalite.ui.common.HorizontalProgressBar progressBar;

    public final android.widget.TextView subtitleText;

    /**
     * Parameter order differs from field order: the subtitle parameter is stored in subtitleText
     * and header comes last.
     */
    public ToolbarProgressBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ViewStubProxy toolbar
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView subtitle
        , com.draronix.kanalite.ui.common.HorizontalProgressBar progressBar
        , TaskProgressBinding header
    ) {
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.icon = icon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitle;
        this.header = header;
    }
}
