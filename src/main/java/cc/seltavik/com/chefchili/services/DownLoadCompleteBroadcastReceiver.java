/*
 * Reacts to DownloadManager's completion broadcast for the download whose id is stored as
 * "downLoadId". On success it queues UnzipService at the database path; any other status deletes
 * the downloaded file and opens RestartDownloadActivity. onReceive sets the preferences field,
 * which both helpers read, so they must run after it.
 */
package cc.seltavik.com.chefchili.services;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import cc.seltavik.com.chefchili.activity.RestartDownloadActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;

import java.io.File;

public class DownLoadCompleteBroadcastReceiver extends BroadcastReceiver {

    SharedPreferences preferences;
    @Override
    public void onReceive(Context context, Intent intent) {

        preferences= GlobalApplication.getPreferences(context);
        System.out.println("DownLoadComplete call");

        // Compared ignoring case; the action is expected to be non-null.
        if(intent.getAction().equalsIgnoreCase(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
            handleDownloadComplete(context);
        }
    }

    private void handleDownloadComplete(Context context)
    {
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        // get the refid from the download manager
        DownloadManager.Query query=new DownloadManager.Query();
        // If no id was saved, the query filters by 0.
        query.setFilterById(preferences.getLong("downLoadId",0));

        Cursor cursor=downloadManager.query(query);
        // get the dbPath
        String dbPath= GlobalApplication.getDbPath(context);

        // When no row matches the id, neither unzip nor restart runs.
        if(cursor.moveToFirst())
        {
            int colIndex=cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status=cursor.getInt(colIndex);
            switch (status)
            {
                case DownloadManager.STATUS_SUCCESSFUL:
                {
                    // is success then start UnzipService
                    UnzipService.enqueue(context,dbPath);
                    break;
                }
                case DownloadManager.STATUS_FAILED:
                {
                    // delete the failed file
                    // and restart again
                    deleteAndRestart(context,dbPath);
                    break;
                }
                // Pending, running and paused statuses are handled here too, the same way as a
                // failure.
                default:
                    deleteAndRestart(context,dbPath);
            }
            cursor.close();
        }
    }

    private void deleteAndRestart(Context context,String dbPath)
    {
        String fileName=preferences.getString("fileName","");
        // dbPath and the file name are joined with no separator, so "dir/" + "db.zip" gives
        // "dir/db.zip" but "dir" + "db.zip" would not.
        File dbFile =new File(dbPath+fileName);
        if(dbFile.exists())
        {
            dbFile.delete();
        }
        // restart activity
        if(context!=null)
        {
            Intent intent=new Intent(context,RestartDownloadActivity.class);
            // Needed because a receiver's Context is not an Activity, and starting an activity
            // from it requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
