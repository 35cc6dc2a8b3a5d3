/*
 * Gathers a recipe contribution (app, entity, date, user, language, category, media URLs,
 * ingredients, steps, servings and cooking time) and exports it as a map that leaves out unset
 * parts. Underscore-prefixed keys other than _user_name are always written. Optional fields are
 * written only when they hold something: strings when non-null and unequal to emptyValue, the
 * ingredient list when non-null, and the numbers when non-zero.
 */
package model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeContribution
	{

	/**
	 * This is the sentinel that toMap compares optional strings against, ignoring case, to decide
	 * whether to leave them out.
	 */
	private String emptyValue = "";

	/**
	 * These strings start non-null, so toMap writes _app_id, _app_name, _date_time and
	 * _entity_name with non-null values even if they are never set. Title starts null.
	 */
	private String userName = "", appId = "", appName = "";
	private String dateTime = "", entityName = "";
	private String entityImageUrl = "";
	private String entityVideoUrl = "";

	private String category = "";

	/**
	 * Language defaults to en and is always written, so a map built without setLanguage carries
	 * _language en.
	 */
	private String language = "en";

	private String preparationSteps = "";

	/**
	 * Servings and cookingTime start at 0, which toMap treats as unset.
	 */
	private int servings = 0;
	private int cookingTime = 0, entityType;
	private int entityId;

	private String title;

	/**
	 * The ingredient list is stored by reference and placed into the map as the same object, so
	 * later changes to it show in maps already built.
	 */
	private List ingredients;

	public RecipeContribution()
		{

		}


	public void setTitle(String title)
		{
		this.title = title;
		}

	public void setUserName(String userName)
		{
		this.userName = userName;
		}


	public int getCookingTime()
		{
		return cookingTime;
		}

	public String getDateTime()
		{
		return dateTime;
		}

	public int getEntityId()
		{
		return entityId;
		}

	public String getEntityImageUrl()
		{
		return entityImageUrl;
		}

	public String getEntityName() {return entityName;}

	public String getEntityVideoUrl()
		{
		return entityVideoUrl;
		}

	public List getIngredients()
		{
		return ingredients;
		}

	public String getPreparationSteps()
		{
		return preparationSteps;
		}

	public int getServings()
		{
		return servings;
		}

	public String getTitle()
		{
		return title;
		}

	public String getUserName()
		{
		return userName;
		}

	public Map toMap()
		{

		Map result = new HashMap();

		result.put("_app_id", appId);
		result.put("_app_name", appName);
		// entityId is written even when it is 0, since no unset check applies to it.
		result.put("_entity_id", entityId);
		result.put("_date_time", dateTime);

		result.put("_entity_name", entityName);

		// userName is written only when non-null and not equal to emptyValue ignoring case. A null
		// userName is skipped rather than stored as null.
		if (userName != null && !userName.equalsIgnoreCase(emptyValue))
			{
			result.put("_user_name", userName);
			}

		result.put("_language", language);

		if (entityImageUrl != null && !entityImageUrl.equalsIgnoreCase(emptyValue))
			{
			result.put("entity_image_url", entityImageUrl);
			}

		if (entityVideoUrl != null && !entityVideoUrl.equalsIgnoreCase(emptyValue))
			{
			result.put("entity_video_url", entityVideoUrl);
			}

		if (category != null && !category.equalsIgnoreCase(emptyValue))
			{
			result.put("category", category);
			}

		// An empty but non-null list is still written, unlike strings equal to emptyValue, which
		// are skipped.
		if (ingredients != null)
			{
			result.put("ingredients", ingredients);
			}

		if (preparationSteps != null && !preparationSteps.equalsIgnoreCase(emptyValue))
			{
			result.put("preparation_steps", preparationSteps);
			}

		// Zero means unset, so servings 0 omits the key. A negative value is still written; for
		// example, -1 gives servings -1.
		if (servings != 0)
			{
			result.put("servings", servings);
			}

		if (cookingTime != 0)
			{
			result.put("cooking_time", cookingTime);
			}

		return result;
		}

	public void setAppId(String appId)
		{
		this.appId = appId;
		}

	public void setAppName(String appName)
		{
		this.appName = appName;
		}

	public void setEntityType(int entityType)
		{
		this.entityType = entityType;
		}


	public void setCategory(String category)
		{
		this.category = category;
		}

	public void setCookingTime(int cookingTime)
		{
		this.cookingTime = cookingTime;
		}

	public void setDateTime(String dateTime)
		{
		this.dateTime = dateTime;
		}

	public void setEntityId(int entityId)
		{
		this.entityId = entityId;
		}

	public void setEntityImageUrl(String entityImageUrl)
		{
		this.entityImageUrl = entityImageUrl;
		}

	public void setEntityName(String entityName)
		{
		this.entityName = entityName;
		}

	public void setEntityVideoUrl(String entityVideoUrl)
		{
		this.entityVideoUrl = entityVideoUrl;
		}

	public void setIngredients(List ingredients)
		{
		this.ingredients = ingredients;
		}

	public void setLanguage(String language)
		{
		this.language = language;
		}

	public void setPreparationSteps(String preparationSteps)
		{
		this.preparationSteps = preparationSteps;
		}

	public void setServings(int servings)
		{
		this.servings = servings;
		}
	}
