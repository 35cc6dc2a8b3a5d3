/*
 * Write-only holder for an entity and the app it belongs to. Values go in through setters and come
 * out only through toMap, as a new map with snake_case keys.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class EntityInfo
	{
	private String appId, appName;
	private String entityName, entityImage;
	private int entityId;
	private String entityTableName;

	public EntityInfo()
		{
		}

	public void setAppId(String aid)
		{
		appId = aid;
		}

	public void setAppName(String aname)
		{
		appName = aname;
		}

	public void setEntityId(int eid)
		{
		entityId = eid;
		}

	public void setEntityImage(String eimage)
		{
		entityImage = eimage;
		}

	public void setEntityName(String ename)
		{
		entityName = ename;
		}


	public void setEntityTableName(String etname)
		{
		entityTableName = etname;
		}


	/**
	 * Six keys are always present. Unset strings map to null, and an unset entityId maps to the
	 * boxed Integer 0.
	 */
	public Map toMap()
		{

		Map result = new HashMap();
		result.put("entity_id", entityId);
		result.put("entity_table_name", entityTableName);
		result.put("entity_name", entityName);
		result.put("entity_image", entityImage);

		result.put("app_id", appId);
		result.put("app_name", appName);


		return result;
		}
	}
