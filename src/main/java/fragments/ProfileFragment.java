package fragments;

import androidx.fragment.app.Fragment;

// The profile page the channel pager names; the channel screen shows only its channels page.
public class ProfileFragment extends Fragment {
}
