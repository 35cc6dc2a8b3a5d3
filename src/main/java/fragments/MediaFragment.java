package fragments;

import androidx.fragment.app.Fragment;

// The media page the channel pager names; the channel screen shows only its channels page.
public class MediaFragment extends Fragment {
}
