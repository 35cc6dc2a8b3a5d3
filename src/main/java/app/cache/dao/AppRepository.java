/*
 * Declares the local data operations that RecipeDaoImpl carries out on its Room database: reads of
 * recipes, reviews, saved items, likes and user status, plus updates and inserts. Two query
 * methods take SQL built by the caller and return raw lists whose element type is set by the
 * implementation.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.CatalogItem;
import app.model.ContentInfo;
import app.model.ReactionLog;
import app.model.UserReview;
import app.model.UserStatus;

import cc.seltavik.com.chefchili.dto.ContributedRecipe;

import model.ArticleLike;

import java.util.List;

public interface AppRepository {
    List runQuery(SupportSQLiteQuery query);
    void updateFestivalTime(int id, long startTime, long endTime);
    List runQueryList(SupportSQLiteQuery query);
    CatalogItem getCatalogItem(int recipeId);
    List<CatalogItem> getRecipes();
    void updateVideoStatus(int recipeId, String url);
    List<ContentInfo> getSavedItems();
    List getCollectionList();
    List<UserReview> getLocalReviews(String userId);
    List<UserReview> getAllReviews();
    UserReview getUserReview(int recipeId, String userId);
    void markUserListFetched(int recipeId, String userId);
    String getBlockedUserId(String userId);
    int getReportStatus(String userId);
    ReactionLog getReactionLog(String userId, int recipeId, long timeStamp);
    void flush();
    void insertContribution(ContributedRecipe recipe);
    void insertContentInfo(ContentInfo info);
    void insertArticleLike(ArticleLike articleLike);
    /**
     * Integer rather than int, so a missing like row can come back as null instead of a default.
     */
    Integer getArticleLike(int articleId);
    void saveUserStatus(UserStatus status);
}
