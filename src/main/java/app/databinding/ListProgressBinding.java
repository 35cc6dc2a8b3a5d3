package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
  public final LinearLayout linearLayout1;

  public final RelativeLayout relativeLayout1;

  public final TextView textView1;

  public final ProgressBar progressBar1;

  public final RelativeLayout relativeLayout2;

  public final RecyclerView recyclerView1;

  protected ListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, RelativeLayout relativeLayout1, TextView textView1,
      ProgressBar progressBar1, RelativeLayout relativeLayout2, RecyclerView recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.progressBar1 = progressBar1;
    this.relativeLayout2 = relativeLayout2;
    this.recyclerView1 = recyclerView1;
  }
}
