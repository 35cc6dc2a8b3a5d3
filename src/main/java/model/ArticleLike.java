/*
 * Immutable pair of an article id and its like value, both set once in the constructor.
 */
package model;

public class ArticleLike {
    private final int articleId;
    private final int articleLike;

    public ArticleLike(int articleId, int articleLike) {
        this.articleId = articleId;
        this.articleLike = articleLike;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getArticleLike() {
        return articleLike;
    }
}
