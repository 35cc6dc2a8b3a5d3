/*
 * Edits a channel description on a screen opened with "channel_name" and "channel_description"
 * extras, and returns the edited text to its caller. onCreate reads the extras, inflates the bound
 * layout, wires the text watcher and both buttons, then fills the views. The watcher keeps
 * currentDescription and the submit button's state in step with each edit. Done sends
 * currentDescription back with RESULT_OK, while cancel and system back return RESULT_CANCELED.
 */
package cc.seltavik.com.chefchili.userChannel.fragment;

import app.databinding.ChannelEditBinding;
import cc.seltavik.com.chefchili.activity.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.allnonveg.R;

public class DialogChannelDescription extends BaseActivity {
    private ChannelEditBinding binding;
    private Bundle intentExtras;
    private String channelName;
    private String originalDescription;
    /**
     * Trimmed field text as last seen by the watcher; it starts equal to originalDescription and
     * is what the done button returns.
     */
    private String currentDescription;


    private  void bindBackButton() {
        binding.cancelEdit.setOnClickListener(this::onBackButtonClicked);
    }

    private void setupViews() {

        setupDescriptionWatcher();
        bindBackButton();
        bindDoneButton();
    }

    private void setupDescriptionWatcher() {

        binding.description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int charCount=s.length();

                // The counter uses the untrimmed length, so leading and trailing spaces count
                // toward the shown total of 1000.
                binding.counter.setText(charCount+"/1000");

                currentDescription  = s.toString();

                currentDescription =  currentDescription.trim();
                // Submit turns clickable and green only when the trimmed text has at least 15
                // characters and differs from the original; 14 trimmed characters stay disabled
                // even if changed.
                if(currentDescription.length()>=15){

                    if(!originalDescription.equals(currentDescription)) {
                        binding.submit.setClickable(true);
                        binding.submit.setTextColor(ContextCompat.getColor(DialogChannelDescription.this, R.color.green));
                    }else {
                        binding.submit.setClickable(false);
                        binding.submit.setTextColor(ContextCompat.getColor(DialogChannelDescription.this, R.color.shade_color));
                    }
                }else {
                    binding.submit.setClickable(false);
                    binding.submit.setTextColor(ContextCompat.getColor(DialogChannelDescription.this, R.color.shade_color));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_channel_description);
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void onDoneClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", currentDescription);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void populateViews() {

        // Runs after setupViews because setOnClickListener makes the button clickable; disabling
        // it here keeps submit off until an edit qualifies. The setText below fires the watcher,
        // which recomputes the counter and button state.
        binding.submit.setClickable(false);
        binding.submit.setTextColor(ContextCompat.getColor(this, R.color.shade_color));
        binding.channelName.setText(channelName);
        binding.description.setText(originalDescription);
        int charCount=originalDescription.length();
        binding.counter.setText(String.valueOf(charCount)+"/1000");
    }

    private void readIntentExtras() {
        intentExtras = getIntent().getExtras();
        channelName = intentExtras.getString("channel_name");
        originalDescription = intentExtras.getString("channel_description");
        currentDescription = originalDescription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before populateViews, which shows channelName and measures
        // originalDescription.
        readIntentExtras();
        bindLayout();
        setupViews();
        populateViews();

    }

    private void bindDoneButton() {
        binding.submit.setOnClickListener(this::onDoneClicked);

    }

    @Override
    public void onBackPressed() {
        // The cancel button and system back both end here, so the caller gets RESULT_CANCELED with
        // an empty intent.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
