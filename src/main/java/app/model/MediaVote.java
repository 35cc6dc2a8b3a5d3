/*
 * Holds one user's up and down vote counts for an entity with a timestamp. It exports them as a
 * map whose vote keys are prefixed user_media_vote_.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds media vote.
 */

public class MediaVote
	{
	/**
	 * Up and down votes are stored separately; nothing here nets them or keeps them non-negative.
	 */
	private int entityId, upVotes, downVotes;
	private String userId;
	private long timeStamp;


	public long getTimeStamp()
		{
		return timeStamp;
		}

	public String getUserId()
		{
		return userId;
		}

	public int getDownVotes()
		{
		return downVotes;
		}

	public int getUpVotes()
		{
		return upVotes;
		}


	/**
	 * Builds five keys on every call. entityId has a setter but no getter, so this map is where it
	 * is read back.
	 */
	public Map toMap()
		{
		Map result = new HashMap();
		result.put("entity_id", entityId);
		result.put("user_id", userId);
		result.put("user_media_vote_up", upVotes);
		result.put("user_media_vote_down", downVotes);
		result.put("time_stamp", timeStamp);
		return result;

		}

	public void setEntityId(int entityId)
		{
		this.entityId = entityId;
		}

	public void setTimeStamp(long timeStamp)
		{
		this.timeStamp = timeStamp;
		}

	public void setUserId(String userId)
		{
		this.userId = userId;
		}

	public void setDownVotes(int downVotes)
		{
		this.downVotes = downVotes;
		}

	public void setUpVotes(int upVotes)
		{
		this.upVotes = upVotes;
		}

	}
