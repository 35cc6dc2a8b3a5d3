/*
 * Runs VideoCompressor.compressVideo from a background thread and relays each of its callbacks to
 * an optional listener. The constructor picks the input: the Uri's own path when that file exists,
 * otherwise a file Uri built from inputPath.
 */
package app.startup;

import android.content.Context;
import android.net.Uri;

import video.VideoCompressor;

import java.io.File;

public class VideoCompressTask extends BaseTask{
    private final Context context;
    private final String inputPath;
    private final Uri inputUri;
    private final String outputPath;
    private final VideoCompressor.CompressionListener listener;

    public VideoCompressTask(Context context, String inputPath, Uri inputUri, String outputPath, VideoCompressor.CompressionListener listener) {
        this.context = context;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.listener = listener;
        // inputUri must be non-null, since its path is read before the fallback is checked. If
        // inputPath is null too, the original Uri is kept even though its file is missing.
        File inputFile = new File(inputUri.getPath());
        System.out.println("video compress: videoInputPath: "+inputPath+" videoInputUri: "+inputUri);
        if(!inputFile.exists() && inputPath != null) {
            inputFile = new File(inputPath);
            inputUri = Uri.fromFile(inputFile);
            System.out.println("video compress: videoInputUri file not exists, getting from videoInputPath: "+inputUri);
        }
        this.inputUri = inputUri;
    }
    @Override
    protected void doInBackground(){
        System.out.println("Compression : Video Uri : videoInputUri : "+inputUri);
        System.out.println("Compression : Video Uri : videoOutputPath : "+outputPath);
        // A null listener is allowed, because every relayed callback checks it first.
        VideoCompressor.compressVideo(context, inputUri, outputPath, new VideoCompressor.CompressionListener() {
            @Override
            public void onComplete() {
                if(listener != null){
                    listener.onComplete();
                }
            }
            @Override
            public void onProgress(float progress) {
                if(listener != null){
                    // Progress is rounded to a whole number before forwarding, so 42.6 becomes 43.
                    listener.onProgress(Math.round(progress));
                }
            }
            @Override
            public void onStart() {
                if(listener != null){
                    listener.onStart();
                }
            }
            @Override
            public void onSuccess(String filePath) {
                if(listener != null){
                    listener.onSuccess(filePath);
                }
            }
            @Override
            public void onFailure() {
                if(listener != null){
                    listener.onFailure();
                }
            }
        });
    }
    @Override
    protected void onPostExecute(){
        // no op.
    }
    @Override
    protected void onPreExecute() {
        // no op.
    }
}
