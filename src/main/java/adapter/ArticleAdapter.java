/*
 * Binds a raw list of RecipeCard objects into rows inflated from a layout id chosen by the caller.
 * onCreateViewHolder inflates that layout, and the holder looks up its name and image views once.
 * onBindViewHolder then fills those views from the card at each position. The picture is read from
 * a file under the directory returned by GlobalApplication.getImagesPath, named by the card's
 * image value. Row taps go to the ItemClickListener with the row's current position.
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

import app.model.RecipeCard;

import callback.ItemClickListener;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.allnonveg.R;

import java.io.File;
import java.util.ArrayList;

// Cards of articles or recipes (RecipeCard): image and name, in the row layout the caller gives.
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.CardViewHolder> {
    private final int layoutId;
    private final Context context;
    /**
     * Raw list shared with the caller, so items added or removed by the caller show up here once
     * the adapter is notified.
     */
    private final ArrayList cards;
    private final ItemClickListener listener;

    public ArticleAdapter(int layoutId, Context context, ArrayList cards, ItemClickListener listener) {
        this.layoutId = layoutId;
        this.context = context;
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // The list is raw, so every element must be a RecipeCard or this cast throws
        // ClassCastException.
        RecipeCard card = (RecipeCard) cards.get(position);
        holder.name.setText(card.getName());
        File image = new File(GlobalApplication.getImagesPath(context), String.valueOf(card.getImageUrl()));
        // A missing file clears the image, so a recycled holder never keeps the previous card's
        // picture; decodeFile returns null for an unreadable file, which also leaves the view
        // blank.
        if (image.exists()) {
            holder.image.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        } else {
            holder.image.setImageDrawable(null);
        }
        // getAdapterPosition is read at click time, so it follows later inserts and moves; it is
        // NO_POSITION (-1) if the row was removed before the click is handled.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        CardViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.card_name);
            image = itemView.findViewById(R.id.card_image);
        }
    }
}
