// Stand-in for androidx.viewbinding:viewbinding (the ViewBinding runtime, not served by Maven Central):
// the one interface that the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
