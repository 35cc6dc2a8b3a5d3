/*
 * Shows channel cards in a RecyclerView and opens a channel's screen when a card is tapped.
 * Binding a card sets its title, asks the storage cache for a download URL, and loads the profile
 * image with Glide once the URL arrives. A tap builds an intent for OtherUsersChannel, logs the
 * selection, and plays a short scale pulse. When the pulse ends, ClickAnimationListener either
 * starts the activity or first runs a one-time liked-posts sync. The clickEnabled flag is shared
 * by this adapter and both listener classes, and blocks further taps until the launch path
 * finishes.
 */
package ui.channels;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.activity.OtherUsersChannel;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seltavik.cc.allnonveg.R;
import com.google.android.gms.tasks.Task;

import callbacks.CompletionCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import models.ChannelModel;

public class ChannelListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Raw list held by reference from the caller; every element is cast to ChannelModel when read.
     */
    private ArrayList channels;
    Context context;
    /**
     * Tap guard, package-private so ClickAnimationListener and SyncCompletionListener can set it
     * back to true after a launch.
     */
    boolean clickEnabled = true;
    /**
     * Holds the "is_posts_liked_already_synced" flag that ClickAnimationListener reads and
     * SyncCompletionListener writes through prefsEditor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    // Cached card layout params
    private TableRow.LayoutParams layoutParams;

    public ChannelListAdapter(Context context, ArrayList channels) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.channels = channels;
        prefs = GlobalApplication.getPreferences(context);
        prefsEditor = prefs.edit();
    }

    /**
     * Deletes all liked posts on a one-off background thread, then starts the sync 200 ms later on
     * the calling thread's Handler. The delete is not awaited; only the fixed delay orders the two
     * steps. The caller must be on a thread with a Looper.
     */
    final void runSyncThenStart(String uid, CompletionCallback completionCallback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(ChannelListAdapter::clearLikedPosts);
        executor.shutdown();
        new Handler().postDelayed(() -> syncLikedPosts(uid, completionCallback), 200);
    }

    // Cache layout params to avoid creating new objects each time
    private TableRow.LayoutParams getCardLayoutParams() {
        // Built once on first use and then shared by every card, so later size changes are not
        // picked up. The context must be an Activity for the cast. For example, an item width of
        // 300 gives a card width of 250, and a 20 px dimension at density 2.0 gives a margin value
        // of 10.
        if (layoutParams == null) {
            int cardWidth = (int) (DeviceUtils.getItemWidth((Activity) context, 4) / 1.2);
            layoutParams = new TableRow.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            float density = context.getResources().getDisplayMetrics().density;
            float pixels = context.getResources().getDimension(R.dimen.margin_10_and_5);
            int dp = (int) (pixels / density);
            layoutParams.setMargins(dp, dp, dp, dp);
        }
        return layoutParams;
    }

    private static void clearLikedPosts() {
        GlobalApplication.getDietDao().deleteAllLikedPosts();
    }

    private static void syncLikedPosts(String uid, CompletionCallback completionCallback) {
        AppUtils.syncLikedPosts(uid, completionCallback);
    }

    /**
     * Runs later, from the download-URL success listener. A late callback can therefore load into
     * a holder that has since been rebound. IllegalArgumentException is printed rather than thrown
     * out of the listener.
     */
    private void loadProfileImage(ChannelViewHolder holder, Uri uri) {
        try {
            Glide.with(context)
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into(holder.profileImage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private static void logImageDownloadError(Exception e) {
        System.out.println("Channels : Image file doanload fail : " + e.toString());
        e.printStackTrace();
    }

    // Tapping the photo forwards the click to the photo's container
    private static void triggerCardClick(ChannelViewHolder holder, View v) {
        holder.profileLayout.performClick();
    }

    /**
     * Acts only when the network is available and no earlier tap is still in progress. Clicks stay
     * disabled from this point until the launch path re-enables them.
     */
    private void openChannel(int position, View v) {
        if (DeviceUtils.isNetworkAvailable(context, true) && clickEnabled) {
            Intent intent;
            try {
                clickEnabled = false; // Disable clicks immediately
                intent = null;
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                clickEnabled = true;
                return;
            }
            // If building fails part-way, the exception is printed and the pulse still runs. The
            // listener may then get a null or partly filled intent.
            try {
                Bundle briefOthersData = new Bundle();
                intent = new Intent(context, OtherUsersChannel.class);
                briefOthersData.putString("other_users_user_id", ((ChannelModel) channels.get(position)).getUserId());
                briefOthersData.putString("other_users_channel_name", ((ChannelModel) channels.get(position)).getChannelName());
                briefOthersData.putString("other_users_user_name", ((ChannelModel) channels.get(position)).getUserName());
                briefOthersData.putString("other_user_profile_url", ((ChannelModel) channels.get(position)).getProfileUrl());
                briefOthersData.putString("other_user_cover_url", ((ChannelModel) channels.get(position)).getCoverUrl());
                intent.putExtras(briefOthersData);

                // The label joins the user id and channel name, e.g. "u42_Soups".
                AnalyticsTracker.getInstance(context).logContentSelection("user_action","channel_item_click", ((ChannelModel) channels.get(position)).getUserId()+"_"+((ChannelModel) channels.get(position)).getChannelName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                ObjectAnimator scaleX;
                ObjectAnimator scaleY;
                // Pulses the tapped view from 1 to 0.9 and back over 400 ms. The
                // ClickAnimationListener launches the activity when the pulse ends.
                scaleX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1f, 0.9f, 1f);
                scaleY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1f, 0.9f, 1f);
                AnimatorSet scale = new AnimatorSet();
                scale.playTogether(scaleX, scaleY);

                scale.addListener(new ClickAnimationListener(this, intent));
                scale.setDuration(400);
                scale.setInterpolator(new AccelerateInterpolator(1));
                scale.start();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                clickEnabled = true;
            }
        }
    }

    /**
     * The position is captured in the click lambda at bind time. It is not re-read when the tap
     * happens.
     */
    public void bindChannel(final ChannelViewHolder holder, final int position) {
        holder.titleView.setText(((ChannelModel) channels.get(position)).getChannelName());
        Task<Uri> task = GlobalApplication.getStorageCache()
                .getReference()
                .child("user_contribution/channel_media/" + ((ChannelModel) channels.get(position)).getProfileUrl())
                .getDownloadUrl();

        task.addOnSuccessListener(uri -> loadProfileImage(holder, uri))
                .addOnFailureListener(ChannelListAdapter::logImageDownloadError);

        holder.profileImage.setOnClickListener(view -> triggerCardClick(holder, view));
        holder.profileLayout.setOnClickListener(v -> openChannel(position, v));

        // Set cached layout params
        holder.cardLayout.setLayoutParams(getCardLayoutParams());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows its slot rather than its channel.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView only reuses a holder within one type,
        // so holders are never shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindChannel((ChannelViewHolder) holder,position);
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.all_channels_home_card_item, parent, false);
        return new ChannelViewHolder(view);
    }

    /**
     * Looks up the card's views once per holder so binding does not repeat findViewById.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView profileImage;
        private RelativeLayout profileLayout;
        private RelativeLayout cardLayout;

        public ChannelViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_channel_name);
            profileImage = itemView.findViewById(R.id.iv_profile_photo);
            profileLayout = itemView.findViewById(R.id.cv_profile_photo);
            cardLayout = itemView.findViewById(R.id.rr_main_card_item);
        }

    }
}
