/*
 * A DAO type with no queries; FavoriteDaoRoomImpl implements it.
 */
package userdao;

public interface FavoriteDao {
}
