/*
 * Plain stand-in for the video compressor library (not served by a registry): no codec runs here, so the
 * "compressed" video is a copy of the input at the output path. The listener hears the start, the progress and the
 * success, or a failure when the input cannot be read.
 */
package video;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {

    public interface CompressionListener {
        void onStart();

        void onProgress(float progress);

        void onSuccess(String outputPath);

        void onFailure();

        // after a compression's end; this stand-in has no step of its own after the success
        default void onComplete() {
        }
    }

    public static void compressVideo(Context context, Uri inputUri, String outputPath, CompressionListener listener) {
        listener.onStart();
        try (InputStream in = context.getContentResolver().openInputStream(inputUri);
             OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("VideoCompressor : input not readable : " + e);
            listener.onFailure();
            return;
        }
        listener.onProgress(100f);
        listener.onSuccess(outputPath);
    }
}
