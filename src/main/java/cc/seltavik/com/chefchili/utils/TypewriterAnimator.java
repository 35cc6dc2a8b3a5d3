/*
 * Types text into a TextView one character at a time by reposting a Runnable on a Handler every
 * charDelayMs milliseconds.
 */
package cc.seltavik.com.chefchili.utils;

import android.os.Handler;
import android.widget.TextView;

public class TypewriterAnimator {
    private String text;
    TextView textView;
    private int charIndex;
    private long charDelayMs = 100;
    /**
     * Bound to the looper of the thread that creates the animator, so that thread must have a
     * looper.
     */
    private final Handler handler = new Handler();
    public TypewriterAnimator(TextView textView) {
        text = "";
        this.textView = textView;
    }
    /**
     * Shows the first charIndex characters and then advances; for "abc" the runs show "", "a",
     * "ab" and "abc", then stop when charIndex reaches 4.
     */
    private final Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            textView.setText(text.subSequence(0, charIndex++));
            if (charIndex <= text.length()) {
                handler.postDelayed(this, charDelayMs);
            }
        }
    };
    public void startTyping(String text) {
        this.text = text;
        charIndex = 0;
        textView.setText("");
        handler.removeCallbacks(typingRunnable); // stop previous typing if running
        handler.postDelayed(typingRunnable, charDelayMs);
    }
}
