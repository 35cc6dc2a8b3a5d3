package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    public final FragmentContainerView fragmentContainer;
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final ImageView imageView;

    protected ListFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , RecyclerView listView
        , FragmentContainerView fragmentContainer
        , CardView cardView
        , RelativeLayout contentLayout
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.fragmentContainer = fragmentContainer;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }
}
