/*
 * Abstract binding base for the premium action card, holding its icon, badge, container, title,
 * description and action views and the exercise view model variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.store.ExerciseViewModel;

public abstract class PremiumActionBinding extends ViewDataBinding {
    public final TextView action;
    public final TextView badge;
    public final ConstraintLayout container;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public ExerciseViewModel viewModel;

    public PremiumActionBinding(Object bindingComponent, View view, ImageView icon, TextView badge, ConstraintLayout container, TextView description, TextView title, TextView action) {
        // Reserves two observed fields, which the implementation fills with the premium flag in
        // slot 0 and the purchase date in slot 1.
        super(bindingComponent, view, 2);
        this.icon = icon;
        this.badge = badge;
        this.container = container;
        this.description = description;
        this.title = title;
        this.action = action;
    }
}
