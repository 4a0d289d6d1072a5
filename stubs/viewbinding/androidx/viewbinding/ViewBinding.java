// Stand-in for androidx.viewbinding.ViewBinding (not served here): the one interface that the
// generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
