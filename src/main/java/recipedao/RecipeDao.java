/*
 * A DAO type with no queries; RecipeDaoRoomImpl implements it.
 */
package recipedao;

public interface RecipeDao {
}
