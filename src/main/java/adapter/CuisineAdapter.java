/*
 * Binds a typed list of Slide objects into rows of the fixed article_cardview layout, which has
 * the same card_name and card_image ids as the rows in ArticleAdapter. Each bind sets the slide's
 * title and loads its image file from the images directory when that file exists. Taps go to an
 * ArticleRecipeClickListener.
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

import app.model.Slide;

import callback.ArticleRecipeClickListener;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.allnonveg.R;

import java.io.File;
import java.util.ArrayList;

// Tiles of cuisines or festivals (Slide): the name over the image; a tap reports whether the tile was enabled.
public class CuisineAdapter extends RecyclerView.Adapter<CuisineAdapter.SlideViewHolder> {
    private final Context context;
    private final ArrayList<Slide> slides;
    private final ArticleRecipeClickListener listener;

    public CuisineAdapter(Context context, ArrayList<Slide> slides, ArticleRecipeClickListener listener) {
        this.context = context;
        this.slides = slides;
        this.listener = listener;
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed here, unlike the other adapters, so no layout id is passed in.
        return new SlideViewHolder(LayoutInflater.from(context).inflate(R.layout.article_cardview, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideViewHolder holder, int position) {
        Slide slide = slides.get(position);
        holder.name.setText(slide.getTitle());
        File image = new File(GlobalApplication.getImagesPath(context), String.valueOf(slide.getUrl()));
        if (image.exists()) {
            // When the file is absent the image view is left as it was, which on a recycled holder
            // is the previous slide's picture.
            holder.image.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
        // The lambda captures this bind's slide, so the flag sent is that of the slide last bound
        // to this holder, while the position is read only when tapped.
        holder.itemView.setOnClickListener(v -> listener.onRecipeClick(v, holder.getAdapterPosition(), slide.isEnabled()));
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static class SlideViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        SlideViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.card_name);
            image = itemView.findViewById(R.id.card_image);
        }
    }
}
