-- Content database chefchili.db, shipped zipped as assets/chefchili.zip (the pack ExtractAssetsTask unzips).
-- Category columns of recipe hold "|id|id|" lists of category ids of that type.
CREATE TABLE category (type TEXT NOT NULL, id INTEGER NOT NULL, name TEXT, image TEXT, recipe_count INTEGER NOT NULL DEFAULT 0, keto_count INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (type, id));
CREATE TABLE recipe (recipe_id INTEGER PRIMARY KEY, recipe_name TEXT, globalRate TEXT, image TEXT, free INTEGER NOT NULL DEFAULT 1, Liqueur INTEGER NOT NULL DEFAULT 0, type_of_diet TEXT, beef_flag INTEGER NOT NULL DEFAULT 0, pork_flag INTEGER NOT NULL DEFAULT 0, rank INTEGER NOT NULL DEFAULT 0, servings INTEGER NOT NULL DEFAULT 2, cookingTime TEXT, course TEXT, food_type TEXT, taste_bud TEXT, base_ing TEXT, action TEXT, ethnicity TEXT, is_vegan INTEGER NOT NULL DEFAULT 0, is_veg INTEGER NOT NULL DEFAULT 0, is_nonveg INTEGER NOT NULL DEFAULT 0, calories REAL NOT NULL DEFAULT 0, keto_phases TEXT, preparationVideo TEXT, festival TEXT, appliance TEXT, eating_time TEXT);
CREATE TABLE recipe_item (recipe_id INTEGER NOT NULL, type TEXT NOT NULL, position INTEGER NOT NULL, item TEXT, tag TEXT);
CREATE TABLE article (id INTEGER PRIMARY KEY, category TEXT, name TEXT, date TEXT, description TEXT, image TEXT, is_veg INTEGER NOT NULL DEFAULT 0, is_vegan INTEGER NOT NULL DEFAULT 0);
CREATE TABLE article_recipe (article_id INTEGER NOT NULL, recipe_id INTEGER NOT NULL, position INTEGER NOT NULL, description TEXT);
CREATE TABLE festival (id INTEGER PRIMARY KEY, "order" INTEGER NOT NULL, name TEXT, type TEXT, impact TEXT, image TEXT, filter_image TEXT, startTime INTEGER NOT NULL, endTime INTEGER NOT NULL);
CREATE TABLE base_ingredient (id INTEGER PRIMARY KEY, name TEXT, type TEXT);
CREATE TABLE ingredient (id INTEGER PRIMARY KEY, name TEXT, base_ingredient_id INTEGER);
-- nutrient values per 100 g of an ingredient
CREATE TABLE nutrient (ingredient_id INTEGER NOT NULL, position INTEGER NOT NULL, label TEXT, name TEXT, unit TEXT, note TEXT, value REAL);
CREATE TABLE pantry (base_ingredient_id INTEGER PRIMARY KEY);
-- "@<column>" in sentence is replaced by that column of the recipe of the day, "@name" by its name
CREATE TABLE recipe_of_the_day (id INTEGER PRIMARY KEY, label TEXT, sentence TEXT, delimiter TEXT);

INSERT INTO category (type, id, name, image) VALUES
 ('course', 1, 'Starter', 'recipe.png'), ('course', 2, 'Main Course', 'recipe.png'), ('course', 3, 'Dessert', 'recipe.png'),
 ('food_type', 6, 'Seafood', NULL), ('food_type', 8, 'Dairy', NULL), ('food_type', 52, 'Nuts', NULL),
 ('action', 1, 'Grilled', NULL), ('action', 2, 'Baked', NULL), ('action', 3, 'Fried', NULL),
 ('appliance', 1, 'Oven', 'recipe.png'), ('appliance', 2, 'Pressure Cooker', 'recipe.png'), ('appliance', 3, 'Air Fryer', 'recipe.png'),
 ('taste_bud', 1, 'Spicy', NULL), ('taste_bud', 2, 'Sweet', NULL),
 ('ethnicity', 1, 'Indian', 'recipe.png'), ('ethnicity', 2, 'Italian', 'recipe.png'), ('ethnicity', 3, 'Mexican', 'recipe.png'),
 ('type_of_diet', 1, 'Keto', NULL), ('type_of_diet', 2, 'High Protein', NULL);

