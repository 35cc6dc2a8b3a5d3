-- user.db, copied from assets on first start: the menu planner's alarms and their backup.
CREATE TABLE alarm (request_code INTEGER PRIMARY KEY, title TEXT, description TEXT, recipe_ids TEXT, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL);
CREATE TABLE alarm_backup (request_code INTEGER PRIMARY KEY, title TEXT, description TEXT, recipe_ids TEXT, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, hour INTEGER NOT NULL, minute INTEGER NOT NULL);
