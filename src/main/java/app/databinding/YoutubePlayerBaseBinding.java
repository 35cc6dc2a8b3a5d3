/*
 * Holds final references to two RelativeLayouts and a YouTubePlayerView, set once through the
 * protected constructor for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YoutubePlayerBaseBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final RelativeLayout playerLl;
    public final YouTubePlayerView youtubePlayer;

    /**
     * topLayout and playerLl share a type, so swapping them compiles but stores the wrong views.
     */
    protected YoutubePlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topLayout
        , RelativeLayout playerLl
        , YouTubePlayerView youtubePlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.playerLl = playerLl;
        this.youtubePlayer = youtubePlayer;
    }
}
