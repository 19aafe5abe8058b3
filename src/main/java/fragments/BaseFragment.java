package fragments;

import androidx.fragment.app.Fragment;

/** The base of the app's plain fragments (no injection): the image page of the media viewer is one. */
public abstract class BaseFragment extends Fragment {
}
