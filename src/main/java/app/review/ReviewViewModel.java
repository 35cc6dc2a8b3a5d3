/*
 * Supplies review data for a recipe: the user's own stored review, locally stored reviews, the
 * list of other users' reviews, and a single top review. Each result goes to one of four LiveData
 * fields that the constructor creates once. Remote data comes from the "user_list" collection
 * under the recipe's Firestore path. Each document there is filtered against the local
 * repository's block, report and reaction records, then turned into a UserReview by buildReview.
 * The full-list path also writes corrected vote counts back through AppUtils, while the top-review
 * path fetches later, older pages until a review passes the filters.
 */
package app.review;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.cache.dao.AppRepository;
import app.model.ReactionLog;
import app.model.UserReview;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReviewViewModel extends BaseViewModel {

    private AppRepository localDatabase;

    /**
     * These four fields are created only once, so repeated fetch calls return the same instance
     * and observers keep getting every later result.
     */
    private MutableLiveData reviewLiveData;
    private MutableLiveData reviewListLiveData;
    private MutableLiveData topReviewsLiveData;
    private MutableLiveData localReviewsLiveData;

    public ReviewViewModel(Application application) {
        super(application);
        if (reviewLiveData == null) {
            reviewLiveData = new MutableLiveData();
        }
        if (reviewListLiveData == null) {
            reviewListLiveData = new MutableLiveData();
        }
        if (topReviewsLiveData == null) {
            topReviewsLiveData = new MutableLiveData();
        }
        if (localReviewsLiveData == null) {
            localReviewsLiveData = new MutableLiveData();
        }
        if (localDatabase == null) {
            localDatabase = GlobalApplication.getBookmarkDao();
        }
    }

    /**
     * Each call starts a new single-thread executor and returns right away; the list arrives later
     * through postValue.
     */
    public MutableLiveData fetchLocalReviews(final String userId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadLocalReviews(userId));
        return localReviewsLiveData;
    }

    public MutableLiveData fetchUserReview(int recipeId, String userId) {
        new FetchUserReviewTask(recipeId, userId).execute();
        return reviewLiveData;
    }

    /**
     * The result is posted later, by a ProcessReviewsTask started from the Firestore completion
     * listener, not by this task itself.
     */
    public MutableLiveData fetchRecipeReviews(int recipeId, String userId) {
        new FetchRecipeReviewsTask(recipeId, userId).execute();
        return reviewListLiveData;
    }

    /**
     * The search starts at page 0 with no cursor; FetchTopReviewsTask follows with deeper pages on
     * its own.
     */
    public MutableLiveData fetchTopReviews(int recipeId, String userId) {
        new FetchTopReviewsTask(recipeId, userId, 0, null).execute();
        return topReviewsLiveData;
    }

    private void loadLocalReviews(String userId) {
        List<UserReview> reviews = localDatabase.getLocalReviews(userId);
        localReviewsLiveData.postValue(reviews);
    }

    private class FetchUserReviewTask extends BaseTask {
        UserReview review;
        int recipeId;
        String userId;

        public FetchUserReviewTask(int recipeId, String userId) {
            this.recipeId = recipeId;
            this.userId = userId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void doInBackground() {
            // If the repository returns null for this recipe and user, null is posted to
            // observers.
            review = localDatabase.getUserReview(recipeId, userId);
            reviewLiveData.postValue(review);
        }

        @Override
        protected void onPostExecute() {
        }
    }

    private class FetchRecipeReviewsTask extends BaseTask {
        int recipeId;
        String userId;

        public FetchRecipeReviewsTask(int recipeId, String userId) {
            this.recipeId = recipeId;
            this.userId = userId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void doInBackground() {
            // This runs before the remote read is issued, so the list is marked as fetched even if
            // that read later fails.
            GlobalApplication.getBookmarkDao().markUserListFetched(recipeId, userId);
            // For recipeId 42 this gives "recipe_42", whose "user_list" subcollection holds one
            // document per reviewer.
            String userListPath = "recipe_" + recipeId;

            // The Firestore get is asynchronous, so doInBackground returns before any data arrives
            // and the results are handled in the completion listener.
            GlobalApplication.getMainFirestore().document(userListPath).collection("user_list").get().addOnCompleteListener(task -> onUserListLoaded(task));
        }

        /**
         * On failure the error is only printed and reviewListLiveData gets no new value.
         */
        private void onUserListLoaded(Task task) {
            if (task.isSuccessful()) {
                new ProcessReviewsTask(recipeId, userId, task).execute();
            } else {
                System.out.println("Error getting documents: " + task.getException());
            }
        }

        @Override
        protected void onPostExecute() {
        }
    }

    private class ProcessReviewsTask extends BaseTask {

        private int recipeId;
        private Task task;
        private String userId;

        public ProcessReviewsTask(int recipeId, String userId, Task task) {
            this.recipeId = recipeId;
            this.task = task;
            this.userId = userId;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void doInBackground() {
            AppRepository localDatabase = GlobalApplication.getBookmarkDao();
            ArrayList<UserReview> reviews = new ArrayList<>();


            // getResult is only read here after onUserListLoaded has checked that the task
            // succeeded.
            for (QueryDocumentSnapshot snapshot : (QuerySnapshot) task.getResult()) {
                // The try wraps each document, so one malformed document is skipped without losing
                // the rest of the list.
                try {

                    if (snapshot.getData().get("user_id") != null) {
                        String mainUserId = snapshot.getData().get("user_id").toString();
                        // base_user_id falls back to user_id, and a missing delete status counts
                        // as 0 (not deleted).
                        String baseUserId = snapshot.getData().get("base_user_id") != null ? snapshot.getData().get("base_user_id").toString() : mainUserId;
                        int hasDeleteStatus = snapshot.getData().get("user_account_delete_status") != null ? Integer.parseInt(snapshot.getData().get("user_account_delete_status").toString()) : 0;

                        boolean isBlocked = false;
                        // The base id is checked first and the main id only if that finds nothing.
                        // Any stored id that is not blank marks the author as blocked.
                        String blockedUserId = localDatabase.getBlockedUserId(baseUserId);
                        if (blockedUserId != null && blockedUserId.trim().length() > 0) {
                            isBlocked = true;
                        } else {
                            blockedUserId = localDatabase.getBlockedUserId(mainUserId);
                            if (blockedUserId != null && blockedUserId.trim().length() > 0) {
                                isBlocked = true;
                            }
                        }
                        boolean hasReportStatus = false;

                        // A report status of 1 on either id hides the author.
                        if (localDatabase.getReportStatus(baseUserId) == 1) {
                            hasReportStatus = true;
                        } else if (localDatabase.getReportStatus(mainUserId) == 1) {
                            hasReportStatus = true;
                        }

                        // The document id, not its user_id field, is compared with userId,
                        // ignoring case, to leave out the requesting user's own entry.
                        if (!isBlocked && !hasReportStatus && hasDeleteStatus == 0 && !snapshot.getId().equalsIgnoreCase(userId)) {


                            // For example, rate "0" with review text "  " is skipped, while rate
                            // "4.5" with no text is kept.
                            if ((snapshot.getData().get("user_rate") != null && Float.parseFloat(snapshot.getData().get("user_rate").toString()) > 0f) ||
                                    (snapshot.getData().get("user_review") != null && snapshot.getData().get("user_review").toString().trim().length() > 0)) {
                                // Only show reviews that contain a rating or a review text

                                UserReview userReview = buildReview(snapshot, recipeId);

                                // getLong is tried first. If it throws, for example because the
                                // count is stored as the text "7", the text is parsed and fixField
                                // makes it get written back. A negative count is clamped to 0 and
                                // written back too. For example, text "-3" parses to -3, is
                                // clamped to 0, and 0 is written.
                                if (snapshot.getData().get("user_review_vote_up") != null) {
                                    boolean fixField = false;
                                    int reviewVoteUp = 0;
                                    try {
                                        try {
                                            reviewVoteUp = snapshot.getLong("user_review_vote_up").intValue();
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            // This will attempt to fix the number format exception
                                            reviewVoteUp = Integer.parseInt(snapshot.getData().get("user_review_vote_up").toString());
                                            fixField = true;
                                        }

                                        // A count that fails to parse ends in the outer catch
                                        // below, which writes 0. A missing field gets 0 written
                                        // while the review keeps its default.
                                        if (fixField || (reviewVoteUp < 0)) {
                                            if (reviewVoteUp < 0) {
                                                reviewVoteUp = 0;
                                            }
                                            AppUtils.updateReviewField("user_review_vote_up", userReview.getUserId(), recipeId, reviewVoteUp);
                                        }
                                    } catch (NumberFormatException exception) {
                                        exception.printStackTrace();
                                        reviewVoteUp = 0;
                                        AppUtils.updateReviewField("user_review_vote_up", userReview.getUserId(), recipeId, reviewVoteUp);
                                    }
                                    userReview.setReviewVoteUp(reviewVoteUp);
                                } else {
                                    AppUtils.updateReviewField("user_review_vote_up", userReview.getUserId(), recipeId, 0);
                                }

                                // Vote-down counts follow exactly the same read, repair and
                                // write-back steps as vote-up.
                                if (snapshot.getData().get("user_review_vote_down") != null) {
                                    boolean fixField = false;
                                    int reviewVoteDown = 0;
                                    try {
                                        try {
                                            reviewVoteDown = snapshot.getLong("user_review_vote_down").intValue();
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                            // This will attempt to fix the number format exception
                                            reviewVoteDown = Integer.parseInt(snapshot.getData().get("user_review_vote_down").toString());
                                            fixField = true;
                                        }
                                        if (fixField || (reviewVoteDown < 0)) {
                                            if (reviewVoteDown < 0) {
                                                reviewVoteDown = 0;
                                            }
                                            AppUtils.updateReviewField("user_review_vote_down", userReview.getUserId(), recipeId, reviewVoteDown);
                                        }
                                    } catch (NumberFormatException exception) {
                                        exception.printStackTrace();
                                        reviewVoteDown = 0;
                                        AppUtils.updateReviewField("user_review_vote_down", userReview.getUserId(), recipeId, reviewVoteDown);
                                    }

                                    userReview.setReviewVoteDown(reviewVoteDown);
                                } else {
                                    AppUtils.updateReviewField("user_review_vote_down", userReview.getUserId(), recipeId, 0);
                                }

                                // The reaction log is keyed by base user id, recipe id and base
                                // timestamp. A lookup that throws is treated as having no log.
                                ReactionLog reactionLog = null;
                                try {
                                    reactionLog = localDatabase.getReactionLog(userReview.getBaseUserId(), userReview.getEntityId(), userReview.getBaseTimeStamp());
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                // A review the user has reported (status 1) is dropped. Otherwise
                                // the logged like status becomes its sort order, which is only
                                // stored here and not used to reorder the list.
                                if (reactionLog == null || (reactionLog != null && reactionLog.getReportStatus() != 1)) {
                                    if (reactionLog != null) {
                                        userReview.setSortOrder(reactionLog.getLikeStatus());
                                    }
                                    reviews.add(userReview);
                                }
                            }
                        }
                    } else {
                        System.out.println("NULL user id, path:" + snapshot.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The list is posted even when empty, in the order the documents came back.
            reviewListLiveData.postValue(reviews);
        }

        @Override
        protected void onPostExecute() {
        }
    }

    /**
     * user_id, time_stamp, app_id and app_name must be present, or a NullPointerException is
     * thrown. time_stamp must be numeric text, or a NumberFormatException is thrown. Both callers
     * catch these for each document.
     */
    private UserReview buildReview(QueryDocumentSnapshot snapshot, int recipeId) {
        UserReview userReview = new UserReview();
        userReview.setEntityId(recipeId);
        userReview.setUserId(snapshot.getData().get("user_id").toString());
        userReview.setBaseUserId(snapshot.getData().get("base_user_id") != null ? snapshot.getData().get("base_user_id").toString() : userReview.getUserId());

        if (snapshot.getData().get("user_image_url") != null) {
            userReview.setUserImageUrl(snapshot.getData().get("user_image_url").toString());
        }
        if (snapshot.getData().get("user_name") != null) {
            userReview.setUserName(snapshot.getData().get("user_name").toString());
        }
        userReview.setTimeStamp(Long.parseLong(snapshot.getData().get("time_stamp").toString()));
        // A base timestamp that is missing or 0 falls back to time_stamp. For example, base 0 and
        // time_stamp 500 give a base timestamp of 500.
        userReview.setBaseTimeStamp(snapshot.getData().get("base_time_stamp") != null ? Long.parseLong(snapshot.getData().get("base_time_stamp").toString()) : userReview.getTimeStamp());
        if (userReview.getBaseTimeStamp() == 0) {
            userReview.setBaseTimeStamp(userReview.getTimeStamp());
        }
        if (snapshot.getData().get("user_rate") != null) {
            userReview.setRate(Float.parseFloat(snapshot.getData().get("user_rate").toString()));
        }
        userReview.setAppId(snapshot.getData().get("app_id").toString());
        userReview.setAppName(snapshot.getData().get("app_name").toString());
        // is_anonymous defaults to 0 and must hold integer text when present.
        userReview.setAnonymous(snapshot.getData().get("is_anonymous") != null ? Integer.parseInt(snapshot.getData().get("is_anonymous").toString()) : 0);
        if (snapshot.getData().get("user_review") != null) {
            userReview.setReview(snapshot.getData().get("user_review").toString());
        }

        return userReview;
    }

    /**
     * Looks for a single review of the recipe to show. It reads the list one page at a time and
     * starts a new task for the next, older page when the current page has nothing that can be
     * shown.
     */
    private class FetchTopReviewsTask extends BaseTask {

        private final int recipeId;
        private final String userId;
        /**
         * The own-entry check compares against this value read at construction, not against the
         * userId argument.
         */
        private final String currentUserId = AppUtils.getUserId();
        private final DocumentSnapshot lastDocument;
        /**
         * page is not final because processPage increments it to choose the next page.
         */
        private int page;

        // page: 0=top3, 1=next25, 2=next50, 3=next100
        public FetchTopReviewsTask(int recipeId, String userId, int page, DocumentSnapshot lastDocument) {
            this.recipeId = recipeId;
            this.userId = userId;
            this.page = page;
            this.lastDocument = lastDocument;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void doInBackground() {
            String userListPath = "recipe_" + recipeId;

            // Firestore leaves out documents that lack a field named in orderBy, so entries
            // without is_anonymous or time_stamp are never returned.
            Query query = GlobalApplication.getMainFirestore()
                    .document(userListPath)
                    .collection("user_list")
                    .orderBy("is_anonymous")
                    .orderBy("time_stamp", Query.Direction.DESCENDING);
            // The cursor is applied only when lastDocument is non-null; otherwise the page starts
            // from the first result again. Any page value outside 0 to 3 leaves the query without
            // a limit or a cursor.
            switch (page) {
                case 0:
                    query = query.limit(3);
                    break;
                case 1:
                    if (lastDocument != null) query = query.startAfter(lastDocument);
                    query = query.limit(25);
                    break;
                case 2:
                    if (lastDocument != null) query = query.startAfter(lastDocument);
                    query = query.limit(50);
                    break;
                case 3:
                    if (lastDocument != null) query = query.startAfter(lastDocument);
                    query = query.limit(100);
                    break;
            }
            // Results are handled in the success and failure listeners, after doInBackground has
            // returned.
            query.get()
                    .addOnSuccessListener(this::onPageReceived)
                    .addOnFailureListener(this::onPageFailed);
        }

        /**
         * Each received page is processed on a new single-thread executor, so the repository
         * lookups do not run on the listener's thread.
         */
        private void onPageReceived(QuerySnapshot snapshot) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> processPage(snapshot));
        }

        /**
         * A failed query posts null, the same value observers get when no review qualifies.
         */
        private void onPageFailed(Exception e) {
            e.printStackTrace();
            topReviewsLiveData.postValue(null);
        }

        /**
         * Walks the page in query order and keeps the first review that passes every filter.
         * tryNextPage records whether anything on this page was filtered out.
         */
        private void processPage(QuerySnapshot snapshot) {
            UserReview userReview = null;

            // Anonymous is low priority so always at end
            // If nothing on this page can be shown, a deeper page is fetched.

            boolean tryNextPage = false;

            for (QueryDocumentSnapshot documentSnapshot : snapshot) {
                try {

                    String mainUserId = "";
                    // A missing user_id leaves an empty string, which is then used for the block
                    // and report lookups.
                    if (documentSnapshot.getData().get("user_id") != null) {
                        mainUserId = documentSnapshot.getData().get("user_id").toString();
                    }
                    String baseUserId = mainUserId;
                    if (documentSnapshot.getData().get("base_user_id") != null) {
                        baseUserId = documentSnapshot.getData().get("base_user_id").toString();
                    }
                    long timeStamp;
                    // This follows the same fallback buildReview uses for the base timestamp, so
                    // the reaction log key matches the one ProcessReviewsTask uses.
                    if (documentSnapshot.getData().get("base_time_stamp") != null && Long.parseLong(documentSnapshot.getData().get("base_time_stamp").toString()) > 0) {
                        timeStamp = Long.parseLong(documentSnapshot.getData().get("base_time_stamp").toString());
                    } else {
                        timeStamp = Long.parseLong(documentSnapshot.getData().get("time_stamp").toString());
                    }
                    int deleteStatus = (documentSnapshot.getData().get("user_account_delete_status") != null) ? Integer.parseInt(documentSnapshot.getData().get("user_account_delete_status").toString()) : 0;

                    boolean isBlocked = false;
                    String blockedUserId = localDatabase.getBlockedUserId(baseUserId);
                    if (blockedUserId != null && blockedUserId.trim().length() > 0) {
                        isBlocked = true;
                    } else {
                        blockedUserId = localDatabase.getBlockedUserId(mainUserId);
                        if (blockedUserId != null && blockedUserId.trim().length() > 0) {
                            isBlocked = true;
                        }
                    }

                    boolean hasReportStatus = false;

                    if (localDatabase.getReportStatus(baseUserId) == 1) {
                        hasReportStatus = true;
                    } else if (localDatabase.getReportStatus(mainUserId) == 1) {
                        hasReportStatus = true;
                    }

                    // The user's own document is passed over without asking for a deeper page.
                    if (!documentSnapshot.getId().equalsIgnoreCase(currentUserId)) {

                        // Only show reviews that contain a rating or a review text
                        if (!isBlocked && !hasReportStatus && deleteStatus == 0 &&
                                ((documentSnapshot.getData().get("user_rate") != null && Float.parseFloat(documentSnapshot.getData().get("user_rate").toString()) > 0f) ||
                                (documentSnapshot.getData().get("user_review") != null && documentSnapshot.getData().get("user_review").toString().trim().length() > 0))) {

                            ReactionLog reactionLog = null;
                            try {
                                // A lookup that throws leaves reactionLog null, and the review is
                                // then treated as not reported.
                                reactionLog = localDatabase.getReactionLog(baseUserId, recipeId, timeStamp);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            if (reactionLog == null || (reactionLog != null && reactionLog.getReportStatus() != 1)) {

                                userReview = buildReview(documentSnapshot, recipeId);

                                if (reactionLog != null) {
                                    userReview.setSortOrder(reactionLog.getLikeStatus());
                                }

                                // Unlike the full-list path, vote counts here are only parsed from
                                // text and never written back. Negative or unparsable values
                                // become 0, and a missing field keeps the default.
                                if (documentSnapshot.getData().get("user_review_vote_up") != null) {
                                    try {
                                        int reviewVoteUp = Integer.parseInt(documentSnapshot.getData().get("user_review_vote_up").toString());
                                        if (reviewVoteUp < 0) {
                                            reviewVoteUp = 0;
                                        }
                                        userReview.setReviewVoteUp(reviewVoteUp);
                                    } catch (NumberFormatException exception) {
                                        exception.printStackTrace();
                                        userReview.setReviewVoteUp(0);
                                    }
                                }
                                if (documentSnapshot.getData().get("user_review_vote_down") != null) {
                                    try {
                                        int reviewVoteDown = Integer.parseInt(documentSnapshot.getData().get("user_review_vote_down").toString());
                                        if (reviewVoteDown < 0) {
                                            reviewVoteDown = 0;
                                        }
                                        userReview.setReviewVoteDown(reviewVoteDown);
                                    } catch (NumberFormatException exception) {
                                        exception.printStackTrace();
                                        userReview.setReviewVoteDown(0);
                                    }
                                }
                                // The first review that can be shown ends the search
                                break;
                            } else {
                                // Reported review: older reviews are tried on the next page
                                if (reactionLog.getReportStatus() == 1) {
                                    tryNextPage = true;
                                }
                            }
                        } else {
                            // Blocked, reported, deleted or empty entries ask for a deeper page.
                            tryNextPage = true;
                        }
                    }
                } catch (NumberFormatException | NullPointerException ex) {
                    ex.printStackTrace();
                }
            }

            // Traced: page 0 becomes 1 and fetches 25 more, page 1 becomes 2 and fetches 50 more,
            // and page 2 becomes 3, which fails the check and posts. So at most three queries run,
            // returning 3, 25 and 50 documents.
            page++;
            if (tryNextPage && userReview == null && page <= 2) {
                DocumentSnapshot lastDocument = null;
                try {
                    // The last document of this page becomes the cursor for the next one. If
                    // reading it throws, the next query has no cursor.
                    lastDocument = snapshot.getDocuments().get(snapshot.size() - 1);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    lastDocument = null;
                }
                new FetchTopReviewsTask(recipeId, userId, page, lastDocument).execute();
            } else {
                // Posts the review that was found, or null when none qualified within the pages
                // searched.
                topReviewsLiveData.postValue(userReview);
            }
        }

        @Override
        protected void onPostExecute() {

        }
    }
}
