package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.DailyActivityItemBinding;

import com.seltavik.cc.allnonveg.R;

// The activity the tracker reminds of (the title extra), opened from its reminder notifications.
public class DailyPerformActivity extends BaseActivity {

    public DailyActivityItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_daily_activity);
        // A missing title extra gives null, which setText shows as an empty field.
        binding.activityName.setText(getIntent().getStringExtra("title"));
    }
}
