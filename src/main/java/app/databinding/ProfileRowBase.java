/*
 * Keeps references to the views of a profile row layout as public final fields, so callers set
 * text and images on them directly. The protected constructor is the only place the fields are
 * written. It first passes the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each of the 21 view arguments in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileRowBase extends ViewDataBinding {
    public final TextView description;
    public final TextView desigText;
    public final RelativeLayout headerRow;
    public final TextView name;
    public final TextView nameInitialText;
    public final TextView noOfChannelText;
    /**
     * These four ImageView fields sit together, so a subclass passing them in another order would
     * compile but point each field at a different image.
     */
    public final ImageView profilePhoto;
    public final ImageView profilePhotoNew;
    public final ImageView profilePopUpImage;
    public final ImageView profileVerificationImage;
    public final ImageView repostIcon;
    public final RelativeLayout rlChannel;
    public final RelativeLayout rlDescription;
    public final RelativeLayout rlFollowingFollower;
    public final RelativeLayout rlLogin;
    public final RelativeLayout rrUserInfo;
    public final TextView time;
    public final RelativeLayout userInfo;
    public final RelativeLayout userNamePostFollowersDetail;
    public final TextView usernameText;
    public final TextView verifiedDescription;

    /**
     * Parameters are in alphabetical order of their names, and a subclass must pass views in
     * exactly this order. Many share TextView or RelativeLayout, so the compiler cannot catch a
     * swap between them.
     */
    protected ProfileRowBase(Object _bindingComponent, View _root, int localFieldCount
            , TextView description
            , TextView desigText
            , RelativeLayout headerRow
            , TextView name
            , TextView nameInitialText
            , TextView noOfChannelText
            , ImageView profilePhoto
            , ImageView profilePhotoNew
            , ImageView profilePopUpImage
            , ImageView profileVerificationImage
            , ImageView repostIcon
            , RelativeLayout rlChannel
            , RelativeLayout rlDescription
            , RelativeLayout rlFollowingFollower
            , RelativeLayout rlLogin
            , RelativeLayout rrUserInfo
            , TextView time
            , RelativeLayout userInfo
            , RelativeLayout userNamePostFollowersDetail
            , TextView usernameText
            , TextView verifiedDescription
    ) {
        // This call must come first in a Java constructor; the final fields below are assigned
        // only after it returns.
        super(_bindingComponent, _root, localFieldCount);
        this.description = description;
        this.desigText = desigText;
        this.headerRow = headerRow;
        this.name = name;
        this.nameInitialText = nameInitialText;
        this.noOfChannelText = noOfChannelText;
        this.profilePhoto = profilePhoto;
        this.profilePhotoNew = profilePhotoNew;
        this.profilePopUpImage = profilePopUpImage;
        this.profileVerificationImage = profileVerificationImage;
        this.repostIcon = repostIcon;
        this.rlChannel = rlChannel;
        this.rlDescription = rlDescription;
        this.rlFollowingFollower = rlFollowingFollower;
        this.rlLogin = rlLogin;
        this.rrUserInfo = rrUserInfo;
        this.time = time;
        this.userInfo = userInfo;
        this.userNamePostFollowersDetail = userNamePostFollowersDetail;
        this.usernameText = usernameText;
        this.verifiedDescription = verifiedDescription;
    }
}
