package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

import callbacks.AdCallback;
import callbacks.ListResultCallback;
import ui.channels.ChannelListAdapter;

// The channels page of the channel screen: every channel of the store, the most followed or the newest first
// as the user chose (is_popularity_selected_for_channel).
public class HomeFragment extends Fragment {

    // the channel screen calls it once it is closed: the list lets go of its channels
    public static AdCallback adCloseCallback;

    RecyclerView channelList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_list, container, false);
        channelList = view.findViewById(R.id.rv_channels);
        // Three channels per row.
        channelList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Replaced on every new view, so only the latest view's list is cleared.
        adCloseCallback = () -> channelList.setAdapter(null);
        loadChannels();
        return view;
    }

    private void loadChannels() {
        // Defaults to most followed first when the user never chose.
        boolean byPopularity = GlobalApplication.getPreferences(requireContext()).getBoolean("is_popularity_selected_for_channel", true);
        AppUtils.fetchChannels(byPopularity, new ListResultCallback() {
            @Override
            public void onSuccess(ArrayList channels) {
                // The fetch answers later; a fragment no longer attached skips the adapter, where
                // requireActivity would throw.
                if (isAdded()) {
                    channelList.setAdapter(new ChannelListAdapter(requireActivity(), channels));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the list stays empty; the error is only printed.
                System.out.println("Channels : channel list load fail : " + e.toString());
            }
        });
    }
}
