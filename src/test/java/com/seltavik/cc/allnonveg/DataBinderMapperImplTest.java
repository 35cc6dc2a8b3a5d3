package com.seltavik.cc.allnonveg;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.DailyActivityItemBinding;
import app.databinding.DailyActivityItemBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void setContentViewBindsTheLayoutsViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        MainScreenBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_channel);

        assertTrue(binding instanceof MainScreenBindingImpl);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content.getChildAt(0), binding.rootLayout);
        assertSame(activity.findViewById(R.id.toolbar), binding.toolbar);
        assertSame(activity.findViewById(R.id.tabLayout), binding.tabLayout);
        assertSame(activity.findViewById(R.id.viewPager), binding.viewPager);
        assertSame(activity.findViewById(R.id.adView), binding.adView);
    }

    @Test
    public void inflateIntoAParentBindsTheAddedItem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);

        DailyActivityItemBinding binding = DailyActivityItemBinding.inflate(LayoutInflater.from(activity), parent, true);

        assertTrue(binding instanceof DailyActivityItemBindingImpl);
        assertSame(parent.findViewById(R.id.tv_item_activity_name), binding.activityName);
        assertSame(parent.findViewById(R.id.ll_item_main), binding.itemMain);
    }
}
