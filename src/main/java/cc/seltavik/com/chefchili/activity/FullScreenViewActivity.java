/*
 * Shows one recipe image full screen, decoded from the file in the app's images folder whose name
 * arrives in the bk_image_name extra.
 */
package cc.seltavik.com.chefchili.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageDisplayBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.seltavik.cc.allnonveg.R;

import java.io.File;

// A recipe's image over the whole screen: the image file named by bk_image_name.
public class FullScreenViewActivity extends BaseActivity {

    public ImageDisplayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_view);
        // String.valueOf keeps a missing extra from throwing here; it becomes the text "null" as
        // the file name.
        File image = new File(GlobalApplication.getImagesPath(this), String.valueOf(getIntent().getStringExtra("bk_image_name")));
        // When the file does not exist, nothing is decoded and the image view keeps whatever the
        // layout gives it.
        if (image.exists()) {
            binding.displayImage.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
    }
}
