/*
 * Holds two views of an article screen, a LinearLayout ad container and a RecyclerView, as public
 * final fields that a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ArticleListBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final RecyclerView articleList;

  protected ArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, RecyclerView articleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.articleList = articleList;
  }
}
