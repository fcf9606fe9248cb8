package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.kana.model.FailResult;

/**
 * Base holding a list, title and subtitle. Assigning viewModel directly sets no dirty bit and
 * starts no pass.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {

    public  final RecyclerView recyclerView;

    public  final TextView titleView;

    public  final TextView subtitleView;

    public FailResult viewModel;

    public ListHeaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
