/*
 * Collects the details of one content report through setters and turns them into a string-keyed
 * map with snake_case keys. No getters are declared, so toMap is the only way the values are read
 * back.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class ContentReport
	{
	private String contentId, contentType, contentValue;
	private String reportedBy, reportedTo;
	/**
	 * Timestamp is a long with no unit fixed here; it is 0 until set.
	 */
	private long timeStamp;

	public ContentReport()
		{
		}


	/**
	 * Builds a new HashMap on each call with six entries. Unset strings go in as null values,
	 * which HashMap accepts, and timeStamp is autoboxed to a Long.
	 */
	public Map toMap()
		{

		Map result = new HashMap();
		result.put("content_id", contentId);
		result.put("content_type", contentType);
		result.put("content_value", contentValue);
		result.put("reported_by", reportedBy);
		result.put("reported_to", reportedTo);

		result.put("time_stamp", timeStamp);

		return result;
		}

	public void setContentId(String contentId)
		{
		this.contentId = contentId;
		}

	public void setContentType(String contentType)
		{
		this.contentType = contentType;
		}

	public void setContentValue(String contentValue)
		{
		this.contentValue = contentValue;
		}

	public void setReportedBy(String reportedBy)
		{
		this.reportedBy = reportedBy;
		}

	public void setReportedTo(String reportedTo)
		{
		this.reportedTo = reportedTo;
		}

	public void setTimeStamp(long timeStamp)
		{
		this.timeStamp = timeStamp;
		}
	}
