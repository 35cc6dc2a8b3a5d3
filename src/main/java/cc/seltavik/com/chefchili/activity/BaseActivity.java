/*
 * Shared behaviour the app's screens inherit: toolbar and drawer setup, drawer navigation, ads
 * gated on the premium flag, the Play review prompt, Google sign-in into Firebase, and shortcuts
 * that open recipe lists. Sign-in is a chain. openLoginScreen tries a silent Google sign-in and
 * falls back to the account picker, whose result arrives in onActivityResult. Both paths meet in
 * signInWithAccount, which either signs in directly or links the anonymous guest and queues
 * migration of the guest's data before the LoginCallback hears onSuccess. Two fields carry state
 * between calls: the loaded interstitial, and the login callback kept while the picker is open.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import callback.LoginCallback;
import callbacks.CompletionCallback;
import callbacks.FirestoreCallback;
import callbacks.InterstitialCallback;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.activity.Channel;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.services.MigrateAnonymousUserDataToPrimary;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

// The base of the app's screens: toolbar and drawer, banner and interstitial ads (none for ad-free users), in-app review.
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by preloadInterstitialAd and cleared once the ad is dismissed or fails to show, so a
     * shown ad is never reused; a new one needs another preload call.
     */
    private InterstitialAd interstitialAd;
    /**
     * Tells the account picker's result apart from other results arriving in onActivityResult.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;
    /**
     * Holds the caller's callback while the picker activity is open, because the result comes back
     * through onActivityResult rather than through the call that started it.
     */
    private LoginCallback pendingLoginCallback;

    /**
     * Reads the premium flag from preferences on every call, so a purchase takes effect at the
     * next ad request without restarting the screen.
     */
    private boolean isAdFree() {
        return GlobalApplication.isPremium(GlobalApplication.getPreferences(this));
    }

    // The screen's title and back arrow, on its own toolbar if it has one; a drawer gets its toggle.
    public void setupToolbar(String title, boolean showBackButton, DrawerLayout drawerLayout, Toolbar toolbar) {
        // Without a toolbar of its own, the screen keeps whatever action bar its theme provides,
        // and the title and back arrow go there if one exists.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBackButton);
        }
        if (drawerLayout != null) {
            // The toggle receives the toolbar as given, which may be null when only a drawer is
            // passed.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and acts like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer is closed before the next screen starts, so it is not left open when the user
        // comes back.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        // the screen of the drawer item
        if (item.getItemId() == R.id.nav_articles) {
            startActivity(new Intent(this, ArticleListActivity.class));
        } else if (item.getItemId() == R.id.nav_appliances) {
            startActivity(new Intent(this, AppliancesList.class).putExtra("title", item.getTitle().toString()));
        } else if (item.getItemId() == R.id.nav_channels) {
            startActivity(new Intent(this, Channel.class));
        } else if (item.getItemId() == R.id.nav_home_filter) {
            startActivity(new Intent(this, HomeFilterAllergyCuisineActivity.class).putExtra("intentFromPage", "bk_from_Settings_page"));
        } else if (item.getItemId() == R.id.nav_premium) {
            startActivity(new Intent(this, PremiumActivity.class));
        }
        // True is returned for every item, including ids that match none of the branches, so the
        // drawer marks any tapped item as handled.
        return true;
    }

    // A banner in the screen's ad slot (the view adView); the slot is hidden while no ad is shown.
    public void loadBannerAd() {
        ViewGroup adContainer = findViewById(R.id.adView);
        // Screens whose layout has no adView slot, and ad-free users, get no banner and no ad
        // request at all.
        if (adContainer == null || isAdFree()) {
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                System.out.println("Banner ad failed to load: " + error.getMessage());
                adContainer.setVisibility(View.GONE);
            }
        });
        // Clearing the slot first keeps repeated calls from stacking several banners in the same
        // container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Entry point screens can call for their shared views; at present it only loads the banner.
     */
    public void initCommonViews() {
        loadBannerAd();
    }

    // Loads an interstitial to show when the user leaves the screen.
    public void preloadInterstitialAd() {
        if (isAdFree()) {
            return;
        }
        // The ad arrives asynchronously; until onAdLoaded runs, showInterstitialAd finds the field
        // null and skips straight to the callback.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                System.out.println("Interstitial ad failed to load: " + error.getMessage());
                interstitialAd = null;
            }
        });
    }

    // Shows the loaded interstitial; the callback runs when it is closed, at once (not shown) when none was loaded.
    public void showInterstitialAd(InterstitialCallback callback) {
        // Ad-free users and a missing ad both get onAdClosed(false) synchronously, so callers can
        // always continue their navigation from the callback.
        if (interstitialAd == null || isAdFree()) {
            callback.onAdClosed(false);
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is cleared before the callback runs, so a callback that calls
                // showInterstitialAd again does not show the same ad twice.
                interstitialAd = null;
                callback.onAdClosed(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                interstitialAd = null;
                callback.onAdClosed(false);
            }
        });
        // Returns at once; the caller continues only through the callback set just above.
        interstitialAd.show(this);
    }

    // Asks Play for its review dialog; source tells which action led to it.
    public void showInAppReview(Activity activity, String source) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // When the review request fails, nothing is shown or logged. When it succeeds, the
        // analytics event is logged after the flow completes, whether or not the user actually
        // left a review.
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow ->
                        AnalyticsTracker.getInstance(activity).logContentSelection("user_action", "In-app review", source));
            }
        });
    }

    // The promo card of the screen, which its close button hides; ad-free users see none.
    public void showPromoBanner(Activity activity, CardView promoCard, FragmentContainerView promoContainer, ImageView closeButton, int position) {
        // Only visibility is handled here; the container and position arguments are not read.
        if (isAdFree()) {
            promoCard.setVisibility(View.GONE);
            return;
        }
        promoCard.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(v -> promoCard.setVisibility(View.GONE));
    }

    // Signs the user in with their Google account; the callback (may be null) hears the start and the outcome.
    public void openLoginScreen(LoginCallback callback) {
        // start is reported before any Google call, so the caller can show progress even if
        // sign-in finishes silently.
        if (callback != null) {
            callback.start();
        }
        // The ID token is requested with the web client id because signInWithAccount turns it into
        // a Firebase credential through GoogleAuthProvider.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(this, options);
        // silentSignIn succeeds without any UI when an account already granted access; the picker
        // is used only when it fails.
        client.silentSignIn()
                .addOnSuccessListener(account -> signInWithAccount(GoogleAuthProvider.getCredential(account.getIdToken(), null), callback))
                .addOnFailureListener(e -> {
                    // no account has signed in to the app on this device yet: the user picks one
                    pendingLoginCallback = callback;
                    startActivityForResult(client.getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through to super only.
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            // The callback is read into a local before the asynchronous calls, so their listeners
            // use the callback that was pending when this result arrived.
            LoginCallback callback = pendingLoginCallback;
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(account -> signInWithAccount(GoogleAuthProvider.getCredential(account.getIdToken(), null), callback))
                    .addOnFailureListener(e -> onLoginCancelled(e, callback));
        }
    }

    private void onLoggedIn(FirebaseUser user, LoginCallback callback) {
        // is_firebase_login marks that a Firebase login has happened on this device; it is set
        // before the user is synced and before the callback runs.
        GlobalApplication.getPreferences(this).edit().putBoolean("is_firebase_login", true).apply();
        AppUtils.syncUser(user);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * A cancelled picker and a failed sign-in or migration both end here, so callers cannot tell
     * them apart and both see onCancel.
     */
    private void onLoginCancelled(Exception e, LoginCallback callback) {
        System.out.println("Login failed: " + e);
        if (callback != null) {
            callback.onCancel();
        }
    }

    // Signs the user in, then takes their channel, if they have one, into the preferences (channel_status,
    // my_channel_name); the callback hears the start and the outcome.
    public void loadChannel(LoginCallback callback) {
        // Wraps the caller's callback so that login success is reported only after the channel
        // lookup finishes; start, progress and cancel pass straight through.
        openLoginScreen(new LoginCallback() {
            @Override
            public void start() {
                callback.start();
            }

            @Override
            public void onProgress(int provider, int progress) {
                callback.onProgress(provider, progress);
            }

            @Override
            public void onSuccess() {
                AppUtils.fetchChannel(AppUtils.getUserId(), new FirestoreCallback() {
                    @Override
                    public void onSuccess(DocumentSnapshot channel) {
                        // When no channel document exists, channel_status is false and
                        // my_channel_name is the empty string, so the previous user's values are
                        // overwritten either way.
                        GlobalApplication.getPreferences(BaseActivity.this).edit()
                                .putBoolean("channel_status", channel.exists())
                                .putString("my_channel_name", channel.exists() ? channel.getString("channel_name") : "")
                                .apply();
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        System.out.println("Channel load failed: " + e);
                        // A failed channel lookup reaches the caller as onCancel, even though the
                        // login itself succeeded.
                        callback.onCancel();
                    }
                });
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    // Takes the posts the user liked into Room's channel_posts_liked, once.
    public void syncLikedPosts(String userId) {
        // Only success sets is_posts_liked_already_synced; a failure leaves the flag as it was, so
        // the sync can be tried again.
        AppUtils.syncLikedPosts(userId, new CompletionCallback() {
            @Override
            public void onSuccess() {
                GlobalApplication.getPreferences(BaseActivity.this).edit().putBoolean("is_posts_liked_already_synced", true).apply();
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Liked posts sync failed: " + e);
            }
        });
    }

    // The recipe list of a source (RecipeListActivity), under its title.
    public void openRecipeList(String title, RecipeFrom recipeFrom) {
        Intent intent = new Intent(this, RecipeListActivity.class);
        // RecipeFrom travels as a parcelable extra under recipe_from_parcelable, with the title in
        // its own extra.
        intent.putExtra("recipe_from_parcelable", recipeFrom);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    // The recipes of a named category, e.g. of the appliance "Oven", sent as AppliancesList sends them.
    public void openCategoryRecipes(String category, String name) {
        // The map holds one category with a one-name list, for example "appliance" mapped to
        // ["Oven"], passed as the nutrition filter of a "bkFromCourseList" source, with the name
        // reused as the list title.
        HashMap<String, ArrayList<String>> names = new HashMap<>();
        names.put(category, new ArrayList<>(Collections.singletonList(name)));
        openRecipeList(name, new RecipeFrom.Builder("bkFromCourseList").setNutrition(names).build());
    }

    // A guest (anonymous user) keeps their uid with an account new to the app (linkWithCredential); with an account
    // that has a user they sign in to it. Either way the guest's data moves to the account before the login is told.
    private void signInWithAccount(AuthCredential credential, LoginCallback callback) {
        FirebaseUser guest = AppUtils.getCurrentUser();
        // No current user, or a user who is not anonymous, has no guest data to carry over, so it
        // is a plain sign-in that reports success at once through onLoggedIn.
        if (guest == null || !guest.isAnonymous()) {
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnSuccessListener(result -> onLoggedIn(result.getUser(), callback))
                    .addOnFailureListener(e -> onLoginCancelled(e, callback));
            return;
        }
        // The guest's uid is read before linking, because a fallback sign-in replaces the current
        // user and the guest id would no longer be reachable.
        String guestId = guest.getUid();
        // When linking fails for any reason, the code treats the account as already in use and
        // signs in to it, passing haveAccount true to the migration; only a failure of that
        // sign-in is reported as cancel.
        guest.linkWithCredential(credential)
                .addOnSuccessListener(result -> migrateGuestData(guestId, result.getUser(), false, callback))
                .addOnFailureListener(inUse -> FirebaseAuth.getInstance().signInWithCredential(credential)
                        .addOnSuccessListener(result -> migrateGuestData(guestId, result.getUser(), true, callback))
                        .addOnFailureListener(e -> onLoginCancelled(e, callback)));
    }

    // the guest's uid is the migration's user token, the data's source
    private void migrateGuestData(String guestId, FirebaseUser user, boolean haveAccount, LoginCallback callback) {
        // Passing null keeps onLoggedIn from reporting success now; the caller's callback waits
        // for the migration below.
        onLoggedIn(user, null);
        // The arguments are the new account's uid as the destination, the guest uid as the source,
        // and whether the account already existed.
        MigrateAnonymousUserDataToPrimary.enqueueMigration(this, new Intent(), user.getUid(), guestId, haveAccount, new CompletionCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoginCancelled(e, callback);
            }
        });
    }
}
