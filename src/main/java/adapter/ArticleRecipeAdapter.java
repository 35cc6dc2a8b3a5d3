/*
 * Fills rows of a caller-given layout from a raw list of Recipe objects, each holder caching seven
 * views. Binding sets the texts and loads the image file from the images directory. It also
 * decides, by position, which controls appear. Both controls report to one
 * ArticleRecipeClickListener and are told apart by the boolean argument: true for the recipe link,
 * false for the like area.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Recipe;

import callback.ArticleRecipeClickListener;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.allnonveg.R;

import java.io.File;
import java.util.ArrayList;

// The article (first card) and its recipes (Recipe): title, date, image and text; each recipe opens through its
// "get the recipe" link, and the last card asks for a like of the article (the like status is the card's servings).
public class ArticleRecipeAdapter extends RecyclerView.Adapter<ArticleRecipeAdapter.ArticleRecipeViewHolder> {
    private final int layoutId;
    private final Context context;
    private final ArrayList recipes;
    private final ArticleRecipeClickListener listener;

    public ArticleRecipeAdapter(int layoutId, Context context, ArrayList recipes, ArticleRecipeClickListener listener) {
        this.layoutId = layoutId;
        this.context = context;
        this.recipes = recipes;
        this.listener = listener;
    }

    @Override
    public ArticleRecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArticleRecipeViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ArticleRecipeViewHolder holder, int position) {
        // Every element of the raw list must be a Recipe, or this cast throws ClassCastException.
        Recipe recipe = (Recipe) recipes.get(position);
        holder.title.setText(recipe.getName());
        // The date view takes getDescription and the description view takes getAuthor.
        holder.date.setText(recipe.getDescription());
        holder.description.setText(recipe.getAuthor());
        File image = new File(GlobalApplication.getImagesPath(context), String.valueOf(recipe.getPhotoUrl()));
        if (image.exists()) {
            holder.image.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        } else {
            holder.image.setImageDrawable(null);
        }
        // Position 0 hides the link with GONE, so it takes no space. With a single item, position
        // 0 is also the last, so that one row shows the like area but no link.
        holder.getRecipe.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.getRecipe.setOnClickListener(v -> listener.onRecipeClick(v, holder.getAdapterPosition(), true));
        // Only a servings value of exactly 1 counts as liked; 0, 2 or any other value shows the
        // like prompt.
        boolean liked = recipe.getServings() == 1;
        // Visibility is set both ways on every bind because holders are recycled; a holder once
        // used for the last row would otherwise keep showing the like area elsewhere.
        holder.likeLayout.setVisibility(position == recipes.size() - 1 ? View.VISIBLE : View.GONE);
        holder.likeText.setText(liked ? R.string.article_liked : R.string.article_like);
        // Disabling the layout once liked stops it from performing clicks, so the listener gets no
        // second like from this row.
        holder.likeLayout.setEnabled(!liked);
        holder.likeLayout.setOnClickListener(v -> listener.onRecipeClick(v, holder.getAdapterPosition(), false));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class ArticleRecipeViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final ImageView image;
        final TextView description;
        final TextView getRecipe;
        final View likeLayout;
        final TextView likeText;

        ArticleRecipeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.image_title);
            description = itemView.findViewById(R.id.title_description);
            getRecipe = itemView.findViewById(R.id.get_recipes);
            likeLayout = itemView.findViewById(R.id.rl_like);
            likeText = itemView.findViewById(R.id.article_like);
        }
    }
}
