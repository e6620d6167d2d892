// Stand-in for androidx.viewbinding.ViewBinding, written from the app's generated bindings.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
