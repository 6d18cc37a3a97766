/*
 * A fragment with no view of its own that asks to be kept across activity recreation, such as on
 * rotation.
 */
package app.ui.handlers;

import android.app.Fragment;
import android.os.Bundle;

public class RetainedFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retain this fragment
        setRetainInstance(true);
    }
}
