/*
 * Gathers the views of a media upload layout into public final fields, so code can reach them
 * without id lookups. The fields form two parallel groups, one with photo in their names and one
 * with video. Each group has a container, an add image with its layout and text, an upload
 * TextView, an empty-state image, text and layout, a RecyclerView, and a title with its selector.
 * Title, separator, recipeName and adView fields complete the set. MediaUploadBinding supplies the
 * views from its bindings array, and the constructor stores them after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MediaUploadBase extends ViewDataBinding {
    /**
     * Declared as LinearLayout, so the layout element that fills it must be a LinearLayout or a
     * subclass of it; otherwise the cast in MediaUploadBinding fails.
     */
    public final LinearLayout adView;
    public final ImageView addPhoto;
    public final RelativeLayout addPhotoLayout;
    public final TextView addPhotoText;
    public final ImageView addVideo;
    public final RelativeLayout addVideoLayout;
    public final TextView addVideoText;
    public final ImageView emptyPhotoImage;
    public final LinearLayout emptyPhotoLayout;
    public final TextView emptyPhotoText;
    public final ImageView emptyVideoImage;
    public final LinearLayout emptyVideoLayout;
    public final TextView emptyVideoText;
    public final LinearLayout photoLayout;
    /**
     * The photo and video lists are separate RecyclerViews. This class only holds them and sets no
     * adapter or layout manager on either.
     */
    public final RecyclerView photoRecycler;
    public final TextView photoTitle;
    public final RelativeLayout photoTitleSelector;
    public final TextView recipeName;
    public final LinearLayout titleLayout;
    public final RelativeLayout titleLayoutSeparator;
    public final TextView uploadPhoto;
    public final TextView uploadVideo;
    public final LinearLayout videoLayout;
    public final RecyclerView videoRecycler;
    public final TextView videoTitle;
    public final RelativeLayout videoTitleSelector;

    /**
     * The 26 view parameters follow the field order. MediaUploadBinding passes them by slot, for
     * example adView from slot 26 and addPhoto from slot 10, so reordering parameters here means
     * reordering those casts as well.
     */
    protected MediaUploadBase(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout adView
            , ImageView addPhoto
            , RelativeLayout addPhotoLayout
            , TextView addPhotoText
            , ImageView addVideo
            , RelativeLayout addVideoLayout
            , TextView addVideoText
            , ImageView emptyPhotoImage
            , LinearLayout emptyPhotoLayout
            , TextView emptyPhotoText
            , ImageView emptyVideoImage
            , LinearLayout emptyVideoLayout
            , TextView emptyVideoText
            , LinearLayout photoLayout
            , RecyclerView photoRecycler
            , TextView photoTitle
            , RelativeLayout photoTitleSelector
            , TextView recipeName
            , LinearLayout titleLayout
            , RelativeLayout titleLayoutSeparator
            , TextView uploadPhoto
            , TextView uploadVideo
            , LinearLayout videoLayout
            , RecyclerView videoRecycler
            , TextView videoTitle
            , RelativeLayout videoTitleSelector
    ) {
        // MediaUploadBinding passes 0 for localFieldCount, so ViewDataBinding tracks no observable
        // fields for this binding.
        super(_bindingComponent, _root, localFieldCount);
        this.adView = adView;
        this.addPhoto = addPhoto;
        this.addPhotoLayout = addPhotoLayout;
        this.addPhotoText = addPhotoText;
        this.addVideo = addVideo;
        this.addVideoLayout = addVideoLayout;
        this.addVideoText = addVideoText;
        this.emptyPhotoImage = emptyPhotoImage;
        this.emptyPhotoLayout = emptyPhotoLayout;
        this.emptyPhotoText = emptyPhotoText;
        this.emptyVideoImage = emptyVideoImage;
        this.emptyVideoLayout = emptyVideoLayout;
        this.emptyVideoText = emptyVideoText;
        this.photoLayout = photoLayout;
        this.photoRecycler = photoRecycler;
        this.photoTitle = photoTitle;
        this.photoTitleSelector = photoTitleSelector;
        this.recipeName = recipeName;
        this.titleLayout = titleLayout;
        this.titleLayoutSeparator = titleLayoutSeparator;
        this.uploadPhoto = uploadPhoto;
        this.uploadVideo = uploadVideo;
        this.videoLayout = videoLayout;
        this.videoRecycler = videoRecycler;
        this.videoTitle = videoTitle;
        this.videoTitleSelector = videoTitleSelector;
    }
}
