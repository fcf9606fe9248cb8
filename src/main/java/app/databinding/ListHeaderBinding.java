package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.kana.model.FailResult;

/**
 * Base holding the mistakes list and the right and wrong count texts. Assigning result directly sets no dirty bit and
 * starts no pass.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {

    public  final RecyclerView recyclerView;

    public  final TextView rightCountText;

    public  final TextView wrongCountText;

    public FailResult result;

    public ListHeaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            TextView rightCountText, TextView wrongCountText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.rightCountText = rightCountText;
        this.wrongCountText = wrongCountText;
    }

}
