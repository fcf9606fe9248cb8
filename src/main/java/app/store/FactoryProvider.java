package app.store;

import androidx.fragment.app.w_2;

/**
 * Every kind returns the same factory from the owner's Q().a(), so kind only picks between
 * identical branches. owner must be a w_2, or the cast throws ClassCastException on first use.
 */
public final class FactoryProvider extends o3.f_2 implements n3.a_2 {
    public final Object owner;
    public final int kind;

    public final r0.b_2 getFactory() {
        switch (this.kind) {
            case 0:
                return ((w_2) owner).Q().a();
            case 1:
                return ((w_2) owner).Q().a();
            case 2:
                return ((w_2) owner).Q().a();
            case 3:
                return ((w_2) owner).Q().a();
            case 4:
                return ((w_2) owner).Q().a();
            case 5:
                return ((w_2) owner).Q().a();
            case 6:
                return ((w_2) owner).Q().a();
            default:
                return ((w_2) owner).Q().a();
        }
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            case 3:
                return getFactory();
            case 4:
                return getFactory();
            case 5:
                return getFactory();
            case 6:
                return getFactory();
            default:
                return getFactory();
        }
    }

    public FactoryProvider(Object obj, int i) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}
