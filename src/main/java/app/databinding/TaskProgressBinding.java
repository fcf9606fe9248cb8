/*
 * Declares the ten star views and the four inputs a subclass binds them from: two drawables and
 * two boxed Integer values, all null until their setters run. The views are final and fixed by the
 * constructor, and the subclass decides how count and position map onto the stars.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the row of ten stars under the practice question: the stars up to position show the
 * selected drawable, and stars beyond count are gone.
 */
public abstract class TaskProgressBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView star1, star10, star2, star3, star4, star5, star6, star7, star8, star9;
    public Drawable unselectedDrawable;
    public Drawable selectedDrawable;
    public Integer count;
    public Integer position;

    public TaskProgressBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView star1, ImageView star10,
            ImageView star2, ImageView star3, ImageView star4, ImageView star5, ImageView star6, ImageView star7, ImageView star8,
            ImageView star9) {
        // No local fields are observable, so changes arrive only through the four setters.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.star1 = star1;
        this.star10 = star10;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.star7 = star7;
        this.star8 = star8;
        this.star9 = star9;
    }

    public abstract void setUnselectedDrawable(Drawable unselectedDrawable);

    public abstract void setSelectedDrawable(Drawable selectedDrawable);

    public abstract void setCount(Integer count);

    public abstract void setPosition(Integer position);
}
