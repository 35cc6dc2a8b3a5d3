package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
  public final TextView textView1;

  public final LinearLayout linearLayout1;

  public final RelativeLayout relativeLayout1;

  public final ProgressBar progressBar1;

  public final TextView textView2;

  public final ImageView imageView1;

  public final RelativeLayout relativeLayout2;

  public final ProgressBar progressBar2;

  public final TextView textView3;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ProgressBar progressBar3;

  public final TextView textView4;

  public final LinearLayout linearLayout2;

  public final TextView textView5;

  public final LinearLayout linearLayout3;

  public final RelativeLayout relativeLayout3;

  public final TextView textView6;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final TextView textView7;

  public final LinearLayout linearLayout4;

  public final RelativeLayout relativeLayout6;

  public final RelativeLayout relativeLayout7;

  public final ProgressBar progressBar4;

  public final TextView textView8;

  public final ImageView imageView4;

  public final ScrollView scrollView;

  public final View view;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final RelativeLayout relativeLayout8;

  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, LinearLayout linearLayout1, RelativeLayout relativeLayout1,
      ProgressBar progressBar1, TextView textView2, ImageView imageView1,
      RelativeLayout relativeLayout2, ProgressBar progressBar2, TextView textView3,
      ImageView imageView2, ImageView imageView3, ProgressBar progressBar3, TextView textView4,
      LinearLayout linearLayout2, TextView textView5, LinearLayout linearLayout3,
      RelativeLayout relativeLayout3, TextView textView6, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, TextView textView7, LinearLayout linearLayout4,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, ProgressBar progressBar4,
      TextView textView8, ImageView imageView4, ScrollView scrollView, View view, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, RelativeLayout relativeLayout8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.progressBar1 = progressBar1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.relativeLayout2 = relativeLayout2;
    this.progressBar2 = progressBar2;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar3 = progressBar3;
    this.textView4 = textView4;
    this.linearLayout2 = linearLayout2;
    this.textView5 = textView5;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout3 = relativeLayout3;
    this.textView6 = textView6;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.textView7 = textView7;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.progressBar4 = progressBar4;
    this.textView8 = textView8;
    this.imageView4 = imageView4;
    this.scrollView = scrollView;
    this.view = view;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.relativeLayout8 = relativeLayout8;
  }
}
