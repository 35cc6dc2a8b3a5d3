/*
 * Shows a single dialog with no layout behind it: the positive button calls
 * DeviceUtils.restartImageDownload with false, cancel does nothing more, and any dismissal
 * finishes the activity.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

// Opened when the image pack download failed: offers to start it again.
public class RestartDownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity lives only as long as this dialog, because the dismiss listener closes it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.download_failed_title)
                .setMessage(R.string.download_failed_msg)
                .setPositiveButton(R.string.download_again, (d, which) -> DeviceUtils.restartImageDownload(this, false))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> finish())
                .show();
    }
}
