/*
 * Shows a raw list of ListItem objects as tiles built through the CourseItemBaseBinding view
 * binding, and each holder keeps its binding. Binding sets the tile text from the item's title and
 * the large image from a file in the images directory named by its subtitle. Taps on the binding's
 * relative layout go to the ItemClickListener with the current adapter position.
 */
package adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CourseItemBaseBinding;
import app.model.ListItem;

import callback.ItemClickListener;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import java.io.File;
import java.util.ArrayList;

// Tiles of a category list (courses, appliances, pantry items): the name over the category's image.
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    private final ArrayList items;
    private final Context context;
    private final ItemClickListener listener;

    public CourseListAdapter(ArrayList items, Context context, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; attaching here
        // would give the view a parent twice and throw IllegalStateException.
        return new CourseViewHolder(CourseItemBaseBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        // The list is raw, so each element must be a ListItem or this cast throws
        // ClassCastException.
        ListItem item = (ListItem) items.get(position);
        holder.binding.courseName.setText(item.getTitle());
        File image = new File(GlobalApplication.getImagesPath(context), String.valueOf(item.getSubtitle()));
        // The bitmap is only set when the file exists; otherwise the reused image view keeps
        // whatever it showed before.
        if (image.exists()) {
            holder.binding.largeRecipeImage.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
        holder.binding.relativeLayoutId.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        final CourseItemBaseBinding binding;

        CourseViewHolder(CourseItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
