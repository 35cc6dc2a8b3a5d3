/*
 * Contract for liked channel posts stored per user: insert one, delete one or all, list a user's.
 */
package recipedao;

import cc.seltavik.com.chefchili.userChannel.dto.PostLikesListPojo;

import java.util.List;

public interface DietDao {
    void deleteAllLikedPosts();

    void insertLikedPost(PostLikesListPojo likedPost);

    void deleteLikedPost(String userId, String postId);

    List<PostLikesListPojo> getLikedPosts(String userId);
}
