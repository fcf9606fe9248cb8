package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model lambdas of the fragments, chosen by index: the activity's store, the activity's
 * factory, or the fragment itself as the owner.
 */
public final class FragmentViewModelProducer extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentViewModelProducer(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 1:
            case 3:
            case 6:
            case 9:
            case 11:
            case 13:
            case 16:
            case 19:
                return fragment.requireActivity().getViewModelStore();
            case 2:
            case 4:
            case 7:
            case 10:
            case 12:
            case 14:
            case 17:
            case 20:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
