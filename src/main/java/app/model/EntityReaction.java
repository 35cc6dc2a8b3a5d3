/*
 * Holds one user's like and report status for an entity, plus a timestamp, and exports them as
 * maps in three shapes. toLikeMap and toReportMap share the entity, user and timestamp keys and
 * each adds one status. toFullMap carries both statuses.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds user reaction like or report.
 */

public class EntityReaction
	{
	/**
	 * No constructor is declared, so the implicit default leaves the ints and timeStamp at 0 and
	 * userId null.
	 */
	private int entityId;
	private String userId;
	private long timeStamp;
	private int likeStatus;
	private int reportStatus;


	public int getLikeStatus()
		{
		return likeStatus;
		}

	public int getEntityId()
		{
		return entityId;
		}

	public int getReportStatus()
		{
		return reportStatus;
		}

	public long getTimeStamp()
		{
		return timeStamp;
		}

	public String getUserId()
		{
		return userId;
		}


	/**
	 * Each call returns a new HashMap, so changes to it do not affect this object or maps built
	 * later.
	 */
	public Map toLikeMap()
		{
		Map result = new HashMap();
		result.put("entity_id", entityId);
		result.put("user_id", userId);
		result.put("time_stamp", timeStamp);
		result.put("like_status", likeStatus);
		return result;
		}

	public Map toReportMap()
		{
		Map result = new HashMap();
		result.put("entity_id", entityId);
		result.put("user_id", userId);
		result.put("time_stamp", timeStamp);
		result.put("report_status", reportStatus);
		return result;
		}

	/**
	 * Holds five keys: the three shared ones plus both like_status and report_status.
	 */
	public Map toFullMap()
		{
		Map result = new HashMap();
		result.put("entity_id", entityId);
		result.put("user_id", userId);
		result.put("time_stamp", timeStamp);
		result.put("like_status", likeStatus);
		result.put("report_status", reportStatus);
		return result;
		}

	public void setLikeStatus(int likeStatus)
		{
		this.likeStatus = likeStatus;
		}

	public void setEntityId(int entityId)
		{
		this.entityId = entityId;
		}

	public void setReportStatus(int reportStatus)
		{
		this.reportStatus = reportStatus;
		}

	public void setTimeStamp(long timeStamp)
		{
		this.timeStamp = timeStamp;
		}

	public void setUserId(String userId)
		{
		this.userId = userId;
		}
	}
