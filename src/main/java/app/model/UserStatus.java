/*
 * Records a user's numeric status at a timestamp. It is built either empty and filled by setters,
 * or in one step by the three-argument constructor, and is exported as a three-key map.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class UserStatus
    {
    private String userId;
    private int userStatus;
    private long timeStamp;

    public UserStatus()
        {
        }

    public int getUserStatus()
        {
        return userStatus;
        }

    public long getTimeStamp()
        {
        return timeStamp;
        }

    public String getUserId() {return userId;}


    public void setUserStatus(int userStatus) {this.userStatus = userStatus;}

    public void setTimeStamp(long timeStamp) {this.timeStamp = timeStamp;}

    public void setUserId(String userId) {this.userId = userId;}

    /**
     * Returns a new map with user_id, user_status and time_stamp. The int and long values are
     * autoboxed, and a null userId is kept as a null value.
     */
    public Map toMap()
        {
        Map result = new HashMap();
        result.put("user_id", userId);
        result.put("user_status", userStatus);
        result.put("time_stamp", timeStamp);
        return result;
        }

    /**
     * Arguments go straight into the fields with no checks, so a null userId or a zero timestamp
     * is accepted.
     */
    public UserStatus(String userId, int userStatus, long timeStamp)
        {
        this.userId = userId;
        this.userStatus = userStatus;
        this.timeStamp = timeStamp;
        }
    }
