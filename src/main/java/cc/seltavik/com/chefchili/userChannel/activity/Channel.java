/*
 * Shows the food-channel screen: a one-tab pager of channel lists, a card to start a channel or
 * open the user's own one, sort and sync panels, and ad handling on exit. onCreate runs
 * validateSession, which loads preferences and the channel flags, then initBinding and initState,
 * which depend on both, then setupListeners. The flags channel_status,
 * channel_verification_in_progress and channel_repost_status are read at creation, again in
 * onResume and again by ChannelLoadCallback, and decide which card updateCreateButtonVisibility
 * shows. Liked-post sync runs on a background executor and reports through a CompletionCallback
 * that dismisses the shared progress dialog.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import app.databinding.MainScreenBinding;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Picasso;

import callbacks.CompletionCallback;

import ui.channels.ChannelPagerAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fragments.CreateChannelBottomSheet;
import fragments.HomeFragment;

import callbacks.AdCallback;
import callbacks.ProfilePictureCallback;

/**
 * Channel screen
 */
public class Channel extends BaseActivity {

    /**
     * Set by initBinding; every view access here and in ChannelLoadCallback goes through it, so no
     * view may be touched before initBinding runs.
     */
    MainScreenBinding binding;
    /**
     * Shared spinner for the liked-post sync and the guest channel load; back can cancel it but a
     * touch outside cannot.
     */
    ProgressDialog progressDialog;
    /**
     * Both are assigned only when a channel exists or was created, and loadChannelProfilePicture
     * needs storageRef already set.
     */
    FirebaseStorage storage;
    StorageReference storageRef;
    ChannelPagerAdapter pagerAdapter;
    boolean wasChannelCreated = false;
    /**
     * These three flags copy the preference keys channel_status, channel_verification_in_progress
     * and channel_repost_status; they stay stale after a preference change until onResume or
     * ChannelLoadCallback reads them again.
     */
    boolean isChannelActive = false;
    boolean isVerificationInProgress = false;
    boolean isRepostEnabled = false;


    /**
     * Assigned in validateSession before anything else reads it; the single editor is reused and
     * every write goes through apply().
     */
    SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // validateSession returns true when the screen must close at once; the setup below is then
        // skipped, and prefs is never assigned.
        if (validateSession())
            return;

        // Order matters: initState needs the binding, and setupListeners attaches to views and the
        // pager that setupTabs prepares.
        initBinding();
        initState();
        setupListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();

        setupToolbar(getString(com.seltavik.cc.allnonveg.R.string.food_channel),
                true,
                null,
                binding.toolbar);

        // Re-read here because the flags may change while the screen is in the background, as
        // onCreateChannelClicked itself does with channel_status before opening the bottom sheet.
        isVerificationInProgress = prefs.getBoolean("channel_verification_in_progress", false);
        isChannelActive = prefs.getBoolean("channel_status", false);
        isRepostEnabled = prefs.getBoolean("channel_repost_status", false);

