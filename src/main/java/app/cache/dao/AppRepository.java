package app.cache.dao;

public interface AppRepository {
}
