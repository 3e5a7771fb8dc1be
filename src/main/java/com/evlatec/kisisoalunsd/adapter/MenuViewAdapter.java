package com.evlatec.kisisoalunsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.kisisoalunsd.R;

import java.util.List;

/**
 * Renders ItemObjectMenu entries as card_view_menu cards with a name and an image, forwarding taps
 * to the registered RecyclerViewItemClickListener. Each holder gets its click handler once at
 * creation. The handler looks up the holder's adapter position at the moment of the tap rather
 * than capturing the bound position, so reuse by RecyclerView reports the right item.
 */
public class MenuViewAdapter extends RecyclerView.Adapter<MenuViewAdapter.MenuViewHolder> {

    /**
     * Not copied; the item count and each bound row come straight from this list.
     */
    private List<ItemObjectMenu> itemList;
    private Context context;
    private RecyclerViewItemClickListener recyclerViewItemClickListener;

    public MenuViewAdapter(Context context, List<ItemObjectMenu> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_menu, parent, false);
        final MenuViewHolder viewHolder = new MenuViewHolder(layoutView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                // A tap is ignored when the holder has no adapter position or when no listener has
                // been set yet.
                if (position != RecyclerView.NO_POSITION && recyclerViewItemClickListener != null) {
                    recyclerViewItemClickListener.onItemClick(position, viewHolder.itemView);
                }
            }
        });

        return viewHolder;
    }

    public void setRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.tvNamaMenu.setText(itemList.get(position).getName());
        // getPhoto has to be a drawable resource id; the image goes into the view with id
        // imgFotoMenu.
        holder.ImgMenu.setImageResource(itemList.get(position).getPhoto());


    }

    @Override
    public int getItemCount() {

        return itemList.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNamaMenu;
        public ImageView ImgMenu;

        public MenuViewHolder(View itemView) {
            super(itemView);
            tvNamaMenu = itemView.findViewById(R.id.tvNamaMenu);
            ImgMenu = itemView.findViewById(R.id.imgFotoMenu);
        }
    }

}
