/*
 * Abstract binding base for a kana cell: its two text views, plus the kana and view model that the
 * implementation binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draronix.kanalite.domain.Kana;
import com.draronix.kanalite.ui.home.HomeViewModel;

public abstract class KanaItemBinding extends ViewDataBinding {
    public Kana kana;
    public final TextView literalText;
    public final TextView transliterationText;
    public HomeViewModel viewModel;

    public KanaItemBinding(Object bindingComponent, View view, TextView literalText, TextView transliterationText) {
        // Reserves one observed field, slot 0, which the implementation fills with the view
        // model's flow.
        super(bindingComponent, view, 1);
        this.literalText = literalText;
        this.transliterationText = transliterationText;
    }
}
