/*
 * Root of the config fragments; its log tag is the simple name of the concrete subclass.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class BaseConfigFragment extends Fragment {
    protected String getLogTag() {
        return getClass().getSimpleName();
    }
}
