/*
 * Receives the server's like status for one article, stores it locally and applies it to the card
 * at index in ArticleRecipesActivity.
 */
package cc.seltavik.com.chefchili.activity;

import model.ArticleLike;
import app.model.Recipe;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import callbacks.MapCallback;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class LikeStatusCallback implements MapCallback {
    final ArticleRecipesActivity activity;
    final int articleId;
    final int index;

    LikeStatusCallback(ArticleRecipesActivity activity, int articleId, int index) {
        this.activity = activity;
        this.articleId = articleId;
        this.index = index;
    }

    private static void saveLikeStatus(int articleId, int likeStatus) {
        GlobalApplication.getInstance().saveArticleLike(new ArticleLike(articleId, likeStatus));
    }

    /**
     * A failed lookup leaves the card and the stored status unchanged.
     */
    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess(HashMap map) {
        if (map != null) {
            int likeStatus;
            try {
                if (map.get("like_status") != null) {
                    // Parsed from the value's string form, so an integer or integer text both
                    // work; a missing key gives -1.
                    likeStatus = Integer.parseInt(map.get("like_status").toString());
                } else {
                    likeStatus = -1;
                }

                // The local save gets its own executor, which is shut down once the task is queued
                // so its thread can end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> saveLikeStatus(articleId, likeStatus));
                executor.shutdown();
                if (((Recipe) activity.recipes.get(index)).getServings() != likeStatus) {
                    ((Recipe) activity.recipes.get(index)).setServings(likeStatus);
                    if (activity.adapter != null) {
                        activity.adapter.notifyItemChanged(index);
                    }
                }
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
    }
}
