package recipedao;

public interface DietDao {
    void refresh();
}
