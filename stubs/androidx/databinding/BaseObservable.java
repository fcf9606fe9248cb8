// Stand-in for androidx.databinding.BaseObservable (androidx.databinding's runtime, not served by
// any registry here): only the member this app calls. No property callbacks are ever registered.
package androidx.databinding;

public class BaseObservable {
    public void notifyPropertyChanged(int fieldId) {
    }
}
