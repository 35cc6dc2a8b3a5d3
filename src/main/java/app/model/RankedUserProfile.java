/*
 * Mutable profile row for a ranked user. It holds score and rank numbers plus email, region,
 * display name, avatar URL and bio, with plain getters and setters.
 */
package app.model;

public class RankedUserProfile
	{


	/**
	 * Score and rank are independent fields. Setting a score does not recompute the rank, so
	 * callers set both to keep them consistent.
	 */
	private int score, rank;


	private String email, region, displayName, avatarUrl, bio;


	public RankedUserProfile()
		{

		}


	public String getAvatarUrl()
		{
		return avatarUrl;
		}

	public String getBio()
		{
		return bio;
		}

	public int getRank()
		{
		return rank;
		}

	public String getEmail()
		{
		return email;
		}

	public String getRegion()
		{
		return region;
		}

	public String getDisplayName()
		{
		return displayName;
		}

	public int getScore()
		{
		return score;
		}


	public void setAvatarUrl(String avatarUrl)
		{
		this.avatarUrl = avatarUrl;
		}

	public void setBio(String bio)
		{
		this.bio = bio;
		}

	public void setRank(int rank)
		{
		this.rank = rank;
		}

	public void setEmail(String email)
		{
		this.email = email;
		}

	public void setRegion(String region)
		{
		this.region = region;
		}

	public void setDisplayName(String displayName)
		{
		this.displayName = displayName;
		}

	public void setScore(int score)
		{
		this.score = score;
		}
	}