INSERT INTO recipe (recipe_id, recipe_name, globalRate, image, type_of_diet, rank, servings, cookingTime, course, food_type, taste_bud, base_ing, action, ethnicity, is_vegan, is_veg, is_nonveg, calories, keto_phases, festival, appliance, eating_time) VALUES
 (1, 'Butter Chicken', '4.6', 'recipe.png', '|2|', 9, 4, '45', '|2|', '|8|', '|1|', '|1|4|', '|3|', '|1|', 0, 0, 1, 490, '|1|2|', '|1|', '|2|', 'dinner'),
 (2, 'Paneer Tikka', '4.4', 'recipe.png', '|1|', 8, 2, '30', '|1|', '|8|', '|1|', '|4|5|', '|1|', '|1|', 0, 1, 0, 320, '|1|', NULL, '|1|', 'lunch'),
 (3, 'Dal Tadka', '4.2', 'recipe.png', '|2|', 7, 4, '35', '|2|', NULL, '|1|', '|3|', '|3|', '|1|', 1, 1, 0, 260, NULL, '|1|', '|2|', 'dinner'),
 (4, 'Kaju Barfi', '4.5', 'recipe.png', NULL, 6, 6, '40', '|3|', '|52|8|', '|2|', '|6|4|', NULL, '|1|', 0, 1, 0, 410, NULL, '|1|', NULL, 'snack'),
 (5, 'Margherita Pizza', '4.7', 'recipe.png', NULL, 10, 2, '25', '|2|', '|8|', NULL, '|7|4|', '|2|', '|2|', 0, 1, 0, 700, NULL, NULL, '|1|', 'dinner'),
 (6, 'Garlic Prawns', '4.3', 'recipe.png', '|1|2|', 5, 2, '20', '|1|', '|6|', '|1|', '|8|', '|3|', '|2|', 0, 0, 1, 280, '|1|2|', NULL, '|3|', 'lunch'),
 (7, 'Tiramisu', '4.8', 'recipe.png', NULL, 4, 6, '30', '|3|', '|8|', '|2|', '|4|', NULL, '|2|', 0, 1, 0, 450, NULL, NULL, NULL, 'snack'),
 (8, 'Chicken Tacos', '4.1', 'recipe.png', '|2|', 3, 3, '30', '|2|', NULL, '|1|', '|1|7|', '|1|', '|3|', 0, 0, 1, 520, '|2|', NULL, '|3|', 'dinner'),
 (9, 'Bean Burrito Bowl', '4.0', 'recipe.png', NULL, 2, 2, '20', '|2|', NULL, '|1|', '|3|', NULL, '|3|', 1, 1, 0, 0, NULL, NULL, '|2|', 'lunch');

INSERT INTO recipe_item (recipe_id, type, position, item, tag) VALUES
 (1, 'ingredients', 1, '500 g chicken', 'chicken'), (1, 'ingredients', 2, '50 g butter', 'butter'), (1, 'ingredients', 3, '200 ml tomato puree', NULL),
 (1, 'preparation', 1, 'Marinate the chicken.', NULL), (1, 'preparation', 2, 'Cook it in the butter and tomato sauce.', NULL),
 (2, 'ingredients', 1, '250 g paneer', 'paneer'), (2, 'ingredients', 2, '100 g yoghurt', NULL),
 (2, 'preparation', 1, 'Marinate the paneer in the spiced yoghurt.', NULL), (2, 'preparation', 2, 'Grill it until golden.', NULL),
 (5, 'ingredients', 1, '1 pizza base', 'flour'), (5, 'ingredients', 2, '100 g mozzarella', 'cheese'),
 (5, 'preparation', 1, 'Top the base and bake at 250 C.', NULL);

INSERT INTO article (id, category, name, date, description, image, is_veg, is_vegan) VALUES
 (1, 'health', 'Eating for energy', '12 March 2020', 'Dishes that keep you going all day.', 'recipe.png', 0, 0),
 (2, 'health', 'Meat-free weeknights', '2 April 2020', 'Quick vegetarian dinners.', 'recipe.png', 1, 0);
-- the article's text about each of its recipes
INSERT INTO article_recipe (article_id, recipe_id, position, description) VALUES
 (1, 6, 1, 'Prawns are lean protein that cooks in minutes.'), (1, 1, 2, 'Chicken and butter for a filling dinner.'),
 (2, 3, 1, 'Lentils give protein without meat.'), (2, 9, 2, 'Beans and rice in one bowl.'), (2, 5, 3, 'A treat for the end of the week.');

-- the dates of 2020; FestivalSyncTask takes each year's dates from Firestore
INSERT INTO festival (id, "order", name, type, impact, image, filter_image, startTime, endTime) VALUES
 (1, 1, 'Diwali', 'festival', 'sweets', 'recipe.png', 'recipe.png', 1605312000000, 1605398400000),
 (2, 2, 'Christmas', 'festival', 'baking', 'recipe.png', 'recipe.png', 1577836800000, 1577923200000);

INSERT INTO base_ingredient (id, name, type) VALUES
 (1, 'Chicken', 'meat'), (3, 'Lentils', 'pulses'), (4, 'Milk products', 'dairy'), (5, 'Paneer', 'dairy'),
 (6, 'Cashew nuts', 'nuts'), (7, 'Flour', 'grains'), (8, 'Prawns', 'seafood');
INSERT INTO ingredient (id, name, base_ingredient_id) VALUES
 (11, 'Chicken breast', 1), (12, 'Butter', 4), (13, 'Yellow lentils', 3), (14, 'Paneer', 5), (15, 'Cashews', 6), (16, 'Whole wheat flour', 7);
INSERT INTO nutrient (ingredient_id, position, label, name, unit, note, value) VALUES
 (11, 1, 'energy', 'Calories', 'kcal', NULL, 165), (11, 2, 'protein', 'Protein', 'g', NULL, 31), (11, 3, 'fiber', 'Fiber', 'g', NULL, 0),
 (12, 1, 'energy', 'Calories', 'kcal', NULL, 717), (12, 2, 'protein', 'Protein', 'g', NULL, 0.9), (12, 3, 'fiber', 'Fiber', 'g', NULL, 0),
 (13, 1, 'energy', 'Calories', 'kcal', NULL, 352), (13, 2, 'protein', 'Protein', 'g', NULL, 25), (13, 3, 'fiber', 'Fiber', 'g', NULL, 11);

INSERT INTO recipe_of_the_day (id, label, sentence, delimiter) VALUES
 (1, 'cookingTime', 'Cook @name tonight: ready in @cookingTime minutes.', '|'),
 (2, 'eating_time', 'How about @name for @eating_time?', '|');
