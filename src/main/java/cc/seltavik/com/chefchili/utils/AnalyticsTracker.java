/*
 * Wraps Firebase Analytics behind one shared instance. getInstance creates the FirebaseAnalytics
 * handle on its first call, stores the latest context in static state, and tries to set the
 * analytics user ID until a non-blank one is found. The instance methods send user properties,
 * content selections and screen views, each wrapping its Firebase calls in catches that print the
 * stack trace. The context stored by the most recent getInstance call decides whether
 * logScreenView also sends a screen_view event, so an Activity should be passed just before
 * logging a screen.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker
{
    private static AnalyticsTracker instance;
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Stays false until a non-blank user ID has been sent, so each later getInstance call retries
     * until one exists.
     */
    private static boolean userIdSet;
    /**
     * Overwritten on every getInstance call, not only the first; logScreenView reads it.
     */
    private static Context appContext;

    private AnalyticsTracker() {}

    public static AnalyticsTracker getInstance(Context context)
    {
        appContext = context;
        if (instance == null)
        {
            instance = new AnalyticsTracker();
            firebaseAnalytics = FirebaseAnalytics.getInstance( context );
        }
        if( firebaseAnalytics != null && ! userIdSet )
        {
            String uid = AppUtils.getUserId();
            // Blank IDs such as "  " count as missing and are left for a later call.
            if( uid != null && uid.trim().length() > 0 )
            {
                System.out.println( "Firebase Analytics: setUserId:" + uid );
                firebaseAnalytics.setUserId( uid );
                userIdSet = true;
            }
            else
            {
                System.out.println( "Firebase Analytics: setUserId: null UID" );
            }
        }

        return instance;
    }

    public void setUserProperty( String name, String value )
    {
        try
        {
            firebaseAnalytics.setUserProperty( name, value );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void logContentSelection( String eventName, String contentType, String itemValue )
    {

        if( contentType != null )
        {
            try
            {
                // Turns the content type into the parameter name holding itemValue, e.g. "Main
                // Course" becomes "main_course".
                String paramName = "" + contentType;
                paramName = paramName.replaceAll( " " , "_").toLowerCase();
                Bundle bundle = new Bundle();
                bundle.putString(paramName, itemValue);
                firebaseAnalytics.logEvent(eventName, bundle);
            }
            catch (Exception exp)
            {
                exp.printStackTrace();
            }

            // A second, standard select_content event carries the same value as both item ID and
            // name; a failure in the first block does not stop it.
            try
            {
                Bundle bundle = new Bundle();
                bundle.putString( FirebaseAnalytics.Param.CONTENT_TYPE, contentType );
                bundle.putString( FirebaseAnalytics.Param.ITEM_ID, itemValue );
                bundle.putString( FirebaseAnalytics.Param.ITEM_NAME, itemValue );

                firebaseAnalytics.logEvent( FirebaseAnalytics.Event.SELECT_CONTENT, bundle );
            }
            catch (Exception exp)
            {
                exp.printStackTrace();
            }

        }
    }

    public void logScreenView( String screenName )
    {
        if( screenName != null )
        {
            Bundle bundle = new Bundle();

            try
            {
                // The screen name itself, with spaces replaced by underscores, is logged as a
                // custom event with an empty bundle.
                firebaseAnalytics.logEvent( screenName.replaceAll( " " , "_"), bundle );
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {
                // Runs only when the last context given to getInstance is an Activity; the bundle
                // is the one already sent empty above, filled after that event went out.
                if( appContext instanceof Activity )
                {
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, ((Activity) appContext).getLocalClassName());

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
