package post;

public interface LoadResultNotifier {
    void onStart();

    void onResult(boolean success);
}
