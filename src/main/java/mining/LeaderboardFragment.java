/*
 * Builds the Top 10 tab. It inflates the layout and asks AdManager to fill the native-ad slot. It
 * then makes one RankItem per name in the fixed array, all with the same avatar, and hands them to
 * a RandomAdapter on a vertical list.
 */
package mining;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RankItem;
import app.ui.RandomAdapter;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import java.util.ArrayList;

/**
 * Top 10 tab: a ranked list of ten players, with RandomAdapter's ad rows between them.
 */
public class LeaderboardFragment extends Fragment {
    /**
     * Array order is row order; the list is rebuilt from this array on every onCreateView, so no
     * ranking is stored anywhere.
     */
    public static final String[] NAMES = {"Alex", "Maria", "John", "Sofia", "David", "Emma",
            "Lucas", "Olivia", "Daniel", "Mia"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agc_fragment_leaderboard, container, false);
        ViewGroup mNativeAdLayout = view.findViewById(R.id.ad_native);
        AdManager.getInstance(getActivity()).callNative(mNativeAdLayout);

        ArrayList<RankItem> ranks = new ArrayList<>();
        // Adding or removing a name here changes the row count with no other edit.
        for (String name : NAMES) {
            ranks.add(new RankItem(name, R.drawable.agc_avatar));
        }
        RecyclerView recyclerView = view.findViewById(R.id.agc_rvRandom);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RandomAdapter(getActivity(), ranks));
        return view;
    }
}
