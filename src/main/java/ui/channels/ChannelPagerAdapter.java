package ui.channels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;

import fragments.HomeFragment;
import fragments.MediaFragment;
import fragments.ProfileFragment;

public class ChannelPagerAdapter extends x_2 {
    private final int pageCount;

    public ChannelPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int d() {
        return pageCount;
    }

    @Override
    public Fragment t(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new MediaFragment();
            case 2:
                return new ProfileFragment();
        }
        return null;
    }
}
