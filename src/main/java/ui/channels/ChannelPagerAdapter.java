/*
 * Supplies a ViewPager's pages, with the page count fixed at construction and positions 0, 1 and 2
 * mapped to the home, media and profile fragments.
 */
package ui.channels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fragments.HomeFragment;
import fragments.MediaFragment;
import fragments.ProfileFragment;

public class ChannelPagerAdapter extends FragmentPagerAdapter {
    private final int pageCount;

    public ChannelPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment. Any position other than 0–2 returns null, so pageCount
        // should not exceed 3.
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
