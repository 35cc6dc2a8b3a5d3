package recipedao;

public interface DietDao {
}
