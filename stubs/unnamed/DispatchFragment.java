// Stands in for androidx.lifecycle.ReportFragment: the fragment that reports its activity's start and
// resume to a listener below API 29.
package unnamed;

import android.app.Fragment;

public class DispatchFragment extends Fragment {
    /** Read by callers as Kotlin companion access; never set. */
    public static int marker;

    /** Told of the activity's start and resume. */
    public interface Listener {
        void onStart();

        void onResume();
    }

    public Listener listener;

    /**
     * Only tells the listener; ReportFragment also dispatches ON_START and ON_RESUME to the
     * activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) listener.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) listener.onResume();
    }
}
