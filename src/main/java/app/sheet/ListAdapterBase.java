/*
 * RecyclerView adapter base in which subclasses only choose a data-binding layout per position.
 * The layout id doubles as the view type, each holder keeps its inflated binding, and every bind
 * sets the shared view models and the item on that binding. Callers replace items directly and
 * must notify the adapter themselves.
 */
package app.sheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each bound to the layout getItemLayout names with variables 1 (view model),
 * 3 (item) and 4 (main view model).
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<ListAdapterBase.Holder> {
    public final Object viewModel;
    public final Object mainViewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Starts empty, so getItemCount returns 0 before the first assignment.
     */
    public List items = new ArrayList();

    public ListAdapterBase(Object viewModel, Object mainViewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract int getItemLayout(int position);

    @Override
    public final int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate viewType
        // directly.
        return getItemLayout(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        // All variables are set on every bind, so a recycled holder never keeps the previous item.
        holder.binding.setVariable(1, viewModel);
        holder.binding.setVariable(3, items.get(position));
        holder.binding.setVariable(4, mainViewModel);
        holder.binding.setLifecycleOwner(lifecycleOwner);
        // Applies the bindings now instead of on the next frame, so the view has its new content
        // before it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
