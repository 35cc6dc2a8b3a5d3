package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ViewDataBinding {
  protected DashboardBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout headerLayout, LinearLayout footerLayout, RelativeLayout leftPanel,
      RelativeLayout rightPanel, LinearLayout contentLayout, ImageView iconOne, ImageView iconTwo,
      RelativeLayout cardOne, ImageView iconThree, ImageView iconFour, RelativeLayout cardTwo,
      ImageView iconFive, ImageView iconSix, RelativeLayout cardThree, RelativeLayout cardFour,
      RecyclerView recyclerView, RelativeLayout cardFive, RelativeLayout cardSix,
      RelativeLayout cardSeven, TextView titleText, RelativeLayout cardEight,
      RelativeLayout cardNine, TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView valueFour, TextView valueFive, TextView valueSix) {
    super(bindingComponent, root_, localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.cardOne = cardOne;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.cardTwo = cardTwo;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.recyclerView = recyclerView;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.titleText = titleText;
    this.cardEight = cardEight;
    this.cardNine = cardNine;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final LinearLayout contentLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final RelativeLayout cardOne;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final RelativeLayout cardTwo;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final RelativeLayout cardThree;

  public final RelativeLayout cardFour;

  public final RecyclerView recyclerView;

  public final RelativeLayout cardFive;

  public final RelativeLayout cardSix;

  public final RelativeLayout cardSeven;

  public final TextView titleText;

  public final RelativeLayout cardEight;

  public final RelativeLayout cardNine;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;
}