        updateCreateButtonVisibility(isChannelActive || isRepostEnabled);
    }


    private void setupListeners() {

        attachPagerListener();
        setupTabListener();
        setupCreateButton();
        setupUserChannelButton();
        setupSortListeners();
        setupFilterToggle();
        setupSyncButton();
    }

    /**
     * Deletes every locally stored liked post, then calls AppUtils.syncLikedPosts for userId with
     * the given callback, both on a new single-thread executor so the database work stays off the
     * main thread. shutdown() right after execute still lets the queued task run, then lets the
     * thread end.
     */
    private void syncChannelData(String userId, CompletionCallback callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            GlobalApplication.getDietDao().deleteAllLikedPosts();
            AppUtils.syncLikedPosts(userId, callback);
        });
        executor.shutdown();
    }

    /**
     * Two-step asynchronous load: AppUtils.loadChannelProfile yields a storage path, which is
     * stored under channel_profile_picture_path and resolved under UserChannel.MEDIA_PATH to a
     * Firebase download URL; Picasso then draws that URL into userTimelineIcon. If the URL lookup
     * fails, the error is only printed and the icon is left unchanged.
     */
    final void loadChannelProfilePicture() {

        AppUtils.loadChannelProfile(
                AppUtils.getUserId(),
                new ProfilePictureCallback() {

                    @Override
                    public void onSuccess(String path) {
                        // Saved before the download so the path is kept even when the URL lookup
                        // fails.
                        prefsEditor.putString(
                                "channel_profile_picture_path", path
                        ).apply();

                        System.out.println("Channel Profile URL : " + path);

                        storageRef
                                .child(UserChannel.MEDIA_PATH + path)
                                .getDownloadUrl()
                                .addOnSuccessListener(uri -> loadImage(uri))
                                .addOnFailureListener(e -> {
                                    System.out.println("Channels : Image file download fail : " + e.toString());
                                    e.printStackTrace();
                                });
                    }

                    private void loadImage(Uri uri) {
                        Picasso.get()
                                .load(uri)
                                .placeholder(
                                        com.seltavik.cc.allnonveg.R.drawable.channel_profile_icon
                                )
                                .into(binding.userTimelineIcon);
                    }
                }
        );
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(
                this,
                com.seltavik.cc.allnonveg.R.layout.activity_channel
        );
    }

    private void initState() {

        progressDialog = new ProgressDialog(
                this,
                com.seltavik.cc.allnonveg.R.style.CircularDialogTheme
        );

        // Back dismisses the dialog but a touch outside does not, so a stray tap cannot hide it
        // mid-sync.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        wasChannelCreated = prefs.getBoolean("channel_status", false);

        // Premium users get no banner; an exception while loading the ad is printed and does not
        // stop the remaining setup.
        if (!GlobalApplication.isPremium(prefs)) {
            try {
                loadBannerAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Relies on the flags validateSession read earlier in onCreate.
        boolean channelExists = isChannelActive || isRepostEnabled;

        updateCreateButtonVisibility(channelExists);
        // With no stored choice, popularity is highlighted by default.
        highlightSortOption(prefs.getBoolean("is_popularity_selected_for_channel", true));

        // Guests lose the menu icon, so they cannot open the sync panel.
        if (AppUtils.isGuestUser()) {
            binding.menuIcon.setVisibility(View.GONE);
        }

        // wasChannelCreated and isChannelActive both come from channel_status, so this reduces to
        // channel_status or channel_repost_status being true.
        if (wasChannelCreated || channelExists) {
            storage = GlobalApplication.getStorageCache();
            storageRef = storage.getReference();
            loadChannelProfilePicture();
        }
        setupTabs();

        // This class only reads is_posts_liked_already_synced, so the automatic sync for signed-in
        // users repeats on every launch until that flag is written elsewhere.
        if (!prefs.getBoolean("is_posts_liked_already_synced", false)
                && !AppUtils.isGuestUser()) {

            syncLikedPosts(AppUtils.getUserId());
        }
    }

    private void setupTabs() {

        binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(
                        getResources().getString(
                                com.seltavik.cc.allnonveg.R.string.channels_text
                        )
                )
        );

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Built with the current tab count, which is 1 because exactly one tab was added above.
        pagerAdapter = new ChannelPagerAdapter(
                getSupportFragmentManager(),
                binding.tabLayout.getTabCount()
        );

        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Returns true to tell onCreate to stop. When CrashHandler.restartCount is 0 it hands off to
     * restartIfOutOfMemory and finishes this activity; otherwise it loads preferences and the
     * three channel flags, preloads an interstitial if the back-press counter calls for one, and
     * logs the screen view.
     */
    private boolean validateSession() {

        CrashHandler.installHandler();

        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return true;
        }

        prefs = GlobalApplication.getPreferences(this);
        prefsEditor = prefs.edit();

        isChannelActive = prefs.getBoolean("channel_status", false);
        isVerificationInProgress = prefs.getBoolean("channel_verification_in_progress", false);
        isRepostEnabled = prefs.getBoolean("channel_repost_status", false);

        showInterstitialIfNeeded();

        AnalyticsTracker.getInstance(this).logScreenView("Channel page");

        return false;
    }

    private void setupFilterToggle() {

        binding.menuIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap on the menu icon flips the sync panel between shown and hidden.
                        if (binding.syncLayout.getVisibility() == View.GONE) {
                            binding.syncLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.syncLayout.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    private void setupTabListener() {

        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                    // Moves the pager to the page of the chosen tab
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }
                }
        );
    }

    private void setupSortListeners() {

        // sortingButton opens sortLayout and sortingButton1 closes it; every path swaps their
        // visibility as a pair.
        binding.sortingButton.setOnClickListener(this::showSortOptions);

        binding.sortingButton1.setOnClickListener(this::hideSortOptions);

        binding.newestText.setOnClickListener(this::sortByDate);

        // Same steps as sortByDate with popularity chosen: highlight, close the panel, store the
        // choice, and install a fresh adapter so the pages are rebuilt.
        binding.popularityText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        highlightSortOption(true);
                        binding.sortingButton1.setVisibility(View.GONE);
                        binding.sortingButton.setVisibility(View.VISIBLE);
                        binding.sortLayout.setVisibility(View.GONE);

                        prefsEditor.putBoolean(
                                "is_popularity_selected_for_channel",
                                true
                        ).apply();

                        // The field is replaced too, so ChannelLoadCallback later re-attaches the
                        // newest adapter.
                        pagerAdapter = new ChannelPagerAdapter(
                                getSupportFragmentManager(),
                                binding.tabLayout.getTabCount()
                        );

                        binding.viewPager.setAdapter(pagerAdapter);
                    }
                }
        );
    }


    private void showSortOptions(View v) {

        binding.sortingButton.setVisibility(View.GONE);
        binding.sortingButton1.setVisibility(View.VISIBLE);
        binding.sortLayout.setVisibility(View.VISIBLE);

    }

    private void hideSortOptions(View view) {

        binding.sortingButton1.setVisibility(View.GONE);
        binding.sortingButton.setVisibility(View.VISIBLE);
        binding.sortLayout.setVisibility(View.GONE);
    }

    /**
     * Selects newest-first: unhighlights popularity, closes the sort panel, stores false under
     * is_popularity_selected_for_channel so the choice survives a restart, and rebuilds the pager.
     */
    private void sortByDate(View v) {

        highlightSortOption(false);

        binding.sortingButton1.setVisibility(View.GONE);
        binding.sortingButton.setVisibility(View.VISIBLE);
        binding.sortLayout.setVisibility(View.GONE);

        prefsEditor.putBoolean("is_popularity_selected_for_channel", false)
                .apply();

        pagerAdapter = new ChannelPagerAdapter(
                getSupportFragmentManager(),
                binding.tabLayout.getTabCount()
        );

        binding.viewPager.setAdapter(pagerAdapter);
    }


    private void setupCreateButton() {
        binding.startChannelCard.setOnClickListener(this::onCreateChannelClicked);
    }

    /**
     * Closes open panels first and returns if there is no network. Guests go through loadChannel
     * with a ChannelLoadCallback that refreshes this screen on success; signed-in users get
     * channel_status cleared before the creation bottom sheet opens.
     */
    private void onCreateChannelClicked(View v) {

        collapseSortOptions();
        hideFilterMenu();

        if (!DeviceUtils.isNetworkAvailable(this, true)) return;

        if (AppUtils.isGuestUser()) {
            loadChannel(new ChannelLoadCallback(this));

        } else {
            prefsEditor.putBoolean("channel_status", false).apply();
            new CreateChannelBottomSheet().show(
                    getSupportFragmentManager(),
                    "CreateChannelBottomSheet"
            );
        }
    }

    private void setupUserChannelButton() {
        binding.userTimelineCard.setOnClickListener(this::onUserChannelClicked);
    }

    /**
     * The timeline card is visible both for an existing channel and for a pending verification, so
     * the click is split again here. Only an existing channel opens UserChannel, with an empty
     * channel_name extra and REORDER_TO_FRONT so a running instance is brought forward instead of
     * stacked; otherwise an ongoing media upload gets a toast and anything else gets the
     * verification message.
     */
    private void onUserChannelClicked(View v) {

        collapseSortOptions();
        hideFilterMenu();

        if (!DeviceUtils.isNetworkAvailable(this, true)) return;

        if (isChannelActive || isRepostEnabled) {

            Intent intent = new Intent(this, UserChannel.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("channel_name", "");
            startActivity(intent);

        } else if (prefs.getBoolean("is_channel_media_uploading", false)) {

            DeviceUtils.showToast(
                    this,
                    getResources().getString(
                            com.seltavik.cc.allnonveg.R.string.upload_in_progress
                    )
            );

        } else {
            DeviceUtils.showMessage(
                    this,
                    com.seltavik.cc.allnonveg.R.string.channel_verification_in_progress
            );
        }
    }


    /**
     * Exactly one card ends visible. Example: channelExists false and isVerificationInProgress
     * true shows the timeline card, so the start card cannot be tapped while verification is
     * pending; both false shows the start card. The verification flag is read from the field, so
     * callers must refresh it first.
     */
    final void updateCreateButtonVisibility(boolean channelExists) {

        if (channelExists) {
            binding.startChannelCard.setVisibility(View.GONE);
            binding.userTimelineCard.setVisibility(View.VISIBLE);

        } else if (isVerificationInProgress) {
            binding.startChannelCard.setVisibility(View.GONE);
            binding.userTimelineCard.setVisibility(View.VISIBLE);

        } else {
            binding.startChannelCard.setVisibility(View.VISIBLE);
            binding.userTimelineCard.setVisibility(View.GONE);
        }
    }

    /**
     * Non-premium exits alternate through sp_channel_list_interstitial_count: at 0 the count
     * becomes 1 and the screen closes; at 1 or more an interstitial is requested. With every ad
     * shown, this gives an ad on every second back press.
     */
    @Override
    public void onBackPressed() {

        if (!GlobalApplication.isPremium(prefs)) {

            int count = prefs.getInt("sp_channel_list_interstitial_count", 0);

            if (count >= 1) {

                showInterstitialAd(
                        showAd -> finishAfterInterstitial(showAd)
                );

            } else {
                prefsEditor.putInt("sp_channel_list_interstitial_count", count + 1)
                        .apply();
                closeScreen();
            }

        } else {
            closeScreen();
        }
    }

    /**
     * The count resets only when the ad is reported shown, so a missed ad is tried again on the
     * next back press.
     */
    private void finishAfterInterstitial(boolean showAd) {
        if (showAd) {
            prefsEditor.putInt("sp_channel_list_interstitial_count", 0)
                    .apply();
        }
        closeScreen();
    }

    /**
     * Runs the default back behaviour, then notifies HomeFragment through its static
     * adCloseCallback when one is registered.
     */
    private void closeScreen() {
        super.onBackPressed();
        AdCallback callback = HomeFragment.adCloseCallback;
        if (callback != null) {
            callback.onClosed();
        }
    }


    /**
     * The first tap shows a confirmation alert instead of syncing; once that alert has been shown,
     * taps sync right away, hiding the panel and keeping the progress dialog up until the callback
     * reports back.
     */
    private void setupSyncButton() {

        binding.syncText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!DeviceUtils.isNetworkAvailable(Channel.this, true)) return;

                        if (!prefs.getBoolean("channel_posts_liked_by_me_sync_alert_shown", false)) {
                            showSyncAlert();
                        } else {

                            progressDialog.show();
                            binding.syncLayout.setVisibility(View.GONE);

                            syncChannelData(AppUtils.getUserId(), new CompletionCallback() {

                                @Override
                                public void onSuccess() {
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                }
                            });
                        }
                    }
                }
        );
    }

    private void showSyncAlert() {
        new AlertDialog.Builder(this)
                .setMessage(com.seltavik.cc.allnonveg.R.string.msg_sync_liked_posts_data)
                .setPositiveButton(
                        com.seltavik.cc.allnonveg.R.string.ok_title_case,
                        (dialog, id) -> onSyncConfirmed(dialog, id)
                )
                .setNegativeButton(
                        com.seltavik.cc.allnonveg.R.string.cancel_button_alert_text,
                        (dialog, id) -> onSyncCancelled(dialog, id)
                )
                .show();

        // Written as soon as the alert appears, so even after Cancel the next tap syncs without
        // asking.
        prefsEditor.putBoolean("channel_posts_liked_by_me_sync_alert_shown", true).apply();
    }

    private void onSyncConfirmed(DialogInterface dialog, int id) {
        dialog.dismiss();
        progressDialog.show();
        binding.syncLayout.setVisibility(View.GONE);
        // Same sync as the direct path in setupSyncButton, with ChannelSyncCallback closing the
        // dialog.
        syncChannelData(AppUtils.getUserId(), new ChannelSyncCallback(this));
    }

    private static void onSyncCancelled(DialogInterface dialog, int id) {
        dialog.dismiss();
    }


    /**
     * Moves the tab highlight with page swipes; setupTabListener handles the opposite direction.
     */
    private void attachPagerListener() {
        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
        );
    }

    /**
     * Same end state as hideSortOptions, applied only when the panel is open.
     */
    public void collapseSortOptions() {

        if (binding.sortLayout.getVisibility() == View.VISIBLE) {
            binding.sortingButton1.setVisibility(View.GONE);
            binding.sortingButton.setVisibility(View.VISIBLE);
            binding.sortLayout.setVisibility(View.GONE);
        }
    }

    public void hideFilterMenu() {

        if (binding.syncLayout.getVisibility() == View.VISIBLE) {
            binding.syncLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets both labels first, so exactly one ends highlighted.
     */
    private void highlightSortOption(boolean isPopularity) {

        resetSortColors();

        if (isPopularity) {
            binding.popularityText.setBackgroundColor(
                    ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.channel_sorting_selector)
            );
            binding.popularityText.setTextColor(
                    ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.white)
            );

        } else {
            binding.newestText.setBackgroundColor(
                    ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.channel_sorting_selector)
            );
            binding.newestText.setTextColor(
                    ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.white)
            );
        }
    }

    private void resetSortColors() {
        binding.newestText.setBackgroundColor(
                ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.white_grey)
        );
        binding.popularityText.setBackgroundColor(
                ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.white_grey)
        );
        binding.newestText.setTextColor(
                ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.text_color_black_white)
        );
        binding.popularityText.setTextColor(
                ContextCompat.getColor(this, com.seltavik.cc.allnonveg.R.color.text_color_black_white)
        );
    }

    /**
     * Starts loading an interstitial only when the next back press will ask for one, using the
     * same count threshold as onBackPressed.
     */
    private void showInterstitialIfNeeded() {

        boolean shouldShow = prefs.getInt("sp_channel_list_interstitial_count", 0) >= 1;

        if (shouldShow) {
            preloadInterstitialAd();
        }
    }

}
