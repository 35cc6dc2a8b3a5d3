/*
 * Represents a vote record and converts it between three forms: the object, a Map keyed by field
 * name and a delimited string. serialize and serializeMap write the fields in one fixed order, and
 * parse reads them back in that order into a Map; parseList and serializeList do the same for many
 * records at once. The parse methods return Maps, not VoteItem objects, so serializeList expects
 * Maps like those parseList returns. The omitLanguages flag drops the two trailing language fields
 * from both the map and the string forms.
 */
package app.model;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

// Serialized form: fields joined by "#$$#", list entries joined by "#@@#".
public class VoteItem {
	private int id;
	private String url;
	private int upVote;
	private int downVote;
	private int approveStatus;
	/**
	 * A long, parsed with Long.parseLong, unlike the int fields.
	 */
	private long mediaTimestamp;
	private String deviceLang;
	private String appLang;

	public VoteItem(int id, String url, int upVote, int downVote, int approveStatus, long mediaTimeStamp, String deviceLang, String appLang) {
		this.id = id;
		this.url = url;
		this.upVote = upVote;
		this.downVote = downVote;
		this.approveStatus = approveStatus;
		this.mediaTimestamp = mediaTimeStamp;
		this.deviceLang = deviceLang;
		this.appLang = appLang;
	}

	/**
	 * A null item makes the first getter throw; the catch prints the trace and returns the map,
	 * still empty.
	 */
	public static Map toMap(VoteItem item, boolean omitLanguages) {
		Map result = new HashMap();
		try {
			result.put("id", item.getId());
			result.put("url", item.getUrl());
			result.put("upVote", item.getUpVote());
			result.put("downVote", item.getDownVote());
			result.put("approveStatus", item.getApproveStatus());
			result.put("mediaTimestamp", item.getMediaTimestamp());
			if (!omitLanguages) {
				result.put("deviceLang", item.deviceLang);
				result.put("appLang", item.getAppLang());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * serializedStr must be non-null, since split runs before the try block.
	 */
	public static Map parse(String serializedStr) {
		Map result;
		// The dollar signs are escaped because $ is a regex anchor; limit -1 keeps trailing empty
		// fields so later fields keep their positions.
		Enumeration st = Collections.enumeration(Arrays.asList(serializedStr.split("#\\$\\$#", -1)));

		result = new HashMap();

		try {

			if (DeviceUtils.isNotEmpty(st.toString())) {
				// Reads the fields in the order serialize writes them, taking each one only while
				// tokens remain, so a string without the language fields gives a map without
				// deviceLang and appLang.
				while (st.hasMoreElements()) {
					try {

						String id = st.nextElement().toString();
						if (id != null) {
							result.put("id", Integer.parseInt(id));
						}
						if (st.hasMoreElements()) {
							result.put("url", st.nextElement().toString());
						}
						if (st.hasMoreElements()) {
							result.put("upVote", Integer.parseInt(st.nextElement().toString()));
						}
						if (st.hasMoreElements()) {
							result.put("downVote", Integer.parseInt(st.nextElement().toString()));
						}
						if (st.hasMoreElements()) {
							result.put("approveStatus", Integer.parseInt(st.nextElement().toString()));
						}
						if (st.hasMoreElements()) {
							result.put("mediaTimestamp", Long.parseLong(st.nextElement().toString()));
						}
						if (st.hasMoreElements()) {
							result.put("deviceLang", st.nextElement().toString());
						}
						if (st.hasMoreElements()) {
							result.put("appLang", st.nextElement().toString());
						}

					} catch (NumberFormatException e) {
						// A bad number stops the reading but keeps the keys already parsed:
						// "7#$$#u#$$#x" gives only id 7 and url "u", and an empty string fails at
						// the id, giving an empty map.
						e.printStackTrace();
						break;
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns null for a null item or a null url. For example, id 7, url "u", votes 3 and 1,
	 * status 0 and timestamp 1000 with omitLanguages true give "7#$$#u#$$#3#$$#1#$$#0#$$#1000".
	 */
	public static String serialize(VoteItem item, boolean omitLanguages) {
		if (item == null || item.getUrl() == null) {
			return null;
		}
		StringBuilder str = new StringBuilder("");

		str.append(item.getId());
		str.append("#$$#");
		str.append(item.getUrl());
		str.append("#$$#");
		str.append(item.getUpVote());
		str.append("#$$#");
		str.append(item.getDownVote());
		str.append("#$$#");
		str.append(item.getApproveStatus());
		str.append("#$$#");
		str.append(item.getMediaTimestamp());
		if (!omitLanguages) {
			str.append("#$$#");
			// A null language is written as the text "null", and parse reads it back as the string
			// "null".
			str.append(item.deviceLang);
			str.append("#$$#");
			str.append(item.appLang);
		}
		return str.toString();
	}

	/**
	 * A null string gives an empty list; each non-empty segment becomes one map from parse.
	 */
	public static ArrayList parseList(String str) {
		ArrayList result = new ArrayList();

		try {

			if (str != null) {
				// The entry separator contains no regex metacharacters, so split matches it
				// literally; empty segments, such as those from leading or doubled separators, are
				// skipped below.
				String[] mediaStrs = str.split("#@@#");

				for (String media : mediaStrs) {
					if (DeviceUtils.isNotEmpty(media)) {
						result.add(parse(media));
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns null when the list is null or empty, or when any element isn't a Map, since the
	 * failed cast is caught. The separator goes only between entries, so a single entry produces
	 * none.
	 */
	public static String serializeList(ArrayList list, boolean omitLanguages) {
		try {
			if (list != null && list.size() > 0) {
				StringBuilder result = new StringBuilder("");
				int len = list.size();
				for (int i = 0; i < len; i++) {
					if (i > 0) {
						result.append("#@@#");
					}
					result.append(VoteItem.serializeMap((Map) (list.get(i)), omitLanguages));
				}
				return result.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads the same keys parse writes. A missing key appends "null", and parse stops at that
	 * field if it is numeric; for example, a map without upVote gives back only id and url.
	 */
	public static String serializeMap(Map map, boolean omitLanguages) {
		if (map == null) {
			return null;
		}
		StringBuilder str = new StringBuilder("");

		str.append(map.get("id"));
		str.append("#$$#");
		str.append(map.get("url"));
		str.append("#$$#");
		str.append(map.get("upVote"));
		str.append("#$$#");
		str.append(map.get("downVote"));
		str.append("#$$#");
		str.append(map.get("approveStatus"));
		str.append("#$$#");
		str.append(map.get("mediaTimestamp"));
		if (!omitLanguages) {
			str.append("#$$#");
			str.append(map.get("deviceLang"));
			str.append("#$$#");
			str.append(map.get("appLang"));
		}
		return str.toString();
	}

	public String getAppLang() {
		return appLang;
	}

	public int getApproveStatus() {
		return approveStatus;
	}

	public int getDownVote() {
		return downVote;
	}

	public int getId() {
		return id;
	}

	public long getMediaTimestamp() {
		return mediaTimestamp;
	}

	public int getUpVote() {
		return upVote;
	}

	public String getUrl() {
		return url;
	}

    /**
     * Leaves deviceLang and appLang null; toMap without omitLanguages then stores null under both
     * keys.
     */
    public VoteItem(int id, String url, int upVote, int downVote, int approveStatus, long mediaTimeStamp) {
		this.id = id;
		this.url = url;
		this.upVote = upVote;
		this.downVote = downVote;
		this.approveStatus = approveStatus;
		this.mediaTimestamp = mediaTimeStamp;
	}
}
