/*
 * Holds one user's review of an entity: a rate, review text, optional photo and video strings,
 * vote counts, and user, entity and app details. It is filled through setters and exported through
 * two maps, one carrying the reviewing user's details and one the reviewed entity's. Both maps
 * share the rate, review, media, timestamp, app, anonymity, vote and base fields. Photo and video
 * strings pass through VoteItem.parseList before going into either map.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains a user review of an entity.
 */

public class UserReview
	{

	/**
	 * Rate starts at 0 and review starts as a non-null String, so both maps hold non-null values
	 * for these even if they are never set.
	 */
	private float rate = 0;
	private String review = "";
	private String userId, baseUserId;
	private String userName, userImageUrl;
	/**
	 * baseTimeStamp and baseUserId appear alongside timeStamp and userId in both maps and are set
	 * separately from them.
	 */
	private long timeStamp, baseTimeStamp;
	private String tableName, appId, appName;
	private int entityId;
	private String entityName, entityImage;
	private String photo, video;
	/**
	 * published and sortOrder are written to neither map, so they are read only through their
	 * getters.
	 */
	private boolean published;
	/**
	 * Anonymous is an int, not a boolean, and is written to is_anonymous unchanged.
	 */
	private int anonymous, reviewVoteUp, reviewVoteDown, sortOrder;


	public void setBaseUserId(String baseUserId)
		{
		this.baseUserId = baseUserId;
		}

	public void setPublished(boolean published)
		{
		this.published = published;
		}

	public void setAnonymous(int anonymous)
		{
		this.anonymous = anonymous;
		}

	public void setSortOrder(int sortOrder)
		{
		this.sortOrder = sortOrder;
		}

	public void setRate(float rate)
		{
		this.rate = rate;
		}

	public void setEntityId(int entityId)
		{
		this.entityId = entityId;
		}

	public void setEntityImage(String entityImage)
		{
		this.entityImage = entityImage;
		}

	public void setEntityName(String entityName)
		{
		this.entityName = entityName;
		}

	public void setReview(String review)
		{
		this.review = review;
		}

	public void setReviewVoteDown(int reviewVoteDown)
		{
		this.reviewVoteDown = reviewVoteDown;
		}

	public void setReviewVoteUp(int reviewVoteUp)
		{
		this.reviewVoteUp = reviewVoteUp;
		}

	public void setTableName(String tableName)
		{
		this.tableName = tableName;
		}

	public void setTimeStamp(long timeStamp)
		{
		this.timeStamp = timeStamp;
		}

	public void setUserId(String userId)
		{
		this.userId = userId;
		}

	public void setUserImageUrl(String userImageUrl)
		{
		this.userImageUrl = userImageUrl;
		}

	public void setUserName(String userName)
		{
		this.userName = userName;
		}

	public void setPhoto(String photo)
		{
		this.photo = photo;
		}

	public void setVideo(String video)
		{
		this.video = video;
		}


	public String getAppId()
		{
		return appId;
		}

	public String getAppName()
		{
		return appName;
		}

	public long getBaseTimeStamp()
		{
		return baseTimeStamp;
		}

	public String getBaseUserId()
		{
		return baseUserId;
		}

	public int getAnonymous()
		{
		return anonymous;
		}

	public int getSortOrder()
		{
		return sortOrder;
		}

	public float getRate()
		{
		return rate;
		}

	public int getEntityId()
		{
		return entityId;
		}

	public String getEntityImage()
		{
		return entityImage;
		}

	public String getEntityName()
		{
		return entityName;
		}

	public String getReview()
		{
		return review;
		}

	public int getReviewVoteDown()
		{
		return reviewVoteDown;
		}

	public int getReviewVoteUp()
		{
		return reviewVoteUp;
		}

	public String getTableName()
		{
		return tableName;
		}

	public long getTimeStamp()
		{
		return timeStamp;
		}

	public String getUserId()
		{
		return userId;
		}

	public String getUserImageUrl()
		{
		return userImageUrl;
		}

	public String getUserName()
		{
		return userName;
		}

	public String getPhoto()
		{
		return photo;
		}

	public String getVideo()
		{
		return video;
		}


	public boolean isPublished()
		{
		return published;
		}

	/**
     * Get the review item as a map with the reviewing user's fields.
     */

	public Map toUserMap()
		{

		Map result = new HashMap();
		// Builds fifteen entries. The float rate, the long timestamps and the int counts are
		// autoboxed.
		result.put("user_rate", rate);
		result.put("user_review", review);
		// The raw photo string, null if setPhoto was never called, is handed to
		// VoteItem.parseList, and the entry holds its result.
		result.put("user_photo", VoteItem.parseList(photo));
		result.put("user_video", VoteItem.parseList(video));
		result.put("time_stamp", timeStamp);
		result.put("app_id", appId);
		result.put("app_name", appName);
		result.put("user_id", userId);
		result.put("user_name", userName);
		result.put("user_image_url", userImageUrl);
		result.put("is_anonymous", anonymous);
		result.put("user_review_vote_up", reviewVoteUp);
		result.put("user_review_vote_down", reviewVoteDown);
		result.put("base_user_id", baseUserId);
		result.put("base_time_stamp", baseTimeStamp);


		return result;
		}

	/**
     * Get the review item as a map with the reviewed entity's fields.
     */

	public Map toEntityMap()
		{

		// Unlike toUserMap, this adds entity_id, entity_name, entity_image and table_name and
		// leaves out user_id, user_name and user_image_url, giving sixteen entries.
		Map result = new HashMap();
		result.put("entity_id", entityId);
		result.put("entity_name", entityName);
		result.put("entity_image", entityImage);
		result.put("user_rate", rate);
		result.put("user_review", review);
		result.put("user_photo", VoteItem.parseList(photo));
		result.put("user_video", VoteItem.parseList(video));
		result.put("time_stamp", timeStamp);
		result.put("table_name", tableName);
		result.put("app_id", appId);
		result.put("app_name", appName);
		result.put("is_anonymous", anonymous);
		result.put("user_review_vote_up", reviewVoteUp);
		result.put("user_review_vote_down", reviewVoteDown);
		result.put("base_user_id", baseUserId);
		result.put("base_time_stamp", baseTimeStamp);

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

	public void setBaseTimeStamp(long baseTimeStamp)
		{
		this.baseTimeStamp = baseTimeStamp;
		}
	}
