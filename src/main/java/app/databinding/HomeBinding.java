/*
 * Exposes the home screen's views as public final fields: seven lists, four buttons, the search
 * box, the drawer with its navigation view, the toolbar and the root layout. HomeBindingImpl
 * resolves these views from the inflated layout and passes them in through the protected
 * constructor. After that, the references stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class HomeBinding extends ViewDataBinding {
  public final RecyclerView applianceList;
  public final Button cookWithButton;
  public final RecyclerView courseList;
  public final RecyclerView courseRecipeList;
  public final RecyclerView festivalList;
  public final Button optionButton;
  public final RecyclerView pantryList;
  public final RelativeLayout rootLayout;
  public final DrawerLayout drawerLayout;
  public final Toolbar toolbar;
  public final NavigationView navigationView;
  public final Button syncButton;
  public final Button loginButton;
  public final SearchView searchView;
  public final RecyclerView searchList;
  public final RecyclerView articleList;

  /**
   * Arguments are assigned by position and none is checked for null. A caller that swaps two views
   * of the same type, such as courseList and courseRecipeList, still compiles but binds the wrong
   * view. HomeBindingImpl relies on this exact order when it casts its bindings array.
   */
  protected HomeBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView applianceList, Button cookWithButton, RecyclerView courseList,
      RecyclerView courseRecipeList, RecyclerView festivalList, Button optionButton,
      RecyclerView pantryList, RelativeLayout rootLayout, DrawerLayout drawerLayout, Toolbar toolbar,
      NavigationView navigationView, Button syncButton, Button loginButton, SearchView searchView,
      RecyclerView searchList, RecyclerView articleList) {
    super(bindingComponent, root, localFieldCount);
    this.applianceList = applianceList;
    this.cookWithButton = cookWithButton;
    this.courseList = courseList;
    this.courseRecipeList = courseRecipeList;
    this.festivalList = festivalList;
    this.optionButton = optionButton;
    this.pantryList = pantryList;
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.navigationView = navigationView;
    this.syncButton = syncButton;
    this.loginButton = loginButton;
    this.searchView = searchView;
    this.searchList = searchList;
    this.articleList = articleList;
  }
}
